/*
 * Holds a named value with its creation time, all three as nullable strings.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class ServicePhone(
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("createTime")
        val createTime: String?
)
