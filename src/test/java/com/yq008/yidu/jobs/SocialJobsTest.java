/*
 * Checks the social screens reached from the My tab: collections, followed hospitals and doctors,
 * feedback, system and chat messages, and the static web pages. Each check compares what is shown
 * with rows in the StubServer tables. Each test starts the server, logs in through d.login() and
 * taps down from 我的, except where the login screen is launched directly. find does a breadth-first
 * search of the current window only, and assertShows and webUrl build on it.
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.ConversationAct;
import com.yq008.yidu.ui.common.ConversationListAct;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalHomeAct;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.common.SystemMsgDetailsAct;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.ui.login.LoginIndexAct;
import com.yq008.yidu.ui.my.MyFeedbackAct;
import com.yq008.yidu.ui.my.MyVipAgreementAct;
import com.yq008.yidu.ui.my.attention.MyAttentionAct;
import com.yq008.yidu.ui.my.collect.MyCollectAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
    }

    /** Logs in and opens a screen from the "My" tab. */
    private void openFromMy(String id) {
        d.login();
        d.tap("我的");
        d.tap(id);
    }

    /** Long-presses the row part with this id and confirms the dialog. */
    private void longPressAndConfirm(String id) {
        // Holds the first view with this id; btn_confirm is on the dialog that the long press
        // opens.
        d.hold(id);
        d.tap("btn_confirm");
    }

    /**
     * True when any row of the table has this key with this string value. Rows lacking the key are
     * skipped, and numbers compare by their string form, so "1" matches a numeric 1.
     */
    private static boolean has(String table, String key, String value) {
        for (JsonElement e : StubServer.table(table)) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return true;
        }
        return false;
    }

    /** The first view on the current screen (not on the screens below it) that passes the check. */
    private View find(Predicate<View> check) {
        // Starts from the current activity's decor view, so only its window is searched. Taking
        // from index 0 and appending children gives breadth-first order, so the shallowest match
        // wins.
        List<View> todo = new ArrayList<>(Collections.singletonList(d.current().getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (check.test(v)) return v;
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return null;
    }

    private void assertShows(String text) {
        // Only shown TextViews with exactly this text count; the text doubles as the failure
        // message.
        assertNotNull(text, find(v -> v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())));
    }

    private String webUrl() {
        return shadowOf((WebView) find(v -> v instanceof WebView)).getLastLoadedUrl();
    }

    @Test
    public void j46_collectionsOpenAndCancel() {
        openFromMy("tv_collect");
        assertTrue(d.current() instanceof MyCollectAct);
        assertShows("入职基础体检");
        d.tap("专家门诊挂号");
        assertTrue(d.current() instanceof HospitalServiceDetailsAct);
        d.back();
        d.tap("家庭医生");
        d.tap("张明");
        assertTrue(d.current() instanceof DoctorServiceDetailsAct);
        d.back();
        // The doctor tab is open, so the first ll_item is the doctor 1 collection. Cancelling it
        // must leave hospital service 1 in the table.
        longPressAndConfirm("ll_item");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(has("collects", "d_id", "1"));
        assertTrue(has("collects", "hs_id", "1"));
    }

    @Test
    public void j47_attentionsOpenAndCancel() {
        openFromMy("tv_focus");
        assertTrue(d.current() instanceof MyAttentionAct);
        assertShows("杭州美好口腔医院");
        d.tap("杭州仁和医院");
        assertTrue(d.current() instanceof HospitalHomeAct);
        d.back();
        // On the hospital tab the first rl_item is the follow with h_id 3; on the doctor tab it is
        // d_id 2, and h_id 1 stays.
        longPressAndConfirm("rl_item");
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertFalse(has("attentions", "h_id", "3"));
        d.tap("家庭医生");
        d.tap("李华");
        assertTrue(d.current() instanceof DoctorServiceDetailsAct);
        d.back();
        longPressAndConfirm("rl_item");
        assertFalse(has("attentions", "d_id", "2"));
        assertTrue(has("attentions", "h_id", "1"));
    }

    @Test
    public void j47_doctorWithoutPricesShowsNoFeeAfterCancel() {
        // A copy of attentions row 2 becomes a follow of doctor 3 with id 5 and a later add_time.
        // Doctors row 1 gets an empty deadline array.
        JsonObject follow = StubServer.liveTable("attentions").get(2).getAsJsonObject().deepCopy();
        follow.addProperty("id", 5);
        follow.addProperty("d_id", 3);
        follow.addProperty("add_time", follow.get("add_time").getAsLong() + 1); // followed later
        StubServer.liveTable("attentions").add(follow);
        StubServer.liveTable("doctors").get(1).getAsJsonObject().add("deadline", new JsonArray());
        openFromMy("tv_focus");
        d.tap("家庭医生");
        // Rows show the newest follow first: doctor 3 priced ¥ 60.00/次, then the doctor with the
        // emptied deadline and a blank fee.
        assertEquals(Arrays.asList("¥ 60.00/次", ""), HospitalJobsTest.rows(d, "tv_money"));
        longPressAndConfirm("rl_item"); // 王芳, followed last
        assertEquals(Arrays.asList("李华"), HospitalJobsTest.rows(d, "tv_name"));
        // After the first row is cancelled, the remaining row must still show a blank fee rather
        // than the removed row's price.
        assertEquals(Arrays.asList(""), HospitalJobsTest.rows(d, "tv_money"));
    }

    @Test
    public void j48_feedbackEmptyRefusedThenSent() {
        openFromMy("tv_feedback");
        assertTrue(d.current() instanceof MyFeedbackAct);
        // An empty submission is refused with a toast; a filled one closes MyFeedbackAct and
        // stores the text in the feedback table.
        d.tap("完成");
        assertEquals("意见不能为空", ShadowToast.getTextOfLatestToast());
        d.type("et_content", "希望增加夜间门诊");
        d.tap("完成");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertFalse(d.current() instanceof MyFeedbackAct);
        assertTrue(has("feedback", "content", "希望增加夜间门诊"));
    }

    @Test
    public void j50_systemMessagesAndChatTab() {
        openFromMy("tv_msg");
        assertTrue(d.current() instanceof ConversationListAct);
        assertShows("欢迎使用冠医");
        // 订单提醒 opens the detail for a seeded order message.
        d.tap("订单提醒");
        assertTrue(d.current() instanceof SystemMsgDetailsAct);
        assertShows("您的订单 HO2000000000000002 已支付成功，请按时到院消费。");
        d.back();
        d.tap("聊天消息");
        d.view("fl_parent");
        // On the chat tab the system message list rv_list is hidden.
        assertFalse(d.current().findViewById(R.id.rv_list).isShown());
    }

    @Test
    public void j51_chatWithHospitalThenReopenFromList() {
        openFromMy("tv_focus");
        d.tap("杭州仁和医院");
        d.tap("iv_chat");
        assertTrue(d.current() instanceof ConversationAct);
        assertShows("杭州仁和医院");
        // Sending with an empty input adds nothing to chat_messages.
        d.tap("发送");
        assertEquals(0, ((ViewGroup) d.view("chat_messages")).getChildCount());
        d.type("chat_input", "请问周末上班吗");
        d.tap("发送");
        d.type("chat_input", "我想预约体检");
        d.tap("发送");
        assertShows("请问周末上班吗");
        assertShows("我想预约体检");
        // Three backs leave the chat, the hospital home and the follow list, returning to the My
        // tab where tv_msg lives.
        d.back();
        d.back();
        d.back();
        d.tap("tv_msg");
        d.tap("聊天消息");
        assertShows("我想预约体检");
        d.tap("杭州仁和医院");
        assertTrue(d.current() instanceof ConversationAct);
        // The conversation is opened by a URI whose targetId query names the hospital; messages
        // sent earlier must show again.
        assertEquals("Hospital1", d.current().getIntent().getData().getQueryParameter("targetId"));
        assertShows("请问周末上班吗");
        assertShows("我想预约体检");
    }

    @Test
    public void j52_staticPagesInWebScreen() {
        // Opened without logging in; openFromMy logs in later on the same driver.
        d.launch(LoginIndexAct.class);
        d.tap("tv_register");
        d.tap("tv_agreement");
        assertTrue(d.current() instanceof WebAct);
        assertShows("冠医使用协议");
        // Each static page loads /Home/Web/graphic with its own id: 3 for the usage agreement, 5
        // for member rights and 6 for the VIP agreement.
        assertEquals(StubServer.baseUrl() + "/Home/Web/graphic?id=3", webUrl());
        openFromMy("tv_vip");
        assertTrue(d.current() instanceof WebAct);
        assertShows("会员权利");
        assertEquals(StubServer.baseUrl() + "/Home/Web/graphic?id=5", webUrl());
        d.back();
        d.tap("iv_status");
        assertTrue(d.current() instanceof MyVipAgreementAct);
        assertShows("冠医VIP会员服务协议");
        assertEquals(StubServer.baseUrl() + "/Home/Web/graphic?id=6", webUrl());
    }
}
