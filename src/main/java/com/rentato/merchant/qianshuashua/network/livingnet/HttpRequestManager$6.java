package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Captures only a header map; unlike the other request subclass, it holds no parameter map.
 */
class HttpRequestManager$6 extends StringRequest {
    HttpRequestManager$6(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    HttpRequestManager this$0;
    Map val$header;
}
