/*
 * Fills each quota row with a QuotaQueryBean's name and its monthly and daily amount limits. Each
 * limit is shown as an upper bound.
 */
package com.rentato.merchant.qianshuashua.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.bean.QuotaQueryBean

class QuotaQueryAdapter(layoutResId: Int, data: MutableList<QuotaQueryBean>?)
    :BaseQuickAdapter<QuotaQueryBean,BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, item: QuotaQueryBean) {
        helper.setText(R.id.tv_basic_information,item.name.toString())
        // Each limit is divided by 100 and prefixed with "<" to show it as a bound; the daily
        // limit below is handled the same way.
        helper.setText(R.id.tv_month_monty,"<"+item.monthAmountLimit/100)
        helper.setText(R.id.tv_day_money,"<"+item.dayAmountLimit/100)
    }
}
