/*
 * Binds each KeyValuesModel in the list to one row, writing its key and values into the tv_keys
 * and tv_values text views of the given layout.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.bean.KeyValuesModel

class AccountAdapter(layoutResId: Int, data: MutableList<KeyValuesModel>)
    : BaseQuickAdapter<KeyValuesModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: KeyValuesModel?) {
        // A null item throws here, before either text view is set.
        helper.setText(R.id.tv_keys, item!!.key)
        helper.setText(R.id.tv_values, item.values)
    }
}
