// Stand-in for com.tencent.bugly.crashreport (Bugly crash reporting): sends nothing anywhere;
// it only notes locally that crash reporting was started.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        if (isDebug) {
            Log.d("CrashReport", "crash reporting started for app " + appId + " (local stand-in, no upload)");
        }
    }
}
