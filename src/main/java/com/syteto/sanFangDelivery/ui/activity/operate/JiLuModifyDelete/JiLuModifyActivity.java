/*
 * Builds a filter form for expense application records and hands the chosen filters to a result
 * screen. initView seeds the form with a range from 30 days ago to the end of today, builds two
 * bottom-anchored date-time pickers and sets up order-number scanning. A scan can come from a
 * camera scan, started by tapping the field's right-side icon and returned in onActivityResult, or
 * from a scanner broadcast that is received only between onResume and onPause; both paths go
 * through dealOrderNo. obtainType fetches the payment types asynchronously into payInfoResp1s,
 * which backs the spinner, and the selected type decides whether the order field is shown.
 * queryAction sends the filters as extras to JiLuModifyOneActivity, and addAction opens
 * ZhuChiApplyOneActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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

public class JiLuModifyActivity extends BizActivity {
    /**
     * These fields are package-private so the view binder can assign them, and its unbind sets
     * them back to null.
     */
    EditText orderno_et;
    TextView tv_startTime;
    TextView tv_endtime;
    Spinner type_sp;
    EditText content_et;
    EditText sqr_et;
    LinearLayout add_ll;




    /**
     * Each picker is built once in initView and then shown again on every tap of its time label.
     */
    private TimePickerView startTime,endTime;
    private BroadcastReceiver mReceiver;
    /**
     * The spinner adapter is built from this same list, so spinner position i is element i; the
     * list is replaced as a whole, never appended to.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    private SpinnerPayTypeAdapter typeAdapter;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_modify;
    }
    @Override
    protected void initView() {
        super.initView();

        setTitle("支出申请记录");

        tv_startTime.setText(DateUtils.getOtherDay(-30)+" 00:00:00");
        tv_endtime.setText(DateUtils.dateFormat()+" 23:59:59");
        initStartTimePicker();
        initEndTimePicker();
        orderno_et.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 点击右侧图标时启动扫码
                if(event.getAction() == MotionEvent.ACTION_UP){
                    // Index 2 of the compound drawables is the right-hand icon; with no icon set,
                    // touches never start a scan.
                    if(orderno_et.getCompoundDrawables()[2] != null){

                        // The tap counts only when x falls over the icon. For example, with width
                        // 600, total right padding 80 (padding plus icon) and plain right padding
                        // 20, only x between 520 and 580 starts a scan.
                        boolean isInnerWidth = (event.getX()>(orderno_et.getWidth()-orderno_et.getTotalPaddingRight())) &&
                                (event.getX()<(orderno_et.getWidth()-orderno_et.getPaddingRight()));

                        if(isInnerWidth){

                            startScan(request001);
                        }
                    }

                }
                // Returning false lets the EditText still take focus and place its cursor on the
                // same touch.
                return false;
            }
        });
        //广播接收扫描结果
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //返回的 扫码结果
                String result = intent.getStringExtra("SCAN_BARCODE1");
                //返回的 二维码类型
                intent.getIntExtra("SCAN_BARCODE_TYPE", -1);
                //返回的 扫码结果的状态
                String status = intent.getStringExtra("SCAN_STATE");
                // Results are used only while the order field has focus, so a scan made while
                // another field is being edited is ignored.
                if ("ok".equals(status)&&orderno_et.hasFocus())//result 返回的扫描结果
                {
                    if(result.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        dealOrderNo(result);
                    }

                }
            }
        };

        // This scanner configuration broadcast is sent once per initView, before any results are
        // expected.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        // The request is asynchronous, so the spinner stays empty until onNext runs, and stays
        // empty for good if onError runs.
        obtainType();


        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // The synthetic "全部" entry at position 0 always says "是", so choosing it shows the
                // order field again.
                GetOutPayInfoResp1 resp1 =   payInfoResp1s.get(position);
                if(resp1.getShowOrderNo().equals("是")){
                    orderno_et.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE keeps the field's space, so the rows below do not shift. The
                    // hidden text is not cleared, but queryAction does not send it.
                    orderno_et.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The header takes credentials from configPre, and a null version name or stored user id is
     * sent as an empty string.
     */
    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":
                AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!=null?
                SpUtils.getString(this, "user_id"):"");
        header.setBanner("支出申请");
        req.setReqHeader(header);
        Log.d("GetOutPayInfoReq","request built");
        webService.Execute(167,req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");

            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // The "全部" entry is always placed first, so the spinner keeps one entry even when
                // the flag is not "2" or the server returns no list.
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                GetOutPayInfoResp1 resp1 = new GetOutPayInfoResp1();
                resp1.setId("0");
                resp1.setType("");
                resp1.setTypeName("全部");
                resp1.setShowOrderNo("是");
                list.add(resp1);
               if(resp.getRespHeader().getFlag().equals("2")){
                   if(resp.getPayInfoResp1s()!=null) {

                       list.addAll(resp.getPayInfoResp1s());
                   }
               }
               // The field is swapped before the adapter is rebuilt, so the list and the spinner
               // positions stay in step.
               payInfoResp1s=list;
                loadTypeSpinner();
            }
        });

    }
    private void loadTypeSpinner(){
        typeAdapter= new SpinnerPayTypeAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);
    }


    void  starttimePick(View v){
        startTime.show();

    }
    void  endtimePick(View v){
        endTime.show();
    }

    void queryAction() {
        Intent intent = new Intent(this, JiLuModifyOneActivity.class);
        intent.putExtra("start",this.tv_startTime.getText().toString());
        intent.putExtra("end",this.tv_endtime.getText().toString());
        // A hidden order field sends an empty string, whatever text it still holds.
        intent.putExtra("orderNo",this.orderno_et.getVisibility()==View.VISIBLE?this.orderno_et.getText().toString():"");
        GetOutPayInfoResp1 resp1=  (GetOutPayInfoResp1) type_sp.getSelectedItem();
        // The display name is sent, not the id or type, so choosing "全部" sends the text "全部"; a
        // null selection sends an empty string.
        intent.putExtra("type",resp1==null?"":resp1.getTypeName());
        intent.putExtra("content",this.content_et.getText().toString());
        intent.putExtra("sqr",this.sqr_et.getText().toString());
        startActivity(intent);
    }
    void addAction() {
        Intent intent = new Intent(this, ZhuChiApplyOneActivity.class);
        startActivity(intent);
    }
    /**
     * Keeps only the part before the first hyphen: "A123-2-5" becomes "A123", and a value with no
     * hyphen is used whole.
     */
    private void  dealOrderNo(String scanResult){
        if(scanResult.contains("-")){
            String[] strings = scanResult.split("-");
            orderno_et.setText(strings[0]);
        }else{
            orderno_et.setText(scanResult);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is the same request code that the icon tap passed to startScan.
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                // A missing parcelable, or a parcelable whose original value is null, is ignored
                // and leaves the field unchanged.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    dealOrderNo(scanResult);
                }
            }
        }
    }


    /**
     * Registering in onResume and unregistering in onPause means scanner broadcasts only reach
     * this screen while it is in the foreground.
     */
    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        try {
            // unregisterReceiver throws if the receiver is not registered, and the empty catch
            // swallows that.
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

    private void initStartTimePicker() {
        Calendar mCalendar = Calendar.getInstance();
        // The picker opens on yesterday, or on the 1st when today is the 1st. On the 15th it opens
        // at the 14th, 00:00:00, which differs from the 30-days-ago label text.
        int mLastDay =  DateUtils.getDayOfMonth();
        if(mLastDay==1){
            mLastDay=1;
        }else{
            mLastDay=mLastDay-1;
        }
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth()-1, mLastDay,0,0,0));


        startTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                JiLuModifyActivity.this.tv_startTime.setText(getTime(date));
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
        // A dialog exists only because isDialog(true) was set. Its content is then stretched to
        // full width and pinned to the bottom with a slide animation.
        Dialog mDialog = startTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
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


    private void initEndTimePicker() {
        Calendar mCalendar = Calendar.getInstance();
        // The end picker opens at today 23:59:59, the same moment as the default end label.
        mCalendar.setTime(DateUtils.newDate(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth()-1, DateUtils.getDayOfMonth(),23,59,59));

        endTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                JiLuModifyActivity.this.tv_endtime.setText(getTime(date));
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
        Dialog mDialog = endTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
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
     * A new formatter is made on each call, using the default locale and time zone. The label text
     * it produces is passed unchanged as the start or end extra.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
