/*
 * Holds one node listed under CityChildrenBean's children and has no children of its own. Missing
 * keys leave strings null and level 0.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

data class CountryChildrenBean(
    @SerializedName("name") val name: String? = null,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("provinceCode") val provinceCode: String? = null,
    @SerializedName("cityCode") val cityCode: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null
)
