/*
 * Trade query result parsed by Gson: a total count and an optional TradeRecord list.
 */
package com.rentato.merchant.qianshuashua.modules.trade.data

import com.google.gson.annotations.SerializedName

data class TradeQueryBean(
        @SerializedName("total")
        var total: Int = 0,

        @SerializedName("list")
        val list: ArrayList<TradeRecord>? = null
)
