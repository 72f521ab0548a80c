// Stands in for Umeng's MobclickAgent (com.umeng.analytics, served as com.umeng.umsdk:common): the served classes fail bytecode verification here (VerifyError under Robolectric), and the SDK would send to Umeng's servers.
package com.umeng.analytics;

import android.content.Context;

/** A plain stand-in of the analytics service: there is no analytics server, so page visits are not counted. */
public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
