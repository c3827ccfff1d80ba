/*
 * Centered confirm/cancel prompt whose title, body, two side texts and button labels are filled in
 * by the caller through setters. Each button passes ACTION_CANCEL or ACTION_CONFIRM to the
 * optional CommonHintListener and then dismisses the dialog. All views are looked up once in the
 * constructor, so the setters and getters can be used right after construction.
 */
package com.yq008.yidu.ui.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.yidu.R;
import com.yq008.yidu.listener.dialog.DialogListener;

/**
 * ause:公共dialog
 */

public class CommonHintDialog extends Dialog implements View.OnClickListener {

    /**
     * Action codes passed to the listener's onClick to tell the two buttons apart.
     */
    public static final int ACTION_CONFIRM = 0xFF01;
    public static final int ACTION_CANCEL = 0xFF02;

    private Context context;
    private DialogListener.CommonHintListener listener;
    private TextView rightTextView;
    private TextView title;
    private TextView content;
    private TextView leftTextView;
    private Button confirm;
    private Button cancel;
    private LinearLayout ll_bottom;

    public CommonHintDialog(Context context) {
        this(context, R.style.dialog_untran);
    }

    public CommonHintDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.common_dialog);
        onWindowAttributesChanged(initWindowParams());
        rightTextView = (TextView) findViewById(R.id.tv_right_text);
        leftTextView = (TextView) findViewById(R.id.tv_left_text);
        title = (TextView) findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        confirm = (Button) findViewById(R.id.btn_confirm);
        cancel = (Button) findViewById(R.id.btn_cancel);
        ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * 初始化自定义Dialog的属性
     */
    private WindowManager.LayoutParams initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 65% of the screen width reported by AutoLayoutConifg; for example, a 720 px
        // screen gives (int) 468.0 = 468 px.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        return lp;
    }

    /**
     * Each text setter also makes its view VISIBLE, so a view that is never set keeps whatever
     * visibility the layout gives it.
     */
    public void setLeftTextView(String text){
        leftTextView.setVisibility(View.VISIBLE);
        leftTextView.setText(text);
    }

    public TextView getLeftTextView(){
        return leftTextView;
    }
    public void setRightTextView(String text){
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText(text);
    }

    public void setRightButton(String text){
        confirm.setText(text);
    }

    public void setLeftButton(String text){
        cancel.setText(text);
    }

    public TextView getRightTextView(){
        return rightTextView;
    }

    /**
     * Takes a String, so a String argument picks this overload while a CharSequence or a resource
     * id still goes to Dialog's own setTitle.
     */
    public void setTitle(String text){
        title.setVisibility(View.VISIBLE);
        title.setText(text);
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE for the bottom
     * container.
     */
    public void setBottomVisibility(int Visibility){
        ll_bottom.setVisibility(Visibility);
    }

    public TextView getTitleView(){
        return title;
    }

    public void setContent(String text){
        content.setVisibility(View.VISIBLE);
        content.setText(text);
    }

    public TextView getContentView(){
        return content;
    }

    public void setCommonHintListener(DialogListener.CommonHintListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is called before dismiss, and the dialog closes after either button whether
        // or not a listener is set.
        switch (v.getId()){
            case R.id.btn_cancel:
                if(listener != null)listener.onClick(ACTION_CANCEL);
                dismiss();
                break;
            case R.id.btn_confirm:
                if(listener != null)listener.onClick(ACTION_CONFIRM);
                dismiss();
                break;
        }
    }
}
