package com.rentato.merchant.qianshuashua.modules.trade.bean

import com.google.gson.annotations.SerializedName as c

/**
 * current and total are private; list is nullable, so callers must handle null.
 */
data class CardHistoryData (
        @c("times") val times : Int,
        @c("current") private val current : Int,
        @c("total") private val total : Int,
        @c("list") val list : ArrayList<ItemCardHistory>?
){
}
