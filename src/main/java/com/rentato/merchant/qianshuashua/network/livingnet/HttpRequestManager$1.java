package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.Response;

/**
 * Keeps the outer manager and the caller's listener for a String result.
 */
abstract class HttpRequestManager$1 implements Response.Listener<String> {
    HttpRequestManager this$0;
    HttpRequestCallBack val$listener;
}
