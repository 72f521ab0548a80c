package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Captures both the header map and the parameter map for this request.
 */
class HttpRequestManager$3 extends StringRequest {
    HttpRequestManager$3(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    HttpRequestManager this$0;
    Map val$header;
    Map val$params;
}
