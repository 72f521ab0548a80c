package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName as c

/**
 * All three fields are nullable; callers must handle missing values.
 */
data class AddTerminalBean(
        @c("memberName")
    val memberName: String?,
        @c("merchantMemberNo")
    val merchantMemberNo: String?,
        @c("statusName")
    val statusName: String?
)
