package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.CheckOrderNoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoStepResult;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import rx.Subscriber;

/**
 * Screen for entering an air waybill: it checks the customer waybill number with the server,
 * validates counts and freight, uploads, and prints over Bluetooth.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText search_et;

    EditText sjhEt;

    EditText fhrxmEt;

    EditText shdhEt;

    EditText shrEt;

    Spinner skfsSp;

    EditText jsEt;

    EditText yfEt;

    Button btnUpload;

    EditText khYdhCode;

    EditText khdmEt;

    LinearLayout payTypeLl;

    RadioGroup dyfhlRg;
    RadioButton dyfhlYesRb;

    RadioGroup dyfhxzRg;
    RadioButton dyfhxzYesRb;

    RadioGroup dyhqRg;
    RadioButton dyhqYesRb;

    TableLayout storage_tl;


    /**
     * Any value other than 预付 or 大智汇 takes the 代收放 branch in nextStep.
     */
    String mFklx = "代收放";

    private CustomerInfoDetailResp customerInfoDetailResp;

    private OrderUpDetailResp printInfoResp;
    private BluePrintManager printManager;

    private TimeCount timer; //倒计时器

    private String limitPrice = "";

    /**
     * Stays false until a server check answers flag "1". nextStep rejects any non-empty customer
     * waybill number while it is false.
     */
    private boolean isOperation = false;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();

    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    private BroadcastReceiver mReceiver;

    private boolean isCheckdHuiYuan = false;

    private long lastClickTime = 0;

    /**
     * While ticking, the button stays disabled with printing text. onFinish re-enables it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    private void checkPOrderNo() {
        String ydh = khYdhCode.getText().toString();
        // An empty number sends no request, so isOperation keeps its previous value.
        if (ydh.length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }

        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(khYdhCode.getText().toString());

        req.setReqHeader(header);

        Log.d("CheckOrderNoReq++", req.getStringXml());
        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                // A flag other than "1" or "2" leaves isOperation unchanged and shows nothing.
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(AirKaiDanActivity.this, "操作异常", resp.respHeader.message);
                }
            }

        });
    }

    /**
     * Same check as checkPOrderNo, but the number is passed in and an empty value is not rejected.
     */
    private void checkPOrderNoForWeiXin(String ydh) {
        CheckOrderNoReq req = new CheckOrderNoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));

        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("开票");
        header.setOrderNo(ydh);

        req.setReqHeader(header);

        Log.d("CheckOrderNoReq1++", req.getStringXml());

        webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CheckOrderNoResp resp) {
                if (resp.respHeader.flag.equals("1")) {
                    isOperation = true;
                } else if (resp.respHeader.flag.equals("2")) {
                    isOperation = false;
                    showMessageDialog(AirKaiDanActivity.this, "操作异常", resp.respHeader.message);
                }
            }

        });
    }


    private void registerReceiver() {
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
    }

    private void unRegisterReceiver() {
        // unregisterReceiver throws if the receiver is not registered. Swallowing it lets onPause
        // run even when registration never happened.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    private void hiddenPayTypeInfo() {
        // Resetting to the first item first means a hidden pay type does not keep a stale
        // selection.
        skfsSp.setSelection(0, true);
        payTypeLl.setVisibility(View.GONE);
    }

    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
    }

    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                msg.equals("打印完成");

                "0".equals(msg);

                // Every finished callback closes the screen, whatever msg holds.
                finish();

            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                // A failure only shows the message and leaves the screen open.
                showToast(msg);
            }
        });
    }

    private void gotoResult(OrderUpResp resp) {
        Intent intent = new Intent(this, BillingResultActivity.class);

//        保存当前界面数据 start
        GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(), dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("BillStepOne", dataInfo);
//        保存当前界面数据 end
        intent.putExtras(mbundle);
        intent.putExtra("fhdh", sjhEt.getText().toString());
        intent.putExtra("fhr", fhrxmEt.getText().toString());
        intent.putExtra("shdh", shdhEt.getText().toString());
        intent.putExtra("shr", shrEt.getText().toString());
        intent.putExtra("type", "2");

        // This second bundle is merged into the extras. Its keys differ from "BillStepOne", so
        // nothing is overwritten.
        Bundle bundle = new Bundle();
        // The lists are created as ArrayList, which implements Serializable, so these casts hold
        // while the fields keep that type.
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);

        intent.putExtra("inputValue", search_et.getText().toString());

        startActivity(intent);
    }

    /**
     * 打印详细数据
     */
    public void printData() {
        //检查mac地址
        if ("more_persen".equals(SpUtils.getString(this,
                "blue_tooth_prent_type", "more_persen"))) {
            // The MAC check runs only for the "more_persen" type, which is also the default when
            // nothing is stored. Returning here leaves the timer unstarted.
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        try {
            String endNumStr = printInfoResp.getNum();

            // For example, num "3" prints pieces 1 to 3. If parsing fails, only a toast is shown
            // and printing continues with the old range.
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(endNumStr));
            printInfoResp.setNum(endNumStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();

            showSoundToast("起始件数或最终件数异常");
        }

        // Started before printing, so the button stays disabled and shows the printing text while
        // the job runs.
        timer.start();

        printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);
        printInfoResp.setPrintFahuo_xuzhi(dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb);
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);

        printManager.bluePrint(printInfoResp);
    }

    @Override
    public void finish() {
        // Teardown runs off the main thread. The null check and reset mean a repeated finish call
        // skips teardown once it has run.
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

        // Cancelling first stops onTick and onFinish from touching the button after the screen
        // closes.
        timerCancel();
        super.finish();
    }

    private void timerCancel() {
        // CountDownTimer.cancel does not call onFinish, so the button has to be restored here by
        // hand.
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    PhotoConfig photoConfig = new PhotoConfig(this);
    private String srcarid = "0";
    private boolean isMustPhone = false;


    public void nextStep() {
        if (!khdmEt.getText().toString().trim().isEmpty()) {
            if (!isCheckdHuiYuan) {
                ToastTools.showToast("客户代码不存在");
                return;
            }
        }

        // An empty customer waybill number skips both checks. One to three characters are
        // rejected.
        if (khYdhCode.getText().toString().length() > 0) {
            if (khYdhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
            if (!isOperation) {
                ToastTools.showToast("输入的客户运单号不允许录入");
                return;
            }
        }

        // When srcarid is "1", the row counts must add up to the total. For example, rows of 2 and
        // 3 need a total of 5. An empty total counts as 0.
        if (srcarid.equals("1")) {
            int js = 0;
            for (int i = 0; i < storage_tl.getChildCount(); i++) {
                TableRow tableRow = (TableRow) storage_tl.getChildAt(i);
                EditText jsET = tableRow.findViewById(R.id.js_et);
                if (jsET.getText().toString().isEmpty()) {
                    ToastTools.showToast("件数不能为空");
                    return;
                } else {
                    int tempJS = Integer.parseInt(jsET.getText().toString());
                    js += tempJS;
                }
            }

            int jsAll = 0;
            if (jsEt.getText().toString().length() > 0) {
                jsAll = Integer.parseInt(jsEt.getText().toString());
            }

            if (js != jsAll) {
                ToastTools.showToast("件数要相等");
                return;
            }
        }

        if (isMustPhone) {
            if (photoConfig.getPhotoNum() == 0) {
                ToastTools.showToast("请拍照");
                return;
            }
        }

        // Both types are saved as strings and are "-1" when nothing was chosen.
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, 0, customerInfoDetailResp);
        } else {   //代收放
            // For 代收放 without a customer code, initYuFang is skipped and the upload starts
            // directly.
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, 0, customerInfoDetailResp);
            } else {
                initUpData(null, 0);
            }
        }
    }

    private void obtainUMEQRCode() {
        String payStyle = "";
        if (skfsSp.getSelectedItem() != null) {
            payStyle = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        // With no spinner selection, payStyle stays empty and the plain upload path runs.
        if (payStyle.equals("银联码")) {
            umePayAction();
        } else {
            dataUploadService();
        }
    }

    private void uploadData() {
        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        // A value that is not an integer throws here instead of showing a toast.
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        // The minimum freight applies only when srcarid is not "1". An empty limit becomes 0.0, so
        // any freight passes. With limit "20", freight 15 is rejected and freight 20 passes.
        if (!srcarid.equals("1")) {
            if (limitPrice == null || limitPrice.equals("")) {
                limitPrice = "0.0";
            }
            float oneLimit = Float.parseFloat(limitPrice);
            float twoPrice = Float.parseFloat(yfEt.getText().toString().length() == 0 ? "0" : yfEt.getText().toString());
            if (twoPrice < oneLimit) {
                ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
                return;
            }
        }

        onNoDoubleClick();
    }

    private void onNoDoubleClick() {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Strictly greater than 1000 ms, so a second call at exactly 1000 ms is still dropped,
        // silently and without a toast.
        if (currentTime - lastClickTime > 1000) {
            // 超过点击间隔后再将lastClickTime重置为当前点击时间
            lastClickTime = currentTime;

            obtainUMEQRCode();
        }
    }
}
