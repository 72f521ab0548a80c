/*
 * Callback contract for dialog clicks, with one variant that also passes extra data.
 */
package com.rentato.merchant.qianshuashua.dialog

import android.app.Dialog
import android.view.View

interface OnDialogClickedListener {
    fun onDialogClicked(view: View, dialog: Dialog)
    fun onDialogClickedWithData(view: View, dialog: Dialog, data: Any?)
}
