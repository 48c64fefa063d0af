/*
 * Follows 微信接单 from the menu to the result screen. The waiting WeChat orders are listed, and a
 * freight below the route's minimum is refused without a request. A freight at or above the
 * minimum is uploaded as one colon-separated OrderInfo entry. The result screen then shows the new
 * waybill number and sends OrderPr for it.
 */
package com.syteto.sanFangDelivery.queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan.WeixinInvoiceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan.WeixinResultActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 微信接单: the WeChat orders waiting, and one accepted into a waybill at the freight typed. */
public class WeixinInvoiceTest extends AppTestCase {

    @Test
    public void aWeChatOrderIsAcceptedAtNoLessThanTheRoutesMinimumFreight() throws Exception {
        MainActivity main = loginToMenu("微信接单");
        // The tile opens once the menu has the routes and stations.
        waitForRequest("SubstationInfoByProvince");
        waitForRequest("TransStationInfo");
        waitForRequest("CalStationInfo");
        Intent tile = tapTile(main, "微信接单");
        assertEquals(WeixinInvoiceActivity.class.getName(), tile.getComponent().getClassName());

        WeixinInvoiceActivity screen = Rows.open(tile);
        waitForRequest("SnCustomerInfo");
        // The count label reads 总条数:1, matching the single waiting order.
        assertEquals("总条数:1", ((TextView) screen.findViewById(R.id.all_tv)).getText().toString());
        ListView list = (ListView) screen.findViewById(R.id.lv_content);
        View row = Rows.row(list, "100001");
        assertTrue(Rows.shows(row, "李四"));

        // Typing a freight ticks the order; the route 上海市 to 杭州 costs at least 15.00.
        ((TextView) row.findViewById(R.id.yf_et)).setText("12");
        assertTrue(((CheckBox) row.findViewById(R.id.select_cb)).isChecked());
        Rows.tap(screen.findViewById(R.id.sure_btn));
        // 12 is below the 15.00 minimum, so the toast names the queue number and no WetChatUpload
        // is sent.
        assertEquals("排队号:100001运费不能小于15.00", latestToast());
        assertNull(server.last("WetChatUpload"));

        ((TextView) row.findViewById(R.id.yf_et)).setText("20");
        // 20 meets the minimum, so the same tap now uploads.
        Rows.tap(screen.findViewById(R.id.sure_btn));
        StubServer.Request upload = waitForRequest("WetChatUpload");
        // Only the leading fields are fixed: the queue number, the freight of 20, the route and
        // station names, and the payment 现付. The full value is the assertion message, so a
        // mismatch shows it.
        assertTrue(upload.value("OrderInfo"), upload.value("OrderInfo").startsWith("100001:20:上海市:杭州:杭州:杭州:现付:"));
        assertEquals("上传成功", latestToast());
        Intent next = nextStarted(screen);
        assertEquals(WeixinResultActivity.class.getName(), next.getComponent().getClassName());

        // The result lists the order under its new waybill number.
        WeixinResultActivity result = Rows.open(next);
        // 300001 is the waybill number the order received, and the result screen's OrderPr request
        // carries it.
        assertTrue(Rows.shows(result.findViewById(R.id.storage_tl), "300001"));
        assertEquals("300001", waitForRequest("OrderPr").value("OrderNo"));
    }
}
