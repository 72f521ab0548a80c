package com.rentato.merchant.qianshuashua.modules.bean

import d.b.b.a

/**
 * Only name and code are public, and a() exposes name; the other fields stay private.
 */
class CityBean(private val level: Int, val name: String?, private val provinceCode: String?, private val countryCode: String?, private val cityCode: String?, val code: String?) : a {
    override fun a(): String {
        return name.orEmpty()
    }
}
