package com.tencent.ysdk.module.user;

/**
 * Stand-in for the YSDK sign-in service: a wake-up from another app; the stand-in sends none.
 */
public class WakeupRet {
}
