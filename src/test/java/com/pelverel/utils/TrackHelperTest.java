package com.pelverel.utils;

import com.pelverel.third.trackio.TrackIOHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrackHelperTest {

    @Test
    public void reportsCarryTheKeyAndChannelOfInit() {
        TrackHelper.registerTrack("u1");
        TrackHelper.loginTrack("u1");
        TrackHelper.eventTrack("level_up");
        TrackIOHelper.payment("o1", "alipay", "CNY", 6f);
        TrackIOHelper.setOrder("o2", "CNY", 12f);
        TrackHelper.exitTrack();

        List<String> reports = ShadowLog.getLogsForTag("Tracking").stream().map(l -> l.msg).collect(Collectors.toList());
        String at = "[YOUR_TRACKING_APP_KEY/_default_] ";
        assertEquals(Arrays.asList(at + "init: com.pelverel.bountymatch", at + "register: u1", at + "login: u1",
                at + "event: level_up", at + "payment: o1 alipay 6.0 CNY", at + "order: o2 12.0 CNY", at + "exit: "), reports);
    }
}
