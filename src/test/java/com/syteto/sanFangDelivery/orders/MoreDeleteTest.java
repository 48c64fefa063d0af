/*
 * Drives the batch delete of waybills through four screens in a fixed order: the query form, the
 * ticked result list, the confirmation with a reason, and the result screen. Each screen is built
 * with follow from the intent the previous screen started, so every step depends on the one before
 * it. At each step the test checks what the screen shows and the fields the server receives.
 */
package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteTwoActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 批量删除订单: the waybills a query finds, ticked and deleted at once with one reason. */
public class MoreDeleteTest extends OrdersTestCase {

    @Test
    public void deletesTheTickedWaybillsAtOnce() throws Exception {
        MoreDeleteActivity form = follow(tapTile(loginToMenu("批量删除订单"), "批量删除订单"), MoreDeleteActivity.class);
        // The form sends both of these requests as it opens, and the test waits for them before it
        // scans anything.
        waitForRequest("AcceptSubInfo");
        waitForRequest("CityInfo");
        // A scanned label "number-piece" keeps only the waybill number.
        scanInto(form, R.id.fa_et, "100001-2");
        assertEquals("100001", text(form, R.id.fa_et));
        tap(form, R.id.query_btn);

        MoreDeleteOneActivity list = follow(nextStarted(form), MoreDeleteOneActivity.class);
        // The list screen posts its SummaryList query with a delay, so the main looper's clock is
        // moved on one second before the request is awaited.
        later(1000);
        StubServer.Request query = waitForRequest("SummaryList");
        assertEquals("运单号", query.value("Type1"));
        assertEquals("100001", query.value("Val1"));
        // Both city fields still hold "全部" because nothing was chosen on the form.
        assertEquals("全部", query.value("StartCity"));
        assertEquals("全部", query.value("ReceSiteName"));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_content);
        // The SummaryList reply holds two rows.
        assertEquals(2, rows.getAdapter().getItemCount());

        // Nothing ticked yet: refused.
        tap(list, R.id.sure_btn);
        assertEquals("请选择信息", latestToast());
        tap(list, R.id.select_btn);
        // select_btn ticks every row, so the button reads 选中2单. textOutside reads count_tv and
        // num_tv from outside the list, because the rows reuse those ids; num_tv sums to 3 over
        // the two rows.
        assertEquals("选中2单", text(list, R.id.sure_btn));
        assertEquals("2", textOutside(list, R.id.lv_content, R.id.count_tv));
        assertEquals("3", textOutside(list, R.id.lv_content, R.id.num_tv));
        tap(list, R.id.sure_btn);

        MoreDeleteTwoActivity confirm = follow(nextStarted(list), MoreDeleteTwoActivity.class);
        TableLayout table = (TableLayout) confirm.findViewById(R.id.detail_tl);
        // The confirmation table has one child for each ticked waybill.
        assertEquals(2, table.getChildCount());
        assertTrue(screenText(table).contains("100002"));
        type(confirm, R.id.reason_et, "重复开单");
        tap(confirm, R.id.delete_btn);
        Dialog warning = latestDialog();
        assertTrue(warning.isShowing());
        // The delete is sent only after the warning dialog's own delete_btn is clicked, not after
        // the screen's button.
        warning.findViewById(R.id.delete_btn).performClick();

        StubServer.Request delete = waitForRequest("DeleteOrderUploadPL");
        // OrderIDS joins the ids of the ticked rows with commas ("1,2"), not their waybill
        // numbers.
        assertEquals("1,2", delete.value("OrderIDS"));
        assertEquals("重复开单", delete.value("Remark"));
        assertEquals("删除成功", latestToast());
        MoreDeleteSuccessActivity done = follow(nextStarted(confirm), MoreDeleteSuccessActivity.class);
        // The confirmation screen finishes as the success screen starts, so Back does not return
        // to it.
        assertTrue(confirm.isFinishing());
        String deleted = screenText(done.findViewById(R.id.detail_tl));
        assertTrue(deleted, deleted.contains("100001") && deleted.contains("100002"));
    }
}
