/*
 * Gives the TrackIO channel id from Constants as the channel name.
 */
package com.pelverel.core.ad;

import com.pelverel.data.Constants;

public class AdDataCore {

    /**
     * 获取渠道名称
     */
    public static String getChannelName() {
        return Constants.TRACK_IO_CHANNEL_ID;
    }
}
