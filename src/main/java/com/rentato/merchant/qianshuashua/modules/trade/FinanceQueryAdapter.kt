/*
 * Binds each finance record to a list row: a reshaped time, an expense or income label from debit,
 * the amount divided by 100, and the remark.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.utils.StringUtils

/**
 * 交易记录 adapter
 *
 */
class FinanceQueryAdapter(
    layoutResId: Int,
    data: MutableList<ItemFinanceQueryBean>?
) :
    BaseQuickAdapter<ItemFinanceQueryBean,BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ItemFinanceQueryBean) {
        // Splits ctime on the space and the date on dashes, so "yyyy-MM-dd HH:mm:ss" shows as
        // "yyyy/MM/dd" above "HH:mm:ss"; the date needs at least two dashes for time[1].
        val times = item.ctime.split(" ")
        val time = times.first().split("-")
        helper.setText(R.id.tv_time,time.first()+"/"+time[1]+"/"+time.last()+"\n"+times.last())

        if (item.debit){
            helper.setText(R.id.tv_balance,"支出")
        }else{helper.setText(R.id.tv_balance,"收入")}

        // Amount 12345 becomes 123.45 before formatting.
        helper.setText(R.id.tv_money, StringUtils.formatMoney((item.amount.toDouble() / 100).toString()))

        // A remark that is null or empty shows as blank.
        helper.setText(R.id.tv_clear, if (StringUtils.isEmpty(item.remark)){""}else{item.remark})
        helper.addOnClickListener(R.id.trans_item)
    }
}
