/*
 * Forwards user registration, login, event and exit tracking to TrackIOHelper unchanged, with no
 * logic of its own. Payment and order tracking are not exposed here.
 */
package com.pelverel.utils;

import com.pelverel.third.trackio.TrackIOHelper;

public class TrackHelper {
    public static void registerTrack(String userId) {
        TrackIOHelper.register(userId);
    }

    public static void loginTrack(String userId) {
        TrackIOHelper.login(userId);
    }

    public static void eventTrack(String eventType) {
        TrackIOHelper.setEvent(eventType);
    }

    public static void exitTrack() {
        TrackIOHelper.exit();
    }
}
