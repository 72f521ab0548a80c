/*
 * Gson reads the nested member object into these nullable fields; LoginSucceedBean holds it under
 * the loginMember key.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class LoginMemberBean(
        @SerializedName("account")
        val account: String?,
        @SerializedName("email")
        val email: String?,
        @SerializedName("mobile")
        val mobile: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("memberNo")
        val memberNo: String?
        , @SerializedName("orgType")
        val orgType: String?

)
