/*
 * login hands OnLoginNotify a new, empty UserLoginRet, unlike YSDK, whose notice carries the login
 * result. Platform and open id are read only through getLoginRecord, which sets flag 0 when logged
 * in. setBuglyListener ignores its listener.
 */
package com.tencent.ysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationListener;
import com.tencent.ysdk.module.user.UserRelationRet;

import java.util.UUID;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt. Each call is logged; login
 * keeps the platform and a new open id and tells the user listener, getLoginRecord fills a record
 * from them, and logout clears them.
 */
public class YSDKApi {

    private static final String TAG = "YSDK";

    private static UserListener sUserListener;
    private static ePlatform sPlatform;
    private static String sOpenId;

    public static void setBuglyListener(BuglyListener listener) {
        Log.i(TAG, "setBuglyListener");
    }

    public static void setUserListener(UserListener listener) {
        Log.i(TAG, "setUserListener");
        sUserListener = listener;
    }

    public static void login(ePlatform platform) {
        Log.i(TAG, "login " + platform);
        sPlatform = platform;
        sOpenId = UUID.randomUUID().toString().replace("-", "");
        if (sUserListener != null) {
            sUserListener.OnLoginNotify(new UserLoginRet());
        }
    }

    public static void logout() {
        Log.i(TAG, "logout");
        sPlatform = null;
        sOpenId = null;
    }

    public static void getLoginRecord(UserLoginRet ret) {
        Log.i(TAG, "getLoginRecord " + sPlatform);
        ret.flag = sPlatform == null ? UserLoginRet.FLAG_NOT_LOGGED_IN : 0;
        ret.msg = sPlatform == null ? "not logged in" : "logged in";
        ret.open_id = sOpenId;
        ret.pf = sPlatform == null ? null : sPlatform.name();
    }

    /**
     * Answers only for the platform that is logged in, with that one person.
     */
    public static void queryUserInfo(ePlatform platform, UserRelationListener listener) {
        Log.i(TAG, "queryUserInfo " + platform);
        if (platform != null && platform == sPlatform) {
            UserRelationRet ret = new UserRelationRet();
            PersonInfo info = new PersonInfo();
            info.openId = sOpenId;
            ret.persons.add(info);
            listener.OnRelationNotify(ret);
        }
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate " + activity.getClass().getSimpleName());
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getSimpleName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getClass().getSimpleName());
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity.getClass().getSimpleName());
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity.getClass().getSimpleName());
    }

    public static void onRestart(Activity activity) {
        Log.i(TAG, "onRestart " + activity.getClass().getSimpleName());
    }

    public static void handleIntent(Intent intent) {
        Log.i(TAG, "handleIntent " + intent);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }
}
