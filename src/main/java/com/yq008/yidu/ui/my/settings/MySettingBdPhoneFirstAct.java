/*
 * First step of rebinding the phone: it shows the bound number masked and asks for the account
 * password. checkPwd posts the user id and the trimmed password as an MD5 hash to checkPswd. On
 * success it opens the second step and closes itself, so this step does not stay in the back
 * stack.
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
import com.yq008.yidu.databinding.MySettingBdPhoneFirstBinding;

public class MySettingBdPhoneFirstAct extends AbBindingAct<MySettingBdPhoneFirstBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        // Uses the same masking as the settings screen: the first 3 characters, four asterisks,
        // then everything from index 7.
        binding.tvPhone.setText(user.phone.substring(0, 3) + "****" + user.phone.substring(7, user.phone.length()));
    }


    @Override
    public int setContentView() {
        return R.layout.my_setting_bd_phone_first;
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
        switch (v.getId()) {
            case R.id.btn_next:
                checkPwd();
                break;
        }
    }

    private void checkPwd() {
        // An empty or all-space password is rejected locally and no request is sent.
        if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
            MyToast.showError("请输入密码");
        } else {
            ParamsString params = new ParamsString(API.Method.checkPswd);
            params.add("id", user.id);
            params.add("pswd", MD5Helper.getInstance().convertToMD5(binding.etPwd.getText().toString().trim()));
            sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int what, MyJsonObject response) {
                    // Every unsuccessful response is reported as a wrong password, whatever the
                    // server's own message.
                    if (response.isSuccess()) {
                        openActivity(MySettingBdPhoneLastAct.class);
                        closeActivity();
                    }else {
                        MyToast.showError("密码错误");
                    }
                }
            });
        }
    }
}
