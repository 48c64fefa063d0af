/*
 * A centered search dialog that fills its drop-downs from four web-service calls and fixed lists,
 * and lets the user pick a date range, match fields and scanned order numbers. onCreate sizes the
 * window, sends clicks on the caller-supplied view ids to the registered listener, binds the views
 * and calls loadData. The accept-sub request chains into the station request on both success and
 * failure, and the start-station spinner then filters the stored accept-sub entries by the chosen
 * station. Scans are launched through the host activity, so results only reach this dialog if the
 * host passes them to onActivityResult here.
 */
package com.syteto.sanFangDelivery.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StatusInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.TimeTypeInfoReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.CityInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.network.response.StatusInfoResp;
import com.syteto.sanFangDelivery.network.response.StatusInfoResp1;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.CaptureActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 查询弹出框
 */
public class ShowSearchPopView extends Dialog implements View.OnClickListener {


    /**
     * Must be an Activity for the width calculation in onCreate, and a BizActivity for startScan,
     * or those casts throw ClassCastException.
     */
    private Context context;
    private OnCenterItemClickListener listener;
    /**
     * Each id must exist in the dialog layout; a missing one makes findViewById return null and
     * the loop in onCreate throws NullPointerException.
     */
    private int[] listenedItem;
    public Spinner  startSp, endSp, timeSp, statusSp, faSp, shouSp, xf_sp,ds_sp,slSite_sp,orAndSp;
    public EditText faEt, shouEt;
    public LinearLayout statusLL;
    public TextView startTV, endTV;
    private SpinnerAdapter timeAdapter;
    private SpinnerAdapter startAdapter;
    private SpinnerAdapter endAdapter;
    private SpinnerAdapter statusAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndApapter;
    /**
     * One list backs both the sender and receiver field spinners, so both offer the same ten
     * choices in the same order.
     */
    private List<String> faShouList = new ArrayList<>();
    private List<String> orAndList = new ArrayList<>();
    /**
     * Holds "全部" at index 0 followed by the cities, so a start-spinner position indexes straight
     * into this list.
     */
    private List<String> cityList = new ArrayList<>();

    private List<String> timeList = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    protected Webservice webService;
    /**
     * Static, so every instance shares it; it is only assigned in onCreate, and the request
     * methods read it for user name and password.
     */
    protected static Preferences configPre;
    /**
     * The two request codes tell onActivityResult which text box receives a scan: request001 goes
     * to faEt and request002 to shouEt.
     */
    protected int request001 = 0xff01;
    protected int request002 = 0xff02;
    private List<String> xfList = new ArrayList<>();
    private SpinnerAdapter slAdapter;
    private SpinnerAdapter xfAdapter;
    private SpinnerAdapter dsAdapter;
    /**
     * Replaced by siteData only when the response flag is "2" and the list is non-null; otherwise
     * it stays empty and station filtering yields only "全部".
     */
    private List<AcceptSubInfoDetailResp> slDetailResp = new ArrayList<>();
    private List<String> slList = new ArrayList<>();

    public ShowSearchPopView(Context context, int[] listenedItem) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.listenedItem = listenedItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.search_dialog_item);
        webService = new Webservice();
        configPre = Preferences.getDefaultPreferences();
        // Width is four fifths of the display width in integer arithmetic, e.g. 1080 * 4 / 5 = 864
        // pixels.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;

        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false); // 触摸dialog之外屏幕，dialog不消失

        for (int id : listenedItem) {
            findViewById(id).setOnClickListener(this);
        }
        statusLL = findViewById(R.id.status_ll);
        startSp = findViewById(R.id.start_sp);
        endSp = findViewById(R.id.end_sp);
        timeSp = findViewById(R.id.time_sp);
        statusSp = findViewById(R.id.status_sp);
        startTV = findViewById(R.id.tv_startTime);
        startTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starttimePick(v);
            }
        });
        endTV = findViewById(R.id.tv_endtime);
        endTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endtimePick(v);
            }
        });
        faSp = findViewById(R.id.fa_sp);
        faEt = findViewById(R.id.fa_et);
        shouSp = findViewById(R.id.shou_sp);
        shouEt = findViewById(R.id.shou_et);
        orAndSp = findViewById(R.id.or_and_sp);
        xf_sp = findViewById(R.id.xf_sp);
        ds_sp = findViewById(R.id.ds_sp);
        slSite_sp = findViewById(R.id.slSite_sp);
        // Runs after every view is bound, because loadData sets adapters and listeners on these
        // fields.
        loadData();
    }

    private void loadData() {
        // Prefills the date labels from DateUtils; the labels are later overwritten by the date
        // pickers.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());
        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        orAndSp.setAdapter(orAndApapter);
        // siteData also triggers stationService, so all four lookups start from here; each fills
        // its own spinner only when its callback arrives.
        siteData();
        timeService();
        obtainStatus();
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
        faSp.setAdapter(faAdapter);
        shouAdapter = new SpinnerAdapter(faShouList);
        shouSp.setAdapter(shouAdapter);
        // Arrays.asList gives a fixed-size list, shared by both adapters; calling add or remove on
        // xfList would throw UnsupportedOperationException.
        xfList = Arrays.asList(new String[]{"全部", "是", "否"});
        xfAdapter = new SpinnerAdapter(xfList);
        xf_sp.setAdapter(xfAdapter);
        dsAdapter = new SpinnerAdapter(xfList);
        ds_sp.setAdapter(dsAdapter);

        //点击发货OnTouch
        faEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one,
                    // touches are never treated as a scan request.
                    if (faEt.getCompoundDrawables()[2] != null) {
                        // A hit is an x between the start of the right padding area and the inner
                        // edge of the right padding, e.g. width 600, total right padding 80, right
                        // padding 10 gives 520 < x < 590.
                        boolean touchable = event.getX() > (faEt.getWidth() - faEt.getTotalPaddingRight())
                                && (event.getX() < ((faEt.getWidth() - faEt.getPaddingRight())));
                        if (touchable) {
                            //点击QR二维码，进行扫描
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so focus and cursor placement
                // still work after a scan tap.
                return false;
            }
        });
        shouEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (shouEt.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (shouEt.getWidth() - shouEt.getTotalPaddingRight())
                                && (event.getX() < ((shouEt.getWidth() - shouEt.getPaddingRight())));
                        if (touchable) {
                            //点击QR二维码，进行扫描
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });

        startSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //选中后把只所在的网点的所有受理权显示出来
                slList.clear();
                slList.add("全部");
                String start = cityList.get(position);
                for (AcceptSubInfoDetailResp item : slDetailResp) {
                    if (start.equals(item.getStation())) {
                        // Entries with the same accept-sub value are listed once, e.g. three
                        // records for one station sharing two names give "全部" plus two items.
                        if (!slList.contains(item.getAcceptSub())) {
                            slList.add(item.getAcceptSub());
                        }
                    }
                }
                // A fresh adapter is created each time, so the accept-sub spinner's selection
                // resets to its first item.
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    protected void startScan(int requestCode) {
        // The activity, not the dialog, receives the result under requestCode.
        Intent intent = new Intent(context, CaptureActivity.class);
        ((BizActivity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * @Description: 获取网点和受理权
     */
    private void siteData() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(context) == null ? "" : AppUtils.getVersionName(context));
        header.setUserID(SpUtils.getString(context, "user_id") != null ? SpUtils.getString(context, "user_id") : "");
        req.setReqHeader(header);
        // Service code 74 returns stations with their accept-sub entries; a response flag of "2"
        // is treated as success here and in the other requests.
        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The station request still runs after a failure, so the start and end spinners
                // can load even without accept-sub data.
                stationService();
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                // Appends "全部" whatever the flag, so the accept-sub spinner shows at least that
                // entry before any station is chosen.
                slList.add("全部");
                if (resp.respHeader.flag.equals("2") && resp.getAcceptSubInfoDetailResps() != null) {
                    slDetailResp = resp.getAcceptSubInfoDetailResps();
                }
                slAdapter = new SpinnerAdapter(slList);
                slSite_sp.setAdapter(slAdapter);
                // Stations load only after slDetailResp is set, so the filter in the start
                // spinner's listener sees the accept-sub data.
                stationService();
            }
        });
    }

    private void stationService() {
        CityInfoReq infoReq = new CityInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(context) == null ? "" : AppUtils.getVersionName(context));
        head.setUserID(SpUtils.getString(context, "user_id") != null ? SpUtils.getString(context, "user_id") : "");
        head.setType("起站/到站");
        infoReq.setReqHeader(head);
        webService.Execute(108, infoReq.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp infoResp) {
                // Nothing is added on failure, leaving the start and end spinners without adapters
                // and the start listener never firing.
                if (infoResp.respHeader.flag.equals("2")&&infoResp.getCityInfoDetailResps()!=null) {
                    // "全部" goes in before the cities so spinner positions line up with cityList
                    // indexes used by the selection listener.
                    cityList.add("全部");
                    for (CityInfoDetailResp detailResp : infoResp.getCityInfoDetailResps()) {
                        cityList.add(detailResp.getCity());
                    }
                    // Both station spinners get separate adapters over the same list; setting the
                    // start adapter lets its selection listener rebuild the accept-sub list.
                    startAdapter = new SpinnerAdapter(cityList);
                    startSp.setAdapter(startAdapter);
                    endAdapter = new SpinnerAdapter(cityList);
                    endSp.setAdapter(endAdapter);
                }
            }
        });
    }

    private void timeService() {
        TimeTypeInfoReq infoReq = new TimeTypeInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(context) == null ? "" : AppUtils.getVersionName(context));
        head.setUserID(SpUtils.getString(context, "user_id") != null ? SpUtils.getString(context, "user_id") : "");
        head.setType("运单查询");
        infoReq.setReqHeader(head);
        webService.Execute(107, infoReq.getStringXml(), new Subscriber<TimeTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TimeTypeInfoResp infoResp) {
                // Unlike the station list, no "全部" entry is added, so the first time type from the
                // server is the default.
                if (infoResp.respHeader.flag.equals("2") && infoResp.getTimeTypeInfoDetailResps() != null) {
                    for (TimeTypeInfoDetailResp detailResp : infoResp.getTimeTypeInfoDetailResps()) {
                        timeList.add(detailResp.getTimeType());
                    }
                    timeAdapter = new SpinnerAdapter(timeList);
                    timeSp.setAdapter(timeAdapter);
                }
            }
        });
    }

    private void obtainStatus() {
        StatusInfoReq infoReq = new StatusInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.getTodayString());
        head.setVersion(AppUtils.getVersionName(context) == null ? "" : AppUtils.getVersionName(context));
        head.setUserID(SpUtils.getString(context, "user_id") != null ? SpUtils.getString(context, "user_id") : "");
        head.setType("运单查询");
        infoReq.setReqHeader(head);
        // Service code 112 returns track statuses; each status string becomes one spinner item in
        // server order.
        webService.Execute(112, infoReq.getStringXml(), new Subscriber<StatusInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StatusInfoResp infoResp) {
                // On a failed flag or null list the status spinner keeps no adapter.
                if (infoResp.respHeader.flag.equals("2") && infoResp.getStatusInfoResp1s() != null) {
                    for (StatusInfoResp1 detailResp : infoResp.getStatusInfoResp1s()) {
                        statusList.add(detailResp.getTrackStatus());
                    }
                    statusAdapter = new SpinnerAdapter(statusList);
                    statusSp.setAdapter(statusAdapter);
                }
            }
        });
    }

    private void starttimePick(View v) {
        // The picker writes the chosen date into the tapped TextView, replacing the prefilled
        // text.
        CustomDateUtil dateUtil = new CustomDateUtil(context, ((TextView) v), false);
        dateUtil.GetDate();

    }

    private void endtimePick(View v) {
        // Same picker as the start date, bound to the end-date label.
        CustomDateUtil dateUtil = new CustomDateUtil(context, ((TextView) v), false);
        dateUtil.GetDate();
    }

    /**
     * 时间戳格式化
     */
    private String getTime(Date date) {
        // Logs the raw epoch milliseconds before formatting to a year-month-day string.
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * @parameter type orderNo
     * @Description: 处理扫描到的单号，取"-"之前的部分填入对应输入框
     */

    private void dealOrderNo(int type, String orderNo) {
        // Type 1 fills the sender box and type 2 the receiver box; any other type is ignored.
        if (type == 1) {
            if (orderNo.contains("-")) {
                // Only the text before the first "-" is kept, e.g. "AB123-2" gives "AB123"; a
                // value starting with "-" gives an empty string.
                String[] strings = orderNo.split("-");
                faEt.setText(strings[0]);
            } else {
                faEt.setText(orderNo);
            }
        } else if (type == 2) {
            if (orderNo.contains("-")) {
                String[] strings = orderNo.split("-");
                shouEt.setText(strings[0]);
            } else {
                shouEt.setText(orderNo);
            }
        }
    }


    /**
     * @parameter [requestCode扫描码, resultCode结果码, data]
     * @return void 返回类型
     * @Description: 扫描结果处理
     */

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both codes are checked separately; a cancelled scan or another result code leaves the
        // boxes unchanged.
        if (requestCode == request001) {
            if (resultCode == Activity.RESULT_OK) {
                // The scanner result is read as an HmsScan under "SCAN_RESULT", and its original
                // value is the raw decoded text passed to dealOrderNo.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    dealOrderNo(1, scanResult);
                }
            }
        }
        if (requestCode == request002) {
            if (resultCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    dealOrderNo(2, scanResult);
                }
            }
        }
    }

    /**
     * Must be called before any listened view is clicked, because onClick calls the listener
     * without a null check.
     */
    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every view in listenedItem lands here; the receiver tells them apart by the view passed
        // in.
        listener.OnCenterItemClick(this, v);
    }

    /**
     * The dialog itself is passed so the receiver can read the public spinners, text boxes and
     * date labels when building a query.
     */
    public interface OnCenterItemClickListener {

        void OnCenterItemClick(ShowSearchPopView dialog, View view);
    }


}
