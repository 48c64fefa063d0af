/*
 * Drives 交账 in both of its roles: the tile picks 每日交账 or 员工交账, and that role goes out as RoleType
 * on each request. Daily totals per collector lead to that collector's waybills. The waybills
 * ticked there are summed per pay type and uploaded, and the start day and collector carry through
 * each step.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc1Bean;
import com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangDetailTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaozhangDetailThreeActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 每日交账 and 员工交账: JiaoZhangActivity, the tile's "type" extra picking which. */
public class JiaoZhangTest extends AccountsTestCase {

    /**
     * The full 每日交账 path, from the query through the per-collector totals and the waybill list to
     * the upload.
     */
    @Test
    public void dailyTotalsLeadToTheDetailAndTheHandInIsUploaded() throws Exception {
        JiaoZhangActivity query = open(JiaoZhangActivity.class, tile("每日交账"));
        await("AcceptSubInfo");
        // pickDay returns the day set in the start field, and StartDate must carry that same
        // string.
        String day = pickDay(query, R.id.tv_startTime, -1);
        type(query, R.id.jiaokuanren_et, "张三");
        // The query click sends HandAcc1 with the role, the collector typed, and the defaults 全部分点
        // and 全部 for branch and payment.
        StubServer.Request totals = request("HandAcc1", () -> click(query, R.id.query_btn));
        assertEquals("每日交账", totals.value("RoleType"));
        assertEquals("张三", totals.value("AcceptOP"));
        assertEquals(day, totals.value("StartDate"));
        // The end date is today.
        assertEquals(DateUtils.dateFormat(), totals.value("EndDate"));
        assertEquals("全部分点", totals.value("AcceptSub"));
        assertEquals("全部", totals.value("Payment"));

        // The day's totals, one row per collector: 现付 - 现返 + 到付 + 代收 + 手续费.
        JiaoZhangDetailActivity detail = next(query, JiaoZhangDetailActivity.class);
        later(100);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("张三") && shown.contains("李四"));
        // The rows for 张三 and 李四 are 30.0 and 60.0, so the total is 30 + 60 = 90.0.
        assertTrue(shown, shown.contains("￥30.0") && shown.contains("￥60.0"));
        assertTrue(shown, shown.contains("总金额：￥90.0"));

        // Tapping row 0 starts the waybill list with 张三's HandAcc1Bean and the role as extras. The
        // intent is opened explicitly so these can be checked first.
        tapItem((ListView) detail.findViewById(R.id.lv_content), 0);
        Intent toDocuments = nextStarted(detail);
        assertEquals("张三", ((HandAcc1Bean) toDocuments.getSerializableExtra("handAcc1Bean")).getAcceptOP());
        assertEquals("每日交账", toDocuments.getStringExtra("type"));
        JiaoZhangDetailTwoActivity documents = open(JiaoZhangDetailTwoActivity.class, toDocuments);
        // The waybill request keeps the collector, the role and the start day from the query.
        StubServer.Request list = await("HandAcc2");
        assertEquals("张三", list.value("AcceptOP"));
        assertEquals("每日交账", list.value("RoleType"));
        assertEquals(day, list.value("StartDate"));
        later(100);
        assertTrue(screen(documents).contains("100001"));

        // Ticking a waybill moves it into the selection, which is summed per pay type.
        tick(documents, R.id.cb_check, 0);
        // One ticked waybill: the count reads 1单, and the 现金 sum is its 30.0.
        assertEquals("已选部分合计：1单", text(documents, R.id.count_tv));
        assertTrue(text(documents, R.id.allPay_tv), text(documents, R.id.allPay_tv).startsWith("现金:30.0"));
        StubServer.Request upload = request("HandUpload", () -> click(documents, R.id.next_btn));
        // IdType lists the ticked waybill as 1:普通 with a trailing comma, and TotalMon is its 30.0.
        assertEquals("1:普通,", upload.value("IdType"));
        assertEquals("30.0", upload.value("TotalMon"));
        assertEquals("张三", upload.value("AcceptOP"));
        // After the upload the third step opens.
        next(documents, JiaozhangDetailThreeActivity.class);
    }

    /**
     * 员工交账 sets the title and RoleType. Going on with nothing ticked is refused.
     */
    @Test
    public void staffHandInSendsItsRoleAndNeedsAWaybillTicked() throws Exception {
        JiaoZhangActivity query = open(JiaoZhangActivity.class, tile("员工交账"));
        assertEquals("员工交账", query.getTitle().toString());
        await("AcceptSubInfo");
        StubServer.Request totals = request("HandAcc1", () -> click(query, R.id.query_btn));
        assertEquals("员工交账", totals.value("RoleType"));

        JiaoZhangDetailActivity detail = next(query, JiaoZhangDetailActivity.class);
        later(100);
        // Row 1 is used here, and the role still reaches HandAcc2.
        tapItem((ListView) detail.findViewById(R.id.lv_content), 1);
        JiaoZhangDetailTwoActivity documents = next(detail, JiaoZhangDetailTwoActivity.class);
        assertEquals("员工交账", await("HandAcc2").value("RoleType"));
        click(documents, R.id.next_btn);
        assertEquals("请勾选运单", latestToast());
        // settle() runs before checking that no HandUpload was sent.
        settle();
        assertNull(server.last("HandUpload"));
    }
}
