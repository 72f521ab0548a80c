package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName as c

/**
 * All five amounts are non-null Int values, so no fractions are held.
 */
data class AccountBean(
    @c("cashAmount")
    val cashAmount: Int,
    @c("cashTrueAmount")
    val cashTrueAmount: Int,
    @c("cashFreezeBlanace")
    val cashFreezeBlanace: Int,
    @c("marketAmount")
    val marketAmount: Int,
    @c("marketTrueAmount")
    val marketTrueAmount: Int
)
