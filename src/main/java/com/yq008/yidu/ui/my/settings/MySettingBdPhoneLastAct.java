/*
 * Second step of rebinding the phone: the user enters a new number, requests a verification code
 * for it, then submits the number and code. onClick checks the phone before either button acts.
 * getCode posts to sendVerify and starts the resend countdown. checkCode posts to replacePhone
 * and, on success, stores and saves the new number on the user object. MySettingAct reads the
 * phone in onResume, so it shows the new masked number once this screen closes.
 */
package com.yq008.yidu.ui.my.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.StringHelper;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.MySettingBdPhoneLastBinding;
import com.yq008.yidu.util.CountDownTimerUtil;
import com.yq008.yidu.util.UserHelper;

import org.json.JSONException;

public class MySettingBdPhoneLastAct extends AbBindingAct<MySettingBdPhoneLastBinding> {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

    }


    @Override
    public int setContentView() {
        return R.layout.my_setting_bd_phone_last;
    }

    @Override
    public String setTitle() {
        return getString(R.string.title_bind_phone);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    public void onClick(View v) {
        // The phone check guards both buttons, so no code or bind request goes out for an empty or
        // malformed number. Ids other than the two buttons do nothing.
        if (checkPhone()){
            switch (v.getId()) {
                case R.id.btn_confirm://绑定按钮
                    checkCode();
                    break;
                case R.id.btn_get_code://获取验证码
                    getCode();
                    break;
            }
        }

    }

    /**
     * Returns true only when the trimmed number is non-empty and isMobileNo accepts it; each
     * failure shows its own toast.
     */
    private boolean checkPhone() {
        boolean isOK = true;
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            MyToast.showError(getString(R.string.hint_register_phone));
            isOK = false;
        } else if (!StringHelper.getInstance().isMobileNo(binding.etPhone.getText().toString().trim())) {
            MyToast.showError(R.string.phone_num_error);
            isOK = false;
        }
        return isOK;
    }

    private void checkCode() {
        // The code field is sent trimmed with no local check, so an empty code is still posted.
        sendJsonObjectPost(new ParamsString(API.Method.replacePhone)
                        .add("phone", binding.etPhone.getText().toString().trim())
                        .add("id", user.id)
                        .add("verify", binding.etCode.getText().toString().trim()),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject response) {
                        if (response.isSuccess()) {
                            MyToast.showOk(getString(R.string.modify_success));
                            // The number is read from the field again when the response arrives,
                            // so it stores what the field holds then.
                            user.phone = binding.etPhone.getText().toString().trim();
                            UserHelper.getInstance().saveAndUpdate(user);
                            closeActivity();
                        } else {
                            try {
                                MyToast.showError(response.getMsg());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    private void getCode() {
        sendJsonObjectPost(new ParamsString(API.Method.sendVerify)
                        .add("type", "1")
                        .add("phone", binding.etPhone.getText().toString().trim()),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int what, MyJsonObject response) {
                        if (response.isSuccess()) {
                            // The countdown starts on the get-code button only after the server
                            // accepts the request. A failed request shows the server's message and
                            // starts no countdown.
                            CountDownTimerUtil.GetCodeTimerUtil.instance(MySettingBdPhoneLastAct.this, binding.btnGetCode).start();
                        } else {
                            try {
                                MyToast.showError(response.getMsg());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
