package com.yq008.basepro.pay.wxpay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付
 * Posts the order params to the server, builds the PayReq from the reply's data
 * (appid, partnerid, prepayid, package, noncestr, timestamp, sign) and sends it to WeChat.
 * The result comes back in the app's WXPayEntryActivity.
 */
public class WxPayApi {
    private final AbHttpActivity activity;
    private final int type;

    public WxPayApi(AbHttpActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    public void start(ParamsString params) {
        WxPayConfig.getInstance().setType(type);
        activity.sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                if (!myJsonObject.isSuccess()) {
                    return;
                }
                try {
                    sendPayReq(myJsonObject.getJsonDataObject());
                } catch (JSONException e) {
                    MyToast.showError("支付失败");
                }
            }
        });
    }

    private void sendPayReq(JSONObject data) {
        PayReq req = new PayReq();
        req.appId = data.optString("appid");
        req.partnerId = data.optString("partnerid");
        req.prepayId = data.optString("prepayid");
        req.packageValue = data.optString("package", "Sign=WXPay");
        req.nonceStr = data.optString("noncestr");
        req.timeStamp = data.optString("timestamp");
        req.sign = data.optString("sign");
        WxPayConfig.getInstance().setAppId(req.appId);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
        api.registerApp(req.appId);
        // false when WeChat is not installed or refuses the request: nothing is paid.
        if (!api.sendReq(req)) {
            MyToast.showError("无法打开微信支付");
        }
    }
}
