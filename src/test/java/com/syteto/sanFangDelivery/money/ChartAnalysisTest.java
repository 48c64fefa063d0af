/*
 * Tests of the 图表分析 screens. Each test opens the chooser from its menu tile, types a start and end
 * date, taps one chart button and opens the screen it starts. It then checks that the request sent
 * to the server carries the typed range, and that the chart, the 合计 line and the list show the
 * reply's figures. Highlighting a slice or bar must start FenXiDetailActivity with the picked city
 * in its intent. The chooser activity stays open, so one test can tap several of its buttons in
 * turn.
 */
package com.syteto.sanFangDelivery.money;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ChatChoseActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.FenXiDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.LogisticBingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ShouKuangFangShiMpChatActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.WangDianFengXiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.WangDianFengXi_ZhuZhuantTuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.YunShuFangXiangActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;

import stubserver.StubServer;

/** 图表分析: a range picked, a chart opened, fed with the server's figures for that range. */
public class ChartAnalysisTest extends MoneyTestCase {

    @Test
    public void siteTakingsPieIsFedForTheRangeAndASliceOpensItsWaybills() throws Exception {
        // tile logs in with the tile's right and taps the tile; open fails unless the intent that
        // tap starts names ChatChoseActivity.
        ChatChoseActivity chooser = open(ChatChoseActivity.class, tile("图表分析"));
        type(chooser, R.id.tv_startTime, "2026-11-01");
        type(chooser, R.id.tv_endtime, "2026-11-30");
        tap(chooser, R.id.bt_wangdianyingye_shan);
        // next opens whatever the chooser started last and asserts it is this screen, so a wrong
        // button fails here.
        WangDianFengXiActivity pie = next(chooser, WangDianFengXiActivity.class);

        StubServer.Request request = waitForRequest("ProceedsBySubNew");
        assertEquals("2026-11-01", request.value("StartDate"));
        assertEquals("2026-11-30", request.value("EndDate"));
        PieChart chart = (PieChart) pie.findViewById(R.id.pieChart);
        IPieDataSet set = chart.getData().getDataSet();
        // Entry order follows the reply: index 0 is 上海 with 10 and index 1 is 杭州 with 20, which
        // the highlight below relies on.
        assertEquals(2, set.getEntryCount());
        assertEquals("上海", set.getEntryForIndex(0).getLabel());
        assertEquals(10f, set.getEntryForIndex(0).getY(), 0.001);
        assertEquals("杭州", set.getEntryForIndex(1).getLabel());
        assertEquals(20f, set.getEntryForIndex(1).getY(), 0.001);
        // The total is the sum of the slices, 10 + 20 = 30, printed with two decimals after the 合计
        // prefix.
        assertEquals("合计：30.00", text(pie, R.id.all_tv));
        // rows joins each row view's texts with spaces, so the trailing figures are just the row's
        // other columns as shown.
        assertEquals("[上海 10.00 1 1, 杭州 20.00 2 2]", rows((ListView) pie.findViewById(R.id.lv_content)).toString());

        // For a pie the first argument is the entry index, so 1 selects 杭州 in data set 0; the
        // chart's value-selected listener is what starts the detail screen.
        chart.highlightValue(1, 0);
        FenXiDetailActivity detail = next(pie, FenXiDetailActivity.class);
        // The detail list loads a second after the screen shows.
        later(1100);
        // The detail request names the highlighted slice's city as StartCity and keeps the
        // chooser's range.
        StubServer.Request list = waitForRequest("SummaryList");
        assertEquals("杭州", list.value("StartCity"));
        assertEquals("2026-11-01", list.value("StartDate"));
        assertEquals("2026-11-30", list.value("EndDate"));
        // Gives the main looper time to run what the SummaryList reply posts before the table is
        // read.
        later(100);
        android.view.View tableView = detail.findViewById(R.id.tableview1);
        // tableview1 is a RecyclerView; two adapter items means both waybills of the reply reached
        // the table.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) tableView).getAdapter().getItemCount());
    }

    @Test
    public void payWaysSitesAsBarsAndDestinationsAreEachFedForTheRange() throws Exception {
        ChatChoseActivity chooser = open(ChatChoseActivity.class, tile("图表分析"));
        type(chooser, R.id.tv_startTime, "2026-10-01");
        type(chooser, R.id.tv_endtime, "2026-10-31");

        tap(chooser, R.id.bt_shoukuanfangshi);
        ShouKuangFangShiMpChatActivity payWays = next(chooser, ShouKuangFangShiMpChatActivity.class);
        StubServer.Request request = waitForRequest("ProceedsByPayType");
        assertEquals("2026-10-01", request.value("StartDate"));
        assertEquals("2026-10-31", request.value("EndDate"));
        IPieDataSet ways = ((PieChart) payWays.findViewById(R.id.pieChart)).getData().getDataSet();
        // Four pay ways, in the order the ProceedsByPayType reply lists them; labels gives their
        // order as one string.
        assertEquals("[现付, 提付, 回付, 月结]", labels(ways));
        assertEquals("合计：40.00", text(payWays, R.id.all_tv));

        tap(chooser, R.id.bt_wangdianyingye_zhu);
        WangDianFengXi_ZhuZhuantTuActivity bars = next(chooser, WangDianFengXi_ZhuZhuantTuActivity.class);
        request = waitForRequest("ProceedsBySubNew");
        assertEquals("2026-10-01", request.value("StartDate"));
        BarChart barChart = (BarChart) bars.findViewById(R.id.barChart);
        // The bar chart holds one data set whose entries are the sites; its x axis formatter turns
        // bar index 1 back into 杭州.
        IBarDataSet barSet = barChart.getData().getDataSetByIndex(0);
        assertEquals(2, barSet.getEntryCount());
        assertEquals(20f, barSet.getEntryForIndex(1).getY(), 0.001);
        assertEquals("杭州", barChart.getXAxis().getFormattedLabel(1));
        // Highlighting x 0 picks the first bar, 上海; nextStarted only reads the intent, so the
        // detail screen is not opened here.
        barChart.highlightValue(0, 0);
        Intent detail = nextStarted(bars);
        assertEquals(FenXiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("上海", detail.getStringExtra("startCity"));

        tap(chooser, R.id.bt_daozhanyinye);
        YunShuFangXiangActivity cities = next(chooser, YunShuFangXiangActivity.class);
        // The destination pie asks a different request, ProceedsByCityNew, but with the same
        // range.
        request = waitForRequest("ProceedsByCityNew");
        assertEquals("2026-10-31", request.value("EndDate"));
        PieChart cityChart = (PieChart) cities.findViewById(R.id.pieChart);
        assertEquals("[上海, 杭州]", labels(cityChart.getData().getDataSet()));
        // Index 1 is 杭州, the second city label checked above.
        cityChart.highlightValue(1, 0);
        detail = nextStarted(cities);
        // A destination's slice lists the waybills to that city.
        assertEquals("杭州", detail.getStringExtra("endCity"));
        // The city travels as endCity, not startCity, so the detail list filters by destination
        // only.
        assertEquals(null, detail.getStringExtra("startCity"));
        assertEquals("2026-10-31", detail.getStringExtra("endTime"));
    }

    @Test
    public void logisticsPieAddsUpEachCompanysDays() throws Exception {
        // 顺丰 appears twice, on two days, with counts 3 and 2 and numbers 5 and 4; 中通 appears once
        // with 1 and 1.
        server.setReply("LogisticsComSum", "<LogisticsComSum><HEADER><Flag>2</Flag></HEADER>"
                + "<InfoDetail><LogisticsCom>顺丰</LogisticsCom><EntrustDate>2026-10-01</EntrustDate><CountDanShu>3</CountDanShu><Num>5</Num></InfoDetail>"
                + "<InfoDetail><LogisticsCom>中通</LogisticsCom><EntrustDate>2026-10-01</EntrustDate><CountDanShu>1</CountDanShu><Num>1</Num></InfoDetail>"
                + "<InfoDetail><LogisticsCom>顺丰</LogisticsCom><EntrustDate>2026-10-02</EntrustDate><CountDanShu>2</CountDanShu><Num>4</Num></InfoDetail>"
                + "</LogisticsComSum>");
        ChatChoseActivity chooser = open(ChatChoseActivity.class, tile("图表分析"));
        type(chooser, R.id.tv_startTime, "2026-10-01");
        type(chooser, R.id.tv_endtime, "2026-10-02");
        tap(chooser, R.id.logistic_Btn);
        LogisticBingActivity pie = next(chooser, LogisticBingActivity.class);

        StubServer.Request request = waitForRequest("LogisticsComSum");
        assertEquals("2026-10-01", request.value("StartDate"));
        assertEquals("2026-10-02", request.value("EndDate"));
        // With no company picked, the request asks for 全部.
        assertEquals("全部", request.value("LogisticsCom"));
        IPieDataSet set = ((PieChart) pie.findViewById(R.id.pieChart)).getData().getDataSet();
        // Companies keep the order in which they first appear in the reply.
        assertEquals("[顺丰, 中通]", labels(set));
        // 顺丰's slice is 3 + 2 = 5, summed over its two days.
        assertEquals(5f, set.getEntryForIndex(0).getY(), 0.001);
        // 顺丰's row shows 5 (3 + 2) and 9 (5 + 4); 中通 keeps 1 and 1.
        assertEquals("[顺丰 5 9, 中通 1 1]", rows((ListView) pie.findViewById(R.id.lv_content)).toString());
        // Over all rows: 5 + 1 = 6 单 and 9 + 1 = 10 件.
        assertEquals("合计：6单 10件", text(pie, R.id.all_tv));
    }

    /**
     * Returns a pie set's labels in entry-index order, formatted by List.toString as "[a, b]"; an
     * empty set gives "[]".
     */
    private static String labels(IPieDataSet set) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
        }
        return labels.toString();
    }
}
