package com.rentato.merchant.qianshuashua.modules.my.bean

import com.google.gson.annotations.SerializedName

//绑定银行卡后返回的字段
data class BindBankBean(
    @SerializedName("accountName")
    //户名
    val accountName: String?,
    @SerializedName("accountNo")
    //账号
    val accountNo: String?,
    //账号类型
    @SerializedName("accountType")
    val accountType: String?,
    //二类户
    @SerializedName("accBankName")
    val accBankName: String?,
    //账号id
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("effectiveDate")
    val effectiveDate: String?
)
