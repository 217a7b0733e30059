/*
 * Wraps MobclickAgent analytics. init sets up the SDK as a phone device and turns on automatic
 * page collection. Sign-in and sign-off mark the start and end of a user profile, and collectEvent
 * sends a keyed event map. collectOnResume and collectOnPause are called from the matching
 * lifecycle points of each screen so that time on that screen is measured.
 */
package com.pelverel.third.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UMengHelper {


    public static void init(Context context) {
        //初始化
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");
        //统计页面时长
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void collectAccount(String uid, String provider) {
        // The SDK takes provider first and then uid, which is the reverse of this method's
        // parameter order.
        MobclickAgent.onProfileSignIn(provider, uid);
    }

    public static void collectAccountOff() {
        MobclickAgent.onProfileSignOff();
    }

    public static void collectEvent(Context context, String eventID, Map map) {
        MobclickAgent.onEventObject(context, eventID, map);
    }

    public static void collectOnResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public static void collectOnPause(Context context) {
        MobclickAgent.onPause(context);
    }

}
