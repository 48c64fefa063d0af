package com.syteto.sanFangDelivery.ui.activity.settings.gp;

import com.example.tscdll.TSCActivity;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.ui.activity.operate.Activity_DeviceList;
import com.syteto.sanFangDelivery.utils.SpUtils;

/**
 * 佳博打印机选择
 * The same list as Activity_DeviceList. The "type" extra (String "0", "1" or "2") is the Gprinter
 * label format. A tap checks that the printer's port opens; on success the printer becomes the
 * current one: address, name and format, with the address also under "gpdayj".
 */
public class GPDeviceListActivity extends Activity_DeviceList {

    @Override
    protected String getScreenTitle() {
        return "选择佳博打印机";
    }

    @Override
    protected boolean connectPrinter(String address) {
        TSCActivity printer = new TSCActivity();
        boolean opened = "1".equals(printer.openport(address));
        printer.closeport();
        return opened;
    }

    @Override
    protected void savePrinter(BlueDevice device) {
        String type = getIntent().getStringExtra("type");
        configPre.setBluetoothAddress(device.address);
        configPre.setBluetoothPrintName(device.name);
        configPre.setJiaBoPrintType(type == null ? "0" : type);
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", device.address);
    }
}
