/*
 * Holds one bank card record, which Gson reads and writes under JSON keys matching the property
 * names. Every parameter has a default, so Kotlin adds a no-argument constructor and any missing
 * key keeps false, an empty bankName or null. The private memberNo, imgTrack and bankNo still
 * count in equals, hashCode and toString.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class BankCardDTOBean(
    @SerializedName("isPrivate") val isPrivate: Boolean = false,
    @SerializedName("accountName") val accountName: String? = null,
    @SerializedName("bankName") var bankName: String ="",
    @SerializedName("province") val province: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("bankBranchName") val bankBranchName: String? = null,
    @SerializedName("cardNo") val cardNo: String? = null,
    @SerializedName("mobileNo") val mobileNo: String? = null,
    @SerializedName("memberNo") private val memberNo: String? = null,
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("imgCardno") val imgCardno: String? = null,
    @SerializedName("imgTrack") private val imgTrack: String? = null,
    @SerializedName("bankNo") private val bankNo: String? = null,
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("type") val type: String? = null
)
