// Stands in for Bugly's CrashReport (com.tencent.bugly.crashreport, served as com.tencent.bugly:crashreport): the served one sends to Tencent's servers as soon as it starts, and no run here may call an outside address.
package com.tencent.bugly.crashreport;

import android.content.Context;

/** A plain stand-in of the crash-report service: there is no report server, so crashes go only to the log. */
public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
