/*
 * Checks that application start already set UMeng up with its app key. It then drives
 * UMengHelper's account, event and session calls and confirms from the SDK's own log that each one
 * reached it.
 */
package com.pelverel.third.umeng;

import android.app.Activity;
import android.os.SystemClock;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UMengHelperTest {

    /**
     * The SDK reports from a thread of its own, so its log is awaited.
     */
    private static boolean umengLogged(String text) throws InterruptedException {
        // Up to 100 passes 200 ms apart, so about 20 seconds at most.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
                if (item.msg.contains(text)) {
                    return true;
                }
            }
            Thread.sleep(200);
        }
        return false;
    }

    @Test
    public void accountEventAndSessionReachUMeng() throws InterruptedException {
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        // Logging is turned on because the checks below read the SDK's log.
        UMConfigure.setLogEnabled(true);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UMengHelper.collectAccount("uid1", "provider1");
        UMengHelper.collectEvent(activity, "level_up", Collections.singletonMap("level", "3"));
        UMengHelper.collectOnResume(activity);
        // The pause after 100 ms closes a session, whose end_time is checked below.
        SystemClock.sleep(100);
        UMengHelper.collectOnPause(activity);
        UMengHelper.collectAccountOff();

        // The account shows up as JSON with the provider and puid fields.
        assertTrue(umengLogged("\"provider\":\"provider1\",\"puid\":\"uid1\""));
        assertTrue(umengLogged("\"id\":\"level_up\""));
        assertTrue(umengLogged("\"end_time\""));
    }
}
