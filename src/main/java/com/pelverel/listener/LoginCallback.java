package com.pelverel.listener;

/**
 * Hears the result of a login; retCode is what the login service returned, such as WeChat's auth
 * code.
 */
public interface LoginCallback {
    void onCall(String retCode);
}
