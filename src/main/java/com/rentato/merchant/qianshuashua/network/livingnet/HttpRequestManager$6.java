package com.rentato.merchant.qianshuashua.network.livingnet;

import com.android.volley.toolbox.b;

import java.util.Map;

/**
 * Captures only a header map; unlike the other request subclass, it holds no parameter map.
 */
class HttpRequestManager$6 extends b {
    HttpRequestManager this$0;
    Map val$header;
}
