// Stand-in for MVVMSmart's Tasks (library not served): posts work to the main thread.
package com.wzq.mvvmsmart.utils;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private static Handler mainHandler;

    private Tasks() {
    }

    /** Sets up the main-thread handler. */
    public static void init() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
}
