package com.rentato.merchant.qianshuashua.network.livingnet;

import d.a.a.b;
import d.a.a.e_2;

import java.util.Map;

/**
 * Carries the multipart body, extra headers and the listener that gets the String response.
 */
public class MultipartRequest extends b<String> {

    /**
     * 请求参数
     */
    private MultipartEntity mMultiPartEntity;

    /**
     * http请求头
     */
    private Map<String,String> mHeaders;
    private e_2<String> mListener;


}
