/*
 * Shows a user's income for a chosen date range. A spinner offers today, the last 7 days, the last
 * 30 days or a custom range from a popup; each choice sets start and end and calls obtainData,
 * except the custom one, which waits for the popup's confirm button. obtainData sends request 184
 * with the range in its header, and a response with flag "2" goes to dealData. dealData splits the
 * rows into a TC group and a DJTC group, fills two sets of summary labels and rebuilds, for each
 * group, a pie chart and a grid. A group with no positive entries is hidden. The view fields must
 * already be bound when initView runs.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GeRenShouYi;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.EmployeeIncomeReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.EmployeeIncomeResp;
import com.syteto.sanFangDelivery.network.response.EmployeeIncomeResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ZhuChuRow;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter1;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ShowTimePopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

/**
 * 个人收益
 */
public class GeRenSYActivity extends BizActivity implements OnChartValueSelectedListener {

    /**
     * The view fields are package-visible so the view binder can assign them directly.
     */
    Spinner date_sp;
    private List<String> dateList = new ArrayList<>();
    private SpinnerAdapter1 dateAdapter;
    private ShowTimePopView timePopView;
    /**
     * start and end are the range sent in the request header; both begin as
     * DateUtils.dateFormat(), the same value the "today" choice sets.
     */
    private String start = DateUtils.dateFormat();
    private String end = DateUtils.dateFormat();

    TextView all_tv1;
    TextView count_tv;
    TextView money_tv;
    TextView profit_tv;

    TextView count_tv1;
    TextView money_tv1;
    TextView profit_tv1;
    PieChart mChart1;
    MyGridView gridview1;
    PieChart mChart2;
    MyGridView gridview2;
    LinearLayout one_ll;
    LinearLayout two_ll;

    /**
     * Both adapters are replaced by new ones on each dealData call that shows their group.
     */
    private BaseAdapter adapter1, adapter2;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ge_ren_syactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("个人收益");
        // The list order must match the positions tested in the listener below: 0 today, 1 seven
        // days, 2 thirty days, 3 custom.
        dateList = Arrays.asList("当天", "近7天", "近30天", "选择日期");
        dateAdapter = new SpinnerAdapter1(dateList);
        date_sp.setAdapter(dateAdapter);
        // A Spinner normally reports its initial selection, position 0, once laid out, so the
        // first load of today's data comes from this callback.
        date_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    start = DateUtils.dateFormat();
                    end = DateUtils.dateFormat();
                    obtainData();
                } else if (position == 1) {
                    // getOtherDay(-7) and getOtherDay(-30) give the start of the range, and end
                    // stays at today's value.
                    start = DateUtils.getOtherDay(-7);
                    end = DateUtils.dateFormat();
                    obtainData();
                } else if (position == 2) {
                    start = DateUtils.getOtherDay(-30);
                    end = DateUtils.dateFormat();
                    obtainData();
                } else if (position == 3) {
                    // The custom choice fetches nothing here; obtainData runs only after the
                    // popup's confirm button sets start and end.
                    timePopView.show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The id array lists the two popup buttons whose clicks reach the listener below, which
        // tells them apart by view id.
        timePopView = new ShowTimePopView(this, new int[]{R.id.cancel_btn, R.id.sure_btn});
        timePopView.setOnCenterItemClickListener(new ShowTimePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTimePopView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    //取消
                    timePopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    //确定
                    start = timePopView.start_tv.getText().toString();
                    // The popup's text fields are taken as they are and go into the request header
                    // without any check.
                    end = timePopView.end_tv.getText().toString();
                    timePopView.dismiss();
                    obtainData();
                }
            }
        });
    }

    /**
     * Builds the request header from stored credentials, the current start and end, the send time,
     * the app version and the saved user id, then shows a loading dialog until a reply arrives.
     */
    private void obtainData() {
        EmployeeIncomeReq req = new EmployeeIncomeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setBanner("个人收益");
        header.setStartDate(start);
        header.setEndDate(end);
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is replaced by an empty string, so the header never
        // carries null in those fields.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Request code 184 selects the income query; getStringXml serializes the request for the
        // call.
        webService.Execute(184, req.getStringXml(), new Subscriber<EmployeeIncomeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the stack trace is printed and an error dialog is shown; the labels,
                // charts and grids keep what they showed before.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EmployeeIncomeResp resp) {
                // The dialog is dismissed before the flag check, so it closes on success and on a
                // server-side refusal alike.
                dismissDialog();
                // Only flag "2" counts as success; any other flag shows the server's message. A
                // successful reply whose row list is null leaves the screen unchanged.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getEmployeeIncomeResp1s() != null) {
                        dealData(resp);
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Totals the rows in one pass. Null TC, DJTC, Count or TotalMon count as zero, and a
     * non-numeric string throws NumberFormatException. Example: row A with TC 2.5, DJTC 0, Count
     * 3, TotalMon 100, and row B with TC 1, DJTC 4, Count 2, TotalMon 50, give all 7.50, group one
     * 5, 150.00 and 3.50, and group two 2, 50.00 and 4.00. Row B counts in both groups.
     */
    private void dealData(EmployeeIncomeResp resp) {
        float allF = 0;
        List<EmployeeIncomeResp1> data1 = new ArrayList<>();
        List<EmployeeIncomeResp1> data2 = new ArrayList<>();
        int count1 = 0, count2 = 0;
        float money1 = 0, money2 = 0;
        float profit1 = 0, profit2 = 0;
        for (EmployeeIncomeResp1 resp1 : resp.getEmployeeIncomeResp1s()) {
            float tc = 0, djtc = 0;
            if (resp1.getTC() != null) {
                tc = Float.parseFloat(resp1.getTC());
            }
            if (resp1.getDJTC() != null) {
                djtc = Float.parseFloat(resp1.getDJTC());
            }
            float temp = tc + djtc;
            // allF adds TC plus DJTC for every row, including zero or negative values, while the
            // groups below take only positive ones.
            allF += temp;

            // A row goes into data1 only if TC parsed above zero, which also means getTC() is
            // non-null for every row the chart code later parses.
            if (tc > 0) {
                data1.add(resp1);
            }
            if (djtc > 0) {
                data2.add(resp1);
            }
            int tempCount = 0;
            if (resp1.getCount() != null) {
                tempCount = Integer.parseInt(resp1.getCount());
            }
            float tempMoneyF = 0;
            if (resp1.getTotalMon() != null) {
                tempMoneyF = Float.parseFloat(resp1.getTotalMon());
            }
            // These reparse the same TC and DJTC strings as tc and djtc above, so the group tests
            // match the list membership tests.
            float tempTCF = 0, tempDJTCF = 0;
            if (resp1.getTC() != null) {
                tempTCF = Float.parseFloat(resp1.getTC());
            }
            if (resp1.getDJTC() != null) {
                tempDJTCF = Float.parseFloat(resp1.getDJTC());
            }
            if (tempTCF > 0) {
                count1 += tempCount;
                money1 += tempMoneyF;
                profit1 += tempTCF;
            }
            if (tempDJTCF > 0) {
                count2 += tempCount;
                money2 += tempMoneyF;
                profit2 += tempDJTCF;
            }
        }

        // String.format without a locale uses the device's default locale, so the decimal
        // separator can be a comma.
        all_tv1.setText(String.format("%.2f", allF));
        count_tv.setText(count1 + "");
        money_tv.setText(String.format("%.2f", money1));
        profit_tv.setText(String.format("%.2f", profit1));

        count_tv1.setText(count2 + "");
        money_tv1.setText(String.format("%.2f", money2));
        profit_tv1.setText(String.format("%.2f", profit2));

        // A group's chart and grid are rebuilt only when it has rows; a hidden group keeps its
        // previous chart data and adapter.
        if (data1.size() > 0) {
            initMpchat1(data1);
            setDataOne(data1);
            one_ll.setVisibility(View.VISIBLE);
        } else {
            one_ll.setVisibility(View.GONE);
        }
        if (data2.size() > 0) {
            initMpchat2(data2);
            setDataTwo(data2);
            two_ll.setVisibility(View.VISIBLE);
        } else {
            two_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps an inflated geren_shouyi_item in a ZhuChuRow and fills its three text views with the
     * row's raw Count, TotalMon and TC strings, unformatted.
     */
    private void addTabRow(EmployeeIncomeResp1 resp1) {
        ZhuChuRow row = new ZhuChuRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.geren_shouyi_item, null);
        row.addView(rowsView);

        TextView countTV1 = (TextView) row.findViewById(R.id.count_tv1);
        TextView moneyTV1 = (TextView) row.findViewById(R.id.money_tv1);
        TextView profitTV1 = (TextView) row.findViewById(R.id.profit_tv1);

        countTV1.setText(resp1.getCount());
        moneyTV1.setText(resp1.getTotalMon());
        profitTV1.setText(resp1.getTC());
    }

    /**
     * Builds and fills the row in the same way as addTabRow, from the same three fields.
     */
    private void addTabRow1(EmployeeIncomeResp1 resp1) {
        ZhuChuRow row = new ZhuChuRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.geren_shouyi_item, null);
        row.addView(rowsView);

        TextView countTV1 = (TextView) row.findViewById(R.id.count_tv1);
        TextView moneyTV1 = (TextView) row.findViewById(R.id.money_tv1);
        TextView profitTV1 = (TextView) row.findViewById(R.id.profit_tv1);

        countTV1.setText(resp1.getCount());
        moneyTV1.setText(resp1.getTotalMon());
        profitTV1.setText(resp1.getTC());
    }

    /**
     * Sets up the first pie chart as a ring whose centre shows the TC total. It adds one slice per
     * row, valued by TC and labelled with ConveyorCity, and places the legend vertically at the
     * top right outside the chart.
     */
    private void initMpchat1(List<EmployeeIncomeResp1> data) {
        // With percent values on, each slice shows its share of the summed TC rather than the raw
        // amount.
        mChart1.setUsePercentValues(true);
        mChart1.getDescription().setEnabled(false);
        mChart1.setExtraOffsets(5, 10, 5, 5);
        mChart1.setDragDecelerationFrictionCoef(0.95f);
        mChart1.setCenterText(generateCenterSpannableText1(data));
        mChart1.setDrawHoleEnabled(true);
        mChart1.setHoleColor(Color.WHITE);
        mChart1.setTransparentCircleColor(Color.WHITE);
        mChart1.setTransparentCircleAlpha(110);
        mChart1.setHoleRadius(58f);
        mChart1.setTransparentCircleRadius(61f);
        mChart1.setDrawCenterText(true);
        mChart1.setRotationAngle(0);
        mChart1.setRotationEnabled(true);
        mChart1.setHighlightPerTapEnabled(true);
        // Tapping a slice reports to this activity's onValueSelected, which only logs it.
        mChart1.setOnChartValueSelectedListener(this);
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (EmployeeIncomeResp1 item : data) {
            // getTC() cannot be null here, because dealData only passes rows whose TC parsed above
            // zero.
            entries.add(new PieEntry(Float.parseFloat(item.getTC()),
                    item.getConveyorCity()));
        }
        setData1(entries);
        Legend l = mChart1.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        mChart1.setEntryLabelColor(Color.WHITE);
        mChart1.setEntryLabelTextSize(12f);
    }

    /**
     * Mirrors initMpchat1 for the second chart, using DJTC as the slice value and CDirAreaName as
     * the label. Every row passed in has a non-null, positive DJTC.
     */
    private void initMpchat2(List<EmployeeIncomeResp1> data) {
        mChart2.setUsePercentValues(true);
        mChart2.getDescription().setEnabled(false);
        mChart2.setExtraOffsets(5, 10, 5, 5);
        mChart2.setDragDecelerationFrictionCoef(0.95f);
        mChart2.setCenterText(generateCenterSpannableText2(data));
        mChart2.setDrawHoleEnabled(true);
        mChart2.setHoleColor(Color.WHITE);
        mChart2.setTransparentCircleColor(Color.WHITE);
        mChart2.setTransparentCircleAlpha(110);
        mChart2.setHoleRadius(58f);
        mChart2.setTransparentCircleRadius(61f);
        mChart2.setDrawCenterText(true);
        mChart2.setRotationAngle(0);
        mChart2.setRotationEnabled(true);
        mChart2.setHighlightPerTapEnabled(true);
        mChart2.setOnChartValueSelectedListener(this);
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (EmployeeIncomeResp1 item : data) {
            entries.add(new PieEntry(Float.parseFloat(item.getDJTC()),
                    item.getCDirAreaName()));
        }
        setData2(entries);
        Legend l = mChart2.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        mChart2.setEntryLabelColor(Color.WHITE);
        mChart2.setEntryLabelTextSize(12f);
    }

    /**
     * Each grid cell shows the row's ConveyorCity followed by a full-width colon, then the raw TC
     * string as received, not the two-decimal form used in the labels.
     */
    private void setDataOne(List<EmployeeIncomeResp1> data) {
        adapter1 = new CommonAdapter<EmployeeIncomeResp1>(this, data, R.layout.geren_shouyi_item1) {
            @Override
            public void convert(ViewHolder holder, EmployeeIncomeResp1 resp1, int position) {
                ((TextView) holder.getView(R.id.one_tv)).setText(resp1.getConveyorCity() + "：");
                ((TextView) holder.getView(R.id.two_tv)).setText(resp1.getTC());
            }
        };
        gridview1.setAdapter(adapter1);
    }

    /**
     * Same cell layout as setDataOne, filled with CDirAreaName and the raw DJTC string.
     */
    private void setDataTwo(List<EmployeeIncomeResp1> data) {
        adapter2 = new CommonAdapter<EmployeeIncomeResp1>(this, data, R.layout.geren_shouyi_item1) {
            @Override
            public void convert(ViewHolder holder, EmployeeIncomeResp1 resp1, int position) {
                ((TextView) holder.getView(R.id.one_tv)).setText(resp1.getCDirAreaName() + "：");
                ((TextView) holder.getView(R.id.two_tv)).setText(resp1.getDJTC());
            }
        };
        gridview2.setAdapter(adapter2);
    }

    /**
     * Wraps the entries in one data set and gives it a colour list built from five library colour
     * templates plus holo blue. When there are more slices than colours, the chart reuses the
     * colours in order.
     */
    private void setData1(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "收件到站饼状图");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // PercentFormatter adds the percent sign to the values that percent mode already computes.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart1.setData(data);
        // Clearing highlights drops any slice selected under the old data; invalidate then redraws
        // the chart.
        mChart1.highlightValues(null);
        mChart1.invalidate();
    }

    /**
     * Identical to setData1 except for the data set label and the target chart, mChart2.
     */
    private void setData2(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "派件饼状图");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        mChart2.setData(data);
        mChart2.highlightValues(null);
        mChart2.invalidate();
    }

    /**
     * chat is a float running sum shown with two decimals. Example: TC values 1.6 and 1.6 give
     * 3.20, matching the two-decimal profit_tv.
     */
    private SpannableString generateCenterSpannableText1(List<EmployeeIncomeResp1> data) {
        float chat = 0;
        for (EmployeeIncomeResp1 item : data) {
            chat += Float.parseFloat(item.getTC());
        }
        SpannableString s = new SpannableString(String.format("%.2f", chat));
        // The 1.7 relative size enlarges the whole centre text over the chart's default centre
        // text size.
        s.setSpan(new RelativeSizeSpan(1.7f), 0, s.length(), 0);
        return s;
    }

    /**
     * Sums DJTC over the same rows, in the same order, that dealData added into profit2, so the
     * centre text equals the profit_tv1 label.
     */
    private SpannableString generateCenterSpannableText2(List<EmployeeIncomeResp1> data) {
        float chat = 0;
        for (EmployeeIncomeResp1 item : data) {
            chat += Float.parseFloat(item.getDJTC());
        }
        SpannableString s = new SpannableString(String.format("%.2f", chat));
        s.setSpan(new RelativeSizeSpan(1.7f), 0, s.length(), 0);
        return s;
    }

    /**
     * Both charts report here. A null entry is ignored; otherwise only the slice value, its x
     * index and the data set index are logged.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", index: " + h.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }
}
