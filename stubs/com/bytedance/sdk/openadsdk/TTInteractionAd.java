package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ByteDance ad SDK's interstitial: shown as a dialog holding a plain green view.
 */
public class TTInteractionAd {

    public void showInteractionAd(Activity activity) {
        View view = new View(activity);
        view.setBackgroundColor(Color.rgb(0x2E, 0x9E, 0x4F));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.show();
    }
}
