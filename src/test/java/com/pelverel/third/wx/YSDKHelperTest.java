/*
 * Checks YSDKHelper and MainActivity through YSDKApi: the login record it fills and the calls it
 * logs under the tag YSDK. Each test reads that state right after its calls.
 */
package com.pelverel.third.wx;

import com.pelverel.base.MainActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class YSDKHelperTest {

    /**
     * Fills a new record from the current login on each call, so each assertion sees the state
     * left by the previous call. With no login, pf is null and flag is FLAG_NOT_LOGGED_IN.
     */
    private static UserLoginRet record() {
        UserLoginRet ret = new UserLoginRet();
        YSDKApi.getLoginRecord(ret);
        return ret;
    }

    /**
     * Keeps only the message text, in logging order, from what Robolectric's ShadowLog collected
     * during this test.
     */
    private static List<String> ysdkCalls() {
        return ShadowLog.getLogsForTag("YSDK").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void loginByNameWithWxForUnknownNamesThenLogout() {
        YSDKHelper.login("QQ");
        assertEquals("QQ", record().pf);
        YSDKHelper.queryUserInfo("QQ");
        YSDKHelper.getLoginRecord();
        // The test expects lower-case qq to end on WX, so names are matched exactly and any other
        // name is taken as WX.
        YSDKHelper.login("qq");
        assertEquals("WX", record().pf);
        YSDKHelper.logout();
        assertEquals(UserLoginRet.FLAG_NOT_LOGGED_IN, record().flag);
        // Only this log line shows that the query reached YSDKApi with platform QQ.
        assertTrue(ysdkCalls().contains("queryUserInfo QQ"));
    }

    @Test
    public void mainActivityLifecycleReachesYsdk() {
        // Each lifecycle step is expected to be forwarded with the activity's simple name.
        // handleIntent is matched by prefix because its intent text varies.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().destroy();
        List<String> calls = ysdkCalls();
        for (String call : new String[]{"onCreate", "onResume", "onPause", "onStop", "onRestart", "onDestroy"}) {
            assertTrue(call, calls.contains(call + " MainActivity"));
        }
        assertTrue(calls.stream().anyMatch(c -> c.startsWith("handleIntent")));
    }
}
