/*
 * Reprints the labels of an existing order on a Bluetooth printer. The user types or scans an
 * order number, and getPrintInfo fetches that order's print data into printInfoResp. print then
 * checks the ticked label types and the piece range before handing the data to BluePrintManager.
 * Meanwhile the activity runs Bluetooth discovery into mDeviceList, and linkBlueAction matches
 * that list against saved printer records to set the active printer before printing. printInfoResp
 * is shared state: any edit to the order field clears it, and printing is refused until a lookup
 * succeeds again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.RemarkInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BlueToothActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class ReprintActicity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText transCode;
    Button getInfoBtn;
    AppCompatCheckBox chkFahuo;
    AppCompatCheckBox chkFahuoxz;
    AppCompatCheckBox chkQianshou;
    AppCompatCheckBox chkHuoqian;
    EditText etStartNum;
    TableRow trStartNum;
    EditText etEndNum;
    TableRow trEndNum;
    Button btnBluetooth;
    Button btnPrint;
    RemarkInfoResp remarkInfoResp1;

    private static final String TAG = "MainActivity";
    private BluetoothReceiver blueReceiver;
    private BluetoothSocket mBlueSocket;
    private BluetoothAdapter mBluetooth;
    /**
     * Holds the devices found by the current discovery run; BluetoothReceiver fills it and
     * beginDiscovery clears it when a new scan starts. linkBlueAction searches it for a saved
     * printer.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private BluePrintManager printManager;
    /**
     * Print data for the order in transCode: null until a lookup returns flag "2", reset by
     * onCodeChange and initUi, and required to be non-null by check.
     */
    private OrderUpDetailResp printInfoResp;

    @Override public int getResourcesLayout() {
        return R.layout.activity_billing_reprint;
    }

    @Override protected void initView() {
        super.initView();
        setTitle("打签");
        chkFahuo.setChecked(configPre.getDyfhl());//打印发货联
        chkFahuoxz.setChecked(configPre.getDyfh_xz());//打印发货须知
        chkQianshou.setChecked(configPre.getDyqsl());//打印签收联
        chkHuoqian.setChecked(configPre.getDyhq());//打印货签
        // The piece-range rows apply only to cargo labels, so they are shown only when that box
        // starts checked.
        if (chkHuoqian.isChecked()) {
            trStartNum.setVisibility(View.VISIBLE);
            trEndNum.setVisibility(View.VISIBLE);
        } else {
            trStartNum.setVisibility(View.GONE);
            trEndNum.setVisibility(View.GONE);
        }

        /** 单号输入框右侧扫码图标的点击事件*/
        transCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches are checked only on release, and the listener returns false, so the
                // EditText still handles focus and cursor placement itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand icon. The hit zone lies
                    // between the text area's right edge and the right padding. For example, width
                    // 600, total right padding 80 and padding 10 give x between 520 and 590.
                    if (transCode.getCompoundDrawables()[2] != null) {
                        /** 扫码图标的点击范围*/
                        boolean isClean = (motionEvent.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight())) && (motionEvent.getX() < (transCode.getWidth() - transCode.getPaddingRight()));

                        if (isClean) {
                            /** 扫码*/
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        /** 获取蓝牙权限*/
        bluetoothPermissions();

        /** 初始化timer*/
        timer = new TimeCount(8000, 1000);
        /** 初始化打印模块 */
        initBluePrint();

        // An order passed as "billing" is fetched at once by calling the lookup button's handler;
        // "orderNo" below only fills the field, without fetching.
        if (getIntent().hasExtra("billing")) {
            String billing_no = getIntent().getStringExtra("billing");
            transCode.setText(billing_no);
            onClick(findViewById(R.id.getInfo_btn));
        }

        String billingNo = getIntent().getStringExtra("orderNo");
        if (billingNo != null) {
            transCode.setText(billingNo);
        }

        /** 获取蓝牙适配器并开启蓝牙*/
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        // enable() is requested only when an adapter exists and is off; on a device without
        // Bluetooth mBluetooth is null and beginDiscovery returns early.
        if (mBluetooth != null && mBluetooth.isEnabled() == false) {
            mBluetooth.enable();
        }
        /** 开启蓝牙搜索*/
        beginDiscovery();
    }

    /**
     * Requests each missing permission with request code 1; on Android 12 (S) and later, the two
     * runtime Bluetooth permissions are requested together.
     */
    private void bluetoothPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] params = {Manifest.permission.ACCESS_FINE_LOCATION};
            ActivityCompat.requestPermissions(this, params, 1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] params = {Manifest.permission.ACCESS_COARSE_LOCATION};
            ActivityCompat.requestPermissions(this, params, 1);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 1);
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the scanner started from the field's icon: a scan with a non-null raw value
        // replaces the order number and triggers a lookup at once.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);
                onClick(findViewById(R.id.getInfo_btn));
            }
        }
    }

    /**
     * Validates the trimmed order number (non-empty, 5 to 20 characters). It then sends the number
     * with the saved credentials to webService.Execute with code 8; the reply arrives in the
     * Subscriber below.
     */
    private void getPrintInfo() {
        final String orderNum = transCode.getText().toString().trim();
        if (orderNum == null || orderNum.length() == 0) {
            showToast("单号不能为空");
            return;
        }
        if (orderNum.length() < 5 || orderNum.length() > 20) {
            showToast("单号长度不符合");
            return;
        }
        OrderReprintReq userInfoRequest = new OrderReprintReq();
        userInfoRequest.getReqHeader().setUserName(configPre.getUserName());
        userInfoRequest.getReqHeader().setPassword(configPre.getPassword());
        userInfoRequest.getReqHeader().setOrderNo(orderNum);
        userInfoRequest.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to empty strings, so the header never carries null for
        // them.
        userInfoRequest.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        userInfoRequest.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        Log.d("OrderReprintReq", "request built");
        webService.Execute(8, userInfoRequest.getStringXml(), new Subscriber<OrderUpResp>() {

            @Override public void onStart() {
                showLoadingDialog("正在获取打印信息", "");
                super.onStart();
            }

            // On failure printInfoResp is left as it was.
            @Override public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override public void onCompleted() {

            }

            @Override public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // Flag "2" is success: the detail becomes the current print data, and the range is
                // prefilled as 1 to the piece count, so num "5" gives 1 to 5. Flags "4" and "1"
                // have their own messages; any other flag is reported as a server error.
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    printInfoResp = orderUpResp.getOrderUpDetailResp();
                    // Writing these fields keeps printInfoResp, because only transCode has a
                    // watcher that clears it.
                    etStartNum.setText("1");
                    String num = printInfoResp.getNum();
                    if (num != null) etEndNum.setText(num);
                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Runs on every change to the order field, including setText from code, so data loaded for one
     * number is dropped as soon as the field changes.
     */
    void onCodeChange(CharSequence s) {
        printInfoResp = null;
    }

    /**
     * Shared handler for the three bound buttons, dispatching on view id; initView and
     * onActivityResult also call it with the lookup button to start a fetch.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Besides fetching, a lookup starts a fresh Bluetooth scan; beginDiscovery does
            // nothing if a scan is already running.
            case R.id.getInfo_btn:
                getPrintInfo();
                /** 获取蓝牙适配器*/
                mBluetooth = BluetoothAdapter.getDefaultAdapter();
                /** 开启蓝牙搜索*/
                beginDiscovery();
                break;
            case R.id.btn_bluetooth:
                startNextActivity(BlueToothActivity.class);
                break;
            case R.id.btn_print:
                print();
                break;
        }
    }

    /**
     * linkBlueAction runs first, so a saved printer seen in the scan is written to the printer
     * settings before printData uses them. It runs even when check then refuses to print.
     */
    private void print() {
        /** 匹配已记录的蓝牙打印机*/
        linkBlueAction();
        boolean isPrintHuoQian = chkHuoqian.isChecked();
        boolean result = check(isPrintHuoQian);
        if (result) printData();
    }

    /**
     * Returns true only when print data is loaded, at least one label type is ticked and, for
     * cargo labels, the range parses with 1 <= start <= end. A range error resets the offending
     * field to 1 and focuses it; for example, start 3 and end 2 fail the last test, and start
     * becomes 1.
     */
    boolean check(boolean isPrintHuoQian) {
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        }
        if (!chkFahuo.isChecked() && !chkQianshou.isChecked() && !chkHuoqian.isChecked() && !chkFahuoxz.isChecked()) {
            showSoundToast("没有勾选任何需要打印的标签");
            return false;
        }
        if (isPrintHuoQian) {
            try {
                String _numStart = etStartNum.getText().toString();
                String _numEnd = etEndNum.getText().toString();
                if (_numStart == null || _numStart.length() == 0) {
                    showSoundToast("起始件数不能为空");
                    return false;
                }
                if (_numEnd == null || _numEnd.length() == 0) {
                    showSoundToast("最终件数不能为空");
                    return false;
                }
                int start = Integer.parseInt(_numStart);
                int end = Integer.parseInt(_numEnd);
                if (start < 1) {
                    showSoundToast("起始件数需要大于0");
                    etStartNum.setText("1");
                    etStartNum.requestFocus();
                    return false;
                } else if (end < 1) {
                    showSoundToast("结束件数需要大于0");
                    etEndNum.setText("1");
                    etEndNum.requestFocus();
                    return false;
                } else if (start > end) {
                    showSoundToast("起始件数不能大于结束件数");
                    etStartNum.setText("1");
                    etStartNum.requestFocus();
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showSoundToast("起始件数或最终件数异常");
                return false;
            }
        }
        return true;
    }

    private void initBluePrint() {
        // Print manager callbacks. A finished result of "打印完成" or "0" clears the form through
        // initUi, and only the first also dismisses the dialog. initUi touches views, so it is
        // posted with runOnUiThread. Progress and failure messages are shown as dialogs.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override public void onFinished(String s) {
                Log.e("TAG", "onFinished" + s);
                if (s.equals("打印完成")) {
                    dismissDialog();
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            initUi();
                        }
                    });
                }
                if ("0".equals(s)) {
                    runOnUiThread(new Runnable() {
                        @Override public void run() {
                            initUi();
                        }
                    });
                }
            }

            @Override public void onProcess(String s) {
                Log.e("TAG", "onProcess" + s);
                showLoadingDialog("", s);
            }

            @Override public void onFail(String s) {
                Log.e("TAG", "onFail" + s);
                showToast(s);
                showErrorDialog(s, "");
            }
        });
    }

    /**
     * Resets the form for the next order; clearing transCode also fires onCodeChange, which nulls
     * printInfoResp a second time.
     */
    private void initUi() {
        transCode.setText("");
        etStartNum.setText("1");
        etEndNum.setText("");
        printInfoResp = null;
    }

    /**
     * Callers must run check first, because printInfoResp is dereferenced without a null test. In
     * the default "more_persen" mode, the saved printer address must pass checkBlueAddress. The
     * range is parsed even when cargo labels are unticked, so an empty end field stops printing
     * here.
     */
    public void printData() {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) && !printManager.checkBlueAddress()) {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        try {
            String _numEnd = etEndNum.getText().toString().trim();
            printInfoResp.setStart(Integer.parseInt(etStartNum.getText().toString().trim()));
            printInfoResp.setFinish(Integer.parseInt(_numEnd));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
            return;
        }
        // The button is disabled and the timer started before the range and label flags are
        // written into the detail and sent to bluePrint.
        btnPrint.setEnabled(false);
        timer.start();
        printInfoResp.setPrintFahuo(chkFahuo.isChecked());
        printInfoResp.setPrintFahuo_xuzhi(chkFahuoxz.isChecked());
        printInfoResp.setPrintSinged(chkQianshou.isChecked());
        printInfoResp.setPrintHuoQian(chkHuoqian.isChecked());
        printManager.bluePrint(printInfoResp);
    }

    /**
     * closeConnect and shutManager run on a new thread, and printManager is nulled there only
     * after both calls. timer.cancel stops pending ticks, so onFinish does not touch the button
     * after the screen closes.
     */
    @Override public void finish() {
        new Thread(new Runnable() {
            @Override public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timer.cancel();
        super.finish();
    }

    /**
     * When opened with a "billing" extra, this returns to AirKaiDanActivity with CLEAR_TOP, so the
     * activities above that one are closed; otherwise it simply finishes.
     */
    void backAction() {
        if (getIntent().hasExtra("billing")) {
            Intent in = new Intent(this, AirKaiDanActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(in);
            finish();
        } else {
            finish();
        }
    }

    /** 开始搜索蓝牙*/
    private void beginDiscovery() {
        // Does nothing without an adapter, and a scan that is already running is left alone, so
        // the list is cleared only when a new scan actually starts.
        if (mBluetooth == null) {
            return;
        }
        if (mBluetooth.isDiscovering() == false) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    /** 结束搜索蓝牙*/
    private void cancelDiscovery() {
        // Requires mBluetooth to be non-null, unlike beginDiscovery, which checks it.
        if (mBluetooth.isDiscovering() == true) {
            mBluetooth.cancelDiscovery();
        }
    }

    /**
     * The receiver is registered here and unregistered in onStop, so scan results are collected
     * only while the screen is visible; BluetoothReceiver acts only on ACTION_FOUND.
     */
    @Override protected void onStart() {
        super.onStart();
        blueReceiver = new BluetoothReceiver();
        IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, intent);
    }

    @Override protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean bluetoothBean = findNameForAddeess(device);
                // Bond states are stored with an offset of 10: BOND_NONE 10, BOND_BONDING 11 and
                // BOND_BONDED 12 become 0, 1 and 2. A device that matches a saved record also gets
                // its saved display name.
                BlueDevice _device = new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10);
                if (bluetoothBean != null) _device.setBlueName(bluetoothBean.getBluetoothName());
                // Nothing here removes duplicates, so a device reported twice appears twice in the
                // list.
                mDeviceList.add(_device);
            }
        }
    }

    /**
     * Returns the first saved printer whose address and device name both equal the found device's,
     * or null when there are no records or no match.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice device) {
        List<BluetoothBean> recordList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (recordList != null && recordList.size() > 0) {
            for (int i = 0; i < recordList.size(); i++) {
                BluetoothBean bean = recordList.get(i);
                if (device.getAddress().equals(bean.getAddress()) && device.getName().equals(bean.getMacName())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Makes the first saved printer that appears in the current scan the active printer, through
     * startLink. If the first saved record carries one specific printer name, the method returns
     * without changing anything. With no records or no match, the settings also stay as they were.
     */
    private void linkBlueAction() {
        List<BluetoothBean> recordList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (recordList != null && recordList.size() > 0) {
            BluetoothBean bluetoothFirst = recordList.get(0);
            if (bluetoothFirst.getBluetoothName().equals("芝柯打印机")) {
                return;
            }
            for (int i = 0; i < recordList.size(); i++) {
                BluetoothBean bean = recordList.get(i);
                BlueDevice device = findPiPei(bean);
                if (device != null) {
                    startLink(bean);
                    return;
                }
            }
        }
    }

    /**
     * A scanned device matches only if its address, device name and saved display name all agree.
     * The display name is set only for devices that findNameForAddeess matched when they were
     * found.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) for (BlueDevice device : mDeviceList) {
            if (device.address.equals(bean.getAddress()) && device.name.equals(bean.getMacName()) && device.getBlueName().equals(bean.getBluetoothName())) return device;
        }
        return null;
    }

    /**
     * Writes the chosen printer's address, name and type into the settings read by the print path.
     * It also sets need_connect_blueprint to false and stores the address under gpdayj.
     */
    private void startLink(BluetoothBean bean) {
        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }

    /**
     * Callback from BlueConnectTask: keeps the socket so onDestroy can close it, and marks the
     * matching scan entries as connected.
     */
    @Override public void onBlueConnect(String address, BluetoothSocket socket) {
        this.mBlueSocket = socket;
        refreshAddress(address);
    }

    /**
     * Marks every entry with this address, not just the first, since repeated found broadcasts can
     * add the same device more than once.
     */
    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice item = mDeviceList.get(i);
            if (item.address.equals(address)) {
                item.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }

    /**
     * Stops discovery and closes the last connected socket; a close failure is only logged.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        if (mBluetooth != null) {
            mBluetooth.cancelDiscovery();
        }
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** 定义计时器，设置按钮状态*/
    private TimeCount timer;

    /**
     * Keeps the print button disabled and labelled 打印中... while it runs. initView creates it with
     * 8000 ms total and 1000 ms ticks, so about eight seconds after printData starts it, onFinish
     * re-enables the button whether or not printing has finished.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onFinish() {
            btnPrint.setText("打印");
            btnPrint.setClickable(true);
            btnPrint.setEnabled(true);
        }

        @Override public void onTick(long arg0) {
            btnPrint.setClickable(false);
            btnPrint.setText("打印中...");
            btnPrint.setEnabled(false);
        }
    }
}
