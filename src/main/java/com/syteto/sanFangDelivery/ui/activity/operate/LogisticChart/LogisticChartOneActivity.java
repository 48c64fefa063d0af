/*
 * Shows a line chart of daily totals per logistics company, a table of the same numbers and a
 * colour key, for the province, company filter and date range passed in the intent. initView reads
 * the extras and calls obtainData, and the web service reply goes to dealData. dealData computes
 * the y-axis ceiling, groups the rows by company, pads every company to the same list of dates and
 * sorts the groups. It then creates the chart and passes the padded lists to initChat/setData and
 * addRowAction. allType picks the count used everywhere: "件数" reads getNum, and any other value
 * reads getCountDanShu. The chart is count*300-100 pixels wide; buttons and pinch gestures move
 * countOne between 1 and countOrig, and allAction hands the lists to LogisticChartTwoActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsComSumReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp;
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SiteHLChartTitleBean;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Subscriber;

/**
 * 以日期按天统计
 */

public class LogisticChartOneActivity extends BizActivity implements OnChartValueSelectedListener {


    /**
     * 省份、物流企业和日期
     */
    private String province = "";
    private String logistic = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * 提货件数，提货单量标志位
     */
    private String allType = "";

    private LineChart lineChart;
    /**
     * Sets the maximum of both y axes. dealData replaces it before initChat reads it, so the
     * computed ceiling is what the chart uses.
     */
    private int maxValueOne = 100;

    /**
     * These fields are set and cleared by LogisticChartOneActivity$$ViewBinder, which is why they
     * are package-private and not final.
     */
    TextView start_tv;
    TextView end_tv;
    LinearLayout bgView;
    LinearLayout chartLL;
    ListView lv_content;

    /**
     * 图例适配器
     */
    private BaseAdapter titleAdapter;

    /**
     * 图例集合
     */
    private List<SiteHLChartTitleBean> titleBeans = new ArrayList<>();

    /**
     *请求得到的数据集合
     */
    private List<List<LogisticsComSumResp1>> arrayList = new ArrayList<>();

    /**
     * Holds the number of date columns the chart width currently allows, since the width is
     * countOne*300-100 px. For example, 1 column gives 200 px and 7 columns give 2000 px.
     */
    private int countOne = 0;

    /**
     * countOne默认值
     */
    private int countOrig = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_logistic_chart_one;
    }

    @Override
    protected void initView() {
        super.initView();

        // All five filters come from the launching intent; startTime and endTime are also shown on
        // screen and passed on by allAction.
        province = getIntent().getStringExtra("province");
        logistic = getIntent().getStringExtra("logistic");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        allType = getIntent().getStringExtra("allType");
        // allType only selects the title here, and a value that is neither of the two checked
        // strings leaves the title unchanged.
        if (allType.equals("件数"))
        {
            setTitle("物流件量图表");
        }
        else if (allType.equals("单数"))
        {
            setTitle("物流单量图表");
        }
        start_tv.setText(startTime);
        end_tv.setText(endTime);

        obtainData();

    }

    /**
     * Sends the credential header plus the province, company and date filters to the web service
     * as XML, then hands a successful reply to dealData.
     */
    private void obtainData() {
        LogisticsComSumReq req = new LogisticsComSumReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));

        header.setProvince(province);
        header.setLogisticsCom(logistic);//物流企业名称
        header.setStartDate(startTime);//查询时间段-开始时间
        header.setEndDate(endTime);//查询时间段-结束时间
        req.setReqHeader(header);
        Log.d("BranAcceptSumReq", province + " " + logistic + " " + startTime + "-" + endTime);

        // Operation 224 is the service call this screen uses. Its reply is delivered through the
        // Rx Subscriber, and failures only show an error dialog.
        this.webService.Execute(224, req.getStringXml(), new Subscriber<LogisticsComSumResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(LogisticsComSumResp resp) {
                // Only a reply whose flag equals "2" is drawn; any other flag is ignored and shows
                // no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    dealData(resp);
                }
            }
        });
    }

    /**
     * 查看全部数据
     */
    void allAction() {
        // Copies the outer list only; the inner per-company lists are the same objects used by
        // this screen's chart.
        List<List<LogisticsComSumResp1>> alls = new ArrayList<>();
        alls.addAll(arrayList);
        // The lists travel through a static field, not the intent, so it must be assigned before
        // startActivity.
        LogisticChartTwoActivity.obtainLists = alls;
        Intent intent = new Intent(this, LogisticChartTwoActivity.class);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        intent.putExtra("allType", allType);
        startActivity(intent);
    }

    /**
     * Turns the flat reply rows into one padded, sorted list per company and builds the chart and
     * table from them. Calling it again adds another chart to chartLL and more rows to bgView.
     */
    private void dealData(LogisticsComSumResp resp) {
        List<LogisticsComSumResp1> array = new ArrayList<>();
        // A null row list is treated as empty. That gives maxValue 0, maxValueOne 10 and the
        // default count of 5, so the chart is 1400 px wide with no lines.
        if (resp.getLogisticsComSumResp1s() != null) {
            array = resp.getLogisticsComSumResp1s();
        }
        //计算最大值
        int maxValue = 0;
        for (int i = 0; i < array.size(); i++) {
            LogisticsComSumResp1 item = array.get(i);
            int temp = 0;
            // Scans the column chosen by allType; a null count is taken as 0.
            if (allType.equals("件数"))
            {
                if (item.getNum() != null) {
                    temp = Integer.parseInt(item.getNum());
                }
            }
            else
            {
                if (item.getCountDanShu() != null) {
                    temp = Integer.parseInt(item.getCountDanShu());
                }
            }
            if (maxValue < temp) {
                maxValue = temp;
            }
        }
        //计算上限值
        int length = ("" + maxValue).length();
        float value = 0;
        if (length == 1) {
            value = 10;
        } else if (length == 2) {
            value = 10;
        } else if (length == 3) {
            value = 100;
        } else if (length == 4) {
            value = 1000;
        } else if (length == 5) {
            value = 10000;
        } else if (length == 6) {
            value = 100000;
        } else if (length == 7) {
            value = 1000000;
        } else if (length == 8) {
            value = 10000000;
        }

        // Rounds the maximum up to a multiple of the step. For example, 347 has 3 digits, so the
        // step is 100: 3.47 rounds up to 4, giving max 400.
        float shang = maxValue / value;
        int dd = (int) Math.ceil(shang);
        int max = (int) value * dd;
        // Adds headroom above the rounded maximum, picked by the digit count of max.
        int add = 10;
        if (("" + max).length() == 1) {
            add = 10;
        } else if (("" + max).length() == 2) {
            add = 50;
        } else if (("" + max).length() == 3) {
            add = 100;
        } else if (("" + max).length() == 4) {
            add = 500;
        } else if (("" + max).length() == 5) {
            add = 1000;
        } else if (("" + max).length() == 6) {
            add = 10000;
        } else if (("" + max).length() == 7) {
            add = 15000;
        } else if (("" + max).length() == 8) {
            add = 100000;
        }
        // Worked example: 347 gives max 400 plus 100, so 500. 73 gives 80 plus 50, so 130. 0 gives
        // 0 plus 10, so 10.
        maxValueOne = max + add;

        //按照物流企业分组
        Map<String, List<LogisticsComSumResp1>> result = new HashMap<>();
        for (LogisticsComSumResp1 detailResp : array) {
            String key = detailResp.getLogisticsCom();
            if (result.get(key) == null) {
                List<LogisticsComSumResp1> list = new ArrayList<>();
                list.add(detailResp);
                result.put(key, list);
            } else {
                result.get(key).add(detailResp);
            }
        }

        //按照最多的日期填充其它日期
        List<List<LogisticsComSumResp1>> listList = new ArrayList<>();
        for (Map.Entry<String, List<LogisticsComSumResp1>> entry : result.entrySet()) {
            listList.add(entry.getValue());
        }
        //日期最多的分组
        List<LogisticsComSumResp1> findList = new ArrayList<>();
        // Picks the company with the most rows; on a tie the first one met is kept, because the
        // test is strictly greater.
        for (int i = 0; i < listList.size(); i++) {
            List<LogisticsComSumResp1> item = listList.get(i);
            if (item.size() > findList.size()) {
                findList = item;
            }
        }
        // This company's dates, in its row order, become the shared x axis for every company.
        List<String> timeList = new ArrayList<>();
        for (LogisticsComSumResp1 item : findList) {
            timeList.add(item.getEntrustDate());
        }

        //按照最多的日期补齐其它物流企业数据，缺少的数据置0
        List<List<LogisticsComSumResp1>> newLists = new ArrayList<>();
        // Rebuilds each company's list in timeList order. Missing dates get a zero row, and rows
        // whose date is not in timeList are not carried over, so every list ends up the same
        // length.
        for (int i = 0; i < listList.size(); i++) {
            List<LogisticsComSumResp1> list = listList.get(i);
            List<LogisticsComSumResp1> newList = new ArrayList<>();
            for (int j = 0; j < timeList.size(); j++) {
                String time = timeList.get(j);
                LogisticsComSumResp1 findItem = findExitAction(list, time);
                if (findItem != null) {
                    newList.add(findItem);
                } else {
                    LogisticsComSumResp1 newItem = new LogisticsComSumResp1();
                    newItem.setNum("0");
                    newItem.setCountDanShu("0");
                    newItem.setEntrustDate(time);
                    // Every group holds at least one row, because groups are only created when a
                    // row is added, so get(0) has an element here.
                    newItem.setLogisticsCom(list.get(0).getLogisticsCom());
                    newList.add(newItem);
                }
            }
            newLists.add(newList);
        }

        //按照第一天的数量降序排序
        Collections.sort(newLists, new Comparator<List<LogisticsComSumResp1>>() {
            @Override
            public int compare(List<LogisticsComSumResp1> o1, List<LogisticsComSumResp1> o2) {
                LogisticsComSumResp1 one = o1.get(0);
                LogisticsComSumResp1 two = o2.get(0);
                float oneF = 0;

                if (allType.equals("件数"))
                {
                    if (one.getNum()!= null) {
                        oneF = Float.parseFloat(one.getNum());
                    }
                }
                else
                {
                    if (one.getCountDanShu()!= null) {
                        oneF = Float.parseFloat(one.getCountDanShu());
                    }
                }

                float twoF = 0;
                if (allType.equals("件数"))
                {
                    if (two.getNum()!= null) {
                        twoF = Float.parseFloat(two.getNum());
                    }
                }
                else
                {
                    if (two.getCountDanShu()!= null) {
                        twoF = Float.parseFloat(two.getCountDanShu());
                    }
                }

                // Returning 1 when o1 is smaller puts the company with the largest first-date
                // value first. Equal values keep their order, since Collections.sort is stable.
                if (oneF < twoF) {
                    return 1;
                } else if (oneF == twoF) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });

        //添加列
        int count = 5;
        // The column count is the number of shared dates, or 5 when there is no data.
        if (newLists.size() > 0) {
            count = newLists.get(0).size();
        }
        // countOne and countOrig start equal, so the chart starts at its widest; the zoom methods
        // never let countOne exceed countOrig.
        countOne = count;
        countOrig = count;
        int i = getDpi() / 160 * 120;
        lineChart = new LineChart(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(count * 300 - 100, LinearLayout.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        // The chart is added in code, not bound from the layout, so it exists only after the first
        // reply.
        chartLL.addView(lineChart);

        // initChat reads maxValueOne for the y axes, so the ceiling computation above must run
        // first.
        initChat(newLists);

        //添加行数据
        addRowAction(newLists);
        // Stored only now, so allAction sends an empty list if it is pressed before data arrives.
        arrayList = newLists;

        //设置事件
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                touchAction(event);
                // Returning false leaves the event unconsumed, so the chart's own drag, zoom and
                // selection handling still runs.
                return false;
            }
        });
    }

    //记录两个手指间初始距离
    private float startDis = 0;
    private PointF startPoint = new PointF();

    private void touchAction(MotionEvent event) {
        // Masking removes the pointer index bits, so ACTION_POINTER_DOWN is matched for any finger
        // after the first.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            //当屏幕上已经有一个点被按住，此时再按下其他点时候会触发
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the baseline finger gap that later move events are compared against.
                startDis = distance(event);
                break;
            case MotionEvent.ACTION_DOWN:
                startPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                float endDis = distance(event); // 结束距离
                // With one finger, distance returns 0 because index 1 does not exist, so a
                // one-finger move never resizes the chart.
                if (endDis > 10f) { // 两个手指间距离大于10像素
                    // A ratio above 1 means the fingers moved apart, which widens the chart;
                    // otherwise it narrows.
                    float scale = endDis / startDis;// 得到缩放倍数
                    Log.d("scarlll", scale + "");
                    if (scale > 1) {
                        bigScaleAction(scale);
                    } else {
                        smallScaleAction(scale);
                    }
                }
                break;
        }
    }

    /**
     * Returns the gap between the first two pointers, or 0 when the event has fewer than two,
     * since getX(1) then throws.
     */
    private float distance(MotionEvent event) {
        try {
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            /** 使用勾股定理返回两点之间的距离 */
            return (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 侧边放大事件
     */
    void bigAction() {
        countOne++;
        // Pressing at full width restores countOrig and returns without a resize. For example,
        // with countOrig 7 the count goes 7, 8, then back to 7.
        if (countOne > countOrig) {
            countOne = countOrig;
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, LinearLayout.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * Grows by the integer part of scale plus one on each move event; for example, scale 1.4 adds
     * 2 columns. Past countOrig it clamps to countOrig and resizes to that width.
     */
    private void bigScaleAction(float scale) {
        countOne+=(int)scale;
        countOne++;
        if (countOne > countOrig) {
            countOne = countOrig;
        }
        // Unlike bigAction, this resizes even after clamping, which simply reapplies the full
        // width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, LinearLayout.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * 侧边缩小事件
     */
    void smallAction() {
        countOne--;
        if (countOne < 1) {
            countOne = 1;
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, LinearLayout.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * A scale here is at most 1, so (int)scale is 0 unless it is exactly 1. Each move event
     * therefore usually removes one column, and at the floor of 1 it returns without resizing.
     */
    private void smallScaleAction(float scale) {
        countOne-=(int)scale;
        countOne--;
        if (countOne < 1) {
            countOne = 1;
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, LinearLayout.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * 查找指定日期的数据
     */
    private LogisticsComSumResp1 findExitAction(List<LogisticsComSumResp1> itemList, String time) {
        for (LogisticsComSumResp1 item : itemList) {
            if (item.getEntrustDate().equals(time)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Configures the chart, legend and axes, loads the series and attaches the marker; it needs
     * lineChart created and maxValueOne computed.
     */
    private void initChat(final List<List<LogisticsComSumResp1>> lists) {
        lineChart.setOnChartValueSelectedListener(this);
        //关闭描述
        lineChart.getDescription().setEnabled(false);
        //是否响应点击事件
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        //启用拖动平移
        lineChart.setDragEnabled(true);
        //启用缩放
        lineChart.setScaleEnabled(true);
        //无背景网格
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        //动画
        lineChart.animateX(1000);

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.titleBg));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The built-in legend is hidden because lv_content shows the colour key built in setData.
        l.setEnabled(false);
        l.setDrawInside(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.titleBg));
        //x轴的竖线
        xAxis.setDrawGridLines(false);
        //轴是否显示
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps x labels on whole indexes, which the formatter below maps to
        // dates.
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    // Every series shares the same date order, so the first series' date at index
                    // value labels the column for all of them. An index out of range gives an
                    // empty label.
                    return lists.get(0).get((int) value).getEntrustDate();
                } catch (Exception e) {
                    return "";
                }
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        // Both axes get the same 0 to maxValueOne range, so lines on either side use the same
        // scale.
        leftAxis.setAxisMaximum(maxValueOne);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(Color.BLACK);
        rightAxis.setAxisMaximum(maxValueOne);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);

        //设置数据
        setData(lists);

        // The marker is given the same padded lists as the chart.
        LogisticMarker mv = new LogisticMarker(this, lists, lineChart);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    private void setData(List<List<LogisticsComSumResp1>> lists) {

        // Existing data sets have their values replaced by index. Otherwise new sets are built,
        // which is the path taken for the chart newly created in dealData.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {

            for (int i = 0; i < lists.size(); i++) {
                List<LogisticsComSumResp1> list = lists.get(i);
                LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                ArrayList<Entry> values = new ArrayList<Entry>();

                Entry entry;
                for (int j = 0; j < list.size(); j++) {

                    if (allType.equals("件数"))
                    {
                        entry = new Entry(j, Float.parseFloat(list.get(j).getNum()));
                    }
                    else
                    {
                        entry = new Entry(j, Float.parseFloat(list.get(j).getCountDanShu()));
                    }

                    values.add(entry);
                }
                set.setValues(values);
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {

            List<ILineDataSet> setList = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                List<LogisticsComSumResp1> list = lists.get(i);
                ArrayList<Entry> values = new ArrayList<Entry>();

                Entry entry;
                for (int j = 0; j < list.size(); j++) {
                    if (allType.equals("件数"))
                    {
                        // The x value is the date index, and the y value is the count chosen by
                        // allType; padded rows hold "0".
                        entry = new Entry(j, Float.parseFloat(list.get(j).getNum()));
                    }
                    else
                    {
                        entry = new Entry(j, Float.parseFloat(list.get(j).getCountDanShu()));
                    }
                    // The source row is stored on the entry, so each point carries its company and
                    // date.
                    entry.setData(list.get(j));
                    values.add(entry);
                }
                //点数据
                LineDataSet set = new LineDataSet(values, list.get(0).getLogisticsCom());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                // Each series gets a random opaque colour, so colours differ between visits and
                // two series can look alike.
                Random random = new Random();
                int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                set.setColor(color);
                set.setCircleColor(getResources().getColor(R.color.titleBg));
                set.setLineWidth(2f);
                set.setCircleRadius(3f);
                set.setValueTextColor(getResources().getColor(R.color.black));
                set.setFillAlpha(65);
                set.setFillColor(ColorTemplate.getHoloBlue());
                set.setHighLightColor(getResources().getColor(R.color.moneyColor));
                set.setDrawCircleHole(false);
                setList.add(set);

                //标题数据
                SiteHLChartTitleBean bean = new SiteHLChartTitleBean(list.get(0).getLogisticsCom(), color);
                titleBeans.add(bean);
            }

            LineData data = new LineData(setList);
            data.setValueTextColor(getResources().getColor(R.color.accent));
            data.setValueTextSize(9f);
            // setTitleData runs only in this branch, so the colour key is built when data sets are
            // first created.
            lineChart.setData(data);

            //标题
            setTitleData(titleBeans);
        }
    }

    /**
     * 添加行数据
     */
    private void addRowAction(List<List<LogisticsComSumResp1>> listList) {

        // Builds one horizontal row per company in sorted order; the columns line up because every
        // list follows the same date order.
        for (int i = 0; i < listList.size(); i++) {
            List<LogisticsComSumResp1> list = listList.get(i);
            LinearLayout linearLayout = new LinearLayout(this);
            // The first row uses a header layout with an extra label, and only its cells also show
            // the dates.
            if (i == 0) {
                View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item2, null);
                TextView titleTV = (TextView) v.findViewById(R.id.title_tv);
                TextView titleTV1 = (TextView) v.findViewById(R.id.title_tv1);
                titleTV.setText(list.get(0).LogisticsCom);
                titleTV1.setText("物流");
                linearLayout.addView(v);
            } else {
                View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item5, null);
                TextView titleTV = (TextView) v.findViewById(R.id.title_tv);
                titleTV.setText(list.get(0).LogisticsCom);
                linearLayout.addView(v);
            }

            for (int j = 0; j < list.size(); j++) {
                LogisticsComSumResp1 item = list.get(j);
                if (i == 0) {
                    View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item1, null);
                    TextView timeTV = (TextView) v.findViewById(R.id.time_tv);
                    TextView numTV = (TextView) v.findViewById(R.id.num_tv);
                    String time = "";
                    // Shows the date from its sixth character on; a null date, or one of five
                    // characters or fewer, shows empty.
                    if (item.getEntrustDate() != null && item.getEntrustDate().length() > 5) {
                        time = item.getEntrustDate().substring(5, item.getEntrustDate().length());
                    }
                    timeTV.setText(time);
                    if (allType.equals("件数"))
                    {
                        numTV.setText(item.getNum());
                    }
                    else
                    {
                        numTV.setText(item.getCountDanShu());
                    }
                    linearLayout.addView(v);
                } else {
                    View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item4, null);
                    TextView numTV = (TextView) v.findViewById(R.id.num_tv);
                    if (allType.equals("件数"))
                    {
                        numTV.setText(item.getNum());
                    }
                    else
                    {
                        numTV.setText(item.getCountDanShu());
                    }
                    linearLayout.addView(v);
                }
            }
            // Rows are appended to bgView, so any earlier rows stay in place.
            bgView.addView(linearLayout);
        }
    }

    private void setTitleData(List<SiteHLChartTitleBean> list) {
        // The adapter keeps the list passed in, which is the titleBeans field filled in setData.
        titleAdapter = new CommonAdapter<SiteHLChartTitleBean>(this, R.layout.site_hl_chart_item3, list) {
            @Override
            protected void convert(ViewHolder viewHolder, SiteHLChartTitleBean item, int position) {
                View bgView = viewHolder.getView(R.id.bg_view);
                TextView titleTV = viewHolder.getView(R.id.title_tv);
                bgView.setBackgroundColor(item.getColorInt());
                titleTV.setText(item.getTitle());
            }
        };
        lv_content.setAdapter(titleAdapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        // Pans the chart over 500 ms to centre the tapped point, using the y axis its data set is
        // attached to.
        lineChart.centerViewToAnimated(e.getX(), e.getY(), lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
