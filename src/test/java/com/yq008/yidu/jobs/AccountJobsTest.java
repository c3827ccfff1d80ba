package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yq008.yidu.AppDriver;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.ui.launch.LaunchAct;
import com.yq008.yidu.ui.launch.SplashAct;
import com.yq008.yidu.ui.login.LoginIndexAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
    }

    @Test
    public void j01_guideOnFirstRunThenMainTabs() {
        d.launch(LaunchAct.class);
        d.waitFor(() -> d.current() instanceof SplashAct, 5000);
        d.scroll("vp_guide", 3);
        d.tap("btn_close");
        assertTrue(d.current() instanceof TabMainIndexAct);
    }

    @Test
    public void j03_loginWithPhoneAndPassword() {
        d.launch(LaunchAct.class);
        d.waitFor(() -> d.current() instanceof SplashAct, 5000);
        d.scroll("vp_guide", 3);
        d.tap("btn_close");
        d.tap("我的");
        d.tap("tv_name");
        assertTrue(d.current() instanceof LoginIndexAct);
        d.tap("tv_login");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        d.type("et_account", "13800000000");
        d.tap("tv_login");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        d.type("et_password", "654321");
        d.tap("tv_login");
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        d.type("et_password", "123456");
        d.tap("tv_login");
        assertTrue(d.current() instanceof TabMainIndexAct);
        TextView name = d.view("tv_name");
        System.out.println("NAME " + name.getText());
    }
}
