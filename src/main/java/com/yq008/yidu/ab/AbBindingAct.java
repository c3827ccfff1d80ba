/*
 * Activity base that sets its layout through data binding, scales the root with AutoUtils, keeps
 * the binding cast to LT, and then sets the title. Its isLogin also shows an error toast when the
 * user is not logged in.
 */
package com.yq008.yidu.ab;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

public abstract class AbBindingAct<LT> extends AbAct {

    public LT binding;

    @Override
    protected void initPageView() {
        ViewDataBinding databinding = DataBindingUtil.setContentView(this, setContentView());
        AutoUtils.auto(databinding.getRoot());
        this.binding = (LT) databinding;
        setPageTitle(setTitle(), setTitleTextColor());
    }

    @Override
    public boolean isLogin() {
        boolean flag = user.isLogin;
        if (!flag)
            MyToast.showError("您尚未登录");
        return flag;
    }
}
