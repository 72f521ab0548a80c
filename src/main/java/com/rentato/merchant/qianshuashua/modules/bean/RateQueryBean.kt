package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * The property name differs from its JSON key: the list key fills rateList.
 */
data class RateQueryBean(
        @SerializedName("list")
        val rateList: ArrayList<RateChildBean>?
)
