/*
 * The three-second timer starts when the ad is built at load, not when its view is shown.
 * onAdTimeOver reaches only a listener set before it fires.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the ByteDance ad SDK's splash ad: a plain orange view with the word "Skip";
 * a tap skips it, and it times over a few seconds after it loads.
 */
public class TTSplashAd {

    public static final long SHOW_TIME_MS = 3000;

    private final TextView mSplashView;
    private SplashInteractionListener mListener;

    TTSplashAd(Context context) {
        mSplashView = new TextView(context);
        mSplashView.setText("Skip");
        mSplashView.setTextColor(Color.WHITE);
        mSplashView.setGravity(Gravity.TOP | Gravity.END);
        mSplashView.setBackgroundColor(Color.rgb(0xE8, 0x7A, 0x1C));
        mSplashView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onAdSkip();
                }
            }
        });
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onAdTimeOver();
                }
            }
        }, SHOW_TIME_MS);
    }

    public interface SplashInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return mSplashView;
    }

    public void setSplashInteractionListener(SplashInteractionListener listener) {
        mListener = listener;
    }
}
