/*
 * Runs the login screen, with phone-and-password login and third-party login through ShareSDK for
 * QQ and WeChat. Each third-party callback fills uniqid, name, head and loginType and then calls
 * the same requestLogin the password button uses. One MyDialog, created on first use, shows both
 * the authorization and the login progress. When the server reports status 2, the screen opens
 * RegisterAct and passes along the third-party profile. The fields keep their values between
 * attempts, so a later request carries whatever an earlier attempt left in them.
 */
package com.yq008.yidu.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.LoginIndexBinding;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.listener.shareSdk.ShareSDKPlatformAction;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.util.ShareSdkUtils;
import com.yq008.yidu.util.UserHelper;

import java.util.HashMap;

import org.json.JSONException;

public class LoginIndexAct extends AbBindingAct<LoginIndexBinding> {
    /**
     * Login type codes used here: "3" for phone and password, "2" for QQ, "1" for WeChat.
     */
    private String loginType = "3";
    private String name = "";
    private String head = "";
    private String uniqid = "";
    /**
     * Created on first use and reused for every later loading message on this screen.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setLoginIndexAct(this);

        initView();
    }


    private void initView() {
        // Checked shows the password as plain text; unchecked masks it again.
        binding.cbEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.login_index;
    }

    @Override
    public String setTitle() {
        return getString(R.string.login);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login://登录
                // Reset to "3" because an earlier QQ or WeChat attempt may have left another type
                // in place.
                loginType = "3";
                requestLogin();
                break;
            case R.id.tv_register://注册
                openActivity(RegisterAct.class);
                break;
            case R.id.tv_forget_password:
                openActivity(LoginForgetPwdAct.class);
                break;
            case R.id.tv_qq:
                // The dialog is passed to ShareSdkUtils.login along with the callback.
                if (myDialog == null) {
                    myDialog = new MyDialog(this);
                }
                myDialog.showLoading("授权中…");
                ShareSdkUtils.login(QQ.NAME, new ShareSDKPlatformAction() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // The QQ id comes from the platform's stored user id, while the WeChat
                        // branch takes "openid" from the returned map.
                        uniqid = platform.getDb().getUserId();
                        name = (String) hashMap.get("nickname");
                        head = (String) hashMap.get("figureurl");
                        loginType = "2";
                        requestLogin();
                    }
                }, myDialog);

                break;
            case R.id.tv_wx:
                if (myDialog == null) {
                    myDialog = new MyDialog(this);
                }
                myDialog.showLoading("授权中…");
                ShareSdkUtils.login(Wechat.NAME, new ShareSDKPlatformAction() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // WeChat keys differ from QQ: "openid" and "headimgurl" instead of the
                        // platform user id and "figureurl".
                        uniqid = (String) hashMap.get("openid");
                        name = (String) hashMap.get("nickname");
                        head = (String) hashMap.get("headimgurl");
                        loginType = "1";
                        requestLogin();
                    }
                }, myDialog);
                break;
        }
    }

    private void requestLogin() {
        // Only password login requires the account and password fields; third-party logins skip
        // these checks.
        if (loginType.equals("3")) {
            if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
                MyToast.showError("用户名不能为空");
                return;
            } else if (TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
                MyToast.showError("密码不能为空");
                return;
            }
        }
        if (myDialog == null) {
            myDialog = new MyDialog(this);
        }
        myDialog.showLoading("登录中…");
        // Every field is sent for every type. For password login, name, head and uniqid are empty
        // unless an earlier third-party attempt filled them. pswd is the MD5 of the password input
        // even when that input is empty.
        ParamsString paramsString = new ParamsString(API.Method.userLogin);
        paramsString.add("phone", binding.etAccount.getText().toString().trim());
        paramsString.add("name", name);
        paramsString.add("head", head);
        paramsString.add("uniqid", uniqid);
        paramsString.add("type", loginType);
        paramsString.add("pswd", MD5Helper.getInstance().convertToMD5(binding.etPassword.getText().toString().trim()));
        sendJsonObjectPost(paramsString, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        // Creates and saves a User if none exists, so that the password and the
                        // login data have an object to go into.
                        if (user == null) {
                            user = new User();
                            UserHelper.getInstance().saveAndUpdate(user);
                        }
                        myDialog.dismiss();
                        // Stores the MD5 of the typed password, which is the form LaunchAct later
                        // sends when it logs in again.
                        user.pwd = MD5Helper.getInstance().convertToMD5
                                (binding.etPassword.getText().toString().trim());

                        User.setLoginData(LoginIndexAct.this, myJsonObject);
                        openActivity(TabMainIndexAct.class);
                    } else if (myJsonObject.getStauts() == 2) {
                        myDialog.dismiss();
                        openActivity(new Intent(LoginIndexAct.this, RegisterAct.class).putExtra("name", name)
                                .putExtra("uniqid", uniqid).putExtra("head", head).putExtra("type", loginType));
                    } else {
                        myDialog.dismiss();
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    // A malformed reply closes the dialog and shows a generic error instead of
                    // leaving the loading dialog open.
                    myDialog.dismiss();
                    MyToast.showError("登录出错");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int what, Exception e, Response<MyJsonObject> response) {
                // Dismisses the dialog first, then leaves the error handling to the base callback.
                myDialog.dismiss();
                super.onFailed(what, e, response);
            }

            @Override
            public void onFailed(int what, MyJsonObject myJsonObject) {
                super.onFailed(what, myJsonObject);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
            }
        });
    }
}
