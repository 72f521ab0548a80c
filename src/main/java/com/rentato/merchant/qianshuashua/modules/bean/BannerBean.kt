/*
 * Holds one banner entry read by Gson; it has no defaults, so Kotlin callers must pass all four
 * values.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class BannerBean(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("imageUrlX") val imageUrlX: Int,
    @SerializedName("linkUrl") val linkUrl: String,
    @SerializedName("name") val name: String
)
