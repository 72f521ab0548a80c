/*
 * One finance record read by Gson; the adapter splits ctime into date and time and divides amount
 * by 100, and load-more drops records by transOrderNo.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.google.gson.annotations.SerializedName

data class ItemFinanceQueryBean(
    @SerializedName("ctime")
    val ctime: String,
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("debit")
    val debit: Boolean,
    @SerializedName("accountCommand")
    val accountCommand: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("transOrderNo")
    val transOrderNo: String?
)
