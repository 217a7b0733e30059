package com.tencent.ysdk.module.user;

/**
 * Stand-in for the YSDK sign-in service: hears logins, relation answers and wake-ups.
 */
public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);

    void OnRelationNotify(UserRelationRet ret);

    void OnWakeupNotify(WakeupRet ret);
}
