/*
 * Search form for on-road tracking. The user picks a date range, an and/or connector and two field
 * categories from one seven-entry list, then types values and an order number; queryAction
 * forwards all displayed texts to OnRoadTrackOneActivity. The order number can come from a camera
 * scan, started by tapping the field's right-hand drawable and returned through onActivityResult.
 * It can also come from three scanner broadcasts, whose receivers are created in initView and
 * registered only between onResume and onPause.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * @描述 在途跟踪界面
 */
public class OnRoadTrackActivity extends BizActivity {

    TextView startTV;
    TextView endTV;
    TextView or_and_tv;

    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    EditText order_et;

    private String[] faShouList = null;
    private String[] orAndList = null;
    /**
     * Holds the 1-based position of the last pick in either the fa or the shou dialog, so both
     * dialogs share it; queryAction sends the label text rather than this number.
     */
    private int faShouType = -1;   //1: 发货.发货单位  2.发货电话  3.到站   4.收货.收货人  5.收货电话  6.承运商  7.承运单号

    private int orAndsType = -1;   //1: 并且  2: 或者

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_on_road_track;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在途跟踪");

        startTV.setText(DateUtils.addDaysDateFormat(-1));
        endTV.setText(DateUtils.dateFormat());

        orAndList = new String[]{"并且","或者"};
        or_and_tv.setText(orAndList[0]);

        faShouList = new String[]{"发货单位" , "发货电话" , "到站", "收货人","收货电话",
                "承运商","承运单号"};
        fa_tv.setText(faShouList[0]);
        // The second category starts on the third entry, so the two selectors differ by default.
        shou_tv.setText(faShouList[2]);

        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP is checked, so the scan starts once per tap, when the finger
                // lifts.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; without one, taps
                    // never start a scan.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The hit area is the strip holding the right drawable, between the total
                        // right padding and the plain right padding. For example, width 400, total
                        // right padding 60 and right padding 10 accept x strictly between 340 and
                        // 390.
                        boolean touchable = event.getX() > (order_et.getWidth()
                                - order_et.getTotalPaddingRight()) &&
                                (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if(touchable) {
                            //点击扫一扫按钮
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor as usual.
                return false;
            }
        });

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A result is applied only when the scan state is "ok" and order_et has focus;
                // text containing "http" is rejected with a toast instead of filling the field.
                if ("ok".equals(scanStatus)) {
                    //扫码成功
                   if(order_et.hasFocus()){
                       if(scanResult_1.contains("http")) {
                           ToastTools.showToast("格式不正确");
                       } else {
                           order_et.setText(scanResult_1);
                       }
                   }
                }
            }
        };
        // Each receiver is paired with a configuration broadcast carrying EXTRA_SCAN_MODE 3; this
        // one and the third send the same action.
        Intent setScanModel = new Intent("ACTION_BAR_SCANCFG");
        setScanModel.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(setScanModel);

        receiver1 = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Unlike the first receiver, this one checks the action and reads the
                // "scannerdata" extra, with no status check.
                if (intent.getAction().equals(
                        "com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if(order_et.hasFocus()){
                        if(scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult_1);
                        }
                    }
                }

            }
        };
        Intent setNlsScanModel = new Intent(
                "com.android.scanner.service_settings");
        setNlsScanModel.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(setNlsScanModel);

        receiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver reads the "data" extra under the same focus and "http" rules, with
                // neither an action nor a status check.
                String scanResult_1 = intent.getStringExtra("data");
                if(order_et.hasFocus()){
                    if(scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };
        Intent setDlScanModel = new Intent("ACTION_BAR_SCANCFG");
        setDlScanModel.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(setDlScanModel);
    }

    private BroadcastReceiver receiver;
    private BroadcastReceiver receiver1;
    private BroadcastReceiver receiver2;

    /**
     * Each receiver listens on its own action; onResume calls this, so results arrive only while
     * the activity is in the foreground.
     */
    private void registerReceiver(){ //注册广播
        IntentFilter mFilter = new IntentFilter(
                "nlscan.action.SCANNER_RESULT");
        registerReceiver(receiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter(
                "com.android.server.scannerservice.broadcast");
        registerReceiver(receiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter(
                "com.scanner.broadcast");
        registerReceiver(receiver2,mFilter2);
    }

    private void unRegisterReceiver(){ //注销广播
        // The three unregistrations share one try, so an exception from one skips the rest, and
        // every exception is swallowed.
        try {
            unregisterReceiver(receiver);
            unregisterReceiver(receiver1);
            unregisterReceiver(receiver2);
        } catch (Exception e) {
        }
    }

    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    void faAction() {
        showFaShouDialog("发货");
    }

    void shouAction() {
        showFaShouDialog("收货");
    }

    public void showFaShouDialog(String type) {
        // The list always opens with entry 0 checked, whatever the label currently shows.
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        if (type.equals("发货")) {
            singleChoiceDialog.setTitle("请选择发货");
        } else if(type.equals("收货")){
            singleChoiceDialog.setTitle("请选择收货");
        }
        //第二个参数是默认值选中的值   是数组的角标
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //1.执行相应的逻辑
                        faShouType = which + 1;
                        // which is 0-based, so picking the third entry sets faShouType to 3 and
                        // shows faShouList[2].
                        if (faShouType != -1) {
                            // The captured type string decides which label is updated, so one
                            // dialog method serves both selectors.
                            if (type.equals("发货")) {
                                fa_tv.setText(faShouList[faShouType - 1]);
                            } else if(type.equals("收货")){
                                shou_tv.setText(faShouList[faShouType - 1]);
                            }
                        }
                        //2.窗口消失
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        //显示Dialog
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void orAndAction() {
        showOrAndDialog();
    }

    public void showOrAndDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        //第二个参数是默认值选中的值   是数组的角标
        singleChoiceDialog.setSingleChoiceItems(orAndList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //1.执行相应的逻辑
                        orAndsType = which + 1;
                        // Adding 1 and then subtracting it indexes orAndList directly; for
                        // example, which 1 sets orAndsType to 2 and shows the second entry.
                        if (orAndsType != -1) {
                            or_and_tv.setText(orAndList[orAndsType - 1]);
                        }
                        //2.窗口消失
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        //显示Dialog
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void starttimePick(View view) {
        // The clicked view is the TextView that receives the chosen date; the start and end
        // pickers differ only in which view is passed.
        CustomDateUtil dateUtil = new CustomDateUtil(OnRoadTrackActivity.this, (TextView)view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(OnRoadTrackActivity.this, (TextView)view, false);
        dateUtil.GetDate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    void queryAction() {
        // The extras carry displayed texts, so type1, type2 and orAnd are the list labels rather
        // than faShouType or orAndsType, and empty inputs are sent as empty strings.
        Intent intent = new Intent(OnRoadTrackActivity.this, OnRoadTrackOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("orderNo",order_et.getText().toString());
        intent.putExtra("type1",fa_tv.getText().toString());
        intent.putExtra("input1",fa_et.getText().toString());
        intent.putExtra("type2",shou_tv.getText().toString());
        intent.putExtra("input2",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_tv.getText().toString());
        startActivity(intent);
    }
}
