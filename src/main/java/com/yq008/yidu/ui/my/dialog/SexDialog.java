/*
 * Shows a centered choice dialog and reports the tapped option to a listener as a code string. The
 * constructor sets the layout, sizes the window and wires both option views to onClick. onClick
 * stores the code, passes it to the listener if one was set, and then dismisses the dialog.
 */
package com.yq008.yidu.ui.my.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.yidu.R;
import com.yq008.yidu.listener.dialog.DialogListener;

public class SexDialog extends Dialog implements View.OnClickListener{

    private Context context;

    private AppActivity act;

    private DialogListener.CommonListener listener;

    private String type;

    public SexDialog(@NonNull Context context) {
        this(context, R.style.dialog_untran);
    }

    public SexDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        // act is set only when the context is an AppActivity; otherwise it stays null.
        if (context instanceof AppActivity) {
            this.act = (AppActivity) context;
        }
        initView();
    }

    private WindowManager.LayoutParams initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();   //获取对话框当前的参数值
        // The width is 65% of the screen width reported by AutoLayoutConifg; for example, 1080 px
        // gives 702 after the int cast.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        return lp;
    }

    private void initView() {
        setContentView(R.layout.dialog_my_sex);

        onWindowAttributesChanged(initWindowParams());

        findViewById(R.id.tv_man).setOnClickListener(this);
        findViewById(R.id.tv_girl).setOnClickListener(this);
    }

    /**
     * 返回监听
     */
    public void setListener(DialogListener.CommonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_man :
                // tv_man yields "1" and tv_girl yields "0"; these are the only two views wired to
                // this handler.
                type = "1";
                break;
            case R.id.tv_girl :
                type = "0";
                break;
        }
        if (listener != null) {
            // Without a listener the choice is dropped, but the dialog still closes.
            listener.onClick(type);
        }
        dismiss();
    }
}
