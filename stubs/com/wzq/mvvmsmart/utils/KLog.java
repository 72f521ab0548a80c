// Stand-in for MVVMSmart's KLog (library not served): switchable logging.
package com.wzq.mvvmsmart.utils;

import android.util.Log;

public final class KLog {
    private static boolean enabled;

    private KLog() {
    }

    /** Turns logging on or off. */
    public static void init(boolean enable) {
        enabled = enable;
    }

    /** Logs a value at debug level. */
    public static void d(Object value) {
        if (enabled) {
            Log.d("KLog", String.valueOf(value));
        }
    }
}
