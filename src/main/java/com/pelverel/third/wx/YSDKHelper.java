/*
 * Wraps the YSDK login API behind static methods that take platform names as strings. init builds
 * the name-to-ePlatform map and registers crash and user listeners, so it must run before login or
 * queryUserInfo, which read that map. Login results arrive later through the registered
 * UserListener, while getLoginRecord reads the stored record when called. The remaining methods
 * pass Activity lifecycle events, intents and activity results on to YSDKApi.
 */
package com.pelverel.third.wx;

import android.app.Activity;
import android.content.Intent;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;

import java.util.HashMap;

public class YSDKHelper {
    /**
     * Maps the platform names callers pass to YSDK platform values, matching names
     * case-sensitively; it stays null until init runs.
     */
    private static HashMap<String, ePlatform> mPlatformType;
    private static void putPlatform(){

        mPlatformType = new HashMap<>();
        mPlatformType.put("QQ", ePlatform.QQ);
        mPlatformType.put("WX", ePlatform.WX);
        mPlatformType.put("Game3366", ePlatform.Game3366);
        mPlatformType.put("Guest", ePlatform.Guest);
        mPlatformType.put("QQBrowser", ePlatform.QQBrowser);
        mPlatformType.put("QZone", ePlatform.QZone);
    }
    public static void init() {
        putPlatform();
        // Crash reports get no extra message (null) and an empty byte array as extra data.
        YSDKApi.setBuglyListener(new BuglyListener() {
            @Override
            public String OnCrashExtMessageNotify() {
                return null;
            }

            @Override
            public byte[] OnCrashExtDataNotify() {
                return new byte[0];
            }
        });

        YSDKApi.setUserListener(new UserListener() {
            @Override
            public void OnLoginNotify(UserLoginRet ret) {
                // Refreshes ret from YSDK's stored login record before its tokens and identity
                // fields are read.
                YSDKApi.getLoginRecord(ret);
                String accessToken = ret.getAccessToken();
                String payToken = ret.getPayToken();
                String openId = ret.open_id;
                int flag = ret.flag;
                String msg = ret.msg;
                String pf = ret.pf;
                String pf_key = ret.pf_key;
            }

            @Override
            public void OnRelationNotify(UserRelationRet ret) {

            }

            @Override
            public void OnWakeupNotify(WakeupRet ret) {

            }
        });
    }

    public static void login(String platform){
        // Any name not in the map falls back to WeChat, so "Steam" or lowercase "qq" both log in
        // with ePlatform.WX.
        if(!mPlatformType.containsKey(platform)) YSDKApi.login(ePlatform.WX);
        else YSDKApi.login(mPlatformType.get(platform));
    }

    public static void logout(){
        YSDKApi.logout();
    }

    public static void getLoginRecord(){
        // YSDKApi.getLoginRecord fills this fresh UserLoginRet in place instead of returning a new
        // one.
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);

        String accessToken = ret.getAccessToken();
        String payToken = ret.getPayToken();
        String refreshToken = ret.getRefreshToken();
        String openId = ret.open_id;
        int flag = ret.flag;
        String msg = ret.msg;
        String pf = ret.pf;
        String pf_key = ret.pf_key;
    }

    public static void queryUserInfo(String platform){
        // Unlike login, there is no fallback here, so an unrecognised name passes null as the
        // platform.
        YSDKApi.queryUserInfo(mPlatformType.get(platform), new UserRelationListener(){
            @Override
            public void OnRelationNotify(UserRelationRet ret)
            {
                // Only the first entry of ret.persons is read.
                PersonInfo info = (PersonInfo) ret.persons.get(0);
                String nickName = info.nickName;
                String openId = info.openId;
                String userId = info.userId;
                String gender = info.gender;
                String pictureSmall = info.pictureSmall;
                String pictureMiddle = info.pictureMiddle;
                String pictureLarge = info.pictureLarge;
                String country = info.country;
                String province = info.province;
                String city = info.city;
            }
        });
    }

    /**
     * Each lifecycle method must be called from the matching callback of the host Activity so that
     * YSDK tracks that Activity's state.
     */
    public static void onCreate(Activity activity){
        YSDKApi.onCreate(activity);
    }

    public static void onResume(Activity activity){
        YSDKApi.onResume(activity);
    }

    public static void onPause(Activity activity){
        YSDKApi.onPause(activity);
    }

    public static void onStop(Activity activity){
        YSDKApi.onStop(activity);
    }

    public static void onDestroy(Activity activity){
        YSDKApi.onDestroy(activity);
    }

    public static void onRestart(Activity activity){
        YSDKApi.onRestart(activity);
    }

    /**
     * Intents and activity results are passed on unchanged for YSDK to handle.
     */
    public static void handleIntent(Intent intent){
        YSDKApi.handleIntent(intent);
    }


    /**
     * Activity回调函数
     *
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }
}
