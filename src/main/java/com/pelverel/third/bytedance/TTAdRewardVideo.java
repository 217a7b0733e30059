/*
 * Wraps the ad SDK's reward video as one process-wide instance tied to the first init's activity.
 * buildAdSlot puts the reward, size, user, orientation and extra data into a slot and stores the
 * callback. load's listener keeps the ad and hooks reward and close before it reports the load,
 * and show plays the kept ad and drops it.
 */
package com.pelverel.third.bytedance;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pelverel.common.BaseAdInterface;
import com.pelverel.listener.ADCallback;

/**
 * 激励视频. buildAdSlot must run before load, and load before show; the ADCallback of the last
 * buildAdSlot hears the load, the reward and the close.
 */
public class TTAdRewardVideo implements BaseAdInterface {

    private static TTAdRewardVideo instance;

    private Activity mActivity;
    private TTAdNative mTTAdNative;
    private AdSlot mAdSlot;
    private ADCallback mCallback;
    private TTRewardVideoAd mRewardVideoAd;

    private TTAdRewardVideo(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    /**
     * Later calls return the first instance and ignore their activity.
     */
    public static TTAdRewardVideo init(Activity activity) {
        if (instance == null) {
            instance = new TTAdRewardVideo(activity);
        }
        return instance;
    }

    public TTAdRewardVideo buildAdSlot(String codeId, String rewardName, int rewardAmount, float expressWidth, float expressHeight,
                                       String userID, int orientation, String mediaExtra, ADCallback callback) {
        // Every argument goes into the slot unchecked, and the slot replaces any earlier one.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setRewardName(rewardName)
                .setRewardAmount(rewardAmount)
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setUserID(userID)
                .setOrientation(orientation)
                .setMediaExtra(mediaExtra)
                .build();
        // Listeners read this field when they fire, so a load in flight reports its reward and
        // close to the newest callback.
        mCallback = callback;
        return this;
    }

    @Override
    public void load() {
        mTTAdNative.loadRewardVideoAd(mAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mCallback.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mRewardVideoAd = ad;
                // Reward and close are hooked before onAdLoad, so a show started from inside
                // onAdLoad still reports both.
                mRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // The SDK's verify flag, amount and name pass through unchanged and in the
                        // same order.
                        mCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName);
                    }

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
        if (mRewardVideoAd != null) {
            mRewardVideoAd.showRewardVideoAd(mActivity);
            // The playing ad keeps its listener, so the reward and the close still arrive after
            // the reference is dropped.
            close();
        }
    }

    @Override
    public void close() {
        mRewardVideoAd = null;
    }
}
