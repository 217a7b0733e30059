package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the ByteDance ad SDK's full-screen video: showing it plays to its close at once.
 */
public class TTFullScreenVideoAd {

    private FullScreenVideoAdInteractionListener mListener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (mListener != null) {
            mListener.onAdClose();
        }
    }
}
