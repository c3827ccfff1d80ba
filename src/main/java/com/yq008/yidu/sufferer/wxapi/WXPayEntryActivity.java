/*
 * Handles the result of a WeChat Pay payment. On success it reads the payment type kept in the
 * shared WxPayConfig singleton, then posts a purchase or recharge event and shows the matching
 * toast. On cancel or failure it shows an error toast.
 */
package com.yq008.yidu.sufferer.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.pay.wxpay.AppWXPayEntryActivity;
import com.yq008.basepro.pay.wxpay.WxPayConfig;
import com.yq008.yidu.constants.Action;

public class WXPayEntryActivity extends AppWXPayEntryActivity {
    @Override
    public void onSuccess() {
        // A type other than SHOPPING or RECHARGE posts no event and shows no toast.
        if (WxPayConfig.getInstance().getType() == Action.SHOPPING) {
            getRxManager().post(Action.PAY_SUCCESS);
            MyToast.showOk("购买成功");
        } else if (WxPayConfig.getInstance().getType() == Action.RECHARGE) {
            getRxManager().post(Action.RECHARGE_SUCCESS);
            MyToast.showOk("充值成功");
        }
    }

    @Override
    public void onCancle() {
        MyToast.showError("您已取消支付");
    }

    @Override
    public void onFail(BaseResp resp) {
        MyToast.showError("支付失败" + resp.errCode);
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }
}
