package com.pelverel.bountymatch.wxapi;

import android.os.Bundle;

import com.pelverel.third.wx.WxManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/**
 * The WeChat SDK looks up this class by its package name, so it must stay in the .wxapi package;
 * it hands the code of a SendAuth response to WxManager.wxLoginCallback.
 */
public class WXEntryActivity extends YSDKWXEntryActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, WxManager.APP_ID, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            WxManager.getInstance().wxLoginCallback(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
