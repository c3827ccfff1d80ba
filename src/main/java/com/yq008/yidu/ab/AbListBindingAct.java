/*
 * List activity base on AppListBaseAct. It does not extend AbAct, so it repeats AbAct's setup: an
 * optional back button, the User loaded from the saved state, and registration for
 * connection-status callbacks. Its layout is set through data binding, scaled by AutoUtils and
 * kept as LT before the title is set. isLogin shows an error toast when the user is not logged in.
 */
package com.yq008.yidu.ab;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.yq008.basepro.applib.AppListBaseAct;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.util.RongIMUtils;
import com.yq008.yidu.util.UserHelper;

public abstract class AbListBindingAct<LT, RQT, ADT, AD extends RecyclerBaseAdapter<ADT, RecycleBindingHolder>>
        extends AppListBaseAct<RQT, ADT, RecycleBindingHolder, AD> {
    public LT binding;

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
    protected void initPageView() {
        ViewDataBinding databinding = DataBindingUtil.setContentView(this, setContentView());
        AutoUtils.auto(databinding.getRoot());
        // This cast is unchecked. If LT does not match the binding class of the layout from
        // setContentView, the ClassCastException appears later, where binding is used as LT.
        this.binding = (LT) databinding;
        setPageTitle(setTitle(), setTitleTextColor());
    }

    @Override
    public int getStatusBarColor() {
        return R.color.statusBarColor;
    }

    public boolean isLogin() {
        boolean flag = user.isLogin;
        if (!flag)
            MyToast.showError("您尚未登录");
        return flag;
    }
}
