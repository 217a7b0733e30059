package com.tencent.ysdk.module.user;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt: hears logins, relation answers and wake-ups.
 */
public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnRelationNotify(UserRelationRet ret);

    void OnWakeupNotify(WakeupRet ret);
}
