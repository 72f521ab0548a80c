/*
 * Holds a holder's identity name, number and expiry date as nullable strings, with expiryDate left
 * unparsed; type is private.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class IdentityControlDTOBean(
    @SerializedName("identityName") val identityName: String? = null,
    @SerializedName("identityNo") val identityNo: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("type") private val type: String? = null
)
