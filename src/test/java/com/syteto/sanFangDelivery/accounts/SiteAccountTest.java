/*
 * Drives the station account handover (网点交账): a query screen opens the day's sheet, which can be
 * handed in or opened into its prepaid, issued and other-entry parts. openSheet is the shared
 * first step of both tests and checks the query screen's load request and the sheet's totals
 * request, so its asserts guard every test here. The hand-in test checks that the posted counts
 * match the figures shown on the sheet and that a success screen follows. The other test opens
 * each part from the same sheet in turn and checks the request each part sends and the summary
 * line it shows.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountFaFangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountOtherActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountXianFuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountXianFuOneActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 网点交账: SiteAccountActivity (no extras), then the station's account sheet. */
public class SiteAccountTest extends AccountsTestCase {

    /**
     * Opens the query screen from its tile, presses query with no filter changed, and returns the
     * sheet once its Dailypayment request has been seen with the logged-in branch and the current
     * date as StartDate.
     */
    private SiteAccountOneActivity openSheet() throws Exception {
        SiteAccountActivity query = open(SiteAccountActivity.class, tile("网点交账"));
        assertEquals("网点交账", await("AcceptSubInfo").value("Type"));
        click(query, R.id.query_btn);
        SiteAccountOneActivity sheet = next(query, SiteAccountOneActivity.class);
        StubServer.Request totals = await("Dailypayment");
        assertEquals("示例1", totals.value("Branch"));
        // The expected date is formatted at assert time by the same DateUtils.dateFormat() call,
        // so the check does not rely on a fixed date string.
        assertEquals(DateUtils.dateFormat(), totals.value("StartDate"));
        return sheet;
    }

    @Test
    public void theStationsAccountIsShownAndHandedIn() throws Exception {
        SiteAccountOneActivity sheet = openSheet();
        // The sheet shows one prepaid waybill in xf_tv1 and an issued total of 10.00 in ff_tv2;
        // commit_btn being visible means the sheet can be handed in.
        assertEquals("1", text(sheet, R.id.xf_tv1));
        assertEquals("10.00", text(sheet, R.id.ff_tv2));
        assertEquals("示例1", text(sheet, R.id.all_tv1));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.commit_btn).getVisibility());

        // The hand-in posts the same strings the sheet shows: XFCount "1" from xf_tv1 and MonCount
        // "10.00" from ff_tv2, with the branch and start date.
        StubServer.Request handIn = request("DailypaymentAddPost", () -> click(sheet, R.id.commit_btn));
        assertEquals("示例1", handIn.value("Branch"));
        assertEquals(DateUtils.dateFormat(), handIn.value("start"));
        assertEquals("1", handIn.value("XFCount"));
        assertEquals("10.00", handIn.value("MonCount"));
        assertEquals("上传成功", latestToast());
        next(sheet, SiteAccountSuccessActivity.class);
    }

    @Test
    public void itsCashPrepaidAndIssuedPartsOpenWithTheirRows() throws Exception {
        SiteAccountOneActivity sheet = openSheet();

        // 现付: one row per collector, whose detail lists that collector's waybills.
        click(sheet, R.id.xf_Btn);
        SiteAccountXianFuActivity prepaid = next(sheet, SiteAccountXianFuActivity.class);
        StubServer.Request xf = await("DailypaymentXFMinXi");
        assertEquals("示例1", xf.value("Branch"));
        // The sheet-level request sends DailyID "0", while the collector row's intent below
        // carries dailyID "1".
        assertEquals("0", xf.value("DailyID"));
        assertTrue(screen(prepaid).contains("李四"));
        // The summary joins the 现付 and 现返 totals, each with two decimals.
        assertEquals("现付:10.00 现返:10.00", text(prepaid, R.id.all_tv1));
        tapRow(prepaid, R.id.detail_btn, 0);
        // The intent is only inspected, not started, so the check covers the extras that the row's
        // detail button passes.
        Intent waybills = nextStarted(prepaid);
        assertEquals(SiteAccountXianFuOneActivity.class.getName(), waybills.getComponent().getClassName());
        assertEquals("现付", waybills.getStringExtra("type"));
        assertEquals("张三", waybills.getStringExtra("operator"));
        assertEquals("1", waybills.getStringExtra("dailyID"));

        // 发放代收: the waybills whose collected money was paid out.
        click(sheet, R.id.ff_Btn);
        SiteAccountFaFangActivity issued = next(sheet, SiteAccountFaFangActivity.class);
        StubServer.Request ff = await("DailypaymentOrder");
        assertEquals("发放代收", ff.value("Type"));
        assertEquals("1", ff.value("Pages"));
        assertTrue(screen(issued).contains("100002"));
        // The issued summary counts waybills with 单 and prints money with one decimal, e.g. 2单 and
        // 30.0, unlike the sheet's two-decimal figures.
        assertEquals("2单 代收:30.0 手续费:30.0 回付:30.0", text(issued, R.id.all_tv));

        // 其它收支: the other entries and their sum.
        click(sheet, R.id.sz_Btn);
        SiteAccountOtherActivity other = next(sheet, SiteAccountOtherActivity.class);
        StubServer.Request sz = await("DailypaymentQTSZMinXi");
        assertEquals("其它收支", sz.value("Type"));
        assertTrue(screen(other).contains("运输收入"));
        // The other-entries summary counts entries with 笔 and sums their amounts, here two entries
        // totalling 30.0.
        assertEquals("共2笔 合计金额:30.0", text(other, R.id.all_tv));
    }
}
