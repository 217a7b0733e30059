package com.pelverel.listener;

/**
 * Handed in by the game's scripts through AdUnityHelper.initCallback; hears what becomes of the
 * ads it loads.
 */
public interface ADCallback {

    void onAdLoad();

    void onRewardVerify(boolean verify, int amount, String name);

    void onAdClose();

    void onError(int code, String message);
}
