/*
 * Holds an account money summary that Gson reads from JSON, including balances, counts and a list
 * of ItemMoneyMessageBean entries.
 */
package com.rentato.merchant.qianshuashua.modules.my.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Cent amounts arrive as nullable Strings and must be converted before arithmetic, while
 * serviceCharge is a non-null Double.
 */
data class MoneyMessageBean(
    //服务费
    @SerializedName("serviceCharge")
    val serviceCharge: Double,
    //手机号
    @SerializedName("mobile")
    val mobile: String?,
    //日期区间结算笔数
    @SerializedName("count")
    val count: String?,
    //可提现余额
    @SerializedName("availableBalance")
    val availableBalance: String?,
    //本日结算金额 单位分
    @SerializedName("toDayBalance")
    val toDayBalance: String?,
    //区间结算金额 单位分
    @SerializedName("intervalDayBalance")
    val intervalDayBalance: String?,
    //未结算交易金额 单位分
    @SerializedName("amountSum")
    val amountSum: String?,
    //item 列表
    @SerializedName("list")
    val list: ArrayList<ItemMoneyMessageBean>?
)
