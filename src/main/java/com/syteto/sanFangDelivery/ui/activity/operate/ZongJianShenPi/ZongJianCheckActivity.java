/*
 * Collects filters for a query screen and hands them to ZongJianCheckOneActivity as string extras.
 * initView seeds a whole-day date range, builds two bottom-sheet time pickers and wires two scan
 * paths for the order number. A tap on the field's right icon starts a camera scan whose result
 * returns in onActivityResult. A hardware scanner broadcast is received only between onResume and
 * onPause. obtainType fetches payment types into the spinner behind a fixed "全部" first entry, and
 * the chosen type's flag decides whether the order-number field is shown and sent.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi;

import android.app.Activity;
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

import rx.Subscriber;

/**
 * 总监审批--查询
 */
public class ZongJianCheckActivity extends BizActivity {

    /**
     * initView dereferences these directly, so they must be bound before it runs.
     */
    TextView tv_startTime ;
    TextView tv_endtime ;
    EditText orderno_et ;
    Spinner type_sp ;
    EditText content_et ;
    EditText sqr_et ;

    /**
     * Spinner position i maps to index i here because loadTypeSpinner builds the adapter from this
     * same list.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    private SpinnerPayTypeAdapter typeAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zong_jian_check;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("总监审批");
        // The fixed 00:00:00 and 23:59:59 suffixes make the default range cover whole days at both
        // ends; afterwards only the pickers rewrite these texts, through getTime.
        tv_startTime.setText(DateUtils.getOtherDay(-30)+" 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat()+" 23:59:59");
        initStartTimePicker();
        initEndTimePicker();
        // Only ACTION_UP counts, and only when a right drawable exists. The hit zone runs from
        // width minus total right padding to width minus plain right padding, which is the
        // drawable itself. For a 400px field with 60 total and 10 plain right padding, an x
        // between 340 and 390 starts the scan. Returning false still lets the EditText take focus
        // and place the cursor.
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(orderno_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (orderno_et.getWidth()
                                - orderno_et.getTotalPaddingRight())
                                && (event.getX() < ((orderno_et.getWidth() -orderno_et.getPaddingRight())));
                        if (touchable) {
                            //自己处理
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });

        // A scan is used only when its state is "ok" and the order-number field has focus, so
        // scans while another field is focused are dropped. Values containing "http" get a toast;
        // the rest go through dealOrderNo.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if("ok".equals(scanStatus)){
                    if(orderno_et.hasFocus()){
                        if (scanResult_1.contains("http"))
                            ToastTools.showToast("格式不正确");
                        else
                            dealOrderNo(scanResult_1);
                    }
                }
            }
        };
        //--------------------------------------------------------------------------------------
        Intent intent = new Intent("ACTION_BAR_SCANCFG");  //Action ,属性：read-only一直设置为ACTION_BAR_SCANCFG。
        // This broadcast is sent and not checked; nothing here confirms that a scanner handled it.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent); //发送设置
        obtainType();

        // Only a type whose flag is 是 shows the order-number field. INVISIBLE keeps its space, so
        // the layout does not shift. queryAction reads this visibility to decide whether to send
        // the typed number.
        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GetOutPayInfoResp1 resp1 = payInfoResp1s.get(position);
                if(resp1.getShowOrderNo().equals("是")) orderno_et.setVisibility(View.VISIBLE);
                else orderno_et.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //获取类型
    private void obtainType(){
        // The header carries the stored credentials, send time, app version and user id, with an
        // empty string in place of a null version or id.
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("支出申请");
        req.setReqHeader(header);
        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the spinner never gets an adapter, so getSelectedItem returns null
                // and queryAction then sends an empty type.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // A synthetic entry (id 0, empty type, flag 是) always comes first, so the spinner
                // has at least one choice even when the server list is skipped. Server entries are
                // appended only when the header flag equals "2" and the list is non-null.
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                GetOutPayInfoResp1 resp1 = new GetOutPayInfoResp1();
                resp1.setId("0");
                resp1.setType("");
                resp1.setTypeName("全部");
                resp1.setShowOrderNo("是");
                list.add(resp1);
                if(resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getPayInfoResp1s()!=null)
                        list.addAll(resp.getPayInfoResp1s());
                }
                // The list is replaced before the adapter is built, which keeps the selection
                // listener's get(position) aligned with what the spinner shows.
                payInfoResp1s = list;
                loadTypeSpinner();
            }
        });
    }
    //类型选择框
    private void loadTypeSpinner(){
        typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);
    }

    //开始时间选择
    void starttimePick(View view){
        startTime.show();
    }
    //结束时间选择
    void endtimePick(View view){
        endTime.show();
    }
    //查询按钮
    void queryAction(){
        // orderNo is sent empty while the field is hidden, so a number typed under a type that
        // hides it is dropped. type carries the type name, not the id, so the "全部" entry sends its
        // name as well.
        Intent intent = new Intent(this,ZongJianCheckOneActivity.class);
        intent.putExtra("start",tv_startTime.getText().toString());
        intent.putExtra("end",tv_endtime.getText().toString());
        intent.putExtra("orderNo",orderno_et.getVisibility()==View.VISIBLE?orderno_et.getText().toString():"");
        GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) type_sp.getSelectedItem();
        intent.putExtra("type",resp1==null?"":resp1.getTypeName());
        intent.putExtra("content",content_et.getText().toString());
        intent.putExtra("sqr",sqr_et.getText().toString());
        startActivity(intent);
    }
    //处理运单号
    private void  dealOrderNo(String orderNo){
        // Keeps only the text before the first dash, e.g. a scan of 12345-2 fills in 12345.
        if(orderNo.contains("-")){
            String[] strings = orderNo.split("-");
            orderno_et.setText(strings[0]);
        }else{
            orderno_et.setText(orderNo);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request001 with RESULT_OK is handled. The HmsScan under SCAN_RESULT supplies the
        // raw value, and a missing object or value is ignored.
        if(requestCode==request001&&resultCode==Activity.RESULT_OK){
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null&&obj.getOriginalValue()!=null) {
                String scanResult=obj.getOriginalValue();
                dealOrderNo(scanResult);
            }
        }
    }

    //--------------------------手持扫描广播配置--------------------------
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private BroadcastReceiver mReceiver;
    private void unRegisterReceiver() {
        //注销广播
        try {
            // unregisterReceiver throws when the receiver is not registered; swallowing that lets
            // a pause without a prior registration pass.
            unregisterReceiver(mReceiver);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Registering in onResume and unregistering here limits scanner broadcasts to the time the
        // screen is in the foreground.
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    //------------------------------开始------------------------------------------------------------
    private void initStartTimePicker() {//Dialog 模式下,在底部弹出
        Calendar mCalendar = Calendar.getInstance();
        // The wheel opens at 00:00:00 on the previous day of this month, or on day 1 when today is
        // the 1st (on the 15th it opens on the 14th). This sets only the wheel position;
        // tv_startTime keeps its text until a selection.
        int day = DateUtils.getDayOfMonth();
        if(day==1) day = 1;
        else day = day -1;
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth()-1,day
                ,0,0,0));
        startTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_startTime.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setDate(mCalendar)
                .build();
        // In dialog mode the container is pinned full width to the bottom with no side margins and
        // uses the slide animation style; with no dialog the picker keeps its defaults.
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

    private TimePickerView startTime;
    private TimePickerView endTime;

    //------------------------------结束------------------------------------------------------------
    private void initEndTimePicker() {//Dialog 模式下,在底部弹出
        Calendar mCalendar = Calendar.getInstance();
        // The end wheel opens on today at 23:59:59, matching the default end text.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth()-1,DateUtils.getDayOfMonth()
        ,23,59,59));
        endTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tv_endtime.setText(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .setDate(mCalendar)
                .build();
        // The bottom-dialog setup is the same as for the start picker.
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

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is built on each call with the default locale and time zone; its output
        // is what queryAction later sends as start or end.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
