/*
 * Collects feedback text and posts it with the current user's id when the "完成" text in the title
 * bar is tapped. That text is the only trigger for commit; an empty or whitespace-only entry is
 * rejected locally with a toast. On a success response the server message is shown and the page
 * closes; otherwise the server message is shown and the page stays open.
 */
package com.yq008.yidu.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.MyFeedBackBinding;

import org.json.JSONException;

/**
 * 意见反馈页面
 */
public class MyFeedbackAct extends AbBindingAct<MyFeedBackBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the title bar its right-hand "完成" text and wires it to commit; this class has no
        // other submit control.
        addRightTextView();
    }

    /**
     * 添加右上角文本
     */
    private void addRightTextView() {
        titleBar.setRightText("完成");
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    /**
     * 提交意见反馈
     */
    private void commit() {
        // The content is trimmed before the check, so input of only spaces counts as empty and no
        // request is sent.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            MyToast.showError("意见不能为空");
        } else {
            // The same trimmed text is sent that passed the emptiness check, with user.id from the
            // base class.
            sendJsonObjectPost(new ParamsString(API.Method.feedback)
                            .add("id", user.id)
                            .add("content", binding.etContent.getText().toString().trim()),
                    new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                            if (myJsonObject.isSuccess()) {
                                try {
                                    MyToast.showOk(myJsonObject.getMsg());
                                    // closeActivity sits after showOk inside the try, so if getMsg
                                    // throws, the page does not close even though the request
                                    // succeeded.
                                    closeActivity();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                try {
                                    // On a failure response the page stays open so the user can
                                    // edit and resend.
                                    MyToast.showError(myJsonObject.getMsg());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public int setContentView() {
        return R.layout.my_feed_back;
    }

    @Override
    public String setTitle() {
        return "意见反馈";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
