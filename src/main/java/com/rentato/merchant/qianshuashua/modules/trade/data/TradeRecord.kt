/*
 * Holds one trade as read by Gson, with each property bound to the JSON key of the same name
 * through SerializedName. Because every parameter has a default, Kotlin emits a no-argument
 * constructor, so keys missing from the JSON keep those defaults: zero for amount and feeAmount,
 * and null for most text fields. Implementing Serializable lets a record be stored or passed on
 * with Java serialization.
 */
package com.rentato.merchant.qianshuashua.modules.trade.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only amount and feeAmount are numeric; the other fee and marketing amounts stay strings, so
 * parse them before any arithmetic.
 */
data class TradeRecord(
        @SerializedName("transOrderNo")
        val transOrderNo: String = "",

        @SerializedName("amount")
        val amount: Long = 0,

        @SerializedName("transName")
        val transName: String? = null,

        @SerializedName("transCode")
        val transCode: String = "",

        @SerializedName("externalAccountType")
        val externalAccountType: String? = null,

        @SerializedName("entryMode")
        val entryMode: String? = null,

        @SerializedName("externalAccountNo")
        val externalAccountNo: String? = null,

        @SerializedName("serialNo")
        val serialNo: String? = null,

        @SerializedName("authCode")
        val authCode: String? = null,

        @SerializedName("transDate")
        val transDate: String = "",

        @SerializedName("transTime")
        val transTime: String = "",

        @SerializedName("statusName")
        val statusName: String? = null,

        @SerializedName("terminalNo")
        val terminalNo: String? = null,

        @SerializedName("remark")
        val remark: String? = null,

        @SerializedName("feeAmount")
        val feeAmount: Long = 0,

        @SerializedName("t1FeeAmount")
        val t1FeeAmount: String? = null,

        @SerializedName("d0FeeAmount")
        val d0FeeAmount: String? = null,

        @SerializedName("d0SingleAmount")
        val d0SingleAmount: String? = null,

        @SerializedName("settlePeriod")
        val settlePeriod: String? = null,

        @SerializedName("settleStatus")
        val settleStatus: String? = null,

        @SerializedName("productCode")
        val productCode: String? = null,

        @SerializedName("marketingAmount")
        val marketingAmount: String? = null

) : Serializable
