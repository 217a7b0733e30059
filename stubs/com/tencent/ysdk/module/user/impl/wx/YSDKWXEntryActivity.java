package com.tencent.ysdk.module.user.impl.wx;

import android.app.Activity;

/**
 * Stand-in for the YSDK sign-in service: the base of the activity that WeChat answers; here a plain Activity.
 */
public class YSDKWXEntryActivity extends Activity {
}
