package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A header for screens drawn under a transparent status bar: its top padding grows by the status
 * bar's height so its content starts below the bar.
 */
class StatusBarHeightRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    init {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (id > 0) resources.getDimensionPixelSize(id) else 0
        setPadding(paddingLeft, paddingTop + statusBar, paddingRight, paddingBottom)
    }
}
