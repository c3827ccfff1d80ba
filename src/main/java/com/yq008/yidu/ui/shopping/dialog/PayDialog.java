/*
 * Shows a centered payment dialog that displays an amount, lets the user pick one of two payment
 * methods, and reports the amount and choice to a listener on confirm. The constructor builds the
 * views, so setMoney and setListener can be chained afterward. A radio change stores the method in
 * type, and the confirm button reads money and type and then dismisses.
 */
package com.yq008.yidu.ui.shopping.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.yidu.R;
import com.yq008.yidu.listener.dialog.DialogListener;

public class PayDialog extends Dialog implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    /**
     * These values are handed to the listener as the payment type. type stays -1 until a radio
     * button is checked, so confirming without a choice passes -1.
     */
    public static final int PAY_WX = 0xFF01;
    public static final int PAY_ALI = 0xFF02;

    private RadioGroup rg_pay_type;
    private TextView tv_moeny;
    private String money;
    private int type = -1;
    private DialogListener.PayDialogListener listener;

    public PayDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView();
    }

    public PayDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);
    }


    private void initView() {
        setContentView(R.layout.dialog_pay);
        onWindowAttributesChanged(initWindowParams());
        rg_pay_type = ((RadioGroup) findViewById(R.id.rg_pay_type));
        tv_moeny = ((TextView) findViewById(R.id.tv_money));

        findViewById(R.id.iv_finish).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        rg_pay_type.setOnCheckedChangeListener(this);
    }

    /**
     * Width is the screen width times 0.75, truncated to int, so 1080 px gives 810. The same
     * params are set on the window and returned for onWindowAttributesChanged.
     */
    private WindowManager.LayoutParams initWindowParams() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();      //高级属性
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.75);

        dialogWindow.setGravity(Gravity.CENTER);   //显示位置，常用有CENTER，RIGHT，LEFT等
        dialogWindow.setAttributes(lp);
        return lp;
    }

    public PayDialog setListener(DialogListener.PayDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The shown text updates right away with the yuan sign in front, and the raw string is kept
     * for the confirm callback.
     */
    public PayDialog setMoney(String money) {
        if (tv_moeny != null) {
            tv_moeny.setText("\u00a5 " + money);
        }
        this.money = money;
        return this;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.rb_wx_pay:
                type = PAY_WX;
                break;
            case R.id.rb_alipay:
                type = PAY_ALI;
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_finish:
                dismiss();
                break;
            // The dialog closes after confirm whether or not a listener is set.
            case R.id.btn_confirm:
                if (listener != null)
                    listener.onClick(money, type);
                dismiss();
                break;
        }
    }
}
