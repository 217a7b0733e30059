/*
 * Bridges calls from Unity scripts to AdManager. Each public method posts its work to the current
 * Unity activity's UI thread and returns before the ad call runs. initCallback stores one shared
 * ADCallback, which the reward video, full-screen video and express interstitial loads pass along.
 * That callback should be set before those loads, because each runnable reads the field when it
 * runs, not when it is posted. Each format loads and shows in separate calls.
 */
package com.pelverel.utils;

import com.unity3d.player.UnityPlayer;
import com.pelverel.listener.ADCallback;
import com.pelverel.manager.AdManager;

/**
 * 广告中间类
 */
public class AdUnityHelper {

    /**
     * A single static listener shared by every ad format. A later initCallback replaces it for all
     * loads whose runnables have not run yet.
     */
    private static ADCallback mCallback;

    public static void initCallback(ADCallback callback) {
        mCallback = callback;
    }

    //原生广告
    public static void loadNativeExpress(String codeId, String imgWidth, String imgHeight) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Native express loads pass no callback, and neither do plain interstitial loads,
                // so their results never reach mCallback.
                AdManager.loadNativeExpress(codeId, imgWidth, imgHeight);
            }
        });
    }

    //激励视频
    public static void loadRewardVideo(String codeId, String rewardName, String rewardAmount, String imgWidth, String imgHeight,
                                       String userID, String mediaExtra) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // mCallback is read here, on the UI thread. A callback set after this method
                // returns but before the runnable runs is the one that gets used.
                AdManager.loadRewardVideo(codeId, rewardName, rewardAmount, imgWidth, imgHeight, userID, mediaExtra
                        , mCallback);
            }
        });
    }

    public static void showRewardVideo() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showRewardVideo();
            }
        });
    }

    //全屏视频
    public static void loadFullScreenVideo(final String codeId) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.loadFullScreenVideo(codeId, mCallback);
            }
        });
    }

    public static void showFullScreenVideo() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showFullScreenVideo();
            }
        });
    }

    //插屏广告
    public static void loadInteractionExpress(String codeId, String imgWidth, String imgHeight) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.loadInteractionExpress(codeId, imgWidth, imgHeight, mCallback);
            }
        });
    }

    public static void showInteractionExpress() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.showInteractionExpress();
            }
        });
    }

    //插屏广告
    public static void loadInteraction(String codeId, String imgWidth, String imgHeight) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.loadInteraction(codeId, imgWidth, imgHeight);
            }
        });
    }

    public static void showInteraction() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    //原生广告
    public static void closeNativeAd() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.closeNativeAd();
            }
        });
    }

}
