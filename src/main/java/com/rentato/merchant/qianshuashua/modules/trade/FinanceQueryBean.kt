/*
 * Gson wrapper whose "list" field holds the finance records.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.google.gson.annotations.SerializedName

data class FinanceQueryBean(
    @SerializedName("list")
    val list: ArrayList<ItemFinanceQueryBean>
)
