/*
 * Collects query filters (time range, pay type, order number, content and applicant) and passes
 * them as extras to SiteShenPiOneActivity. initView sets default times and builds two bottom time
 * pickers. It also wires a scan icon on the order field and a scanner broadcast receiver, then
 * asks webService for the pay types that fill the spinner. The spinner's selection shows or hides
 * the order field, and queryAction sends an empty order number while the field is hidden. Scanned
 * codes reach dealOrderNo in two ways: onActivityResult after startScan, or the receiver, which is
 * registered in onResume and unregistered in onPause.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerPayTypeAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class SiteShenPiActivity extends BizActivity {


    @BindView(R.id.tv_startTime)
    TextView tv_startTime;


    @BindView(R.id.tv_endtime)
    TextView tv_endtime;

    @BindView(R.id.orderno_et)
    EditText orderno_et;

    @BindView(R.id.type_sp)
    Spinner type_sp;

    @BindView(R.id.content_et)
    EditText content_et;

    @BindView(R.id.sqr_et)
    EditText sqr_et;

    /**
     * Starts empty and is replaced in onNext by a list whose first entry is the "全部" placeholder;
     * spinner positions index straight into it because the adapter is built from the same list.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s =new ArrayList<>();


    /**
     * Built in initView, before any click can reach starttimePick or endtimePick, which call
     * show() on these without a null check.
     */
    private TimePickerView startTime;

    private TimePickerView endTime;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_shen_pi;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("网点审批");

        // Default range runs from 00:00:00 on the day given by getOtherDay(-30) to 23:59:59 today;
        // queryAction sends these texts unless a picker overwrites them.
        tv_startTime.setText(DateUtils.getOtherDay(-30)+" 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat()+" 23:59:59");

        initStartTimePicker();
        initEndTimePicker();

        //点击右侧扫描图标启动扫描
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Index 2 is the right-hand compound drawable, and a tap counts only when its
                    // x lies over that drawable. For example, with width 400, total right padding
                    // 60 and plain right padding 10, only x between 340 and 390 starts a scan.
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (orderno_et.getWidth() - orderno_et
                                .getTotalPaddingRight())) &&
                                (event.getX() < ((orderno_et.getWidth() - orderno_et
                                        .getPaddingRight())));

                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });
        //注册广播接收
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                // The barcode type is read but not used.
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String error = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(error)) {
                    if(orderno_et.hasFocus()){
                        //验证
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            dealOrderNo(scanResult_1);
                        }

                    }
                }
            }
        };
        // Sends a scanner configuration broadcast with EXTRA_SCAN_MODE 3; the receiver itself is
        // registered only later, in onResume.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        // The request is asynchronous, so the spinner has no adapter until onNext arrives.
        obtainType();

        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The order field is shown only when the selected item's ShowOrderNo equals "是";
                // INVISIBLE keeps its layout space, so the form does not shift.
                GetOutPayInfoResp1 getOutPayInfoResp1 = payInfoResp1s.get(position);
                if (getOutPayInfoResp1.getShowOrderNo().equals("是")){
                    orderno_et.setVisibility(View.VISIBLE);
                }else{
                    orderno_et.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }
    private SpinnerPayTypeAdapter typeAdapter;

    private void obtainType(){
        // The header carries the stored credentials, the current send time, the version name and
        // the saved user_id, and null values become "".
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setBanner("支出申请");
        req.setReqHeader(reqHeader);
        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog appears and the spinner keeps no adapter.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(GetOutPayInfoResp getOutPayInfoResp) {
                List<GetOutPayInfoResp1> payInfoResp1List=new ArrayList<>();
                // The "全部" placeholder with id "0", an empty type and ShowOrderNo "是" always comes
                // first, so the list is never empty and choosing it shows the order field.
                GetOutPayInfoResp1 getOutPayInfoResp1=new GetOutPayInfoResp1();
                getOutPayInfoResp1.setId("0");
                getOutPayInfoResp1.setType("");
                getOutPayInfoResp1.setTypeName("全部");
                getOutPayInfoResp1.setShowOrderNo("是");
                payInfoResp1List.add(getOutPayInfoResp1);
                // Server items are appended only when the response flag is "2" and the list is
                // non-null; otherwise the spinner offers just the placeholder.
                if(getOutPayInfoResp.getRespHeader().getFlag().equals("2")){
                    if (getOutPayInfoResp.getPayInfoResp1s()!=null){
                        payInfoResp1List.addAll(getOutPayInfoResp.getPayInfoResp1s());
                    }
                }
                payInfoResp1s=payInfoResp1List;
                loadTypeSpinner();
            }
        });

    }

    private void loadTypeSpinner(){

        // A new adapter is built on every load from the list just stored in payInfoResp1s.
        typeAdapter=new SpinnerPayTypeAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);

    }


    @OnClick(R.id.tv_startTime)
    void starttimePick(View view){
        startTime.show();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view){
        endTime.show();
    }


    @OnClick(R.id.query_btn)
    void queryAction(){
        Intent intent=new Intent(SiteShenPiActivity.this,SiteShenPiOneActivity.class);
        intent.putExtra("start",tv_startTime.getText().toString());
        intent.putExtra("end",tv_endtime.getText().toString());
        // A hidden order field sends "" even if it still holds text.
        intent.putExtra("orderNo",orderno_et.getVisibility()==View.VISIBLE?orderno_et.getText().toString():"");
        // The type name is sent, not the id; a null selection, as before the list has loaded,
        // sends "".
        GetOutPayInfoResp1 getOutPayInfoResp1= (GetOutPayInfoResp1) type_sp.getSelectedItem();
        String type=getOutPayInfoResp1==null?"":getOutPayInfoResp1.getTypeName();
        intent.putExtra("type",type);
        intent.putExtra("content",content_et.getText().toString());
        intent.putExtra("sqr",sqr_et.getText().toString());

        startActivity(intent);

    }




    /***
     * 处理扫单的结果
     * @param orderNo
     */
    private void dealOrderNo(String orderNo) {

       // Keeps only the text before the first "-", so "ABC-1-2" becomes "ABC"; values without "-"
       // are used whole.
       if(orderNo.contains("-")){
           String[] strings = orderNo.split("-");
           orderno_et.setText(strings[0]);
       }else{
           orderno_et.setText(orderNo);
       }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the request001 scan with RESULT_OK and a non-null original value from the
        // HmsScan result.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String scanResult = hmsScan.getOriginalValue();
                dealOrderNo(scanResult);
            }
        }
    }


    private BroadcastReceiver mReceiver;

    // 注册广播接收
    private void registerReceiver() {
        // Listens for the "nlscan.action.SCANNER_RESULT" action that mReceiver parses.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    // 取消注册
    private void unRegisterReceiver() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the failure is swallowed here.
            unregisterReceiver(mReceiver);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume, so the receiver only listens while this screen is in the
        // foreground.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }


    private void initStartTimePicker() {   //日期选择控件初始化
        Calendar mCalendar = Calendar.getInstance();
        // The picker opens on yesterday at 00:00:00, or on day 1 when today is the 1st. For
        // example, on the 15th it opens on the 14th. This is set apart from the start text filled
        // in initView.
        int dayOfMonth = DateUtils.getDayOfMonth();
        if(dayOfMonth==1){
            dayOfMonth = 1;
        }else{
            dayOfMonth = dayOfMonth-1;
        }
        // The current month minus one is passed to DateUtils.newDate.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth()-1,dayOfMonth,0,0,0));
        //时间选择器
        startTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_startTime.setText(getTime(date));//这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .setDate(mCalendar)
                .build();

        // getDialog is non-null because isDialog(true) was set. The container is stretched full
        // width at the bottom with zero side margins, and the window slides up from the bottom.
        Dialog mDialog = startTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    private void initEndTimePicker() {   //日期选择控件初始化
        Calendar mCalendar = Calendar.getInstance();

        // The end picker opens on today at 23:59:59, the same moment as the default end text.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth()-1,DateUtils.getDayOfMonth(),23,59,59));
        //时间选择器
        endTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_endtime.setText(getTime(date));//这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)//是否显示为对话框样式
                .setDate(mCalendar)
                .build();

        Dialog mDialog = endTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            endTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Picked dates are written as yyyy-MM-dd HH:mm:ss into the text views that queryAction
        // reads for the start and end extras.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

}
