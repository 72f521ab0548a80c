/*
 * Abstract Volley Request<String> that holds a multipart entity, a header map and a success
 * listener. Only the error listener reaches Volley's constructor, and subclasses must implement
 * Volley's response parsing and delivery.
 */
package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.Map;

public abstract class MultipartRequest extends Request<String> {

    public MultipartRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    /**
     * 请求参数
     */
    private MultipartEntity mMultiPartEntity;

    /**
     * http请求头
     */
    private Map<String,String> mHeaders;
    private Response.Listener<String> mListener;


}
