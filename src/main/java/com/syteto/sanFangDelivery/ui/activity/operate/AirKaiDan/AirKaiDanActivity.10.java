package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.adapter.BlueListAdapter;
import com.syteto.sanFangDelivery.gplanya.bean.BlueDevice;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletWalletMonReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.T_WalletWalletMonResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.BluetoothBean;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan.WeixinInvoiceActivity;
import com.syteto.sanFangDelivery.ui.view.ProvicePopView;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

// Bluetooth device discovery and printer linking, the web service calls that load area,
// logistics, other-fee and wallet data, and the province, logistics and fee display logic.
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{
    Button btnUpload;

    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    EditText search_et;

    EditText shrEt;

    EditText sjhEt;

    EditText shdhEt;

    EditText fhrxmEt;

    TextView yuer_tv;

    TextView logistic_tv;

    TextView dzProvice_tv;

    TextView zzfTitle_tv;

    TextView qtfTitle_tv;

    TextView byfTitle_tv1;

    TextView byfTitle_tv2;

    LinearLayout zzf_ll;

    LinearLayout qtf_ll;

    LinearLayout byf_ll1;

    LinearLayout byf_ll2;

    EditText qtfEt;

    RadioGroup fkfsRg;

    LinearLayout fuKuan_ll;

    Button fuKuanBtn;

    private ProvicePopView provicePopView;

    private BluetoothAdapter mBluetooth;

    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();

    private BluetoothSocket mBlueSocket;

    private BluetoothReceiver blueReceiver;

    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();

    private List<String> proviceList = new ArrayList<>();

    private String[] logisticList=null;

    private int selectLogisticType=0;

    private void obtainAreaInfo() {
        StationAreaInfoReq req = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("登陆");
        req.setReqHeader(header);
        Log.d("StationAreaInfoReq", req.getStringXml());
        webService.Execute(6, req.getStringXml(),
                new Subscriber<StationAreaInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(StationAreaInfoResp resp) {
                        // Flag "2" is treated as success. A successful response with no detail
                        // list keeps the earlier area list.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getStationInfoDetailList()==null){
                                return;
                            }
                            areaBeans=resp.getStationInfoDetailList();
                        }
                    }
                });

    }

    void searchAction(){
        // Opening the invoice screen needs the jyd list, plus either station beans or area beans.
        // If the jyd list is empty, or both other lists are empty, nothing happens.
        if(jydList.size()==0){
            return;
        }
        if(stationBeans.size()==0){
            if(areaBeans.size()==0){
                return;
            }
        }
        Intent intent = new Intent(AirKaiDanActivity.this, WeixinInvoiceActivity.class);
        intent.putExtra("khpdm", "");
        intent.putExtra("hyh", "");
        intent.putExtra("fhdh","");
        intent.putExtra("shdh", "");
        Bundle bundle = new Bundle();
        // These casts rely on each list being Serializable at runtime. The initial lists are
        // ArrayLists, but areaBeans is replaced by whatever list the area response returns.
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        intent.putExtra("inputValue",search_et.getText().toString());
        startActivity(intent);
    }

    private void beginDiscovery(){
        if(!mBluetooth.isDiscovering()) {
            // The list is cleared only when no scan is running, so calling this during a scan
            // keeps the devices already found.
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery(){
        if(mBluetooth.isDiscovering()){
            mBluetooth.cancelDiscovery();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered on every start and unregistered on the matching stop, so
        // the two calls must stay paired. A second register without an unregister would leave the
        // first receiver attached.
        blueReceiver = new BluetoothReceiver();
        IntentFilter  intent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        intent.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Discovery is cancelled before unregistering, so no scan keeps running while nothing
        // listens for ACTION_FOUND.
        cancelDiscovery();
        unregisterReceiver(blueReceiver);
    }

    /**
     * Returns the saved record whose address and device name both equal the found device's, or
     * null when the record store is empty or nothing matches.
     */
    private BluetoothBean findNameForAddeess(BluetoothDevice blueDevice){
        List<BluetoothBean> beanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beanList!=null&&beanList.size()>0){
            for(int i=0;i<beanList.size();i++){
                BluetoothBean opBean = beanList.get(i);
                if(blueDevice.getAddress().equals(opBean.getAddress())&&blueDevice.getName().equals(opBean.getMacName())){
                    return opBean;
                }
            }
        }
        return null;

    }

    private void linkBlueAction(){
        // Saved records are tried in stored order, and only the first one found in the current
        // discovery list is linked. When nothing is saved or nothing matches, no settings change.
        List<BluetoothBean> beanList = (List<BluetoothBean>) ObjectSaveUtils.getObject(this,"blue_tooth_record");
        if(beanList!=null&&beanList.size()>0){
            for (int i=0;i<beanList.size();i++){
                // Every pass reads the first saved record, not record i. When that record's
                // Bluetooth name is "芝柯打印机", the method returns before any record is matched, so
                // nothing is linked.
                BluetoothBean oneBean = beanList.get(0);
                if(oneBean.getBluetoothName().equals("芝柯打印机")){
                    return;
                }
                BluetoothBean opBean = beanList.get(i);
                BlueDevice findTT = findPiPei(opBean);
                if(findTT!=null){
                    startLink(opBean);
                    return;
                }
            }
        }
    }

    private BlueDevice findPiPei(BluetoothBean opBean){
        if(mDeviceList.size()>0){
            for(BlueDevice blueDevice:mDeviceList){
                // A device matches only when its address, its device name and its saved Bluetooth
                // name all equal the record's. A device whose blue name was never set in the
                // receiver cannot match here.
                if(blueDevice.address.equals(opBean.getAddress())&&blueDevice.name.equals(opBean.getMacName())&&blueDevice.getBlueName().equals(opBean.getBluetoothName())){
                    return blueDevice;
                }
            }
        }
        return null;
    }
    private void startLink(BluetoothBean opBean){
        // This only writes the chosen printer into settings and clears the need_connect_blueprint
        // flag; no socket is opened at this point.
        configPre.setBluetoothAddress(opBean.getAddress());
        configPre.setBluetoothPrintName(opBean.getMacName());
        configPre.setJiaBoPrintType(opBean.getType());
        SpUtils.putBoolean(this,"need_connect_blueprint",false);
        SpUtils.putString(this,"gpdayj",opBean.getAddress());
    }

    @Override
    public void onBlueConnect(String addr, BluetoothSocket socket) {
        // The socket is kept so onDestroy can close it. Every list entry with this address is
        // marked CONNECTED.
        mBlueSocket = socket;
        refreshAddress(addr);
    }

    private void refreshAddress(String addr){
        for (int i = 0;i<mDeviceList.size();i++){
            BlueDevice device = mDeviceList.get(i);
            if (device.address.equals(addr)){
                device.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i,device);
            }
        }
    }

    private class BluetoothReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_FOUND is handled. Discovery-finished and bond-state broadcasts are
            // received but ignored.
            if(intent.getAction().equals(BluetoothDevice.ACTION_FOUND)){
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                BluetoothBean findTT = findNameForAddeess(bluetoothDevice);
                // Subtracting 10 maps the platform bond states BOND_NONE, BOND_BONDING and
                // BOND_BONDED (10, 11, 12) to 0, 1 and 2. For example, a paired device gives 12 -
                // 10 = 2.
                BlueDevice blueDevice = new BlueDevice(bluetoothDevice.getName(),bluetoothDevice.getAddress(),bluetoothDevice.getBondState()-10);
                if(findTT!=null){
                    blueDevice.setBlueName(findTT.getBluetoothName());
                }
                // Found devices are appended without a duplicate check; the list is only cleared
                // when a new discovery begins.
                mDeviceList.add(blueDevice);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
        // Discovery is cancelled here even if no scan is running. The connected socket is closed
        // once, and a close failure is only logged.
        mBluetooth.cancelDiscovery();
        if(mBlueSocket!=null){
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void selectNoticeFangHuo(){
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        // Province, city and area are sent empty; only sender and receiver fields come from the
        // form.
        header.setProvince("");
        header.setConveyorCity("");
        header.setEndCity("");
        header.setCDirAreaName("");
        header.setReceivTel(shdhEt.getText().toString());
        header.setReceiver(shrEt.getText().toString());
        req.setReqHeader(header);
        Log.d("ControlAddMonReq", req.getStringXml());
        webService.Execute(163, req.getStringXml(),
                new Subscriber<ControlAddMonResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误","");
                    }
                    @Override
                    public void onNext(ControlAddMonResp resp) {
                        // On success the returned amount replaces the other-fee field; a null
                        // amount leaves the field unchanged.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getRespHeader().getAddMon()==null){

                                return;
                            }
                            qtfEt.setText(resp.getRespHeader().getAddMon());
                        }
                    }
                });
    }


    void  fukuanInput(){
        // This toggles between the two views, so after each call exactly one of the pay input row
        // and the payment radio group is visible.
        if(fuKuan_ll.getVisibility()==View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else{
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }



    private void  shouOtherMon(){
        List<OtherMonBean>otherBeans = (List<OtherMonBean>) ObjectSaveUtils.getObject(AirKaiDanActivity.this,"other_mon_name");
        // A missing or empty saved list returns here, because dealOtherMonData reads element 0
        // without checking.
        if(otherBeans==null||otherBeans.size()==0){
            return;
        }
        dealOtherMonData(otherBeans);
    }

    private void dealOtherMonData(List<OtherMonBean>otherBeans) {
        // The first entry alone decides whether the pay button shows. It must exist, which
        // shouwOtherMon's empty check ensures.
        OtherMonBean controlBean=otherBeans.get(0);
        if(controlBean.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else{
            fuKuanBtn.setVisibility(View.GONE);
        }
        // One to four entries reveal that many fee rows in order. Rows are only ever shown here,
        // never hidden, and more than four entries reveal none.
        if(otherBeans.size()==1){
            OtherMonBean oneResp =otherBeans.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

        }else if(otherBeans.size()==2){
            OtherMonBean oneResp =otherBeans.get(0);
            OtherMonBean twoResp =otherBeans.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
        }else if(otherBeans.size()==3){
            OtherMonBean oneResp =otherBeans.get(0);
            OtherMonBean twoResp =otherBeans.get(1);
            OtherMonBean threeResp =otherBeans.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        }else if(otherBeans.size()==4){
            OtherMonBean oneResp =otherBeans.get(0);
            OtherMonBean twoResp =otherBeans.get(1);
            OtherMonBean threeResp =otherBeans.get(2);
            OtherMonBean fourResp =otherBeans.get(3);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(fourResp.getMonName());
        }
    }





    private void obtainLogistic(){
        LogisticsInfoReq req = new LogisticsInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setBanner("Air开单");
        req.setReqHeader(header);
        Log.d("LogisticsInfoReq", req.getStringXml());
        webService.Execute(193, req.getStringXml(),
                new Subscriber<LogisticsInfoResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }
                    @Override
                    public void onNext(LogisticsInfoResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if(resp.getLogisticsInfoResp1s()!=null){
                                // A null logistics list keeps the previous one, and the province
                                // data is still rebuilt from it.
                                logisticRespList=resp.getLogisticsInfoResp1s();
                            }
                            dealLogisticData();
                        }
                    }
                });

    }

    private void dealLogisticData() {
        // Provinces are de-duplicated in first-seen order. For example, entries in provinces A, B,
        // A give the list [A, B].
        List<String>stringList =new ArrayList<>();
        for(LogisticsInfoResp1 logisticsInfoResp1:logisticRespList){
            if(!stringList.contains(logisticsInfoResp1.getDzProvince())){
                stringList.add(logisticsInfoResp1.getDzProvince());
            }
        }
        proviceList=stringList;
        // A new popup is built on every successful logistics response, replacing any earlier one.
        provicePopView = new ProvicePopView(this, new int[]{R.id.cancel_btn}, proviceList);
        provicePopView.setOnCenterItemClickListener(new ProvicePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ProvicePopView dialog, View view) {
                provicePopView.dismiss();
            }
            @Override
            public void SelectProvice(String provice) {
                provicePopView.dismiss();
                Log.d("provice",provice);
                dzProvice_tv.setText(provice);
                String pro=provice;
                List<String> stringList1=new ArrayList<>();
                // Collects the company names whose destination province equals the chosen one, in
                // response order.
                for(LogisticsInfoResp1 logistic:logisticRespList){
                    if(logistic.getDzProvince().equals(pro)){
                        stringList1.add(logistic.getLogComName());
                    }
                }
                logisticList=stringList1.toArray(new String[stringList1.size()]);
                if(logisticList.length>0){
                    logistic_tv.setText(logisticList[0]);
                }
            }
        });

        // By default the first province and its first logistics company are shown. With no
        // provinces, both texts are left as they were.
        if(proviceList.size()>0){
            dzProvice_tv.setText(proviceList.get(0));
            String pro=proviceList.get(0);
            List<String> stringList1=new ArrayList<>();
            for(LogisticsInfoResp1 logistic:logisticRespList){
                if(logistic.getDzProvince().equals(pro)){
                    stringList1.add(logistic.getLogComName());
                }
            }
            logisticList=stringList1.toArray(new String[stringList1.size()]);
            if(logisticList.length>0){
                logistic_tv.setText(logisticList[0]);
            }
        }

    }


    void dzProvice(){
        // The popup exists only after a successful logistics response, so before that this does
        // nothing.
        if (provicePopView==null){
            return;
        }
        provicePopView.show();
        provicePopView.adapter.notifyDataSetChanged();
    }

    void selctLogistic(){
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(AirKaiDanActivity.this);
        singleChoiceDialog.setTitle("选择物流公司");
        // logisticList is only filled once a logistics response has selected a province. Entry 0
        // is always shown as checked, whatever was picked before.
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0,new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The choice is stored 1-based, so tapping the third entry (which = 2) stores 3
                // and shows logisticList[2].
                selectLogisticType = (which+1);
                if(selectLogisticType!=-1){
                    logistic_tv.setText(logisticList[selectLogisticType-1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog=singleChoiceDialog.create();
        dialog.show();
        Button btn_left=dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn_left.setTextColor(Color.BLACK);
    }



    private void obtainMoney() {
        T_WalletWalletMonReq req = new T_WalletWalletMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id"));
        req.setReqHeader(header);
        Log.d("T_WalletWalletMonReq", req.getStringXml());
        webService.Execute(225, req.getStringXml(),
                new Subscriber<T_WalletWalletMonResp>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                    }
                    @Override
                    public void onNext(T_WalletWalletMonResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            // When the response has no amount body, the balance shows "0.00"
                            // instead of keeping the old text.
                            if(resp.getMonResp1()!=null){
                                yuer_tv.setText(resp.getMonResp1().getWalletMon());
                            }else{
                                yuer_tv.setText("0.00");
                            }

                        }
                    }
                });

    }


    /**
     * The upload button stays unclickable and reads "打印中..." on every tick. It is re-enabled only
     * when the countdown finishes.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    class MyHandler extends Handler {
        private AirKaiDanActivity activity;

        MyHandler(AirKaiDanActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    String result = (String) msg.obj;
                    break;
                default:
                    break;
            }

        }

    }

}
