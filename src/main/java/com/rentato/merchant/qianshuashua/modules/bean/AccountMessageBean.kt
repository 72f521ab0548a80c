/*
 * Gson model for member profile fields: member number, user name, security question, email and
 * mobile. All fields are nullable strings.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so an instance can be put in an Intent or Bundle as one object.
 */
data class AccountMessageBean(
    @SerializedName("memberNo")
    val memberNo: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("securityQuestion")
    val securityQuestion: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobileNo")
    val mobileNo: String?
):Serializable
