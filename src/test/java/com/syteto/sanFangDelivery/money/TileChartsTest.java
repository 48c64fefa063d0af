/*
 * Drives the site and logistics chart screens against a stub server. Each test opens a chooser
 * from its menu tile, types a date range and taps query, then reads the LineChart that the chart
 * screen adds to chart_ll. SITE_SUMS is the shared branch reply, with three rows over two sites
 * and two dates. chartOf holds the open-type-query path that the site tests reuse, and lineChart
 * finds the chart. The chooser's CityInfo request is awaited before typing, and the chart's own
 * request is awaited before any chart is read.
 */
package com.syteto.sanFangDelivery.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteChart.SiteHLChartActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteChart.SiteHLChartFirstActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteChart.SiteHLChartSecondActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 网点件量/单量图表 and 物流件量/单量图表: a period chosen, the line chart fed with the server's counts. */
public class TileChartsTest extends MoneyTestCase {

    /**
     * Each row gives a site, a date, a CountDanShu and a Num. The pieces chart reads Num (9 for 杭州
     * on the 1st) and the waybills chart reads CountDanShu (4 for the same row). Pieces per date
     * total 5+9=14 on the 1st and 7 on the 2nd.
     */
    private static final String SITE_SUMS = "<BranAcceptSum><HEADER><Flag>2</Flag></HEADER>"
            + "<InfoDetail><Branch>上海</Branch><EntrustDate>2026-10-01</EntrustDate><CountDanShu>1</CountDanShu><Num>5</Num></InfoDetail>"
            + "<InfoDetail><Branch>上海</Branch><EntrustDate>2026-10-02</EntrustDate><CountDanShu>2</CountDanShu><Num>7</Num></InfoDetail>"
            + "<InfoDetail><Branch>杭州</Branch><EntrustDate>2026-10-01</EntrustDate><CountDanShu>4</CountDanShu><Num>9</Num></InfoDetail>"
            + "</BranAcceptSum>";

    @Test
    public void sitePiecesChartIsFedForThePeriodChosen() throws Exception {
        // The reply is set before the chooser opens, so the chart screen's request is answered
        // with SITE_SUMS whenever it goes out.
        server.setReply("BranAcceptSum", SITE_SUMS);
        SiteHLChartActivity chooser = open(SiteHLChartActivity.class, tile("网点件量图表"));
        waitForRequest("CityInfo");
        type(chooser, R.id.tv_startTime, "2026-10-01");
        type(chooser, R.id.tv_endtime, "2026-10-02");
        tap(chooser, R.id.query_btn);
        // The started intent is opened by hand rather than followed, so its allType extra can be
        // checked first; 件数 goes with the pieces tile.
        Intent intent = nextStarted(chooser);
        assertEquals("件数", intent.getStringExtra("allType"));
        SiteHLChartFirstActivity chart = open(SiteHLChartFirstActivity.class, intent);

        // No site is picked on the chooser, so Station goes as 全部 along with the typed range.
        StubServer.Request request = waitForRequest("BranAcceptSum");
        assertEquals("2026-10-01", request.value("StartDate"));
        assertEquals("2026-10-02", request.value("EndDate"));
        assertEquals("全部", request.value("Station"));
        LineChart line = lineChart(chart);
        // One line a site over the dates of the longest, the busiest first: 杭州 has no figure for
        // the 2nd, so it gets 0 there.
        ILineDataSet first = line.getData().getDataSetByIndex(0);
        assertEquals("杭州", first.getLabel());
        // Index 0 is the 1st and index 1 the 2nd; 杭州 reported 9 pieces, and only on the 1st.
        assertEquals(9f, first.getEntryForIndex(0).getY(), 0.001);
        assertEquals(0f, first.getEntryForIndex(1).getY(), 0.001);
        ILineDataSet second = line.getData().getDataSetByIndex(1);
        assertEquals("上海", second.getLabel());
        // 上海's entry for the 2nd is its Num of 7, not its CountDanShu of 2, since this is the
        // pieces chart.
        assertEquals(7f, second.getEntryForIndex(1).getY(), 0.001);

        // 全部: one line of the sites' sums a date.
        tap(chart, R.id.all_btn);
        SiteHLChartSecondActivity all = next(chart, SiteHLChartSecondActivity.class);
        ILineDataSet sums = lineChart(all).getData().getDataSetByIndex(0);
        assertEquals("汇总", sums.getLabel());
        // The sums are gathered into a set, so only the values are checked, not their order by
        // date: 5+9=14 on the 1st and 7+0=7 on the 2nd.
        java.util.Set<Float> values = new java.util.HashSet<>();
        for (int i = 0; i < sums.getEntryCount(); i++) {
            values.add(sums.getEntryForIndex(i).getY());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(14f, 7f)), values);
    }

    @Test
    public void siteWaybillsChartCountsWaybillsNotPieces() throws Exception {
        server.setReply("BranAcceptSum", SITE_SUMS);
        Intent intent = tile("网点单量图表");
        // The tile's intent already carries 单数, and with it the chart takes CountDanShu instead of
        // Num.
        assertEquals("单数", intent.getStringExtra("allType"));
        SiteHLChartFirstActivity chart = chartOf(intent, "2026-10-01", "2026-10-02");
        ILineDataSet first = lineChart(chart).getData().getDataSetByIndex(0);
        assertEquals("杭州", first.getLabel());
        // 杭州's first entry is its CountDanShu of 4, where the pieces chart shows 9.
        assertEquals(4f, first.getEntryForIndex(0).getY(), 0.001);
    }

    /** 全部 over a period the server has no counts for opens on an empty chart. */
    @Test
    public void siteSumsOfAPeriodWithNoCountsOpenEmpty() throws Exception {
        // The reply has the header and no InfoDetail rows.
        server.setReply("BranAcceptSum", "<BranAcceptSum><HEADER><Flag>2</Flag></HEADER></BranAcceptSum>");
        SiteHLChartFirstActivity chart = chartOf(tile("网点件量图表"), "2026-10-01", "2026-10-02");
        tap(chart, R.id.all_btn);
        SiteHLChartSecondActivity all = next(chart, SiteHLChartSecondActivity.class);
        // The 全部 screen still builds chart data, but with no data set in it at all.
        assertEquals(0, lineChart(all).getData().getDataSetCount());
    }

    @Test
    public void siteChartKeepsADateOnlyOneSiteReported() throws Exception {
        server.setReply("BranAcceptSum", "<BranAcceptSum><HEADER><Flag>2</Flag></HEADER>"
                + "<InfoDetail><Branch>上海</Branch><EntrustDate>2026-10-01</EntrustDate><CountDanShu>1</CountDanShu><Num>5</Num></InfoDetail>"
                + "<InfoDetail><Branch>上海</Branch><EntrustDate>2026-10-02</EntrustDate><CountDanShu>1</CountDanShu><Num>7</Num></InfoDetail>"
                + "<InfoDetail><Branch>杭州</Branch><EntrustDate>2026-10-01</EntrustDate><CountDanShu>1</CountDanShu><Num>9</Num></InfoDetail>"
                + "<InfoDetail><Branch>杭州</Branch><EntrustDate>2026-10-03</EntrustDate><CountDanShu>1</CountDanShu><Num>3</Num></InfoDetail>"
                + "</BranAcceptSum>");
        // Three dates across two sites: 上海 reports the 1st and 2nd, 杭州 the 1st and 3rd, so neither
        // site alone covers the whole range.
        SiteHLChartFirstActivity chart = chartOf(tile("网点件量图表"), "2026-10-01", "2026-10-03");
        // Each site's line runs over all three dates, 0 where it reported nothing; each sums to 12.
        for (int i = 0; i < 2; i++) {
            ILineDataSet set = lineChart(chart).getData().getDataSetByIndex(i);
            assertEquals(3, set.getEntryCount());
            // Sums are compared rather than single entries, so the check holds whichever site sits
            // at index 0: 上海 5+7+0 and 杭州 9+0+3 both give 12.
            float sum = 0;
            for (int j = 0; j < 3; j++) {
                sum += set.getEntryForIndex(j).getY();
            }
            assertEquals(12f, sum, 0.001);
        }
    }

    @Test
    public void aPeriodOfMoreThan31DaysIsRefused() throws Exception {
        SiteHLChartActivity chooser = open(SiteHLChartActivity.class, tile("网点件量图表"));
        waitForRequest("CityInfo");
        type(chooser, R.id.tv_startTime, "2026-10-01");
        // Oct 1 to Nov 1 is 32 days counting both ends, one past the limit the toast names.
        type(chooser, R.id.tv_endtime, "2026-11-01");
        tap(chooser, R.id.query_btn);
        assertEquals("折线图最多只能查31天的信息", latestToast());
        // The chooser starts nothing, so no chart screen opens and no chart request goes out.
        assertNull(nextStarted(chooser));
    }

    @Test
    public void logisticsChartIsFedForThePeriodAndCompanyChosen() throws Exception {
        LogisticChartActivity chooser = open(LogisticChartActivity.class, tile("物流单量图表"));
        waitForRequest("LogisticsInfo");
        type(chooser, R.id.tv_startTime, "2026-10-01");
        type(chooser, R.id.tv_endtime, "2026-10-05");
        tap(chooser, R.id.query_btn);
        Intent intent = nextStarted(chooser);
        assertEquals("单数", intent.getStringExtra("allType"));
        LogisticChartOneActivity chart = open(LogisticChartOneActivity.class, intent);

        StubServer.Request request = waitForRequest("LogisticsComSum");
        assertEquals("2026-10-01", request.value("StartDate"));
        assertEquals("2026-10-05", request.value("EndDate"));
        // No province is picked on the chooser, so Province goes as 全部.
        assertEquals("全部", request.value("Province"));
        LineChart line = lineChart(chart);
        assertEquals(2, line.getData().getDataSetCount());
        // The reply's two companies, the busier first, each with its waybill count.
        assertEquals("示例2", line.getData().getDataSetByIndex(0).getLabel());
        assertEquals(2f, line.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001);
    }

    /** Opens the chooser from a tile, asks for the period and returns the chart it opens. */
    private SiteHLChartFirstActivity chartOf(Intent tile, String from, String to) throws Exception {
        // These are the same steps as the first site test without its extra checks; the tile
        // intent passed in decides between pieces and waybills.
        SiteHLChartActivity chooser = open(SiteHLChartActivity.class, tile);
        waitForRequest("CityInfo");
        type(chooser, R.id.tv_startTime, from);
        type(chooser, R.id.tv_endtime, to);
        tap(chooser, R.id.query_btn);
        SiteHLChartFirstActivity chart = next(chooser, SiteHLChartFirstActivity.class);
        // Waiting for BranAcceptSum before returning means callers read the chart only after its
        // data request has been answered.
        waitForRequest("BranAcceptSum");
        return chart;
    }

    /** The line chart the chart screens add into their chart_ll. */
    private static LineChart lineChart(android.app.Activity screen) {
        // The chart is found among chart_ll's children by its type, not by an id of its own.
        ViewGroup holder = (ViewGroup) screen.findViewById(R.id.chart_ll);
        for (int i = 0; i < holder.getChildCount(); i++) {
            if (holder.getChildAt(i) instanceof LineChart) {
                return (LineChart) holder.getChildAt(i);
            }
        }
        // A screen with no LineChart in chart_ll fails the test with this message instead of
        // returning null.
        throw new AssertionError("no line chart");
    }
}
