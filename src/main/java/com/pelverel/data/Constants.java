/*
 * Static string identifiers grouped by prefix: GDT app and splash ad IDs, TRACK_IO key and
 * channel, and the WX app ID.
 */
package com.pelverel.data;

public class Constants {
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static final String GDT_SPLASH_AD = "YOUR_GDT_SPLASH_AD_ID";
    public static final String TRACK_IO_APP_KEY = "YOUR_TRACK_IO_APP_KEY";
    public static final String TRACK_IO_CHANNEL_ID = "_default_";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
