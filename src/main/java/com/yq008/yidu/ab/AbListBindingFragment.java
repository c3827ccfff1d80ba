/*
 * List fragment base on AppListBindingFragment. It loads the current User from UserHelper in
 * onCreate and resolves the status bar color resource to a color int. isLogin returns the user's
 * login flag and shows an error toast when the flag is false, so a caller can gate an action on
 * that one call.
 */
package com.yq008.yidu.ab;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.yq008.basepro.applib.AppListBindingFragment;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.yidu.R;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.util.UserHelper;

public abstract class AbListBindingFragment<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppListBindingFragment<LT, RQT, ADT, AD> {

    protected User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserHelper.getInstance().get(savedInstanceState);
    }


    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.statusBarColor);
    }

    public boolean isLogin() {
        boolean flag = user.isLogin;
        if (!flag)
            MyToast.showError("您尚未登录");
        return flag;
    }
}
