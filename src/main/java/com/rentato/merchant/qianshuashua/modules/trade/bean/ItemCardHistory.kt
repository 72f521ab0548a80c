/*
 * Gson model for one card history entry: account name, ID number, card number, card mobile number,
 * time and authResult, all nullable strings. The id and memberNo values are private and readable
 * only inside the class.
 */
package com.rentato.merchant.qianshuashua.modules.trade.bean

import com.google.gson.annotations.SerializedName

data class ItemCardHistory (
        @SerializedName("id") private val id : String?,
        @SerializedName("accountName") val accountName : String?,
        @SerializedName("idNo") val idNo : String?,
        @SerializedName("cardNo") val cardNo : String?,
        @SerializedName("cardMobileNo") val cardMobileNo : String?,
        @SerializedName("ctime") val ctime : String?,
        @SerializedName("authResult") val authResult : String?,
        @SerializedName("memberNo") private val memberNo : String?
){
}
