/*
 * Holds identity card details that Gson reads from JSON, with each field bound by @SerializedName
 * to a key of the same name.
 */
package com.rentato.merchant.qianshuashua.modules.my.bean

import com.google.gson.annotations.SerializedName

/**
 * All seven fields are nullable Strings, so a key missing from the JSON leaves its field null.
 */
data class IdentityBean(
    //姓名
    @SerializedName("name")
    val name: String?,
    //生日
    @SerializedName("birthday")
    val birthday: String?,
    //地址
    @SerializedName("address")
    val address: String?,
    //身份证号码
    @SerializedName("idCard")
    val idCard: String?,
    //身份证类型
    @SerializedName("type")
    val type: String?,
    //身份证有效期
    @SerializedName("validPeriod")
    val validPeriod: String?,
    //民族
    @SerializedName("nation")
    val nation: String?

)
