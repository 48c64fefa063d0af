/*
 * Lets the user filter label records by order number, contract number, receiver phone and name,
 * substation and a start/end time range, then fetches the matching records and opens
 * LianXuPrintOneActivity with them. initView sets the default range and builds the two time
 * pickers. It also wires the order-number field to camera scanning through its right drawable and
 * to hardware scanner broadcasts, and starts loading the substation list into the spinner.
 * queryAction sends the filters and turns each returned detail into a SignLabelPrintBean in
 * printBeans, and nextAction hands that list on. The scanner receiver is registered in onResume
 * and removed in onPause, so scans are handled only while the screen is in front.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.SubstationInfoReq;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.SubstationInfoResp;
import com.syteto.sanFangDelivery.network.response.SubstationInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class LianXuPrintActivity extends BizActivity {

    /**
     * Assigned by the view binder, which is why these are package-private; unbind sets them back
     * to null.
     */
    TextView tv_startTime;
    TextView tv_endtime;
    EditText transCode;
    EditText shou_phone_et;
    EditText hetonghao_et;
    EditText shr_et;
    Spinner station_sp;

    /**
     * Built once in initView; starttimePick and endtimePick only show them.
     */
    private TimePickerView startTime;
    private TimePickerView endTime;

    /**
     * Filled from queryAction's response and passed whole to the next screen; it is cleared at the
     * start of every query so that results from earlier queries do not pile up.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();

    private BroadcastReceiver mReceiver;
    private SpinnerAdapter stationAdapter;
    private List<String> stationList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_lian_xu_print;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签");

        // The default range runs from the start of the day DateUtils.yesterday gives to the end of
        // today, with the time part appended to match the seconds-level text that getTime writes
        // after a pick.
        tv_startTime.setText(DateUtils.yesterday() + " 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat() + " 23:59:59");
        initStartTimePicker();
        initEndTimePicker();

        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // 当单号输入框被点击时，检查点击位置是否在Drawable的区域内
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one, no
                    // touch is treated as a scan tap.
                    if (transCode.getCompoundDrawables()[2] != null) {
                        // 检查是否在Drawable的区域内
                        boolean isInnerArea = motionEvent.getX() > (transCode.getWidth() -

                                transCode.getTotalPaddingRight()) && motionEvent.getX() <

                                (transCode.getWidth() -

                                        transCode.getPaddingRight());

                        if (isInnerArea) {
                            // request001 is checked again in onActivityResult to pick out this
                            // scan's result.
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the touch to the EditText itself, so it still takes focus
                // and places the cursor.
                return false;
            }
        });

        // A hardware scan is used only when the scan state is "ok" and the order field has focus,
        // so scans made while another field is focused are ignored.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //获取 扫码 广播 字符串
                String scanResult = intent.getStringExtra("SCAN_BARCODE1");
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                //获取 扫码 状态,ok --成功  ;failure  --失败'
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (transCode.hasFocus()) {
                        // A result containing "http" is rejected with a toast instead of being
                        // written to the field.
                        if (scanResult.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            dealOrderNo(scanResult);
                        }
                    }
                }
            }
        };
        // Sends a scanner configuration broadcast with mode value 3 before any scan is expected.
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);

        obtainSite();
    }

    /**
     * Loads the substation choices for the spinner. Whatever the response flag, the list starts
     * with "全部", and only a flag of "2" appends the returned substations, so two returned
     * substations A and B give three entries. On error the adapter is never set and the spinner
     * stays empty.
     */
    private void obtainSite() {

        SubstationInfoReq stationReq = new SubstationInfoReq();

        ReqHeader rqHeader = new ReqHeader();
        rqHeader.setUserName(configPre.getUserName());
        rqHeader.setPassword(configPre.getPassword());
        rqHeader.setSendTime(DateUtils.dateFormat());
        rqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        rqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        rqHeader.setType("到站标签");
        stationReq.setReqHeader(rqHeader);

        webService.Execute(164, stationReq.getStringXml(), new Subscriber<SubstationInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SubstationInfoResp stationResp) {
                List<String> list = new ArrayList<>();
                list.add("全部");
                if (stationResp.getRespHeader().getFlag().equals("2")) {
                    if (stationResp.getSubstationInfoResp1s() != null) {
                        for (SubstationInfoResp1 substationInfoResp1 : stationResp.getSubstationInfoResp1s()) {
                            list.add(substationInfoResp1.getSubStation());
                        }
                    }
                }
                stationAdapter=new SpinnerAdapter(list);
                station_sp.setAdapter(stationAdapter);
            }
        });
    }


    void starttimePick(View view) {
        startTime.show();
    }

    void endtimePick(View view) {
        endTime.show();
    }

    /**
     * Clears previous results, copies every filter into the request header, and shows a loading
     * dialog that onNext dismisses.
     */
    void queryAction() {
        printBeans.clear();
        SignLabelPrintReq signLabelPrintReq = new SignLabelPrintReq();
        ReqHeader rqHeader = new ReqHeader();
        rqHeader.setUserName(configPre.getUserName());
        rqHeader.setPassword(configPre.getPassword());
        rqHeader.setSendTime(DateUtils.getTodayString());
        rqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        rqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        rqHeader.setOrderNo(transCode.getText().toString());
        rqHeader.setContractNo(hetonghao_et.getText().toString());
        rqHeader.setStartDate(tv_startTime.getText().toString());
        rqHeader.setEndDate(tv_endtime.getText().toString());
        rqHeader.setReceivTel(shou_phone_et.getText().toString());
        rqHeader.setReceiverPerson(shr_et.getText().toString());
        // Sends the selected entry's text, so choosing "全部" sends that text literally; before the
        // substation list loads there is no selection and an empty string is sent.
        rqHeader.setSubStation(station_sp.getSelectedItem() == null ? "" : station_sp.getSelectedItem().toString());

        signLabelPrintReq.setReqHeader(rqHeader);
        showLoadingDialog("数据查询中...", "");
        webService.Execute(69, signLabelPrintReq.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp labelPrintResp) {
                dismissDialog();
                // Only flag "2" is handled: a non-empty list is converted and opens the next
                // screen, an empty or missing list shows a toast, and other flags show nothing
                // once the dialog closes.
                if (labelPrintResp.respHeader.flag.equals("2")) {
                    if (labelPrintResp.getSignLabelPrintDetailResps() != null && labelPrintResp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp signLabelPrintDetailResp : labelPrintResp.getSignLabelPrintDetailResps()) {
                            // Each detail maps field by field onto a bean; the ten info values are
                            // set afterwards through setters rather than through the constructor.
                            SignLabelPrintBean signLabelPrintBean = new SignLabelPrintBean(signLabelPrintDetailResp.getOrderID(),
                                    signLabelPrintDetailResp.getOrderNo(),
                                    signLabelPrintDetailResp.getEntrustDate(),
                                    signLabelPrintDetailResp.getCustomerNo(),
                                    signLabelPrintDetailResp.getCusName(),
                                    signLabelPrintDetailResp.getStartCity(),
                                    signLabelPrintDetailResp.getCusTel(),
                                    signLabelPrintDetailResp.getCusAdd(),
                                    signLabelPrintDetailResp.getCusStation(),
                                    signLabelPrintDetailResp.getReceiver(),
                                    signLabelPrintDetailResp.getReceiverTel(),
                                    signLabelPrintDetailResp.getReceiverAdd(),
                                    signLabelPrintDetailResp.getNum(),
                                    signLabelPrintDetailResp.getPickMon(),
                                    signLabelPrintDetailResp.getCodMon(),
                                    signLabelPrintDetailResp.getCodFee(),
                                    signLabelPrintDetailResp.getRemark(),
                                    signLabelPrintDetailResp.getGsmc(),
                                    signLabelPrintDetailResp.getBanner1(),
                                    signLabelPrintDetailResp.getBanner2(),
                                    signLabelPrintDetailResp.getBotBanner1(),
                                    signLabelPrintDetailResp.getBotBanner2(),
                                    signLabelPrintDetailResp.getBotBanner3(),
                                    signLabelPrintDetailResp.getBotBanner4(),
                                    signLabelPrintDetailResp.getContent1(),
                                    signLabelPrintDetailResp.getContent2(),
                                    signLabelPrintDetailResp.getContent3(),
                                    signLabelPrintDetailResp.getContent4());
                            signLabelPrintBean.setInfo1(signLabelPrintDetailResp.getInfo1());
                            signLabelPrintBean.setInfo2(signLabelPrintDetailResp.getInfo2());
                            signLabelPrintBean.setInfo3(signLabelPrintDetailResp.getInfo3());
                            signLabelPrintBean.setInfo4(signLabelPrintDetailResp.getInfo4());
                            signLabelPrintBean.setInfo5(signLabelPrintDetailResp.getInfo5());
                            signLabelPrintBean.setInfo6(signLabelPrintDetailResp.getInfo6());
                            signLabelPrintBean.setInfo7(signLabelPrintDetailResp.getInfo7());
                            signLabelPrintBean.setInfo8(signLabelPrintDetailResp.getInfo8());
                            signLabelPrintBean.setInfo9(signLabelPrintDetailResp.getInfo9());
                            signLabelPrintBean.setInfo10(signLabelPrintDetailResp.getInfo10());
                            printBeans.add(signLabelPrintBean);
                        }
                        // Called once after the whole loop, so the next screen receives every bean
                        // from this response.
                        nextAction();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    /**
     * The list is cast to Serializable, which holds because printBeans is always an ArrayList; the
     * next screen reads it under the key "printBeans".
     */
    private void nextAction() {
        Intent intent = new Intent();

        intent.setClass(LianXuPrintActivity.this, LianXuPrintOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("printBeans", (Serializable) printBeans);
        intent.putExtras(bundle);

        LianXuPrintActivity.this.startActivity(intent);
    }

    //处理单号
    private void dealOrderNo(String nu) {
        if (nu.contains("-")) {
            String[] strings = nu.split("-");
            transCode.setText(strings[0]);
        } else {
            transCode.setText(nu);
        }
    }

    @Override
    protected void onActivityResult(int code, int rsCode, Intent data) {
        super.onActivityResult(code, rsCode, data);
        // Only the camera scan started from the drawable tap is handled; a cancelled scan, or a
        // result without an original value, leaves the field untouched.
        if (code == request001) {
            if (rsCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT"); //HmsScan为扫码结果类 保存着条码类型，条码中携带的信息等
                if (obj != null && obj.getOriginalValue() != null) {
                    String s = obj.getOriginalValue();
                    dealOrderNo(s);
                }
            }
        }
    }

    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    /**
     * Any exception from unregistering, such as the receiver not being registered, is swallowed so
     * that onPause cannot fail here.
     */
    private void unRegisterReceiver() {
        try {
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
        // Opens the picker at midnight of the previous day of this month, but day 1 stays 1 so the
        // day never becomes 0: on the 15th the picker opens at the 14th, and on the 1st it opens
        // at the 1st.
        int day = DateUtils.getDayOfMonth();
        if (day == 1) {
            day = 1;
        } else {
            day -= 1;
        }
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, day, 0, 0, 0));


        // Shows all six columns, from year to seconds, as a dialog; the chosen date is written
        // back through getTime.
        startTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_startTime.setText(getTime(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true).setDate(mCalendar).build();
        // getDialog returns a dialog only in dialog mode, hence the null check; the container is
        // widened to full width and the window is anchored to the bottom with the slide animation.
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

    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        Calendar mCalendar = Calendar.getInstance();
        // Opens at 23:59:59 today, matching the default end text.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth() - 1, DateUtils.getDayOfMonth(), 23, 59, 59));
        endTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_endtime.setText(getTime(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true).setDate(mCalendar).build();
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
     * Formats as yyyy-MM-dd HH:mm:ss, the shape both time fields hold and queryAction sends as
     * start and end dates. A new SimpleDateFormat is made on each call, so no formatter instance
     * is shared between calls.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
