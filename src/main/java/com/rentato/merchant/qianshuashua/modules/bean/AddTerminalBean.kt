/*
 * Gson model for a terminal-binding result, holding the member name, merchant member number and
 * status name.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class AddTerminalBean(
        @SerializedName("memberName")
    val memberName: String?,
        @SerializedName("merchantMemberNo")
    val merchantMemberNo: String?,
        @SerializedName("statusName")
    val statusName: String?
)
