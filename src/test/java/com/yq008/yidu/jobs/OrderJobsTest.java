/*
 * Robolectric tests cover the hospital and doctor order lists, details, payment, refund and review
 * screens, each reached by open(), which logs in and goes through the My tab. Rows are identified
 * by order number: rows() lists the numbers in view, and row() climbs from a number to its list
 * row to reach a button in that same row. After each action a test checks the screen and also the
 * server record through status(), which reads the horders or dorders table by id. The outcome of
 * payByAlipay depends on whether Billing.setPaid(true) was called before it.
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.Billing;
import com.google.gson.JsonElement;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.my.order.DoctorOrderDetailsAct;
import com.yq008.yidu.ui.my.order.DoctorOrderEvaAct;
import com.yq008.yidu.ui.my.order.DoctorOrderListAct;
import com.yq008.yidu.ui.my.order.DoctorOrderLookEvaAct;
import com.yq008.yidu.ui.my.order.DoctorOrderRefundAct;
import com.yq008.yidu.ui.my.order.HospitalOrderDetailsAct;
import com.yq008.yidu.ui.my.order.HospitalOrderEvaAct;
import com.yq008.yidu.ui.my.order.HospitalOrderListAct;
import com.yq008.yidu.ui.my.order.HospitalOrderLookEvaAct;
import com.yq008.yidu.ui.my.order.HospitalOrderRefundAct;
import com.yq008.yidu.ui.my.order.OrderRefundAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Hospital and doctor orders (issue 14). The tall screen lays out every row of a list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
    }

    /** Logs in and opens an order list from the "My" tab. */
    private void open(String entry) {
        // The login must come first, because both order lists are reached from the My tab.
        d.login();
        d.tap("我的");
        d.tap(entry);
    }

    /** Order numbers of the rows the list shows, top to bottom. */
    private List<String> rows() {
        List<String> out = new ArrayList<>();
        collect(d.current().getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Matches the compiled R.id instead of a name lookup and strips the "订单编号:" prefix, so results
     * compare directly with bare order numbers.
     */
    private static void collect(View v, List<String> out) {
        if (v.getId() == R.id.tv_order_number && AppDriver.onScreen(v))
            out.add(((TextView) v).getText().toString().replace("订单编号:", ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** The row that shows this order number, or one of its buttons. */
    private TextView row(String order, int buttonId) {
        View row = d.text("订单编号:" + order);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // A buttonId of 0 returns the order-number text, and tapping it opens the details;
        // otherwise findViewById gives null when the row has no such button.
        return buttonId == 0 ? (TextView) d.text("订单编号:" + order) : (TextView) row.findViewById(buttonId);
    }

    private void tapRow(String order, int buttonId) {
        d.tap(row(order, buttonId));
    }

    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    /**
     * Checks presence by id, unlike the text-based shown() helpers used with the home screens.
     */
    private boolean shown(String id) {
        try {
            d.view(id);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** The server's status of one order, null when it is gone. */
    private static String status(String table, int id) {
        for (JsonElement e : StubServer.table(table))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("status").getAsString();
        return null;
    }

    /** 去付款 on the details screen, Alipay in the pay dialog; waits for the billing answer. */
    private void payByAlipay(BooleanSupplier answered) {
        d.tap("btn_right");
        d.tap("rb_alipay");
        d.tap("btn_confirm");
        // The caller's condition decides what counts as the billing answer, so the same steps
        // serve both the failed and the paid attempt; 10000 is passed as the limit.
        d.waitFor(answered, 10000);
    }

    private void tapStar(String bar, int stars) {
        // Star counts start at 1, so stars maps to child index stars - 1; for example, 4 taps
        // child 3.
        d.tap(((ViewGroup) d.view(bar)).getChildAt(stars - 1));
    }

    @Test
    public void j24_hospitalOrderTabsDetailsAndCancel() {
        open("tv_my_order");
        assertTrue(d.current() instanceof HospitalOrderListAct);
        // The opening tab lists all 6 hospital orders, and the tabs after it filter by state.
        assertEquals(6, rows().size());
        d.tap("待消费");
        assertEquals(List.of("HO2000000000000002", "HO2000000000000003"), rows());
        d.tap("退款申请");
        assertEquals(List.of("HO2000000000000006"), rows());
        d.tap("待付款");
        assertEquals(List.of("HO2000000000000001"), rows());
        tapRow("HO2000000000000001", 0);
        assertTrue(d.current() instanceof HospitalOrderDetailsAct);
        assertEquals("待付款", text("tv_status"));
        assertEquals("专家门诊挂号", text("tv_name"));
        assertEquals("¥ 50.00", text("tv_price"));
        assertFalse(shown("tv_refund_details"));
        d.back();
        // In the list, btn_left cancels; it first asks for confirmation in a dialog whose
        // btn_confirm is then tapped.
        tapRow("HO2000000000000001", R.id.btn_left);
        assertEquals("请确认是否取消订单?", text("tv_content"));
        d.tap("btn_confirm");
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), rows());
        // The cancelled order leaves the list, and its server row is removed rather than given a
        // new status.
        assertNull(status("horders", 1));
    }

    @Test
    public void j24_payUnpaidHospitalOrder() {
        open("tv_my_order");
        d.tap("待付款");
        tapRow("HO2000000000000001", R.id.btn_right);
        assertTrue(d.current() instanceof HospitalOrderDetailsAct);
        // Without Billing.setPaid(true) the attempt ends with a failure toast, and the order stays
        // unpaid on screen and on the server.
        payByAlipay(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("待付款", text("tv_status"));
        assertEquals("1", status("horders", 1));
        Billing.setPaid(true);
        payByAlipay(() -> "待消费".equals(text("tv_status")));
        assertEquals("2", status("horders", 1));
        // A paid hospital order shows a non-empty consumption code.
        assertFalse(text("tv_consumed_pwd").isEmpty());
    }

    @Test
    public void j25_hospitalRefundWithReason() {
        open("tv_my_order");
        d.tap("待消费");
        // Order 3 is awaiting use but its refund button is disabled; only order 2 can be refunded
        // here.
        assertFalse(row("HO2000000000000003", R.id.btn_left).isEnabled());
        tapRow("HO2000000000000002", R.id.btn_left);
        assertTrue(d.current() instanceof HospitalOrderRefundAct);
        assertEquals("¥ 199.00", text("tv_money"));
        d.tap("btn_refund");
        // Submitting without a checked reason is refused with a toast and sends nothing.
        assertEquals("请选择一项退款原因", ShadowToast.getTextOfLatestToast());
        d.tap("cb_two");
        d.type("et_refund", "临时出差");
        d.tap("btn_refund");
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("5", status("horders", 2));
        d.tap("退款申请");
        tapRow("HO2000000000000002", 0);
        d.tap("tv_refund_details");
        assertTrue(d.current() instanceof OrderRefundAct);
        // The stored reason joins the typed text and the checked option's label with a comma.
        assertEquals("临时出差,计划有变，没时间", text("tv_refund_reason"));
        assertEquals("¥ 199.00", text("tv_money"));
    }

    @Test
    public void j26_evaluateHospitalOrder() {
        open("tv_my_order");
        d.tap("已完成");
        tapRow("HO2000000000000004", R.id.btn_right);
        assertTrue(d.current() instanceof HospitalOrderEvaAct);
        assertEquals("中老年全面体检", text("tv_name"));
        // Four bars at 4 stars each give 好评; the doctor review below, with 3 and 4 stars, gives
        // 中评.
        for (String bar : new String[]{"ratingbar_one", "ratingbar_two", "ratingbar_three", "ratingbar_four"})
            tapStar(bar, 4);
        assertEquals("好评", text("tv_eva"));
        d.tap("发布");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", status("horders", 4));
        // After the review, the row's right button reads 已评价 and opens the read-only review
        // screen.
        assertEquals("已评价", row("HO2000000000000004", R.id.btn_right).getText().toString());
        tapRow("HO2000000000000004", R.id.btn_right);
        assertTrue(d.current() instanceof HospitalOrderLookEvaAct);
        assertEquals("杭州康宁体检中心", text("tv_name"));
        assertEquals("好评", text("tv_eva"));
    }

    @Test
    public void j27_doctorOrderTabsDetailsAndCancel() {
        open("tv_doctor_order");
        assertTrue(d.current() instanceof DoctorOrderListAct);
        // The opening tab lists all 5 doctor orders.
        assertEquals(5, rows().size());
        d.tap("已完成");
        assertEquals(List.of("DO2000000000000004", "DO2000000000000003"), rows());
        d.tap("待付款");
        assertEquals(List.of("DO2000000000000001"), rows());
        tapRow("DO2000000000000001", 0);
        assertTrue(d.current() instanceof DoctorOrderDetailsAct);
        assertEquals("家庭医生700.00元/3个月", text("tv_order_name"));
        assertEquals("待付款", text("tv_status"));
        assertFalse(shown("tv_refund_details"));
        // Cancelling from the details screen returns to the list, which must then be empty on the
        // 待付款 tab.
        d.tap("btn_left");
        d.tap("btn_confirm");
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(d.current() instanceof DoctorOrderListAct);
        assertEquals(List.of(), rows());
        assertNull(status("dorders", 1));
    }

    @Test
    public void j27_payUnpaidDoctorOrder() {
        open("tv_doctor_order");
        d.tap("待付款");
        tapRow("DO2000000000000001", R.id.btn_right);
        assertTrue(d.current() instanceof DoctorOrderDetailsAct);
        payByAlipay(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", status("dorders", 1));
        Billing.setPaid(true);
        payByAlipay(() -> "待消费".equals(text("tv_status")));
        assertEquals("2", status("dorders", 1));
        // A paid doctor order shows a service period, a start and an end joined by " 至 ".
        assertTrue(text("tv_time").contains(" 至 "));
    }

    @Test
    public void j28_doctorRefundWithReason() {
        open("tv_doctor_order");
        d.tap("待消费");
        tapRow("DO2000000000000002", 0);
        // On doctor order details, btn_right opens the refund screen.
        d.tap("btn_right");
        assertTrue(d.current() instanceof DoctorOrderRefundAct);
        d.tap("btn_refund");
        assertEquals("请选择一项退款原因", ShadowToast.getTextOfLatestToast());
        d.tap("cb_one");
        d.tap("btn_refund");
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("5", status("dorders", 2));
        d.back();
        d.tap("退款申请");
        // The refunded order 2 now sits in the refund tab next to order 5, which was already
        // there.
        assertEquals(List.of("DO2000000000000002", "DO2000000000000005"), rows());
        tapRow("DO2000000000000002", 0);
        d.tap("tv_refund_details");
        assertTrue(d.current() instanceof OrderRefundAct);
        // With only an option checked and no typed text, the stored reason is just that option's
        // label.
        assertEquals("买多了/买错了", text("tv_refund_reason"));
        assertEquals("¥ 80.00", text("tv_money"));
    }

    @Test
    public void j29_evaluateDoctorOrder() {
        open("tv_doctor_order");
        d.tap("已完成");
        tapRow("DO2000000000000003", R.id.btn_right);
        assertTrue(d.current() instanceof DoctorOrderEvaAct);
        assertEquals("王芳", text("tv_name"));
        tapStar("ratingbar_one", 3);
        tapStar("ratingbar_two", 4);
        // A 3-star and a 4-star rating give 中评.
        assertEquals("中评", text("tv_eva"));
        d.tap("发布");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals("4", status("dorders", 3));
        tapRow("DO2000000000000003", R.id.btn_right);
        assertTrue(d.current() instanceof DoctorOrderLookEvaAct);
        assertEquals("王芳", text("tv_name"));
        assertEquals("中评", text("tv_eva"));
    }
}
