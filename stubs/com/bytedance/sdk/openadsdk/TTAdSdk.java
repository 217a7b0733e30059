package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance ad SDK's entry point; the ad network itself is not rebuilt.
 */
public class TTAdSdk {

    private static final TTAdManager sAdManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return sAdManager;
    }
}
