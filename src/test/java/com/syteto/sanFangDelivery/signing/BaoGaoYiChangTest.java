/*
 * Drives the exception-report screen through the signing test base. Each test opens
 * BaoGaoYiChangActivity, either from the menu tile or with an Intent carrying orderNo and
 * formType, and looks a waybill up, which sends SetUnusual and then PayInfo. The tests wait for
 * PayInfo before reading the filled fields. The SetUnusualUpload that follows decides where the
 * screen goes next: it stays when opened from the tile and starts HuiZongOneActivity when opened
 * from the waybill query.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang.BaoGaoYiChangActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 报告异常: the tile opens BaoGaoYiChangActivity; the waybill query opens it with the waybill. */
public class BaoGaoYiChangTest extends SigningTestCase {

    @Test
    public void reportIsNotShownBeforeALookup() throws Exception {
        BaoGaoYiChangActivity activity = openTile("报告异常", "报告异常", BaoGaoYiChangActivity.class);
        // Before any lookup the submit button login_btn is not shown, so every later test taps it
        // only after PayInfo has been answered.
        assertFalse(activity.findViewById(R.id.login_btn).isShown());
    }

    @Test
    public void reportsAnExceptionWithItsTypeAndText() throws Exception {
        BaoGaoYiChangActivity activity = openTile("报告异常", "报告异常", BaoGaoYiChangActivity.class);
        type(activity, R.id.trans_code, "100008");
        tap(activity, R.id.getInfo_btn);
        assertEquals("100008", waitForRequest("SetUnusual").value("TrackingNum"));
        waitForRequest("PayInfo");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_all).getVisibility());
        assertEquals("100008", text(activity, R.id.tv_ydh));
        assertEquals("日用品", text(activity, R.id.tv_hm));
        // The amounts split the lookup's total: (10 + 10 + 10 + 10) × 2 + 10 − 10 = 80.
        assertEquals("10.00", text(activity, R.id.et_daofu_this));
        // The three amounts add back to the 80 of the comment above: 10.00 + 10.00 + 60.0, with
        // et_df shown with one decimal rather than two.
        assertEquals("10.00", text(activity, R.id.et_xf));
        assertEquals("60.0", text(activity, R.id.et_df));

        tap(activity, R.id.tv_yichangleixing);
        // Entry 1 of the type dialog is 非原返, and picking it hides the ll_one row.
        chooseInLatestDialog(1);
        assertEquals("非原返", text(activity, R.id.tv_yichangleixing));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_one).getVisibility());
        type(activity, R.id.et_beizhu, "外包装破损");
        tap(activity, R.id.login_btn);

        StubServer.Request upload = waitForRequest("SetUnusualUpload");
        assertEquals("1", upload.value("OrderID"));
        assertEquals("非原返", upload.value("UnusualType"));
        assertEquals("外包装破损", upload.value("UnusualRemark"));
        // PickMon and BackPickMon carry the amounts exactly as their fields show them, 10.00 and
        // 60.0, not reformatted.
        assertEquals("10.00", upload.value("PickMon"));
        assertEquals("60.0", upload.value("BackPickMon"));
        assertEquals("现金", upload.value("PayInfo"));
        assertEquals("上传成功", latestToast());
        // After a successful upload the form is hidden and the submit button disabled, so it
        // cannot be tapped again for the same report.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_all).getVisibility());
        assertFalse(activity.findViewById(R.id.login_btn).isEnabled());
        // Opened from the menu, the screen stays after the report.
        assertNull(nextStarted(activity));
    }

    @Test
    public void fromTheWaybillQueryItReturnsThereAfterTheReport() throws Exception {
        // formType 运单查询 marks the start as coming from the waybill query, and orderNo prefills
        // trans_code, as the next assertion checks.
        Intent intent = new Intent();
        intent.putExtra("orderNo", "100009");
        intent.putExtra("formType", "运单查询");
        BaoGaoYiChangActivity activity = start(BaoGaoYiChangActivity.class, intent);
        assertEquals("100009", text(activity, R.id.trans_code));
        tap(activity, R.id.getInfo_btn);
        waitForRequest("PayInfo");
        // The report is submitted here without choosing a type or typing a remark.
        tap(activity, R.id.login_btn);
        waitForRequest("SetUnusualUpload");

        Intent next = nextStarted(activity);
        assertEquals(HuiZongOneActivity.class.getName(), next.getComponent().getClassName());
        // Masking with FLAG_ACTIVITY_CLEAR_TOP checks that one flag, whatever other flags the
        // intent also carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /** A lone "." or "-" begun in an amount is no number yet: the other amounts stay. */
    @Test
    public void aLonePointOrMinusInAnAmountLeavesTheOthers() throws Exception {
        BaoGaoYiChangActivity activity = openTile("报告异常", "报告异常", BaoGaoYiChangActivity.class);
        type(activity, R.id.trans_code, "100008");
        tap(activity, R.id.getInfo_btn);
        waitForRequest("PayInfo");
        tap(activity, R.id.tv_yichangleixing);
        chooseInLatestDialog(0);
        EditText daofu = activity.findViewById(R.id.et_daofu_this);
        // requestFocus must return true so that each setText lands in the field that holds focus,
        // as when a user types.
        assertTrue(daofu.requestFocus());
        daofu.setText(".");
        EditText df = activity.findViewById(R.id.et_df);
        assertTrue(df.requestFocus());
        df.setText("-");
        // et_xf keeps its looked-up 10.00 because neither "." nor "-" reads as a number that would
        // change the split.
        assertEquals("10.00", text(activity, R.id.et_xf));
    }
}
