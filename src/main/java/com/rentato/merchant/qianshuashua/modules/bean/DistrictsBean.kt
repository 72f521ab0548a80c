package com.rentato.merchant.qianshuashua.modules.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * Same shape as CityBean: name and code are public and getPickerViewText() exposes name.
 */
class DistrictsBean(private val level: Int, val name: String?, private val provinceCode: String?, private val countryCode: String?, private val cityCode: String?, val code: String?) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name.orEmpty()
    }
}
