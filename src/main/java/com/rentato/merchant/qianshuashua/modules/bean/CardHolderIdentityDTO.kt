/*
 * Holds two nullable image strings, which stay null unless the JSON supplies them.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class CardHolderIdentityDTO(
    @SerializedName("imgHead") val imgHead: String? = null,
    @SerializedName("imgEmblem") val imgEmblem: String? = null
)
