/*
 * Loads a full-screen splash ad for the code id in Constants and, when it arrives, makes its view
 * the container's only child. Each ending the listeners see (load error, timeout, skip or
 * time-over) calls AdManager.removeAdView, and nothing is returned to the caller.
 */
package com.pelverel.third.bytedance;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.pelverel.core.CoreAPI;
import com.pelverel.data.Constants;
import com.pelverel.manager.AdManager;

/**
 * 开屏广告. The splash fills the container; on skip, time-over, timeout or error the container is
 * removed through AdManager.removeAdView.
 */
public class TTAdSplash {

    private static final String TAG = TTAdSplash.class.getSimpleName();
    /**
     * Milliseconds the SDK may spend loading before onTimeout fires; passed as the last argument
     * of loadSplashAd.
     */
    private static final int AD_TIME_OUT = 3000;
    private static TTAdSplash instance;

    private Activity mActivity;
    private TTAdNative mTTAdNative;

    private TTAdSplash(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    public static TTAdSplash init(Activity activity) {
        if (instance == null) {
            instance = new TTAdSplash(activity);
        }
        return instance;
    }

    public void loadSplashAd(final FrameLayout container) {
        CoreAPI coreAPI = CoreAPI.getInstance();
        // The slot asks for an image the size of the full screen in pixels, as CoreAPI reports it
        // for this activity.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.GDT_SPLASH_AD)
                .setImageAcceptedSize(coreAPI.getScreenWidth(mActivity), coreAPI.getScreenHeight(mActivity))
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load failed: " + code + " " + message);
                AdManager.removeAdView();
            }

            @Override
            public void onTimeout() {
                AdManager.removeAdView();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // Clearing first keeps the splash view as the container's only child, even if the
                // container already held something.
                container.removeAllViews();
                container.addView(ad.getSplashView());
                // Skip and time-over end a shown splash the same way a failed load does.
                ad.setSplashInteractionListener(new TTSplashAd.SplashInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        AdManager.removeAdView();
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdManager.removeAdView();
                    }
                });
            }
        }, AD_TIME_OUT);
    }
}
