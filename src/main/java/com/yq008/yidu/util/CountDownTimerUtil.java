/*
 * Drives a verification-code button through a 60-second countdown. While ticking, the button is
 * disabled and shows a white countdown label; on finish it is re-enabled with blue text and a
 * resend label.
 */
package com.yq008.yidu.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.yq008.yidu.R;

public class CountDownTimerUtil {
    /**
     * 倒计时工具，用于控制获取验证码
     */
    public static class GetCodeTimerUtil extends CountDownTimer {
        private static GetCodeTimerUtil instance;

        private Context context;
        private Button btn_getCode;

        private GetCodeTimerUtil(long millisInFuture, long countDownInterval, Context context, Button btn_getCode) {
            super(millisInFuture, countDownInterval);
            this.context = context;
            this.btn_getCode = btn_getCode;
        }

        /**
         * Each call builds a fresh timer for the given button, running 60 s and ticking every 1 s,
         * and replaces the stored instance. It is not started here, so the caller must call
         * start().
         */
        public static GetCodeTimerUtil instance(Context context, Button btn_getCode) {
            instance = new GetCodeTimerUtil(60 * 1000, 1000, context, btn_getCode);
            return instance;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_getCode.setEnabled(false);
            btn_getCode.setTextColor(context.getResources().getColor(R.color.white));
            // Integer division drops the fraction, so 59400 ms left shows 59.
            btn_getCode.setText(millisUntilFinished / 1000 + "秒后可重发");
        }

        @Override
        public void onFinish() {
            btn_getCode.setEnabled(true);
            btn_getCode.setTextColor(context.getResources().getColor(R.color.text_blue));
            btn_getCode.setText("重发验证码");
        }
    }
}
