/*
 * Screen for filtering income application records by time range, order number, type, content and
 * the sqr_et field; queryAction passes these as extras to JiLuSRModifyOneActivity. initView fills
 * in the default range, builds the two bottom-dialog time pickers and wires order-number input
 * from the camera scan result and from a scanner broadcast. It then requests the type list from
 * webService. The spinner's list starts with an all-types entry, and the selected type decides
 * whether the order field is visible. The broadcast receiver is registered in onResume and
 * unregistered in onPause.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu;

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
import android.widget.LinearLayout;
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

public class JiLuSRModifyActivity extends BizActivity {

    /**
     * Assigned by the view binder before initView runs and set to null by its unbind.
     */
    TextView tv_startTime;
    TextView tv_endtime;
    EditText orderno_et;
    Spinner type_sp;
    EditText content_et;
    EditText sqr_et;
    LinearLayout add_ll;

    /**
     * Built in initView; starttimePick and endtimePick assume both already exist.
     */
    private TimePickerView startTime, endTime;

    private SpinnerPayTypeAdapter typeAdapter;
    /**
     * Backs the type spinner; a spinner position is an index into this list. Empty until the type
     * request answers, then replaced as a whole.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_srmodify;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收入申请记录");
        //设置初始开始结束日期
        tv_startTime.setText(DateUtils.getOtherDay(-30) + " 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat() + " 23:59:59");
        initStartTimePicker();
        initEndTimePicker();
        // Opens the camera scan only when an ACTION_UP lands on the right-hand drawable. Example:
        // width 600, total right padding 80 and right padding 16 accept x between 520 and 584.
        // Returning false lets the EditText still handle the touch.
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (orderno_et.getWidth()
                                - orderno_et.getTotalPaddingRight())
                                && (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });

        // Acts only on results whose state is "ok", and only while the order field has focus.
        // Results containing "http" are rejected with a toast; the rest go through dealOrderNo.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                intent.getIntExtra("SCAN_BARCODE_TYPE",
                        -1);
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (orderno_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            dealOrderNo(scanResult_1);
                        }
                    }
                }
            }
        };

        //广播设置扫描模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        obtainType();

        // position indexes payInfoResp1s, which lines up with the spinner because the adapter is
        // built from that same list. INVISIBLE keeps the field's layout space.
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

    /**
     * Builds the request header from saved login values; a null version name or user id is sent as
     * an empty string.
     */
    private void obtainType() {
        final GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("收入申请");
        req.setReqHeader(header);

        Log.d("GetOutPayInfoReq", "request income types");
        // onNext always puts the all-types entry first and appends server entries only when the
        // flag is "2" and the list is non-null, so a failed lookup still leaves one choice.
        // onError shows a dialog and leaves the list unchanged.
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

                List<GetOutPayInfoResp1> list = new ArrayList<>();
                GetOutPayInfoResp1 typeAll = new GetOutPayInfoResp1();
                typeAll.setId("0");
                typeAll.setType("");
                typeAll.setTypeName("全部");
                //收入全部选项默认显示 单号，为了在选择该项的时候显示单号输入框
                typeAll.setShowOrderNo("是");
                list.add(typeAll);

                if (resp.getRespHeader().getFlag().equals("2") && resp.getPayInfoResp1s() != null) {
                    list.addAll(resp.getPayInfoResp1s());
                }
                // Assigned before loadTypeSpinner, so the selection listener indexes the same list
                // the new adapter shows.
                payInfoResp1s = list;
                loadTypeSpinner();
            }
        });
    }

    /**
     * 加载收入类别下拉选择框
     */
    private void loadTypeSpinner() {
        // A fresh adapter is created on each load rather than updating the old one.
        typeAdapter = new SpinnerPayTypeAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);
    }

    /**
     * 开始时间选择
     */
    void starttimePick(View view) {
        startTime.show();
    }

    /**
     * 结束时间选择
     */
    void endtimePick(View view) {
        endTime.show();
    }

    /**
     * 点击查询按钮
     */
    void queryAction() {
        Intent intent = new Intent(this, JiLuSRModifyOneActivity.class);
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        // The order number is sent only while the field is visible; otherwise it is an empty
        // string. With no selection the type is also sent as an empty string.
        intent.putExtra("orderNo", orderno_et.getVisibility() == View.VISIBLE ? orderno_et.getText().toString() : "");
        GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) type_sp.getSelectedItem();
        intent.putExtra("type", resp1 == null ? "" : resp1.getTypeName());
        intent.putExtra("content", content_et.getText().toString());
        intent.putExtra("sqr", sqr_et.getText().toString());
        startActivity(intent);
    }

    /**
     * 点击添加按钮
     */
    void addAction() {
        Intent intent = new Intent(this, ShouRuApplyActivity.class);
        startActivity(intent);
    }

    /**
     * 处理单号
     */
    private void dealOrderNo(String orderNo) {
        // Keeps only the text before the first "-": "A123-2" becomes "A123", and input without "-"
        // is used unchanged.
        if (orderNo.contains("-")) {
            String[] strings = orderNo.split("-");
            orderno_et.setText(strings[0]);
        } else {
            orderno_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only answers to the request001 scan that ended with RESULT_OK are used; a missing
        // HmsScan or original value is ignored.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");

            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(scanResult);
            }
        }
    }

    //----------------------------广播扫描处理------------------------------------------------------
    private BroadcastReceiver mReceiver;

    // 注册 扫描结果
    private void registerReceiver() {
        // Listens only for the scanner result action that mReceiver handles.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // Errors are swallowed, for example unregistering a receiver that is not registered.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Pairs with onResume, so scan broadcasts reach the screen only while it is in the foreground.
     */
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

    //初始化开始时间选择器
    private void initStartTimePicker() {//Dialog 模式下，在底部弹出
        // The picker opens on the previous day at 00:00:00, or on the 1st when today is the 1st;
        // for example, on the 15th it opens on the 14th. This is only the picker's starting date;
        // the text keeps its 30-day default until a selection is made.
        Calendar mCalendar = Calendar.getInstance();
        int day = DateUtils.getDayOfMonth();
        if (day == 1) {
            day = 1;
        } else
            day -= 1;
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
                day, 0, 0, 0));

        // A confirmed selection replaces the start text with getTime's format. The six true flags
        // show year through second.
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
        // Stretches the dialog to full width at the bottom with the slide animation; the getDialog
        // and getWindow null checks skip this styling if either is absent.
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

    //初始化结束时间选择器
    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        // The end picker opens on today at 23:59:59, matching the initial end text.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1,
                DateUtils.getDayOfMonth(), 23, 59, 59));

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

    /**
     * description：获取时间
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // A new formatter is made on each call, using the default locale and time zone; the result
        // is a zero-padded 24-hour time with seconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
