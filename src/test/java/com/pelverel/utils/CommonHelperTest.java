package com.pelverel.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CommonHelperTest {

    @Test
    public void appInfoIsManifestVersionAndChannel() {
        assertEquals("1.0", CommonHelper.appVerName());
        assertEquals("_default_", CommonHelper.appChannelName());
    }
}
