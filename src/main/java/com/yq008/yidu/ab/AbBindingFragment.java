package com.yq008.yidu.ab;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * Fragment twin of AbBindingAct. LT must be the binding class generated for the layout returned by
 * setContentView(). The cast is unchecked. binding is set when the view is created.
 */
public abstract class AbBindingFragment<LT> extends AbFragment {

    public LT binding;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding databinding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        AutoUtils.auto(databinding.getRoot());
        this.binding = (LT) databinding;
        return databinding.getRoot();
    }

    /**
     * Needs onCreate to have run first. A logged-out user gets an error toast and a false result.
     */
    public boolean isLogin() {
        boolean flag = user.isLogin;
        if (!flag)
            MyToast.showError("您尚未登录");
        return flag;
    }
}
