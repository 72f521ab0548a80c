/*
 * Gson model for account balances: cash totals, the frozen cash balance, and market totals. Every
 * amount is an Int.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class AccountBean(
    @SerializedName("cashAmount")
    val cashAmount: Int,
    @SerializedName("cashTrueAmount")
    val cashTrueAmount: Int,
    @SerializedName("cashFreezeBlanace")
    val cashFreezeBlanace: Int,
    @SerializedName("marketAmount")
    val marketAmount: Int,
    @SerializedName("marketTrueAmount")
    val marketTrueAmount: Int
)
