/*
 * Drives the deleted-orders screens against a stub server. The form waits for its three option
 * requests, takes a start date from its date dialog and a text, and then the list screen sends
 * SummaryListDelete and shows rows and per-name totals. The default end date is read from the form
 * first, so the request and the range label can be compared with it. A search from the list
 * repeats the query with its text.
 */
package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder.HaveDeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder.HaveDeleteOrderOneActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 已删除订单: the deleted waybills of a date range. */
public class HaveDeleteOrderTest extends OrdersTestCase {

    @Test
    public void listsTheDeletedWaybillsOfADateRange() throws Exception {
        HaveDeleteOrderActivity form = follow(tapTile(loginToMenu("已删除订单"), "已删除订单"), HaveDeleteOrderActivity.class);
        waitForRequest("CityInfo");
        waitForRequest("StatusInfo");
        waitForRequest("TimeTypeInfo");
        // The end date is left at its default and read here, so the test fixes no end date of its
        // own.
        String end = text(form, R.id.tv_endtime);

        // The start date is picked in the date dialog.
        tap(form, R.id.tv_startTime);
        Dialog picker = latestDialog();
        ((DatePicker) picker.findViewById(R.id.datePicker1)).updateDate(2026, 2, 5);
        picker.findViewById(R.id.sure_btn).performClick();
        assertEquals("2026-3-5", text(form, R.id.tv_startTime));
        type(form, R.id.fa_et, "张三");

        tap(form, R.id.query_btn);
        HaveDeleteOrderOneActivity list = follow(nextStarted(form), HaveDeleteOrderOneActivity.class);
        later(1000);
        StubServer.Request query = waitForRequest("SummaryListDelete");
        assertEquals("2026-3-5", query.value("StartDate"));
        assertEquals(end, query.value("EndDate"));
        assertEquals("全部", query.value("StartCity"));
        // Type1 keeps the form's default, 运单号, while the typed text goes as Val1.
        assertEquals("运单号", query.value("Type1"));
        assertEquals("张三", query.value("Val1"));
        assertEquals("1", query.value("Pages"));

        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_content);
        assertEquals(2, rows.getAdapter().getItemCount());
        String shown = screenText(rows);
        assertTrue(shown, shown.contains("100001") && shown.contains("备注1"));
        // The range label joins start and end with '-'.
        assertEquals("2026-3-5-" + end, text(list, R.id.time_tv));
        String totals = screenText(list.findViewById(R.id.gridview));
        assertTrue(totals, totals.contains("张三:") && totals.contains("10.00元/1单"));

        // The search box asks again from the first page with its text.
        server.clear();
        type(list, R.id.search_et, "100002");
        tap(list, R.id.search_btn);
        later(1000);
        assertEquals("100002", waitForRequest("SummaryListDelete").value("MultipleField"));
    }
}
