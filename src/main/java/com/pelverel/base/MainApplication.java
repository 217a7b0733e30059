package com.pelverel.base;

import android.app.Application;

import com.pelverel.core.CoreAPI;
import com.pelverel.third.trackio.TrackIOHelper;
import com.pelverel.third.umeng.UMengHelper;
import com.pelverel.third.wx.YSDKHelper;

/**
 * Initialises the core API and the SDKs once, before any activity starts.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        CoreAPI.init(this);
        TrackIOHelper.init(this);
        UMengHelper.init(this);
        YSDKHelper.init();
    }
}
