/*
 * Adapts TextWatcher to a single no-argument callback fired on each text change, ignoring the
 * other hooks and the change details.
 */
package com.rentato.merchant.qianshuashua.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangeListener : TextWatcher {
    /**
     * Must be set before text changes, or onTextChanged throws.
     */
    lateinit var onClick: OnClickChangeListener
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onClick.onTextChange()

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    interface OnClickChangeListener {
        fun onTextChange()
    }

    fun setOnClickChange(onClick: OnClickChangeListener) {

        this.onClick = onClick

    }
}
