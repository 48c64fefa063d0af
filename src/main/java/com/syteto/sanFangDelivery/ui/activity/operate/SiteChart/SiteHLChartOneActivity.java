/*
 * Shows a line chart and a per-branch list of quantities for one station, branch and date range
 * taken from the launching intent. initView stores those extras, fills the date labels and calls
 * obtainData, which sends a request under code 223 through the web service and passes a successful
 * response to dealData. dealData computes a rounded axis ceiling into maxValueOne, groups records
 * by branch and sorts the groups. It then calls initChat, which must run after maxValueOne is set
 * and configures the chart and its data sets, and addRowAction, which appends one block per branch
 * to bgView. Tapping a point centers the chart on it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteChart;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.BranAcceptSumReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp;
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Subscriber;

/**
 * 网点托运图表
 */

public class SiteHLChartOneActivity extends BizActivity implements OnChartValueSelectedListener {
    /**
     * These four views are assigned by the generated view binder from the layout IDs of the same
     * names.
     */
    TextView start_tv;
    TextView end_tv;
    LineChart lineChart;
    LinearLayout bgView;
    private String city = "";
    private String site = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * This is the top of both Y axes; the default of 100 stays only until dealData replaces it.
     */
    private int maxValueOne = 100;
    private int index = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_hlchart_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点货量图表");
        // getStringExtra returns null for an absent extra, which replaces the empty defaults, and
        // the values go unchanged into the request header.
        city = getIntent().getStringExtra("city");
        site = getIntent().getStringExtra("site");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        start_tv.setText(startTime);
        end_tv.setText(endTime);
        obtainData();
    }

    private void obtainData() {
        BranAcceptSumReq req = new BranAcceptSumReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setStation(city);
        reqHeader.setBranch(site);
        reqHeader.setStartDate(startTime);
        reqHeader.setEndDate(endTime);
        req.setReqHeader(reqHeader);
        Log.d("BranAcceptSumReq", "request sent");
        // The header is serialized to XML and sent under code 223, and the results come back
        // through an rx Subscriber.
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
            public void onNext(BranAcceptSumResp req) {
                // Only a header flag of "2" is handled; any other flag ends with no chart, no rows
                // and no dialog.
                if (req.getRespHeader().getFlag().equals("2")) {
                    dealData(req);
                }
            }
        });
    }

    /**
     * Turns the response into chart input. A null record list counts as empty, the largest
     * quantity sets the Y-axis ceiling, and records are grouped per branch in descending order of
     * each group's first quantity before the chart and rows are built.
     */
    private void dealData(BranAcceptSumResp req) {
        List<BranAcceptSumResp1> branAcceptSumResp1s = new ArrayList<>();
        if(req.getBranAcceptSumResp1s() != null) {
            branAcceptSumResp1s = req.getBranAcceptSumResp1s();
        }

        // 对最大值处理成合适的图表最大值
        int maxValue = 0;
        for(BranAcceptSumResp1 resp1 : branAcceptSumResp1s) {
            int cur = 0;
            if (resp1.getNum() != null) {
                // Quantities arrive as strings: a null counts as zero, while non-integer text
                // throws NumberFormatException out of onNext.
                cur = Integer.parseInt(resp1.getNum());
            }
            if (maxValue < cur) {
                maxValue = cur;
            }
        }
        // The digit count of the maximum picks a power of ten, and one- and two-digit values both
        // use 10; for example 347 has three digits, so devide is 100.
        int len = (maxValue +"").length();
        float devide = 0;
        if(len == 1) {
            devide = 10;
        } else if(len == 2) {
            devide = 10;
        } else if(len == 3) {
            devide = 100;
        } else if(len == 4) {
            devide = 1000;
        } else if(len == 5) {
            devide = 10000;
        } else if(len == 6) {
            devide = 100000;
        } else if(len == 7) {
            devide = 1000000;
        } else if(len == 8) {
            devide = 10000000;
        }
        // Rounds the maximum up to the next multiple of devide: 347 / 100 = 3.47, ceil gives 4, so
        // my = 400, and a maximum of 0 gives my = 0.
        float newValue =  (maxValue / devide);
        int m = (int)Math.ceil(newValue);
        int my = (int)devide * m;

        // This is headroom above the rounded maximum, chosen by the digit count of my. For example
        // 400 has three digits, so muc is 100 and maxValueOne becomes 500. A maximum of 7 rounds
        // to 10 and gets 50, giving 60, and an empty list gives 0 + 10.
        int muc = 10;
        if((my+"").length() == 1) {
            muc = 10;
        } else if((my+"").length() == 2) {
            muc = 50;
        } else if((my+"").length() == 3) {
            muc = 100;
        } else if((my+"").length() == 4) {
            muc = 500;
        } else if((my+"").length() == 5) {
            muc = 1000;
        } else if((my+"").length() == 6) {
            muc = 10000;
        } else if((my+"").length() == 7) {
            muc = 15000;
        } else if((my+"").length() == 8) {
            muc = 100000;
        }
        maxValueOne = my + muc;

        // 将同一网点的数组放在一起
        Map<String, List<BranAcceptSumResp1>> map = new HashMap<>();
        for(final  BranAcceptSumResp1 detailResp : branAcceptSumResp1s) {
            String key = detailResp.getBranch();
            if (map.get(key) == null) {
                List<BranAcceptSumResp1> sub = new ArrayList<>();
                sub.add(detailResp);
                map.put(key, sub);
            } else {
                map.get(key).add(detailResp);
            }
        }
        // HashMap iteration order is unspecified, so the sort below is what fixes the group order.
        List<List<BranAcceptSumResp1>> list = new ArrayList<>();
        Iterator iter = map.entrySet().iterator();
        while(iter.hasNext()){
            Map.Entry entry = (Map.Entry) iter.next();
            list.add((List<BranAcceptSumResp1>)entry.getValue());
        }
        // Sorts groups by the quantity of their first record, largest first; for example first
        // values 30, 80 and 5 give the order 80, 30, 5. Null quantities count as zero.
        Collections.sort(list, new Comparator<List<BranAcceptSumResp1>>() {
            @Override
            public int compare(List<BranAcceptSumResp1> one, List<BranAcceptSumResp1> two) {
                BranAcceptSumResp1 oneResp = one.get(0);
                BranAcceptSumResp1 twoResp = two.get(0);
                float oneValue = 0;
                if (oneResp.getNum() != null) {
                    oneValue = Float.parseFloat(oneResp.getNum());
                }
                float twoValue = 0;
                if (twoResp.getNum() != null) {
                    twoValue = Float.parseFloat(twoResp.getNum());

                }
                if (oneValue < twoValue) {
                    return 1;
                } else if (oneValue == twoValue) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        // initChat reads maxValueOne, so it has to follow the ceiling calculation above.
        initChat(list);
        addRowAction(list);
    }

    /**
     * Sets up interaction, legend, axes and marker around the grouped lists, then loads the data.
     * The listener registered first routes taps to onValueSelected.
     */
    private void initChat(final List<List<BranAcceptSumResp1>> lists) {
        lineChart.setOnChartValueSelectedListener(this);

        // no description text
        lineChart.getDescription().setEnabled(false);
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);

        lineChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(true);

        lineChart.setBackgroundColor(getResources().getColor(R.color.white));
        lineChart.animateX(1000);

        // get the legend
        Legend l = lineChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(11f);
        l.setTextColor(getResources().getColor(R.color.titleBg));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(true);

        // x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(getResources().getColor(R.color.titleBg));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // Granularity 1 keeps labels on whole X values, which the formatter below treats as record
        // positions.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels come only from the first group, which after sorting is the branch with
                // the largest first quantity. An index outside that group, such as x = 5 when it
                // has 3 records, throws and yields an empty label.
                try {
                    BranAcceptSumResp1 resp1 = lists.get(0).get((int)value);
                    return resp1.getEntrustDate();
                } catch (Exception e) {
                    return "";
                }
            }
        });

        // y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.BLACK);

        // Both Y axes share the ceiling from dealData and start at zero, so their scales match.
        leftAxis.setAxisMaximum(maxValueOne); // 最大值
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(true); // 是否画刻度线
        leftAxis.setGranularityEnabled(true);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextColor(Color.BLACK);
        rightAxis.setAxisMaximum(maxValueOne); // 最大值
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawGridLines(false); // 是否画刻度线
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);

        // The data is loaded before the marker is attached, and the marker receives the same
        // grouped lists and the chart.
        setData(lists);
        CustomMarker mv = new CustomMarker(this, lists, lineChart);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    /**
     * If the chart already holds data sets, replaces their entry values by group position and
     * notifies the chart; otherwise it builds one LineDataSet per group and sets them as new chart
     * data.
     */
    private void setData(List<List<BranAcceptSumResp1>> lists) {
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            for(int i = 0; i < lists.size(); i++) {
                List<BranAcceptSumResp1> list = lists.get(i);
                LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                ArrayList<Entry> values0 = new ArrayList<Entry>();
                for (int index = 0; index < list.size(); index++) {
                    // This path looks up existing sets by list position and parses getNum
                    // directly, and unlike the branch below it attaches no record to the entry.
                    Entry entry = new Entry(index, Float.parseFloat(list.get(index).getNum()));
                    values0.add(entry);
                }
                set.setValues(values0);
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // 获取所有的图表数据集
            List<ILineDataSet> listDataSet = new ArrayList<ILineDataSet>();
            for(int i = 0; i < lists.size(); i++) {
                List<BranAcceptSumResp1> list = lists.get(i);
                // 添加标记
                ArrayList<Entry> values0 = new ArrayList<Entry>();
                for (int index = 0; index < list.size(); index++) {
                    // X is the record's position in its group, not a date, so branches line up by
                    // index; a null quantity plots as 0.
                    Entry entry = new Entry(index, list.get(index).getNum() == null ? 0f : Float.parseFloat(list.get(index).getNum()));
                    // The source record travels with the entry, so code holding the Entry can
                    // reach its date and branch.
                    entry.setData(list.get(index));
                    values0.add(entry);
                }

                // The group's first record supplies the legend label, which is its branch name.
                LineDataSet set = new LineDataSet(values0, list.get(0).getBranch());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                // Each branch gets a fresh random opaque line color, so colors differ between runs
                // and two branches may come out alike.
                Random rnd = new Random();
                int color = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
                set.setColor(color);
                set.setCircleColor(getResources().getColor(R.color.titleBg));
                set.setLineWidth(2f);
                set.setCircleRadius(3f);
                set.setValueTextColor(getResources().getColor(R.color.black));
                set.setFillAlpha(65);
                set.setFillColor(ColorTemplate.getHoloBlue());
                set.setHighLightColor(getResources().getColor(R.color.moneyColor));
                set.setDrawCircleHole(false);
                listDataSet.add(set);
            }
            // create a data object with the datasets
            LineData data = new LineData(listDataSet);
            data.setValueTextColor(getResources().getColor(R.color.accent));
            data.setValueTextSize(9f);

            // set data
            lineChart.setData(data);
        }
    }

    // 动态添加图表的数据
    private void addRowAction(List<List<BranAcceptSumResp1>> lists) {
        // For each group in sorted order, builds a LinearLayout with a title view showing the
        // branch name, then one date and quantity view per record, and appends it to bgView.
        // Existing children of bgView are kept, so a second call would add the blocks again.
        for(int i = 0; i< lists.size(); i++) {
            List<BranAcceptSumResp1> list = lists.get(i);
            // A new LinearLayout defaults to horizontal orientation, so the title and record views
            // are laid out side by side.
            final LinearLayout linearLayout = new LinearLayout(this);
            View view = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item2,null);
            TextView titleTV = view.findViewById(R.id.title_tv);
            titleTV.setText(list.get(0).getBranch());
            linearLayout.addView(view);

            for(int j  = 0; j < list.size(); j++) {
                BranAcceptSumResp1 detail = list.get(j);
                View view1 = LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item1,null);
                TextView timeTV = view1.findViewById(R.id.time_tv);
                TextView numTV = view1.findViewById(R.id.num_tv);
                timeTV.setText(detail.getEntrustDate());
                numTV.setText(detail.getNum());
                linearLayout.addView(view1);
            }
            bgView.addView(linearLayout);
        }
    }

    /**
     * Fills a TableRow with the branch title and a grid of the group's records. The row is only
     * built here and is not added to any parent.
     */
    private void addTabRow(List<BranAcceptSumResp1> list) {
        final TableRow newRow = new TableRow(this);
        // 动态加载布局
        final View rowsView = View.inflate(this, R.layout.site_hl_chart_item, null);
        newRow.addView(rowsView);
        TextView titleTV = newRow.findViewById(R.id.title_tv);
        titleTV.setText(list.get(0).getBranch());
        MyGridView gridView = newRow.findViewById(R.id.gridview);
        loadSubData(list, gridView);
    }

    private void loadSubData(final List<BranAcceptSumResp1> lists, MyGridView gridView) {
        // The adapter reuses the item layout from addRowAction to show date and quantity per
        // record; a null item leaves the view unchanged.
        BaseAdapter adapter = new CommonAdapter<BranAcceptSumResp1>(this, R.layout.site_hl_chart_item1, lists) {
            @Override
            protected void convert(ViewHolder viewHolder, BranAcceptSumResp1 item, int position) {
                if(item != null) {
                    TextView timeTV = viewHolder.getView(R.id.time_tv);
                    TextView numTV = viewHolder.getView(R.id.num_tv);
                    timeTV.setText(item.getEntrustDate());
                    numTV.setText(item.getNum());
                }
            }
        };

        gridView.setAdapter(adapter);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());
        // Scrolls over 500 ms so the tapped point sits at the center, using the axis its data set
        // depends on; that is the left axis for every set built in setData.
        lineChart.centerViewToAnimated(e.getX(), e.getY(), ((LineData)lineChart.getData()).getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(),500);

    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }

}
