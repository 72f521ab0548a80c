/*
 * Reads the isFirstLogin flag; a missing key leaves it false.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class FirstLoginBean(
    @SerializedName("isFirstLogin") val isFirstLogin: Boolean = false
)
