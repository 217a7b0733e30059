/*
 * Requests a native express ad at a dp size and renders it. On success the rendered view goes into
 * UnityWindowView's overlay at the matching pixel size. Load and render failures go only to the
 * log, and close destroys the held ad.
 */
package com.pelverel.third.bytedance;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.pelverel.core.CoreAPI;
import com.pelverel.internal.UnityWindowView;

import java.util.List;

/**
 * 信息流广告. A rendered ad is shown in the overlay window of UnityWindowView; close destroys it.
 */
public class TTAdNativeExpress {

    private static final String TAG = TTAdNativeExpress.class.getSimpleName();
    private static TTAdNativeExpress instance;

    private Activity mActivity;
    private TTAdNative mTTAdNative;
    /**
     * Holds the last ad received, rendered or not; a newer load overwrites it, so close only
     * reaches the newest.
     */
    private TTNativeExpressAd mExpressAd;

    private TTAdNativeExpress(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    public static TTAdNativeExpress init(Activity activity) {
        if (instance == null) {
            instance = new TTAdNativeExpress(activity);
        }
        return instance;
    }

    /**
     * width and height are in dp; Float.parseFloat throws NumberFormatException on non-numeric
     * strings.
     */
    public void load(String codeId, String width, String height) {
        // "300" and "150" give a 300 by 150 dp slot; the parse happens before the request, so a
        // bad size sends nothing.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(Float.parseFloat(width), Float.parseFloat(height))
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "load failed: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mExpressAd = ads.get(0);
                mExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        Log.e(TAG, "render failed: " + code + " " + message);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        CoreAPI coreAPI = CoreAPI.getInstance();
                        // The SDK's dp size is truncated to int and then turned into pixels; at
                        // density 2.75 a 300 by 150 dp view becomes 825 by 413 px.
                        UnityWindowView.getInstance(mActivity).showAd(view, coreAPI.dp2px((int) width), coreAPI.dp2px((int) height));
                    }
                });
                // Without render neither render callback fires and nothing is shown.
                mExpressAd.render();
            }
        });
    }

    public void close() {
        // Closing twice, or before any load, finds null and does nothing.
        if (mExpressAd != null) {
            mExpressAd.destroy();
            mExpressAd = null;
        }
    }
}
