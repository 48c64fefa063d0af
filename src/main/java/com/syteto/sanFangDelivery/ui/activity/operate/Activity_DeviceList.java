/*
 * Drives a Bluetooth printer picker. The flow is initView, then a permission check, then
 * showBondedDevices. search reruns the bonded listing and starts discovery. BluetoothReceiver,
 * registered between onStart and onStop, feeds found devices into the same deviceList through
 * addDevice, which drops duplicates. A tap runs connectPrinter on a worker thread and returns to
 * onConnectResult on the UI thread, which saves the printer, sets the result and finishes.
 * connecting, deviceList and bluetoothAdapter are the state shared by these paths. getScreenTitle,
 * connectPrinter and savePrinter are the protected hooks a subclass can replace.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙打印机选择（汉印便携打印机，一人一票）
 * Lists paired devices, and found ones after a search. Tapping one opens the printer port off the
 * UI thread; on success the printer is stored as the current one (address, name, one-person
 * printing). The result is handed back with result code 3: "is_connected" is "OK" or "NO" and
 * "BTAddress" the chosen address. When nobody waits for the result, the outcome is shown here.
 * Activity_DeviceList_D45 and GPDeviceListActivity reuse the list and change how a printer is
 * connected and stored.
 */
public class Activity_DeviceList extends BaseActivity {

    /**
     * Result code 3 is returned whether the connection worked or not. The caller must read the
     * is_connected extra to tell which.
     */
    public static final int RESULT_CONNECT_BT = 3;
    public static final String EXTRA_IS_CONNECTED = "is_connected";
    public static final String EXTRA_BT_ADDRESS = "BTAddress";

    /**
     * Separate request codes keep the enable-Bluetooth reply apart from the permission reply,
     * which arrive through different callbacks.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_BLUETOOTH_PERMISSION = 2;

    protected TextView noticeText;
    private Button btnScan;
    private ListView deviceListView;

    private final List<BlueDevice> deviceList = new ArrayList<>();
    private BlueListAdapter listAdapter;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothReceiver receiver;
    /**
     * Set just before the worker thread starts and cleared in the UI callback. While it is true,
     * further taps are ignored, so only one connection attempt runs at a time.
     */
    private volatile boolean connecting = false;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_device_list;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getScreenTitle());
        noticeText = (TextView) findViewById(R.id.tv_device_notice);
        btnScan = (Button) findViewById(R.id.btn_device_scan);
        deviceListView = (ListView) findViewById(R.id.lv_device_list);
        listAdapter = new BlueListAdapter(this, deviceList);
        deviceListView.setAdapter(listAdapter);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chooseDevice(deviceList.get(position));
            }
        });
        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // With no adapter, the screen stops here. bluetoothAdapter stays null, which is why search
        // checks for null before using it.
        if (bluetoothAdapter == null) {
            noticeText.setText("本机未找到蓝牙功能");
            btnScan.setEnabled(false);
            return;
        }
        // When permissions are missing, a request is made and the list is filled later in
        // onRequestPermissionsResult instead.
        if (requestBluetoothPermissions()) {
            showBondedDevices();
        }
    }

    protected String getScreenTitle() {
        return "选择蓝牙打印机";
    }

    /**
     * Android 12 and later need the Bluetooth permissions granted at run time.
     */
    private boolean requestBluetoothPermissions() {
        // Below Android 12, this returns true without checking anything. A false return means a
        // request is pending, and callers must wait for the callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            List<String> missing = new ArrayList<>();
            for (String permission : new String[]{Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN}) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]),
                        REQUEST_BLUETOOTH_PERMISSION);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_BLUETOOTH_PERMISSION) {
            // Starting from length > 0 makes an empty result, as when the request is interrupted,
            // count as refused. For example, [GRANTED, DENIED] ends as false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                showBondedDevices();
            } else {
                noticeText.setText("用户拒绝了蓝牙权限");
                showToast("用户拒绝了蓝牙权限");
            }
        }
    }

    /**
     * With Bluetooth off, asks the user to turn it on first.
     */
    private void showBondedDevices() {
        // Clearing first also drops devices found by an earlier search, so the list restarts from
        // paired devices only.
        deviceList.clear();
        try {
            if (!bluetoothAdapter.isEnabled()) {
                noticeText.setText("请打开蓝牙");
                // The reply arrives in onActivityResult, which calls this method again once the
                // user has turned Bluetooth on.
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
            } else {
                Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
                if (bonded != null) {
                    for (BluetoothDevice device : bonded) {
                        addDevice(device);
                    }
                }
                noticeText.setText(deviceList.isEmpty() ? "没有已配对的设备，请搜索" : "点击设备连接打印机");
            }
        } catch (SecurityException e) {
            noticeText.setText("没有蓝牙权限");
        }
        listAdapter.notifyDataSetChanged();
    }

    private void search() {
        if (bluetoothAdapter == null || !requestBluetoothPermissions()) {
            return;
        }
        try {
            if (!bluetoothAdapter.isEnabled()) {
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
                return;
            }
            // A discovery already running is cancelled before the list is rebuilt and a new
            // discovery is started.
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            // Reloads paired devices, which clears earlier search results, before new ACTION_FOUND
            // broadcasts add to the list.
            showBondedDevices();
            noticeText.setText("正在搜索蓝牙设备...");
            bluetoothAdapter.startDiscovery();
        } catch (SecurityException e) {
            noticeText.setText("没有蓝牙权限");
        }
    }

    /**
     * A device already listed (same address) is not added twice.
     */
    private void addDevice(BluetoothDevice device) {
        // Compares addresses one by one, so a paired device later reported by discovery, or
        // reported twice, is kept once.
        for (BlueDevice item : deviceList) {
            if (item.address.equals(device.getAddress())) {
                return;
            }
        }
        // Android's bond states 10, 11 and 12 (none, bonding, bonded) become 0, 1 and 2. A paired
        // device gives 12 - 10 = 2.
        deviceList.add(new BlueDevice(device.getName(), device.getAddress(), device.getBondState() - 10));
        listAdapter.notifyDataSetChanged();
    }

    private void chooseDevice(final BlueDevice device) {
        if (connecting) {
            return;
        }
        // Found devices may report a null or empty name, and such a device cannot be chosen.
        if (device.name == null || device.name.length() == 0) {
            showToast("不能选择蓝牙名称为空的设备!");
            return;
        }
        try {
            // Discovery is stopped before connecting. A SecurityException here is ignored so the
            // connection is still tried.
            bluetoothAdapter.cancelDiscovery();
        } catch (SecurityException ignored) {
        }
        connecting = true;
        noticeText.setText("正在连接 " + device.name + "...");
        showLoadingDialog("", "连接中...");
        // connectPrinter blocks, so it runs on its own thread. UI work and clearing connecting are
        // posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean connected = connectPrinter(device.address);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        connecting = false;
                        dismissDialog();
                        onConnectResult(device, connected);
                    }
                });
            }
        }, "connectPrinter").start();
    }

    private void onConnectResult(BlueDevice device, boolean connected) {
        if (connected) {
            device.state = BlueListAdapter.CONNECTED;
            listAdapter.notifyDataSetChanged();
            savePrinter(device);
        }
        // getCallingActivity is null when the screen was opened without startActivityForResult. In
        // that case the user sees the outcome as a toast, because no caller receives the result.
        if (getCallingActivity() == null) {
            showToast(connected ? "连接成功" : "连接失败");
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_IS_CONNECTED, connected ? "OK" : "NO");
        data.putExtra(EXTRA_BT_ADDRESS, device.address);
        // The result is set and the screen closes in both cases. On failure, nothing is saved and
        // the device's list state is left as it was.
        setResult(RESULT_CONNECT_BT, data);
        finish();
    }

    /**
     * Runs off the UI thread. Opens the HPRT port, which stays open for the one-person prints.
     */
    protected boolean connectPrinter(String address) {
        try {
            new HPRTPrinterHelper(this, HPRTPrinterHelper.PRINT_NAME_A300);
            // A PortOpen return of 0 counts as connected. Any other value, or any exception,
            // counts as failed.
            return HPRTPrinterHelper.PortOpen("Bluetooth," + address) == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Makes the connected printer the current one.
     */
    protected void savePrinter(BlueDevice device) {
        // Runs only after a successful connection. It also sets need_connect_blueprint to false.
        configPre.setBluetoothAddress(device.address);
        configPre.setBluetoothPrintName(device.name);
        SpUtils.putString(this, "blue_tooth_prent_type", "one_persen");
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the enable-Bluetooth reply is handled here. Refusing to turn Bluetooth on leaves
        // the list empty and shows a notice.
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                showBondedDevices();
            } else {
                noticeText.setText("蓝牙开启失败!");
                showToast("蓝牙开启失败");
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so broadcasts that arrive while the screen
        // is stopped are not received.
        receiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (bluetoothAdapter != null) {
            try {
                bluetoothAdapter.cancelDiscovery();
            } catch (SecurityException ignored) {
            }
        }
        // The null check and the reset prevent a second unregister of the same receiver, which
        // Android rejects with an exception.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each found device goes through addDevice, so duplicates are dropped. The finished
            // broadcast only updates the notice, based on whether anything has been listed.
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    addDevice(device);
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                noticeText.setText(deviceList.isEmpty() ? "没有发现蓝牙设备!" : "蓝牙搜索完成!");
            }
        }
    }
}
