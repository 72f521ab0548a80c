/*
 * Gson model for one page of card history: a times count, an optional list of ItemCardHistory, and
 * private current and total values.
 */
package com.rentato.merchant.qianshuashua.modules.trade.bean

import com.google.gson.annotations.SerializedName

data class CardHistoryData (
        @SerializedName("times") val times : Int,
        @SerializedName("current") private val current : Int,
        @SerializedName("total") private val total : Int,
        @SerializedName("list") val list : ArrayList<ItemCardHistory>?
){
}
