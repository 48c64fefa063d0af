/*
 * Drives the 签收 sign screen under Robolectric against the test's StubServer and checks what the
 * screen sends. In each test the screen sends PayInfo as it opens. A scanned or typed waybill then
 * leads to an OrderPriceNew cost lookup, and the upload button posts ScanUpload. The tests cover
 * the full sign flow, the refusal to upload before a cost is fetched, and opening on a device
 * without Bluetooth.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.SignBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import stubserver.StubServer;

/** 签收: the tile opens SignActivity with no extras. */
public class SignTest extends SigningTestCase {

    @Test
    public void signsAWaybillWithReceiverIdCardPayTypeAndPhoto() throws Exception {
        SignActivity activity = openTile("签收", "签收", SignActivity.class);
        // The test waits for the PayInfo request the screen sends on opening, so that the start-up
        // request has gone out before the scan.
        waitForRequest("PayInfo");

        // A scanned label "waybill-piece" fetches its waybill's cost.
        scanInto(activity, R.id.trans_code, "100001-1");
        StubServer.Request cost = waitForRequest("OrderPriceNew");
        // The scanned label is split at the dash. For 100001-1 only the waybill part, 100001, goes
        // out as OrderNo.
        assertEquals("100001", cost.value("OrderNo"));
        // The cost reply fills the receiver and the amounts.
        assertEquals("张三", text(activity, R.id.shr_et));
        assertEquals("10.00", text(activity, R.id.fyhj_et));

        type(activity, R.id.sign_name_et, "李四");
        type(activity, R.id.tv_idCard, "110101199001011234");
        ((Spinner) activity.findViewById(R.id.skfs_sp)).setSelection(1);
        takePhoto(activity, R.id.btn_take_photo);
        // The photo reaches img1 only after the camera result is handled, so the test polls until
        // the view holds a bitmap before it taps upload.
        waitUntil(() -> shown(activity, R.id.img1) != null);
        tap(activity, R.id.btn_upload);

        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("签收", upload.value("smlx"));
        assertEquals("100001", upload.value("ysh"));
        assertEquals("李四", upload.value("psqmdz"));
        assertEquals("110101199001011234", upload.value("zhno"));
        // csbh carries the pay type picked at position 1 of the skfs_sp spinner, and the bean
        // below carries the same value as getFuKuanType.
        assertEquals("微信", upload.value("csbh"));
        // UnderPhoto carries the photo written by takePhoto; only its prefix is checked.
        assertTrue(upload.value("UnderPhoto").startsWith("/9j/"));
        // The upload is followed by an OrderPr request, and the started success screen is read
        // only after it.
        waitForRequest("OrderPr");

        // The label box is unticked by default, so the flow goes on to the success screen.
        Intent next = nextStarted(activity);
        assertEquals(SignSuccessActivity.class.getName(), next.getComponent().getClassName());
        SignBean bean = (SignBean) next.getSerializableExtra("Sign_result");
        assertEquals("100001", bean.getYdh());
        assertEquals("微信", bean.getFuKuanType());
        assertEquals("0", next.getStringExtra("oneOrMore"));
    }

    @Test
    public void refusesUploadBeforeTheCostIsFetched() throws Exception {
        SignActivity activity = start(SignActivity.class);
        waitForRequest("PayInfo");
        tap(activity, R.id.getcost_btn);
        assertEquals("请录入运单号", latestToast());

        type(activity, R.id.trans_code, "100001");
        type(activity, R.id.sign_name_et, "李四");
        tap(activity, R.id.btn_upload);
        assertEquals("请先获取运费", latestToast());
        // settle runs the queued work, so the null check below shows ScanUpload was never sent,
        // not just not sent yet.
        settle();
        assertNull(server.last("ScanUpload"));
    }

    @Test
    public void opensAndFetchesTheCostOnADeviceWithoutBluetooth() throws Exception {
        // The shadowed adapter reports no Bluetooth before the screen opens, and the cost lookup
        // must still work.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        SignActivity activity = openTile("签收", "签收", SignActivity.class);
        waitForRequest("PayInfo");

        scanInto(activity, R.id.trans_code, "100001-1");
        assertEquals("100001", waitForRequest("OrderPriceNew").value("OrderNo"));
        assertEquals("10.00", text(activity, R.id.fyhj_et));
    }
}
