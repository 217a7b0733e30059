/*
 * Wraps the ad SDK's full-screen video as one process-wide instance tied to the activity of the
 * first init. buildAdSlot stores the slot and callback that load reads. load's listener keeps the
 * ad and hooks its close before reporting the load, and show plays the kept ad and then drops it
 * at once.
 */
package com.pelverel.third.bytedance;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.pelverel.common.BaseAdInterface;
import com.pelverel.listener.ADCallback;

/**
 * 全屏视频. buildAdSlot must run before load, and load before show; the ADCallback of the last
 * buildAdSlot hears the load and the close.
 */
public class TTAdFullScreenVideo implements BaseAdInterface {

    private static TTAdFullScreenVideo instance;

    private Activity mActivity;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private ADCallback mCallback;
    private TTFullScreenVideoAd mFullScreenVideoAd;

    private TTAdFullScreenVideo(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Later calls return the first instance and ignore their activity.
     */
    public static TTAdFullScreenVideo init(Activity activity) {
        if (instance == null) {
            instance = new TTAdFullScreenVideo(activity);
        }
        return instance;
    }

    public TTAdFullScreenVideo buildAdSlot(String codeId, ADCallback callback) {
        mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        // The listeners read this field when they fire, so a load still running reports to the
        // newest callback.
        mCallback = callback;
        return this;
    }

    @Override
    public void load() {
        mTTAdNative.loadFullScreenVideoAd(mAdSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mCallback.onError(code, message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mFullScreenVideoAd = ad;
                // The close listener is attached before onAdLoad, so a show started from inside
                // onAdLoad still reports its close.
                mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        mCallback.onAdClose();
                    }
                });
                mCallback.onAdLoad();
            }
        });
    }

    /**
     * An ad is shown once; show without a new load does nothing.
     */
    @Override
    public void show() {
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd.showFullScreenVideoAd(mActivity);
            // Dropping the reference does not detach the listener held by the playing ad, so
            // onAdClose still arrives.
            close();
        }
    }

    @Override
    public void close() {
        mFullScreenVideoAd = null;
    }
}
