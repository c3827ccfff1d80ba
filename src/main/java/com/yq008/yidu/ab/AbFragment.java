/*
 * Fragment base that loads the current User from UserHelper in onCreate, returns its host cast to
 * AbAct, and supplies the status bar color.
 */
package com.yq008.yidu.ab;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.yq008.basepro.applib.AppFragment;
import com.yq008.yidu.R;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.util.UserHelper;

public abstract class AbFragment extends AppFragment {
    protected User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = UserHelper.getInstance().get(savedInstanceState);
    }

    public AbAct getAbActivity() {
        return (AbAct) getActivity();
    }


    @Override
    public int getStatusBarColor() {
        // The activities return the resource id, but this returns the resolved color int.
        return getResources().getColor(R.color.statusBarColor);
    }
}
