/*
 * Exposes static entry points that load and show the app's ads through wrapper classes for each ad
 * type. init must run first: it stores the Activity, takes the Unity player view as the parent
 * container when the Activity is a MainActivity, and prepares the native express wrapper. Most
 * load methods and closeNativeAd throw NullPointerException when no Activity is stored. Each show
 * method reaches its wrapper through the same init call as its load method. Splash ads are shown
 * in a full-size FrameLayout that is created and added to the parent container on demand.
 */
package com.pelverel.manager;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.pelverel.base.MainActivity;
import com.pelverel.internal.UnityWindowView;
import com.pelverel.listener.ADCallback;
import com.pelverel.third.bytedance.TTAdFullScreenVideo;
import com.pelverel.third.bytedance.TTAdInteraction;
import com.pelverel.third.bytedance.TTAdInteractionExpress;
import com.pelverel.third.bytedance.TTAdNativeExpress;
import com.pelverel.third.bytedance.TTAdRewardVideo;
import com.pelverel.third.bytedance.TTAdSplash;

public class AdManager {

    /**
     * Set by init and passed to every wrapper's init by the load, show and close methods.
     */
    private static Activity mActivity;
    private static FrameLayout mSplashAdContainer;
    /**
     * Set only when init receives a MainActivity; the splash container is added to this view.
     */
    private static FrameLayout mParentContainer;

    /**
     * 初始化广告管理器
     */
    public static void init(Activity activity) {
        mActivity = activity;

        if (mActivity instanceof MainActivity) {
            mParentContainer = ((MainActivity) activity).getUnityPlayer();
        }

        // The native express wrapper is initialised here with the stored activity, before any load
        // call.
        TTAdNativeExpress.init(mActivity);
    }

    /**
     * 加载信息流广告
     */
    public static void loadNativeExpress(String adsSource, String width, String height) {
        if (mActivity != null) {
            // Width and height pass through as strings without parsing.
            TTAdNativeExpress.init(mActivity).load(adsSource, width, height);
        } else {
            throw new NullPointerException("AdManager has not be initial, please invoke init().");
        }
    }

    public static void loadRewardVideo(String source, String rewardName, String rewardAmount, String expressWidth
            , String expressHeight, String userID, String mediaExtra, ADCallback callback) {
        if (mActivity != null) {
            // rewardAmount, expressWidth and expressHeight are parsed here, so non-numeric text
            // throws NumberFormatException before the wrapper builds its slot; the orientation
            // comes from the activity's requested orientation.
            TTAdRewardVideo.init(mActivity)
                    .buildAdSlot(source, rewardName, Integer.valueOf(rewardAmount), Float.valueOf(expressWidth), Float.valueOf(expressHeight), userID, mActivity.getRequestedOrientation(), mediaExtra, callback)
                    .load();
        } else {
            throw new NullPointerException("AdManager has not be initial, please invoke init().");
        }
    }

    public static void showRewardVideo() {
        TTAdRewardVideo.init(mActivity).show();
    }

    public static void loadFullScreenVideo(String source, ADCallback callback) {
        if (mActivity != null) {
            TTAdFullScreenVideo.init(mActivity)
                    .buildAdSlot(source, callback)
                    .load();
        } else {
            throw new NullPointerException("AdManager has not be initial, please invoke init().");
        }
    }

    public static void showFullScreenVideo() {
        TTAdFullScreenVideo.init(mActivity).show();
    }

    public static void loadSplashAd() {
        // The container from createSplashView is already attached to the parent container when it
        // is passed to the splash wrapper.
        TTAdSplash.init(mActivity).loadSplashAd(createSplashView(mActivity));
    }

    public static void loadInteractionExpress(String source, String width, String height, ADCallback callback) {
        if (mActivity != null) {
            TTAdInteractionExpress.init(mActivity).buildAdSlot(source, width, height, callback).load();
        } else {
            throw new NullPointerException("AdManager has not be initial, please invoke init().");
        }
    }

    public static void showInteractionExpress() {
        TTAdInteractionExpress.init(mActivity).show();
    }

    public static void loadInteraction(String source, String width, String height) {
        if (mActivity != null) {
            TTAdInteraction.init(mActivity).loadInteractionAd(source, width, height);
        } else {
            throw new NullPointerException("AdManager has not be initial, please invoke init().");
        }
    }

    private static FrameLayout createSplashView(Activity activity) {
        // Created and attached to the current parent whenever it is not attached to it; otherwise
        // the same container is returned.
        if (mSplashAdContainer == null || mSplashAdContainer.getParent() != mParentContainer) {
            mSplashAdContainer = new FrameLayout(activity);
            // Both parameter sets are full size and centred; the lp passed to addView replaces
            // containerParams on the container.
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            mSplashAdContainer.setLayoutParams(containerParams);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            // Needs mParentContainer, which init sets only for a MainActivity.
            mParentContainer.addView(mSplashAdContainer, lp);
        }
        return mSplashAdContainer;
    }

    public static void removeAdView() {
        // The container field is kept after removal; the next splash load attaches a new one.
        mParentContainer.removeView(mSplashAdContainer);
    }

    public static void closeNativeAd() {
        if (mActivity != null) {
            TTAdNativeExpress.init(mActivity).close();
            // Closes the ad through both the native express wrapper and the Unity window view.
            UnityWindowView.getInstance(mActivity).closeAd();
        } else {
            throw new NullPointerException("AdManager has not be initial, please invoke init().");
        }
    }
}
