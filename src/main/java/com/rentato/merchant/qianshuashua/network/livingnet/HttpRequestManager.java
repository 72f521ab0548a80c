package com.rentato.merchant.qianshuashua.network.livingnet;

/**
 * Holds no request logic here; the numbered HttpRequestManager$ classes carry its listeners and
 * headers.
 */
public class HttpRequestManager {        //网络请求的公共类

    private static HttpRequestManager instance;     //实例

    /**
     * 标准http超时时间
     */
    public final static int TIMEOUT = 10000;



}
