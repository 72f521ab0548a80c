package com.rentato.merchant.qianshuashua.modules.bean

import d.b.b.a

/**
 * a() gives the name the picker shows; code is the one sent with the address.
 */
class ProvinceBean(var level: Int, var name: String?, var provinceCode: String?, var countryCode: String?, var cityCode: String?, var code: String?) : a {
    override fun a(): String {
        return name.orEmpty()
    }
}
