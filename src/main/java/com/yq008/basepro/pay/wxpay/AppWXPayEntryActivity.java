/*
 * Receives WeChat's pay result through the opensdk. It builds an IWXAPI with the app id stored in
 * WxPayConfig and lets handleIntent call back onResp. onResp dispatches to one of three abstract
 * hooks and then finishes the activity.
 */
package com.yq008.basepro.pay.wxpay;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yq008.basepro.applib.AppActivity;

/**
 * 微信支付结果页
 * WeChat opens <applicationId>.wxapi.WXPayEntryActivity with the pay result; this hands the
 * intent to the SDK and maps the result: 0 success, -2 cancelled, anything else failed. The page
 * has no layout and closes after reporting.
 */
public abstract class AppWXPayEntryActivity extends AppActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app id is read from WxPayConfig, which WxPayApi fills before paying; api must exist
        // before onNewIntent uses it.
        api = WXAPIFactory.createWXAPI(this, WxPayConfig.getInstance().getAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when this activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of other command types are ignored and leave the page open; only pay results
        // finish it.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                onSuccess();
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                onCancle();
            } else {
                onFail(resp);
            }
            finish();
        }
    }

    public abstract void onSuccess();

    public abstract void onCancle();

    public abstract void onFail(BaseResp resp);

    @Override
    public int setContentView() {
        return 0;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
