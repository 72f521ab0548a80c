/*
 * Carries a trade date; reading date before assigning it throws.
 */
package com.rentato.merchant.qianshuashua.modules.trade.data

class TradeQueryRequest {

    // 交易日期
    lateinit var date: String
}
