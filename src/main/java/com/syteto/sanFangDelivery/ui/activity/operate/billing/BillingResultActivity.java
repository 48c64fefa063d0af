/*
 * Shows the result after an order is placed. It displays the order number and, when the screen is
 * opened with a BillStepOne result, it turns Bluetooth on, sets up a Bluetooth print manager and
 * prints the order labels at once. The buttons then lead on: they broadcast and post for another
 * order, return to AirKaiDanActivity, open reprinting, or continue to WeixinInvoiceActivity with
 * the sender, receiver and station data. Every exit goes through the overridden finish, which
 * tears down the printer connection on a background thread and cancels the timer.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoStepResult;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan.WeixinInvoiceActivity;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BillingResultActivity extends BizActivity {

    TextView pdhTv;
    Button btnAgain;
    Button btnBack;

    /**
     * Intent extra key for the order number to show; buqianOnclick also reads it and prefers it
     * over the printed order's number.
     */
    public static final String PDH_FLAG = "pdh_flag";

    private BluePrintManager printManager;
    private TimeCount timer;
    private OrderUpDetailResp printInfoResp;
    /**
     * Set only on the BillStepOne path; printData relies on it, and so does buqianOnclick when
     * PDH_FLAG is absent.
     */
    private GoStepResult dataInfo;
    private String fhdh, fhr, shdh, shr;
    private List<String> lineList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();
    private String inputValue = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_result;
    }

    private List<CalStationInfoDetailResp> jydRespList = new ArrayList<>();

    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        setTitle("下单成功");
        pdhTv.setText(getIntent().getStringExtra(PDH_FLAG));
        if (getIntent().hasExtra(PDH_FLAG)) {
            pdhTv.setText(getIntent().getStringExtra(PDH_FLAG));
        }
        // printData needs printManager, timer, dataInfo and printInfoResp, all of which are set in
        // this block, so it must run after them; without this extra, none are created and nothing
        // prints.
        if (getIntent().hasExtra("BillStepOne")) {
            dataInfo = (GoStepResult) getIntent().getSerializableExtra("BillStepOne");
            pdhTv.setText(dataInfo.getResp().getOrderUpDetailResp().getYdh());
            printInfoResp = dataInfo.getResp().getOrderUpDetailResp();
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // A null adapter means the device has no Bluetooth; enable() only requests the
            // switch-on and returns before the radio is up.
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
            initBluePrint();
            // The timer runs 15 * 1000 = 15000 ms in total and ticks every 1000 ms; it is started
            // in printData and cancelled in finish.
            timer = new TimeCount(15 * 1000, 1000);
            printData();
        }

        fhdh = getIntent().getStringExtra("fhdh");
        fhr = getIntent().getStringExtra("fhr");
        shdh = getIntent().getStringExtra("shdh");
        shr = getIntent().getStringExtra("shr");
        Bundle bundle = getIntent().getExtras();
        stationBeans = (List<TranStationBean>) bundle.getSerializable("stationBeans");
        areaBeans = (List<StationAreaInfoDetailResp>) bundle.getSerializable("areaBeans");
        jydRespList = (List<CalStationInfoDetailResp>) bundle.getSerializable("jydList");
        // BillingStepTwoActivity (开票) passes none of the three lists: they stay empty.
        if (areaBeans == null) { stationBeans = new ArrayList<>(); areaBeans = new ArrayList<>(); jydRespList = new ArrayList<>(); }
        for (StationAreaInfoDetailResp resp : areaBeans) {
            if (!lineList.contains(resp.getProvince())) {
                lineList.add(resp.getProvince());
            }
        }
        inputValue = getIntent().getStringExtra("inputValue");
    }

    public void printData() {
        // The print type setting defaults to "more_persen" when unset, so with no saved setting
        // the printer address is checked, and a bad address aborts before the timer starts or
        // anything prints.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) && !printManager.checkBlueAddress()) {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        try {
            // Labels cover pieces 1 to num; for num "3", start is 1 and finish is 3. On a
            // non-numeric count a toast is shown and nothing is printed.
            String endNumStr = printInfoResp.getNum();
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
            return;
        }
        timer.start();
        printInfoResp.setPrintFahuo(dataInfo.isIsprintFHL());
        printInfoResp.setPrintFahuo_xuzhi(dataInfo.isIsprintFHXZ());
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dataInfo.isIsprintHQ());
        printManager.bluePrint(printInfoResp);
    }

    /**
     * Broadcasts the "again" action and posts a String event on RxBus before closing, so receivers
     * of either can react.
     */
    void againOnclick() {
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
        RxBus.getInstance().post("按钮可点");
        this.finish();
    }

    /**
     * Broadcasts "back" and then opens AirKaiDanActivity. finish only marks this activity to
     * close, so starting the next one afterwards still works.
     */
    void backOnclick() {
        Intent intent = new Intent();
        intent.setAction("back");
        sendBroadcast(intent);
        this.finish();
        startNextActivity(AirKaiDanActivity.class);
    }

    void buqianOnclick() {
        Intent intent = new Intent(this, ReprintActicity.class);
        Bundle mbundle = new Bundle();
        // The number comes from the PDH_FLAG extra when it is present, and otherwise from the
        // printed order; one of the two extras must have been given, since dataInfo is null
        // without BillStepOne.
        mbundle.putString("billing", getIntent().hasExtra(PDH_FLAG) ? getIntent().getStringExtra(PDH_FLAG) : dataInfo.getResp().getOrderUpDetailResp().getYdh());
        intent.putExtras(mbundle);
        startActivity(intent);
        this.finish();
    }

    void continueOrderAction() {
        Intent intent = new Intent(this, WeixinInvoiceActivity.class);
        // Null values become empty strings, so the extras passed on are never null.
        if (fhdh == null || fhdh.isEmpty()) {
            fhdh = "";
        }
        if (fhr == null || fhr.isEmpty()) {
            fhr = "";
        }
        if (shdh == null || shdh.isEmpty()) {
            shdh = "";
        }
        if (shr == null || shr.isEmpty()) {
            shr = "";
        }
        intent.putExtra("fhdh", fhdh == null ? "" : fhdh);
        intent.putExtra("shdh", shdh == null ? "" : shdh);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("type", 1);
        Bundle bundle = new Bundle();
        // The three lists are passed on as received, or as the empty lists made in initView when
        // no area data came in.
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        bundle.putSerializable("jydList", (Serializable) jydRespList);
        intent.putExtras(bundle);
        intent.putExtra("inputValue", inputValue == null ? "" : inputValue);
        startActivity(intent);
        this.finish();
    }


    /**
     * Back presses are ignored, so the screen can only be left through its four buttons.
     */
    @Override
    public void onBackPressed() {
    }

    private void initBluePrint() {
        // onProcess shows a loading dialog with each progress message, onFinished dismisses it,
        // and onFail shows both a toast and an error dialog with the failure message.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                dismissDialog();
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");
            }
        });
    }

    private void timerCancel() {
        // The timer exists only after the BillStepOne path, so finish can run without it.
        if (timer != null) {
            timer.cancel();
        }
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    @Override
    public void finish() {
        // The print manager is closed and shut down on a new thread so the Bluetooth teardown does
        // not hold up the UI thread; the field is cleared there so that a later call skips it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timerCancel();
        super.finish();
    }
}
