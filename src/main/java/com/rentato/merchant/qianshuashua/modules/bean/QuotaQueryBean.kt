/*
 * Carries one quota record: the day, single, month and year amount limits as Long values, plus a
 * code, a name and an open flag.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Only code and name may be null; the limits and the flag are non-null.
 */
data class QuotaQueryBean(
        @SerializedName("dayAmountLimit")
        val dayAmountLimit: Long,
        @SerializedName("singleAmountLimit")
        val singleAmountLimit: Long,
        @SerializedName("monthAmountLimit")
        val monthAmountLimit: Long,
        @SerializedName("yearAmountLimit")
        val yearAmountLimit: Long,
        @SerializedName("code")
        val code: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("open")
        val open: Boolean
)
