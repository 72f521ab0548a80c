package com.dormenix.livebodylibrary.utils;

import android.util.Log;

/**
 * The library's log lines, under one tag.
 */
public class Logger {
    private static final String TAG = "LiveBody";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
