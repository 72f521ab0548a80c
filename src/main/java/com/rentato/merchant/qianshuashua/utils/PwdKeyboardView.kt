package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The in-app number pad: digits and "." on the left, "删除" and "确定" on the right. Each key carries
 * its key text as tag ("删除" and "确定" included).
 */
class PwdKeyboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var listener: PwdKeyboardView.OnKeyListener? = null
    private val confirmKey: TextView

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.parseColor("#DDDFE3"))
        val keyHeight = dp(52)
        val digits = LinearLayout(context).apply { orientation = VERTICAL }
        listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf(".", "0")).forEach { row ->
            val line = LinearLayout(context)
            row.forEach { label ->
                line.addView(key(label) { listener?.onNumberKey(label) }, keyParams(0, keyHeight, if (label == "0") 2f else 1f))
            }
            digits.addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        addView(digits, LayoutParams(0, LayoutParams.WRAP_CONTENT, 3f))
        val side = LinearLayout(context).apply { orientation = VERTICAL }
        side.addView(key("删除") { listener?.onDelete() }, keyParams(LayoutParams.MATCH_PARENT, 0, 1f))
        confirmKey = key("确定") { listener?.submitWithdraw() }
        side.addView(confirmKey, keyParams(LayoutParams.MATCH_PARENT, 0, 3f))
        addView(side, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        setColor(true)
    }

    fun setOnKeyListener(listener: PwdKeyboardView.OnKeyListener) {
        this.listener = listener
    }

    /** Draws the confirm key active (blue) or waiting (grey); it starts active. */
    fun setColor(active: Boolean) {
        confirmKey.setBackgroundColor(Color.parseColor(if (active) "#3A7BF2" else "#A9C3F5"))
    }

    /** The field takes its input from this pad only: the system keyboard stays down. */
    fun bindInput(editText: EditText) {
        editText.showSoftInputOnFocus = false
    }

    private fun key(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        tag = text
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, if (text.length == 1) 22f else 17f)
        setTextColor(if (text == "确定") Color.WHITE else Color.parseColor("#222222"))
        setBackgroundColor(Color.WHITE)
        setOnClickListener { onClick() }
    }

    private fun keyParams(width: Int, height: Int, weight: Float) =
        LayoutParams(width, height, weight).apply { setMargins(1, 1, 1, 1) }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /** The pad's three kinds of key: a digit or ".", delete, confirm. */
    interface OnKeyListener {
        fun onNumberKey(key: String)
        fun onDelete()
        fun submitWithdraw()
    }
}
