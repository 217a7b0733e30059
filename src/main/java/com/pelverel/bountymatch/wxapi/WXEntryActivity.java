package com.pelverel.bountymatch.wxapi;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/**
 * The WeChat SDK looks up this class by its package name, so it must stay in the .wxapi package;
 * all behaviour comes from the YSDK base class.
 */
public class WXEntryActivity extends YSDKWXEntryActivity{ }
