package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * Implements Serializable; every field is nullable, so readers must handle null.
 */
data class AccountMessageBean(
    @c("memberNo")
    val memberNo: String?,
    @c("userName")
    val userName: String?,
    @c("securityQuestion")
    val securityQuestion: String?,
    @c("email")
    val email: String?,
    @c("mobileNo")
    val mobileNo: String?
):Serializable
