/*
 * Fetches an interstitial image ad for a code id and plays it on the first-init activity as soon
 * as it arrives. No callback reaches the caller, and failures go only to the log.
 */
package com.pelverel.third.bytedance;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

/**
 * 插屏广告. The ad is shown as soon as it loads.
 */
public class TTAdInteraction {

    private static final String TAG = TTAdInteraction.class.getSimpleName();
    private static TTAdInteraction instance;

    private Activity mActivity;
    private TTAdNative mTTAdNative;

    private TTAdInteraction(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Later calls return the first instance and ignore their activity.
     */
    public static TTAdInteraction init(Activity activity) {
        if (instance == null) {
            instance = new TTAdInteraction(activity);
        }
        return instance;
    }

    /**
     * width and height are in px; Integer.parseInt throws NumberFormatException on non-numeric
     * strings.
     */
    public void loadInteractionAd(String codeId, String width, String height) {
        // Sizes are parsed before any request, so a bad string stops the load outright; "600" and
        // "600" ask for 600 by 600 px.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(Integer.parseInt(width), Integer.parseInt(height))
                .build();
        mTTAdNative.loadInteractionAd(adSlot, new TTAdNative.InteractionAdListener() {
            @Override
            public void onError(int code, String message) {
                // Nothing is retried or reported back, and the game sees no ad.
                Log.e(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onInteractionAdLoad(TTInteractionAd ad) {
                ad.showInteractionAd(mActivity);
            }
        });
    }
}
