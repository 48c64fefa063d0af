/*
 * Lets the user pick a Bluetooth printer, pair it and check that it accepts a serial connection,
 * then stores it as the printer for the entry passed in the intent. initView loads bonded devices
 * into the list, and the search button starts discovery, whose results arrive through
 * BluetoothReceiver. A list tap fills the MAC field and device name that connect reads. connect
 * either starts pairing or runs BlueToothMatchThread, which reports back through bluehandler with
 * BBT_SUCCESS or BBT_FAIL; on success the address and name go to configPre and the saved record
 * list before the screen closes.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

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
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.PrinterInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.adapter.BlueDeviceAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.BluePrint.entity.MacAddress;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 接收打印机配对
 * 配对回显已经配对过的设备
 * 扫描并配对蓝牙设备
 */
public class BlueToothSettingActivity extends BizActivity {

    /**
     * The view binder assigns these view fields, so they stay package-visible and are null after
     * unbinding.
     */
    EditText etMacAddress;
    EditText etPinCode;
    Button btnSearch;
    TextView noticeText;
    ListView buleListView;
    private BlueDeviceAdapter bdAdapter;//蓝牙绑定适配器
    /**
     * This is the adapter's backing list and is changed in place, so bdAdapter must be notified
     * after every change.
     */
    private List<BluetoothDevice> deviceList;//已绑定蓝牙设备集合
    private BluetoothAdapter bluetoothAdapter;//蓝牙适配器
    private BluetoothReceiver receiver;//蓝牙扫描广播接收器
    private BlueToothSearchThread blueThread;//蓝牙扫描线程
    Button btnConfirm;
    /**
     * The match thread writes this field, and cancelConnect closes and nulls it; both that thread
     * and onDestroy call cancelConnect.
     */
    public BluetoothSocket btSocket;
    /**
     * Printer entry from the intent; its printer name titles the screen and is the key
     * findEqualData uses for saved records.
     */
    private PrinterInfoResp1 infoResp1;

    //连接失败
    public final int BBT_FAIL = 0x22;
    //连接成功
    public final int BBT_SUCCESS = 0x44;
    //此UUID是蓝牙串口协议（SPP）UUID标准
    final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";

    /**
     * Request code that onActivityResult matches after search asks the system to turn Bluetooth
     * on.
     */
    private final int REQUEST_ENABLE_BT = 1;

    /**
     * Stays null when initView exits early, which makes onResume skip registering the receiver and
     * onDestroy skip unregistering it.
     */
    IntentFilter mFilter = null;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_blue_tooth_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("蓝牙打印机设置");
        // The launching intent must carry a PrinterInfoResp1 under printInfo; without extras or
        // that key, this line or the next throws.
        infoResp1 = (PrinterInfoResp1) getIntent().getExtras().getSerializable("printInfo");
        setTitle(infoResp1.getPrinter());
        bluetoothPermissions();
        btnSearch.requestFocus();

        // With no adapter the screen closes before mFilter, the list and the listeners are set up.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "本机未找到蓝牙功能", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            // enable returns before the radio is on, so the bonded devices read just below may
            // still be empty.
            bluetoothAdapter.enable();
        }

        mFilter = new IntentFilter();
        mFilter.addAction(BluetoothDevice.ACTION_FOUND);
        mFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);

        receiver = new BluetoothReceiver();
        deviceList = new ArrayList<>();

        // The list starts with devices already bonded to the phone, so a known printer can be
        // picked without searching.
        List<BluetoothDevice> bonddvList = getBondedDevice();
        deviceList.addAll(bonddvList);

        bdAdapter = new BlueDeviceAdapter(deviceList);
        buleListView.setAdapter(bdAdapter);
        initListener();

        try {
            // HPRTPrinter is created when the class loads, so this check passes and any open
            // printer port is closed before a new printer is chosen.
            if (HPRTPrinter != null) { //判空，防止异常
                HPRTPrinterHelper.PortClose();
            }
        } catch (Exception ex) {
            Log.e("HPRTSDKSample",
                    "Activity_Main --> onClickClose " + ex.getMessage());
        }
    }

    /**
     * Fine and coarse location are requested one after the other under the same request code 1; on
     * these versions discovery results need location permission.
     */
    private void bluetoothPermissions() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] strings = {Manifest.permission.ACCESS_FINE_LOCATION};
                ActivityCompat.requestPermissions(this, strings, 1);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                String[] strings = {Manifest.permission.ACCESS_COARSE_LOCATION};
                ActivityCompat.requestPermissions(this, strings, 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {  //权限申请结果回调
        // Only the first result is checked, so with two requests sharing code 1, each callback
        // judges just the first permission it carries.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//已开启权限
            // 获取默认适配器
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter == null) {
                Toast.makeText(this, "本机未找到蓝牙功能", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            Toast.makeText(this, "用户拒绝了权限", Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
    }

    /**
     * A second tap within 500 ms of the first counts as a double tap and connects, using the
     * address and name the first tap stored.
     */
    private void initListener() {
        // One-element arrays let both the anonymous listener and the helper thread change these
        // timestamps.
        final long[] firstClick = {0};
        final long[] secondClick = {0};

        buleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: a first tap at 1000 ms stores 1000; a tap at 1300 gives 300 < 500 and
                // connects. In either case the second tap resets the timer and returns without
                // refilling the fields.
                if (firstClick[0] > 0) {
                    secondClick[0] = SystemClock.uptimeMillis();
                    if (secondClick[0] - firstClick[0] < 500) {
                        //双击事件
                        connect();
                    }
                    firstClick[0] = 0;
                    return;
                } else {
                    firstClick[0] = SystemClock.uptimeMillis();
                }
                // Clears the first-tap time after 500 ms, so a later single tap opens a fresh
                // double-tap window.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                            firstClick[0] = 0;
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                BluetoothDevice blueDevice = (BluetoothDevice) parent.getItemAtPosition(position);
                // Devices without a name are refused because connect needs currentDeviceName to
                // choose the pairing path.
                if (StringUtils.isEmpty(blueDevice.getName())) {
                    showToast("不能选择蓝牙名称为空的设备!");
                    return;
                }
                etMacAddress.setText(blueDevice.getAddress());
                etPinCode.setText("0000/1234");
                currentDeviceName = blueDevice.getName();
            }
        });
    }

    /**
     * Name of the last tapped device; connect and bluehandler both require it, and it must start
     * with HM for the pairing path.
     */
    private String currentDeviceName;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search: //搜索蓝牙设备
                search();
                break;
            case R.id.btn_confirm:
                connect();
                break;

        }
    }

    private void connect() {
        // Both a MAC in the field and a tapped device name are needed, so typing an address alone
        // is not enough.
        if (!checkMacAddressEdit() || currentDeviceName == null) {
            showToast("请选择蓝牙配对的设备");
            return;
        } else {
            // Discovery is stopped first because an ongoing scan slows or breaks RFCOMM connects.
            bluetoothAdapter.cancelDiscovery();//停止搜索并连接蓝牙设备
            // Devices whose names lack the HM prefix are not paired here; their address is only
            // posted on RxBus as a MacAddress event.
            if (!currentDeviceName.startsWith("HM")) {//不是汉印打印机
                ToastTools.showToast("不是汉印打印机，请确认打印机型！");
                String macAddress = etMacAddress.getText().toString();
                RxBus.getInstance().post(new MacAddress(macAddress));
            } else {
                BluetoothDevice blueDevice =
                        bluetoothAdapter.getRemoteDevice(etMacAddress.getText().toString());

                // These preferences are written before the bond state is known, so they change
                // even if pairing or connecting later fails.
                SpUtils.putString(this, "blue_tooth_prent_type", "more_persen");
                SpUtils.putBoolean(this, "need_connect_blueprint", false);
                int connectState = blueDevice.getBondState();
                switch (connectState) {
                    // 未配对
                    case BluetoothDevice.BOND_NONE:
                        try {
                            // createBond is called by reflection and pairing then runs in the
                            // background; nothing here waits for it, so connect must run again
                            // once the device is bonded.
                            Method createBondMethod =
                                    BluetoothDevice.class.getMethod("createBond");
                            noticeText.setText("开始配对......");
                            showToast("开始配对");
                            createBondMethod.invoke(blueDevice);
                        } catch (Exception e) {
                            noticeText.setText("配对失败");
                            showToast("配对失败");
                            e.printStackTrace();
                        }
                        break;
                    // 已配对
                    case BluetoothDevice.BOND_BONDED:
                        // The thread reads the MAC field in its constructor, so it is built here
                        // on the UI thread; bluehandler dismisses the loading dialog.
                        matchThread = new BlueToothMatchThread(this,
                                bluehandler);
                        showLoadingDialog("", "连接中...");
                        matchThread.setName("matchThread");
                        matchThread.start();//启动蓝牙配对线程
                        break;

                    case BluetoothDevice.BOND_BONDING:
                        showToast("正在配对......");
                        noticeText.setText("正在配对......");
                        break;
                }
            }
        }
    }

    /**
     * Records are kept newest first: any record for the same printer entry is removed, the new
     * bean goes to index 0, then the whole list is saved and the screen closes.
     */
    private void dealSaveData(String address, String name) {
        //记录到本地
        List<BluetoothBean> list =
                (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        BluetoothBean bean = new BluetoothBean(address, name, "0",
                "汉印便携打印机", DateUtils.getTodayString(), infoResp1);
        if (list == null || list.size() == 0) {
            List<BluetoothBean> beans = new ArrayList<>();
            beans.add(0, bean);
            //保存对象
            ObjectSaveUtils.saveObject(this, "blue_tooth_record", beans);
        } else {
            BluetoothBean bean1 = findEqualData(address, name, list);
            //如果记录本地中已存在这条数据，则更新该条数据
            if (bean1 != null) {
                list.remove(bean1);
            }
            list.add(0, bean);
            //保存到本地
            ObjectSaveUtils.saveObject(this, "blue_tooth_record", list);
        }
        //连接蓝牙成功后退出本页面
        finish();
    }

    /**
     * Matches only on the printer name of infoResp1, so the address and name arguments do not
     * decide which record is replaced; the first match wins.
     */
    private BluetoothBean findEqualData(String address, String name,
                                        List<BluetoothBean> list) {
        for (BluetoothBean bean : list) {
            if (bean.getPrinterInfoResp1().getPrinter().equals(infoResp1.getPrinter())) {
                return bean;
            }
        }
        return null;
    }

    //匹配蓝牙线程
    BlueToothMatchThread matchThread;


    /**
     * Created during field setup on the main thread, so it handles the match thread's messages on
     * the main looper, where the views can be updated.
     */
    private Handler bluehandler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case BBT_FAIL:
                    showToast("连接失败，请检测蓝牙设备");
                    dismissDialog();
                    break;
                case BBT_SUCCESS:
                    // obj is the device name the match thread read; if it is null, or
                    // currentDeviceName is empty, the loading dialog stays open.
                    if (msg.obj != null) {  //设备名称不为空
                        if (StringUtils.isEmpty(currentDeviceName)) {
                            showToast("蓝牙名称为空，请重新选择有名称的设备！!");
                        } else {
                            configPre.setBluetoothAddress(etMacAddress.getText().toString());
                            configPre.setBluetoothPrintName(currentDeviceName);
                            noticeText.setText("蓝牙设置成功");
                            showToast("蓝牙设置成功");
                            dismissDialog();
                            dealSaveData(etMacAddress.getText().toString(), currentDeviceName);
                        }
                    }
                    break;

            }
        }
    };

    /**
     * When Bluetooth is off, the user is asked to enable it and the search waits for another tap.
     * Otherwise the list and fields are cleared and discovery starts, unless a search thread is
     * still set.
     */
    private void search() {
        if (!bluetoothAdapter.isEnabled()) {//打开蓝牙适配器，获取权限
            Intent i = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(i, REQUEST_ENABLE_BT);
        } else {
            clearListData();
            clearMACAdress();
            clearPINcode();
            noticeText.setVisibility(View.VISIBLE);
            noticeText.setText("正在搜索蓝牙设备...");
            // The receiver nulls blueThread when discovery finishes, so a tap during a scan clears
            // the list without starting another scan.
            if (blueThread == null) {
                blueThread = new BlueToothSearchThread();
                blueThread.start();//启动蓝牙设备搜索线程
            }
        }
    }

    private void clearPINcode() {
        etPinCode.setText("");
    }

    private void clearMACAdress() {
        // Uses the same empty check as connect, and clears only when there is text.
        if (checkMacAddressEdit()) {
            etMacAddress.setText("");
        }
    }

    private boolean checkMacAddressEdit() {
        return etMacAddress.getText() != null && !"".equals(etMacAddress.getText().toString());
    }

    private void clearListData() {
        if (deviceList != null) {
            deviceList.clear();
        }
        bdAdapter.notifyDataSetChanged();
    }

    /**
     * Called from the receiver, which runs on the main thread, so the adapter can be notified
     * directly.
     */
    private void addListData(BluetoothDevice entity) {
        deviceList.add(entity);
        bdAdapter.notifyDataSetChanged();
    }

    //系统API遍历搜索蓝牙线程
    class BlueToothSearchThread extends Thread {
        /**
         * startDiscovery returns at once and results come through BluetoothReceiver, so this
         * thread only moves that call off the UI thread.
         */
        public void run() {
            if (bluetoothAdapter != null) {
                bluetoothAdapter.startDiscovery();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters only when initView created the filter, mirroring onResume; an open test
        // socket is also closed.
        if (mFilter != null) {
            unregisterReceiver(receiver);//注销广播接收器
        }
        cancelConnect();

        super.onDestroy();
    }

    //蓝牙连接设备线程
    class BlueToothMatchThread extends Thread {
        /**
         * The thread gets its own default adapter and remote device, both fixed when it is built.
         */
        BluetoothDevice btDev;
        BluetoothAdapter bluetoothAdapter;
        Handler handler;

        public BlueToothMatchThread(Context context, Handler handler) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            btDev = bluetoothAdapter.getRemoteDevice(etMacAddress.getText().toString());
            this.handler = handler;
        }

        /**
         * Opens an SPP socket to the device only to confirm that it connects; the socket is closed
         * again, then success is reported after a two-second wait.
         */
        public void run() {
            bluetoothAdapter.cancelDiscovery();
            UUID uuid = UUID.fromString(SPP_UUID);
            try {
                btSocket = btDev.createRfcommSocketToServiceRecord(uuid);
                btSocket.connect();

                if (btSocket != null) {

                    InputStream istream = btSocket.getInputStream();

                    if (istream != null) {
                        cancelConnect();
                        try {
                            sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // The device name goes back as obj, and bluehandler treats a null name as
                        // no result.
                        handler.obtainMessage(BBT_SUCCESS, btDev.getName()).sendToTarget();
                    } else {
                        cancelConnect();
                        handler.obtainMessage(BBT_FAIL).sendToTarget();
                    }
                } else {
                    cancelConnect();
                    handler.obtainMessage(BBT_FAIL).sendToTarget();
                }
            } catch (IOException e) {
                e.printStackTrace();
                cancelConnect();
                handler.obtainMessage(BBT_FAIL).sendToTarget();
            }
        }

    }

    //断开蓝牙与打印机的连接
    public void cancelConnect() {
        // Streams are closed before the socket. On any error the socket is still closed and
        // nulled, so later calls see no open connection.
        try {
            if ((btSocket != null)) {
                if (btSocket.getInputStream() != null) {
                    btSocket.getInputStream().close();
                }
                if (btSocket.getOutputStream() != null) {
                    btSocket.getOutputStream().close();
                }
            }
            if (btSocket != null) {
                btSocket.close();
                btSocket = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (btSocket != null) {
                try {
                    btSocket.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                btSocket = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // Reached after search asked to enable Bluetooth; bonded devices are appended without
        // clearing the list first.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                List<BluetoothDevice> devices = getBondedDevice();
                for (BluetoothDevice device : devices) {
                    deviceList.add(device);
                }
                bdAdapter.notifyDataSetChanged();
            } else {
                noticeText.setText("蓝牙开启失败!");
                showToast("蓝牙开启失败");
            }
        }
    }

    //获取已配对蓝牙设备
    public List<BluetoothDevice> getBondedDevice() {
        // Copies the bonded set into a new list; an empty or null set gives an empty list.
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        List<BluetoothDevice> list = new ArrayList<BluetoothDevice>();
        if (devices != null && devices.size() > 0) {
            for (Iterator<BluetoothDevice> iterator = devices
                    .iterator(); iterator.hasNext(); ) {
                BluetoothDevice bluetoothDevice = iterator.next();
                list.add(bluetoothDevice);
            }
        }
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the fixed title and clears the notice each time the screen resumes.
        setTitle("蓝牙打印机设置");
        noticeText.setVisibility(View.VISIBLE);
        noticeText.setText("");
        if (mFilter != null) {
            registerReceiver(receiver, mFilter);//注册广播接收器
        }
    }

    //拼装搜索到的蓝牙Mac地址
    private void addCodeAndRefreshData(String result) {
        // Turns a bare hex string into colon-separated pairs. For example, a1b2c3d4e5f6 (12 chars)
        // gives A1:B2:C3:D4:E5:F6, since only the last pair, at i = 10, skips the colon. An odd
        // length drops the last char and leaves a trailing colon, which fails the address check
        // below.
        final String upResult = result.toUpperCase();
        int len = upResult.length();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len - 1; i = i + 2) {
            if (i + 2 > len - 1) {
                sb.append(upResult.substring(i, i + 2));
            } else {
                sb.append(upResult.substring(i, i + 2) + ":");
            }
        }
        // Posted to the main thread, so the text field and list can be changed whatever thread
        // calls this.
        runOnUiThread(new Runnable() {
            public void run() {
                if (BluetoothAdapter.checkBluetoothAddress(sb.toString())) {
                    etMacAddress.setText(sb.toString());
                    BluetoothDevice device = bluetoothAdapter.getRemoteDevice(sb.toString());
                    addListData(device);
                } else {
                    showToast("蓝牙MAC地址有误" + sb.toString());
                }

            }
        });
    }

    //对搜索到的蓝牙进行监听
    private class BluetoothReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Each found device is appended as reported, so a device already listed from bonding
            // can appear again.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device =
                        intent.getParcelableExtra(
                                BluetoothDevice.EXTRA_DEVICE);
                addListData(device);
            }

            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {
                // blueThread is nulled only here, which lets the next search start a new scan.
                if (blueThread != null) {
                    noticeText.setText("蓝牙搜索完成!");
                    blueThread = null;
                }
                // The count covers everything in the list, so the empty notice appears only when
                // discovery added nothing since the list was cleared.
                if (bdAdapter.getCount() == 0) {
                    noticeText.setText("没有发现蓝牙设备!");
                    showToast("没有发现蓝牙设备");
                }
            }
        }
    }

    //HPRT连接类
    public static HPRTPrinterHelper
            HPRTPrinter = new HPRTPrinterHelper();
}
