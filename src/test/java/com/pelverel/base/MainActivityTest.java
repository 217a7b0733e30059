/*
 * Checks MainActivity's start-up under Robolectric. The UnityPlayer must fill the content view and
 * become UnityPlayer.currentActivity's player, with a one-child splash container inside it.
 * Gaining focus must set immersive sticky mode with hidden navigation. Five seconds of main-looper
 * time must clear the player.
 */
package com.pelverel.base;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsPlayerAndSplashUntilItTimesOver() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        UnityPlayer player = activity.getUnityPlayer();

        assertSame(player, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(activity, UnityPlayer.currentActivity);
        // The player's first child is expected to be the splash container, so this cast fails if
        // it is not a ViewGroup.
        ViewGroup splashContainer = (ViewGroup) player.getChildAt(0);
        assertEquals(1, splashContainer.getChildCount());

        controller.windowFocusChanged(true);
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // Masking checks each flag on its own, so other flags set alongside do not break the
        // check.
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, flags & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, player.getChildCount());
        // A second, fresh activity must show its own splash again, even after the first one's was
        // removed.
        UnityPlayer next = Robolectric.buildActivity(MainActivity.class).setup().get().getUnityPlayer();
        assertEquals(1, next.getChildCount());
    }
}
