/*
 * Each load checks the slot's code id through hasCodeId. It then either calls onError with
 * ERROR_NO_CODE_ID or hands the listener one ad built from the slot. Loads fail for no other
 * reason, unlike the ByteDance SDK, whose loads can also fail over the network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ByteDance ad SDK's ad loader. There is no ad network behind it: each load
 * answers at once, on the caller's thread, with one ad made from the slot, or with onError when
 * the slot has no code id.
 */
public class TTAdNative {

    public static final int ERROR_NO_CODE_ID = -1;

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface InteractionAdListener extends ErrorListener {
        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private static boolean hasCodeId(AdSlot adSlot, ErrorListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(ERROR_NO_CODE_ID, "the ad slot has no code id");
            return false;
        }
        return true;
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (hasCodeId(adSlot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
        }
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (hasCodeId(adSlot, listener)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        }
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (hasCodeId(adSlot, listener)) {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(mContext, adSlot)));
        }
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    public void loadInteractionAd(AdSlot adSlot, InteractionAdListener listener) {
        if (hasCodeId(adSlot, listener)) {
            listener.onInteractionAdLoad(new TTInteractionAd());
        }
    }

    /**
     * The ad answers at once, so timeout never runs out here.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        if (hasCodeId(adSlot, listener)) {
            listener.onSplashAdLoad(new TTSplashAd(mContext));
        }
    }
}
