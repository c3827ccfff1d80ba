/*
 * Pays through the Alipay SDK. It builds a quoted key="value" order string and appends an RSA
 * signature only when a private key is set. It then runs PayTask.payV2 on an RxJava io thread and
 * handles the result map on the main thread. The resultStatus picks the outcome: 9000 calls the
 * subclass's onSuccess, while 8000, 6001 and every other value each show an error toast. A thrown
 * error shows the generic failure toast.
 */
package com.yq008.basepro.pay.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.PayTask;
import com.yq008.basepro.applib.widget.dialog.MyToast;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 支付宝支付
 * Builds the order string from the server's order fields, pays through PayTask on a worker
 * thread and answers on the main thread: onSuccess for resultStatus 9000, a toast otherwise.
 */
public abstract class AliPayApi {
    /** Merchant ids and RSA key for signing; none is configured, so the order goes unsigned. */
    private static final String PARTNER = "";
    private static final String SELLER = "";
    private static final String RSA_PRIVATE = "";

    private final Activity activity;

    public AliPayApi(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccess();

    /**
     * All five arguments go into the order string as given, inside quotes; money becomes total_fee
     * unchanged.
     */
    public void pay(String orderNum, String title, String body, String money, String notifyUrl) {
        String orderInfo = getOrderInfo(orderNum, title, body, money, notifyUrl);
        if (!TextUtils.isEmpty(RSA_PRIVATE)) {
            // The signature covers the order string built so far, so sign and sign_type must be
            // appended after it.
            orderInfo = orderInfo + "&sign=\"" + sign(orderInfo) + "\"&sign_type=\"RSA\"";
        }
        final String payInfo = orderInfo;
        Single.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() {
                // payV2 blocks until the payment screen returns, which is why it runs under
                // subscribeOn(Schedulers.io()) and not on the main thread.
                return new PayTask(activity).payV2(payInfo, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> result) {
                        // Only resultStatus is read; a missing key gives null, which onResult
                        // treats as a failure.
                        onResult(result.get("resultStatus"));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // An exception thrown by PayTask arrives here on the main thread and shows
                        // the same toast as an unknown status.
                        MyToast.showError("支付失败");
                    }
                });
    }

    private void onResult(String resultStatus) {
        // The literal is compared first, so a null resultStatus falls through to the last branch
        // without a NullPointerException.
        if ("9000".equals(resultStatus)) {
            onSuccess();
        } else if ("8000".equals(resultStatus)) {
            MyToast.showError("支付结果确认中");
        } else if ("6001".equals(resultStatus)) {
            MyToast.showError("您已取消支付");
        } else {
            MyToast.showError("支付失败");
        }
    }

    /**
     * Order string of the mobile.securitypay.pay service: key="value" pairs joined by &.
     */
    private String getOrderInfo(String orderNum, String subject, String body, String price, String notifyUrl) {
        return "partner=\"" + PARTNER + "\""
                + "&seller_id=\"" + SELLER + "\""
                + "&out_trade_no=\"" + orderNum + "\""
                + "&subject=\"" + subject + "\""
                + "&body=\"" + body + "\""
                + "&total_fee=\"" + price + "\""
                + "&notify_url=\"" + notifyUrl + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
    }

    /** SHA1withRSA signature of the order string, Base64 and URL encoded. */
    private static String sign(String content) {
        try {
            // The key text is Base64-decoded as PKCS#8 bytes and loaded as an RSA private key.
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(RSA_PRIVATE, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes("UTF-8"));
            // The signature bytes are Base64-encoded on one line, then URL-encoded, so Base64
            // characters such as '+', '/' and '=' are escaped inside the order string.
            return URLEncoder.encode(Base64.encodeToString(signature.sign(), Base64.NO_WRAP), "UTF-8");
        } catch (Exception e) {
            // Any failure, such as an unreadable key, is printed and gives an empty string, and
            // pay still proceeds with it.
            e.printStackTrace();
            return "";
        }
    }
}
