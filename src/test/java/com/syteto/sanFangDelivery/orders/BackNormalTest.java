/*
 * Drives the 恢复正常 screen against a stub server, once from its menu tile and once from a row of the
 * waybill query list. The number is looked up with SetRight and PayInfo, the filled-in form is
 * checked, and the confirm button sends SetRightUpload. What follows the upload depends on where
 * the screen was opened from.
 */
package com.syteto.sanFangDelivery.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang.BackNormalActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 恢复正常: a waybill in the abnormal state looked up by number and set back to normal. */
public class BackNormalTest extends OrdersTestCase {

    @Test
    public void setsAnAbnormalWaybillBackToNormal() throws Exception {
        BackNormalActivity screen = follow(tapTile(loginToMenu("恢复正常"), "恢复正常"), BackNormalActivity.class);
        // The spaces around the number are trimmed before it is sent as TrackingNum.
        type(screen, R.id.trans_code, " 300007 ");
        tap(screen, R.id.getInfo_btn);
        assertEquals("300007", waitForRequest("SetRight").value("TrackingNum"));
        waitForRequest("PayInfo");
        // The form shows only after both lookup requests are answered.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_all).getVisibility());
        assertEquals("1", text(screen, R.id.status_tv));
        assertEquals("00007-1", text(screen, R.id.tv_bh));
        // The three amounts start out summing to 2 × (10+10+10+10) + 10 − 10 = 80.
        assertEquals("10.00", text(screen, R.id.et_daofu_this));
        assertEquals("10.00", text(screen, R.id.et_xf));
        // et_df shows one decimal, 60.0, while the other two show two; 10 + 10 + 60 gives the 80
        // above.
        assertEquals("60.0", text(screen, R.id.et_df));
        assertEquals("现金", text(screen, R.id.skfs_tv));

        tap(screen, R.id.login_btn);
        StubServer.Request upload = waitForRequest("SetRightUpload");
        // OrderID and Status come from the lookup's reply; nothing for them is typed.
        assertEquals("1", upload.value("OrderID"));
        assertEquals("1", upload.value("Status"));
        assertEquals("300007", upload.value("TrackingNum"));
        assertEquals("上传成功", latestToast());
        // After the upload the form hides again, ready for the next number.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_all).getVisibility());
        // Opened from the menu, the screen stays for the next waybill.
        assertNull(nextStarted(screen));
    }

    @Test
    public void openedFromTheWaybillQueryItGoesBackThere() throws Exception {
        // The query's rows offer the operations their Info1 lists.
        server.setReply("SummaryList", readReply("SummaryList")
                .replaceFirst("<Info1>1</Info1>", "<Info1>签收,恢复正常</Info1>"));
        HuiZongInfoActivity form = follow(tapTile(loginToMenu("运单查询"), "运单查询"), HuiZongInfoActivity.class);
        waitForRequest("StatusInfo");
        type(form, R.id.fa_et, "100001");
        tap(form, R.id.query_btn);
        HuiZongOneActivity list = follow(nextStarted(form), HuiZongOneActivity.class);
        later(1000);
        waitForRequest("SummaryList");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.lv_content);
        View row = null;
        // The loop keeps the last laid-out child whose text contains 100001.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (screenText(rows.getChildAt(i)).contains("100001")) {
                row = rows.getChildAt(i);
            }
        }
        ((Spinner) row.findViewById(R.id.type_sp)).setSelection(1);
        row.findViewById(R.id.operation_btn).performClick();

        BackNormalActivity screen = follow(nextStarted(list), BackNormalActivity.class);
        // The number arrives filled in from the row.
        assertEquals("100001", text(screen, R.id.trans_code));
        tap(screen, R.id.getInfo_btn);
        waitForRequest("SetRight");
        tap(screen, R.id.login_btn);
        assertEquals("100001", waitForRequest("SetRightUpload").value("TrackingNum"));
        // Opened from the query, a successful upload starts the list screen and finishes this one
        // instead of staying.
        Intent back = nextStarted(screen);
        assertEquals(HuiZongOneActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
