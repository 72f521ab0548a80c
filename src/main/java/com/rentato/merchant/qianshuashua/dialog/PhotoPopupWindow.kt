/*
 * Inflates a full-width popup whose first two rows report 0 or 1 to the listener and whose last
 * row closes it. Each click reads the listener at that moment, so setOnItemClickListener may be
 * called after construction, and a later call replaces the earlier listener.
 */
package com.rentato.merchant.qianshuashua.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.rentato.merchant.qianshuashua.R

/**
 * The picture source sheet: 拍照 (0), 从相册选择 (1), 取消. The listener closes the sheet after a
 * choice; 取消 and a tap outside close it here.
 */
class PhotoPopupWindow(context: Context) : PopupWindow(context) {
    private var listener: OnItemClickListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_photo, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focus lets the back key close the popup; together with the background set below, a tap
        // outside closes it too.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // A tap before any listener is set does nothing; a layout lacking one of these ids makes
        // !! throw here.
        view.findViewById<View>(R.id.tv_take_photo)!!.setOnClickListener { listener?.onItemClick(0) }
        view.findViewById<View>(R.id.tv_album)!!.setOnClickListener { listener?.onItemClick(1) }
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        /** 0 = camera, 1 = album. */
        fun onItemClick(position: Int)
    }
}
