/*
 * Fills each trade row with type, status, amount, fee, card number and time. Amount and fee are
 * divided by 100 before formatting. The status turns trade_filed red unless the trade succeeded or
 * its name is "已冲正". Taps on trans_item go to the adapter's child-click listener set by the
 * hosting screen.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.trade.data.TradeRecord
import com.rentato.merchant.qianshuashua.utils.StringUtils

class TradeQueryAdapter(layoutResId: Int, list: List<TradeRecord>) :
    BaseQuickAdapter<TradeRecord, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder, item: TradeRecord) {
        helper.setText(R.id.trans_type, item.transName)
        helper.setText(R.id.trans_state, item.statusName.toString())
        // For example, an amount of 12345 becomes "123.45" before it is handed to formatAmount.
        helper.setText(R.id.trans_amount, StringUtils.formatAmount((item.amount / 100.0).toString(), 3, true))
        // Both colours are set explicitly because rows are recycled; without the else branch, a
        // reused row would keep the red colour.
        if (item.statusName!="交易成功"&&item.transName!="已冲正"){
            helper.setTextColor(R.id.trans_state, mContext.resources.getColor(R.color.trade_filed))
        } else {
            helper.setTextColor(R.id.trans_state, mContext.resources.getColor(R.color.click_black))
        }
        // The fee goes through the same divide-by-100 step and is shown after a fixed label.
        helper.setText(
            R.id.trans_amount_fee,
            "手续费  " + StringUtils.formatAmount((item.feeAmount / 100.0).toString(), 3, true)
        )
        helper.setText(R.id.trans_card_no, if (item.externalAccountNo.isNullOrEmpty()) "" else item.externalAccountNo)
        // An 8-digit date and a 6-digit time are split 4/2/2 and 2/2/2 into "yyyy/MM/dd HH:mm:ss".
        // Any other length clears the time field, which a recycled row may still hold.
        if (item.transDate.length == 8 && item.transTime.length == 6)
            // For example, transDate "12345678" with transTime "987654" is shown as "1234/56/78
            // 98:76:54".
            helper.setText(
                R.id.trans_time,
                item.transDate.substring(0, 4) + "/" + item.transDate.substring(
                    4,
                    6
                ) + "/" + item.transDate.substring(6, 8)
                        + " " + item.transTime.substring(0, 2) + ":" + item.transTime.substring(
                    2,
                    4
                ) + ":" + item.transTime.substring(4, 6)
            )
        else helper.setText(R.id.trans_time, "")
        // This registers trans_item with the adapter's child-click listener, so the hosting screen
        // must set one to react to taps.
        helper.addOnClickListener(R.id.trans_item)
    }
}
