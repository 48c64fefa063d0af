/*
 * Tests 记录查询: today's totals tab, the records that match a typed waybill number and sender phone,
 * a record's detail screen, and the arrival-label request from a 挂账收款 record. waitForTotals holds
 * each test until the totals tab has sent its last request, which is a RecordInfoNew of type 挂账收款.
 * Only then is the server's list cleared and a tab tapped, so the request awaited next belongs to
 * that tab.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery.JiLuQueryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery.JiLuQueryDetailOneActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 记录查询: today's totals, the records of the conditions typed, and a record's detail. */
public class JiLuQueryTest extends AppTestCase {

    /** The 今日汇总 tab has sent its last request (挂账收款) and shown the totals. */
    private void waitForTotals() throws Exception {
        // Polls the newest RecordInfoNew request until its Type is 挂账收款; settle then lets the
        // reply reach the screen.
        waitUntil(() -> {
            StubServer.Request last = server.last("RecordInfoNew");
            return last != null && "挂账收款".equals(last.value("Type"));
        });
        settle();
    }

    @Test
    public void recordsOfTheConditionsTypedAndARecordsDetail() throws Exception {
        JiLuQueryActivity screen = Rows.open(tapTile(loginToMenu("记录查询"), "记录查询"));
        // The screen opens on today's totals.
        StubServer.Request total = waitForRequest("RecordInfoNewTotal");
        // The totals request carries today's date as DateUtils.dateFormat gives it.
        assertEquals(DateUtils.dateFormat(), total.value("OrderDate"));
        waitForTotals();
        // Two receiving records of 10.00 and 20.00.
        assertEquals("单数:2", ((TextView) screen.findViewById(R.id.shou_count_tv)).getText().toString());
        // The two records of 10.00 and 20.00 add up to 30.0.
        assertEquals("实收金额:30.0元", ((TextView) screen.findViewById(R.id.shou_jiner_tv)).getText().toString());
        assertTrue(Rows.shows(screen.findViewById(R.id.sh_menu), "30.00"));

        type(screen, R.id.orderno_et, "200001");
        type(screen, R.id.fa_phone_et, "13800138001");
        click(screen, R.id.query_btn);
        // The query reloads the totals, so the test waits for them before it clears the list and
        // taps the 收货 tab.
        waitForTotals();
        server.clear();
        click(screen, R.id.tab_shouhuo_tv);
        StubServer.Request request = waitForRequest("RecordInfoNew");
        assertEquals("收货", request.value("Type"));
        assertEquals("200001", request.value("OrderNo"));
        assertEquals("13800138001", request.value("SendTel"));
        // The 收货 request carries both typed conditions and today's date.
        assertEquals(DateUtils.dateFormat(), request.value("OrderDate"));

        ListView list = (ListView) screen.findViewById(R.id.list_view);
        View row = Rows.row(list, "运单号:200001");
        Rows.tap(row.findViewById(R.id.detail_btn));
        Intent next = nextStarted(screen);
        assertEquals(JiLuQueryDetailOneActivity.class.getName(), next.getComponent().getClassName());

        JiLuQueryDetailOneActivity detail = Rows.open(next);
        StubServer.Request minXi = waitForRequest("T_OrdersMinXiN");
        // The detail screen asks for the record by OrderId "1", and it shows the number that its
        // reply gives ("100001"), not the row's 200001.
        assertEquals("1", minXi.value("OrderId"));
        assertEquals("100001", ((TextView) detail.findViewById(R.id.orderno_tv)).getText().toString());
    }

    @Test
    public void aCollectionRecordsArrivalLabelIsAskedForByItsOrder() throws Exception {
        // Rewrites the operations in the RecordInfoNew reply so that the record offers 打印到站标签.
        server.setReply("RecordInfoNew", readReply("RecordInfoNew").replace("签收,改单,补打运单", "打印到站标签"));
        JiLuQueryActivity screen = Rows.open(tapTile(loginToMenu("记录查询"), "记录查询"));
        waitForTotals();
        server.clear();
        click(screen, R.id.tab_guazhang_tv);
        assertEquals("挂账收款", waitForRequest("RecordInfoNew").value("Type"));

        View row = Rows.row((ListView) screen.findViewById(R.id.listView), "张三");
        Rows.tap(row.findViewById(R.id.operation_btn));
        // The label is requested by the record's order id "1" as SearchOrderID, not by a waybill
        // number.
        assertEquals("1", waitForRequest("SignLabelPrint").value("SearchOrderID"));
    }
}
