package com.rentato.merchant.qianshuashua.modules.trade.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TradeRecord(
        @SerializedName("transOrderNo")
        var transOrderNo: String? = null,

        @SerializedName("amount")
        var amount: Long = 0,

        @SerializedName("transName")
        var transName: String? = null,

        @SerializedName("transCode")
        var transCode: String? = null,

        @SerializedName("externalAccountType")
        var externalAccountType: String? = null,

        @SerializedName("entryMode")
        var entryMode: String? = null,

        @SerializedName("externalAccountNo")
        var externalAccountNo: String? = null,

        @SerializedName("serialNo")
        var serialNo: String? = null,

        @SerializedName("authCode")
        var authCode: String? = null,

        @SerializedName("transDate")
        var transDate: String? = null,

        @SerializedName("transTime")
        var transTime: String? = null,

        @SerializedName("statusName")
        var statusName: String? = null,

        @SerializedName("terminalNo")
        var terminalNo: String? = null,

        @SerializedName("remark")
        var remark: String? = null,

        @SerializedName("feeAmount")
        var feeAmount: Long = 0,

        @SerializedName("t1FeeAmount")
        var t1FeeAmount: String? = null,

        @SerializedName("d0FeeAmount")
        var d0FeeAmount: String? = null,

        @SerializedName("d0SingleAmount")
        var d0SingleAmount: String? = null,

        @SerializedName("settlePeriod")
        var settlePeriod: String? = null,

        @SerializedName("settleStatus")
        var settleStatus: String? = null,

        @SerializedName("productCode")
        var productCode: String? = null,

        @SerializedName("marketingAmount")
        var marketingAmount: String? = null

) : Serializable
