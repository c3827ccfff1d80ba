/*
 * Drives the app under Robolectric through the quick-answer feed, question posting with pictures,
 * answer praise, the My page and profile editing. Each test checks both what the screens show and
 * what the StubServer tables hold afterwards. JUnit builds a new instance per test, so each test
 * gets its own AppDriver, and the server is started before any screen opens. Tests then reach the
 * main tabs through open() or loginAs(). The helpers walk view trees (list, collect), read the
 * latest toast, test for text without failing (shown), and post over the server's HTTP interface
 * as a second user (postAsOtherUser).
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yq008.basepro.applib.imagepicker.ImagePickerActivity;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.ui.launch.LaunchAct;
import com.yq008.yidu.ui.launch.SplashAct;
import com.yq008.yidu.ui.login.LoginIndexAct;
import com.yq008.yidu.ui.my.MyInfoAct;
import com.yq008.yidu.ui.my.question.MyQuestionAct;
import com.yq008.yidu.ui.my.question.MyQuickAnsDetailAct;
import com.yq008.yidu.ui.quick.QuickReleaseAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuickAndMyJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        // Runs before every test, so the server is up before the first activity is launched.
        AppDriver.startServer();
    }

    /** Starts the app from its launcher, past the first-run guide, to the main tabs. */
    private void open() {
        d.launch(LaunchAct.class);
        // Blocks until SplashAct is current or 5000 ms pass, so the guide scroll and close tap act
        // on that screen.
        d.waitFor(() -> d.current() instanceof SplashAct, 5000);
        d.scroll("vp_guide", 3);
        d.tap("btn_close");
    }

    /**
     * Returns only once TabMainIndexAct is current, within a 10000 ms limit, so callers always
     * start on the main tabs signed in with the seeded password.
     */
    private void loginAs(String phone) {
        open();
        d.launch(LoginIndexAct.class);
        d.type("et_account", phone);
        d.type("et_password", AppDriver.SEEDED_PASSWORD);
        d.tap("tv_login");
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 10000);
    }

    /** Taps the given picture cells of the open image picker. */
    private void pick(int... cells) {
        RecyclerView grid = d.view("image_picker_grid");
        for (int i : cells) {
            // Each cell is scrolled into view first because findViewHolderForAdapterPosition
            // returns null for a position with no bound row, and the tap would then fail.
            d.scroll("image_picker_grid", i);
            d.tap(grid.findViewHolderForAdapterPosition(i).itemView);
        }
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Another user posts through the server's own interface. */
    private static void postAsOtherUser(String content) throws Exception {
        // Sends a form body whose only field, params, holds URL-encoded JSON for the
        // ReleaseQuestion method under user id 3. The content is placed into the JSON text as is.
        // The 200 check stops the test at once if the server refuses the post.
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + StubServer.API_PATH).openConnection();
        c.setDoOutput(true);
        String params = "{\"method\":\"ReleaseQuestion\",\"data\":{\"id\":\"3\",\"content\":\"" + content + "\",\"status\":\"2\"}}";
        c.getOutputStream().write(("params=" + URLEncoder.encode(params, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }

    private static RecyclerView list(View v) {
        // Depth-first search returning the first RecyclerView at or below v, or null. The loop
        // re-checks instanceof on each pass, so leaf views end the search without a cast.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private boolean shown(String text) {
        // d.text throws AssertionError when the text is absent, so this turns that failure into
        // false, letting tests assert absence as well as presence.
        try {
            d.text(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    @Test
    public void j30_feedPagedNewestAndAnswered() throws Exception {
        // Eight questions, 问题1 to 问题8, are posted by user 3 before login, so the feed already
        // holds them when it first loads.
        for (int i = 1; i <= 8; i++) postAsOtherUser("问题" + i);
        loginAs(AppDriver.SEEDED_PHONE);
        d.tap("快答");
        TextView newest = d.text("问题8");
        // The status is read from the same row as the title by going up to the title's parent and
        // looking for tv_new_status there.
        assertEquals("未抢答", ((TextView) ((View) newest.getParent()).findViewById(R.id.tv_new_status)).getText().toString());
        // The feed list is found as the first RecyclerView under the parent of the tab view.
        RecyclerView rv = list((View) d.view("tab").getParent());
        // The first page holds 10 rows. Scrolling far past the end loads the next page, and the
        // wait allows 5000 ms for the count to reach 12, which means 2 more rows.
        assertEquals(10, rv.getAdapter().getItemCount());
        rv.scrollBy(0, 100000);
        d.settle();
        d.waitFor(() -> rv.getAdapter().getItemCount() >= 12, 5000);
        assertEquals(12, rv.getAdapter().getItemCount());
        // A second scroll to the end brings the oldest seeded question on screen.
        rv.scrollBy(0, 100000);
        d.settle();
        assertTrue(shown("体检发现血脂偏高怎么办？"));
        d.tap("已解答");
        // The answered tab must list the seeded answered question and must no longer show the
        // newly posted one.
        assertTrue(shown("孩子咳嗽一周了，需要去医院吗？") && !shown("问题8"));
        d.tap("孩子咳嗽一周了，需要去医院吗？");
        assertTrue(d.current() instanceof MyQuickAnsDetailAct);
    }

    @Test
    public void j31_postQuestionWithPicturesAndVipBounty() throws Exception {
        // Ten pictures are made ready for the picker; the test taps cells 0 to 9.
        AppDriver.photos(10);
        loginAs("13800000001");
        d.tap("快答");
        d.tap("btn_quick");
        assertTrue(d.current() instanceof QuickReleaseAct);
        // The bounty shown before anything is entered; the saved question must later carry the
        // same money value, 5.
        assertEquals("赏金: ¥ 5", ((TextView) d.view("tv_bounty")).getText().toString());
        d.tap("tv_release");
        assertEquals("内容不能为空", toast());

        d.type("et_content", "膝盖疼怎么办？");
        RecyclerView pics = d.view("rv_list");
        // The first cell of rv_list opens the picker.
        d.tap(pics.getChildAt(0).findViewById(R.id.iv_img));
        assertTrue(d.current() instanceof ImagePickerActivity);
        pick(0, 1, 2, 3, 4, 5, 6, 7);
        // With 8 pictures picked, the counter shows 8 out of a limit of 9. The list then holds 9
        // items, and the one at index 8 reopens the picker. Only one more picture fits, so picking
        // cells 8 and 9 gets the limit toast. After done, the list still holds 9 items, matching
        // the 9 images saved.
        assertEquals("完成(8/9)", ((TextView) d.view("image_picker_done")).getText().toString());
        d.tap("image_picker_done");
        assertEquals(9, pics.getAdapter().getItemCount());
        d.tap(pics.getChildAt(8).findViewById(R.id.iv_img));
        pick(8, 9);
        assertEquals("最多选择1张图片", toast());
        d.tap("image_picker_done");
        assertEquals(9, pics.getAdapter().getItemCount());

        d.tap("tv_release");
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 10000);
        assertEquals("发布成功", toast());
        d.text("膝盖疼怎么办？");
        JsonArray questions = StubServer.table("questions");
        // The new question is the last row of the questions table.
        JsonObject q = questions.get(questions.size() - 1).getAsJsonObject();
        assertEquals(9, q.getAsJsonArray("imgs").size());
        assertEquals(5, q.get("money").getAsInt());
    }

    @Test
    public void j31_failedPostThenPostWithoutPictures() {
        AppDriver.photos(10);
        loginAs(AppDriver.SEEDED_PHONE);
        d.tap("快答");
        d.tap("btn_quick");
        // Whitespace-only content with one picture attached must still end in the empty-content
        // toast. The toast is waited for up to 10000 ms, not read at once.
        d.type("et_content", " ");
        RecyclerView pics = d.view("rv_list");
        d.tap(pics.getChildAt(0).findViewById(R.id.iv_img));
        pick(0);
        d.tap("image_picker_done");
        d.tap("tv_release");
        d.waitFor(() -> "内容不能为空".equals(toast()), 10000);
        // iv_finish on the first picture cell drops that picture, so the second release goes out
        // with none and the saved question has an empty imgs array.
        d.tap(pics.getChildAt(0).findViewById(R.id.iv_finish));
        d.type("et_content", "头疼怎么办？");
        d.tap("tv_release");
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 10000);
        JsonArray questions = StubServer.table("questions");
        assertEquals(0, questions.get(questions.size() - 1).getAsJsonObject().getAsJsonArray("imgs").size());
    }

    @Test
    public void j32_questionAnswersAndPraise() {
        loginAs(AppDriver.SEEDED_PHONE);
        d.tap("快答");
        d.tap("已解答");
        d.tap("孩子咳嗽一周了，需要去医院吗？");
        assertTrue(d.current() instanceof MyQuickAnsDetailAct);
        // Relies on the seeded data: the answered question opened here is the first row of the
        // questions table and carries a 5.00 bounty.
        d.text("¥ 5.00");
        d.text("建议先到儿科门诊听诊，排除肺炎。");
        RecyclerView rv = d.view("rv_answer");
        // Row 0 of rv_answer is the question, so rows 1 and 2 hold answers[0] and answers[1]. The
        // first already has 2 praises including this user's, so tapping it only gets the
        // already-praised toast.
        TextView praised = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_praise);
        TextView other = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_praise);
        assertEquals("2", praised.getText().toString());
        d.tap(praised);
        assertEquals("您已经点过赞了", toast());
        assertEquals("0", other.getText().toString());
        d.tap(other);
        assertEquals("1", other.getText().toString());
        // Praising row 2 moves its count from 0 to 1 and adds one entry to the praise array of
        // answers[1].
        JsonObject answer = StubServer.table("questions").get(0).getAsJsonObject().getAsJsonArray("answers").get(1).getAsJsonObject();
        assertEquals(1, answer.getAsJsonArray("praise").size());
    }

    @Test
    public void j32_onlyFirstAnswerShowsRewardedWhenScrolled() {
        // The live table is edited before login so the app loads the changed data. Ten copies of
        // answers[1] are added, with ids 103 to 112 and contents 回答3 to 回答12.
        JsonArray answers = StubServer.liveTable("questions").get(0).getAsJsonObject().getAsJsonArray("answers");
        for (int i = 3; i <= 12; i++) {
            JsonObject a = answers.get(1).getAsJsonObject().deepCopy();
            a.addProperty("id", 100 + i);
            a.addProperty("content", "回答" + i);
            answers.add(a);
        }
        loginAs(AppDriver.SEEDED_PHONE);
        d.tap("快答");
        d.tap("已解答");
        d.tap("孩子咳嗽一周了，需要去医院吗？");
        // The rewarded label shows on the first answer row.
        assertTrue(shown("已赏"));
        RecyclerView rv = d.view("rv_answer");
        for (int step = 0; step < 20; step++) { // row by row, so rows scrolled away are reused; 0 is the question, 1 the rewarded answer
            rv.scrollBy(0, 100);
            d.settle();
            for (int i = 0; i < rv.getChildCount(); i++) {
                View row = rv.getChildAt(i);
                // A recycled row that once showed the rewarded answer must have tv_bounty cleared
                // when bound to another position. Checking after each of the 20 steps of 100 px
                // catches a stale value at any point.
                if (rv.getChildAdapterPosition(row) > 1) assertEquals("", ((TextView) row.findViewById(R.id.tv_bounty)).getText().toString());
            }
        }
        // Reaching the last copied answer shows the steps covered the whole list.
        assertTrue(shown("回答12"));
    }

    @Test
    public void j33_myAnsweredAndUnansweredQuestions() {
        loginAs(AppDriver.SEEDED_PHONE);
        d.tap("我的");
        d.tap("tv_question");
        assertTrue(d.current() instanceof MyQuestionAct);
        // My questions opens on the answered tab, showing the seeded answered question and not the
        // unanswered one; the 未解答 tab flips both.
        assertTrue(shown("体检发现血脂偏高怎么办？") && !shown("洗牙后牙齿敏感正常吗？"));
        d.tap("未解答");
        assertTrue(shown("洗牙后牙齿敏感正常吗？") && !shown("体检发现血脂偏高怎么办？"));
        d.tap("洗牙后牙齿敏感正常吗？");
        assertTrue(d.current() instanceof MyQuickAnsDetailAct);
        d.text("洗牙后牙齿敏感正常吗？");
    }

    @Test
    public void j34_myPageLoggedOutThenLoggedIn() {
        open();
        d.tap("我的");
        // Logged out, tv_name holds the login prompt and tapping it opens LoginIndexAct.
        assertEquals("点击登录", ((TextView) d.view("tv_name")).getText().toString());
        d.tap("tv_name");
        assertTrue(d.current() instanceof LoginIndexAct);
        d.type("et_account", AppDriver.SEEDED_PHONE);
        d.type("et_password", AppDriver.SEEDED_PASSWORD);
        d.tap("tv_login");
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 10000);
        d.tap("我的");
        assertEquals("陈小明", ((TextView) d.view("tv_name")).getText().toString());
        ImageView vip = d.view("iv_status");
        // The seeded user is not VIP, checked through the resource id the icon's drawable was
        // created from.
        assertEquals(R.mipmap.my_no_vip, shadowOf(vip.getDrawable()).getCreatedFromResId());
        // Each pair is a view id and the simple class name of the screen it must open. The id is
        // also the failure message, and back() returns to the My page before the next tap.
        String[][] entries = {{"tv_name", "MyInfoAct"}, {"tv_collect", "MyCollectAct"}, {"tv_focus", "MyAttentionAct"},
                {"tv_msg", "ConversationListAct"}, {"iv_status", "MyVipAgreementAct"}, {"tv_my_order", "HospitalOrderListAct"},
                {"tv_doctor_order", "DoctorOrderListAct"}, {"tv_wallet", "MyWalletAct"}, {"tv_vip", "WebAct"},
                {"tv_question", "MyQuestionAct"}, {"tv_feedback", "MyFeedbackAct"}, {"tv_setting", "MySettingAct"}};
        for (String[] e : entries) {
            d.tap(e[0]);
            assertEquals(e[0], e[1], d.current().getClass().getSimpleName());
            d.back();
        }
        d.tap("tv_customer_service");
        // The dial intent goes outside the app, so it is read from the last entry of d.outside
        // rather than from the current activity.
        Intent dial = d.outside.get(d.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void j35_editNameSexBirthdayAndHead() throws Exception {
        AppDriver.photos(2);
        loginAs(AppDriver.SEEDED_PHONE);
        d.tap("我的");
        d.tap("tv_name");
        assertTrue(d.current() instanceof MyInfoAct);
        assertEquals("男", ((TextView) d.view("tv_sex")).getText().toString());
        d.type("et_name", "陈大明");
        d.tap("tv_sex");
        // Choosing tv_girl shows 女, and the saved users row must then hold sex "0".
        d.tap("tv_girl");
        assertEquals("女", ((TextView) d.view("tv_sex")).getText().toString());
        d.tap("tv_time");
        List<NumberPicker> wheels = new ArrayList<>();
        // The date wheels are gathered by walking the tree from the root of the view holding 完成,
        // and are used in tree order as year, month and day.
        collect(d.text("完成").getRootView(), wheels);
        wheels.get(0).setValue(1995);
        wheels.get(1).setValue(6);
        wheels.get(2).setValue(15);
        d.tap("完成");
        // Values 1995, 6 and 15 show as 1995年06月15日, with the month zero-padded.
        assertEquals("1995年06月15日", ((TextView) d.view("tv_time")).getText().toString());
        d.tap("ll_select_head");
        // Picks the second of the two pictures; the picker returns straight to MyInfoAct with no
        // done tap.
        pick(1);
        assertTrue(d.current() instanceof MyInfoAct);
        d.tap("保存");
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 10000);
        assertEquals("修改成功", toast());
        assertEquals("陈大明", ((TextView) d.view("tv_name")).getText().toString());
        JsonObject me = StubServer.table("users").get(0).getAsJsonObject();
        assertEquals("0", me.get("sex").getAsString());
        assertTrue(me.get("head").getAsString().startsWith(StubServer.baseUrl() + "/Uploads/u"));
        // birthday is stored in seconds and multiplied by 1000 for Date. It must format back to
        // the chosen day in the JVM's default time zone.
        assertEquals("1995年06月15日", new SimpleDateFormat("yyyy年MM月dd日").format(new Date(me.get("birthday").getAsLong() * 1000)));
    }

    /**
     * Pre-order walk adding every NumberPicker at or below v to out, so pickers come in layout
     * order.
     */
    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
