/*
 * Covers 对接推送 in two screens: the order query for a date range, then the waybills of the chosen
 * orders pushed by PushorderUpload before the success screen starts. The first test follows one
 * chosen order through both screens. The second re-queries and checks that the earlier tick is
 * dropped, so confirming with nothing chosen shows a toast and starts no screen.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderPush.OrderPushActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderPush.OrderPushOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderPush.OrderPushSuccessActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 对接推送: the orders of a date range, then the waybills of the ones chosen pushed to the partner. */
public class OrderPushTest extends AppTestCase {

    @Test
    public void chosenWaybillsArePushed() throws Exception {
        OrderPushActivity screen = Rows.open(tapTile(loginToMenu("对接推送"), "对接推送"));
        click(screen, R.id.query_btn);
        StubServer.Request query = waitForRequest("Pushorder");
        // Neither date was changed, so both ends of the range are today's date.
        assertEquals(DateUtils.dateFormat(), query.value("start"));
        assertEquals(DateUtils.dateFormat(), query.value("end"));

        ListView list = (ListView) screen.findViewById(R.id.lv_content);
        assertEquals(2, list.getAdapter().getCount());
        View row = Rows.row(list, "杭州");
        Rows.tap(row.findViewById(R.id.select_cb));
        // The confirm button's label counts the ticked orders: one tap gives 已选中1单, and with none
        // ticked it reads 确认, as the second test checks.
        assertEquals("已选中1单", ((TextView) screen.findViewById(R.id.sure_btn)).getText().toString());
        click(screen, R.id.sure_btn);
        Intent next = nextStarted(screen);
        assertEquals(OrderPushOneActivity.class.getName(), next.getComponent().getClassName());

        OrderPushOneActivity waybills = Rows.open(next);
        // The second screen asks for the waybills of the one chosen order, whose id in the reply
        // is 2.
        assertEquals("2", waitForRequest("Pushorder2").value("T_OrdersId"));
        Rows.tap(waybills.findViewById(R.id.select_btn));
        // Both waybills, of 1 and 2 pieces.
        View rows = waybills.findViewById(R.id.lv_content);
        assertEquals("2", ((TextView) Rows.outside(Rows.root(waybills), rows, R.id.ds_tv)).getText().toString());
        // The totals are looked up outside the list, so fields with the same ids inside rows are
        // never matched. After select-all the count is 2 waybills and the pieces sum to 1 + 2 = 3.
        assertEquals("3", ((TextView) Rows.outside(Rows.root(waybills), rows, R.id.js_tv)).getText().toString());
        click(waybills, R.id.sure_btn);
        // The upload joins the ids of both selected waybills with a comma, giving 1,2.
        assertEquals("1,2", waitForRequest("PushorderUpload").value("T_OrdersId"));
        assertEquals(OrderPushSuccessActivity.class.getName(), nextStarted(waybills).getComponent().getClassName());
    }

    /** A second query starts with nothing chosen: a row ticked in the earlier list is not kept. */
    @Test
    public void aNewQueryStartsWithNothingChosen() throws Exception {
        OrderPushActivity screen = Rows.open(tapTile(loginToMenu("对接推送"), "对接推送"));
        click(screen, R.id.query_btn);
        waitForRequest("Pushorder");
        Rows.tap(Rows.row((ListView) screen.findViewById(R.id.lv_content), "杭州").findViewById(R.id.select_cb));
        server.clear();
        click(screen, R.id.query_btn);
        waitForRequest("Pushorder");
        assertEquals("确认", ((TextView) screen.findViewById(R.id.sure_btn)).getText().toString());
        click(screen, R.id.sure_btn);
        assertEquals("请选择数据", latestToast());
        assertNull(nextStarted(screen));
    }
}
