/*
 * Exercises the 退回签收 return-sign screen. A scanned or passed-in waybill triggers a ReturnSign
 * lookup, and its rows load ticked. The confirm button shows how many rows are ticked. Confirming
 * posts ReturnSignUpload with the ticked row ids and opens TuiHuiQianShouOneActivity. When the
 * screen is opened from the charts with orderNo and formType extras, it looks up at once, and the
 * result screen's back button leads to ChatChoseActivity.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ChatChoseActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouOneActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 退回签收: the tile opens TuiHuiQianShouActivity; the queries open it with a waybill. */
public class TuiHuiQianShouTest extends SigningTestCase {

    @Test
    public void signsBackTheTickedRowsOfAReturnedWaybill() throws Exception {
        TuiHuiQianShouActivity activity = openTile("退回签收", "退回签收", TuiHuiQianShouActivity.class);
        // A scanned label "waybill-piece" looks up its waybill.
        scanInto(activity, R.id.order_et, "100001-2");
        // The field keeps only the waybill part of the scanned label: 100001-2 becomes 100001.
        assertEquals("100001", text(activity, R.id.order_et));
        assertEquals("100001", waitForRequest("ReturnSign").value("OrderNo"));
        String rows = rowsText(activity, R.id.lv_content);
        assertTrue(rows, rows.contains("100001-1") && rows.contains("100002-2") && rows.contains("杭州"));
        // Both loaded rows count before any tap, so the button reads 2单.
        assertEquals("签收(2单)", text(activity, R.id.sure_btn));

        // The second row is not signed back.
        tap(row(activity, R.id.lv_content, 1).findViewById(R.id.cb_check));
        assertEquals("签收(1单)", text(activity, R.id.sure_btn));
        type(activity, R.id.note_et, "原件退回");
        tap(activity, R.id.sure_btn);

        StubServer.Request upload = waitForRequest("ReturnSignUpload");
        assertEquals("100001", upload.value("OrderNo"));
        // OrderIDs is each ticked row's id followed by a comma. With the second row unticked only
        // "1," is left; with both rows ticked, as in the next test, it is "1,2,".
        assertEquals("1,", upload.value("OrderIDs"));
        assertEquals("原件退回", upload.value("Note"));
        assertEquals("上传成功", latestToast());
        TuiHuiQianShouOneActivity done = follow(nextStarted(activity), TuiHuiQianShouOneActivity.class);
        assertEquals("100001", text(done, R.id.order_tv));
        // The sign screen finishes once the result screen is started.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromTheChartsItLooksUpAtOnceAndReturnsToTheCharts() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("orderNo", "100003");
        intent.putExtra("formType", "图表分析");
        TuiHuiQianShouActivity activity = start(TuiHuiQianShouActivity.class, intent);
        assertEquals("100003", waitForRequest("ReturnSign").value("OrderNo"));
        // No row is tapped here, so both rows stay ticked as loaded.
        tap(activity, R.id.sure_btn);
        assertEquals("1,2,", waitForRequest("ReturnSignUpload").value("OrderIDs"));

        TuiHuiQianShouOneActivity done = follow(nextStarted(activity), TuiHuiQianShouOneActivity.class);
        tap(done, R.id.back_btn);
        Intent back = nextStarted(done);
        assertEquals(ChatChoseActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(done.isFinishing());
    }
}
