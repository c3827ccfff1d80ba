/*
 * Settings screen that shows the masked bound phone and the cache size, and routes taps to the
 * password, phone-binding, cache-clearing and logout actions. onCreate hands the activity to the
 * layout binding, so onClick(View) handles the rows. The logout confirmation answers through
 * onClick(int). Views refresh in onResume, so a number changed in the binding screens shows on
 * return.
 */
package com.yq008.yidu.ui.my.settings;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.MySettingsBinding;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.login.LoginIndexAct;
import com.yq008.yidu.util.CleanMessageUtil;
import com.yq008.yidu.util.RongIMUtils;

public class MySettingAct extends AbBindingAct<MySettingsBinding> implements DialogListener.CommonHintListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    private void initView() {

        // Keeps the first 3 characters and everything from index 7 on, so an 11-character number
        // shows as its first 3, four asterisks and its last 4. The stored phone needs at least 7
        // characters for the substring calls.
        binding.tvBindPhone.setText(user.phone.substring(0, 3) + "****" + user.phone.substring(7, user.phone.length()));
        try {
            binding.tvClearCache.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.my_settings;
    }

    @Override
    public String setTitle() {
        return "设置";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pwd:
                openActivity(MySettingAlterPwdAct.class);
                break;
            case R.id.ll_bind_phone:
                openActivity(MySettingBdPhoneFirstAct.class);
                break;
            case R.id.ll_clear_cache:
                // Both cleanup calls run before the size is read again, so the label shows what is
                // left after clearing.
                CleanMessageUtil.cleanApplicationData(this);
                CleanMessageUtil.clearAllCache(this);
                MyToast.showOk("清除缓存成功");
                try {
                    binding.tvClearCache.setText(CleanMessageUtil.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_login_out:
                // The dialog is built once, with this activity as its listener, and reused on
                // later taps.
                if (hintDialog == null) {
                    hintDialog = new CommonHintDialog(this);
                    hintDialog.setLeftTextView("提示");
                    hintDialog.setContent("请确认是否退出登录?");
                    hintDialog.setCommonHintListener(this);
                    hintDialog.show();
                } else {
                    hintDialog.show();
                }
                break;
        }
    }

    CommonHintDialog hintDialog;

    @Override
    public void onClick(int action) {
        // Only confirm is handled: the local login is cleared, the IM session ended, then the
        // login screen opened; other actions do nothing here.
        switch (action) {
            case CommonHintDialog.ACTION_CONFIRM://确认退出登录
                User.loginOut(this);
                RongIMUtils.logout();
                openActivity(LoginIndexAct.class);

                break;
        }
    }
}
