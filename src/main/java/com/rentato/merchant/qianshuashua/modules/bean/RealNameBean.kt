/*
 * Reports whether identity is verified, along with a merchant number that may be null.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class RealNameBean(
        @SerializedName("isIdentity")
        val isIdentity: Boolean,
        @SerializedName("merchantNo")
        val merchantNo: String?
)
