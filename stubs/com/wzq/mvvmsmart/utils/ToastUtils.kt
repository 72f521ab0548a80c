// Stand-in for MVVMSmart's ToastUtils (library not served): shows a toast on the main thread.
package com.wzq.mvvmsmart.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.wzq.mvvmsmart.base.ActivityStack
import com.wzq.mvvmsmart.net.net_utils.Utils

object ToastUtils {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showShort(message: CharSequence?) = show(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(message: CharSequence?) = show(message, Toast.LENGTH_LONG)

    private fun show(message: CharSequence?, duration: Int) {
        if (message.isNullOrEmpty()) return
        // Before Utils is set up (privacy consent not yet given) the screen on top lends its context.
        val context = Utils.getContext() ?: ActivityStack.getInstance().top() ?: return
        handler.post { Toast.makeText(context, message, duration).show() }
    }
}
