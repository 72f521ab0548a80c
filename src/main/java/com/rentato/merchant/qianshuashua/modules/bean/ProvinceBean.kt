package com.rentato.merchant.qianshuashua.modules.bean

import d.b.b.a

/**
 * Only name is returned; id and the code fields play no part.
 */
class ProvinceBean(var id: Int, var name: String, var provinceCode: String, var countyCode: String, var cityCode: String, var code: String) : a {
    override fun a(): String {
        return name
    }
}
