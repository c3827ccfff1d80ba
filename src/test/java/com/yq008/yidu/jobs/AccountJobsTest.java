/*
 * Robolectric tests that walk account flows through the UI with an AppDriver. Each flow is checked
 * on screen, in the newest toast, in StubServer's users table and in the locally stored User. They
 * cover first-run guide and automatic login, tab switching and leaving with back, login
 * validation, refused third-party sign-in, and registration and password reset with SMS codes read
 * back from StubServer. They also cover the settings screens for password, phone, cache and
 * logout. @Before starts the server for every test, and the helpers read the latest toast, the
 * current user, a server user row and the MD5 of a string.
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.MD5Helper;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.db.dao.UserDao;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.ui.launch.LaunchAct;
import com.yq008.yidu.ui.launch.SplashAct;
import com.yq008.yidu.ui.login.LoginForgetPwdAct;
import com.yq008.yidu.ui.login.LoginIndexAct;
import com.yq008.yidu.ui.login.RegisterAct;
import com.yq008.yidu.ui.my.settings.MySettingAct;
import com.yq008.yidu.ui.my.settings.MySettingAlterPwdAct;
import com.yq008.yidu.ui.my.settings.MySettingBdPhoneLastAct;
import com.yq008.yidu.util.UserHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own driver.
     */
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
    }

    /**
     * Only the newest toast is read. A step that shows no toast leaves the previous text in place,
     * which is why j04 resets the toasts between taps.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static User user() {
        return UserHelper.getInstance().get(null);
    }

    /**
     * Searches the server's users rows in order and compares ids as strings. It returns null when
     * no row matches, so a chained get would then throw NullPointerException.
     */
    private static JsonObject serverUser(String id) {
        for (int i = 0; i < StubServer.table("users").size(); i++) {
            JsonObject u = StubServer.table("users").get(i).getAsJsonObject();
            if (u.get("id").getAsString().equals(id)) return u;
        }
        return null;
    }

    /**
     * Password checks compare stored values with this hash: both the local pwd and the server's
     * pswd hold the MD5 of the password.
     */
    private static String md5(String s) {
        return MD5Helper.getInstance().convertToMD5(s);
    }

    /**
     * Logs in, waits up to 10 s for the main tabs, then opens the settings screen from the 我的 tab
     * through tv_setting. Settings tests start from MySettingAct.
     */
    private void openSettings() {
        d.login();
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 10000);
        d.tap("我的");
        d.tap("tv_setting");
        assertTrue(d.current() instanceof MySettingAct);
    }

    @Test
    public void j01_guideOnFirstRunThenAutoLogin() {
        // On a fresh install, LaunchAct leads to SplashAct's guide. Scrolling vp_guide to page 3
        // reaches btn_close, which opens the main tabs.
        d.launch(LaunchAct.class);
        d.waitFor(() -> d.current() instanceof SplashAct, 5000);
        d.scroll("vp_guide", 3);
        d.tap("btn_close");
        assertTrue(d.current() instanceof TabMainIndexAct);
        d.login();
        // leave the app; the next run logs the stored account in again by itself
        AppActivityManager.getInstance().AppExit(d.current());
        d.settle();
        assertTrue(d.activities().isEmpty());
        // The server's login count for user 1 is read before the relaunch. The later assertion
        // then shows that exactly one automatic login happened.
        long logins = serverUser("1").get("logins").getAsLong();

        d.launch(LaunchAct.class);
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 5000);
        // One activity means the launch screens were not kept on the stack under TabMainIndexAct.
        assertEquals(1, d.activities().size());
        assertTrue(user().isLogin);
        assertEquals(logins + 1, serverUser("1").get("logins").getAsLong());
        d.tap("我的");
        assertEquals("陈小明", ((TextView) d.view("tv_name")).getText().toString());
    }

    @Test
    public void j02_tabsSwitchAndBackPress() {
        d.launch(TabMainIndexAct.class);
        d.waitFor(() -> d.windows().size() > 1, 5000); // the location dialog; back would close it first
        d.tap("btn_cancel");
        // tabs and views are matched by index, and each view is looked up on its own tab's page.
        // After each tap the pager index must equal the tab's position.
        String[] tabs = {"冠医", "附近", "快答", "购物车", "我的"};
        String[] views = {"iv_msg", "tv_select", "btn_quick", "btn_pay", "tv_setting"};
        for (int i = tabs.length - 1; i >= 0; i--) {
            d.tap(tabs[i]);
            assertEquals(i, ((ViewPager) d.view("vp_fragments")).getCurrentItem());
            d.view(views[i]);
        }
        // a page with a back button closes
        d.tap("我的");
        // The test never logs in, so tapping the name opens LoginIndexAct.
        d.tap("tv_name");
        assertTrue(d.current() instanceof LoginIndexAct);
        d.back();
        assertTrue(d.current() instanceof TabMainIndexAct);
        // the main tabs: the first press warns, the second within 2 s leaves the app
        d.back();
        assertEquals("再按一次退出程序", toast());
        assertTrue(d.current() instanceof TabMainIndexAct);
        d.back();
        assertTrue(d.activities().isEmpty());
    }

    @Test
    public void j03_loginWithPhoneAndPassword() {
        d.launch(TabMainIndexAct.class);
        d.tap("我的");
        assertEquals("点击登录", ((TextView) d.view("tv_name")).getText().toString());
        d.tap("tv_name");
        assertTrue(d.current() instanceof LoginIndexAct);
        // Validation comes in this order: an empty account toast, then an empty password toast,
        // then the server's wrong-password toast. The login screen stays open throughout.
        d.tap("tv_login");
        assertEquals("用户名不能为空", toast());
        d.type("et_account", AppDriver.SEEDED_PHONE);
        d.tap("tv_login");
        assertEquals("密码不能为空", toast());
        d.type("et_password", "654321");
        d.tap("tv_login");
        assertEquals("密码错误", toast());
        assertTrue(d.current() instanceof LoginIndexAct);
        d.type("et_password", AppDriver.SEEDED_PASSWORD);
        d.tap("tv_login");
        assertTrue(d.current() instanceof TabMainIndexAct);
        // The first row of the local user table holds the login: id "1" and the MD5 of the seeded
        // password, not the password itself.
        User stored = new UserDao().queryForFirst();
        assertTrue(stored.isLogin);
        assertEquals("1", stored.id);
        assertEquals(md5(AppDriver.SEEDED_PASSWORD), stored.pwd);
        d.tap("我的");
        assertEquals("陈小明", ((TextView) d.view("tv_name")).getText().toString());
    }

    @Test
    public void j04_qqAndWechatSignInUnavailable() {
        d.launch(LoginIndexAct.class);
        for (String button : new String[]{"tv_qq", "tv_wx"}) {
            // Toasts are reset before each tap, so the assertion sees this button's toast and not
            // the one from the previous turn.
            ShadowToast.reset();
            d.tap(button);
            assertEquals("授权失败", toast());
            // The newest dialog must be closed once authorization fails.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(d.current() instanceof LoginIndexAct);
        }
        assertFalse(user().isLogin);
    }

    @Test
    public void j05_registerWithSmsCode() {
        d.launch(LoginIndexAct.class);
        d.tap("tv_register");
        assertTrue(d.current() instanceof RegisterAct);
        d.tap("tv_agreement");
        assertTrue(d.current() instanceof WebAct);
        d.text("冠医使用协议");
        d.back();
        assertTrue(d.current() instanceof RegisterAct);

        String phone = "13900000009";
        d.type("et_phone", phone);
        d.tap("btn_get_code");
        Button getCode = d.view("btn_get_code");
        // After the tap, the button disables and shows a countdown that must match digits followed
        // by the resend suffix. Waiting until the text changes shows that the countdown ticks.
        d.waitFor(() -> !getCode.isEnabled(), 5000);
        String first = getCode.getText().toString();
        assertTrue(first, first.matches("\\d+秒后可重发"));
        d.waitFor(() -> !getCode.getText().toString().equals(first), 3000);
        // The real code is read from StubServer for this phone number.
        String code = StubServer.lastSmsCode(phone);

        d.type("et_code", code);
        d.type("et_password", "abc123");
        // Checks run in this order: password mismatch, then the agreement (the tap on
        // cb_consent_agreement unticks it, so it starts ticked), then a wrong code from the
        // server.
        d.type("et_confirm_password", "abc124");
        d.tap("btn_confirm");
        assertEquals("两次密码不一致", toast());
        d.type("et_confirm_password", "abc123");
        d.tap("cb_consent_agreement");
        d.tap("btn_confirm");
        assertEquals("请同意用户协议", toast());
        d.tap("cb_consent_agreement");
        // Picks a wrong code that always differs from the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        d.type("et_code", code.equals("000000") ? "111111" : "000000");
        d.tap("btn_confirm");
        assertEquals("验证码错误", toast());
        assertTrue(d.current() instanceof RegisterAct);

        d.type("et_code", code);
        d.tap("btn_confirm");
        assertEquals("注册成功", toast());
        assertTrue(d.current() instanceof LoginIndexAct);
        // The phone must appear quoted in the serialized users table, that is, as a string value.
        assertTrue(StubServer.table("users").toString().contains("\"" + phone + "\""));
    }

    @Test
    public void j06_resetForgottenPassword() {
        d.launch(LoginIndexAct.class);
        d.tap("tv_forget_password");
        assertTrue(d.current() instanceof LoginForgetPwdAct);
        d.type("et_phone", AppDriver.SEEDED_PHONE);
        d.tap("btn_get_code");
        d.type("et_code", StubServer.lastSmsCode(AppDriver.SEEDED_PHONE));
        d.type("et_password", "654321");
        d.tap("btn_confirm");
        assertEquals("修改成功", toast());
        assertTrue(d.current() instanceof LoginIndexAct);
        d.type("et_account", AppDriver.SEEDED_PHONE);
        d.type("et_password", "654321");
        d.tap("tv_login");
        // Logging in with the new password shows the server stored it.
        assertTrue(d.current() instanceof TabMainIndexAct);
        assertTrue(user().isLogin);
    }

    @Test
    public void j36_changePassword() {
        openSettings();
        d.tap("ll_pwd");
        assertTrue(d.current() instanceof MySettingAlterPwdAct);
        d.type("et_old_pwd", "000000");
        d.type("et_new_pwd", "654321");
        d.type("et_confirm_pwd", "654322");
        d.tap("btn_confirm");
        // The mismatch toast comes before any check of the old password.
        assertEquals("两次密码不一致", toast());
        d.type("et_confirm_pwd", "654321");
        d.tap("btn_confirm");
        assertEquals("原密码错误", toast());
        d.type("et_old_pwd", AppDriver.SEEDED_PASSWORD);
        d.tap("btn_confirm");
        assertEquals("修改成功", toast());
        assertTrue(d.current() instanceof MySettingAct);
        // The server's pswd field holds the MD5 of the new password.
        assertEquals(md5("654321"), serverUser("1").get("pswd").getAsString());
    }

    @Test
    public void j37_bindNewPhone() {
        openSettings();
        d.tap("ll_bind_phone");
        // The current phone is shown masked, keeping the first 3 and last 4 digits. 13800000000 is
        // shown as 138****0000.
        assertEquals("138****0000", ((TextView) d.view("tv_phone")).getText().toString());
        d.type("et_pwd", "000000");
        d.tap("btn_next");
        assertEquals("密码错误", toast());
        d.type("et_pwd", AppDriver.SEEDED_PASSWORD);
        d.tap("btn_next");
        assertTrue(d.current() instanceof MySettingBdPhoneLastAct);
        String phone = "13900000001";
        d.type("et_phone", phone);
        d.tap("btn_get_code");
        d.type("et_code", StubServer.lastSmsCode(phone));
        d.tap("btn_confirm");
        assertEquals("修改成功", toast());
        assertTrue(d.current() instanceof MySettingAct);
        // The new number 13900000001 is shown masked as 139****0001.
        assertEquals("139****0001", ((TextView) d.view("tv_bind_phone")).getText().toString());
        assertEquals(phone, serverUser("1").get("phone").getAsString());
    }

    @Test
    public void j38_clearCache() throws IOException {
        // Writes 4096 zero bytes into the cache directory, so the size shown before clearing is
        // not 0K.
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin"))) {
            out.write(new byte[4096]);
        }
        openSettings();
        assertNotEquals("0K", ((TextView) d.view("tv_clear_cache")).getText().toString());
        d.tap("ll_clear_cache");
        assertEquals("清除缓存成功", toast());
        assertEquals("0K", ((TextView) d.view("tv_clear_cache")).getText().toString());
        // Clearing the cache must leave the user logged in.
        assertTrue(user().isLogin);
    }

    @Test
    public void j39_logoutAndKickedOffline() {
        openSettings();
        d.tap("ll_login_out");
        d.text("请确认是否退出登录?");
        d.tap("btn_confirm");
        assertTrue(d.current() instanceof LoginIndexAct);
        assertFalse(user().isLogin);
        // After logout the local user row remains, but its id is null. queryForFirst returning no
        // row would throw here.
        assertNull(new UserDao().queryForFirst().id);

        d.type("et_account", AppDriver.SEEDED_PHONE);
        d.type("et_password", AppDriver.SEEDED_PASSWORD);
        d.tap("tv_login");
        assertTrue(d.current() instanceof TabMainIndexAct);
        assertTrue(user().isLogin);
        // Reports a kick-offline status as if another client had logged in. d.settle runs before
        // the checks, so the app has reacted by then.
        RongIM.deliverStatus(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        d.settle();
        assertEquals("您的账号在其他地方登录", toast());
        assertTrue(d.current() instanceof LoginIndexAct);
        assertFalse(user().isLogin);
    }
}
