/*
 * Fills one history row from an ItemCardHistory, copying its result, ctime, accountName, idNo,
 * cardNo and cardMobileNo into text views. The result text is coloured according to whether it
 * reads 成功.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.trade.bean.ItemCardHistory

class CardListAdapter(layoutResId: Int, list: List<ItemCardHistory>?) :
        BaseQuickAdapter<ItemCardHistory, BaseViewHolder>(layoutResId, list) {
    override fun convert(helper: BaseViewHolder, item: ItemCardHistory) {
        helper.setText(R.id.tv_authentication, item.authResult)
        // Only an exact match with "成功" gets the basic_message_image colour. Any other value,
        // including null, gets nav_red.
        if (item.authResult == "成功") {
            helper.setTextColor(R.id.tv_authentication, mContext.resources.getColor(R.color.basic_message_image))
        } else {
            helper.setTextColor(R.id.tv_authentication, mContext.resources.getColor(R.color.nav_red))
        }
        helper.setText(R.id.tv_time, item.ctime)
        helper.setText(R.id.tv_username, item.accountName)
        helper.setText(R.id.tv_sfz, item.idNo)
        helper.setText(R.id.tv_yhk, item.cardNo)
        helper.setText(R.id.tv_phone, item.cardMobileNo)
    }
}
