/*
 * Robolectric tests drive the home tab and the screens it opens through an AppDriver, against
 * StubServer data that server() starts before each test. Most tests begin with home(), which waits
 * for the located-city dialog and confirms the switch. They then read the screen through rows(),
 * rowCount() and title(). rows() and rowCount() both go through list(), which prefers the newest
 * window holding a list, so they read a popup's list over the page beneath it. Some tests edit
 * StubServer.liveTable arrays before or during a run to shape what later screens show.
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.TitleBar;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalHomeAct;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.ui.home.classify.HomeAllClassifyAct;
import com.yq008.yidu.ui.home.classify.HomeClassifyAct;
import com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct;
import com.yq008.yidu.ui.home.classify.HomeDoctorIntroductionAct;
import com.yq008.yidu.ui.home.search.HomeSearchAct;
import com.yq008.yidu.util.SPUtils;
import com.yq008.yidu.util.UserHelper;
import com.zaaach.citypicker.CityPickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * The 2000dp-tall qualifier lets each list lay out more rows at once, which matters because rows()
 * keeps only views that AppDriver.onScreen accepts; the paging test overrides it with 470dp so its
 * list has to scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeJobsTest {
    /**
     * JUnit builds a new test instance for every test method, so each test drives the app through
     * its own AppDriver.
     */
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        // Runs before every test, so the table edits made inside tests happen after the server is
        // up.
        AppDriver.startServer();
    }

    /** The main tabs with the located city switched to. */
    private void home() {
        d.launch(TabMainIndexAct.class);
        // The confirm tap needs the city dialog on screen, so the test first waits for its text,
        // with 5000 passed as the limit.
        d.waitFor(() -> shown("系统定位到您在杭州市,需要\n切换至杭州市吗?"), 5000);
        d.tap("btn_confirm");
    }

    /**
     * Turns the driver's text lookup into a boolean: d.text throws AssertionError when the text is
     * not found, and that becomes false. This lets waitFor poll it and lets
     * assertTrue(!shown(...)) check that a text is gone.
     */
    private boolean shown(String text) {
        try {
            d.text(text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The texts of the views with this id in the list rows, top down. */
    private List<String> rows(String id) {
        List<String> out = new ArrayList<>();
        // getIdentifier returns 0 for an unknown id name, so a misspelled id gives an empty list
        // rather than an error.
        collect(list(), RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id",
                RuntimeEnvironment.getApplication().getPackageName()), out);
        return out;
    }

    /**
     * Visits a parent before its children, so texts come out in layout order. A match must be a
     * TextView on screen, so row views scrolled out of sight are skipped, and a view that has the
     * id but is not a TextView is ignored.
     */
    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && AppDriver.onScreen(v)) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private int rowCount() {
        // Counts the adapter's data rather than the laid-out rows, so items scrolled off screen
        // are included; the cast fails if the list's adapter is not a RecyclerBaseAdapter.
        return ((RecyclerBaseAdapter<?, ?>) list().getAdapter()).getData().size();
    }

    /** The page's list: the first RecyclerView on screen in the newest window that has one. */
    private RecyclerView list() {
        List<View> roots = d.windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            RecyclerView found = find(roots.get(i), RecyclerView.class);
            if (found != null) return found;
        }
        // Failing with AssertionError makes a missing list read like any other missing-view
        // failure in the driver.
        throw new AssertionError("no list");
    }

    /**
     * Prunes every subtree that AppDriver.onScreen rejects, then returns the first match in
     * depth-first order; type.cast keeps the result typed without an unchecked cast.
     */
    private static <V extends View> V find(View v, Class<V> type) {
        if (!AppDriver.onScreen(v)) return null;
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private String title() {
        // Takes the TitleBar's child at index 1 as the title TextView. It throws
        // NullPointerException when the current activity shows no TitleBar.
        return ((TextView) find(d.current().getWindow().getDecorView(), TitleBar.class).getChildAt(1)).getText().toString();
    }

    private String textOf(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    private void search(String text) {
        d.type("et_search_content", text);
        // The search is submitted with an enter key on the box itself; the test adds no separate
        // confirm tap.
        d.enter("et_search_content");
    }

    /** Adds copies of seeded service 1 to the server stand-in's catalogue. */
    private static void addServices(int count, int firstId) {
        JsonArray services = StubServer.liveTable("services");
        for (int i = 0; i < count; i++) {
            // Every copy starts from element 0, so it keeps that service's other fields and
            // changes only id, title and sales; for example, addServices(8, 101) adds ids 101
            // through 108.
            JsonObject copy = services.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", firstId + i);
            copy.addProperty("title", "加号服务" + (firstId + i));
            copy.addProperty("sales", 1);
            services.add(copy);
        }
    }

    @Test
    public void j07_homeShowsNoticeCityServicesAndBanner() {
        d.launch(TabMainIndexAct.class);
        d.waitFor(() -> shown("系统定位到您在杭州市,需要\n切换至杭州市吗?"), 5000);
        // The notice bar is read while the city dialog is still open, before any confirm.
        assertEquals("冠医平台上线，入职体检限时优惠    春季口腔护理月，洗牙会员价 99 元", textOf("tv_msg"));
        d.tap("btn_confirm");
        assertEquals("杭州市", textOf("tv_city"));
        assertEquals(Arrays.asList("入职基础体检", "超声波洗牙", "专家门诊挂号", "中老年全面体检", "颈椎康复理疗", "光子嫩肤", "慢性胃炎治疗"),
                rows("tv_title"));
        d.tap("推荐服务");
        // The recommended tab shows a subset of the full list, in a different order.
        assertEquals(Arrays.asList("专家门诊挂号", "颈椎康复理疗", "入职基础体检", "超声波洗牙"), rows("tv_title"));

        // The tap goes to the first child of the banner's first child, the first banner page; the
        // WebAct intent must carry the graphic URL for id 1.
        d.tap(((ViewGroup) ((ViewGroup) d.view("banner")).getChildAt(0)).getChildAt(0));
        assertTrue(d.current() instanceof WebAct);
        assertTrue(d.current().getIntent().getStringExtra("url").endsWith("/Home/Web/graphic?id=1"));
        d.back();

        d.tap("tv_city");
        assertTrue(d.current() instanceof CityPickerActivity);
        d.tap("北京");
        assertEquals("北京", textOf("tv_city"));
        // Picking another city reloads the service list for it, leaving a single service.
        assertEquals(Arrays.asList("普通门诊挂号"), rows("tv_title"));
        d.tap("普通门诊挂号");
        assertTrue(d.current() instanceof HospitalServiceDetailsAct);
        // hs_id travels as a String extra, so it is compared with "8" and not the number 8.
        assertEquals("8", d.current().getIntent().getStringExtra("hs_id"));
    }

    @Test
    public void j07_decliningTheLocatedCityKeepsTheSavedOne() {
        SPUtils.put("address", "北京市"); // switched to on an earlier run
        // The saved User also gets the city, so the stored preference and the user record agree
        // before launch.
        User user = UserHelper.getInstance().get(null);
        user.city = "北京市";
        UserHelper.getInstance().saveAndUpdate(user);
        d.launch(TabMainIndexAct.class);
        d.waitFor(() -> shown("系统定位到您在杭州市,需要\n切换至杭州市吗?"), 5000);
        d.tap("btn_cancel");
        assertEquals("北京市", textOf("tv_city"));
        assertEquals(Arrays.asList("普通门诊挂号"), rows("tv_title"));
        // The test expects the classify screen opened from home to show, in its tv_address, the
        // city kept on home.
        d.tap("tv_cold");
        assertEquals("北京市", textOf("tv_address"));
    }

    @Test
    public void j07_shortcutsSearchAndMessageGate() {
        home();
        // Each pair holds a shortcut id and the title of the HomeClassifyAct it opens; d.back()
        // after each one returns to home so the next shortcut can be tapped.
        String[][] shortcuts = {{"tv_cold", "单种疾病"}, {"tv_money", "疗程付费"}, {"tv_door", "医院门诊"},
                {"tv_check_center", "体检中心"}, {"tv_change_fice", "整形美容"}, {"tv_mouth", "口腔齿科"}};
        for (String[] s : shortcuts) {
            d.tap(s[0]);
            assertTrue(d.current() instanceof HomeClassifyAct);
            assertEquals(s[1], title());
            d.back();
        }
        d.tap("tv_family_doctor");
        assertTrue(d.current() instanceof HomeClassifyDoctorAct);
        assertEquals("医生护士", title());
        d.back();
        d.tap("tv_all_classify");
        assertTrue(d.current() instanceof HomeAllClassifyAct);
        d.back();
        d.tap("tv_search");
        assertTrue(d.current() instanceof HomeSearchAct);
        d.back();
        d.tap("iv_msg");
        // With nobody logged in, the message icon only raises this toast and leaves the main tabs
        // in front.
        assertEquals("您尚未登录", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof TabMainIndexAct);
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void j07_serviceListLoadMorePaging() {
        // The 8 copies bring the city's list to 15 services, so the first load stops at a page of
        // 10 and scrolling to the end loads the other 5.
        addServices(8, 101);
        home();
        assertEquals(10, rowCount());
        RecyclerView list = list();
        list.scrollBy(0, 100000);
        d.settle();
        assertEquals(15, rowCount());
        // After a second page of 5 rows, fewer than a full 10, the test expects no further load:
        // the 6 services added now never appear, even after scrolling up by 100 and down again.
        addServices(6, 201);
        list.scrollBy(0, -100);
        list.scrollBy(0, 100000);
        d.settle();
        assertEquals(15, rowCount());
        // Scrolling back to the top brings the tab row on screen; the recommended list then starts
        // over at a single page of 10.
        list.scrollToPosition(0);
        d.settle();
        d.tap("推荐服务");
        assertEquals(10, rowCount());
    }

    @Test
    public void j08_allCategoriesOpenHospitalOrDoctorList() {
        home();
        d.tap("tv_all_classify");
        // The all-categories screen lists hospital and doctor groups; a hospital category opens
        // HomeClassifyAct and a doctor category opens HomeClassifyDoctorAct.
        assertTrue(shown("医院服务") && shown("家庭医生"));
        d.tap("体检中心");
        assertTrue(d.current() instanceof HomeClassifyAct);
        assertEquals(Arrays.asList("杭州康宁体检中心"), rows("tv_name"));
        d.back();
        d.tap("儿科医生");
        assertTrue(d.current() instanceof HomeClassifyDoctorAct);
        assertEquals(Arrays.asList("李华"), rows("tv_name"));
    }

    @Test
    public void j09_hospitalsByRegionAndRating() {
        home();
        d.tap("tv_door");
        assertEquals(Arrays.asList("杭州仁和医院"), rows("tv_name"));
        // This list writes the distance with spaces, "< 1241 m"; the nearby list further down uses
        // "<1240m".
        assertEquals(Arrays.asList("< 1241 m"), rows("tv_distance"));
        assertEquals(Arrays.asList("浙江杭州市西湖区文三路100号"), rows("tv_address"));
        assertEquals(Arrays.asList("所属科室:内科、外科、妇科"), rows("tv_department_name"));
        d.tap("ll_address");
        // The region picker takes a province and then a district; afterwards the label reads
        // "北京-北京市" and the list holds only that city's hospital.
        d.tap("北京");
        d.tap("海淀区");
        assertEquals("北京-北京市", textOf("tv_address"));
        assertEquals(Arrays.asList("北京华康医院"), rows("tv_name"));
        d.tap("ll_mouth");
        // Sorting by rating updates the sort label too, not only the row order.
        d.tap("口碑由高到低");
        assertEquals("口碑由高到低", textOf("tv_mouth"));
        assertEquals(Arrays.asList("北京华康医院"), rows("tv_name"));
        d.tap("北京华康医院");
        assertTrue(d.current() instanceof HospitalHomeAct);
        assertEquals("4", d.current().getIntent().getStringExtra("h_id"));
    }

    @Test
    public void j10_familyDoctorsSortedBySalesAndPrice() {
        home();
        d.tap("tv_family_doctor");
        assertEquals("医生护士", title());
        // Before any sort is chosen, fees appear in this order: 3 months, 1 month, per visit.
        assertEquals(Arrays.asList("¥ 700.00/3个月", "¥ 260.00/1个月", "¥ 60.00/次"), rows("tv_money"));
        d.tap("ll_sales");
        d.tap("销量由高到低");
        assertEquals(Arrays.asList("李华", "张明", "王芳"), rows("tv_name"));
        d.tap("ll_price");
        d.tap("价格由低到高");
        // Price from low to high puts the per-visit fee first; the row order differs from the
        // sales order above.
        assertEquals(Arrays.asList("王芳", "李华", "张明"), rows("tv_name"));
        assertEquals("¥ 60.00/次", rows("tv_money").get(0));
        d.tap("张明");
        assertTrue(d.current() instanceof DoctorServiceDetailsAct);
        assertEquals("1", d.current().getIntent().getStringExtra("d_id"));

        // The introduction screen is launched directly, and its confirm button opens the doctor
        // list with all 3 doctors.
        d.launch(HomeDoctorIntroductionAct.class);
        d.tap("btn_confirm");
        assertTrue(d.current() instanceof HomeClassifyDoctorAct);
        assertEquals(3, rowCount());
    }

    @Test
    public void j10_doctorWithoutPricesShowsNoFee() {
        // Empties the deadline array of doctors row 1, the second row. That doctor comes first by
        // sales, and the test expects an empty fee text in that row while the other fees stay.
        StubServer.liveTable("doctors").get(1).getAsJsonObject().add("deadline", new JsonArray());
        home();
        d.tap("tv_family_doctor");
        d.tap("ll_sales");
        d.tap("销量由高到低");
        assertEquals(Arrays.asList("李华", "张明", "王芳"), rows("tv_name"));
        assertEquals(Arrays.asList("", "¥ 700.00/3个月", "¥ 60.00/次"), rows("tv_money"));
    }

    @Test
    public void j11_searchHotWordsHistoryAndResults() {
        home();
        d.tap("tv_search");
        assertTrue(shown("体检") && shown("洗牙") && shown("张明") && shown("内科"));
        // An empty search keeps HomeSearchAct in front instead of opening results.
        search("");
        assertTrue(d.current() instanceof HomeSearchAct);
        search("体检");
        assertEquals("搜索结果", title());
        assertEquals(Arrays.asList("入职基础体检", "中老年全面体检"), rows("tv_title"));
        d.tap("入职基础体检");
        assertTrue(d.current() instanceof HospitalServiceDetailsAct);
        d.back();
        d.back();
        // tv_select switches the search type to doctors, so the next search lists doctor names in
        // tv_name.
        d.tap("tv_select");
        d.tap("专家");
        search("儿童");
        assertEquals(Arrays.asList("李华"), rows("tv_name"));
        d.tap("李华");
        assertTrue(d.current() instanceof DoctorServiceDetailsAct);
        assertEquals("2", d.current().getIntent().getStringExtra("d_id"));
        d.back();
        d.back();
        // The box is emptied before the history word from the doctor search is tapped; the tap
        // reruns that search.
        d.type("et_search_content", "");
        d.tap("儿童");
        assertEquals(Arrays.asList("李华"), rows("tv_name"));
        d.back();
        d.tap("tv_clear");
        // Clearing history removes the earlier search word, while the hot words stay tappable.
        assertTrue(!shown("儿童"));
        d.tap("张明");
        assertEquals(Arrays.asList("张明"), rows("tv_name"));
    }

    @Test
    public void j12_nearbyHospitalsAndDoctorsByDistance() {
        home();
        d.tap("附近");
        d.tap("tv_select"); // the first list loaded at start, before the location was known
        d.tap("医院");
        assertEquals(Arrays.asList("杭州仁和医院", "杭州康宁体检中心", "杭州美好口腔医院"), rows("tv_name"));
        // The nearby list writes distances without spaces and in increasing order.
        assertEquals(Arrays.asList("<1240m", "<1830m", "<3038m"), rows("tv_distance"));
        d.tap("杭州康宁体检中心");
        assertTrue(d.current() instanceof HospitalHomeAct);
        assertEquals("2", d.current().getIntent().getStringExtra("h_id"));
        d.back();
        d.tap("tv_select");
        d.tap("医生");
        // The doctors are in a different order here than under sales or price sort.
        assertEquals(Arrays.asList("张明", "李华", "王芳"), rows("tv_name"));
        d.tap("王芳");
        assertTrue(d.current() instanceof DoctorServiceDetailsAct);
        assertEquals("3", d.current().getIntent().getStringExtra("d_id"));
    }

    @Test
    public void j12_nearbyDoctorWithoutPricesShowsNoFee() {
        home();
        d.tap("附近");
        d.tap("tv_select");
        d.tap("医生");
        assertEquals(Arrays.asList("¥ 700.00/3个月", "¥ 260.00/1个月", "¥ 60.00/次"), rows("tv_money"));
        StubServer.liveTable("doctors").get(1).getAsJsonObject().add("deadline", new JsonArray()); // 李华's prices withdrawn
        // Picking 医生 again reloads the nearby list, so the emptied deadline array now shows as an
        // empty fee in the second row.
        d.tap("tv_select");
        d.tap("医生");
        assertEquals(Arrays.asList("¥ 700.00/3个月", "", "¥ 60.00/次"), rows("tv_money"));
    }
}
