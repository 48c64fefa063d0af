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
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.WangDianFengXiActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 图表分析: a range picked, a chart opened, fed with the server's figures for that range. */
public class ChartAnalysisTest extends MoneyTestCase {

    @Test
    public void siteTakingsPieIsFedForTheRangeAndASliceOpensItsWaybills() throws Exception {
        ChatChoseActivity chooser = open(ChatChoseActivity.class, tile("图表分析"));
        type(chooser, R.id.tv_startTime, "2026-11-01");
        type(chooser, R.id.tv_endtime, "2026-11-30");
        tap(chooser, R.id.bt_wangdianyingye_shan);
        WangDianFengXiActivity pie = next(chooser, WangDianFengXiActivity.class);

        StubServer.Request request = waitForRequest("ProceedsBySubNew");
        assertEquals("2026-11-01", request.value("StartDate"));
        assertEquals("2026-11-30", request.value("EndDate"));
        PieChart chart = (PieChart) pie.findViewById(R.id.pieChart);
        IPieDataSet set = chart.getData().getDataSet();
        assertEquals(2, set.getEntryCount());
        assertEquals("上海", set.getEntryForIndex(0).getLabel());
        assertEquals(10f, set.getEntryForIndex(0).getY(), 0.001);
        assertEquals("杭州", set.getEntryForIndex(1).getLabel());
        assertEquals(20f, set.getEntryForIndex(1).getY(), 0.001);
        assertEquals("合计：30.00", text(pie, R.id.all_tv));
        assertEquals(2, rows((ListView) pie.findViewById(R.id.lv_content)).size());

        chart.highlightValue(1, 0);
        FenXiDetailActivity detail = next(pie, FenXiDetailActivity.class);
        StubServer.Request list = waitForRequest("SummaryList");
        assertEquals("杭州", list.value("StartCity"));
        assertEquals("2026-11-01", list.value("StartDate"));
    }
}
