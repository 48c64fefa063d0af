/*
 * Runs 对接接收 across two screens. The partner's orders are queried and the 上海 row is ticked. The
 * waybill screen then loads that order's waybills and the status list, and the ticked waybill is
 * uploaded with the chosen status before the success screen starts.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver.OrderReceiverActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver.OrderReceiverOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver.OrderReceiverSuccessActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 对接接收: the orders a partner sent, then one waybill received with the status chosen. */
public class OrderReceiverTest extends AppTestCase {

    @Test
    public void aWaybillIsReceivedWithTheStatusChosen() throws Exception {
        OrderReceiverActivity screen = Rows.open(tapTile(loginToMenu("对接接收"), "对接接收"));
        click(screen, R.id.query_btn);
        waitForRequest("ReceivOrder");
        ListView list = (ListView) screen.findViewById(R.id.lv_content);
        Rows.tap(Rows.row(list, "上海").findViewById(R.id.select_cb));
        click(screen, R.id.sure_btn);
        Intent next = nextStarted(screen);
        assertEquals(OrderReceiverOneActivity.class.getName(), next.getComponent().getClassName());

        OrderReceiverOneActivity waybills = Rows.open(next);
        StubServer.Request detail = waitForRequest("ReceivOrder2");
        // The 上海 row ticked on the first screen is order 1, so the detail request carries
        // T_OrdersId 1.
        assertEquals("1", detail.value("T_OrdersId"));
        // The status choices arrive in their own request, and the spinner is set only after it is
        // answered.
        waitForRequest("ReceivStatusInfo");
        Spinner status = (Spinner) waybills.findViewById(R.id.status_sp);
        // Position 1 is the second status in the list, which the upload below carries as 拒收.
        status.setSelection(1);
        ListView rows = (ListView) waybills.findViewById(R.id.lv_content);
        View row = Rows.row(rows, "100002");
        Rows.tap(row.findViewById(R.id.select_cb));
        click(waybills, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("ReceivOrderUpload");
        // Here T_OrdersId is the ticked waybill 100002's id, 2, not the order id sent earlier.
        assertEquals("2", upload.value("T_OrdersId"));
        assertEquals("拒收", upload.value("StatusT"));
        assertEquals(OrderReceiverSuccessActivity.class.getName(), nextStarted(waybills).getComponent().getClassName());
    }
}
