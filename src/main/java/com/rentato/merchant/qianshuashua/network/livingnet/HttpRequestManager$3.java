package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.toolbox.b;

import java.util.Map;

/**
 * Captures both the header map and the parameter map for this request.
 */
class HttpRequestManager$3 extends b {
    HttpRequestManager this$0;
    Map val$header;
    Map val$params;
}
