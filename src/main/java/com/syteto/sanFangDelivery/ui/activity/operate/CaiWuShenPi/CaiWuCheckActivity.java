/*
 * Builds the search form for finance approval: a start and end time, an order number field, a
 * payment-type spinner loaded from the server, and two free-text fields. initView sets the
 * defaults, builds both time pickers, adds the camera-scan icon handler and the hardware-scanner
 * receiver, and requests the type list. An order number can come from typing, from a camera scan
 * returned through onActivityResult, or from a scanner broadcast; both scan paths pass through
 * dealOrderNo. queryAction collects every field into extras and opens CaiWuCheckOneActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi;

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

//审批前页面
public class CaiWuCheckActivity extends BizActivity {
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


    private BroadcastReceiver mReceiver;//扫码的receiver
    /**
     * The list starts empty, and obtainType replaces it as a whole. Both the spinner adapter and
     * onItemSelected read this same list, so spinner positions match list indices.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
   private SpinnerPayTypeAdapter typeAdapter;



    @Override
    public int getResourcesLayout() {
        return R.layout.activity_yun_ying_check;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("财务审批");
        // The default range runs from the start of the day 30 days back to the end of today. The
        // pickers' initial dates are set on their own in the two init methods.
        tv_startTime.setText(DateUtils.getOtherDay(-30) + " 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat() + " 23:59:59");
        initStartTimePicker();
        initEndTimePicker();

        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //检测是否有右边图标，点击图标时扫码
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // The touch counts only when it lands on the right drawable. For example,
                        // with width 600, total right padding 80 and right padding 16, x must be
                        // between 520 and 584.
                        boolean isInnerWidth = event.getX() > (orderno_et.getWidth() -
                                orderno_et.getTotalPaddingRight()) && (event.getX() < (orderno_et.getWidth() - orderno_et.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, so tapping the
                // field focuses it and places the cursor as usual.
                return false;
            }
        });

        //扫码的receiver
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                int barCodeType_1 = intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");

                if ("ok".equals(scanStatus)) { //解码成功
                    // A scan fills the order field only while that field has focus, and a value
                    // containing "http" is rejected with a toast.
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        dealOrderNo(scanResult_1);

                    }

                }
            }
        };
        // This scan-configuration broadcast is sent once from initView, with the mode value passed
        // on unchanged.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        // The spinner has no adapter until the response arrives, so getSelectedItem returns null
        // until then, and queryAction handles that case.
        obtainType();
        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "全部" placeholder, whose showOrderNo is "是", so choosing "all"
                // shows the order field.
                GetOutPayInfoResp1 info = payInfoResp1s.get(position);
                if (info.getShowOrderNo().equals("是")) {
                    orderno_et.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the layout space. queryAction does not send the text the
                    // field holds while it is hidden.
                    orderno_et.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Requests the payment types, using credentials from configPre and the user id from SpUtils. A
     * null version or a null user id is sent as an empty string.
     */
    private void obtainType() {

        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("支出申请");
        req.setReqHeader(header);
        // The answer comes through this Subscriber. onNext rebuilds the spinner, and onError shows
        // a "数据错误" dialog while the spinner stays empty.
        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // The "全部" placeholder always comes first, so any response leaves at least one
                // entry, even when the flag is not "2" or the server list is null.
                List<GetOutPayInfoResp1> payInfoResp1s1 = new ArrayList<>();
                GetOutPayInfoResp1 payInfoResp1 = new GetOutPayInfoResp1();
                payInfoResp1.setId("0");
                payInfoResp1.setType("");
                payInfoResp1.setTypeName("全部");
                payInfoResp1.setShowOrderNo("是");
                payInfoResp1s1.add(payInfoResp1);
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPayInfoResp1s() != null) {
                        payInfoResp1s1.addAll(resp.getPayInfoResp1s());
                    }
                }
                // The list is replaced before the adapter is rebuilt, so onItemSelected reads the
                // same list the adapter shows.
                payInfoResp1s = payInfoResp1s1;
                loadTypeSpinner();
            }
        });
    }


    private void loadTypeSpinner() {
         // A new adapter is built on each load, not updated in place.
         typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);
    }


    private TimePickerView startTime;

    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        // startTime and endTime are built only in initView, so these handlers depend on initView
        // having run.
        startTime.show();
    }

    private TimePickerView endTime;

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view) {
        endTime.show();
    }

    @OnClick(R.id.query_btn)
    void queryAction() {
        Intent intent = new Intent(this, CaiWuCheckOneActivity.class);
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        intent.putExtra("orderNo", orderno_et.getVisibility() == View.VISIBLE ? orderno_et.getText().toString() : "");
        GetOutPayInfoResp1 info = (GetOutPayInfoResp1) type_sp.getSelectedItem();
        // The extra carries the display name, so the placeholder is sent as "全部" and not as its
        // empty type. With no selection, it sends "".
        intent.putExtra("type", info == null ? "" : ((GetOutPayInfoResp1) type_sp.getSelectedItem()).getTypeName());
        intent.putExtra("content", content_et.getText().toString());
        intent.putExtra("sqr", sqr_et.getText().toString());
        startActivity(intent);
    }




    /**
     * Keeps only the text before the first "-": "123456-2" gives "123456", and "-7" gives an empty
     * field. A value with no "-" is used whole.
     */
    private void dealOrderNo(String orderno) {
        if (orderno.contains("-")) {
            String[] strings = orderno.split("-");
            orderno_et.setText(strings[0]);
        } else {
            orderno_et.setText(orderno);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request001 is the code the scan icon passed to startScan. The camera result's original
        // value goes through dealOrderNo like a hardware scan, but this path has no "http" check.
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null)
                    if (obj.getOriginalValue() != null) {
                        String scanResult = obj.getOriginalValue();
                        dealOrderNo(scanResult);
                    }
            }
        }
    }


    /**
     * Registered on each resume and removed on each pause, so broadcasts reach the receiver only
     * while the activity is in the foreground.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    //取消注册Receiver
    private void unRegisterReceiver() {
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, and
            // the catch block drops that exception.
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }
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
        // The picker opens on the day before today at 00:00:00. For example, on the 15th it opens
        // on the 14th; on the 1st it stays on the 1st, within the current month.
        int day = DateUtils.getDayOfMonth();
        if (day == 1) {
            day = 1;
        } else {
            day = day - 1;
        }
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, day, 0, 0, 0));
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
                .isDialog(true)
                .setDate(mCalendar)
                .build();
        // getDialog is non-null only in dialog mode. The container is made full width with zero
        // side margins, and the window is pinned to the bottom with a slide animation.
        Dialog mDialog = startTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            int margin_w = 0;
            params.leftMargin = margin_w;
            params.rightMargin = margin_w;
            startTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }


    }

    private void initEndTimePicker() {//Dialog 模式下，在底部弹出

        Calendar mCalendar = Calendar.getInstance();
        // Unlike the start picker, this one opens on today at 23:59:59.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getDayOfMonth(), 23, 59, 59));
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
                .isDialog(true)
                .setDate(mCalendar)
                .build();
        Dialog mDialog = endTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            int margin_w = 0;
            params.leftMargin = margin_w;
            params.rightMargin = margin_w;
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
        // A picked time is written with seconds in the default time zone. That text is what
        // queryAction later sends as "start" or "end".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
