/*
 * Runs the AdUnityHelper ad calls inside a running MainActivity and checks what they produce: the
 * ADCallback events gathered in heard, the windows added to the activity's WindowManager, and
 * shown dialogs. The ByteDance loader answers on the calling thread, so every load and show has
 * finished its callbacks by the next line and no assertion needs to wait. Each event is recorded
 * as a short string so whole sequences compare as lists.
 */
package com.pelverel.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pelverel.base.MainActivity;
import com.pelverel.core.CoreAPI;
import com.pelverel.listener.ADCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdUnityHelperTest {

    /**
     * Events in arrival order. JUnit makes a new test instance for each test, so every test starts
     * with it empty.
     */
    private final List<String> heard = new ArrayList<>();
    private MainActivity activity;

    /**
     * Builds the activity before handing in the callback, so each test's ads load with an activity
     * already running and report to this test's list.
     */
    @Before
    public void startGameAndHandInCallback() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdUnityHelper.initCallback(new ADCallback() {
            public void onAdLoad() {
                heard.add("load");
            }

            public void onRewardVerify(boolean verify, int amount, String name) {
                heard.add("reward " + verify + " " + amount + " " + name);
            }

            public void onAdClose() {
                heard.add("close");
            }

            // Records only that an error came. Code and message are dropped so that tests compare
            // plain lists.
            public void onError(int code, String message) {
                heard.add("error");
            }
        });
    }

    /**
     * Views added through the activity's WindowManager, read from Robolectric's shadow. The newest
     * one is last.
     */
    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
    }

    @Test
    public void nativeExpressShowsInBottomWindowUntilClosed() {
        // Sizes arrive as dp strings. The window is expected to be 300 by 150 dp converted by
        // CoreAPI.dp2px, at the bottom, and raised by half the navigation bar height.
        AdUnityHelper.loadNativeExpress("901", "300", "150");
        List<View> windows = windows();
        // Takes the window added last, which is the ad window as long as nothing else was added
        // after the load.
        View window = windows.get(windows.size() - 1);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
        CoreAPI coreAPI = CoreAPI.getInstance();
        assertEquals(1, ((ViewGroup) window).getChildCount());
        assertEquals(coreAPI.dp2px(300), lp.width);
        assertEquals(coreAPI.dp2px(150), lp.height);
        assertEquals(Gravity.BOTTOM, lp.gravity);
        assertEquals(coreAPI.getNavigationBarHeight() / 2, lp.y);

        // Closing must remove that window from the WindowManager, not merely empty or hide it.
        AdUnityHelper.closeNativeAd();
        assertFalse(windows().contains(window));
    }

    @Test
    public void rewardVideoHearsLoadRewardAndClose() {
        // The amount "5" and the name "coin" travel through the slot to onRewardVerify, which
        // gives "reward true 5 coin".
        AdUnityHelper.loadRewardVideo("902", "coin", "5", "300", "150", "user1", "extra");
        AdUnityHelper.showRewardVideo();
        assertEquals(Arrays.asList("load", "reward true 5 coin", "close"), heard);
    }

    @Test
    public void fullScreenVideoHearsLoadAndClose() {
        AdUnityHelper.loadFullScreenVideo("903");
        AdUnityHelper.showFullScreenVideo();
        assertEquals(Arrays.asList("load", "close"), heard);
    }

    @Test
    public void interactionExpressHearsRenderAndDismiss() {
        // Loading alone gives only "load". The close comes when showInteractionExpress dismisses
        // the ad.
        AdUnityHelper.loadInteractionExpress("904", "300", "300");
        assertEquals(Arrays.asList("load"), heard);
        AdUnityHelper.showInteractionExpress();
        assertEquals(Arrays.asList("load", "close"), heard);
    }

    @Test
    public void interactionShowsAsSoonAsLoaded() {
        // There is no show call, so the dialog must already be showing straight after the load.
        AdUnityHelper.loadInteraction("905", "600", "600");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void badSlotsReachErrorOrThrow() {
        // An empty slot id makes the loader call onError at once, so each of these two loads adds
        // one "error".
        AdUnityHelper.loadFullScreenVideo("");
        AdUnityHelper.loadInteractionExpress("", "300", "300");
        assertEquals(Arrays.asList("error", "error"), heard);
        // A non-numeric amount is not caught: parsing it throws NumberFormatException out of
        // loadRewardVideo itself.
        assertThrows(NumberFormatException.class,
                () -> AdUnityHelper.loadRewardVideo("902", "coin", "five", "300", "150", "user1", "extra"));
    }
}
