/*
 * Replaces the usual text drawing with six boxes. The init block removes the background, cursor
 * and soft keyboard and limits input to six characters. Each onDraw reads the current length to
 * decide how many boxes, counted from the left, get a dot.
 */
package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A six-digit payment password field drawn as six boxes, a dot in each filled box. Filled from the
 * number pad (PwdKeyboardView), so the system keyboard stays down.
 */
class PwdEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#CCCCCC")
        strokeWidth = 2f
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#222222") }

    init {
        background = null
        isCursorVisible = false
        showSoftInputOnFocus = false
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(6))
    }

    override fun onDraw(canvas: Canvas) {
        // The gap is a thirtieth of the width, and five gaps plus six boxes fill the width
        // exactly. For example, a width of 300 gives gap 10 and box (300 - 50) / 6 ≈ 41.7.
        val gap = width / 30f
        val box = (width - gap * 5) / 6
        val filled = length()
        for (i in 0 until 6) {
            val left = i * (box + gap)
            canvas.drawRect(left + 1, 1f, left + box - 1, height - 1f, boxPaint)
            // The dot's radius is a sixth of the box's shorter side, so it stays round and inside
            // the box.
            if (i < filled) canvas.drawCircle(left + box / 2, height / 2f, minOf(box, height.toFloat()) / 6, dotPaint)
        }
    }
}
