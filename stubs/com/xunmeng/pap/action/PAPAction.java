package com.xunmeng.pap.action;

import android.content.Context;
import android.util.Log;

/**
 * Small replacement for the PAP attribution SDK, whose servers can't be reached: it keeps the app
 * and media ids given at init and logs each report with them. Reports before init are dropped.
 */
public class PAPAction {

    private static final String TAG = "PAP";

    private static String sAppId;
    private static String sMediaId;

    public static void init(Context context, String appId, String mediaId) {
        sAppId = appId;
        sMediaId = mediaId;
        report("init", context.getPackageName());
    }

    static void report(String event, String data) {
        if (sAppId == null) {
            Log.w(TAG, "not initialised, dropped " + event + ": " + data);
            return;
        }
        Log.i(TAG, "[" + sAppId + "/" + sMediaId + "] " + event + ": " + data);
    }
}
