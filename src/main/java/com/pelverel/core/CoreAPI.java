/*
 * Wraps common Android system calls behind one shared instance: the app version name, clipboard
 * copy, opening a link, screen, status bar and navigation bar sizes, dp/px conversion and a
 * persisted device id. init must be called first with a Context, which is kept in a static field.
 * getInstance throws until that is done, then lazily creates the single instance. Every method
 * reads that stored context, except the screen size methods, which use the Activity passed in.
 */
package com.pelverel.core;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.UUID;

/**
 * 核心接口，提供常用系统类方法的封装
 */
public class CoreAPI {

    /**
     * Shared by all methods and set only by init; getInstance checks it on every call, not just
     * the first.
     */
    private static Context mContext;
    private static CoreAPI instance;

    private CoreAPI() {

    }

    public static void init(Context context) {
        mContext = context;
    }

    public static CoreAPI getInstance() {
        if (mContext == null) {
            throw new NullPointerException("Context is null, Please call CoreAPI.init() in Application!");
        }

        if (instance == null) {
            instance = new CoreAPI();
        }

        return instance;
    }

    /**
     * 获取版本名称, the versionName of the manifest
     */
    public String appVerName() {
        try {
            // Flag 0 requests no extra package data; only versionName is read.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string rather than null when the package lookup fails.
            return "";
        }
    }

    /**
     * Returns false if getting the clipboard service or setting the clip throws, true otherwise;
     * the clip label is always the same fixed text.
     */
    public boolean copyTo(String s) {
        try {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", s);
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public void gotoBrowser(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(link);
        intent.setData(content_url);
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK; an Activity context launches without it.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * 获取屏幕宽度(px) 单位像素
     */
    public int getScreenWidth(Activity activity) {
        // getMetrics fills dm with the default display size in pixels, taken from the given
        // Activity's window manager.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕高度(px) 单位像素
     */
    public int getScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度 单位像素
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        Resources resources = mContext.getResources();
        // Looks up the framework dimension by name; getIdentifier returns 0 when it is absent, and
        // the method then returns 0.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 获取底部虚拟键盘高度
     *
     * @return 单位像素
     */
    public int getNavigationBarHeight() {
        int heightNavigationBar = 0;
        Resources resources = mContext.getResources();
        // Same lookup as the status bar height, giving 0 when the framework has no such dimension.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            heightNavigationBar = resources.getDimensionPixelSize(resourceId);
        }
        return heightNavigationBar;
    }

    /**
     * 像素转换为dp 将px值转换为dp值，保证尺寸大小不变 (DisplayMetrics类中属性density)
     */
    public int px2dp(int pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest integer: with density
        // 2.0, 101 px gives 50.5 + 0.5 = 51 dp.
        return (int) (pxValue / scale + 0.5f);

    }

    /**
     * dp转换为像素 将dp值转换为px值，保证尺寸大小不变 (DisplayMetrics类中属性density)
     */
    public int dp2px(int dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // With density 1.5, 10 dp gives 15.0 + 0.5 = 15.5, which the cast truncates to 15 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public String getDeviceId() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // A stored non-empty id is returned at once, so after the first call the same value comes
        // back until the app's preferences are cleared.
        String deviceId = sharedPreferences.getString("money_device_id", null);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        final String androidId = Settings.Secure.getString(mContext.getContentResolver(), "android_id");
        // The known shared ID, IDs of four characters or fewer, and the literal "android", fall
        // back to a random UUID.
        if (TextUtils.isEmpty(androidId) || TextUtils.equals("9774d56d682e549c", androidId)) {
            deviceId = UUID.randomUUID().toString();
        } else if (!TextUtils.isEmpty(androidId) && androidId.length() > 4 && !"android".equalsIgnoreCase(androidId)) {
            // Both UUID halves come from one hash: the high 64 bits are the sign-extended hashCode
            // and the low 64 bits hold that hash in their top 32 bits, so equal ANDROID_ID values
            // always give equal ids.
            deviceId = new UUID(androidId.hashCode(), (long) androidId.hashCode() << 32).toString();
        } else {
            deviceId = UUID.randomUUID().toString();
        }
        // Removing the hyphens leaves 32 hex characters.
        deviceId = deviceId.replace("-", "");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("money_device_id", deviceId);
        // commit writes synchronously, so the id is stored before it is returned.
        editor.commit();
        return deviceId;
    }

}
