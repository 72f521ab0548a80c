package com.rentato.merchant.qianshuashua.network.livingnet;

/**
 * Declares no methods; the request listeners nested in HttpRequestManager hold it as listener.
 */
public interface HttpRequestCallBack {
}
