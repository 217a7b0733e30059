package com.tencent.ysdk.module.user;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt: a wake-up from another app; the stand-in sends none.
 */
public class WakeupRet {
}
