/*
 * Gson model for one node in a region tree. It carries a name, a level, region codes, and a list
 * of children.
 */
package com.rentato.merchant.qianshuashua.modules.bean

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The JSON key "children" is mapped to cityChildren, which holds CityChildrenBean entries. It is
 * null when the key is absent.
 */
data class AddressItemMessageBean(
    @SerializedName("name")
    val name: String?,
    @SerializedName("level")
    val level: Int,
    @SerializedName("provinceCode")
    val provinceCode: String?,
    @SerializedName("cityCode")
    val cityCode: String?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("children")
    val cityChildren: ArrayList<CityChildrenBean>?
)
