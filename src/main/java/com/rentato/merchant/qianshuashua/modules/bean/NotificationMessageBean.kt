package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

//消息
data class NotificationMessageBean(
    @SerializedName("total")val total: Long,
    @SerializedName("current")val current: Long,
    @SerializedName("lastId")val lastId: Long,
    @SerializedName("id")val id: Long,
    @SerializedName("head")val head: String?,
    @SerializedName("ctime")val ctime: String?,
    @SerializedName("content")val content: String?,
    @SerializedName("status")var status: Long,
    @SerializedName("statusCount")val statusCount: Boolean
)
