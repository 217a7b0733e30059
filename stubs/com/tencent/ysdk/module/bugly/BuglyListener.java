package com.tencent.ysdk.module.bugly;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt: asks the game for extra data to attach to a crash report.
 */
public interface BuglyListener {
    String OnCrashExtMessageNotify();

    byte[] OnCrashExtDataNotify();
}
