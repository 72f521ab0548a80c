package com.rentato.merchant.qianshuashua.modules.bean

import d.b.b.a

/**
 * Only code is public, and a() exposes name; the other fields stay private.
 */
class CityBean(private val id: Int, private val name: String, private val provinceCode: String, private val countyCode: String, private val cityCode: String, val code: String) : a {
    override fun a(): String {
        return name
    }
}
