/*
 * Robolectric tests cover the hospital home, profile, in-hospital search and service detail
 * screens. Each screen is launched straight from an Intent with an h_id or hs_id String extra,
 * after server() has started StubServer. Screen texts are read with text() and rows(); rows()
 * walks only the current activity's own window. Server-side effects such as a follow or a collect
 * are checked by mine(), which scans StubServer.table for user 1's row. rows(), id() and mine()
 * are static and package-visible, and rows() takes the driver as a parameter.
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yq008.basepro.applib.imagepicker.ImagePickerActivity;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.common.ConversationAct;
import com.yq008.yidu.ui.common.HospitalHomeAct;
import com.yq008.yidu.ui.common.HospitalProfileAct;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalServiceSearchAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HospitalJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
    }

    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /** The texts of the views with this id that the current screen shows, in order (list rows too). */
    static List<String> rows(AppDriver d, String id) {
        List<String> out = new ArrayList<>();
        // Walks the current activity's decor view, so rows shown in a dialog or popup window are
        // not collected.
        collect(d.current().getWindow().getDecorView(), id(id), out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // Every on-screen view with the id is cast to TextView without a type check, so a non-text
        // view sharing the id throws ClassCastException.
        if (v.getId() == id && AppDriver.onScreen(v)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    static int id(String name) {
        // Returns 0 for an unknown name, and such a lookup then matches no view.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** User 1's row of this table whose key holds the value, or null. */
    static JsonObject mine(String table, String key, int value) {
        for (JsonElement e : StubServer.table(table)) {
            JsonObject o = e.getAsJsonObject();
            // Returns the first match. Rows lacking the key are skipped before it is read, but
            // every row must carry an integer user_id, because Gson's get returns null for a
            // missing member and getAsInt would then throw.
            if (o.get("user_id").getAsInt() == 1 && o.has(key) && o.get(key).getAsInt() == value) return o;
        }
        return null;
    }

    private void openHome(String hId) {
        // h_id is sent as a String, as the screen's extras are read throughout these tests.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), HospitalHomeAct.class).putExtra("h_id", hId));
    }

    @Test
    public void j13_hospitalHomeFollowServicesChat() {
        openHome("2");
        assertEquals("杭州康宁体检中心", text("tv_name"));
        d.tap("tv_attention");
        // Following without a login only raises the login toast.
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        d.login();
        // The home is reopened after d.login() so the screen loads as the logged-in user.
        openHome("2");
        assertEquals("浙江杭州市拱墅区湖墅南路200号", text("tv_address"));
        assertEquals("所属科室:体检科、儿科", text("tv_department_name"));
        d.tap("tv_attention");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", text("tv_attention"));
        // A follow must reach the server too: user 1 now has an attentions row with h_id 2.
        assertTrue(mine("attentions", "h_id", 2) != null);
        assertEquals(Arrays.asList("入职基础体检", "中老年全面体检"), rows(d, "tv_title"));
        d.tap("推荐服务");
        assertEquals(Arrays.asList("入职基础体检"), rows(d, "tv_title"));
        d.tap("所有服务");
        d.tap("ll_price");
        d.tap("价格由高到低");
        // Price from high to low reverses the two services of the full list.
        assertEquals(Arrays.asList("中老年全面体检", "入职基础体检"), rows(d, "tv_title"));
        d.tap("ll_classify");
        d.tap("医院服务");
        d.tap("体检中心");
        assertEquals("体检中心", text("tv_classify"));
        // After a category is picked, the label shows it and both services of this hospital stay
        // listed.
        assertEquals(2, rows(d, "tv_title").size());
        d.tap("入职基础体检");
        assertTrue(d.current() instanceof HospitalServiceDetailsAct);
        d.back();
        d.tap("iv_chat");
        assertTrue(d.current() instanceof ConversationAct);
        // The chat target id is the hospital id with the "Hospital" prefix, read from the
        // conversation Intent's data URI.
        assertEquals("Hospital2", d.current().getIntent().getData().getQueryParameter("targetId"));
    }

    @Test
    public void j13_hospitalInfoNotLoaded() {
        d.login();
        openHome("99"); // a hospital the server no longer has: its info request fails
        // With no info loaded, chat, follow and classify taps must neither leave the screen nor
        // add a window, so one window remains.
        d.tap("iv_chat");
        d.tap("tv_attention");
        d.tap("ll_classify");
        assertTrue(d.current() instanceof HospitalHomeAct);
        assertEquals(1, d.windows().size());
    }

    @Test
    public void j13_classifyLongMainList() {
        JsonArray categories = StubServer.liveTable("categories");
        // Adds twelve copies of the first category, with ids 301 to 312 and names 分类1 to 分类12, so
        // the main category list has to scroll.
        for (int i = 1; i <= 12; i++) {
            JsonObject c = categories.get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", 300 + i);
            c.addProperty("name", "分类" + i);
            categories.add(c);
        }
        openHome("1");
        d.tap("ll_classify");
        d.tap("医院服务");
        // Scrolling to position 13 brings the last added category on screen before it is tapped.
        d.scroll("rv_list_main", 13);
        d.tap("分类12");
        d.scroll("rv_list_main", 0);
        int white = RuntimeEnvironment.getApplication().getResources().getColor(R.color.white);
        // Once 分类12 has been tapped and the list scrolled back, the test expects the 医院服务 row's
        // background not to be white; the cast requires a ColorDrawable background.
        assertFalse(((ColorDrawable) d.text("医院服务").getBackground()).getColor() == white);
        d.tap("医院门诊");
        assertEquals("医院门诊", text("tv_classify"));
    }

    @Test
    public void j14_hospitalProfile() {
        d.login();
        openHome("1");
        d.tap("iv_head");
        assertTrue(d.current() instanceof HospitalProfileAct);
        assertEquals("杭州仁和医院", text("tv_name"));
        assertEquals("浙江杭州市西湖区文三路100号", text("tv_address"));
        assertEquals("0571-88880001", text("tv_customer_service"));
        // Hospital 1 shows as followed for user 1 without any tap in this test.
        assertEquals("已关注", text("tv_attention"));
        assertEquals(3 + 1, ((RecyclerView) d.view("rv_list")).getAdapter().getItemCount()); // 3 photos, the add cell hidden
    }

    @Test
    public void j15_searchInsideHospital() {
        openHome("1");
        d.tap("tv_search_content");
        assertTrue(d.current() instanceof HospitalServiceSearchAct);
        assertEquals("专家门诊挂号", rows(d, "tv_title").get(0));
        // The keyword has spaces around it, and the test still expects exactly one match.
        d.type("et_search_content", " 康复 ");
        d.tap("tv_search_confirm");
        assertEquals(Arrays.asList("颈椎康复理疗"), rows(d, "tv_title"));
        d.tap("颈椎康复理疗");
        assertTrue(d.current() instanceof HospitalServiceDetailsAct);
    }

    @Test
    public void j16_serviceDetailsEvaluationsCollectCall() {
        d.login();
        d.launch(new Intent(RuntimeEnvironment.getApplication(), HospitalServiceDetailsAct.class).putExtra("hs_id", "4"));
        assertEquals("体检中心", text("tv_title"));
        assertEquals("现价 ¥ 199.00", text("tv_now_price"));
        assertEquals("会员价 ¥ 179.00", text("tv_vip_price"));
        assertEquals("杭州康宁体检中心", text("tv_name"));
        ViewPager pager = (ViewPager) ((ViewGroup) d.view("banner")).getChildAt(0);
        // ViewPager keeps neighbouring pages as children too, so the loop taps the first page that
        // is on screen rather than child 0.
        for (int i = 0; i < pager.getChildCount(); i++) if (AppDriver.onScreen(pager.getChildAt(i))) { d.tap(pager.getChildAt(i)); break; }
        assertTrue(d.current() instanceof ImagePickerActivity);
        d.back();
        d.tap("更多评价");
        // The review tabs carry their counts in the label: 2 in all, split 1 good, 0 medium, 1
        // bad.
        assertEquals("全部  2", text("rb_all"));
        assertEquals("好评  1", text("rb_good"));
        assertEquals("中评  0", text("rb_medium"));
        assertEquals("差评  1", text("rb_negative"));
        // Scrolling to the row count makes every review row lay out before names are read.
        d.scroll("rv_list", 2);
        assertEquals(Arrays.asList("王五", "李四"), rows(d, "tv_eva_name"));
        d.tap("rb_negative");
        d.scroll("rv_list", 1);
        assertEquals(Arrays.asList("王五"), rows(d, "tv_eva_name"));
        d.tap("rb_medium");
        assertEquals(0, rows(d, "tv_eva_name").size());
        d.scroll("rv_list", 0);
        d.tap("iv_phone");
        // The phone tap must leave the app with a tel: URI; the test reads the last entry of
        // d.outside.
        assertEquals("tel:0571-88880002", d.outside.get(d.outside.size() - 1).getDataString());
        d.launch(new Intent(RuntimeEnvironment.getApplication(), HospitalServiceDetailsAct.class).putExtra("hs_id", "6"));
        // Service 6 starts uncollected for user 1, and a single tap selects the collect view and
        // adds the collects row.
        assertFalse(d.view("tv_collect").isSelected());
        d.tap("tv_collect");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(d.view("tv_collect").isSelected());
        assertTrue(mine("collects", "hs_id", 6) != null);
    }
}
