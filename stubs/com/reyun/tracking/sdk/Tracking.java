/*
 * exitSdk logs its report and then clears the key and channel, so later reports are dropped until
 * initWithKeyAndChannelId runs again.
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Small replacement for the Reyun Tracking SDK, whose servers can't be reached: it keeps the key
 * and channel given at init and logs each report with them. Reports before init are dropped.
 */
public class Tracking {

    private static final String TAG = "Tracking";

    private static String sAppKey;
    private static String sChannelId;

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        sAppKey = appKey;
        sChannelId = channelId;
        report("init", context.getPackageName());
    }

    private static void report(String event, String data) {
        if (sAppKey == null) {
            Log.w(TAG, "not initialised, dropped " + event + ": " + data);
            return;
        }
        Log.i(TAG, "[" + sAppKey + "/" + sChannelId + "] " + event + ": " + data);
    }

    public static void setRegisterWithAccountID(String accountId) {
        report("register", accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        report("login", accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        report("payment", transactionId + " " + paymentType + " " + currencyAmount + " " + currencyType);
    }

    public static void setEvent(String eventName) {
        report("event", eventName);
    }

    public static void setOrder(String transactionId, String currencyType, float currencyAmount) {
        report("order", transactionId + " " + currencyAmount + " " + currencyType);
    }

    public static void exitSdk() {
        report("exit", "");
        sAppKey = null;
        sChannelId = null;
    }
}
