/*
 * Robolectric tests for buying. Service and doctor detail pages are opened directly through intent
 * extras, and the tests cover adding to and editing the cart and paying through PayDialog. Results
 * are checked in StubServer tables: orders, cart rows, follows and collects. @Before starts the
 * server and logs in for every test. Billing.setPaid(true) makes payment succeed: before it,
 * Alipay fails and the newest order keeps status "1"; after it, the order reaches "2". The helpers
 * mine, rows and id come from HospitalJobsTest.
 */
package com.yq008.yidu.jobs;

import static com.yq008.yidu.jobs.HospitalJobsTest.mine;
import static com.yq008.yidu.jobs.HospitalJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.Billing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.ui.common.DoctorEvaluateAct;
import com.yq008.yidu.ui.common.DoctorServiceDetailsAct;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.shopping.DoctorOrderPayAct;
import com.yq008.yidu.ui.shopping.HospitalOrderPayAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BuyJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
        d.login();
    }

    /**
     * Returns the text of the view with this id on the current screen. A view that is not a
     * TextView fails the cast.
     */
    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    private void openService(String hsId) {
        // Starts HospitalServiceDetailsAct with the hs_id extra, skipping the lists.
        d.launch(new Intent(RuntimeEnvironment.getApplication(), HospitalServiceDetailsAct.class).putExtra("hs_id", hsId));
    }

    private void openDoctor(String dId) {
        d.launch(new Intent(RuntimeEnvironment.getApplication(), DoctorServiceDetailsAct.class).putExtra("d_id", dId));
    }

    /** The newest row of this table. */
    private static JsonObject last(String table) {
        JsonObject o = null;
        for (JsonElement e : StubServer.table(table)) o = e.getAsJsonObject();
        return o;
    }

    /** Pays through PayDialog with the chosen radio. */
    private void pay(String radio) {
        // Opens PayDialog, picks the payment radio and confirms. The outcome appears only as a
        // toast or a screen change, so callers wait or assert afterwards.
        d.tap("btn_commit_order");
        d.tap(radio);
        d.tap("btn_confirm");
    }

    @Test
    public void j17_shareSaysNoPlatform() {
        openService("1");
        d.tap("iv_share");
        assertEquals("没有可用的分享平台", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j18_addSingleAndPackageToCart() {
        openService("1");
        d.tap("tv_shopping_cart");
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        // Service 1 goes straight into the cart with money 50 and number 1. Service 3 has
        // packages, so its cart tap opens a selector that starts on the first package.
        JsonObject c = mine("cart", "hs_id", 1);
        assertEquals(50, c.get("money").getAsInt());
        assertEquals(1, c.get("number").getAsInt());
        openService("3");
        d.tap("tv_shopping_cart");
        assertEquals("已选: 套餐1", text("tv_selector_name"));
        assertEquals("/1次", text("tv_selector_unit"));
        d.tap("套餐2");
        assertEquals("¥ 800.00", text("tv_selector_price"));
        assertEquals("/3个疗程", text("tv_selector_unit"));
        // Two adds and one reduce leave number 2. The cart row keeps the package price 800, not
        // 800 × 2.
        d.tap("tv_add");
        d.tap("tv_add");
        d.tap("tv_reduce");
        d.tap("btn_confirm");
        c = mine("cart", "hs_id", 3);
        assertEquals(800, c.get("money").getAsInt());
        assertEquals(2, c.get("number").getAsInt());
    }

    @Test
    public void j19_buyNowUnpaidThenPaid() {
        openService("3");
        d.tap("tv_shopping");
        d.tap("btn_confirm");
        assertTrue(d.current() instanceof HospitalOrderPayAct);
        assertEquals("陈小明", text("tv_name"));
        assertEquals("13800000000", text("tv_phone"));
        // Buy-now with service 3's default package asks for ¥300.00.
        assertEquals("¥300.00", text("tv_money"));
        pay("rb_alipay");
        // The Alipay failure arrives later, so the test waits up to 5 s for its toast.
        d.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("1", last("horders").get("status").getAsString());
        pay("rb_wx_pay");
        // WeChat Pay cannot open here, and the order keeps status "1".
        assertEquals("无法打开微信支付", ShadowToast.getTextOfLatestToast());
        assertEquals("1", last("horders").get("status").getAsString());
        Billing.setPaid(true);
        pay("rb_alipay");
        d.waitFor(() -> !(d.current() instanceof HospitalOrderPayAct), 5000);
        JsonObject o = last("horders");
        assertEquals("2", o.get("status").getAsString());
        assertEquals(3, o.get("hs_id").getAsInt());
    }

    /** The view with this id in the row that shows the text. */
    private View inRow(String text, String id) {
        // Climbs from the view that shows the text through its parents until one contains the id,
        // which is the enclosing row. If no ancestor has it, the climb ends in an exception rather
        // than returning null.
        View v = d.text(text);
        while (v.findViewById(HospitalJobsTest.id(id)) == null) v = (View) v.getParent();
        return v.findViewById(HospitalJobsTest.id(id));
    }

    @Test
    public void j20_cartSelectQuantityDeleteCheckout() {
        d.tap("购物车");
        // The cart list starts with these two titles.
        assertEquals(Arrays.asList("入职基础体检", "慢性胃炎治疗"), rows(d, "tv_title").subList(0, 2));
        d.tap("tv_all_select");
        // Selecting all gives 1205.00, clearing all gives 0.00, and ticking the one row gives
        // 750.00.
        assertEquals("总价 :¥ 1205.00", text("tv_money"));
        d.tap("tv_all_select");
        assertEquals("总价 :¥ 0.00", text("tv_money"));
        d.tap(inRow("慢性胃炎治疗", "tv_select"));
        assertEquals("总价 :¥ 750.00", text("tv_money"));
        d.tap("编辑");
        // In edit mode tv_delete removes the ticked row: hs_id 2 disappears from both the server
        // cart and the list.
        d.tap("tv_delete");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, mine("cart", "hs_id", 2));
        assertEquals(Arrays.asList("入职基础体检", "超声波洗牙"), rows(d, "tv_title"));
        d.tap("完成");
        // Paying with nothing ticked stays on the main tabs.
        d.tap("btn_pay");
        assertTrue(d.current() instanceof TabMainIndexAct);
        d.tap(inRow("杭州美好口腔医院", "tv_select"));
        assertEquals("总价 :¥ 256.00", text("tv_money"));
        // Ticking that group gives 256.00 for 2 items, so 128 each. One add makes the number 3 and
        // the total 3 × 128 = 384.00.
        d.tap(inRow("超声波洗牙", "tv_add"));
        assertEquals("3", ((TextView) inRow("超声波洗牙", "tv_number")).getText().toString());
        assertEquals("总价 :¥ 384.00", text("tv_money"));
        d.tap("btn_pay");
        assertTrue(d.current() instanceof HospitalOrderPayAct);
        assertEquals("¥384.00", text("tv_money"));
        Billing.setPaid(true);
        pay("rb_alipay");
        d.waitFor(() -> d.current() instanceof TabMainIndexAct, 5000);
        JsonObject o = last("horders");
        assertEquals(6, o.get("hs_id").getAsInt());
        assertEquals(3, o.get("number").getAsInt());
        assertEquals("2", o.get("status").getAsString());
        // A paid cart row is removed from the server's cart.
        assertEquals(null, mine("cart", "hs_id", 6));
    }

    @Test
    public void j20_failedCheckoutKeepsUntickedServices() throws Exception {
        openService("1");
        d.tap("tv_shopping_cart");
        d.back();
        d.tap("购物车");
        d.tap(inRow("专家门诊挂号", "tv_select"));
        // removed meanwhile on another device
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + StubServer.API_PATH).openConnection();
        c.setDoOutput(true);
        // The request is sent as a form field named params that holds the JSON. A 200 response
        // confirms the server received it.
        c.getOutputStream().write(("params=" + URLEncoder.encode("{\"method\":\"delShopping\",\"data\":{\"us_id\":\"4\"}}", "UTF-8")).getBytes());
        assertEquals(200, c.getResponseCode());
        // With a ticked row gone on the server, checkout stays on the main tabs. The list still
        // shows the three titles, and ticking the other group totals 800.00.
        d.tap("btn_pay");
        assertTrue(d.current() instanceof TabMainIndexAct);
        d.tap(inRow("杭州仁和医院", "tv_select"));
        assertEquals(Arrays.asList("入职基础体检", "慢性胃炎治疗", "专家门诊挂号"), rows(d, "tv_title").subList(0, 3));
        assertEquals("总价 :¥ 800.00", text("tv_money"));
    }

    @Test
    public void j21_doctorDetailsFollowCollectCall() {
        openDoctor("3");
        assertEquals("王芳", text("tv_name"));
        assertEquals("¥ 60.00", text("tv_price"));
        assertEquals("/1次", text("tv_unit"));
        // Tapping a price option switches both the shown price and the unit.
        d.tap("¥ 500.00/3月");
        assertEquals("¥ 500.00", text("tv_price"));
        assertEquals("/3月", text("tv_unit"));
        d.tap("更多");
        // 关注 and 收藏 sit under 更多, so 更多 is tapped again before each of them.
        d.tap("关注");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        d.tap("更多");
        d.tap("收藏");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(mine("attentions", "d_id", 3) != null);
        assertTrue(mine("collects", "d_id", 3) != null);
        d.tap("iv_phone");
        // The call button sends a tel: intent that leaves the app. The test checks the newest
        // entry in d.outside.
        assertEquals("tel:13900000003", d.outside.get(d.outside.size() - 1).getDataString());
    }

    @Test
    public void j21_doctorDetailsNotLoadedOrWithoutPrices() {
        // Outside intents are counted first, so the later check shows iv_phone sent nothing for a
        // doctor that did not load.
        int dialed = d.outside.size();
        openDoctor("99"); // a doctor the server no longer has: the details request fails
        d.tap("iv_msg");
        d.tap("iv_phone");
        d.tap("更多");
        d.tap("关注");
        d.tap("更多");
        d.tap("收藏");
        // With the details request failed, every tap leaves the screen as it was.
        assertTrue(d.current() instanceof DoctorServiceDetailsAct);
        assertEquals(dialed, d.outside.size());
        // Puts an empty deadline array into the live doctors row at index 1, then opens doctor 2,
        // whose name must still appear.
        StubServer.liveTable("doctors").get(1).getAsJsonObject().add("deadline", new JsonArray());
        openDoctor("2");
        assertEquals("李华", text("tv_name"));
    }

    @Test
    public void j22_doctorEvaluations() {
        openDoctor("1");
        d.tap("tv_evaluate");
        assertTrue(d.current() instanceof DoctorEvaluateAct);
        // The tab labels carry counts: 2 in all, 2 good, 0 negative. The negative tab then lists
        // no rows.
        assertEquals("全部  2", text("rb_all"));
        assertEquals("好评  2", text("rb_good"));
        assertEquals("差评  0", text("rb_negative"));
        assertEquals(Arrays.asList("王五", "李四"), rows(d, "tv_name"));
        assertEquals(Arrays.asList("好评", "好评"), rows(d, "tv_evaluate"));
        d.tap("rb_negative");
        assertEquals(0, rows(d, "tv_name").size());
    }

    @Test
    public void j23_buyFamilyDoctor() {
        openDoctor("1");
        // Doctor 1 starts on the ¥ 700.00 option. Picking the 6-month option carries 1300.00 to
        // the order screen.
        assertEquals("¥ 700.00", text("tv_price"));
        d.tap("¥ 1300.00/6月");
        d.tap("btn_pay");
        assertTrue(d.current() instanceof DoctorOrderPayAct);
        assertEquals("¥1300.00", text("tv_money"));
        assertEquals("张明", text("tv_name"));
        assertEquals("陈小明", text("tv_user_name"));
        assertEquals("13800000000", text("tv_user_phone"));
        Billing.setPaid(true);
        pay("rb_alipay");
        d.waitFor(() -> d.current() instanceof DoctorServiceDetailsAct, 5000);
        JsonObject o = last("dorders");
        // The newest doctor order records month "6" from the chosen option and status "2" after
        // payment.
        assertEquals("6", o.get("month").getAsString());
        assertEquals("2", o.get("status").getAsString());
    }
}
