package com.rentato.merchant.qianshuashua.network.livingnet;

import java.util.Map;

/**
 * A multipart request that also captures the caller's header map.
 */
class HttpRequestManager$9 extends MultipartRequest {
    HttpRequestManager this$0;
    Map val$header;
}
