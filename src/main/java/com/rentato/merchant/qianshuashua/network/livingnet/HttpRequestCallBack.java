package com.rentato.merchant.qianshuashua.network.livingnet;

/**
 * Declares no methods; the numbered request handlers hold it as val$listener.
 */
public interface HttpRequestCallBack {
}
