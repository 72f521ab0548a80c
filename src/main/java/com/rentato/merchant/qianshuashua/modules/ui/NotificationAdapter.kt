/*
 * Binds each notification to a row, showing time and title as text and a read or unread icon taken
 * from status, where only 1 means read.
 */
package com.rentato.merchant.qianshuashua.modules.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.bean.NotificationMessageBean

class NotificationAdapter(
    layoutResId: Int,
    data: MutableList<NotificationMessageBean>
) : BaseQuickAdapter<NotificationMessageBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, notificationMessageBean: NotificationMessageBean) {
        helper.setText(R.id.tv_time, notificationMessageBean.ctime.toString())
        helper.setText(R.id.tv_title, notificationMessageBean.head.toString())
        //消息的当前状态
        if (notificationMessageBean.status.toInt() == 1) {
            helper.setImageResource(R.id.iv_is_status, R.drawable.read)
        } else {
            helper.setImageResource(R.id.iv_is_status, R.drawable.unread)
        }

        // Registers the row container for child clicks, which is what lets NotificationActivity's
        // OnItemChildClickListener receive taps on it.
        helper.addOnClickListener(R.id.ll_system_details)

    }
}
