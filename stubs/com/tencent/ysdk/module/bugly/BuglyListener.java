package com.tencent.ysdk.module.bugly;

/**
 * Stand-in for the YSDK sign-in service: asks the game for extra data to attach to a crash report.
 */
public interface BuglyListener {
    String OnCrashExtMessageNotify();

    byte[] OnCrashExtDataNotify();
}
