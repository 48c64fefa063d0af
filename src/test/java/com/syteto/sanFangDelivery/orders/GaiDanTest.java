/*
 * Drives the order-change screens against a stub server. 改单 and 非运费改单 each look an order up with
 * EditOrderNew, whose Banner tells the two apart, then upload with EditOrderUpload. The upload's
 * Describe names each changed field with its old and new value, beside the new values themselves.
 * Other tests cover the split payment check, the customer code check of 非运费改单, and the two-step
 * change that openStepOne opens after SnCustomerInfo is answered.
 */
package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanFYFActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanFYFOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.ModifyOrderActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 改单 and 非运费改单: a waybill looked up by number, a field changed, the change uploaded. */
public class GaiDanTest extends OrdersTestCase {

    @Test
    public void changesAWaybillAndUploadsTheChange() throws Exception {
        MainActivity main = loginToMenu("改单,非运费改单");
        GaiDanActivity lookup = follow(tapTile(main, "改单"), GaiDanActivity.class);
        type(lookup, R.id.order_et, "200001");
        tap(lookup, R.id.query_btn);
        StubServer.Request query = waitForRequest("EditOrderNew");
        assertEquals("200001", query.value("OrderNo"));
        assertEquals("改单", query.value("Banner"));

        ModifyOrderActivity edit = follow(nextStarted(lookup), ModifyOrderActivity.class);
        // The edit screen's TransStationInfo request is awaited before its fields are read.
        waitForRequest("TransStationInfo");
        assertEquals("200001", text(edit, R.id.ydh_code));
        assertEquals("李四", text(edit, R.id.shr_et));
        assertEquals("13900139002", text(edit, R.id.shdh_et));
        assertEquals("30.00", text(edit, R.id.yf_et));

        type(edit, R.id.shdh_et, "13700137003");
        type(edit, R.id.yf_et, "35");
        tap(edit, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("EditOrderUpload");
        assertEquals("1", upload.value("OrderID"));
        assertEquals("改单", upload.value("Banner"));
        String describe = upload.value("Describe");
        // Describe gives each change as old value then new; the phone entry ends with ';', and the
        // freight one is matched from 由: on.
        assertTrue(describe, describe.contains("修改收货电话,由:13900139002改为：13700137003;"));
        assertTrue(describe, describe.contains("由:30.00改为：35"));
        assertEquals("13700137003", upload.value("shdh"));
        assertEquals("35", upload.value("yf"));
        // The payment type is not edited, so fkfs keeps the looked-up 到付.
        assertEquals("到付", upload.value("fkfs"));

        // Uploaded, it goes back to the lookup for the next waybill.
        Intent back = nextStarted(edit);
        assertEquals(GaiDanActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aSplitPaymentMustAddUpToTheFees() throws Exception {
        MainActivity main = loginToMenu("改单");
        // An order paid partly on delivery (20) and partly now (10), freight 30.
        String split = readReply("EditOrderNew").replace("<Info3>0</Info3>", "<Info3>10.00</Info3>")
                .replace("<Info4>30.00</Info4>", "<Info4>20.00</Info4>");
        server.setReply("EditOrderNew", split);
        GaiDanActivity lookup = follow(tapTile(main, "改单"), GaiDanActivity.class);
        type(lookup, R.id.order_et, "200002");
        tap(lookup, R.id.query_btn);
        waitForRequest("EditOrderNew");
        ModifyOrderActivity edit = follow(nextStarted(lookup), ModifyOrderActivity.class);
        waitForRequest("TransStationInfo");
        // A split order shows the fuKuan_ll payment fields.
        assertTrue(edit.findViewById(R.id.fuKuan_ll).isShown());

        type(edit, R.id.yf_et, "40");
        // The freight is raised to 40 while the payments still total 10 + 20 = 30, so the upload
        // is refused.
        tap(edit, R.id.btn_upload);
        // settle lets the check run before the toast is read.
        settle();
        assertEquals("付款金额与运费合计不相等", latestToast());
        assertNull(server.last("EditOrderUpload"));

        // Typed into a payment field, the rest of the total moves into the next one.
        edit.findViewById(R.id.xianfu_et).requestFocus();
        // Focus is set first, as a user's tap would set it, so the typing counts as made in
        // xianfu_et.
        type(edit, R.id.xianfu_et, "20");
        tap(edit, R.id.btn_upload);
        // Each payment is name:value, joined by '#': 到付 20.00 plus 现付 20 gives the new freight of
        // 40, leaving 欠付, 月结 and 扣付 at 0.
        assertEquals("复合,到付:20.00#现付:20#欠付:0#月结:0#扣付:0",
                waitForRequest("EditOrderUpload").value("fkfs"));
    }

    @Test
    public void nonFreightChangeKeepsTheFeesLocked() throws Exception {
        MainActivity main = loginToMenu("改单,非运费改单");
        GaiDanFYFActivity lookup = follow(tapTile(main, "非运费改单"), GaiDanFYFActivity.class);
        type(lookup, R.id.order_et, "200003");
        tap(lookup, R.id.query_btn);
        StubServer.Request query = waitForRequest("EditOrderNew");
        assertEquals("200003", query.value("OrderNo"));
        assertEquals("非运费改单", query.value("Banner"));

        GaiDanFYFOneActivity edit = follow(nextStarted(lookup), GaiDanFYFOneActivity.class);
        waitForRequest("TransStationInfo");
        // Under 非运费改单, yf_et and daofu_et are disabled and keep the looked-up 30.00.
        assertFalse(edit.findViewById(R.id.yf_et).isEnabled());
        assertFalse(edit.findViewById(R.id.daofu_et).isEnabled());
        assertEquals("30.00", text(edit, R.id.yf_et));

        // The order's customer code must be confirmed as a member first.
        type(edit, R.id.shr_et, "王五");
        tap(edit, R.id.btn_upload);
        // The upload is refused before the customer code is confirmed, and nothing is sent.
        assertEquals("客户代码不存在", latestToast());
        assertNull(server.last("EditOrderUpload"));
        // The request log is cleared, so first("CustomerInfo") finds the request this tap sends.
        server.clear();
        tap(edit, R.id.btn_dmh_query);
        waitForRequest("CustomerInfo");
        // The code sent, C0001, is the order's own; none was typed.
        assertEquals("C0001", first("CustomerInfo").value("CusNo"));

        tap(edit, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("EditOrderUpload");
        assertEquals("非运费改单", upload.value("Banner"));
        assertEquals("1", upload.value("OrderID"));
        String describe = upload.value("Describe");
        assertTrue(describe, describe.contains("修改收货人,由:李四改为：王五;"));
        assertEquals("王五", upload.value("shr"));
        // yf goes unchanged at 30.00, as the field stays locked.
        assertEquals("30.00", upload.value("yf"));
        assertTrue(edit.isFinishing());
    }

    /** The two-step order change, opened on the order that 改单 looks up. */
    private GaiDanOneActivity openStepOne() throws Exception {
        MainActivity main = loginToMenu("改单");
        GaiDanActivity lookup = follow(tapTile(main, "改单"), GaiDanActivity.class);
        type(lookup, R.id.order_et, "200001");
        tap(lookup, R.id.query_btn);
        waitForRequest("EditOrderNew");
        GaiDanOneActivity one = start(GaiDanOneActivity.class, nextStarted(lookup));
        // Step one's SnCustomerInfo request is awaited, so callers read its fields after the
        // reply.
        waitForRequest("SnCustomerInfo");
        return one;
    }

    @Test
    public void stepOneShowsAnOrderOnAnUnloadedLineAndTakesAScannedWaybill() throws Exception {
        server.setReply("SnCustomerInfo", readReply("SnCustomerInfo")
                .replace("<remark1>备注1</remark1>", "<remark1>广州</remark1>"));
        GaiDanOneActivity one = openStepOne();
        assertEquals("广州", text(one, R.id.tv_jyd));
        assertEquals("200001", text(one, R.id.ydh_code));
        assertEquals("李四", text(one, R.id.shr_et));

        // A scan into ydh_code replaces the looked-up number and leaves pdh_code empty.
        scanInto(one, R.id.ydh_code, "300009");
        assertEquals("300009", text(one, R.id.ydh_code));
        assertEquals("", text(one, R.id.pdh_code));
    }

    @Test
    public void stepOneListensForIdCards() throws Exception {
        // NFC is on before the screen opens.
        nfcOn();
        GaiDanOneActivity one = openStepOne();
        assertTrue(listensForIdCards(one));
    }

    @Test
    public void stepTwoUploadsFeesTypedFromADecimalPoint() throws Exception {
        GaiDanOneActivity one = openStepOne();
        // The customer code confirmed, its account goes on to step two.
        tap(one, R.id.btn_dmh_query);
        waitForRequest("CustomerInfo");
        tap(one, R.id.btn_upload);
        GaiDanTwoActivity two = follow(nextStarted(one), GaiDanTwoActivity.class);

        // Typed from the decimal point on.
        type(two, R.id.yf_et, ".");
        type(two, R.id.yf_et, ".5");
        type(two, R.id.dbjz_et, ".");
        type(two, R.id.dbjz_et, ".5");
        tap(two, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("EditOrderUpload");
        // The values go as typed, without a leading 0, and dbjz_et is sent as tbjz.
        assertEquals(".5", upload.value("yf"));
        assertEquals(".5", upload.value("tbjz"));
        // A successful upload finishes step two.
        assertTrue(two.isFinishing());
    }
}
