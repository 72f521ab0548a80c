// Stand-in for MVVMSmart's net_utils.Utils (library not served): keeps the application context for the other utils.
package com.wzq.mvvmsmart.net.net_utils;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {
    }

    /** Keeps the application context. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The kept context, or null before init(Context) ran. */
    public static Context getContext() {
        return context;
    }
}
