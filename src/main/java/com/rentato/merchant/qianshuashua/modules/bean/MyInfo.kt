package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

//推广
data class MyInfo(
    //推广基础信息
    @SerializedName("merchantPospDTO") val merchantPospDTO: MerchantPospDTOBean?,
    //修改记录
    @SerializedName("updateRecord") val updateRecord: List<updateRecordBean>?
)
