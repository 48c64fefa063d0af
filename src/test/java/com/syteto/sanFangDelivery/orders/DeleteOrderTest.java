package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderResultActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 删除订单: a waybill looked up by number, then deleted with the reason typed for it. */
public class DeleteOrderTest extends OrdersTestCase {

    @Test
    public void deletesOneWaybillWithItsReason() throws Exception {
        DeleteOrderActivity lookup = follow(tapTile(loginToMenu("删除订单"), "删除订单"), DeleteOrderActivity.class);
        // An empty number is refused before anything is sent.
        tap(lookup, R.id.info_btn);
        assertEquals("请输入订单号", latestToast());
        assertNull(server.last("DeleteOrder"));

        // A scanner's "///" suffix comes off the number.
        type(lookup, R.id.orderno_et, "200001///");
        tap(lookup, R.id.info_btn);
        assertEquals("200001", waitForRequest("DeleteOrder").value("TrackingNum"));
        DeleteOrderDetailActivity detail = follow(nextStarted(lookup), DeleteOrderDetailActivity.class);
        assertEquals("200001", text(detail, R.id.orderno_tv));
        assertEquals("1件", text(detail, R.id.num_tv));
        assertEquals("上海", text(detail, R.id.endcity_tv));

        // The reason is required too.
        tap(detail, R.id.delete_btn);
        assertEquals("请输入删除说明", latestToast());
        assertNull(server.last("DeleteOrderUpload"));

        type(detail, R.id.remarks_et, "客户取消发货");
        tap(detail, R.id.delete_btn);
        StubServer.Request delete = waitForRequest("DeleteOrderUpload");
        assertEquals("1", delete.value("OrderID"));
        assertEquals("客户取消发货", delete.value("Remark"));
        assertEquals("删除成功", latestToast());
        DeleteOrderResultActivity result = follow(nextStarted(detail), DeleteOrderResultActivity.class);
        assertEquals("200001", text(result, R.id.order_tv));

        // Its back button returns to the lookup screen, closing the ones above it.
        tap(result, R.id.back_btn);
        Intent back = nextStarted(result);
        assertEquals(DeleteOrderActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
