/*
 * Groups Volley request types and their listener types as nested classes, in three families:
 * requests with header and params maps, requests with a header map only, and multipart requests
 * with a header map. Each family pairs a success listener with an error listener, and each
 * listener keeps a manager and an HttpRequestCallBack so a subclass can reach both when Volley
 * calls back. The static TIMEOUT value and instance field belong to the outer class.
 */
package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * Holds no request logic here; its nested listener and request classes carry its listeners and
 * headers.
 */
public class HttpRequestManager {        //网络请求的公共类

    private static HttpRequestManager instance;     //实例

    /**
     * 标准http超时时间
     */
    public final static int TIMEOUT = 10000;



    /**
     * Abstract, so each subclass must supply Volley's onResponse. The package-private fields are
     * left null until whoever creates the listener assigns them.
     */
    abstract static class HeaderParamsRequestListener implements Response.Listener<String> {
        HttpRequestManager manager;
        HttpRequestCallBack listener;
    }

    /**
     * Same fields as its success counterpart, but Volley calls onErrorResponse here on network or
     * parse failure.
     */
    abstract static class HeaderParamsRequestErrorListener implements Response.ErrorListener {
        HttpRequestManager manager;
        HttpRequestCallBack listener;
    }

    /**
     * Volley's method constant, the URL and both listeners go straight to StringRequest. The raw
     * Map fields carry no type parameters, so their entries are not checked at compile time.
     */
    static class HeaderParamsRequest extends StringRequest {
        HeaderParamsRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
        }

        HttpRequestManager manager;
        Map header;
        Map params;
    }

    abstract static class HeaderRequestListener implements Response.Listener<String> {
        HttpRequestManager manager;
        HttpRequestCallBack listener;
    }

    abstract static class HeaderRequestErrorListener implements Response.ErrorListener {
        HttpRequestManager manager;
        HttpRequestCallBack listener;
    }

    /**
     * Same shape as HeaderParamsRequest, with headers and no params map.
     */
    static class HeaderRequest extends StringRequest {
        HeaderRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
        }

        HttpRequestManager manager;
        Map header;
    }

    abstract static class HeaderMultipartRequestListener implements Response.Listener<String> {
        HttpRequestManager manager;
        HttpRequestCallBack listener;
    }

    abstract static class HeaderMultipartRequestErrorListener implements Response.ErrorListener {
        HttpRequestManager manager;
        HttpRequestCallBack listener;
    }

    /**
     * Because MultipartRequest is abstract and implements neither of Volley's abstract Request
     * methods, subclasses must still provide parseNetworkResponse and deliverResponse.
     */
    abstract static class HeaderMultipartRequest extends MultipartRequest {
        HeaderMultipartRequest(int method, String url, com.android.volley.Response.ErrorListener errorListener) {
            super(method, url, errorListener);
        }

        HttpRequestManager manager;
        Map header;
    }
}
