/*
 * Shows one line chart and one table of per-date totals built from the record lists in the static
 * obtainLists. initView reads the start, end and allType intent extras and calls obtainData, which
 * merges all records, sums num and countDanShu per entrust date into summary items, picks a
 * rounded y-axis ceiling, sorts by date and sizes the chart from the point count. initChat then
 * configures the axes and calls setData, which builds the dataset and the colour legend list, and
 * addRowAction fills the table. The buttons and the pinch gesture share countOne and countOrig to
 * resize the chart to countOne*300-100 pixels wide.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart;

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
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp1;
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
import java.util.List;
import java.util.Map;
import java.util.Random;

import butterknife.BindView;

public class LogisticChartTwoActivity extends BizActivity implements OnChartValueSelectedListener {
    @BindView(R.id.start_tv)
    TextView start_tv;//起始时间
    @BindView(R.id.end_tv)
    TextView end_tv;//结束时间
    @BindView(R.id.bgView)
    LinearLayout bgView;//表格背景图
    @BindView(R.id.chart_ll)
    LinearLayout chartLL;//图表
    @BindView(R.id.lv_content)
    ListView lv_content;//标题内容
    /**
     * Must be filled before this activity's initView runs, because obtainData reads it once there;
     * every inner list is merged into the date grouping.
     */
    public static List<List<LogisticsComSumResp1>> obtainLists=new ArrayList<>();

    private LineChart lineChart;
    /**
     * Y-axis ceiling for both axes; obtainData overwrites it before initChat reads it.
     */
    private int maxValueOne=100;
    private BaseAdapter titleAdapter;
    /**
     * One entry per dataset, holding the same random colour as its line so the list matches the
     * chart.
     */
    private List<SiteHLChartTitleBean> titleBeans=new ArrayList<>();
    private String start="";//开始时间
    private String end="";//结束时间
    /**
     * "件数" selects num, and any other value selects countDanShu; the extra must be present because
     * allType.equals is called on it directly.
     */
    private String allType="";//按照件数,单数来统计
    /**
     * Number of points the chart width currently allows for, kept between 1 and countOrig by the
     * zoom methods.
     */
    private int countOne=0;//默认大小
    /**
     * Point count after grouping by date; the upper bound for countOne.
     */
    private int countOrig=0;//大小
    /**
     * Finger distance measured at ACTION_POINTER_DOWN; each later move is compared against it to
     * get the zoom ratio.
     */
    private float startDis=0;//两点之间的距离
    private PointF startPoint=new PointF();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_logistic_chart_two;
    }

    @Override
    protected void initView() {
        super.initView();
        start=getIntent().getStringExtra("start");
        end=getIntent().getStringExtra("end");
        allType=getIntent().getStringExtra("allType");
        start_tv.setText(start);
        end_tv.setText(end);
        // Any other allType leaves the title unchanged.
        if(allType.equals("件数")){
            setTitle("物流件量图表汇总");
        }else if(allType.equals("单数")){
            setTitle("物流单量图表汇总");
        }
        obtainData();
    }

    private void obtainData() {
        // Records from every inner list are merged before grouping, so one date seen in several
        // lists becomes a single point.
        List<LogisticsComSumResp1> allList=new ArrayList<>();
        for(List<LogisticsComSumResp1> item: obtainLists){
            for(LogisticsComSumResp1 item1: item){
                allList.add(item1);
            }
        }
        // Records are grouped by entrust date; a null date is a valid HashMap key, so all
        // null-date records form one group.
        Map<String, List<LogisticsComSumResp1>> result=new HashMap<>();
        for(LogisticsComSumResp1 detailResp:allList){
            String key=detailResp.getEntrustDate();
            if(result.get(key)==null){
                List<LogisticsComSumResp1> list=new ArrayList<>();
                list.add(detailResp);
                result.put(key,list);
            }else{
                result.get(key).add(detailResp);
            }
        }
        //将map转换为list
        List<List<LogisticsComSumResp1>> listList=new ArrayList<>();
        // HashMap iteration order is unspecified, which is why the summary items are sorted by
        // date further down.
        for(Map.Entry<String, List<LogisticsComSumResp1>> entry:result.entrySet()){
            listList.add(entry.getValue());
        }
        List<LogisticsComSumResp1> array=new ArrayList<>();
        for(List<LogisticsComSumResp1> list:listList){
            // Each date group collapses into one item labelled "汇总" carrying the summed counts.
            LogisticsComSumResp1 newItem=new LogisticsComSumResp1();
            newItem.setLogisticsCom("汇总");
            newItem.setEntrustDate(list.get(0).getEntrustDate());
            int num=0;
            int count=0;
            for(LogisticsComSumResp1 item:list){
                int temp=0;
                // A null count adds zero, while non-numeric text makes parseInt throw
                // NumberFormatException.
                if(item.getNum()!=null){
                    temp=Integer.parseInt(item.getNum());
                }
                num+=temp;
                int count1=0;
                if(item.getCountDanShu()!=null){
                    count1=Integer.parseInt(item.getCountDanShu());
                }
                count+=count1;
            }
            newItem.setNum(""+num);
            newItem.setCountDanShu(""+count);
            array.add(newItem);
        }
        // Largest total of the metric chosen by allType, used to size the y-axis.
        int maxValue=0;
        for(LogisticsComSumResp1 item:array){
            int temp=0;
            if(allType.equals("件数")){
                if(item.getNum()!=null){
                    temp=Integer.parseInt(item.getNum());
                }
            }else{
                if(item.getCountDanShu()!=null){
                    temp=Integer.parseInt(item.getCountDanShu());
                }
            }
            if(maxValue<temp){
                maxValue=temp;
            }
        }
        //计算最大值
        int length=(""+maxValue).length();
        float value=0;
        if(length==1){
            value=10;
        }else if(length==2){
            value=10;
        }else if(length==3){
            value=100;
        }else if(length==4){
            value=1000;
        }else if(length==5){
            value=10000;
        }else if(length==6){
            value=100000;
        }else if(length==7){
            value=1000000;
        }else if(length==8){
            value=10000000;
        }
        // value is a float, so this is float division and the ceil step can round up.
        float shang=maxValue/value;
        int dd=(int)Math.ceil(shang);
        int max=(int)value*dd;
        // Headroom is added above the rounded maximum based on its digit count: max 400 has three
        // digits, so add is 100 and maxValueOne becomes 500; an all-zero dataset gives max 0 and a
        // ceiling of 10.
        int add=10;
        if((""+max).length()==1){
            add=10;
        }else if((""+max).length()==2){
            add=50;
        }else if((""+max).length()==3){
            add=100;
        }else if((""+max).length()==4){
            add=500;
        }else if((""+max).length()==5){
            add=1000;
        }else if((""+max).length()==6){
            add=10000;
        }else if((""+max).length()==7){
            add=15000;
        }else if((""+max).length()==8){
            add=100000;
        }
        maxValueOne=max+add;
        //给集合日期进行排序
        Collections.sort(array, new Comparator<LogisticsComSumResp1>() {
            @Override
            public int compare(LogisticsComSumResp1 o1, LogisticsComSumResp1 o2) {
                double oneF=0;
                if(o1.getEntrustDate()!=null){
                    oneF=Double.parseDouble(o1.getEntrustDate().replaceAll("-",""));
                }
                double twoF=0;
                if(o2.getEntrustDate()!=null){
                    twoF=Double.parseDouble(o2.getEntrustDate().replaceAll("-",""));
                }
                if(oneF>twoF){
                    return 1;
                }else if(oneF==twoF){
                    return 0;
                }
                return -1;
            }
        });
        //最终集合
        List<List<LogisticsComSumResp1>> list=new ArrayList<>();
        // With no records, list stays empty, so setData and addRowAction loop zero times and never
        // call get(0) on an empty list.
        if(!array.isEmpty()){
            list.add(array);
        }
        // Default of 5 gives the chart some width when there is no data.
        int count=5;
        if(list.size()>0){
            count=list.get(0).size();
        }
        countOne=count;
        countOrig=count;
        int i=(getDpi()/160)*120;
        lineChart=new LineChart(this);
        // Width grows by 300 pixels per point, e.g. 7 points give 7*300-100 = 2000 pixels.
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(count*300-100,ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        chartLL.addView(lineChart);
        // initChat must run after maxValueOne is computed above and after lineChart is created,
        // since it reads both.
        initChat(list);
        addRowAction(list);
        // Returning false lets the chart's own drag and zoom handling still receive every event.
        lineChart.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
					touchAction(event);
				return false;
			}
		});
    }
    //触摸事件
    private void touchAction(MotionEvent event) {
        // Masking removes the pointer-index bits, so ACTION_POINTER_DOWN matches whichever extra
        // finger goes down.
        switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN://第一个点
                startPoint.set(event.getX(),event.getY());
                break;
            case MotionEvent.ACTION_POINTER_DOWN://第二个点
                startDis=distance(event);
                break;
            case MotionEvent.ACTION_MOVE://
                // With one finger down, distance returns 0, so the 10-pixel threshold skips
                // one-finger drags.
                float endDis=distance(event);
                if(endDis>10f){
                    // Every move event compares against the same startDis: with startDis 200 and
                    // endDis 300, scale is 1.5 and bigScaleAction runs, so the width keeps
                    // changing across all moves of one pinch.
                    float scale=endDis/startDis;
                    Log.d("scarlll",scale+"");
                    if(scale>1){
                        bigScaleAction(scale);
                    }else{
                        smallScaleAction(scale);
                    }
                }
                break;
        }
    }

    /**
     * Euclidean distance between pointers 0 and 1; the lookup of pointer 1 fails when only one
     * finger is down, and the caught exception yields 0.
     */
    private float distance(MotionEvent event) {
        double endDis=0;
        try{
            // 获取滑动的距离
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            endDis= Math.sqrt(x * x + y * y);// 两点在XY轴距离
            return (float)endDis;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    //放大图表
    void bigAction(){
        // At the limit the count is restored and no relayout happens: with countOrig 7 and
        // countOne 7, it becomes 8, is reset to 7 and the method returns.
        countOne++;
        if(countOne>countOrig){
            countOne=countOrig;
            return;
        }
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(countOne*300-100,ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }
    //缩放手势相应事件
    private void bigScaleAction(float scale) {
        // (int) truncates the ratio, so a scale of 1.5 adds 1 plus the extra 1, two points in all;
        // unlike bigAction, the clamped case still relayouts.
        countOne+=(int)scale;
        countOne=countOne+1;
        if(countOne>countOrig){
            countOne=countOrig;
        }
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(countOne*300-100,ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }
    //缩小图表
    void smallAction(){
        // The width never drops below one point; at that floor the method returns without
        // relayout.
        countOne--;
        if(countOne<1){
            countOne=1;
            return;
        }
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(countOne*300-100,ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    private void smallScaleAction(float scale) {
        // scale is at most 1 here, so (int)scale is 0 and each move event lowers countOne by one,
        // or by two when scale is exactly 1.
        countOne-=(int)scale;
        countOne=countOne-1;
        // 最少保留一个点的宽度
        if(countOne<1){
            countOne=1;
            return;
        }
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(countOne*300-100,ViewGroup.LayoutParams.MATCH_PARENT);
        lineChart.setLayoutParams(layoutParams);
        lineChart.invalidate();
    }

    /**
     * 初始化设置图表各个属性
     * @param lists
     */
    private void initChat(final List<List<LogisticsComSumResp1>> lists) {
        // no description text
        lineChart.setOnChartValueSelectedListener(this);
        // The chart calls back onValueSelected when a point is tapped.
        lineChart.getDescription().setEnabled(false);
        // enable touch gestures
        lineChart.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);

        lineChart.setPinchZoom(true);
        lineChart.setBackgroundColor(getResources().getColor(R.color.white));

        lineChart.animateX(1000);//设置动画效果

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
        // Matches the x values, which are list indexes 0, 1, 2 and so on set in setData.
        xAxis.setGranularity(1f); // only intervals of 1 day

        // Maps an x index to the entrust date of that summary item; an empty list or an index out
        // of range is caught and gives an empty label.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String strData="";
                try{
                    strData = lists.get(0).get((int) value).getEntrustDate();
                }catch (Exception e){
                }
                return strData;
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();

        leftAxis.setTextColor(Color.BLACK);
        // Both axes share the same 0 to maxValueOne range so their labels line up.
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

        // Data is set after the axes are configured, and the marker below receives the same lists.
        setData(lists);

        LogisticMarker mv = new LogisticMarker(this,lists,lineChart);

        // Set the marker to the chart
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
    }

    private void setData(List<List<LogisticsComSumResp1>> lists) {
        // On the path from initChat the chart is new and has no data, so the else branch builds
        // the datasets; the first branch only replaces entry values in existing sets by index.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            for(int i=0;i<lists.size();i++){
                List<LogisticsComSumResp1> list=lists.get(i);
                LineDataSet set= (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                ArrayList<Entry> values = new ArrayList<Entry>();
                for (int j = 0; j < list.size(); j++) {
                    Entry entry=null;
                    if(allType.equals("件数")){
                        // parseFloat needs a numeric string; obtainData always stores summed
                        // integers as text, so both fields are filled.
                        entry=new Entry(j, Float.parseFloat(list.get(j).getNum()));
                    }else{
                        entry=new Entry(j, Float.parseFloat(list.get(j).getCountDanShu()));
                    }
                    values.add(entry);
                }
                set.setValues(values);
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            List<ILineDataSet> setList = new ArrayList<ILineDataSet>();
            for(int i=0;i<lists.size();i++){
                List<LogisticsComSumResp1> list=lists.get(i);
                ArrayList<Entry> values = new ArrayList<Entry>();
                for (int j = 0; j < list.size(); j++) {
                    Entry entry=null;
                    if(allType.equals("件数")){
                        entry=new Entry(j, Float.parseFloat(list.get(j).getNum()));
                    }else{
                        entry=new Entry(j, Float.parseFloat(list.get(j).getCountDanShu()));
                    }
                    // Each entry carries its record so LogisticMarker can read the company and
                    // counts from it.
                    entry.setData(list.get(j));
                  values.add(entry);
                }
                // Dataset label comes from the first item, which for the summary list is "汇总".
                LineDataSet set = new LineDataSet(values, list.get(0).getLogisticsCom());
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
                // A new random colour per dataset; the same int is stored in the title bean below
                // so the legend row matches the line.
                Random random=new Random();
                int color=Color.argb(255,random.nextInt(256),random.nextInt(256),random.nextInt(256));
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
                SiteHLChartTitleBean siteHLChartTitleBean=new SiteHLChartTitleBean(list.get(0).getLogisticsCom(),color);
                titleBeans.add(siteHLChartTitleBean);
            }
            LineData data = new LineData(setList);
            data.setValueTextColor(getResources().getColor(R.color.accent));
            data.setValueTextSize(9f);
            lineChart.setData(data);
            //设置标题数据
            setTitleData(titleBeans);
        }
    }
    /**
     * 加载行数据
     * @param listList
     */
    private void addRowAction(List<List<LogisticsComSumResp1>> listList) {
        // Each inner list becomes one horizontal row in bgView. The first row gets a header with
        // the title and "汇总" plus cells showing date and value; later rows get a title-only header
        // and value-only cells.
        for(int i=0;i<listList.size();i++){
            List<LogisticsComSumResp1> list=listList.get(i);
            LinearLayout linearLayout=new LinearLayout(this);
            if(i==0){
                //第一列
                View v= LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item2,null);
                TextView titleTV=(TextView)v.findViewById(R.id.title_tv);
                TextView titleTV1=(TextView)v.findViewById(R.id.title_tv1);
                titleTV.setText(list.get(0).getLogisticsCom());
                titleTV1.setText("汇总");
                linearLayout.addView(v);
            }else{
                //后面的列
                View v=LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item5,null);
                TextView titleTV=(TextView)v.findViewById(R.id.title_tv);
                titleTV.setText(list.get(0).getLogisticsCom());
                linearLayout.addView(v);
            }
            for(int j=0;j<list.size();j++){
                LogisticsComSumResp1 item=list.get(j);
                if(i==0){
                    View v=LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item1,null);
                    TextView timeTV=(TextView)v.findViewById(R.id.time_tv);
                    TextView numTV=(TextView)v.findViewById(R.id.num_tv);
                    String time="";
                    // The first five characters of the date are dropped, so a 10-character date
                    // keeps its last five; a null date or one of five or fewer characters shows
                    // empty.
                    if(item.getEntrustDate()!=null && item.getEntrustDate().length()>5){
                        time=item.getEntrustDate().substring(5,item.getEntrustDate().length());
                    }
                    timeTV.setText(time);
                    if(allType.equals("件数")){
                        numTV.setText(item.getNum());
                    }else{
                        numTV.setText(item.getCountDanShu());
                    }
                    linearLayout.addView(v);
                }else{
                    View  v=LayoutInflater.from(this).inflate(R.layout.site_hl_chart_item4,null);
                    TextView numTV=(TextView)v.findViewById(R.id.num_tv);
                    if(allType.equals("件数")){
                        numTV.setText(item.getNum());
                    }else{
                        numTV.setText(item.getCountDanShu());
                    }
                    linearLayout.addView(v);
                }
            }
            bgView.addView(linearLayout);
        }
    }
    /**
     * 设置标题的数据
     * @param list
     */
    private void setTitleData(List<SiteHLChartTitleBean> list) {
        // Each legend row shows a colour swatch and the dataset title taken from one
        // SiteHLChartTitleBean.
        titleAdapter=new CommonAdapter<SiteHLChartTitleBean>(this,R.layout.site_hl_chart_item3,list) {
            @Override
            protected void convert(ViewHolder viewHolder, SiteHLChartTitleBean item, int position) {
                View bgView=viewHolder.getView(R.id.bg_view);
                TextView titleTV=(TextView)viewHolder.getView(R.id.title_tv);
                bgView.setBackgroundColor(item.getColorInt());
                titleTV.setText(item.getTitle());
            }
        };
        lv_content.setAdapter(titleAdapter);
    }

    /**
     * 表格被点击事件
     * @param e
     * @param h
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.i("Entry selected", e.toString());

        // Centres the view on the tapped entry over 500 ms, using the axis of the dataset that the
        // highlight index points to.
        lineChart.centerViewToAnimated(e.getX(), e.getY(), lineChart.getData().getDataSetByIndex(h.getDataSetIndex()).getAxisDependency(), 500);//设置中间位置，带动画效果
    }

    @Override
    public void onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.");
    }
}
