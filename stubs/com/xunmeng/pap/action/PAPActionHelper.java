package com.xunmeng.pap.action;

/**
 * Small replacement for the PAP attribution SDK's event reports; see PAPAction.
 */
public class PAPActionHelper {

    public static void onEventRegister(int action, boolean isSuccess) {
        PAPAction.report("register", action + " " + isSuccess);
    }

    public static void onEventOrderWay(int action, long orderAmount, boolean successWay) {
        PAPAction.report("order", action + " " + orderAmount + " " + successWay);
    }
}
