package com.rentato.merchant.qianshuashua.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

/**
 * The 60-second countdown of a send-code button: disabled and showing "重新获取(Ns)" while it runs,
 * enabled again with "获取验证码" at the end.
 */
class TimerHelper(private val view: TextView, context: Context) {

    private val timer = object : CountDownTimer(60_000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            view.text = "重新获取(${(millisUntilFinished + 999) / 1000}s)"
        }

        override fun onFinish() {
            reset()
        }
    }

    fun start() {
        view.isEnabled = false
        timer.start()
    }

    /** Stops the countdown and gives the button back its first label. */
    fun cancel() {
        timer.cancel()
        reset()
    }

    private fun reset() {
        view.text = "获取验证码"
        view.isEnabled = true
    }
}
