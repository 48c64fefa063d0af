/*
 * Feeds a list view with one two-line row per Bluetooth device: the name on top, and the address
 * plus a Chinese state label below. The list is kept by reference and not copied, so the rows show
 * whatever the caller's list holds when the view next asks.
 */
package com.syteto.sanFangDelivery.gplanya.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;

import java.util.List;

/**
 * 蓝牙设备列表适配器
 * Each row shows the device name, its address and its state.
 */
public class BlueListAdapter extends BaseAdapter {

    //BlueDevice.state：蓝牙配对状态减10
    public static final int PAIRING = 1;
    public static final int PAIRED = 2;
    public static final int CONNECTED = 3;

    private final LayoutInflater inflater;
    private final List<BlueDevice> devices;

    public BlueListAdapter(Context context, List<BlueDevice> devices) {
        this.inflater = LayoutInflater.from(context);
        this.devices = devices;
    }

    @Override
    public int getCount() {
        // Reads the shared list on every call, so getItem and getView need a position below this
        // size.
        return devices.size();
    }

    @Override
    public BlueDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is passed in; otherwise the same two TextViews are
        // refilled.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BlueDevice device = devices.get(position);
        TextView title = (TextView) convertView.findViewById(android.R.id.text1);
        TextView detail = (TextView) convertView.findViewById(android.R.id.text2);
        // A null or empty name falls back to "未知设备" so the title line is never blank.
        String name = device.name == null || device.name.length() == 0 ? "未知设备" : device.name;
        title.setText(name);
        // For example, state 2 gives the address, two spaces, then "已配对".
        detail.setText(device.address + "  " + stateText(device.state));
        return convertView;
    }

    private static String stateText(int state) {
        switch (state) {
            case PAIRING:
                return "正在配对";
            case PAIRED:
                return "已配对";
            case CONNECTED:
                return "已连接";
            // Catches state 0 and any other value outside 1 to 3, so unexpected numbers read as
            // not paired.
            default:
                return "未配对";
        }
    }
}
