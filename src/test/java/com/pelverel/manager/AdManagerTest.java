/*
 * Covers two rules. A load before init fails with a fixed message, and the overlay window is
 * placed at y 60 when no bar height can be found.
 */
package com.pelverel.manager;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

import com.pelverel.core.CoreAPI;
import com.pelverel.internal.UnityWindowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/**
 * Runs in a JVM of its own in which no MainActivity has started.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void loadBeforeInitThrows() {
        // Both the exception type and its exact message are checked.
        NullPointerException e = assertThrows(NullPointerException.class, () -> AdManager.loadFullScreenVideo("903", null));
        assertEquals("AdManager has not be initial, please invoke init().", e.getMessage());
    }

    @Test
    public void windowOffsetIs60WithoutNavigationBar() {
        final Context app = RuntimeEnvironment.getApplication();
        final Resources base = app.getResources();
        CoreAPI.init(new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                // A resource lookup that finds no identifier is how the test takes the navigation
                // bar away.
                return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public int getIdentifier(String name, String defType, String defPackage) {
                        return 0;
                    }
                };
            }
        });
        View ad = new View(app);
        UnityWindowView.getInstance(app).showAd(ad, 100, 50);
        // The ad view's parent is the overlay window view, whose window layout params carry the
        // offset.
        assertEquals(60, ((WindowManager.LayoutParams) ((View) ad.getParent()).getLayoutParams()).y);
    }
}
