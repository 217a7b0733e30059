/*
 * Follows a WeChat sign-in to Unity. WxHelper.wxAuth runs in a live MainActivity, the test hands
 * WXEntryActivity a SendAuth response, and the auth code must reach the game as an
 * OnWxAuthCallback message logged under the tag Unity.
 */
package com.pelverel.utils;

import com.pelverel.base.MainActivity;
import com.pelverel.bountymatch.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WxHelperTest {

    @Test
    public void wxAuthCodeFromWeChatReachesUnity() {
        Robolectric.buildActivity(MainActivity.class).setup();
        WxHelper.wxAuth();

        // Plays WeChat: its answer to the SendAuth request arrives at the entry activity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        entry.onResp(resp);

        // The entry activity closes itself once it has passed the response on.
        assertTrue(entry.isFinishing());
        // Only the newest Unity line is checked, so other messages logged earlier under the same
        // tag don't matter.
        assertEquals("UnitySendMessage(UnityBridgeMessage, OnWxAuthCallback, wx-code-1)",
                ShadowLog.getLogsForTag("Unity").get(ShadowLog.getLogsForTag("Unity").size() - 1).msg);
    }
}
