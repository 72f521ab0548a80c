package com.rentato.merchant.qianshuashua.network.livingnet;

import java.util.Map;

/**
 * A multipart request that also captures the caller's header map.
 */
abstract class HttpRequestManager$9 extends MultipartRequest {
    HttpRequestManager$9(int method, String url, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    HttpRequestManager this$0;
    Map val$header;
}
