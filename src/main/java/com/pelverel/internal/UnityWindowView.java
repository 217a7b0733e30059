/*
 * Shows one ad view in its own window, added through WindowManager at the bottom of the screen
 * inside a white FrameLayout, and removes it on closeAd. The singleton is tied to the first
 * Context passed in, and construction calls CoreAPI, so CoreAPI.init must already have run. The
 * window's vertical offset is computed once, from the navigation bar height.
 */
package com.pelverel.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.pelverel.core.CoreAPI;

public class UnityWindowView {

    private static final String TAG = UnityWindowView.class.getSimpleName();

    private Context mContext;
    private View mContainerView;
    /**
     * Written once by the constructor and applied to each shown window.
     */
    private static int mWindowY;
    private static UnityWindowView instance;
    private static FrameLayout mNativeContainer;
    private WindowManager.LayoutParams mLayoutParams;
    private WindowManager mWindowManager;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private UnityWindowView(Context context) {
        this.mContext = context;
        this.mLayoutParams = new WindowManager.LayoutParams();
        this.mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mNativeContainer = new FrameLayout(mContext);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        mNativeContainer.setLayoutParams(layoutParams);
        mNativeContainer.setBackgroundColor(Color.WHITE);
        setWindowViewY();
    }

    public static UnityWindowView getInstance(Context context) {
        if (instance == null) {
            instance = new UnityWindowView(context);
        }
        return instance;
    }

    public void showAd(View adView, int width, int height) {
        mLayoutParams.gravity = Gravity.BOTTOM;
        mLayoutParams.format = PixelFormat.TRANSPARENT;
        mLayoutParams.alpha = 1;
        // NOT_TOUCH_MODAL passes touches outside the ad window to the windows behind it.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        mLayoutParams.width = width;
        mLayoutParams.height = height;
        mLayoutParams.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // With BOTTOM gravity, y lifts the window up from the bottom edge by this many pixels.
        mLayoutParams.y = mWindowY;

        mContainerView = adView;
        // The container is emptied first so it holds only the newest ad view.
        mNativeContainer.removeAllViews();
        mNativeContainer.addView(adView);
        mWindowManager.addView(mNativeContainer, mLayoutParams);
    }

    public void closeAd() {
        // mContainerView doubles as the shown flag, so closeAd does nothing when no ad is shown.
        if (mContainerView != null) {
            mWindowManager.removeView(mNativeContainer);
            mContainerView = null;
        }
    }

    private static void setWindowViewY() {
        int bottomMarginOfWindowView = CoreAPI.getInstance().getNavigationBarHeight();
        if (bottomMarginOfWindowView == 0) {
            // Without a navigation bar dimen the offset is 60 px; otherwise it is half the bar
            // height, e.g. 144 gives 72.
            mWindowY = 60;
        } else {
            mWindowY = bottomMarginOfWindowView / 2;
        }
    }

    private void run(final Runnable runnable) {
        // Runs the task inline on the main thread, otherwise posts it to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    runnable.run();
                }
            });
        }
    }
}
