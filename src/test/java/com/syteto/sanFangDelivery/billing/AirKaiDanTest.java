/*
 * Drives the air waybill form (Air开单) from its menu tile to the upload. The first test confirms
 * the logged-in customer's code with a CustomerInfo lookup that fills and locks the sender, then
 * checks what the OrderUpload request posts and that the result screen shows the returned number.
 * The second test opens composite payment and shows that parts summing below or above the fees are
 * refused and that only an exact sum is sent, as one 复合 string. The open helper clears the server
 * log after the form's two load requests, so every later lookup of a request sees only what the
 * test itself caused.
 */
package com.syteto.sanFangDelivery.billing;

import static com.syteto.sanFangDelivery.billing.BillingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingResultActivity;

import org.junit.Test;

import stubserver.StubServer;

/** Air开单: the tile opens AirKaiDanActivity with no extras; one form, uploaded with request 85. */
public class AirKaiDanTest extends AppTestCase {

    @Test
    public void confirmsTheCustomerAndUploadsTheAirWaybill() throws Exception {
        AirKaiDanActivity air = open();
        // The login customer's code stands in the form; 查询 confirms it with the server and
        // fills and locks the sender.
        assertEquals("C0001", text(air, R.id.khdm_et));
        // The lookup sends the code in khdm_et as CusNo with Type 发货人; its reply fills the
        // sender's name and account, and sjh_et is disabled afterwards.
        click(air, R.id.btn_dmh_query);
        StubServer.Request lookup = waitForRequest("CustomerInfo");
        assertEquals("C0001", lookup.value("CusNo"));
        assertEquals("发货人", lookup.value("Type"));
        assertEquals("上海示例贸易有限公司", text(air, R.id.fhrxm_et));
        assertEquals("6222000000000001", text(air, R.id.fkzh_et));
        assertFalse(air.findViewById(R.id.sjh_et).isEnabled());

        type(air, R.id.shr_et, "王五");
        type(air, R.id.shdh_et, "13700137000");
        type(air, R.id.js_et, "2");
        type(air, R.id.yf_et, "30");
        type(air, R.id.xsOrder_et, "XS-01");
        click(air, R.id.btn_upload);

        StubServer.Request upload = waitForRequest("OrderUpload");
        assertEquals("上海示例贸易有限公司", upload.value("fhr"));
        // fhdh is never typed in this test, so it comes from the customer lookup's reply.
        assertEquals("13800138001", upload.value("fhdh"));
        assertEquals("王五", upload.value("shr"));
        assertEquals("13700137000", upload.value("shdh"));
        assertEquals("2", upload.value("js"));
        assertEquals("30", upload.value("yf"));
        assertEquals("XS-01", upload.value("ydh"));
        assertEquals("上海示例贸易有限公司", upload.value("province"));
        // The result intent is inspected first and then started with its extras; the result screen
        // shows 100001 as the waybill number.
        Intent result = nextStarted(air);
        assertEquals(BillingResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("100001", text(start(BillingResultActivity.class, result), R.id.pdh_tv));
    }

    /** Composite payment: the parts must equal the fees, and are sent as one 复合 string. */
    @Test
    public void compositePaymentMustCoverTheFees() throws Exception {
        AirKaiDanActivity air = open();
        click(air, R.id.btn_dmh_query);
        waitForRequest("CustomerInfo");
        type(air, R.id.shdh_et, "13700137000");
        type(air, R.id.js_et, "1");
        type(air, R.id.yf_et, "100");
        // fuKuanBtn brings up the composite payment inputs, and settle lets them appear before
        // daofu_et and xianfu_et are typed.
        click(air, R.id.fuKuanBtn);
        settle();
        type(air, R.id.daofu_et, "60");
        type(air, R.id.xianfu_et, "30");
        click(air, R.id.btn_upload);
        // The fees are 100 and the parts 60 + 30 = 90, so the upload is refused with this toast.
        assertEquals("付款金额与运费合计不相等", latestToast());
        settle();
        // server.last finds no OrderUpload because the log was cleared in open and the refusal
        // sent nothing.
        assertNull(server.last("OrderUpload"));

        // The code drops a second tap on 确认 within a second of the first.
        Thread.sleep(1100);
        // Parts above the fees are refused too.
        type(air, R.id.xianfu_et, "50");
        click(air, R.id.btn_upload);
        settle();
        assertNull(server.last("OrderUpload"));

        Thread.sleep(1100);
        // 60 + 40 = 100 matches the fees, so this third tap, again more than a second after the
        // previous one, sends the upload.
        type(air, R.id.xianfu_et, "40");
        click(air, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("OrderUpload");
        // The string starts with 复合, followed by each part as name:amount joined by #, and parts
        // never entered are sent as 0.
        assertEquals("复合,到付:60#现付:40#欠付:0#月结:0#扣付:0", upload.value("fkfs"));
    }

    /**
     * Logs in with the Air开单 rights, taps the tile, checks that it targets AirKaiDanActivity,
     * starts the form and waits for its LogisticsInfo and TransStationInfo loads.
     */
    private AirKaiDanActivity open() throws Exception {
        MainActivity main = loginToMenu("Air开单");
        Intent open = tapTile(main, "Air开单");
        assertEquals(AirKaiDanActivity.class.getName(), open.getComponent().getClassName());
        AirKaiDanActivity air = start(AirKaiDanActivity.class, open);
        waitForRequest("LogisticsInfo");
        waitForRequest("TransStationInfo");
        // Clearing the log here keeps the form's load requests out of later waitForRequest and
        // server.last calls, so the null checks for OrderUpload count only requests made after
        // opening.
        server.clear();
        return air;
    }
}
