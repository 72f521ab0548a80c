package com.rentato.merchant.qianshuashua.network.livingnet;

import d.a.a.d_2;

/**
 * Keeps the outer manager and the caller's listener, like the String handler beside it.
 */
class HttpRequestManager$8 implements d_2 {
    HttpRequestManager this$0;
    HttpRequestCallBack val$listener;
}
