package com.rentato.merchant.qianshuashua.modules.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * Only name and code are public, and getPickerViewText() exposes name; the other fields stay private.
 */
class CityBean(private val level: Int, val name: String?, private val provinceCode: String?, private val countryCode: String?, private val cityCode: String?, val code: String?) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name.orEmpty()
    }
}
