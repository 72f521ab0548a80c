/*
 * Gson fills this record from the annotated JSON keys; every field is nullable, and type is
 * private, so callers can read the other six properties but not type.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class IdentityLegalDTOBean(
        @SerializedName("identityName")
        val identityName: String?,
        @SerializedName("identityNo")
        val identityNo: String?,
        @SerializedName("expiryDate")
        val expiryDate: String?
        , @SerializedName("type")
        private val type: String?,
        @SerializedName("mobileNo")
        val mobileNo: String?
        , @SerializedName("imgHead")
        val imgHead: String?,
        @SerializedName("imgEmblem")
        val imgEmblem: String?
)
