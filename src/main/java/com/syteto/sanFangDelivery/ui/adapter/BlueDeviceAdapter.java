/*
 * Binds Bluetooth devices to list rows, showing each device's name and hardware address.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.bluetooth.BluetoothDevice;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;

import java.util.List;

public class BlueDeviceAdapter extends AbsCommonAdapter<BluetoothDevice> {

    public BlueDeviceAdapter(List<BluetoothDevice> datas) {
        super(datas, R.layout.item_layout_bluetooth);
    }

    @Override
    public void convert(ViewHolder holder, BluetoothDevice o, final int position) {
        // Reads the device again by position instead of using the passed parameter; the null check
        // below skips a null entry, leaving that row's text as it was.
        BluetoothDevice blueDevice = getItem(position);
        TextView blueName = (TextView) holder.getView(R.id.name);
        TextView blueAddress = (TextView) holder.getView(R.id.code);
        if (null != blueDevice){
            blueName.setText(blueDevice.getName());
            blueAddress.setText(blueDevice.getAddress());
        }

    }

}
