package com.zenvifen.ysy_member.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenvifen.ysy_member.data.AppConstant;
import com.zenvifen.ysy_member.wxpay.WxPayHelper;

/**
 * The screen WeChat opens with the result of a payment: the response is handed to WxPayHelper,
 * which reports it to the caller of the payment, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, AppConstant.WECHAT_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first because onResp passes getIntent() to WxPayHelper, which would
        // otherwise read the intent the screen was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests sent by WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * WxPayHelper reads the response from the same intent and answers the pending payment.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        WxPayHelper.handleResponse(getIntent());
        // Closes after every response, whatever its result.
        finish();
    }
}
