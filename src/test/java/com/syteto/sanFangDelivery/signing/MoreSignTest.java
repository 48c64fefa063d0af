/*
 * Runs the batch sign flow. MoreSignActivity loads TimeTypeInfo, queries waiting waybills by phone
 * with WaitSignInfoDetailNew, and routes the selection by its size. One chosen waybill opens
 * SignActivity with its orderNo. Two go to MoreSignTwoActivity, which loads PayInfo and sends a
 * single ScanUpload for both, after which MoreSignSuccessActivity shows the totals and rows. A
 * second test saves a printer name ending in "_" before printing a row.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignTwoActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 批量签收: waiting waybills found, several chosen and signed in one upload. */
public class MoreSignTest extends SigningTestCase {

    @Test
    public void signsSeveralWaybillsAtOnce() throws Exception {
        MoreSignActivity list = openTile("批量签收", "批量签收", MoreSignActivity.class);
        waitForRequest("TimeTypeInfo");
        type(list, R.id.et_shouhuodianhua, "13800138001");
        tap(list, R.id.btn_upload);
        StubServer.Request query = waitForRequest("WaitSignInfoDetailNew");
        assertEquals("13800138001", query.value("RPhones"));
        // tv_tatolAll counts the rows returned for the phone, 2 here.
        assertEquals("2", text(list, R.id.tv_tatolAll));
        String rows = rowsText(list, R.id.lv_content);
        assertTrue(rows, rows.contains("100001") && rows.contains("100002"));

        // One waybill chosen goes to the single sign screen.
        tap(row(list, R.id.lv_content, 0).findViewById(R.id.cb_check));
        tap(list, R.id.btn_next);
        Intent single = nextStarted(list);
        assertEquals(SignActivity.class.getName(), single.getComponent().getClassName());
        assertEquals("100001", single.getStringExtra("orderNo"));

        // Both chosen: the totals add up the selection.
        tap(list, R.id.allBtn);
        assertEquals("2", text(list, R.id.tv_zongdanshu));
        assertEquals("30", text(list, R.id.tv_daofuheji));
        assertEquals("5", text(list, R.id.tv_daishouheji));
        // tv_zongyingshou is the sum of the two totals above: 30 + 5 = 35.
        assertEquals("35", text(list, R.id.tv_zongyingshou));
        tap(list, R.id.btn_next);

        MoreSignTwoActivity sign = follow(nextStarted(list), MoreSignTwoActivity.class);
        waitForRequest("PayInfo");
        assertEquals("2", text(sign, R.id.tv_zongdanshu));
        type(sign, R.id.sign_name_et, "张三");
        type(sign, R.id.et_sfz, "310101199001011234");
        ((Spinner) sign.findViewById(R.id.skfs_sp)).setSelection(1);
        tap(sign, R.id.btn_next);

        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("批量签收", upload.value("smlx"));
        // In this upload ysh holds the signer's name, not a waybill number as in the 大智汇 sign
        // upload.
        assertEquals("张三", upload.value("ysh"));
        // psqmdz lists each chosen order ID followed by a comma, so two orders give "1,2," with a
        // trailing comma.
        assertEquals("1,2,", upload.value("psqmdz"));
        assertEquals("微信", upload.value("csbh"));
        assertEquals("310101199001011234", upload.value("zhno"));
        assertEquals("1100001", upload.value("bqbh"));
        // The success screen is started after the upload is answered, so the test polls until an
        // activity has been started before following it.
        waitUntil(() -> shadowOfNext(sign) != null);

        MoreSignSuccessActivity done = follow(nextStarted(sign), MoreSignSuccessActivity.class);
        assertEquals("收款方式:微信", text(done, R.id.pay_tv));
        // The success screen repeats the 35 of the totals, with one decimal.
        assertEquals("收款合计: ￥35.0", text(done, R.id.all_tv));
        String table = screenText(done.findViewById(R.id.detail_tl));
        assertTrue(table, table.contains("100001") && table.contains("100002"));
    }

    /**
     * Peeks at the next started intent without removing it from Robolectric's queue, so
     * nextStarted can still take it after the wait.
     */
    private static Intent shadowOfNext(android.app.Activity activity) {
        return org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    /** A printer saved as "Printer_" (nothing after the "_") takes the plain print: no crash. */
    @Test
    public void rowPrintWithAPrinterNameEndingInAnUnderscore() throws Exception {
        // Saved before the tile opens so that the row print reads this name.
        Preferences.getDefaultPreferences().setBluetoothPrintName("Printer_");
        MoreSignActivity list = openTile("批量签收", "批量签收", MoreSignActivity.class);
        waitForRequest("TimeTypeInfo");
        type(list, R.id.et_shouhuodianhua, "13800138001");
        tap(list, R.id.btn_upload);
        waitForRequest("WaitSignInfoDetailNew");
        tap(row(list, R.id.lv_content, 0).findViewById(R.id.print_btn));
        waitForRequest("SignLabelPrint");
        // The toast comes after the SignLabelPrint request, so the test polls for it instead of
        // reading it once.
        waitUntil(() -> "蓝牙MAC地址有误,请设置打印机".equals(latestToast()));
    }
}
