/*
 * Drives the wallet, recharge, withdrawal, bank card and VIP purchase screens. Each input rule is
 * checked by the toast it raises, and results are checked against the StubServer users and
 * bankcards tables. Tests reach the wallet through openWallet, which logs in and asserts
 * MyWalletAct is current. An Alipay payment is expected to fail until Billing.setPaid(true) is
 * called in the same test, so the recharge and VIP tests cover failure first and success second.
 */
package com.yq008.yidu.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.Billing;
import com.google.gson.JsonObject;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.ui.my.MyVipAgreementAct;
import com.yq008.yidu.ui.my.MyVipRangeAct;
import com.yq008.yidu.ui.my.wallet.MyWalletAct;
import com.yq008.yidu.ui.my.wallet.MyWalletAddBankAct;
import com.yq008.yidu.ui.my.wallet.MyWalletBankListAct;
import com.yq008.yidu.ui.my.wallet.MyWalletRechargeAct;
import com.yq008.yidu.ui.my.wallet.MyWalletWdDetailsAct;
import com.yq008.yidu.ui.my.wallet.MyWalletWithdrawAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    private final AppDriver d = new AppDriver();

    @Before
    public void server() {
        AppDriver.startServer();
    }

    private void openWallet() {
        d.login();
        d.tap("我的");
        d.tap("tv_wallet");
        // Asserting here stops every wallet test at its first step if the wallet does not open.
        assertTrue(d.current() instanceof MyWalletAct);
    }

    private String text(String id) {
        return ((TextView) d.view(id)).getText().toString();
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject user() {
        // The first users row is the account whose money and vip_time the tests check.
        return StubServer.table("users").get(0).getAsJsonObject();
    }

    private String loadedUrl() {
        // The WebView is the first child of the webContent container rather than a view with its
        // own id.
        WebView web = (WebView) ((ViewGroup) d.view("webContent")).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void j40_walletShowsBalanceAndRecords() {
        openWallet();
        // Seeded balance of 500.00, with a withdrawal of 100.00 and a refund of 50.00 among the
        // records.
        assertEquals("500.00", text("tv_money"));
        d.text("余额提现");
        d.text("-100.00");
        d.text("提现退回");
        d.text("+50.00");
    }

    @Test
    public void j41_rechargeUnpaidThenPaid() {
        openWallet();
        d.tap("btn_recharge");
        assertTrue(d.current() instanceof MyWalletRechargeAct);
        d.tap("btn_recharge");
        // With no amount chosen, the recharge is refused before any payment step.
        assertEquals("请选择充值金额", toast());
        d.tap("100元");
        d.tap("btn_recharge");
        d.tap("rb_alipay");
        d.tap("btn_confirm");
        // The payment result comes back later, so the failure toast is waited for, and the screen
        // stays on recharge.
        d.waitFor(() -> "支付失败".equals(toast()), 5000);
        assertTrue(d.current() instanceof MyWalletRechargeAct);
        Billing.setPaid(true);
        d.tap("btn_recharge");
        d.tap("rb_alipay");
        d.tap("btn_confirm");
        // With payment now succeeding, the same steps return to the wallet: 500.00 plus 100 gives
        // 600.00 and a +100.00 record.
        d.waitFor(() -> d.current() instanceof MyWalletAct, 5000);
        assertEquals("充值成功", toast());
        assertEquals("600.00", text("tv_money"));
        d.text("+100.00");
    }

    @Test
    public void j42_withdrawToBankCard() {
        openWallet();
        d.tap("btn_withdraw");
        assertTrue(d.current() instanceof MyWalletWithdrawAct);
        d.tap("btn_withdraw");
        // Checks come in order: card, empty amount, zero amount (0.00 counts as zero), then
        // balance, where 9999 exceeds 500.00.
        assertEquals("请选择银行卡", toast());
        d.tap("招商银行");
        d.tap("btn_withdraw");
        assertEquals("请输入提现金额", toast());
        d.type("et_money", "0.00");
        d.tap("btn_withdraw");
        assertEquals("提现金额不能为0", toast());
        d.type("et_money", "9999");
        d.tap("btn_withdraw");
        assertEquals("余额不足", toast());
        d.type("et_money", "120");
        d.tap("btn_withdraw");
        assertEquals("成功发起提现", toast());
        assertTrue(d.current() instanceof MyWalletAct);
        // A withdrawal of 120 takes 500.00 to 380.00, both on screen and in the users row.
        assertEquals("380.00", text("tv_money"));
        assertEquals(380.0, user().get("money").getAsDouble(), 0.001);
    }

    @Test
    public void j43_withdrawalHistoryShowsNewWithdrawal() {
        openWallet();
        d.tap("btn_withdraw");
        d.tap("招商银行");
        d.type("et_money", "120");
        d.tap("btn_withdraw");
        // Back on the wallet, its own btn_withdraw reopens the withdrawal screen, which holds the
        // 提现明细 link.
        d.tap("btn_withdraw");
        d.tap("提现明细");
        assertTrue(d.current() instanceof MyWalletWdDetailsAct);
        d.text("-120.00");
        // The details list shows a failed withdrawal whose reason opens from iv_reason.
        d.text("提现失败");
        d.tap("iv_reason");
        d.text("银行卡信息有误");
    }

    @Test
    public void j44_bankCardsListAndDelete() {
        openWallet();
        d.tap("btn_bank_card");
        assertTrue(d.current() instanceof MyWalletBankListAct);
        d.text("尾号4567");
        // 编辑 enters edit mode and the card is selected by its bank name. Deleting the only seeded
        // card leaves bankcards empty.
        d.tap("编辑");
        d.tap("招商银行");
        d.tap("btn_delete");
        assertEquals("删除成功", toast());
        assertEquals(0, StubServer.table("bankcards").size());
    }

    @Test
    public void j45_addBankCard() {
        openWallet();
        d.tap("btn_bank_card");
        d.tap("ll_add_bank_card");
        assertTrue(d.current() instanceof MyWalletAddBankAct);
        d.tap("btn_add");
        assertEquals("姓名不能为空", toast());
        d.type("et_true_name", "陈小明");
        d.tap("btn_add");
        assertEquals("银行卡号不能为空", toast());
        d.type("et_bank_number", "62220200");
        // The card number is checked when focus moves to the branch field. An 8-digit number is
        // refused, and a 19-digit one fills tv_opening_bank.
        d.tap("et_opening_branch");
        assertEquals("银行卡号输入错误", toast());
        d.type("et_bank_number", "6222020000001112223");
        d.tap("et_opening_branch");
        assertEquals("中国工商银行", text("tv_opening_bank"));
        d.tap("btn_add");
        assertEquals("开户支行不能为空", toast());
        d.type("et_opening_branch", "西湖支行");
        d.tap("btn_add");
        assertEquals("添加成功", toast());
        assertTrue(d.current() instanceof MyWalletBankListAct);
        d.text("中国工商银行");
        // The added card joins the seeded one, giving 2 rows.
        assertEquals(2, StubServer.table("bankcards").size());
    }

    @Test
    public void j44_j45_addCardAfterFailedLookupThenDeleteAndWithdraw() {
        openWallet();
        d.tap("btn_bank_card");
        d.tap("编辑");
        d.tap("招商银行");
        d.tap("ll_add_bank_card");
        d.type("et_true_name", "陈小明");
        d.type("et_opening_branch", "西湖支行");
        d.type("et_bank_number", "6222020000001112223");
        d.tap("et_opening_branch");
        // A number that passed the bank check is replaced by an 8-digit one. Adding must then be
        // refused with a different toast from the on-focus check, so the earlier bank name is not
        // reused.
        d.type("et_bank_number", "62220200");
        d.tap("et_opening_branch");
        d.tap("btn_add");
        assertEquals("请输入正确的银行卡号", toast());
        d.type("et_bank_number", "6222020000001234");
        d.tap("et_opening_branch");
        d.tap("btn_add");
        assertEquals("添加成功", toast());
        d.text("尾号1234");
        // With no card selected, btn_delete must leave both the seeded card and the one just
        // added.
        d.tap("btn_delete");
        assertEquals(2, StubServer.table("bankcards").size());
        d.back();
        d.tap("btn_withdraw");
        d.tap("招商银行");
        d.type("et_money", "120");
        d.tap("ll_add_bank_card");
        d.type("et_true_name", "陈小明");
        d.type("et_opening_branch", "西湖支行");
        d.type("et_bank_number", "6217000000001234567");
        d.tap("et_opening_branch");
        d.tap("btn_add");
        // After a card was chosen and a new one was added from the withdrawal screen, the
        // withdrawal must ask for a card again.
        d.tap("btn_withdraw");
        assertEquals("请选择银行卡", toast());
    }

    @Test
    public void j49_vipRightsAgreementAndPay() {
        d.login();
        d.tap("我的");
        d.tap("tv_vip");
        assertTrue(d.current() instanceof WebAct);
        d.text("会员权利");
        // Member rights and the VIP agreement load graphic pages 5 and 6.
        assertTrue(loadedUrl().endsWith("graphic?id=5"));
        d.back();
        d.tap("iv_status");
        assertTrue(d.current() instanceof MyVipAgreementAct);
        assertTrue(loadedUrl().endsWith("graphic?id=6"));
        d.tap("btn_confirm");
        assertTrue(d.current() instanceof MyVipRangeAct);
        assertEquals("陈小明", text("tv_name"));
        d.tap("btn_confirm");
        d.text("\u00a5 98");
        d.tap("rb_alipay");
        d.tap("btn_confirm");
        // As with recharge, the first Alipay attempt fails and stays on MyVipRangeAct. After
        // setPaid(true) the screen closes and the users row gets a positive vip_time.
        d.waitFor(() -> "支付失败".equals(toast()), 5000);
        assertTrue(d.current() instanceof MyVipRangeAct);
        Billing.setPaid(true);
        d.tap("btn_confirm");
        d.tap("rb_alipay");
        d.tap("btn_confirm");
        d.waitFor(() -> !(d.current() instanceof MyVipRangeAct), 5000);
        assertTrue(user().get("vip_time").getAsLong() > 0);
    }
}
