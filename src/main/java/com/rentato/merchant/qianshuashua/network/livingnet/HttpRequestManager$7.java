package com.rentato.merchant.qianshuashua.network.livingnet;

import d.a.a.e_2;

/**
 * Keeps the outer manager and the caller's listener for a String result.
 */
class HttpRequestManager$7 implements e_2<String> {
    HttpRequestManager this$0;
    HttpRequestCallBack val$listener;
}
