package com.tencent.ysdk.module.user;

/**
 * Stand-in for the YSDK sign-in service: hears the answer to a user info query.
 */
public interface UserRelationListener {
    void OnRelationNotify(UserRelationRet ret);
}
