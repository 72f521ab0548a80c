/*
 * Pairs a Boolean statusCount flag with a nullable list of notification messages.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class NotificationListBean(
    @SerializedName("statusCount")val statusCount: Boolean,
    @SerializedName("list")val list: ArrayList<NotificationMessageBean>?
)
