/*
 * Base activity that, on creation, may add a back button, loads the current User from UserHelper
 * using the saved state, and registers itself with RongIMUtils for connection-status callbacks.
 * The user field is set in onCreate and read by isLogin, so login checks must come after onCreate.
 * A back press goes to the fragment back stack first. On a screen without a back button, two
 * presses within two seconds exit the app; on any other screen, a back press closes the activity.
 */
package com.yq008.yidu.ab;

import android.os.Bundle;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.widget.Toast;
import com.yq008.yidu.R;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.util.RongIMUtils;
import com.yq008.yidu.util.UserHelper;

public abstract class AbAct extends AppActivity{


    public User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加返回键
        if (isAddBackButton())
            this.addBackButton();
        user = UserHelper.getInstance().get(savedInstanceState);
        RongIMUtils.setConnectionStatusListener(this);
    }

    public void addBackButton() {
        addBackButton(R.mipmap.arrow_back);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.statusBarColor;
    }

    public boolean isLogin() {
        return user.isLogin;
    }

    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        if (!onBackStackFragment()) {
            if (!isAddBackButton()) {
                // Example: a press at 10000 ms shows the toast and stores 10000; a second press at
                // 11500 ms gives 1500, which is not over 2000, so the app exits.
                if (System.currentTimeMillis() - firstTime > 2000) {
                    Toast.show("再按一次退出程序");
                    firstTime = System.currentTimeMillis();
                } else {
                    // 调用Activity管理器即可
                    AppActivityManager.getInstance().AppExit(this);
                }
            } else
                closeActivity();

        }
    }

    CommonHintDialog hintDialog;
}
