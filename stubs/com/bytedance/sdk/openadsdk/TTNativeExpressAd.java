/*
 * render never calls onRenderFail, unlike the ByteDance SDK, where rendering can fail. Without a
 * listener, render does nothing.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ByteDance ad SDK's express ad: it renders as a plain blue view of the slot's
 * size; shown as an interstitial, it is dismissed at once.
 */
public class TTNativeExpressAd {

    private final Context mContext;
    private final AdSlot mAdSlot;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mContext = context;
        mAdSlot = adSlot;
    }

    public interface ExpressAdInteractionListener {
        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void render() {
        if (mListener == null) {
            return;
        }
        View view = new View(mContext);
        view.setBackgroundColor(Color.rgb(0x1E, 0x6F, 0xD9));
        mListener.onRenderSuccess(view, mAdSlot.getExpressViewAcceptedWidth(), mAdSlot.getExpressViewAcceptedHeight());
    }

    public void showInteractionExpressAd(Activity activity) {
        if (mListener instanceof AdInteractionListener) {
            ((AdInteractionListener) mListener).onAdDismiss();
        }
    }

    public void destroy() {
        mListener = null;
    }
}
