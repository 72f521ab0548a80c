/*
 * Binds each row of map data to a label view and a value view, reading the "label" and "value"
 * keys. A tap on the value copies it to the clipboard, but only on the row whose label is 交易单号. A
 * missing key shows as the text "null", because a string template renders null that way.
 */
package com.rentato.merchant.qianshuashua.modules.trade

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.rentato.merchant.qianshuashua.R
import com.wzq.mvvmsmart.utils.ToastUtils

class LabelValueAdapter(
    layoutResId: Int,
    data: ArrayList<Map<String, Any>>
) : BaseQuickAdapter<Map<String, Any>, BaseViewHolder>(layoutResId, data) {

    /**
     * The typeface and colour are set again on every bind. A recycled holder therefore always
     * shows the standard label style, whatever it held before.
     */
    override fun convert(helper: BaseViewHolder, item: Map<String, Any>) {
        helper.setTypeface(R.id.label_text, Typeface.defaultFromStyle(Typeface.NORMAL))
        helper.setTextColor(R.id.label_text, Color.parseColor("#FF717882"))
        helper.setText(R.id.label_text, "${item["label"]}")
        helper.setText(R.id.value_text, "${item["value"]}")
        val valueView:TextView = helper.getView(R.id.value_text)
        // A listener is attached to every value view. It acts only when the label text equals
        // 交易单号, so taps on other rows do nothing.
        valueView.setOnClickListener {
            if ("${item["label"]}" == "交易单号"){
                copyToClipboard("${item["value"]}")
            }
        }
    }

    /**
     * 复制到剪贴板
     */
    fun copyToClipboard(text: String) {
        // mContext is the context that BaseQuickAdapter holds.
        val clipboard: ClipboardManager =
            mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "Label" is only the clip's description. The pasted content is the text itself.
        val clip: ClipData = ClipData.newPlainText("Label", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.showShort("复制成功")
    }
}
