/*
 * Wraps the ad SDK's express interstitial as one process-wide instance tied to the first init's
 * activity. buildAdSlot sets the dp size, the slot and the callback. load requests the ad,
 * attaches a listener and renders it, and only a successful render stores the ad for show. show
 * plays the stored ad once, and close destroys one that was loaded but not shown.
 */
package com.pelverel.third.bytedance;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelverel.common.BaseAdInterface;
import com.pelverel.listener.ADCallback;

import java.util.List;

/**
 * 插屏广告 (express). The ad counts as loaded once it has rendered; its dismissal is the close.
 */
public class TTAdInteractionExpress implements BaseAdInterface {

    private static TTAdInteractionExpress instance;

    private Activity mActivity;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private ADCallback mCallback;
    /**
     * Set only after a successful render, so show before then does nothing.
     */
    private TTNativeExpressAd mExpressAd;

    private TTAdInteractionExpress(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    public static TTAdInteractionExpress init(Activity activity) {
        if (instance == null) {
            instance = new TTAdInteractionExpress(activity);
        }
        return instance;
    }

    /**
     * width and height are in dp; Float.parseFloat throws NumberFormatException on non-numeric
     * strings.
     */
    public TTAdInteractionExpress buildAdSlot(String codeId, String width, String height, ADCallback callback) {
        mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(Float.parseFloat(width), Float.parseFloat(height))
                .build();
        // Listeners read this field when they fire, so a load in flight reports to the newest
        // callback.
        mCallback = callback;
        return this;
    }

    @Override
    public void load() {
        mTTAdNative.loadInteractionExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                mCallback.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the list is used.
                final TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // The SDK passes the message before the code; the callback takes the code
                        // first.
                        mCallback.onError(code, message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        mExpressAd = ad;
                        mCallback.onAdLoad();
                    }

                    @Override
                    public void onAdDismiss() {
                        mCallback.onAdClose();
                    }
                });
                // Rendering is what triggers onRenderSuccess or onRenderFail, so without it
                // onAdLoad is never sent.
                ad.render();
            }
        });
    }

    /**
     * An ad is shown once; show without a new load does nothing.
     */
    @Override
    public void show() {
        if (mExpressAd != null) {
            mExpressAd.showInteractionExpressAd(mActivity);
            // The shown ad leaves this field, so close() after show has nothing to destroy.
            mExpressAd = null;
        }
    }

    @Override
    public void close() {
        if (mExpressAd != null) {
            mExpressAd.destroy();
            mExpressAd = null;
        }
    }
}
