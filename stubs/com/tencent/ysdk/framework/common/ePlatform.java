package com.tencent.ysdk.framework.common;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt: the platforms a user can log in on.
 */
public enum ePlatform {
    QQ, WX, Game3366, Guest, QQBrowser, QZone
}
