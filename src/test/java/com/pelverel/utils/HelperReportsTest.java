/*
 * Asserts exact log text, so the report order and the format of each report line are part of what
 * these tests check. That format is the bracketed ids, then the event name, then its data.
 */
package com.pelverel.utils;

import com.pelverel.third.trackio.TrackIOHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/**
 * CommonHelper's app info, and the reports of TrackHelper, TrackIOHelper and PapHelper.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperReportsTest {

    /**
     * Message text of each line logged under the tag during this test, in order.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void appInfoIsManifestVersionAndChannel() {
        // The version name and channel as Robolectric supplies them for this build.
        assertEquals("1.0", CommonHelper.appVerName());
        assertEquals("_default_", CommonHelper.appChannelName());
    }

    @Test
    public void trackingReportsCarryKeyAndChannelOfInit() {
        // There is no explicit init, yet the expected list begins with an init line, so these
        // helpers are expected to initialise tracking before the first report. A report before
        // init would be dropped.
        TrackHelper.registerTrack("u1");
        TrackHelper.loginTrack("u1");
        TrackHelper.eventTrack("level_up");
        TrackIOHelper.payment("o1", "alipay", "CNY", 6f);
        TrackIOHelper.setOrder("o2", "CNY", 12f);
        TrackHelper.exitTrack();
        // The prefix every report carries: the key and channel given at init.
        String at = "[YOUR_TRACKING_APP_KEY/_default_] ";
        // Payment writes the amount before the currency, so 6f gives "6.0 CNY". Exit logs empty
        // data.
        assertEquals(Arrays.asList(at + "init: com.pelverel.bountymatch", at + "register: u1", at + "login: u1",
                at + "event: level_up", at + "payment: o1 alipay 6.0 CNY", at + "order: o2 12.0 CNY", at + "exit: "), logs("Tracking"));
    }

    @Test
    public void papEventsCarryItsIds() {
        // Init logs the package name under the given ids itself, so two events give three lines.
        PapHelper.init(RuntimeEnvironment.getApplication(), "app1", "media1");
        PapHelper.onEventRegister(1, true);
        PapHelper.onEventOrderWay(2, 600L, false);
        assertEquals(Arrays.asList("[app1/media1] init: com.pelverel.bountymatch", "[app1/media1] register: 1 true",
                "[app1/media1] order: 2 600 false"), logs("PAP"));
    }
}
