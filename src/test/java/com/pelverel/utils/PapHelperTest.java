package com.pelverel.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PapHelperTest {

    @Test
    public void eventsReachPapWithItsIds() {
        PapHelper.init(RuntimeEnvironment.getApplication(), "app1", "media1");
        PapHelper.onEventRegister(1, true);
        PapHelper.onEventOrderWay(2, 600L, false);

        assertEquals(Arrays.asList("[app1/media1] init: com.pelverel.bountymatch", "[app1/media1] register: 1 true",
                "[app1/media1] order: 2 600 false"),
                ShadowLog.getLogsForTag("PAP").stream().map(l -> l.msg).collect(Collectors.toList()));
    }
}
