/*
 * Pairs a product name with its fee template text; either may be null.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class RateChildBean(
        @SerializedName("productName")
        val productName: String?,
        @SerializedName("feeTemplate")
        val feeTemplate: String?
)
