/*
 * Turns each RateChildBean's feeTemplate JSON into a one-line fee description beside the product
 * name. It can combine up to three optional parts, in this order: percentage rate, capped amount,
 * and per-transaction fee.
 */
package com.rentato.merchant.qianshuashua.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.rentato.merchant.qianshuashua.modules.bean.RateChildBean
import com.rentato.merchant.qianshuashua.utils.AppUtil
import com.rentato.merchant.qianshuashua.utils.StringUtils
import org.json.JSONObject

class RateQueryAdapter (layoutResId: Int, data: MutableList<RateChildBean>?)
    :BaseQuickAdapter<RateChildBean,BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, item: RateChildBean) {

        // feeTemplate must be valid JSON text, or the JSONObject constructor throws JSONException
        // while the row is bound.
        var payRatio=JSONObject(item.feeTemplate)
        var payRatioStr =""
        // The parts are appended in the order rate, top, amount, with commas between them. For
        // example, {"rate":0.006,"top":2500} gives the formatted rate, a comma, then 25.0
        // formatted with "元封顶". A template with none of these keys leaves the value empty.
        if(payRatio.has("rate")) payRatioStr+=AppUtil.formatPercent(payRatio.getDouble("rate"))
        // "top" holds the cap in hundredths of a yuan; dividing by 100 converts it before
        // formatting to two decimals.
        if(payRatio.has("top")) {
            val cap=payRatio.getDouble("top")
            if(payRatioStr!="") payRatioStr+=","+StringUtils.formatAmount((cap/100).toString(),2,true)+"元封顶"
            else payRatioStr=StringUtils.formatAmount((cap/100).toString(),2,true)+"元封顶"

        }
        // "amount" is the fixed charge per transaction, converted from hundredths the same way and
        // suffixed "元/笔".
        if(payRatio.has("amount")){
            val amount=payRatio.getDouble("amount")
            if(payRatioStr!="") payRatioStr+=","+StringUtils.formatAmount((amount/100).toString(),2,true)+"元/笔"
            else payRatioStr=StringUtils.formatAmount((amount/100).toString(),2,true)+"元/笔"

        }
        helper.setText(R.id.tv_name,item.productName.toString())
        helper.setText(R.id.tv_values,payRatioStr)

    }
}
