/*
 * A Gson-mapped, Serializable reply carrying a nullable member number, user name and member reset
 * token.
 */
package com.rentato.merchant.qianshuashua.modules.my.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResetLoginPasswordResult (
    @SerializedName("memberNo")
    var memberNo: String?,
    @SerializedName("userName")
    var userName: String?,
    @SerializedName("memberResetToken")
    var memberResetToken: String?
):Serializable
