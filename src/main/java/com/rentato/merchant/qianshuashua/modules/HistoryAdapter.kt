/*
 * Binds each HistoryBean to one request-history row in a BaseQuickAdapter list. The row shows the
 * formatted request time, a success or failure state, and the name, ID, card and phone fields.
 * Taps on the row's trans_item view are reported through the adapter's child-click listener rather
 * than handled here.
 */
package com.rentato.merchant.qianshuashua.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.bean.HistoryBean
import com.rentato.merchant.qianshuashua.utils.AppUtil

class HistoryAdapter(layoutResId: Int, data: MutableList<HistoryBean>?)
    :BaseQuickAdapter<HistoryBean,BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, item: HistoryBean) {
        // requestDate and requestTime are joined into one string before formatting, so
        // AppUtil.formatDateTime receives the date and time together.
        helper.setText(R.id.tv_time,AppUtil.formatDateTime(item.requestDate+item.requestTime))
        // Only a response code of exactly "0000" counts as success; a null code fails the check
        // and falls through to the server message.
        helper.setText(R.id.tv_state,if(item.responseCode?.equals("0000") == true) "成功" else item.responseMessage.toString())
        helper.setTextColor(R.id.tv_state,mContext.resources.getColor(if(item.responseCode?.equals("0000") == true) R.color.color_8d else R.color.nav_red))
        helper.setText(R.id.tv_name,item.name.toString())
        helper.setText(R.id.tv_idCard,item.idNo.toString())
        helper.setText(R.id.tv_backCard,item.acctNo.toString())
        helper.setText(R.id.tv_phone,item.phoneNo.toString())
        // Registers trans_item so a tap on it reaches whatever item-child click listener is
        // attached to this adapter.
        helper.addOnClickListener(R.id.trans_item)
    }
}
