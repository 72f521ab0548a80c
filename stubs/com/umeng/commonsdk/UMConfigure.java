// Stands in for Umeng's UMConfigure (com.umeng.commonsdk, served as com.umeng.umsdk:common): the served classes fail bytecode verification here (VerifyError under Robolectric), and the SDK would send to Umeng's servers.
package com.umeng.commonsdk;

import android.content.Context;

/** A plain stand-in of the analytics service: there is no analytics server. */
public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
