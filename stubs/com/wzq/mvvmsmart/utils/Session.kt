// Stand-in for MVVMSmart's top-level utils (library not served): the token lookup and an error-level log.
package com.wzq.mvvmsmart.utils

import android.content.Context
import android.util.Log

/** The kept token, or null when logged out. */
fun getToken(context: Context?): String? =
    if (context == null) null else SharedPreferencesUtils.token(context)

/** Logs this value at error level. */
fun Any?.e() {
    Log.e("KLog", toString())
}
