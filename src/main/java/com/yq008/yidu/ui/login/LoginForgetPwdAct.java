/*
 * Runs the password reset screen, in two steps. First a verification code is requested for the
 * phone number, and on success a countdown starts on the code button. Then the phone, the code and
 * an MD5 hash of the new password are submitted. validationInfo reads and checks the inputs and
 * stores them in the code, phoneNum and pwd fields, which retrievePswd then sends. For that reason
 * retrievePswd is only called after validationInfo returns true.
 */
package com.yq008.yidu.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.basepro.util.StringHelper;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.LoginForgetPasswordBinding;
import com.yq008.yidu.util.CountDownTimerUtil;

import org.json.JSONException;

public class LoginForgetPwdAct extends AbBindingAct<LoginForgetPasswordBinding> {
    private String code;
    private String phoneNum;
    private String pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the layout binding so that button clicks in the layout reach
        // onClick.
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.login_forget_password;
    }

    @Override
    public String setTitle() {
        return "找回密码";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Each button checks its input first, and the network call runs only if that check passes.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (validationInfo()) {
                    retrievePswd();
                }
                break;
            case R.id.btn_get_code:
                if (checkPhone()) {
                    getCode();
                }
                break;
        }
    }

    /**
     * Reads the phone directly from the input, not from phoneNum, because validationInfo may not
     * have run yet. Type "2" is sent with this code request.
     */
    private void getCode() {
        sendJsonObjectPost(new ParamsString(API.Method.sendVerify)
                .add("phone", binding.etPhone.getText().toString().trim())
                .add("type", "2"), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                if (myJsonObject.isSuccess()) {
                    // The countdown runs only after the server accepts the request; a rejection
                    // shows the server's message instead.
                    CountDownTimerUtil.GetCodeTimerUtil.instance(LoginForgetPwdAct.this, binding.btnGetCode).start();
                } else {
                    try {
                        MyToast.showError(myJsonObject.getMsg());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Sends the values stored by validationInfo. The password goes as its MD5 hash, never as typed
     * text.
     */
    private void retrievePswd() {


        sendJsonObjectPost(new ParamsString(API.Method.retrievePswd)
                .add("phone", phoneNum)
                .add("verify", code)
                .add("pswd", MD5Helper.getInstance().convertToMD5(pwd)), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                if (myJsonObject.isSuccess()) {
                    // On success the screen closes. On rejection it stays open so the user can
                    // correct the input.
                    MyToast.showOk(getString(R.string.modify_success));
                    closeActivity();
                } else {
                    try {
                        MyToast.showError(myJsonObject.getMsg());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Checks stop at the first failure, in this order: phone empty, phone format, code empty,
     * password empty, password length. Length is measured after trim and must be 6 to 20
     * inclusive. Example: "abc12" (5) fails, and a 20-character password passes.
     */
    private boolean validationInfo() {
        code = binding.etCode.getText().toString().trim();
        phoneNum = binding.etPhone.getText().toString().trim();
        pwd = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            MyToast.showError(getString(R.string.hint_register_phone));
            return false;
        } else if (!StringHelper.getInstance().isMobileNo(phoneNum)) {
            MyToast.showError(R.string.phone_num_error);
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            MyToast.showError(getString(R.string.hint_register_code));
            return false;
        } else if (TextUtils.isEmpty(pwd)) {
            MyToast.showError(getString(R.string.hint_password));
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 20) {
            MyToast.showError(getString(R.string.hint_register_password));
            return false;
        }
        return true;
    }

    /**
     * Repeats the two phone checks of validationInfo without storing phoneNum, so a code can be
     * requested before the rest of the form is filled.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            MyToast.showError(getString(R.string.hint_register_phone));
            return false;
        } else if (!StringHelper.getInstance().isMobileNo(binding.etPhone.getText().toString().trim())) {
            MyToast.showError(R.string.phone_num_error);
            return false;
        }
        return true;
    }
}
