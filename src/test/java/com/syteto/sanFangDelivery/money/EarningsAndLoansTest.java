/*
 * Tests of the loan, collected cash on delivery and personal earnings screens, driven through the
 * MoneyTestCase helpers. Each step types into fields, taps a button, then checks both the request
 * the server received and the figures the screen shows from the reply. The first two screens hand
 * their picks to the next screen through the intent they start. That next screen is opened from
 * the intent, and the checks go on there. startedAmong scans every intent an activity started,
 * because the result screen is not necessarily the first one.
 */
package com.syteto.sanFangDelivery.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.operate.FangKuanResultActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GeRenShouYi.GeRenSYActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan.PuTongFangkuan2Activity;
import com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan.PuTongFangkuanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan.HuoWUResultActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan.HuoWuFaYunActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan.HuoWuFaYun_TwoActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** 普通放款, 代收回款 and 个人收益. */
public class EarningsAndLoansTest extends MoneyTestCase {

    @Test
    public void aLoanIsAppliedForAgainstWaybillsAndItsResultShown() throws Exception {
        // A printer is set, so the slip goes to it.
        Preferences.getDefaultPreferences().setBluetoothAddress("00:11:22:33:44:55");
        PuTongFangkuanActivity first = open(PuTongFangkuanActivity.class, tile("普通放款"));
        // Each typed waybill number is added by its own submit tap; the confirm tap then sends
        // them all in one request.
        type(first, R.id.process_id, "100001");
        tap(first, R.id.bt_tijiao);
        type(first, R.id.process_id, "100002");
        tap(first, R.id.bt_tijiao);
        tap(first, R.id.confirm_save_btn);

        StubServer.Request request = waitForRequest("DsfareInfo");
        // The numbers are joined with a comma after each one, including the last.
        assertEquals("100001,100002,", request.value("OrderNo"));
        // The second screen is the one the first started once the DsfareInfo reply arrived.
        PuTongFangkuan2Activity second = next(first, PuTongFangkuan2Activity.class);
        // Both waybills are totalled; only the one the server marks OK is paid out.
        assertEquals("100", text(second, R.id.tv_total1));
        assertEquals("5", text(second, R.id.tv_total2));
        assertEquals("95", text(second, R.id.value32_tv));
        type(second, R.id.zhanghao_et, "6222020000000001");
        type(second, R.id.huming_et, "张三");
        type(second, R.id.kaihuhang_et, "中国银行");
        type(second, R.id.phone_et, "13800138000");
        tap(second, R.id.commit_btn);

        request = waitForRequest("DsfareUpload");
        // Only 100001 is uploaded, again with its trailing comma.
        assertEquals("100001,", request.value("OrderNo"));
        assertEquals("6222020000000001", request.value("Account"));
        assertEquals("张三", request.value("AccountName"));
        assertEquals("中国银行", request.value("AccountBank"));
        assertEquals("13800138000", request.value("NoticeMobile"));
        // The print runs for up to 8 s; then the result screen opens.
        later(8100);
        // Other screens may have been started before the result screen, so every started intent is
        // checked, not just the next one.
        assertTrue(startedAmong(second, FangKuanResultActivity.class));
    }

    @Test
    public void collectedCashOnDeliveryIsListedAndConfirmed() throws Exception {
        HuoWuFaYunActivity first = start(HuoWuFaYunActivity.class);
        // The screen sends Collecting1 as soon as it opens, before any dates are typed.
        waitForRequest("Collecting1");
        type(first, R.id.tv_startTime, "2026-10-01");
        type(first, R.id.tv_endtime, "2026-10-31");
        tap(first, R.id.bt_query);
        StubServer.Request request = waitForRequest("Collecting1");
        assertEquals("2026-10-01", request.value("StartDate"));
        // The request's Type is fixed to 代收回款 whatever range is typed.
        assertEquals("代收回款", request.value("Type"));
        ListView cities = (ListView) first.findViewById(R.id.lv_content);
        assertEquals(2, cities.getAdapter().getCount());
        // The row view is built through the adapter, so checking its box goes through the
        // adapter's own listener rather than a laid-out list.
        View shanghai = cities.getAdapter().getView(0, null, cities);
        ((CheckBox) shanghai.findViewById(R.id.cb_check)).setChecked(true);
        tap(first, R.id.btn_next);

        Intent intent = nextStarted(first);
        // The checked city is passed under the fahuokucun_detail key.
        assertEquals("上海", intent.getStringExtra("fahuokucun_detail"));
        HuoWuFaYun_TwoActivity second = open(HuoWuFaYun_TwoActivity.class, intent);
        request = waitForRequest("Collecting2");
        assertEquals("上海", request.value("City"));
        assertEquals("2026-10-31", request.value("EndDate"));
        // Two orders totalling 30 come from the Collecting2 reply for 上海.
        assertEquals("2", text(second, R.id.tv_ds));
        assertEquals("30", text(second, R.id.tv_zdshk));
        assertEquals("上海", text(second, R.id.tv_fx));
        tap(second, R.id.btn_next);

        request = waitForRequest("CollectingUpload");
        assertEquals("上海", request.value("City"));
        assertEquals("2", request.value("Number"));
        assertEquals("30", request.value("CollecMon"));
        // Both CollecMon and Money carry the same total, 30.
        assertEquals("30", request.value("Money"));
        // Order ids are joined with a comma after each one: "1,2,".
        assertEquals("1,2,", request.value("OrderIDs"));
        HuoWUResultActivity result = next(second, HuoWUResultActivity.class);
        // The result screen prefixes its figures with two spaces.
        assertEquals("  30", text(result, R.id.tv_zdshk));
        assertEquals("  2", text(result, R.id.tv_ds));
    }

    @Test
    public void earningsForThePeriodAreSummedAndFeedThePie() throws Exception {
        GeRenSYActivity screen = open(GeRenSYActivity.class, tile("个人收益"));
        StubServer.Request request = waitForRequest("EmployeeIncome");
        // Both ends of the first range are today's date as DateUtils formats it.
        assertEquals(DateUtils.dateFormat(), request.value("StartDate"));
        assertEquals(DateUtils.dateFormat(), request.value("EndDate"));
        assertEquals("6.00", text(screen, R.id.all_tv1));
        assertEquals("3", text(screen, R.id.count_tv));
        assertEquals("30.00", text(screen, R.id.money_tv));
        assertEquals("3.00", text(screen, R.id.profit_tv));
        IPieDataSet set = ((PieChart) screen.findViewById(R.id.pieChart1)).getData().getDataSet();
        assertEquals(2, set.getEntryCount());
        assertEquals("杭州", set.getEntryForIndex(1).getLabel());
        // The pie's second slice is 杭州 with 2; the totals above come from the same EmployeeIncome
        // reply.
        assertEquals(2f, set.getEntryForIndex(1).getY(), 0.001);

        // Clearing first keeps the request sent on opening from being mistaken for the one the
        // spinner change sends.
        server.clear();
        ((Spinner) screen.findViewById(R.id.date_Sp)).setSelection(1);
        request = waitForRequest("EmployeeIncome");
        // Spinner position 1 means the last seven days: StartDate is seven days back and EndDate
        // is today.
        assertEquals(DateUtils.getOtherDay(-7), request.value("StartDate"));
        assertEquals(DateUtils.dateFormat(), request.value("EndDate"));
    }

    @Test
    public void collectedCashGoesOnPastADestinationWithoutOrders() throws Exception {
        // A Flag 2 reply with no InfoDetail rows is set for 北京's query.
        server.setReply("Collecting2", "<Collecting2><HEADER><Flag>2</Flag></HEADER></Collecting2>");
        Intent intent = new Intent().putExtra("fahuokucun_detail", "北京|上海")
                .putExtra("startTime", "2026-10-01").putExtra("endTime", "2026-10-31");
        intent.setClassName("com.syteto.sanFangDelivery", HuoWuFaYun_TwoActivity.class.getName());
        // Created only, so 北京's empty reply waits on the main looper while 上海 gets the rows.
        ActivityController<HuoWuFaYun_TwoActivity> controller =
                Robolectric.buildActivity(HuoWuFaYun_TwoActivity.class, intent).create();
        // Polls for up to 15 s until 北京's Collecting2 request has reached the server.
        long end = System.currentTimeMillis() + 15000;
        while (server.last("Collecting2") == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Gives the empty reply time to come back before the reply is swapped for the one with
        // rows.
        Thread.sleep(300);
        // 上海's query will now get the reply that has rows.
        server.setReply("Collecting2", readReply("Collecting2"));
        // Finishing the lifecycle runs the main looper, which delivers 北京's queued empty reply and
        // lets the screen move on to 上海.
        HuoWuFaYun_TwoActivity second = controller.start().postCreate(null).resume().visible().get();
        // Waits until the latest Collecting2 request names 上海.
        waitUntil(() -> "上海".equals(server.last("Collecting2").value("City")));
        settle();
        // The two orders shown are 上海's, so the empty reply for 北京 did not stop the screen.
        assertEquals("2", text(second, R.id.tv_ds));
        assertEquals("上海", text(second, R.id.tv_fx));
    }

    /** Whether the activity started a screen of this class (among all it started). */
    private static boolean startedAmong(Activity activity, Class<?> type) {
        // getNextStartedActivity removes each intent it returns, so a scan consumes the intents up
        // to and including a match.
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        // Reached only once the queue is empty and no started intent named the class.
        return false;
    }
}
