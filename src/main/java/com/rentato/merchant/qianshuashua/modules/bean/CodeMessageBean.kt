/*
 * Carries a JSON code and message; code is private, so callers can read only message.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class CodeMessageBean(

    @SerializedName("code") private val code: String? = null,
    @SerializedName("message") val message: String? = null)
