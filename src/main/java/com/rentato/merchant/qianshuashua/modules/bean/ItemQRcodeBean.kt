package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads an item's JSON into this class. Only name, status and sendStatus are public, but the
 * private fields still appear in the generated equality and toString.
 */
data class ItemQRcodeBean(
        @SerializedName("type")
        private val type: String?
        , @SerializedName("name")
        val name: String?
        , @SerializedName("status")
        val status: String?
        , @SerializedName("sendStatus")
        val sendStatus: String?
        , @SerializedName("subMchId")
        private val subMchId: String?
        , @SerializedName("errorCode")
        private val errorCode: String?
        , @SerializedName("errorMessage")
        private val errorMessage: String?

)
