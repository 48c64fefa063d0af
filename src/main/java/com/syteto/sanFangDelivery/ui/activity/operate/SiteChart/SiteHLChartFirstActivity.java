/*
 * Fetches per-branch pickup totals for a city, site and date range passed in by the caller, then
 * draws them as one line per branch on a horizontally sized chart beside a numeric table. Control
 * runs from view setup to a web-service request, whose successful reply goes to the data step.
 * That step groups rows by branch and pads every branch to a shared list of dates. It then sorts
 * the branches, sizes the chart and fills the chart, legend list and table. Either piece counts or
 * order counts are plotted, chosen by the type string received at launch. The shared list of
 * padded branches also feeds a second activity and pinch and button zoom, which change the chart's
 * width.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.BranAcceptSumReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp;
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SiteHLChartTitleBean;
import com.syteto.sanFangDelivery.ui.view.ScaleLayout;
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
 * <pre>
 *     desc   :网点件量/单量表
 * </pre>
 */

public class SiteHLChartFirstActivity extends BizActivity implements OnChartValueSelectedListener {
    /**
     * The five package-private view fields are filled by the generated binder before initView
     * runs.
     */
    TextView start_tv;
    TextView end_tv;
    LinearLayout bgView;
    ScaleLayout chartLL;
    ListView lv_content;
    private LineChart lineChart;
    private String city = "";
    private String site = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Chooses the plotted measure: "件数" selects piece counts (getNum), and any other value selects
     * order counts (getCountDanShu).
     */
    private String allType = "";
    /**
     * Top of both y axes, recomputed in dealData before the chart is configured.
     */
    private int maxValueOne = 100;
    private BaseAdapter titleAdapter;
    private List<SiteHLChartTitleBean> titleBeans = new ArrayList<>();
    /**
     * Padded per-branch lists, stored at the end of dealData and handed to the second activity by
     * allAction.
     */
    private List<List<BranAcceptSumResp1>> arrayList = new ArrayList<>();
    /**
     * countOne is the number of date slots the chart's width currently shows. countOrig is the
     * full slot count and the upper bound for zooming in.
     */
    private int countOne = 0;
    private int countOrig = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_hlchart_first;
    }

    @Override
    protected void initView() {
        super.initView();
        // Every extra is read from the launching intent. The type string picks the title, and a
        // value other than the two known ones leaves the title unchanged.
        city = getIntent().getStringExtra("city");
        site = getIntent().getStringExtra("site");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        allType = getIntent().getStringExtra("allType");
        if (allType.equals("件数")) {
            setTitle("网点件量图表");
        } else {
            if (allType.equals("单数")) {
                setTitle("网点单量图表");
            }
        }
        start_tv.setText(startTime);
        end_tv.setText(endTime);
        // The request uses the start and end times just read, so it must follow the extras.
        obtainData();
    }

    private void obtainData() {
        BranAcceptSumReq req = new BranAcceptSumReq();
        ReqHeader header = new ReqHeader();
        // The header carries the stored login, the send time, the app version and the saved user
        // id, plus the city, site and date range as query filters.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(SiteHLChartFirstActivity.this, "user_id"));
        header.setStation(city);
        header.setBranch(site);
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        req.setReqHeader(header);
        Log.d("BranAcceptSumReq", "station=" + city + ", branch=" + site + ", " + startTime + " - " + endTime);
        // Request code 223 selects the branch pickup-sum call. The response reaches the subscriber
        // below.
        webService.Execute(223, req.getStringXml(), new Subscriber<BranAcceptSumResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(BranAcceptSumResp resp) {
                // Only a reply whose header flag is "2" is processed. Any other flag is ignored
                // without a message, while a transport or parse failure shows an error dialog.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    dealData(resp);
                }
            }
        });
    }

    void allAction() {
        // A copy of the outer list goes into a static field of the second activity instead of the
        // intent. The inner branch lists are shared, not copied.
        List<List<BranAcceptSumResp1>> alls = new ArrayList<>();
        alls.addAll(arrayList);
        SiteHLChartSecondActivity.obtainLists = alls;
        Intent intent = new Intent(this, SiteHLChartSecondActivity.class);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        intent.putExtra("allType", allType);
        startActivity(intent);
    }

    /**
     * Reads the reply's rows, or an empty list if there are none, and derives the y-axis maximum.
     * It then groups, pads and sorts rows by branch, creates the chart and fills the chart, legend
     * and table.
     */
    private void dealData(BranAcceptSumResp resp) {
        List<BranAcceptSumResp1> array = new ArrayList<>();
        if (resp.getBranAcceptSumResp1s() != null) {
            array = resp.getBranAcceptSumResp1s();
        }
        int maxValue = 0;
        // Finds the largest count of the chosen measure. Missing counts are treated as 0.
        for (BranAcceptSumResp1 item : array) {
            int temp = 0;
            if (allType.equals("件数")) {
                if (item.getNum() != null) {
                    temp = Integer.parseInt(item.getNum());
                }
            } else {
                if (item.getCountDanShu() != null) {
                    temp = Integer.parseInt(item.getCountDanShu());
                }
            }
            if (maxValue < temp) {
                maxValue = temp;
            }
        }

        // Rounds the maximum up to a power-of-ten step, then adds headroom based on the rounded
        // value's digit count. For example, 237 has 3 digits, giving a step of 100; 2.37 rounds up
        // to 3, so max is 300 and 100 is added, for an axis top of 400. A maximum of 0 gives 0 +
        // 10 = 10.
        int length = (maxValue + "").length();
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
        float shang = (maxValue / value);
        int dd = (int) Math.ceil(shang);
        int max = (int) value * dd;
        int add = 10;
        if ((max + "").length() == 1) {
            add = 10;
        } else if ((max + "").length() == 2) {
            add = 50;
        } else if ((max + "").length() == 3) {
            add = 100;
        } else if ((max + "").length() == 4) {
            add = 500;
        } else if ((max + "").length() == 5) {
            add = 1000;
        } else if ((max + "").length() == 6) {
            add = 10000;
        } else if ((max + "").length() == 7) {
            add = 15000;
        } else if ((max + "").length() == 8) {
            add = 100000;
        }
        maxValueOne = max + add;
        //分类每个网点
        Map<String, List<BranAcceptSumResp1>> result = new HashMap<>();
        // Groups rows by branch name in a HashMap, so the group order is unspecified until the
        // sort below.
        for (BranAcceptSumResp1 detailResp : array) {
            String key = detailResp.getBranch();
            if (result.get(key) == null) {
                List<BranAcceptSumResp1> list = new ArrayList<>();
                list.add(detailResp);
                result.put(key, list);
            } else {
                result.get(key).add(detailResp);
            }
        }

        //筛选出最多日期的数据
        List<List<BranAcceptSumResp1>> listList = new ArrayList<>();
        for (Map.Entry<String, List<BranAcceptSumResp1>> entry : result.entrySet()) {
            listList.add(entry.getValue());
        }
        List<BranAcceptSumResp1> findList = new ArrayList<>();
        // Strict > means the first group found wins a tie in size. The shared x axis takes dates
        // from every group.
        for (int i = 0; i < listList.size(); i++) {
            List<BranAcceptSumResp1> item = listList.get(i);
            if (item.size() > findList.size()) {
                findList = item;
            }
        }
        //创建时间数组
        List<String> timeList = new ArrayList<>();
        // Every date in the response gets one slot, in response order.
        for (BranAcceptSumResp1 item : array) {
            if (!timeList.contains(item.getEntrustDate())) {
                timeList.add(item.getEntrustDate());
            }
        }

        //已及时间数组补全数据
        List<List<BranAcceptSumResp1>> newLists = new ArrayList<>();
        for (int i = 0; i < listList.size(); i++) {
            // Builds one entry per shared date for each branch. Dates the branch lacks get a
            // zero-count placeholder carrying that date and the branch's name. After this every
            // list has the same length and date order.
            List<BranAcceptSumResp1> list = listList.get(i);
            List<BranAcceptSumResp1> newList = new ArrayList<>();
            for (int j = 0; j < timeList.size(); j++) {
                String time = timeList.get(j);
                BranAcceptSumResp1 findItem = findExitAction(list, time);
                if (findItem != null) {
                    newList.add(findItem);
                } else {
                    BranAcceptSumResp1 newItem = new BranAcceptSumResp1();
                    newItem.setNum("0");
                    newItem.setCountDanShu("0");
                    newItem.setEntrustDate(time);
                    newItem.setBranch(list.get(0).getBranch());
                    newList.add(newItem);
                }
            }
            newLists.add(newList);
        }

        //对数据进行排序
        Collections.sort(newLists, new Comparator<List<BranAcceptSumResp1>>() {
            @Override
            public int compare(List<BranAcceptSumResp1> o1, List<BranAcceptSumResp1> o2) {
                BranAcceptSumResp1 one = o1.get(0);
                BranAcceptSumResp1 two = o2.get(0);
                float oneF = 0;
                if (allType.equals("件数")) {
                    if (one.getNum() != null) {
                        oneF = Float.parseFloat(one.getNum());
                    }
                } else {
                    if (one.getCountDanShu() != null) {
                        oneF = Float.parseFloat(one.getCountDanShu());
                    }
                }
                float twoF = 0;
                if (allType.equals("件数")) {
                    if (two.getNum() != null) {
                        twoF = Float.parseFloat(two.getNum());
                    }
                } else {
                    if (two.getCountDanShu() != null) {
                        twoF = Float.parseFloat(two.getCountDanShu());
                    }
                }
                if (oneF < twoF) {
                    return 1;
                }
                if (oneF == twoF) {
                    return 0;
                }
                return -1;
            }
        });


        // Slot count is the shared date count, or 5 when no branch exists. It sets both the
        // initial and the maximum zoom level.
        int count = newLists.size() > 0 ? newLists.get(0).size() : 5;

        countOne = count;
        countOrig = count;

        int i = (getDpi()) / 160 * 120;

        lineChart = new LineChart(this);
        // Chart width is 300 pixels per date minus 100. For example, 7 dates give 2000 pixels, and
        // the container is expected to scroll or scale that.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(count * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        chartLL.addView(lineChart);
        //设置图表
        initChat(newLists);
        //添加数据行
        addRowAction(newLists);
        //全局
        arrayList = newLists;

        // Returning false lets the chart's own drag and zoom handling still receive every event
        // after the pinch detection here.
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchAction(event);
                return false;
            }
        });
    }

    private void touchAction(MotionEvent event) {
        // The second finger going down records the starting span. Each move compares the current
        // span with it and widens or narrows the chart by the ratio.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDis = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float endDis = distance(event);// 结束距离
                // When there is no readable second pointer, distance yields 0, so single-finger
                // moves fail this check and do nothing.
                if (endDis > 10f) { // 两个手指并拢在一起的时候像素大于10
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

    private float startDis = 0;
    private PointF startPoint = new PointF();

    /**
     * 两点的距离
     */
    private float distance(MotionEvent event) {
        // Returns the Euclidean distance between the first two pointers. If reading them throws,
        // for example with one finger down, it returns 0.
        try {
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Adds one date slot of width per tap. At the full count the counter is put back and the
     * layout is left unchanged.
     */
    void bigAction() {
        countOne++;
        if (countOne > countOrig) {
            countOne = countOrig;
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    private void bigScaleAction(float xsInt) {
        countOne++;
        // Grows by 1 + (int) scale slots per event; for example, a scale of 1.4 adds 2. countOne
        // is held at or below countOrig, and a clamped step lays out at full width.
        countOne = countOne + (int) xsInt;
        if (countOne > countOrig) {
            countOne = countOrig;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * Removes one slot per tap, with a floor of one slot. At the floor, layout is skipped.
     */
    void smallAction() {
        countOne--;
        if (countOne < 1) {
            countOne = 1;
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * A pinch-in scale is usually below 1, so (int) gives 0 and each move event removes one slot.
     * A scale of exactly 1 reaches here and removes two.
     */
    private void smallScaleAction(float xsInt) {
        countOne--;
        countOne = countOne - (int) xsInt;
        if (countOne < 1) {
            countOne = 1;
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * Linear search for the branch's first row whose entrust date equals time. Returns null if
     * there is none, which tells the padding step to insert a zero row.
     */
    private BranAcceptSumResp1 findExitAction(List<BranAcceptSumResp1> itemList, String time) {
        for (BranAcceptSumResp1 title : itemList) {
            if (title.getEntrustDate().equals(time)) {
                return title;
            }
        }
        return null;
    }

    /**
     * Sets touch, drag and pinch behaviour, hides the description and legend, and formats the x
     * axis with dates. It caps both y axes at maxValueOne from 0, then loads data and attaches a
     * marker built from the same lists.
     */
    private void initChat(final List<List<BranAcceptSumResp1>> lists) {
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.getDescription().setEnabled(false);
        // enable scaling and dragging
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        //动画
        lineChart.animateX(1000);
        //图例
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.titleBg));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setEnabled(false);
        l.setDrawInside(false);
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.titleBg));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1);
        // X values are slot indices 0..n-1. Labels come from the first branch's dates, which match
        // every branch after padding. Indices outside the list are caught and show an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    return lists.get(0).get((int) value).getEntrustDate();
                } catch (Exception e) {
                    return "";
                }
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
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
        setData(lists);
        CustomMarker mv = new CustomMarker(this, lists, lineChart);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * If the chart already holds data sets, only their entries are replaced, matched to branches
     * by index. Otherwise new sets, colours and legend rows are created. dealData builds a fresh
     * chart each time, so its first call takes the second path.
     */
    private void setData(List<List<BranAcceptSumResp1>> lists) {
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                List<BranAcceptSumResp1> list = lists.get(i);
                LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                //设置数据
                ArrayList<Entry> values = new ArrayList<Entry>();
                for (int j = 0; j < list.size(); j++) {
                    Entry entry = null;
                    if (allType.equals("件数")) {
                        // This update path parses counts without a null check, unlike the creation
                        // path below, which treats null as 0.
                        entry = new Entry(j, Float.parseFloat(list.get(j).getNum()));
                    } else {
                        entry = new Entry(j, Float.parseFloat(list.get(j).getCountDanShu()));
                    }
                    values.add(entry);
                }
                set.setValues(values);
            }
            //设置数据
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            List<ILineDataSet> setList = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                List<BranAcceptSumResp1> list = lists.get(i);
                //设置数据
                ArrayList<Entry> values = new ArrayList<Entry>();
                for (int j = 0; j < list.size(); j++) {
                    Entry entry = null;
                    if (allType.equals("件数")) {
                        entry = new Entry(j, list.get(j).getNum() == null ? 0 : Float.parseFloat(list.get(j).getNum()));
                    } else {
                        entry = new Entry(j, list.get(j).getCountDanShu() == null ? 0 : Float.parseFloat(list.get(j).getCountDanShu()));
                    }
                    // The source row is attached to each entry so the marker can read its branch
                    // and counts when a point is highlighted.
                    entry.setData(list.get(j));
                    values.add(entry);
                }
                LineDataSet set = new LineDataSet(values, list.get(0).getBranch());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                Random random = new Random();
                // Each branch gets a random opaque colour. The same int is stored in the legend
                // bean, so the list swatch matches the line.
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

                // The legend beans accumulate in a field. setTitleData then shows the whole
                // accumulated list.
                SiteHLChartTitleBean bean = new SiteHLChartTitleBean(list.get(0).getBranch(), color);
                titleBeans.add(bean);
            }

            LineData data = new LineData(setList);
            data.setValueTextColor(getResources().getColor(R.color.accent));
            data.setValueTextSize(9f);
            lineChart.setData(data);

            setTitleData(titleBeans);
        }
    }

    /**
     * Adds one horizontal row per branch to the table, in the sorted order. The first row uses
     * layouts that also show the date column, and the rest show only counts, so every row lines up
     * with the first row's dates.
     */
    private void addRowAction(List<List<BranAcceptSumResp1>> listList) {
        for (int i = 0; i < listList.size(); i++) {
            List<BranAcceptSumResp1> list = listList.get(i);
            LinearLayout linearLayout = new LinearLayout(this);
            //添加标题
            if (i == 0) {
                View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item2, null);
                TextView titleTV = (TextView) v.findViewById(R.id.title_tv);
                titleTV.setText(list.get(0).Branch);
                linearLayout.addView(v);
            } else {
                View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item5, null);
                TextView titleTV = (TextView) v.findViewById(R.id.title_tv);
                titleTV.setText(list.get(0).Branch);
                linearLayout.addView(v);
            }
            //添加数据行
            for (int j = 0; j < list.size(); j++) {
                BranAcceptSumResp1 item = list.get(j);
                if (i == 0) {
                    View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item1, null);
                    TextView timeTV = (TextView) v.findViewById(R.id.time_tv);
                    TextView numTV = (TextView) v.findViewById(R.id.num_tv);
                    String time = "";
                    // Drops the first five characters of the date, such as a four-digit year and
                    // its separator. Dates five characters long or shorter show blank.
                    if (item.getEntrustDate() != null && item.getEntrustDate().length() > 5) {
                        time = item.getEntrustDate().substring(5, item.getEntrustDate().length());
                    }
                    timeTV.setText(time);
                    if (allType.equals("件数")) {
                        numTV.setText(item.getNum());
                    } else {
                        numTV.setText(item.getCountDanShu());
                    }
                    linearLayout.addView(v);
                } else {
                    View v = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item4, null);
                    TextView numTV = (TextView) v.findViewById(R.id.num_tv);
                    if (allType.equals("件数")) {
                        numTV.setText(item.getNum());
                    } else {
                        numTV.setText(item.getCountDanShu());
                    }
                    linearLayout.addView(v);
                }
            }
            bgView.addView(linearLayout);
        }
    }

    private void setTitleData(List<SiteHLChartTitleBean> list) {
        // Each legend row shows the branch's line colour as a background swatch next to its name.
        titleAdapter = new CommonAdapter<SiteHLChartTitleBean>(this, R.layout.site_hl_chart_item3, list) {
            @Override
            protected void convert(ViewHolder viewHolder, SiteHLChartTitleBean item, int position) {
                View bgView = viewHolder.getView(R.id.bg_view);
                TextView titleTV = (TextView) viewHolder.getView(R.id.title_tv);
                bgView.setBackgroundColor(item.getColorInt());
                titleTV.setText(item.getTitle());
            }
        };
        lv_content.setAdapter(titleAdapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        // Animates the view over 500 ms to centre on the picked point, using the axis its data set
        // is bound to.
        lineChart.centerViewToAnimated(e.getX(), e.getY(), lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
