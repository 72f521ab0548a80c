/*
 * Gson maps each JSON key named in the annotations onto these nullable fields, so a key missing
 * from the payload leaves its field null instead of needing a default.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class IdentityDTOBean(
        @SerializedName("identityName")
        val identityName: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("identityNo")
        val identityNo: String?,
        @SerializedName("idNo")
        val idNo: String?,
        @SerializedName("expiryDate")
        val expiryDate: String?
        , @SerializedName("imgHead")
        val imgHead: String?,
        @SerializedName("imgEmblem")
        val imgEmblem: String?
        , @SerializedName("mobileNo")
        val mobileNo: String?
)
