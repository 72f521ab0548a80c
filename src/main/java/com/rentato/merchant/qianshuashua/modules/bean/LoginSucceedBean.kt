/*
 * Gson parses a login response into this class. identityLevel is a non-null Int, so an absent key
 * reads as 0, while the nullable strings read as null.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class LoginSucceedBean(
        @SerializedName("loginMember")
        val loginMemberBean: LoginMemberBean?,
        @SerializedName("identityLevel")
        val identityLevel: Int,
        @SerializedName("expiryDate")
        val expiryDate: String?,
        @SerializedName("merchantNo")
        val merchantNo: String?
        , @SerializedName("identityName")
        val identityName: String?
        , @SerializedName("identityNo")
        val identityNo: String?

)
