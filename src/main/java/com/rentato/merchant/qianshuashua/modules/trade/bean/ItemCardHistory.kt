package com.rentato.merchant.qianshuashua.modules.trade.bean

import com.google.gson.annotations.SerializedName as c

/**
 * id and memberNo are private; every field is nullable, so readers must null-check.
 */
data class ItemCardHistory (
        @c("id") private val id : String?,
        @c("accountName") val accountName : String?,
        @c("idNo") val idNo : String?,
        @c("cardNo") val cardNo : String?,
        @c("cardMobileNo") val cardMobileNo : String?,
        @c("ctime") val ctime : String?,
        @c("authResult") val authResult : String?,
        @c("memberNo") private val memberNo : String?
){
}
