package com.tencent.ysdk.module.user;

/**
 * Stand-in for the YSDK sign-in service: a login record; the stand-in issues no tokens.
 */
public class UserLoginRet {
    public static final int FLAG_NOT_LOGGED_IN = -1;

    public String open_id;
    public int flag;
    public String msg;
    public String pf;
    public String pf_key;

    public String getAccessToken() {
        return null;
    }

    public String getPayToken() {
        return null;
    }

    public String getRefreshToken() {
        return null;
    }
}
