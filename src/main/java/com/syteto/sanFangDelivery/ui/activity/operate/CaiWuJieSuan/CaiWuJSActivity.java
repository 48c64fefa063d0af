/*
 * Shows a settlement query form with start and end date-times, an order number, a payment type,
 * and content and sqr text, then passes them as string extras to CaiWuJSOneActivity when the user
 * queries. initView fills the default dates, builds both time pickers, wires order-number scanning
 * and asks the web service for payment types. The reply replaces payInfoResp1s and rebuilds the
 * spinner adapter. Order numbers come from a camera scan returned to onActivityResult or from a
 * scanner broadcast received while the activity is resumed, and both go through dealOrderNo. The
 * chosen type decides whether the order-number field is shown and sent.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan;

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

public class CaiWuJSActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.orderno_et)
    EditText orderno_et;
    @BindView(R.id.type_sp)
    Spinner type_sp;
    private SpinnerPayTypeAdapter typeAdapter;
    /**
     * Replaced as a whole by obtainType's reply, never appended to; until that reply arrives the
     * spinner has no adapter.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    @BindView(R.id.content_et)
    EditText content_et;
    @BindView(R.id.sqr_et)
    EditText sqr_et;
    /**
     * Built in initView, so the click handlers can call show on them without a null check.
     */
    private TimePickerView endTime;
    private TimePickerView startTime;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_cai_wu_jsactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("财务结算");

        // These label strings are sent unchanged by queryAction if the user never opens a picker,
        // so they must keep the same text shape that getTime produces.
        tv_startTime.setText(DateUtils.getOtherDay(-30) + " 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat() + " 23:59:59");
        initStartTimePicker();
        initEndTimePicker();
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // The test is true only over the right compound drawable, the strip
                        // between the total right padding and the plain right padding. Example:
                        // with width 600, total right padding 80 and right padding 16, x must lie
                        // between 520 and 584.
                        boolean isInnerWidth = (event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight()))
                                &&
                                (event.getX() < ((orderno_et.getWidth()
                                        - orderno_et.getPaddingRight())));
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor keep working.
                return false;
            }
        });

        // Created here but registered only in onResume, so broadcasts arrive only while the
        // activity is in the foreground.
        mReceiver = new BroadcastReceiver(){
            @Override
            public void onReceive(Context context, Intent intent) {
                //取到的码值
                String barCode = intent.getStringExtra("SCAN_BARCODE1");
                //码制
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                //错误码，成功时为“ok”
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // The focus check means a scan fills the order number only while that field is
                // being edited.
                if ("ok".equals(scanStatus) && orderno_et.hasFocus()) {
                    // Values containing "http" are rejected with a toast instead of being written
                    // into the order-number field.
                    if (barCode.contains("http")) {
                        ToastTools.showToast("格式不正确");

                    } else {
                        dealOrderNo(barCode);
                    }

                }
            }
        };

        // Sent once per initView, before the type request starts.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        // Asynchronous: the spinner stays empty until onNext runs loadTypeSpinner.
        obtainType();

        // The position indexes payInfoResp1s, so that list must be the one handed to the adapter.
        // INVISIBLE keeps the field's layout space. A hidden field's text is not sent by
        // queryAction.
        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                GetOutPayInfoResp1 resp1 = payInfoResp1s.get(position);
                if (resp1.getShowOrderNo().equals("是")) {
                    orderno_et.setVisibility(View.VISIBLE);
                } else {
                    orderno_et.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void obtainType() {

        // The header carries credentials from configPre, the send time, the version and the stored
        // user_id, with an empty string when version or user_id is missing.
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(CaiWuJSActivity.this, "user_id") != null ? SpUtils.getString(CaiWuJSActivity.this, "user_id") : "");
        header.setBanner("支出申请");
        req.setReqHeader(header);

        // Sends request 167 with the request XML; the reply arrives in onNext or a failure in
        // onError.
        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On error payInfoResp1s keeps its earlier contents and no adapter is rebuilt.
                showErrorDialog("数据错误", "");


            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // A placeholder entry with id "0", an empty type and ShowOrderNo "是" always goes
                // first, so the spinner opens on it with the order-number field visible.
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                GetOutPayInfoResp1 resp1 = new GetOutPayInfoResp1();
                resp1.setId("0");
                resp1.setType("");
                resp1.setTypeName("全部");
                resp1.setShowOrderNo("是");
                list.add(resp1);
                // Only flag "2" adds the server's types; any other flag leaves a one-entry list
                // holding just the placeholder.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getPayInfoResp1s()!=null){
                        list.addAll(resp.getPayInfoResp1s());
                    }
                }
                payInfoResp1s = list;

                loadTypeSpinner();
            }
        });

    }

    /**
     * A new adapter is built on each call, so it always wraps the current payInfoResp1s instance.
     */
    private void loadTypeSpinner() {
        typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        startTime.show();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        endTime.show();

    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        // Every value is sent as text. start and end use the label text, not the Date objects
        // chosen in the pickers.
        Intent intent = new Intent(this, CaiWuJSOneActivity.class);
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        // A hidden order-number field sends an empty string even if it still holds text.
        intent.putExtra("orderNo", orderno_et.getVisibility() == View.VISIBLE ? orderno_et.getText().toString() : "");
        GetOutPayInfoResp1 resp1= (GetOutPayInfoResp1) type_sp.getSelectedItem();
        // The type name is sent, not the id, so the placeholder sends its name; resp1 is null when
        // the spinner has no adapter or no selection.
        intent.putExtra("type", resp1==null?"":resp1.getTypeName());
        intent.putExtra("content",content_et.getText().toString());
        intent.putExtra("sqr",sqr_et.getText().toString());

        startActivity(intent);
    }

    private void dealOrderNo(String barCode) {
        // Keeps the part before the first hyphen; for example, "123456-2" becomes "123456", and a
        // code without a hyphen is used whole.
        if (barCode.contains("-")) {
            String[] strings = barCode.split("-");
            orderno_et.setText(strings[0]);
        } else {
            orderno_et.setText(barCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles the scan started from the drawable tap with the same request001 code. The extra
        // is cast to HmsScan, and a cancelled scan or a missing value leaves the field unchanged.
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    if (((HmsScan) obj).getOriginalValue() != null) {
                        String barCode = ((HmsScan) obj).getOriginalValue();
                        dealOrderNo(barCode);
                    }
                }
            }
        }


    }

    private BroadcastReceiver mReceiver;

    /**
     * Called from onResume, paired with unRegisterReceiver in onPause so each registration is
     * undone once.
     */
    private void registerReceiver(){
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver,mFilter);
    }
    private void unRegisterReceiver(){
        // Any exception from unregistering, such as a receiver that is not registered, is ignored.
        try{
            unregisterReceiver(mReceiver);
        }catch (Exception e){}
    }
    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    private void initStartTimePicker() {//Dialog 模式下，在底部弹出
        Calendar mCalendar = Calendar.getInstance();
        // The picker opens one day back unless it is the first of the month. Example: on the 15th
        // it starts on the 14th at 00:00:00, and on the 1st it stays on the 1st. This is separate
        // from the thirty-day label default.
        int day= DateUtils.getDayOfMonth();
        if(day==1){
            day=1;
        }else {
            day-=1;
        }
        mCalendar.setTime(
                DateUtils.newDate(DateUtils.getCurrentYear(),
                        DateUtils.getCurrentMonth()-1,
                        day,
                        0,0,0));
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Only the label changes; the picker's Calendar is not reset when the next dialog
                // opens.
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
                .isDialog(true)
                .setDate(mCalendar);
        startTime = builder.build();
        Dialog mDialog = startTime.getDialog();
        if (mDialog != null) {

            // A full-width panel with zero side margins, anchored to the bottom of the dialog
            // container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startTime.getDialogContainerLayout().setLayoutParams(params);

            // The window may be null, so the animation and gravity are applied only when it
            // exists.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom底部显示
            }
        }
    }

    /**
     * Same dialog setup as the start picker, but it opens on today's date at 23:59:59, which
     * matches the end label's default time.
     */
    private void initEndTimePicker() {//Dialog 模式下，在底部弹出

        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(
                DateUtils.newDate(DateUtils.getCurrentYear(),
                        DateUtils.getCurrentMonth()-1,
                        DateUtils.getDayOfMonth(),
                        23,59,59));
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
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
                .isDialog(true)
                .setDate(mCalendar);
        endTime = builder.build();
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
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom底部显示
            }
        }
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm:ss" in the default locale and time zone, the same shape as the
     * default labels.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
