/*
 * Registers a new account by posting a phone number, a verification code and an MD5-hashed
 * password, together with the name, uniqid, head and type extras taken from the launching Intent.
 * The code button checks only the phone, requests a code, and on success starts a countdown on
 * that button. The confirm button runs validationInfo, which both checks the form and copies the
 * trimmed field values into the fields that register reads, so register is only reached after
 * validationInfo has filled them. The agreement checkbox must also be ticked before register runs.
 */
package com.yq008.yidu.ui.login;

import android.content.Intent;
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
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.RegisterBinding;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.util.CountDownTimerUtil;

import org.json.JSONException;

public class RegisterAct extends AbBindingAct<RegisterBinding> {

    /**
     * These start as empty strings, but onCreate overwrites them with getStringExtra, which yields
     * null for any extra the launching Intent did not carry; register sends them as they are.
     */
    private String name = "";
    private String uniqid = "";
    private String head = "";
    private String loginType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Exposes this activity to the layout binding; onClick below is not registered as a
        // listener anywhere in this class.
        binding.setAct(this);

        name = getIntent().getStringExtra("name");
        uniqid = getIntent().getStringExtra("uniqid");
        head = getIntent().getStringExtra("head");
        loginType = getIntent().getStringExtra("type");
    }

    @Override
    public int setContentView() {
        return R.layout.register;
    }

    @Override
    public String setTitle() {
        return "注册";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Validation runs before the agreement check, so an invalid form shows its field
                // error even when the box is unticked, and a valid form with the box unticked
                // shows the agreement toast and sends nothing.
                if (validationInfo()) {
                    //到服务器验证
                    if (binding.cbConsentAgreement.isChecked()) register();
                    else MyToast.showError("请同意用户协议");
                }
                break;
            case R.id.btn_get_code:
                // Only the phone is checked here, so a code can be requested before the password
                // or code fields are filled.
                if (checkPhone()) getCode();
                break;
            case R.id.tv_agreement:
                openActivity(new Intent(this, WebAct.class).putExtra("title", "冠医使用协议").putExtra("url", AppUrl.URL_AGREEMENT));
                break;
        }
    }

    /**
     * Filled by validationInfo on each confirm tap and read by register; they hold whatever the
     * last validation pass read.
     */
    private String confirmPwd;
    private String code, phoneNum, pwd;

    /**
     * 注册
     */
    private void register() {
        // The password is hashed with MD5Helper before it is added, so the plain text never goes
        // into the parameters. On success the server message is shown and the activity closes;
        // otherwise the server message is shown and the page stays.
        sendJsonObjectPost(new ParamsString(API.Method.userRegister)
                .add("phone", phoneNum)//电话号码
                .add("verify", code)//验证码
                .add("name", name)//用户名
                .add("head", head)//头像地址
                .add("uniqid", uniqid)//唯一标识
                .add("type", loginType)//登录类型
                .add("pswd", MD5Helper.getInstance().convertToMD5(pwd)), new HttpCallBack<MyJsonObject>() {//密码

            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        closeActivity();
                    } else {
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    // Reached when isSuccess or getMsg throws, so the user sees a generic
                    // registration error instead of a server message.
                    MyToast.showError("注册出错");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 验证手机号
     */
    private boolean checkPhone() {
        // Reads the phone field directly rather than phoneNum, because this runs on the code
        // button, before validationInfo may ever have filled phoneNum.
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            MyToast.showError(getString(R.string.hint_register_phone));
            return false;
        }
        if (!StringHelper.getInstance().isMobileNo(binding.etPhone.getText().toString().trim())) {
            MyToast.showError(R.string.phone_num_error);
            return false;
        }
        return true;
    }

    /**
     * 验证注册信息是否准确
     */
    private boolean validationInfo() {
        // All four values are trimmed, so leading and trailing spaces are ignored; for example "
        // abc123  " becomes "abc123" and passes the length rule.
        confirmPwd = binding.etConfirmPassword.getText().toString().trim();
        code = binding.etCode.getText().toString().trim();
        phoneNum = binding.etPhone.getText().toString().trim();
        pwd = binding.etPassword.getText().toString().trim();

        // Checks run in a fixed order: phone empty, phone format, code empty, password empty,
        // password length, confirmation match; the first failure shows its toast and returns
        // false.
        if (TextUtils.isEmpty(phoneNum)) {
            MyToast.showError(getString(R.string.hint_register_phone));
            return false;
        }
        if (!StringHelper.getInstance().isMobileNo(phoneNum)) {
            MyToast.showError(R.string.phone_num_error);
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            MyToast.showError(getString(R.string.hint_register_code));
            return false;
        }
        if (TextUtils.isEmpty(pwd)) {
            MyToast.showError(getString(R.string.hint_password));
            return false;
        }
        // Both bounds are inclusive: a 6- or 20-character password passes, while "12345" (5
        // characters) fails here.
        if (pwd.length() < 6 || pwd.length() > 20) {
            MyToast.showError(getString(R.string.hint_register_password));
            return false;
        }
        // Compared after trimming both sides, so passwords that differ only in outer spaces count
        // as equal.
        if (!pwd.equals(confirmPwd)) {
            MyToast.showError("两次密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Sends the fixed type "1" with the trimmed phone field.
        sendJsonObjectPost(new ParamsString(API.Method.sendVerify)
                .add("type", "1")
                .add("phone", binding.etPhone.getText().toString().trim()), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                if (myJsonObject.isSuccess()) {
                    // The countdown starts only after the server accepts the request; a rejected
                    // request shows the server message and leaves the button as it was.
                    CountDownTimerUtil.GetCodeTimerUtil.instance(RegisterAct.this, binding.btnGetCode).start();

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

}
