/*
 * Keeps one shared WeChat SDK handle and the pending login callback. regToWx must run first to
 * create and register the API. getWxTokenCode then sends an authorization request and stores the
 * callback, and wxLoginCallback later passes the returned code to that callback.
 */
package com.pelverel.third.wx;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelverel.listener.LoginCallback;

public class WxManager {
    public static final String APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI api;
    private static WxManager instance;
    private LoginCallback mCallback;
    private BroadcastReceiver mReceiver;

    public static WxManager getInstance() {
        if (instance == null) {
            instance = new WxManager();
        }
        return instance;
    }

    private WxManager() {
    }

    public void regToWx(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        api.registerApp(APP_ID);
        // Re-registers the app id whenever the client broadcasts a refresh. One receiver, on the
        // application context, serves every later call.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the api field when the broadcast arrives, so after a later regToWx it
                // re-registers the newest handle.
                api.registerApp(APP_ID);
            }
        };
        activity.getApplicationContext().registerReceiver(mReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public void getWxTokenCode(LoginCallback callback) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo,snsapi_friend," +
                "snsapi_message," +
                "snsapi_contact";
        req.state = "DemoFore";
        // Uses the handle set by regToWx.
        api.sendReq(req);
        mCallback = callback;
    }

    /**
     * Delivers to whichever callback the most recent getWxTokenCode stored, so each new request
     * replaces the earlier listener.
     */
    public void wxLoginCallback(String wxCode) {
        mCallback.onCall(wxCode);
    }
}
