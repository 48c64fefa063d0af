package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang.BackNormalActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 恢复正常: a waybill in the abnormal state looked up by number and set back to normal. */
public class BackNormalTest extends OrdersTestCase {

    @Test
    public void setsAnAbnormalWaybillBackToNormal() throws Exception {
        BackNormalActivity screen = start(BackNormalActivity.class);
        type(screen, R.id.trans_code, " 300007 ");
        tap(screen, R.id.getInfo_btn);
        assertEquals("300007", waitForRequest("SetRight").value("TrackingNum"));
        waitForRequest("PayInfo");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_all).getVisibility());
        assertEquals("1", text(screen, R.id.status_tv));
        assertEquals("00007-1", text(screen, R.id.tv_bh));
        // The three amounts start out summing to 2 × (10+10+10+10) + 10 − 10 = 80.
        assertEquals("10.00", text(screen, R.id.et_daofu_this));
        assertEquals("10.00", text(screen, R.id.et_xf));
        assertEquals("60.0", text(screen, R.id.et_df));
        assertEquals("现金", text(screen, R.id.skfs_tv));

        tap(screen, R.id.login_btn);
        StubServer.Request upload = waitForRequest("SetRightUpload");
        assertEquals("1", upload.value("OrderID"));
        assertEquals("1", upload.value("Status"));
        assertEquals("300007", upload.value("TrackingNum"));
        assertEquals("上传成功", latestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_all).getVisibility());
        // Opened from the menu, the screen stays for the next waybill.
        assertNull(nextStarted(screen));
    }

    @Test
    public void openedFromTheWaybillQueryItGoesBackThere() throws Exception {
        Intent fromQuery = new Intent();
        fromQuery.putExtra("orderNo", "300008");
        fromQuery.putExtra("formType", "运单查询");
        BackNormalActivity screen = start(BackNormalActivity.class, fromQuery);
        assertEquals("300008", text(screen, R.id.trans_code));
        tap(screen, R.id.getInfo_btn);
        waitForRequest("SetRight");
        tap(screen, R.id.login_btn);
        assertEquals("300008", waitForRequest("SetRightUpload").value("TrackingNum"));
        Intent back = nextStarted(screen);
        assertEquals(HuiZongOneActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
