package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName as c
import java.util.ArrayList

/**
 * The children key feeds cityChildren, which may be null, so check before iterating.
 */
data class AddressItemMessageBean(
    @c("name")
    val name: String?,
    @c("level")
    val level: Int,
    @c("provinceCode")
    val provinceCode: String?,
    @c("cityCode")
    val cityCode: String?,
    @c("countryCode")
    val countryCode: String?,
    @c("code")
    val code: String?,
    @c("children")
    val cityChildren: ArrayList<CityChildrenBean>?
)
