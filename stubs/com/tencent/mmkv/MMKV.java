// Stands in for MMKV (com.tencent.mmkv, served as com.tencent:mmkv-static), whose native library cannot load here (its .so files are built for Android only).
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    /** Sets up the store's directory (files/mmkv) and returns it. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
