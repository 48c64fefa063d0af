/*
 * Covers three screens that send a waybill back or release it. 退回发运 and 退回集货 follow one path: a
 * waybill number is queried, the lookup screen starts a form with the found order, and a reason
 * typed there is uploaded. A success screen then shows the number. A second test for each checks
 * that the form listens for ID cards when NFC is on. 控货放行 lists the held waybill and needs a
 * ticked row and a confirmed dialog. It then uploads the chosen IDs and passes the waybill numbers
 * to its success screen.
 */
package com.syteto.sanFangDelivery.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery.BackDeliveryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery.BackDeliveryOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery.BackDeliverySuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo.BackJiHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo.BackJiHuoOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo.BackJiHuoSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingSuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** 退回发运, 退回集货 and 控货放行. */
public class ReturnsTest extends DispatchTestCase {

    @Test
    public void returnDispatchFindsTheWaybillAndSendsItBack() throws Exception {
        MainActivity main = loginToMenu("退回发运");
        BackDeliveryActivity find = start(BackDeliveryActivity.class, tapTile(main, "退回发运"));
        // An empty waybill number only earns a toast.
        press(find, R.id.query_btn);
        assertEquals("请输入运单号", latestToast());
        type(find, R.id.order_et, "880012");
        press(find, R.id.query_btn);
        // The typed number is sent as OrderNo in the lookup request.
        assertEquals("880012", waitForRequest("ReturnColl").value("OrderNo"));

        Intent next = expect(find, BackDeliveryOneActivity.class);
        // The found order reaches the form serialized under "orderBean" and carries the typed
        // number.
        EditOrderBean bean = (EditOrderBean) next.getSerializableExtra("orderBean");
        assertEquals("880012", bean.getOrderNo());
        BackDeliveryOneActivity form = start(BackDeliveryOneActivity.class, next);
        // Pending work is run before the form is filled in.
        settle();
        type(form, R.id.reason_et, "收货人拒收");
        press(form, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ReturnCollUpload");
        // The upload names the order by OrderID "1", not by the typed waybill number 880012, and
        // sends the reason as Describe.
        assertEquals("1", upload.value("OrderID"));
        assertEquals("收货人拒收", upload.value("Describe"));

        BackDeliverySuccessActivity done = follow(form, BackDeliverySuccessActivity.class);
        assertEquals("880012", text(done, R.id.orderno_tv));
    }

    @Test
    public void returnDispatchFormListensForIdCards() throws Exception {
        // NFC is switched on before any screen starts, so the form can be checked for ID card
        // listening once it opens.
        nfcOn();
        // The lookup screen is started directly, without the login and menu steps of the test
        // above.
        BackDeliveryActivity find = start(BackDeliveryActivity.class);
        type(find, R.id.order_et, "880012");
        press(find, R.id.query_btn);
        waitForRequest("ReturnColl");
        BackDeliveryOneActivity form = start(BackDeliveryOneActivity.class, expect(find, BackDeliveryOneActivity.class));
        assertTrue(listensForIdCards(form));
    }

    @Test
    public void returnCollectionFindsTheWaybillAndSendsItBack() throws Exception {
        MainActivity main = loginToMenu("退回集货");
        BackJiHuoActivity find = start(BackJiHuoActivity.class, tapTile(main, "退回集货"));
        type(find, R.id.order_et, "660034");
        press(find, R.id.query_btn);
        assertEquals("660034", waitForRequest("ReturnNewOrder").value("OrderNo"));

        BackJiHuoOneActivity form = follow(find, BackJiHuoOneActivity.class);
        settle();
        type(form, R.id.reason_et, "地址错误");
        press(form, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ReturnNewOrderUpload");
        // As with 退回发运, the upload carries OrderID "1" rather than the waybill number, plus the
        // typed reason.
        assertEquals("1", upload.value("OrderID"));
        assertEquals("地址错误", upload.value("Describe"));

        BackJiHuoSuccessActivity done = follow(form, BackJiHuoSuccessActivity.class);
        assertEquals("660034", text(done, R.id.orderno_tv));
    }

    @Test
    public void returnCollectionFormListensForIdCards() throws Exception {
        nfcOn();
        BackJiHuoActivity find = start(BackJiHuoActivity.class);
        type(find, R.id.order_et, "660034");
        press(find, R.id.query_btn);
        waitForRequest("ReturnNewOrder");
        BackJiHuoOneActivity form = follow(find, BackJiHuoOneActivity.class);
        assertTrue(listensForIdCards(form));
    }

    @Test
    public void aHeldWaybillIsReleased() throws Exception {
        MainActivity main = loginToMenu("控货放行");
        KongHuoFangXingActivity find = start(KongHuoFangXingActivity.class, tapTile(main, "控货放行"));
        type(find, R.id.orderno_et, "550078");
        press(find, R.id.query_btn);
        // The query screen moves on to the list screen, which then asks the server for the held
        // waybill itself.
        KongHuoFangXingOneActivity list = follow(find, KongHuoFangXingOneActivity.class);
        StubServer.Request query = waitForRequest("ControlInfo");
        assertEquals("550078", query.value("OrderNo"));

        ListView rows = (ListView) list.findViewById(R.id.lv_content);
        assertEquals("550078", text(shownRow(rows, 0), R.id.order_tv));
        press(list, R.id.sure_btn);
        // With nothing ticked, the release button only shows this toast.
        assertEquals("请选泽放行单子", latestToast());
        tick(shownRow(rows, 0), R.id.select_cb);
        assertEquals("选中1单", text(list, R.id.sure_btn));
        press(list, R.id.sure_btn);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The release is sent only after the confirm dialog's positive button is clicked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // OrderID lists each chosen ID followed by a comma, so one ticked row gives "1,".
        assertEquals("1,", waitForRequest("ControlUpload").value("OrderID"));

        Intent next = expect(list, KongHuoFangXingSuccessActivity.class);
        // The success screen gets the released waybill numbers as a string array under "list".
        assertArrayEquals(new String[]{"550078"}, next.getStringArrayExtra("list"));
        KongHuoFangXingSuccessActivity done = start(KongHuoFangXingSuccessActivity.class, next);
        assertTrue(screenText(done.getWindow().getDecorView()).contains("550078"));
    }
}
