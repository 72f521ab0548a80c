package com.rentato.merchant.qianshuashua.modules.bean

import d.b.b.a

/**
 * Same shape as CityBean: name and code are public and a() exposes name.
 */
class DistrictsBean(private val level: Int, val name: String?, private val provinceCode: String?, private val countryCode: String?, private val cityCode: String?, val code: String?) : a {
    override fun a(): String {
        return name.orEmpty()
    }
}
