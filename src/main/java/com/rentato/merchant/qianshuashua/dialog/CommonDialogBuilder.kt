/*
 * Gathers settings through chained setters, each returning the builder, and turns them into one
 * AlertDialog in build. The dialog type decides whether the message and the cancel button are
 * added, while the confirm button is always added. A positive countdown adds a show listener that
 * drives a timer on the confirm button and stops it when the dialog is dismissed.
 */
package com.rentato.merchant.qianshuashua.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import androidx.appcompat.app.AlertDialog

/**
 * The app's prompt dialogs. Types: "1" title, message and two buttons (the default); "3" title and
 * two buttons; "4" title and one button. With setCountDown the confirm button counts the seconds
 * down ("确定(5s)") and confirms by itself at zero.
 */
class CommonDialogBuilder(private val context: Context) {
    private var title: String? = null
    private var message: String? = null
    private var cancelable = true
    /**
     * Any value but "3" or "4" gets both the message and the cancel button.
     */
    private var dialogType = "1"
    private var buttonText: String? = null
    private var countDown = 0
    private var negativeText: String? = null
    private var negativeListener: DialogInterface.OnClickListener? = null
    private var positiveText: String? = null
    private var positiveListener: DialogInterface.OnClickListener? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setMessage(message: String) = apply { this.message = message }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setDialogType(type: String) = apply { dialogType = type }

    /** The label of the confirm button, when it differs from the one given to setPositiveButton. */
    fun setButtonText(text: String) = apply { buttonText = text }

    /** Seconds, e.g. "5". */
    fun setCountDown(seconds: String) = apply { countDown = seconds.toInt() }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener) = apply {
        negativeText = text
        negativeListener = listener
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) = apply {
        positiveText = text
        positiveListener = listener
    }

    fun build(): AlertDialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable)
            .setPositiveButton(buttonText ?: positiveText, positiveListener)
        if (dialogType != "3") builder.setMessage(message)
        if (dialogType != "4") builder.setNegativeButton(negativeText, negativeListener)
        val dialog = builder.create()
        // The countdown waits for the dialog to show because its buttons exist only then; a count
        // of zero or less adds no timer.
        if (countDown > 0) dialog.setOnShowListener { startCountDown(dialog) }
        return dialog
    }

    private fun startCountDown(dialog: AlertDialog) {
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // Read once, so each tick writes the plain label plus the suffix instead of stacking
        // suffixes.
        val label = button.text
        val timer = object : CountDownTimer(countDown * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: with 2980 ms left, (2980 + 999) / 1000 gives 3, so
                // the label ends in "(3s)".
                button.text = "$label(${(millisUntilFinished + 999) / 1000}s)"
            }

            override fun onFinish() {
                // The click runs the positive listener as a tap would; it is skipped if the dialog
                // has already closed.
                if (dialog.isShowing) button.performClick()
            }
        }
        // Replaces any earlier dismiss listener, so closing the dialog stops the timer and its
        // ticks.
        dialog.setOnDismissListener { timer.cancel() }
        timer.start()
    }
}
