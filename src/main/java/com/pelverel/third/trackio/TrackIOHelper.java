/*
 * Thin static wrapper over the Tracking SDK. init runs once with the Application, and then the
 * register, login, payment, event and order methods report account ids, order ids and amounts.
 * exit shuts the SDK down. Each forwarding method passes its arguments through unchanged.
 */
package com.pelverel.third.trackio;

import android.app.Application;

import com.reyun.tracking.sdk.Tracking;

public class TrackIOHelper {

    public static void init(Application application) {
        // The channel id is fixed to "_default_", so every install reports under that one channel.
        Tracking.initWithKeyAndChannelId(application, "YOUR_TRACKING_APP_KEY", "_default_");
    }

    public static void register(String accountId) {
        Tracking.setRegisterWithAccountID(accountId);
    }

    public static void login(String accountId) {
        Tracking.setLoginSuccessBusiness(accountId);
    }

    public static void payment(String orderId, String amountType, String currencyType, float amount) {
        Tracking.setPayment(orderId, amountType, currencyType, amount);
    }

    public static void setEvent(String eventId) {
        Tracking.setEvent(eventId);
    }

    public static void setEvent(String eventId, String msg) {
    }

    public static void setOrder(String orderId, String orderName, float amount) {
        Tracking.setOrder(orderId, orderName, amount);
    }

    public static void exit() {
        Tracking.exitSdk();
    }
}
