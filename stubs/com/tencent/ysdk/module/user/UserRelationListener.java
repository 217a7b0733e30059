package com.tencent.ysdk.module.user;

/**
 * Stand-in for Tencent's YSDK sign-in service, which is not rebuilt: hears the answer to a user info query.
 */
public interface UserRelationListener {
    void OnRelationNotify(UserRelationRet ret);
}
