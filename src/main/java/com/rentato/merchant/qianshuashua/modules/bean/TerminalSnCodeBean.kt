/*
 * Describes a terminal by serial code, type, factory name and model code. Each is a nullable
 * string read from the matching JSON key.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class TerminalSnCodeBean(
        @SerializedName("sncode")
        val sncode: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("factoryName")
        val factoryName: String?,
        @SerializedName("modelCode")
        val modelCode: String?
)
