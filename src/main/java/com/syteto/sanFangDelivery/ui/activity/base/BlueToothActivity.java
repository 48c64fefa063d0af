/*
 * Lists the printers the server returns for this account, with the Bluetooth device saved for
 * each. It posts a PrinterInfo XML request (code 160) with the saved login through the inherited
 * webService. On success it fills the list that backs the adapter. Each row reads the
 * "blue_tooth_record" list from storage and finds its device by printer name. Tapping a row passes
 * that printer to BlueToothSettingActivity, and onResume redraws the rows so a newly saved device
 * appears.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.xml.AbsRequest;
import com.syteto.sanFangDelivery.network.response.PrinterInfoResp;
import com.syteto.sanFangDelivery.network.response.PrinterInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.settings.BlueToothSettingActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 蓝牙打印机: lists the printers the server has for this user (PrinterInfo, request code 160), each
 * with the Bluetooth device saved for it. Tapping a printer opens BlueToothSettingActivity for it
 * (under "printInfo"), which pairs a device and saves it in the "blue_tooth_record" list that the
 * print screens read. Coming back shows the new device.
 */
public class BlueToothActivity extends BizActivity {

    private TextView noticeText;
    private ListView printerLv;
    /**
     * The adapter holds this same list. Updates clear and refill it in place, then call
     * notifyDataSetChanged.
     */
    private final List<PrinterInfoResp1> printers = new ArrayList<>();
    private CommonAdapter<PrinterInfoResp1> adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_blue_tooth;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("蓝牙打印机");
        noticeText = (TextView) findViewById(R.id.notice_text);
        printerLv = (ListView) findViewById(R.id.printer_lv);
        adapter = new CommonAdapter<PrinterInfoResp1>(this, printers, R.layout.item_printer_info) {
            @Override
            public void convert(ViewHolder holder, PrinterInfoResp1 item, int position) {
                holder.setText(R.id.name_tv, item.getPrinter());
                // Storage is read again for every row each time it is bound. That lets a plain
                // notifyDataSetChanged pick up new records.
                BluetoothBean record = savedRecord(item);
                holder.setText(R.id.record_tv, record == null ? "未设置蓝牙设备"
                        : "已连接: " + record.getMacName() + " (" + record.getAddress() + ")");
            }
        };
        printerLv.setAdapter(adapter);
        printerLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The printer object goes into the bundle as a Serializable, chosen by list
                // position.
                bundle.putSerializable("printInfo", printers.get(position));
                startNextActivity(BlueToothSettingActivity.class, bundle);
            }
        });
        obtainPrinters();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A device may have been saved on the settings screen.
        if (adapter != null) {
            // The adapter is null only if initView has not run. Redrawing makes convert re-read
            // the saved records.
            adapter.notifyDataSetChanged();
        }
    }

    /** The saved device for this printer, matched by printer name, or null. */
    private BluetoothBean savedRecord(PrinterInfoResp1 printer) {
        // Nothing saved gives null. A printer without a name gets no record. Otherwise the first
        // record whose printer has an equal name wins.
        List<BluetoothBean> records = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (records == null || printer.getPrinter() == null) {
            return null;
        }
        for (BluetoothBean bean : records) {
            if (bean.getPrinterInfoResp1() != null
                    && printer.getPrinter().equals(bean.getPrinterInfoResp1().getPrinter())) {
                return bean;
            }
        }
        return null;
    }

    private void obtainPrinters() {
        PrinterInfoReq req = new PrinterInfoReq();
        // The header carries the saved user name, password and the current time.
        req.reqHeader.setUserName(configPre.getUserName());
        req.reqHeader.setPassword(configPre.getPassword());
        req.reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // The reply to request 160 arrives as a PrinterInfoResp in onNext, or as a failure in
        // onError.
        webService.Execute(160, req.getStringXml(), new Subscriber<PrinterInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("", "正在获取打印机...");
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The loading dialog from onStart turns into this error dialog in place, because
                // both use the same pDialog.
                showErrorDialog("获取打印机失败", "");
            }

            @Override
            public void onNext(PrinterInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // The loading dialog closes before the reply is checked, so it closes whatever the
                // outcome.
                dismissDialog();
                // A header flag of "2" takes the new list. Any other flag shows the header's
                // message, and a missing header shows a fixed failure text.
                if (resp.getRespHeader() != null && "2".equals(resp.getRespHeader().getFlag())) {
                    printers.clear();
                    printers.addAll(resp.getPrinterInfoResp1s());
                    adapter.notifyDataSetChanged();
                    // The notice tells the user whether there is any printer to choose.
                    noticeText.setText(printers.isEmpty() ? "没有可设置的打印机" : "选择要连接的打印机");
                } else {
                    showToast(resp.getRespHeader() == null ? "获取打印机失败" : resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /** Request for the user's printers, posted to PrinterInfo. */
    @Root(name = "PrinterInfo")
    public static class PrinterInfoReq extends AbsRequest {
        /**
         * Serialised as a HEADER element inside the PrinterInfo root element.
         */
        @Element(name = "HEADER")
        public ReqHeader reqHeader = new ReqHeader();
    }
}
