/*
 * Exercises CoreAPI against the Robolectric application: clipboard copy, opening a browser,
 * display sizes and dp conversion, and the device id. CoreAPI.init swaps the context that
 * getInstance works with, which the tests use to feed it a context without services or an
 * activity.
 */
package com.pelverel.core;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoreAPITest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes ANDROID_ID into the emulated secure settings that getDeviceId reads.
     */
    private void setAndroidId(String androidId) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    @Test
    public void copyToSetsClipboardAndIsFalseWithoutOne() {
        assertTrue(CoreAPI.getInstance().copyTo("invite-42"));
        assertEquals("invite-42", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());

        // A context whose every service lookup returns null leaves no clipboard, and copyTo must
        // then return false.
        CoreAPI.init(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        });
        assertFalse(CoreAPI.getInstance().copyTo("invite-43"));
    }

    @Test
    public void gotoBrowserNeedsNewTaskOnlyOutsideAnActivity() {
        CoreAPI.getInstance().gotoBrowser("https://example.com/a");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/a", intent.getDataString());
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // From an activity context the new task flag must stay off.
        CoreAPI.init(activity);
        CoreAPI.getInstance().gotoBrowser("https://example.com/b");
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-440dpi")
    public void displaySizesAndRounding() {
        CoreAPI api = CoreAPI.getInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 440 dpi is a density of 2.75, so 360 dp wide gives 990 px and 640 dp high gives 1760 px.
        assertEquals(990, api.getScreenWidth(activity));
        assertEquals(1760, api.getScreenHeight(activity));
        assertTrue(api.getStatusBarHeight() > 0 && api.getNavigationBarHeight() > 0);
        // 10 dp is 27.5 px and rounds up to 28; 100 px is about 36.4 dp and rounds to 36.
        assertEquals(28, api.dp2px(10));
        assertEquals(36, api.px2dp(100));
    }

    @Test
    public void deviceIdComesFromAndroidIdAndIsKept() {
        String androidId = "5f2c9a61b7e04d13";
        setAndroidId(androidId);
        // The id is a UUID whose high and low halves both come from the ANDROID_ID hash code, the
        // low half shifted left 32 bits, printed without dashes.
        String expected = new UUID(androidId.hashCode(), (long) androidId.hashCode() << 32).toString().replace("-", "");

        assertEquals(expected, CoreAPI.getInstance().getDeviceId());
        setAndroidId("0000aaaa1111bbbb");
        // Changing ANDROID_ID afterwards leaves the first id in place, so it is stored after the
        // first call.
        assertEquals(expected, CoreAPI.getInstance().getDeviceId());
    }

    @Test
    public void shortPlaceholderOrSharedAndroidIdFallsBackToRandom() {
        setAndroidId("android");
        String first = CoreAPI.getInstance().getDeviceId();
        clearPreferences();
        // Both this value and the short value above must be refused in favour of a random id.
        setAndroidId("9774d56d682e549c");
        String second = CoreAPI.getInstance().getDeviceId();
        clearPreferences();

        assertTrue(first.matches("[0-9a-f]{32}") && second.matches("[0-9a-f]{32}"));
        assertNotEquals(first, second);
        // With preferences cleared, the next call makes a new random id instead of reusing one.
        assertNotEquals(second, CoreAPI.getInstance().getDeviceId());
    }

    private void clearPreferences() {
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().clear().commit();
    }
}
