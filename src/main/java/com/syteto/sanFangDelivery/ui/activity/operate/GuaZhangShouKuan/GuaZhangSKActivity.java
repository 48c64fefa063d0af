/*
 * Collects the filters for a query and hands them to GuaZhangSKOneActivity. initView fills the
 * date range with a one-month default, sets up the and/or spinner and the two field-type spinners,
 * and fires two web service calls whose replies fill the station and time-type spinners
 * asynchronously. The two text fields can be filled by scanning: the touch listeners start a scan
 * with a request code, and onActivityResult passes the raw result to dealOrderNo, which writes it
 * into the matching field. queryAction reads every spinner and text field at tap time and sends
 * them as Intent extras, using "" for any spinner that has no selection yet.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TimeTypeInfoReq;
import com.syteto.sanFangDelivery.network.response.CityInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class GuaZhangSKActivity extends BizActivity {
    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.start_sp)
    Spinner start_sp;
    @BindView(R.id.end_sp)
    Spinner end_sp;
    @BindView(R.id.time_sp)
    Spinner time_sp;
    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_sp)
    Spinner fa_sp;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_sp)
    Spinner shou_sp;
    @BindView(R.id.shou_et)
    EditText shou_et;
    /**
     * Every spinner gets its own adapter object; the fa and shou adapters share one backing list.
     */
    private SpinnerAdapter timeAdapter, orAndApapter, faAdapter, shouAdapter,startAdapter, endAdapter;
    /**
     * faShouList backs both faAdapter and shouAdapter, so both spinners show the same ten field
     * choices.
     */
    private List<String> faShouList=new ArrayList<>();
    private List<String> orAndList=new ArrayList<>();
    /**
     * Filled only in stationService's reply; start_sp and end_sp both read this single list.
     */
    private List<String> cityList=new ArrayList<>();
    private List<String> timeList=new ArrayList<>();
    private String orderNo="";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gua_zhang_skactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("挂账收款");

        // Default range runs from one month before today to today, as text; queryAction sends this
        // text unchanged.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);
        // Both requests return at once; their spinners stay without an adapter until the replies
        // arrive.
        stationService();
        timeService();
        faShouList.add("运单号");
        faShouList.add("会员号");
        faShouList.add("发货人");
        faShouList.add("发货单位");
        faShouList.add("发货电话");
        faShouList.add("到站区域");
        faShouList.add("到站");
        faShouList.add("收货人");
        faShouList.add("收货电话");
        faShouList.add("备注");
        faAdapter = new SpinnerAdapter(faShouList);
        fa_sp.setAdapter(faAdapter);
        shouAdapter = new SpinnerAdapter(faShouList);
        shou_sp.setAdapter(shouAdapter);

        // A tap on the right-hand drawable starts the scanner
        fa_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && fa_et.getCompoundDrawables()[2] != null) {
                    // The tap counts only when x falls in the right drawable's strip: past width
                    // minus total right padding and before width minus plain right padding.
                    // Example: width 400, total right padding 80, right padding 16 gives a strip
                    // from 320 to 384.
                    boolean isInnerWidth = (event.getX() > (fa_et.getWidth() - fa_et.getTotalPaddingRight())) && (event.getX() < (fa_et.getWidth() - fa_et.getPaddingRight()));
                    if (isInnerWidth) {
                        startScan(request001);
                    }
                }

                // Returning false lets the EditText still take focus and place the cursor after
                // the check.
                return false;
            }
        });

        shou_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && shou_et.getCompoundDrawables()[2] != null) {
                    boolean isInnerWidth = (event.getX() > (shou_et.getWidth() - shou_et.getTotalPaddingRight())) && (event.getX() < (shou_et.getWidth() - shou_et.getPaddingRight()));
                    if (isInnerWidth) {
                        // request002 marks the scan as meant for shou_et, which onActivityResult
                        // uses to pick the field.
                        startScan(request002);
                    }
                }
                return false;
            }
        });

        // The extra is optional; when absent orderNo becomes null and fa_et stays empty.
        orderNo=getIntent().getStringExtra("orderNo");
        if(orderNo!=null){ fa_et.setText(orderNo);}

    }


    private void stationService() {
        CityInfoReq cityInfoReq = new CityInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as "", so the header never carries null for these.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("起站/到站");
        cityInfoReq.setReqHeader(reqHeader);

        // Errors are only printed, which leaves both city spinners without items; queryAction then
        // sends "" for the cities.
        webService.Execute(108, cityInfoReq.getStringXml(), new Subscriber<CityInfoResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp cityInfoResp) {
                    // Only a reply with flag "2" and a non-null detail list fills the spinners;
                    // any other reply is ignored silently.
                    if(cityInfoResp.respHeader.flag.equals("2")&&cityInfoResp.getCityInfoDetailResps()!=null){
                        // This entry goes first, so it is the default selection; cities A and B
                        // give the list [全部, A, B].
                        cityList.add("全部");
                        for(CityInfoDetailResp cityInfoDetailResp:cityInfoResp.getCityInfoDetailResps()){
                            cityList.add(cityInfoDetailResp.getCity());
                        }
                        startAdapter=new SpinnerAdapter(cityList);
                        start_sp.setAdapter(startAdapter);
                        endAdapter=new SpinnerAdapter(cityList);
                        end_sp.setAdapter(endAdapter);
                    }
            }
        });
    }

    private void timeService() {
        TimeTypeInfoReq cityInfoReq = new TimeTypeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("挂账收款");
        cityInfoReq.setReqHeader(reqHeader);
        // Same header as stationService except for the type text and service code 107.
        webService.Execute(107, cityInfoReq.getStringXml(), new Subscriber<TimeTypeInfoResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp timeTypeInfoResp) {
                // Unlike the city list, no extra first entry is added, so the first returned time
                // type is the default.
                if(timeTypeInfoResp.respHeader.flag.equals("2")&&timeTypeInfoResp.getTimeTypeInfoDetailResps()!=null){
                    for(TimeTypeInfoDetailResp timeTypeInfoDetailResp:timeTypeInfoResp.getTimeTypeInfoDetailResps()){
                         timeList.add(timeTypeInfoDetailResp.getTimeType());
                    }
                    timeAdapter=new SpinnerAdapter(timeList);
                    time_sp.setAdapter(timeAdapter);
                }
            }
        });
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The tapped view is passed in, so one picker setup serves whichever date field was
        // touched.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    @OnClick(R.id.query_btn)
    void queryAction(){
           // Spinners fall back to "" when nothing is selected, as before a service reply arrives;
           // text fields go as typed, even empty.
           Intent intent=new Intent(this, GuaZhangSKOneActivity.class);
           intent.putExtra("startCity",start_sp.getSelectedItem()==null?"":start_sp.getSelectedItem().toString());
           intent.putExtra("endCity",end_sp.getSelectedItem()==null?"":end_sp.getSelectedItem().toString());
           intent.putExtra("timeType",time_sp.getSelectedItem()==null?"":time_sp.getSelectedItem().toString());
           intent.putExtra("type",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
           intent.putExtra("startTime",startTV.getText().toString());
           intent.putExtra("endTime",endTV.getText().toString());
           intent.putExtra("faType",fa_sp.getSelectedItem()==null?"":fa_sp.getSelectedItem().toString());
           intent.putExtra("faInput",fa_et.getText().toString());
           intent.putExtra("shouType",shou_sp.getSelectedItem()!=null?shou_sp.getSelectedItem().toString():"");
           intent.putExtra("shouInput",shou_et.getText().toString());
           startActivity(intent);
    }

    // Keeps only the part before the first "-" of a scanned number
    private void dealOrderNo(int flag, String data) {
        // flag 1 targets fa_et and flag 2 targets shou_et; any other flag changes nothing.
        // Example: "AB123-2" becomes "AB123", while "AB123" is written unchanged.
        if (flag == 1) {
            if (data.contains("-")) {
                String[] strings = data.split("-");
                fa_et.setText(strings[0]);
            } else {
                fa_et.setText(data);
            }
        } else if (flag == 2) {

            if (data.contains("-")) {
                String[] strings = data.split("-");
                shou_et.setText(strings[0]);
            } else {
                shou_et.setText(data);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan that does not end with RESULT_OK leaves the field as it was.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // The scanner result arrives as an HmsScan under the "SCAN_RESULT" extra; its raw text
            // is what dealOrderNo receives.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {

                String scanResult = obj.getOriginalValue();
                dealOrderNo(1, scanResult);
            }
        }

        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {

                String scanResult = obj.getOriginalValue();
                dealOrderNo(2, scanResult);
            }
        }
    }
}
