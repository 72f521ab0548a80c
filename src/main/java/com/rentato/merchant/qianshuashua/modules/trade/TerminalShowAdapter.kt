/*
 * Fills each item_terminal_show row from a TerminalInfoBean, with time, status, serial code,
 * terminal number, brand, model and type; null or empty fields show as blank text. Only rows with
 * status "审核不通过" get the red status, a trailing arrow and a tap action, which opens
 * CheckResultItemShowActivity with the bean as "resultBean".
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.trade.bean.TerminalInfoBean

class TerminalShowAdapter(layoutResId: Int, list: ArrayList<TerminalInfoBean>) :
    BaseQuickAdapter<TerminalInfoBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder, item: TerminalInfoBean) {
        // 绑定数据
        helper.setText(R.id.tv_time, item.ctime ?: "")
        helper.setText(R.id.tv_statusName, item.statusName ?: "")
        val tvStatusName = helper.getView<TextView>(R.id.tv_statusName)
        if (item.statusName == "审核不通过") {
            tvStatusName.setTextColor(mContext.resources.getColor(R.color.nav_red))
            val drawable = mContext.resources.getDrawable(R.mipmap.icon_common_next_normal)
            // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
            // drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tvStatusName.setCompoundDrawables(null, null, drawable, null)
            tvStatusName.compoundDrawablePadding = mContext.resources.getDimension(R.dimen.dp_4).toInt()
        } else {
            // Rows are recycled, so the default colour must be set again, and the arrow removed, for
            // every status other than rejected.
            tvStatusName.setTextColor(mContext.resources.getColor(R.color.click_black))
            tvStatusName.setCompoundDrawables(null, null, null, null)
        }
        // isNullOrEmpty lets a null field show as blank text instead of "null".
        helper.setText(R.id.tv_device_name, if (item.sncode.isNullOrEmpty()) "" else item.sncode.toString())
        helper.setText(R.id.tv_terminal_name, if (item.terminalNo.isNullOrEmpty()) "" else item.terminalNo.toString())
        helper.setText(R.id.tv_brand, if (item.factoryName.isNullOrEmpty()) "" else item.factoryName.toString())
        helper.setText(R.id.tv_type, if (item.modelName.isNullOrEmpty()) "" else item.modelName.toString())
        helper.setText(R.id.tv_leixing, if (item.terminalType.isNullOrEmpty()) "" else item.terminalType.toString())
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // item's action; rows with any other status do nothing when tapped.
        helper.itemView.setOnClickListener {
            if (item.statusName == "审核不通过") {
                var intent = Intent(mContext, CheckResultItemShowActivity::class.java)
                // Passing the whole bean means TerminalInfoBean must be Serializable or Parcelable
                // for this putExtra call to compile.
                intent.putExtra("resultBean", item)
                mContext.startActivity(intent)
            }
        }
    }
}
