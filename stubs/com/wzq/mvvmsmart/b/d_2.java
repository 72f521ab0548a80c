// Stand-in for MVVMSmart's Tasks (library not served; the app names it by its shrunk name b.d_2): posts work to the main thread.
package com.wzq.mvvmsmart.b;

import android.os.Handler;
import android.os.Looper;

public final class d_2 {
    private static Handler mainHandler;

    private d_2() {
    }

    /** Sets up the main-thread handler. */
    public static void a() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
}
