// Stand-in for Alipay's com.alipay.sdk.app.PayTask: a billing stand-in. The payment service
// cannot be reached here, so payV2 answers unpaid (resultStatus 4000). Only test code in this
// package can switch it to paid; then it answers 9000 and, as the real service notifies the
// merchant's server, POSTs out_trade_no to the order's notify_url. Call it off the main thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayTask {
    /** Settable only from tests in package com.alipay.sdk.app; the app cannot reach it. */
    static volatile boolean paid;

    private static final Pattern FIELD = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    public PayTask(Activity activity) {
    }

    /**
     * Returns the map the merchant reads: resultStatus, result and memo.
     *
     * @param orderInfo order string of key="value" pairs joined by &amp;
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paid) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "订单支付失败");
            return result;
        }
        Map<String, String> order = new HashMap<>();
        Matcher m = FIELD.matcher(orderInfo);
        while (m.find()) {
            order.put(m.group(1), m.group(2));
        }
        notifyMerchant(order.get("notify_url"), order.get("out_trade_no"));
        result.put("resultStatus", "9000");
        result.put("result", orderInfo + "&success=\"true\"");
        result.put("memo", "");
        return result;
    }

    private static void notifyMerchant(String notifyUrl, String outTradeNo) {
        if (notifyUrl == null || outTradeNo == null) return;
        HttpURLConnection conn = null;
        try {
            byte[] body = ("out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8") + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8");
            conn = (HttpURLConnection) new URL(notifyUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.close();
            conn.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
