package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.Response;

/**
 * Keeps the outer manager and the caller's listener, like the String handler beside it.
 */
abstract class HttpRequestManager$2 implements Response.ErrorListener {
    HttpRequestManager this$0;
    HttpRequestCallBack val$listener;
}
