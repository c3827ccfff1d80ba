/*
 * Hosts the main tabbed screen, where a ViewPager and a gradient tab strip share one
 * TabMainAdapter. The activity listens for page changes, and on each change it shows or hides the
 * title bar, sets the status bar color and updates the page title. On each resume with a logged-in
 * user it connects to RongIM with the user's token, and once connected it registers the current
 * user's info for messages. Creation also triggers a Bugly upgrade check.
 */
package com.yq008.yidu.ui;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.tencent.bugly.beta.Beta;
import com.yq008.basepro.applib.util.StatusBarUtil;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.TabMainIndexBinding;
import com.yq008.yidu.util.RongIMUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class TabMainIndexAct extends AbBindingAct<TabMainIndexBinding> implements ViewPager.OnPageChangeListener {

    private TabMainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setTabMainIndexAct(this);
        initView();
        Beta.checkUpgrade(false, false);

    }


    private void initView() {
        adapter = new TabMainAdapter(getSupportFragmentManager(), binding.gtsTabs);
        binding.vpFragments.setAdapter(adapter);
        binding.gtsTabs.setAdapter(adapter);

        // With five tabs, a limit of 5 keeps every tab fragment alive once created, so switching
        // tabs does not rebuild them.
        binding.vpFragments.setOffscreenPageLimit(5);
        binding.vpFragments.addOnPageChangeListener(this);
        binding.gtsTabs.invalidate();
        binding.gtsTabs.bindViewPager(binding.vpFragments);
        // These starting settings mirror the position-0 branch of onPageSelected for the first
        // tab.
        setPageTitle(adapter.pageTitles.get(0));
        titleBar.setVisibility(View.GONE);
        StatusBarUtil.setColor(this, Color.parseColor("#aa000000"), 0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so connect is called again each time the activity returns to the
        // foreground while logged in.
        if (user.isLogin) {
            connect();
        }
    }

    @Override
    public int getStatusBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    public int setContentView() {
        return R.layout.tab_main_index;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions follow TabMainAdapter order. Pages 0 and 1 hide the title bar with a
        // translucent dark status bar, page 3 hides it with the default color, and pages 2 and 4
        // show it.
        if (position == 0 || position == 1) {
            titleBar.setVisibility(View.GONE);
            StatusBarUtil.setColor(this, Color.parseColor("#aa000000"), 0);

        } else if (position == 3) {
            titleBar.setVisibility(View.GONE);
            StatusBarUtil.setColor(this, getResources().getColor(getStatusBarColor()), 0);

        } else {
            titleBar.setVisibility(View.VISIBLE);
            StatusBarUtil.setColor(this, getResources().getColor(getStatusBarColor()), 0);

        }
        setPageTitle(adapter.pageTitles.get(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The callbacks for a bad token and for other errors are empty, so a failed connection is
     * silently ignored.
     */
    private void connect() {
        RongIM.connect(user.ry_token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {

            }

            @Override
            public void onSuccess(String userId) {
                // user.push is passed as the RongIM user id for the current user.
                RongIMUtils.setCurrentUserInfo(new UserInfo(user.push, user.name, Uri.parse(user.headPic)));
                RongIMUtils.setMessageAttachedUserInfo(true);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }


}
