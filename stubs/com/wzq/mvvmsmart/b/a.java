// Stand-in for MVVMSmart's KLog (library not served; the app names it by its shrunk name b.a): switchable logging.
package com.wzq.mvvmsmart.b;

import android.util.Log;

public final class a {
    /** The single logger. */
    public static final a c = new a();
    private static boolean enabled;

    private a() {
    }

    /** Turns logging on or off. */
    public void a(boolean enable) {
        enabled = enable;
    }

    /** Logs a value at debug level. */
    public static void b(Object value) {
        if (enabled) {
            Log.d("KLog", String.valueOf(value));
        }
    }
}
