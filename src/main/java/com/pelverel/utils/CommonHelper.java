/*
 * Static helpers that read the app's version name from the CoreAPI singleton and the channel name
 * from AdDataCore, logging each at verbose level before returning it unchanged.
 */
package com.pelverel.utils;

import android.util.Log;

import com.pelverel.core.CoreAPI;
import com.pelverel.core.ad.AdDataCore;

public class CommonHelper {
    private static final String TAG = CommonHelper.class.getSimpleName();

    /**
     * 获取版本名称
     */
    public static String appVerName() {
        String ret = CoreAPI.getInstance().appVerName();
        Log.v(TAG, ret);
        return ret;
    }

    /**
     * 获取渠道名称
     */
    public static String appChannelName() {
        String ret = AdDataCore.getChannelName();
        Log.v(TAG, ret);
        return ret;
    }
}
