/*
 * Password change screen. The confirm button runs checkPwd, which validates the three fields and,
 * if they pass, posts the user id with the old and new passwords as MD5 hashes to modifyPswd. A
 * successful response shows a toast and closes the screen; a failed one shows the server's
 * message.
 */
package com.yq008.yidu.ui.my.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.MySettingAlterPwdBinding;

import org.json.JSONException;

public class MySettingAlterPwdAct extends AbBindingAct<MySettingAlterPwdBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();

    }

    private void initView() {


    }


    @Override
    public int setContentView() {
        return R.layout.my_setting_alter_pwd;
    }

    @Override
    public String setTitle() {
        return "密码设置";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                checkPwd();
                break;
        }
    }

    /**
     * Every field is trimmed, so leading or trailing spaces never count toward matching or length.
     */
    private void checkPwd() {
        String oldPwd = binding.etOldPwd.getText().toString().trim();
        String newPwd = binding.etNewPwd.getText().toString().trim();
        String confirmPwd = binding.etConfirmPwd.getText().toString().trim();

        // Checks run in order and stop at the first failure: empty old, empty new, mismatch, then
        // length. The confirmation is only checked by equality, so an empty confirmation fails as
        // a mismatch.
        if (TextUtils.isEmpty(binding.etOldPwd.getText().toString().trim())) {
            MyToast.showError("请输入原密码");
        } else if (TextUtils.isEmpty(binding.etNewPwd.getText().toString().trim())) {
            MyToast.showError("请输入新密码");
        } else if (!newPwd.equals(confirmPwd)) {
            MyToast.showError("两次密码不一致");
        } else if (newPwd.length() >= 6 && newPwd.length() <= 20) {
            sendJsonObjectPost(new ParamsString(API.Method.modifyPswd)
                            .add("id", user.id)
                            .add("oldPswd", MD5Helper.getInstance().convertToMD5(oldPwd))
                            .add("newPswd", MD5Helper.getInstance().convertToMD5(newPwd)),
                    new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int what, MyJsonObject response) {
                            if (response.isSuccess()) {
                                MyToast.showOk(getString(R.string.modify_success));
                                closeActivity();
                            } else {
                                // If reading the message throws JSONException, it is only logged
                                // and no error toast appears.
                                try {
                                    MyToast.showError(response.getMsg());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        } else {
            MyToast.showError(getString(R.string.hint_register_password));
        }


    }
}
