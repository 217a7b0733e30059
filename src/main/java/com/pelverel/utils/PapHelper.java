/*
 * Thin static wrappers over the PAP SDK: init registers the application with its app and media
 * IDs, and the event methods forward their arguments to PAPActionHelper.
 */
package com.pelverel.utils;

import android.app.Application;

import com.xunmeng.pap.action.PAPAction;
import com.xunmeng.pap.action.PAPActionHelper;

/**
 * pap初始化及事件上报
 */
public class PapHelper {

    public static void init(Application application, String appId, String mediaId) {
        PAPAction.init(application, appId, mediaId);
    }

    public static void onEventRegister(int action, boolean isSuccess) {
        PAPActionHelper.onEventRegister(action, isSuccess);
    }

    /**
     * orderAmount is passed through as a long, with no unit conversion or range check.
     */
    public static void onEventOrderWay(int action, long orderAmount, boolean successWay) {
        PAPActionHelper.onEventOrderWay(action, orderAmount, successWay);
    }

}
