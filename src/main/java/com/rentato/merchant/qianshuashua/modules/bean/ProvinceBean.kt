package com.rentato.merchant.qianshuashua.modules.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * getPickerViewText() gives the name the picker shows; code is the one sent with the address.
 */
class ProvinceBean(var level: Int, var name: String?, var provinceCode: String?, var countryCode: String?, var cityCode: String?, var code: String?) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name.orEmpty()
    }
}
