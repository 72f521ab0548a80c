/*
 * Carries a bank card record that Gson reads from JSON, each field bound to its key by
 * @SerializedName; any field may be null.
 */
package com.rentato.merchant.qianshuashua.modules.my.bean

import com.google.gson.annotations.SerializedName

data class BankDataBean(
    //银行卡编码
    @SerializedName("bankCode")
    val bankCode: String?,
    //银行名称
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("cardbin")
    val cardbin: String?,
    //借贷类型 1:储蓄卡 2:信用卡
    @SerializedName("cdFlag")
    val cdFlag: String?
)
