/*
 * A Gson-mapped reply carrying a member number, username and mobile number, each nullable when
 * absent.
 */
package com.rentato.merchant.qianshuashua.modules.my.model

import com.google.gson.annotations.SerializedName

data class ResetDataResult (
    @SerializedName("memberNo")
    var memberNo: String?,
    @SerializedName("username")
    var username: String?,
    @SerializedName("mobileNo")
    var mobileNo: String?
)
