/*
 * Tests of the app and mini-program top-ups and of a renewal offer. Each test orders a payment,
 * checks the request sent for it and follows the reply. The replies answer unpaid unless a test
 * sets PAID_APP_ORDER or PAID_MINI_ORDER. Preferences holds state between screens: the pay order
 * number, the mini-program order number and the amount in fen. The result and 充值中 screens read
 * that state back, and one test checks that an app order placed in between leaves the mini-program
 * order's amount alone.
 */
package com.syteto.sanFangDelivery.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.AppPayActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.AppPayDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.AppPaySuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlineRechargeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlineRechargeOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlingZCActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity;
import com.syteto.sanFangDelivery.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;

import stubserver.StubServer;

/**
 * 在线充值 and 小程序充值: a top-up ordered, which the server stand-in answers unpaid; only these
 * tests set a paid reply, to follow the paid branches. WeChat's answer to a mini-program launch
 * comes back through WXEntryActivity.
 */
public class RechargeTest extends MoneyTestCase {

    /**
     * A PayApplyOrderV3 reply with Flag 2 and its payment fields in the HEADER, set where a test
     * follows the paid app branch.
     */
    private static final String PAID_APP_ORDER = "<PayApplyOrderV3><HEADER><Flag>2</Flag><Message>成功</Message>"
            + "<prepay_id>wx-prepay-1</prepay_id><nonce_str>n1</nonce_str><sign>s1</sign><mchid>m1</mchid>"
            + "</HEADER></PayApplyOrderV3>";
    /**
     * A MiniPayInfo reply with Flag 2 and one InfoDetail, set where a test follows the paid
     * mini-program branch.
     */
    private static final String PAID_MINI_ORDER = "<MiniPayInfo><HEADER><Flag>2</Flag></HEADER>"
            + "<InfoDetail><mchid>m1</mchid><notify_url>n</notify_url><goodName>充值</goodName></InfoDetail></MiniPayInfo>";

    @Test
    public void anAppTopUpIsOrderedAndAnsweredUnpaid() throws Exception {
        OnlineRechargeActivity screen = open(OnlineRechargeActivity.class, tile("在线充值"));
        // The 100 tile orders a fixed amount, sent with two decimals as "100.00".
        tap(screen, R.id.ll_100);

        StubServer.Request request = waitForRequest("PayApplyOrderV3");
        assertEquals("100.00", request.value("pay_money"));
        // The order number is generated by the app; only its length is checked.
        assertTrue(request.value("pay_orderNo").length() > 10);
        assertEquals("在线支付暂不可用，未支付", latestToast());
        assertTrue(screen.findViewById(R.id.sure_btn).isEnabled());
        // Unpaid: no order number is kept and the button is enabled again.
        assertEquals("", Preferences.getDefaultPreferences().getPay_orderno());
    }

    @Test
    public void aPaidAppOrderKeepsItsAmountInFenForTheResultScreen() throws Exception {
        server.setReply("PayApplyOrderV3", PAID_APP_ORDER);
        OnlineRechargeActivity screen = open(OnlineRechargeActivity.class, tile("在线充值"));
        // A typed amount is formatted with two decimals for the order: 12.5 goes out as "12.50".
        type(screen, R.id.money_et, "12.5");
        tap(screen, R.id.sure_btn);
        StubServer.Request request = waitForRequest("PayApplyOrderV3");
        assertEquals("12.50", request.value("pay_money"));
        String orderNo = request.value("pay_orderNo");
        // WeChat has the order now; the button stays off.
        assertFalse(screen.findViewById(R.id.sure_btn).isEnabled());

        // WeChat's answer (code 0, paid) opens the result screen, which reads what was kept.
        Intent result = new Intent();
        // WeChat's error code 0 means paid; the intent is built by hand with the result screen's
        // class name.
        result.putExtra("errCode", 0);
        AppPaySuccessActivity success = open(AppPaySuccessActivity.class,
                result.setClassName("com.syteto.sanFangDelivery", AppPaySuccessActivity.class.getName()));
        // The amount was kept as 1250 fen; divided by 100 it shows as 12.5, not 12.50.
        assertEquals("12.5", text(success, R.id.money_tv));
        assertEquals(orderNo, text(success, R.id.order_tv));
        assertEquals("支付成功", text(success, R.id.status_tv));
        // The paid result screen reports the payment back with PayApplyOK, using the kept amount
        // and order number.
        StubServer.Request ok = waitForRequest("PayApplyOK");
        assertEquals("12.5", ok.value("pay_money"));
        assertEquals(orderNo, ok.value("pay_orderNo"));
    }

    @Test
    public void aMiniProgramTopUpIsOrderedAndAnsweredUnpaid() throws Exception {
        OnlineRechargeOneActivity screen = open(OnlineRechargeOneActivity.class, tile("小程序充值"));
        type(screen, R.id.money_et, "88.5");
        tap(screen, R.id.sure_btn);

        StubServer.Request request = waitForRequest("MiniPayInfo");
        // Unlike the app order, the mini-program order sends the amount as typed, without
        // two-decimal formatting.
        assertEquals("88.5", request.value("amount"));
        assertTrue(request.value("mer_order_no").length() > 10);
        // Not paid: nothing is kept and the button is on again.
        assertTrue(screen.findViewById(R.id.sure_btn).isEnabled());
        assertEquals("", Preferences.getDefaultPreferences().getMerOrderNo());
    }

    @Test
    public void aMiniProgramOrdersResultGoesToTheWalletOnlyWhenPaid() throws Exception {
        server.setReply("MiniPayInfo", PAID_MINI_ORDER);
        OnlineRechargeOneActivity screen = open(OnlineRechargeOneActivity.class, tile("小程序充值"));
        tap(screen, R.id.ll_200);
        String orderNo = waitForRequest("MiniPayInfo").value("mer_order_no");
        // The order number is kept in Preferences so that 充值中 can ask for its result later.
        assertEquals(orderNo, Preferences.getDefaultPreferences().getMerOrderNo());

        // 充值中: the result is asked for; the stand-in answers 未支付, which goes to the main screen.
        OnlingZCActivity pending = open(OnlingZCActivity.class,
                new Intent().setClassName("com.syteto.sanFangDelivery", OnlingZCActivity.class.getName()));
        tap(pending, R.id.sure_btn);
        StubServer.Request query = waitForRequest("MiniPayResult");
        // The query reuses the kept order number, and the 200 tile's amount as "200.00".
        assertEquals(orderNo, query.value("mer_order_no"));
        assertEquals("200.00", query.value("amount"));
        assertEquals(MainActivity.class.getName(), nextStarted(pending).getComponent().getClassName());
        // An unpaid answer also clears the kept order number.
        assertEquals("", Preferences.getDefaultPreferences().getMerOrderNo());

        server.clear();
        // The second 充值中 screen gets a reply whose PayStatus is 已支付.
        server.setReply("MiniPayResult", "<MiniPayResult><HEADER><Flag>2</Flag></HEADER>"
                + "<InfoDetail><PayStatus>已支付</PayStatus></InfoDetail></MiniPayResult>");
        OnlingZCActivity paid = open(OnlingZCActivity.class,
                new Intent().setClassName("com.syteto.sanFangDelivery", OnlingZCActivity.class.getName()));
        tap(paid, R.id.sure_btn);
        waitForRequest("MiniPayResult");
        // 已支付 leads to WalletActivity instead of MainActivity.
        assertEquals(WalletActivity.class.getName(), nextStarted(paid).getComponent().getClassName());
    }

    @Test
    public void weChatsMiniProgramAnswerIsShownAndItsResultAskedFor() throws Exception {
        server.setReply("MiniPayInfo", PAID_MINI_ORDER);
        OnlineRechargeOneActivity screen = open(OnlineRechargeOneActivity.class, tile("小程序充值"));
        tap(screen, R.id.ll_200);
        String orderNo = waitForRequest("MiniPayInfo").value("mer_order_no");

        // WeChat answers the mini-program launch through the app's WXEntryActivity, with the
        // intent its SDK builds for a reply.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "success";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // The token key marks the Bundle as an SDK reply.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The reply is addressed to this app's package, with the content string the SDK uses for a
        // response.
        args.targetPkgName = screen.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        // send starts an activity in the target package, which is why WXEntryActivity is the next
        // screen started from the recharge screen.
        MMessageActV2.send(screen, args);
        WXEntryActivity entry = next(screen, WXEntryActivity.class);
        // The screen shows success and the kept 200.00 before it has asked the server for the
        // result.
        assertEquals("支付成功", text(entry, R.id.status_tv));
        assertEquals("200.00", text(entry, R.id.money_tv));

        StubServer.Request query = waitForRequest("MiniPayResult");
        assertEquals(orderNo, query.value("mer_order_no"));
        assertEquals("200.00", query.value("amount"));
        // The stand-in answers 未支付: the 充值中 screen follows.
        next(entry, OnlingZCActivity.class);
        // After starting 充值中, the entry screen finishes itself.
        assertTrue(entry.isFinishing());

        // An answer that can't be read also leaves for 充值中, where it can be asked again.
        server.clear();
        // An unclosed root element cannot be parsed as a reply.
        server.setReply("MiniPayResult", "<MiniPayResult>");
        // The same args are sent again, so a second entry screen opens for the same kept order.
        MMessageActV2.send(screen, args);
        WXEntryActivity unread = next(screen, WXEntryActivity.class);
        waitForRequest("MiniPayResult");
        next(unread, OnlingZCActivity.class);
    }

    @Test
    public void anAppTopUpBetweenAMiniProgramOrderAndItsQueryLeavesThatOrdersAmount() throws Exception {
        server.setReply("MiniPayInfo", PAID_MINI_ORDER);
        server.setReply("PayApplyOrderV3", PAID_APP_ORDER);
        OnlineRechargeOneActivity mini = open(OnlineRechargeOneActivity.class, tile("小程序充值"));
        type(mini, R.id.money_et, "88.5");
        tap(mini, R.id.sure_btn);
        waitForRequest("MiniPayInfo");
        OnlineRechargeActivity app = start(OnlineRechargeActivity.class);
        // The 500 tile orders 500.00 through the app path.
        tap(app, R.id.ll_500);
        waitForRequest("PayApplyOrderV3");

        OnlingZCActivity pending = start(OnlingZCActivity.class);
        tap(pending, R.id.sure_btn);
        // The query sends the mini-program order's 88.5 (formatted as "88.50"), not the 500 of the
        // later app order.
        assertEquals("88.50", waitForRequest("MiniPayResult").value("amount"));
        // The app order keeps its own amount in fen: 500.00 × 100 = 50000.
        assertEquals(50000, Preferences.getDefaultPreferences().getMoney_fen());
    }

    @Test
    public void anAppRenewalOfferIsPickedAndOrderedUnpaid() throws Exception {
        AppPayActivity expiry = start(AppPayActivity.class);
        waitForRequest("ExpireInfo");
        assertEquals("张三", text(expiry, R.id.name_tv));
        tap(expiry, R.id.user_btn);
        Intent intent = nextStarted(expiry);
        // The name shown is passed on under the money_type extra, and the next request sends it as
        // Type.
        assertEquals("张三", intent.getStringExtra("money_type"));
        AppPayDetailActivity offers = open(AppPayDetailActivity.class, intent);
        assertEquals("张三", waitForRequest("ContinuationInfo").value("Type"));
        ListView list = (ListView) offers.findViewById(R.id.lv_content);
        // Each row shows an offer's four columns, in reply order.
        assertEquals("[示例1 10.00 1 备注1, 示例2 20.00 2 备注2]", rows(list).toString());

        // Clicking position 1 picks the second offer, whose amount 20.00 becomes the chosen
        // amount.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("20.00", text(offers, R.id.choose_money_tv));
        tap(offers, R.id.pay_btn);
        // The order is placed for the chosen offer's amount; the default reply is unpaid, so the
        // same toast as the app top-up follows.
        assertEquals("20.00", waitForRequest("PayApplyOrder").value("pay_money"));
        assertEquals("在线支付暂不可用，未支付", latestToast());
    }
}
