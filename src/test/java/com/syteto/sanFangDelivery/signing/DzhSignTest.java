/*
 * Follows a 大智汇签收 order from the list to signing. DzhSignActivity loads its rows with
 * OrderPricePayInfo, and a row's sign button starts Sign_DaZhiHuiActivity with that number, which
 * requests OrderPricePay and PayInfo before showing the wisdom price. From there bt_zhsk opens
 * ErWeiMaZhiHui2Activity with the QR codes, and btn_upload sends ScanUpload followed by OrderPr.
 * The other tests cover an upload refused for a number whose cost was not looked up, and an
 * OrderPricePay reply whose SumPrice names no order.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.ErWeiMaZhiHui2Activity;
import com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign.DzhSignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign.Sign_DaZhiHuiActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 大智汇签收: an order of the list looked up, its QR codes shown, and signed. */
public class DzhSignTest extends SigningTestCase {

    @Test
    public void looksUpAnOrderShowsItsCodesAndSignsIt() throws Exception {
        DzhSignActivity list = openTile("大智汇签收", "大智汇签收", DzhSignActivity.class);
        waitForRequest("OrderPricePayInfo");
        String rows = rowsText(list, R.id.lv_content);
        // Amounts show without their decimals.
        assertTrue(rows, rows.contains("100001") && rows.contains("13800138001") && rows.contains("10\n"));
        tap(row(list, R.id.lv_content, 0).findViewById(R.id.signBtn));

        // The intent the list started is followed, so the sign screen receives the row's number
        // 100001 in trans_code.
        Sign_DaZhiHuiActivity sign = follow(nextStarted(list), Sign_DaZhiHuiActivity.class);
        assertEquals("100001", text(sign, R.id.trans_code));
        assertEquals("100001", waitForRequest("OrderPricePay").value("OrderNo"));
        waitForRequest("PayInfo");
        assertEquals(View.VISIBLE, sign.findViewById(R.id.ll_zhihui).getVisibility());
        // tv_zhihuijine shows the 12.5 from the lookup, while fyhj_et keeps the 10.00 freight; the
        // upload below sends the 12.5 as zl 12.50.
        assertEquals("智汇金额:12.5元", text(sign, R.id.tv_zhihuijine));
        assertEquals("10.00", text(sign, R.id.fyhj_et));

        tap(sign, R.id.bt_zhsk);
        ErWeiMaZhiHui2Activity codes = follow(nextStarted(sign), ErWeiMaZhiHui2Activity.class);
        // The QR screen shows the same 12.5, without the label text.
        assertEquals("12.5", text(codes, R.id.tv_zhihuijine));
        assertEquals("微信二维码", text(codes, R.id.tv_zffs));
        assertNotNull(shown(codes, R.id.iv_wx));
        // bt_bank switches the shown code, and the title changes from the WeChat one to the bank
        // one.
        tap(codes, R.id.bt_bank);
        assertEquals("银行聚合码二维码", text(codes, R.id.tv_zffs));

        type(sign, R.id.sign_name_et, "张三");
        ((Spinner) sign.findViewById(R.id.skfs_sp)).setSelection(2);
        tap(sign, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("大智汇签收", upload.value("smlx"));
        assertEquals("100001", upload.value("ysh"));
        assertEquals("张三", upload.value("psqmdz"));
        assertEquals("银行转账", upload.value("csbh"));
        // The wisdom price is what is collected.
        assertEquals("12.50", upload.value("zl"));
        // The signature pad's picture goes with the photos.
        assertTrue(upload.value("UnderPhoto").length() > 10);
        // The form is checked only after OrderPr, which follows the upload.
        waitForRequest("OrderPr");
        // Without the sign-copy label the form is reset for the next order.
        assertEquals("", text(sign, R.id.trans_code));
        // sign_name_et is refilled with 已签收 rather than cleared.
        assertEquals("已签收", text(sign, R.id.sign_name_et));
    }

    @Test
    public void aNumberTypedOverIsNotSignedBeforeItsCostIsLookedUp() throws Exception {
        DzhSignActivity list = openTile("大智汇签收", "大智汇签收", DzhSignActivity.class);
        waitForRequest("OrderPricePayInfo");
        tap(row(list, R.id.lv_content, 0).findViewById(R.id.signBtn));
        Sign_DaZhiHuiActivity sign = follow(nextStarted(list), Sign_DaZhiHuiActivity.class);
        waitForRequest("OrderPricePay");
        waitForRequest("PayInfo");

        // Typing 100002 over the looked-up 100001 leaves the new number without a cost lookup,
        // which is the case the upload must refuse.
        type(sign, R.id.trans_code, "100002");
        type(sign, R.id.sign_name_et, "张三");
        tap(sign, R.id.btn_upload);
        // settle lets pending work run first, so a null last ScanUpload means none was sent, not
        // one still under way.
        settle();
        assertNull(server.last("ScanUpload"));
        assertEquals("请先获取运费", latestToast());
    }

    @Test
    public void anUnknownWaybillIsToldWithoutALoadFailure() throws Exception {
        // The stock OrderPricePay reply is edited so that SumPrice holds 无此单号; the pattern [^<]*
        // replaces whatever value sits between the tags.
        server.setReply("OrderPricePay", readReply("OrderPricePay").replaceFirst("<SumPrice>[^<]*</SumPrice>", "<SumPrice>无此单号</SumPrice>"));
        DzhSignActivity list = openTile("大智汇签收", "大智汇签收", DzhSignActivity.class);
        waitForRequest("OrderPricePayInfo");
        tap(row(list, R.id.lv_content, 0).findViewById(R.id.signBtn));
        follow(nextStarted(list), Sign_DaZhiHuiActivity.class);
        waitForRequest("OrderPricePay");
        waitForRequest("PayInfo");

        // The unknown number is reported by toast, and the latest dialog is checked not to be the
        // load-failure one.
        assertEquals("无此单号,不能上传", latestToast());
        assertNotEquals("加载失败，请重试", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
    }
}
