/*
 * Binds each CheckResultBean to one row of the result list: a title, its ctime and its status
 * name. Rows whose status is the rejected value get a different colour and a trailing arrow. Only
 * those rows open RealCheckResultItemShowActivity with the item when tapped.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.trade.bean.CheckResultBean

class CheckResultShowAdapter(layoutResId: Int, data: List<CheckResultBean>) :
    BaseQuickAdapter<CheckResultBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(
        helper: BaseViewHolder,
        item: CheckResultBean
    ) {
        // Title choice: sceneName "新建" gives "实名认证". Otherwise modifyCatName is used, or "重要信息变更"
        // when it is null or empty.
        if (item.sceneName == "新建") {
            helper.setText(R.id.title, "实名认证")
        } else
            if (item.modifyCatName.isNullOrEmpty()) {
                helper.setText(R.id.title, "重要信息变更")
            } else {
                helper.setText(R.id.title, item.modifyCatName)
            }

        helper.setText(R.id.time, item.ctime)

        val tvStatus = helper.getView<TextView>(R.id.status)
        helper.setText(R.id.status, item.statusName)
        if (item.statusName == "审核不通过") {
            tvStatus.setTextColor(mContext.resources.getColor(R.color.trade_filed))

            var image =
                mContext!!.resources.getDrawable(R.mipmap.icon_common_next_normal)
            // setCompoundDrawables draws with the drawable's current bounds, so without setBounds
            // the arrow would have zero size.
            image.setBounds(
                0, 0, image.getMinimumWidth(),
                image.getMinimumHeight()
            )
            tvStatus.setCompoundDrawables(null, null, image, null)
            val padding = this.mContext.resources.getDimension(R.dimen.dp_13).toInt()
            tvStatus.setCompoundDrawablePadding(padding)
        } else {
            // Rows are recycled, so the colour is set on this branch too; otherwise a reused
            // rejected row would keep the failure colour.
            tvStatus.setTextColor(mContext.resources.getColor(R.color.click_black))
        }



        // The listener is set on every row but only acts for rejected items. The bean is passed
        // under "resultBean", the key the detail screens read.
        helper.getView<LinearLayout>(R.id.ll_show).setOnClickListener {
            if (item.statusName == "审核不通过") {
                val intent = Intent(mContext, RealCheckResultItemShowActivity::class.java)
                intent.putExtra("resultBean", item)
               mContext.startActivity(intent)
            }
        }
    }
}
