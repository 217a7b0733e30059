/*
 * Starts WeChat token-code authorization and relays the result to Unity through
 * UnityBridgeMessage.
 */
package com.pelverel.utils;

import com.pelverel.core.UnityBridgeMessage;
import com.pelverel.listener.LoginCallback;
import com.pelverel.third.wx.WxManager;

public class WxHelper {
    public static void wxAuth() {
        WxManager.getInstance().getWxTokenCode(new LoginCallback() {
            @Override
            public void onCall(String retCode) {
                // Forwards retCode to Unity as received, without checking it.
                UnityBridgeMessage.instance().onWxAuthCallback(retCode);
            }
        });
    }
}
