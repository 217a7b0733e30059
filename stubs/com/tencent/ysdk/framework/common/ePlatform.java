package com.tencent.ysdk.framework.common;

/**
 * Stand-in for the YSDK sign-in service: the platforms a user can log in on.
 */
public enum ePlatform {
    QQ, WX, Game3366, Guest, QQBrowser, QZone
}
