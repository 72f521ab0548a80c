/*
 * Holds one city node of a region tree; Gson fills countryChildren from the JSON key "children", a
 * list of CountryChildrenBean that stays null when the key is absent. A missing level reads as 0.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CityChildrenBean(
    @SerializedName("name") val name: String? = null,
    @SerializedName("level") val level: Int = 0,
    @SerializedName("provinceCode") val provinceCode: String? = null,
    @SerializedName("cityCode") val cityCode: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("children") val countryChildren: ArrayList<CountryChildrenBean>? = null
)
