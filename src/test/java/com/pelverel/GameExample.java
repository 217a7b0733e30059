/*
 * Runs the game's start path under Robolectric and prints what happens instead of asserting it. It
 * starts MainActivity and advances the main looper five seconds. It then registers an ad callback,
 * makes each AdUnityHelper load and show call, and requests WeChat login. Finally it feeds a built
 * auth response to WXEntryActivity and prints every message logged under the Unity tag.
 */
package com.pelverel;

import android.os.Looper;

import com.pelverel.base.MainActivity;
import com.pelverel.bountymatch.wxapi.WXEntryActivity;
import com.pelverel.listener.ADCallback;
import com.pelverel.utils.AdUnityHelper;
import com.pelverel.utils.CommonHelper;
import com.pelverel.utils.WxHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (see README): the host launches MainActivity, then the game's scripts call the
 * helpers; it prints what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    @Test
    public void play() {
        // setup drives create, start and resume, so the player exists by the time it is fetched.
        UnityPlayer player = Robolectric.buildActivity(MainActivity.class).setup().get().getUnityPlayer();
        System.out.println("MainActivity started, splash ad shown: " + (player.getChildCount() == 1));
        // Advances the main looper's clock five seconds so delayed tasks due by then run.
        // MainActivityTest expects the splash to be gone after this same wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        System.out.println("splash ad removed: " + (player.getChildCount() == 0));

        // Registered before the load calls below, so anything reported through this listener is
        // printed.
        AdUnityHelper.initCallback(new ADCallback() {
            public void onAdLoad() {
                System.out.println("ADCallback.onAdLoad");
            }

            public void onRewardVerify(boolean verify, int amount, String name) {
                System.out.println("ADCallback.onRewardVerify " + verify + " " + amount + " " + name);
            }

            public void onAdClose() {
                System.out.println("ADCallback.onAdClose");
            }

            public void onError(int code, String message) {
                System.out.println("ADCallback.onError " + code + " " + message);
            }
        });
        AdUnityHelper.loadNativeExpress("901", "300", "150");
        AdUnityHelper.closeNativeAd();
        AdUnityHelper.loadRewardVideo("902", "coin", "5", "300", "150", "user1", "extra");
        AdUnityHelper.showRewardVideo();
        AdUnityHelper.loadFullScreenVideo("903");
        AdUnityHelper.showFullScreenVideo();
        AdUnityHelper.loadInteractionExpress("904", "300", "300");
        AdUnityHelper.showInteractionExpress();
        AdUnityHelper.loadInteraction("905", "600", "600");
        // Repeats the full-screen load with an empty id; whatever it reports reaches the listener
        // above.
        AdUnityHelper.loadFullScreenVideo("");

        WxHelper.wxAuth();
        // The auth response is built locally and passed directly to a started WXEntryActivity's
        // onResp.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-from-wechat";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        System.out.println("version " + CommonHelper.appVerName() + ", channel " + CommonHelper.appChannelName());

        // ShadowLog records android.util.Log calls made during the test; only entries with the
        // Unity tag are printed.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            System.out.println("Unity: " + item.msg);
        }
    }
}
