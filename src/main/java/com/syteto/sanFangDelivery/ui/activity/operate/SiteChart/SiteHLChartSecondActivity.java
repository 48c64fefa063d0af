/*
 * Shows a line chart and a table of per-date totals for the chosen period. initView reads start,
 * end and allType from the intent. obtainData then merges every list in the static obtainLists,
 * groups the records by entrust date, sums num and countDanShu per date into one summary record,
 * sorts them by date and derives the y-axis ceiling. It sizes a new LineChart to the number of
 * dates, configures it in initChat (which calls setData, and setData fills the series list through
 * setTitleData), and builds the table rows in addRowAction. The buttons and two-finger pinches
 * change countOne, which widens or narrows the chart's layout width.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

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
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SiteHLChartTitleBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SiteHLChartSecondActivity extends BizActivity implements OnChartValueSelectedListener {
    private LineChart lineChart;    // 折线图
    /**
     * Y-axis maximum for both axes; obtainData replaces the 100 before initChat reads it.
     */
    private int maxValueOne = 100;
    /**
     * Holds one entry per series created in setData, pairing the branch label with that series'
     * random line color; it backs the list in lv_content.
     */
    private List<SiteHLChartTitleBean> titleBeans = new ArrayList<>(); //标题
    TextView start_tv;
    TextView end_tv;
    LinearLayout bgView;
    LinearLayout chartLL;
    ListView lv_content;
    private BaseAdapter titleAdapter;

    private String start = "", end = "", allType = "";
    /**
     * Static, and read only in obtainData: whatever lists it holds when the view is set up are
     * merged into the chart.
     */
    public static List<List<BranAcceptSumResp1>> obtainLists = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_hlchart_second;
    }

    @Override
    protected void initView() {
        super.initView();
        // allType must be present because it is compared with equals below, and a missing extra
        // throws there. The value 件数 selects the num field throughout this class; any other value
        // selects countDanShu. A title is set only for the two known values.
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        allType = getIntent().getStringExtra("allType");
        start_tv.setText(start);
        end_tv.setText(end);
        if (allType.equals("件数")) {
            setTitle("网点件量图表汇总");
        } else if (allType.equals("单数")) {
            setTitle("网点单量图表汇总");
        }
        obtainData();
    }

    private void obtainData() {
        // Flattens all source lists so that records of one date from different lists land in the
        // same group.
        List<BranAcceptSumResp1> allList = new ArrayList<>();
        for (List<BranAcceptSumResp1> reqs : obtainLists) {
            for (BranAcceptSumResp1 res : reqs) {
                allList.add(res);
            }
        }
        // Groups records by entrust date string, and a null date becomes its own group under the
        // null key. A HashMap keeps no order, so date order is restored by the sort further down.
        Map<String, List<BranAcceptSumResp1>> result = new HashMap<>();
        for (BranAcceptSumResp1 detailResp : allList
                ) {
            String key = detailResp.getEntrustDate();
            if (result.get(key) == null) {      //  通过键值获取值，不为null则说明map中已经存在该键值
                List<BranAcceptSumResp1> list = new ArrayList<>();
                list.add(detailResp);
                result.put(key, list);      //  若map中不存在，则以此键值添加并new 一个值list，加入到result中
            } else {
                result.get(key).add(detailResp);
            }
        }

        List<List<BranAcceptSumResp1>> listList = new ArrayList<>();
        Iterator iter = result.entrySet().iterator();//对map进行遍历
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            List<BranAcceptSumResp1> mapV = (List<BranAcceptSumResp1>) entry.getValue();
            listList.add(mapV);
        }
        // Builds one summary record per date, labelled 汇总, whose num and countDanShu are sums over
        // that date's records. A null field counts as 0, while a non-numeric string makes parseInt
        // throw. For example, num values "3", null and "5" on one date give "8".
        List<BranAcceptSumResp1> array = new ArrayList<>();
        for (List<BranAcceptSumResp1> list : listList
                ) {
            BranAcceptSumResp1 newItem = new BranAcceptSumResp1();
            newItem.setBranch("汇总");
            newItem.setEntrustDate(list.get(0).getEntrustDate());
            int num = 0;
            int count = 0;
            for (BranAcceptSumResp1 item : list
                    ) {
                int temp = 0;
                if (item.getNum() != null) {
                    temp = Integer.parseInt(item.getNum());
                }
                num += temp;
                int temp1 = 0;
                if (item.getCountDanShu() != null) {
                    temp1 = Integer.parseInt(item.getCountDanShu());
                }
                count += temp1;
            }
            newItem.setNum("" + num);
            newItem.setCountDanShu("" + count);
            array.add(newItem);
        }
        // Largest summed value of the field chosen by allType; it stays 0 when there are no
        // records.
        int maxValue = 0;   //  最大值
        for (BranAcceptSumResp1 item : array
                ) {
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
        // Rounds the maximum up to a whole multiple of a power of ten chosen by its digit count,
        // then adds headroom chosen by the rounded value's digit count. For 347: 3 digits gives
        // step 100, 3.47 ceils to 4, max is 400, 3 digits adds 100, so the axis tops at 500. For
        // 0: max is 0, add is 10, top is 10.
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
        // value is a float, so the division keeps its fraction for the ceil below.
        float shang = maxValue / value;
        int dd = (int) Math.ceil(shang);
        int max = (int) value * dd;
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
        maxValueOne = max + add;
        // Orders records by date: dashes are removed and the remaining digits are compared as one
        // number, so a year-month-day string sorts chronologically. A null date counts as 0 and
        // sorts first; any other non-digit character makes parseDouble throw.
        Collections.sort(array, new Comparator<BranAcceptSumResp1>() {
            @Override
            public int compare(BranAcceptSumResp1 one, BranAcceptSumResp1 two) {
                double oneF = 0, twoF = 0;
                if (one.getEntrustDate() != null) {
                    oneF = Double.parseDouble(one.getEntrustDate().replaceAll("-", ""));
                }
                if (two.getEntrustDate() != null) {
                    twoF = Double.parseDouble(two.getEntrustDate().replaceAll("-", ""));
                }
                if (oneF > twoF) {
                    return 1;
                } else if (oneF == twoF) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // The chart and table take a list of series; here it holds only the summary series, so
        // countOne becomes the number of dates. With no dates there is no series and 5 stands.
        List<List<BranAcceptSumResp1>> lists = new ArrayList<>();
        if (array.size() > 0) {
            lists.add(array);
        }

        int countOne = 5;
        if (lists.size() > 0) {
            countOne = lists.get(0).size();
        }
        this.countOne = countOne;
        // countOrig keeps the date count as the upper limit for widening the chart.
        countOrig = countOne;
        int mmHight = getDpi() / 160 * 120;
        lineChart = new LineChart(this);
        // Width is countOne times 300 px less 100, so 4 dates give 1100 px; more columns give each
        // date more room.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(params3);
        // The chart is attached and sized before initChat and setData configure it.
        chartLL.addView(lineChart);
        initChat(lists);
        addRowAction(lists);
        // The listener returns false so the chart still receives the event and keeps its own drag,
        // zoom and highlight handling.
        lineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchAction(event);
                return false;
            }
        });
    }

    private void touchAction(MotionEvent event) {
        // Masking the action strips the pointer index, so a second finger going down arrives as
        // ACTION_POINTER_DOWN.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:      //手指按下
                startPoint.set(event.getX(), event.getY());     //滑动时的手指开始位置
                break;
            case MotionEvent.ACTION_POINTER_DOWN:  //第二个手指按下事件   多点触控时
                // startDis is measured once per pinch, when the second finger lands; every later
                // move compares against it.
                startDis = distance(event);                            //开始时候的距离
                break;
            case MotionEvent.ACTION_MOVE:       //滑动
                // With a single finger, distance returns 0, so the 10-pixel test below ignores
                // ordinary drags.
                float endDis = distance(event);// 结束距离
                if (endDis > 10f) {             //两指距离大于10个像素才有效
                    float scale = endDis / startDis;               // 放大倍数
                    Log.d("scarlll", scale + "");
                    // A ratio above 1 widens the chart; otherwise it narrows. In that case (int)
                    // of the ratio is 0, so each move event removes one column.
                    if (scale > 1) {
                        bigScaleAction(scale);
                    } else {
                        smallScaleAction(scale);
                    }
                }
                break;
            default:
                break;
        }
    }

    private PointF startPoint = new PointF();       //手指按下时的位置
    private float startDis = 0;             //开始时候的距离
    /**
     * countOne is the number of date columns the current width is sized for, kept between 1 and
     * countOrig; countOrig is the date count from obtainData.
     */
    private int countOne = 0;
    private int countOrig = 0;

    /**
     * 获取2个触点之间的距离
     */
    private float distance(MotionEvent event) {
        try {
            // getX(1) needs a second pointer; with one finger it throws, the catch logs it and 0
            // is returned.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    void bigAction() {
        // Widening one column at a time stops at countOrig; at the limit the count is restored and
        // the layout is left unchanged.
        countOne = (countOne + 1);
        if (countOne > countOrig) {
            countOne = countOrig;
            return;
        }
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(params3);
        lineChart.invalidate();
    }

    private void bigScaleAction(float scale) {
        // Spreading the fingers adds the integer part of the ratio plus one column per move event,
        // e.g. a ratio of 1.4 adds 2. The count is capped at the original date count, and a
        // capped step lays out at that width.
        countOne = (countOne + (int) scale);
        countOne = countOne + 1;
        if (countOne > countOrig) {
            countOne = countOrig;
        }
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(params3);
        lineChart.invalidate();
    }

    void smallAction() {
        // Narrowing one column at a time stops at 1; reaching the floor returns without laying the
        // chart out again.
        countOne = (countOne - 1);
        if (countOne < 1) {
            countOne = 1;
            return;
        }
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(params3);
        lineChart.invalidate();
    }

    private void smallScaleAction(float scale) {
        // Pinching in subtracts the integer part of the ratio plus one per move event; a ratio of
        // 0.6 removes one column. At the floor of 1 it returns without layout, so the chart keeps
        // the width of its last laid-out count.
        countOne = (countOne - (int) scale);
        countOne = countOne - 1;
        if (countOne < 1) {
            countOne = 1;
            return;
        }
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(countOne * 300 - 100, ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(params3);
        lineChart.invalidate();
    }

    /**
     * 初始化图表
     **/
    private void initChat(List<List<BranAcceptSumResp1>> lists) {
        // The activity itself receives selection callbacks; see onValueSelected.
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.getDescription().setEnabled(false);//设置右下角描述是否被启用
        lineChart.setTouchEnabled(true);
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));//设置背景色
        lineChart.animateX(1000);//X轴动画
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.titleBg));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        // The chart's own legend is off; series names appear instead in lv_content through
        // setTitleData.
        l.setEnabled(false);        //设置是否启用图例
        l.setDrawInside(false);

        // axis initial
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.titleBg));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps labels on whole x values, which are the list indexes used as x in
        // setData.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    // The x value is a point's index in the first series, so labels are that
                    // series' dates; an index outside it shows an empty label.
                    return lists.get(0).get((int) value).getEntrustDate();
                } catch (Exception e) {
                    return "";
                }
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);
        // Both axes share the ceiling from obtainData and start at 0, so both sides show the same
        // scale.
        leftAxis.setAxisMaximum(maxValueOne);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true);//设置网格
        leftAxis.setGranularityEnabled(true);//保证y轴坐标等分，若不等分，造成拖动后后断崖式跳跃。
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(Color.BLACK);
        rightAxis.setAxisMaximum(maxValueOne);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);
        // set data
        setData(lists);
        CustomMarker mv = new CustomMarker(this, lists, lineChart);
        // Set the marker to the chart
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }


    /**
     * 设置显示的数据
     */
    private void setData(List<List<BranAcceptSumResp1>> lists) {
        // A freshly created chart has no data, so the call from initChat takes the else branch.
        // This branch replaces the points of the dataset at the same index for each series and
        // then tells the chart to recompute.
        if (lineChart.getData() != null &&
                ((LineData) lineChart.getData()).getDataSetCount() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                List<BranAcceptSumResp1> values = lists.get(i);
                LineDataSet set1 = (LineDataSet) ((LineData) lineChart.getData()).getDataSetByIndex(i);
                ArrayList<Entry> values1 = new ArrayList<>();
                for (int j = 0; j < values.size(); j++) {
                    Entry entry;
                    if (allType.equals("件数")) {
                        // x is the index j, matching the axis formatter that maps an index back to
                        // a date; the y value parses the field chosen by allType.
                        entry = new Entry(j, Float.parseFloat(values.get(j).getNum()));
                    } else {
                        entry = new Entry(j, Float.parseFloat(values.get(j).getCountDanShu()));
                    }
                    values1.add(entry);
                }

                set1.setValues(values1);
            }
            ((LineData) lineChart.getData()).notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else { // create a dataset and give it a type

            List<ILineDataSet> setList = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                List<BranAcceptSumResp1> values = lists.get(i);
                ArrayList<Entry> values1 = new ArrayList<>();
                for (int j = 0; j < values.size(); j++) {
                    Entry entry;
                    if (allType.equals("件数")) {
                        entry = new Entry(j, Float.parseFloat(values.get(j).getNum()));
                    } else {
                        entry = new Entry(j, Float.parseFloat(values.get(j).getCountDanShu()));
                    }
                    // The source record is attached to the point so the marker can show its
                    // details.
                    entry.setData(lists.get(i).get(j));  // 自定义的MarkerView 需要展示的东西

                    values1.add(entry);
                }
                // The series label is the first record's branch, which is 汇总 for the summary
                // series built in obtainData.
                LineDataSet set1 = new LineDataSet(values1, values.get(0).getBranch());//参数是描述
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);//与y轴相关（不同y轴展示数不同）
                // Each series gets a random opaque color, so colors can differ between launches.
                // The same color is saved in the title bean so the list swatch matches the line.
                Random random = new Random();
                int colorInt = Color.argb(255, random.nextInt(256),
                        random.nextInt(256), random.nextInt(256));
                set1.setColor(colorInt);      //线条颜色
                set1.setCircleColor(getResources().getColor(R.color.titleBg));
                set1.setLineWidth(2f);
                set1.setCircleRadius(3f);
                set1.setValueTextColor(getResources().getColor(R.color.black));
                set1.setFillAlpha(65);//填充线于X轴的透明度
                set1.setFillColor(ColorTemplate.getHoloBlue());//填充区域的颜色
                set1.setHighLightColor(getResources().getColor(R.color.moneyColor));//竖线颜色
                set1.setDrawCircleHole(false);
                setList.add(set1);

                SiteHLChartTitleBean titleBean = new SiteHLChartTitleBean(values.get(0).getBranch(), colorInt);
                titleBeans.add(titleBean);
            }

            LineData data = new LineData(setList);
            data.setValueTextColor(getResources().getColor(R.color.accent));
            data.setValueTextSize(9f);
            // setTitleData runs only here, after all series are created, so the list shows each
            // series once.
            lineChart.setData(data);

            setTitleData(titleBeans);
        }
    }

    /**
     * Builds one horizontal row per series in bgView: a header cell, then one cell per date. The
     * first series' row uses layouts with date labels and the 汇总 caption; later rows use
     * value-only cells.
     */
    private void addRowAction(List<List<BranAcceptSumResp1>> lists) {
        for (int i = 0; i < lists.size(); i++) {
            List<BranAcceptSumResp1> list = lists.get(i);
            LinearLayout layout = new LinearLayout(this);
            if (i == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item2, null);
                TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
                TextView title_tv1 = (TextView) view.findViewById(R.id.title_tv1);
                title_tv.setText(list.get(0).Branch);
                title_tv1.setText("汇总");
                layout.addView(view);
            } else {
                View view = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item5, null);
                TextView title_tv = (TextView) view.findViewById(R.id.title_tv);
                title_tv.setText(list.get(0).Branch);
                layout.addView(view);
            }
            for (int j = 0; j < list.size(); j++) {
                final BranAcceptSumResp1 item = list.get(j);
                if (i == 0) {
                    View view = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item1, null);
                    TextView time_tv = (TextView) view.findViewById(R.id.time_tv);
                    TextView num_tv = (TextView) view.findViewById(R.id.num_tv);
                    String time = "";
                    // The label drops the first five characters of the date string; null dates or
                    // ones of five characters or fewer show empty.
                    if (item.getEntrustDate() != null && item.getEntrustDate().length() > 5) {
                        time = item.getEntrustDate().substring(5, item.getEntrustDate().length());
                    }
                    time_tv.setText(time);
                    // Cells show the same field the chart plots, chosen by allType.
                    if (allType.equals("件数")) {
                        num_tv.setText(item.getNum());
                    } else {
                        num_tv.setText(item.getCountDanShu());
                    }

                    layout.addView(view);
                } else {
                    View view = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item4, null);
                    TextView num_tv = (TextView) view.findViewById(R.id.num_tv);
                    if (allType.equals("件数")) {
                        num_tv.setText(item.getNum());
                    } else {
                        num_tv.setText(item.getCountDanShu());
                    }
                    layout.addView(view);
                }
            }
            bgView.addView(layout);
        }
    }

    private void setTitleData(List<SiteHLChartTitleBean> list) {
        // Each list row paints its swatch in the series color and shows the series label.
        titleAdapter = new CommonAdapter<SiteHLChartTitleBean>(this, R.layout.site_hl_chart_item3, list) {
            @Override
            protected void convert(ViewHolder holder, SiteHLChartTitleBean sp, int position) {
                View bg_view = holder.getView(R.id.bg_view);
                TextView title_tv = holder.getView(R.id.title_tv);
                bg_view.setBackgroundColor(sp.getColorInt());
                title_tv.setText(sp.getTitle());
            }
        };
        lv_content.setAdapter(titleAdapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        // Scrolls the chart so the tapped point is centered, animated over 500 ms, using the axis
        // of the dataset that holds the point.
        lineChart.centerViewToAnimated(e.getX(), e.getY(), ((LineData) lineChart.getData()).getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500L);
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

}
