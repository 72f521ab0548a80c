package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

/**
 * The property name differs from its JSON key: the list key fills quotaQueryBean.
 */
data class RateQueryBean(
        @SerializedName("list")
        val quotaQueryBean: ArrayList<RateChildBean>?
)
