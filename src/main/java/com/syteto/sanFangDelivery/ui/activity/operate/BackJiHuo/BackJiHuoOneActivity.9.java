package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.request.entity.LogisticsInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.WisdomByProvinceReq;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.PackageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BackJiHuoOneActivity extends BizActivity {

    EditText khdmEt;
    RadioGroup fkfsRg;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;

    Spinner skfsSp;
    Button fuKuanBtn;
    LinearLayout fuKuan_ll;

    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;

    TextView zzfTitle_tv;
    TextView qtfTitle_tv;
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;

    LinearLayout zzf_ll;
    LinearLayout qtf_ll;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;


    EditText srCaridEt;
    EditText et_name;

    EditText fhrxmEt;
    EditText fhdzEt;
    EditText shrEt;
    EditText shdhEt;

    EditText qtfEt;
    TextView bzEt;

    LinearLayout ll_qita;
    ImageView iv_qita;

    EditText sjhEt;
    EditText dwmcEt;

    TextView dzProvice_tv;
    TextView logistic_tv;

    private NFCReaderHelper mNFCReaderHelper;

    private String uuid;
    String mFklx = "代收放";//默认代收放
    boolean isIdCard = false;//是否读取卡


    private SignPayTypeSpAdapter payTypeSpAdapter;
    private List<SignPayTypeDetailResp> payTypeDetailRespList=new ArrayList<>();

    boolean Goneflag_qita = false;

    private List<LogisticsInfoResp1> logisticRespList=new ArrayList<>();
    private String[] proviceList=null;//到站省列表
    private String[] logisticList=null;//物流公司列表

    private int selectProType=0;
    private int selectLogisticType=0;

    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private EditOrderBean orderBean;


    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null or empty reply keeps the previous adapter and list. It does not clear the
        // spinner.
        if (signPayTypeResp == null||signPayTypeResp.getSignPayTypeDetailResps()==null||signPayTypeResp.getSignPayTypeDetailResps().size()<=0)return;
        payTypeDetailRespList=signPayTypeResp.getSignPayTypeDetailResps();//数据

        payTypeSpAdapter=new SignPayTypeSpAdapter(payTypeDetailRespList);
        skfsSp.setAdapter(payTypeSpAdapter);

    }

    void qita() {
        // The flag tracks whether the 其他 section is open. The arrow points down when it is open
        // and right when it is closed.
        if (Goneflag_qita) {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else {
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销订阅者
        RxBus.getInstance().unSubscribe(this);
    }


    public void doSubscribe1(){
        //接收备注文本
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override public void call( String model) {
                        bzEt.setText(model);
                    }
                });
        //将订阅者RxBusSubscriber的对象添加到监听
        RxBus.getInstance().addSubscription(this, subscription);
    }


    /**
     * 打开客户备注
     */
    void beizhu() {
        Intent intent =new Intent(this, BeiZhuActivity.class);
        // The current note is passed in, and the edited text comes back through the RxBus String
        // subscription.
        intent.putExtra("note", bzEt.getText().toString());
        startActivity(intent);
    }

    public void onBackPressed() {
        super.onBackPressed();
        // The "again" broadcast is sent after the activity has started finishing on back. finish()
        // through backAction does not send it.
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }


    void backAction() {
        finish();
    }


    /**
     * 按付款方式上传数据
     */
    private void uploadFuKuanFangshi() {
        // The goods-name choices are saved as strings before upload. An unset choice is stored as
        // "-1".
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));
        // 预付 and 大智汇 are sent through initYuFang even when the customer code is empty. Otherwise a
        // non-empty code means 代收放, and an empty code goes to initUpData(null, 1).
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }
        else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        }else {
            initUpData(null, 1);
        }
    }


    /**
     * 大智汇信息
     */
    private void checkDaZhiHui() {
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")); //用户id
        header.setProvince("");
        // The lookup is keyed on the customer code as typed, without trimming.
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);

        Log.d("wisdomreq",req.getStringXml());
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                // Only flag "2" with a detail replaces customerInfoDetailResp. Any other reply
                // keeps the previous customer info and view state.
                if (resp.respHeader.flag.equals("2")&&resp.getCustomerInfoDetailResp()!=null) {
                    customerInfoDetailResp=resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    /**
     * 大智汇信息并展示
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        // Hiding 空货放 also checks 代收放, so a hidden button cannot stay as the selected payment type.
        if (detailResp.getIsWisdom().equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);
        }else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }

    }

    private void editEnabled(){
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);

        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);

        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }


    void packageAction() {
        Intent intent = new Intent(this, PackageActivity.class);
        // The result comes back under request code 3333.
        startActivityForResult(intent, 3333);
    }

    /**
     * 通知放货
     */
    private void selectNoticeFangHuo() {

        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id")); //用户id
        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        // Province and city fields are sent empty. The request is keyed on the sender, receiver
        // and their phone numbers.
        header.setProvince("");//省份
        header.setConveyorCity("");
        header.setEndCity("");

        header.setCDirAreaName("");
        header.setReceivTel(shdhEt.getText().toString());
        header.setReceiver(shrEt.getText().toString());

        req.setReqHeader(header);

        Log.d("ControlAddMonReq",req.getStringXml());
        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ControlAddMonResp resp) {
                // The extra fee is written only when flag is "2" and AddMon is present. Otherwise
                // qtfEt keeps what the user entered.
                if (resp.getRespHeader().getFlag().equals("2")&&resp.getRespHeader().getAddMon()!=null)
                qtfEt.setText(resp.getRespHeader().getAddMon());
            }
        });
    }

    /**
     * 切换付款输入布局的显示
     */
    void fukuanInput() {
        // The payment inputs and the payment-type radio group replace each other, so only one of
        // them is visible at a time.
        if (fuKuan_ll.getVisibility() == View.GONE) {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else
        {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    //获取其他费用
    private void shouOtherMon() {
        List<OtherMonBean> otherNamesRespList1 = (List<OtherMonBean>) ObjectSaveUtils.getObject(BackJiHuoOneActivity.this, "other_mon_name");
        // No saved fee names means the fee rows and the payment button keep their layout defaults.
        if (otherNamesRespList1 == null || otherNamesRespList1.size() == 0) {
            return ;
        }
        // 展示数据
        dealOtherMonData(otherNamesRespList1);
    }

    //按费用数量显示费用名称
    private void dealOtherMonData(List<OtherMonBean> otherNamesRespList) {
        // The first entry's 显示 flag alone decides whether the payment button is shown.
        OtherMonBean bean = otherNamesRespList.get(0);
        if (bean.getShow().equals("显示")) {
            fuKuanBtn.setVisibility(View.VISIBLE);
        } else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        // One to four entries fill that many fee rows, in list order. Any other count fills none.
        // Rows are only ever made visible here, never hidden again.
        if (otherNamesRespList.size() == 1) {
            OtherMonBean oneResp = otherNamesRespList.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
        } else if (otherNamesRespList.size() == 2) {
            OtherMonBean oneResp = otherNamesRespList.get(0);
            OtherMonBean twoResp = otherNamesRespList.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

        } else if (otherNamesRespList.size() == 3) {
            OtherMonBean oneResp = otherNamesRespList.get(0);
            OtherMonBean twoResp = otherNamesRespList.get(1);
            OtherMonBean threeResp = otherNamesRespList.get(2);

            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

        } else if (otherNamesRespList.size() == 4) {

            OtherMonBean oneResp = otherNamesRespList.get(0);
            OtherMonBean twoResp = otherNamesRespList.get(1);
            OtherMonBean threeResp = otherNamesRespList.get(2);
            OtherMonBean fourResp = otherNamesRespList.get(3);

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

    //获取物流公司列表
    private void obtainLogistic() {
        LogisticsInfoReq req = new LogisticsInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("Air开单");

        req.setReqHeader(header);

        Log.d("LogisticsInfoReq",req.getStringXml());
        webService.Execute(193, req.getStringXml(), new Subscriber<LogisticsInfoResp>() {
            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LogisticsInfoResp resp) {
                // With flag "2" but a null list, the previous logisticRespList is reused and the
                // pickers are rebuilt from it. Errors are only printed, so the pickers keep their
                // old contents.
                if (resp.getRespHeader().getFlag().equals("2")){
                    if (resp.getLogisticsInfoResp1s() !=null){
                        logisticRespList=resp.getLogisticsInfoResp1s();
                    }

                    dealLogisticData();
                }

            }
        });
    }


    /**
     * Builds the unique to-station provinces in the order they first appear. It then shows the
     * first province and the first company under it. For example, rows (A,x),(B,y),(A,z) give
     * provinces [A,B] and companies [x,z].
     */
    private void dealLogisticData() {
        //处理到站省
        List<String> list=new ArrayList<>();
        for (LogisticsInfoResp1 item : logisticRespList) {
            if (!list.contains(item.getDzProvince())){
                list.add(item.getDzProvince());
            }

        }

        proviceList= list.toArray(new String[list.size()]);



        // An empty company list leaves proviceList as a zero-length array, and both text views
        // keep their old text.
        if (proviceList.length>0){
            dzProvice_tv.setText(proviceList[0]);//显示第一个


            String pro=proviceList[0];
            List<String> list1=new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)){
                    list1.add(item.getLogComName());
                }

            }
            logisticList=list1.toArray(new String[list1.size()]);
            if (logisticList.length>0){
                logistic_tv.setText(logisticList[0]);//显示第一个
            }

        }


        // When editing an existing order, its saved values replace the defaults just shown.
        // logisticList is rebuilt for that order's station so the company picker matches it.
        if (orderBean!=null){
            dzProvice_tv.setText(orderBean.getCusStation());
            logistic_tv.setText(orderBean.getProvince());

            String pro =orderBean.getCusStation();
            List<String> list1=new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)){
                    list1.add(item.getLogComName());
                }
            }
            logisticList=list1.toArray(new String[list1.size()]);
        }

    }

    void dzProvice() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("选择到站省");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(proviceList, 0, //
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is stored as which+1 so the field's starting 0 stays distinct
                        // from picking the first item. Each read subtracts 1 to get the array
                        // index back.
                        selectProType=which+1;
                        if (selectProType != -1) {
                            dzProvice_tv.setText(proviceList[selectProType-1]);

                            String pro=proviceList[selectProType-1];
                            List<String> list=new ArrayList<>();
                            for (LogisticsInfoResp1 item : logisticRespList) {
                                if (item.getDzProvince().equals(pro)){
                                    list.add(item.getLogComName());
                                }
                            }
                            // Changing the province rebuilds the company list and resets the shown
                            // company to the first one, if there is one.
                            logisticList=list.toArray(new String[list.size()]);
                            if (logisticList.length>0){
                                logistic_tv.setText(logisticList[0]);
                            }
                        }

                        dialog.dismiss();
                    }
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    void selctLogistic() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("选择物流公司");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0, //
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        selectLogisticType=which+1;
                        if (selectLogisticType != -1) {
                            logistic_tv.setText(logisticList[selectLogisticType-1]);

                        }

                        dialog.dismiss();
                    }
                });

        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Reads an ID card from an NFC intent off the main thread, then fills the sender name, name
     * and ID fields on the main thread. The background result is packed as "uuid,cardInfo" so one
     * String can carry both values.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;

        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();
            // The card info is read before the UUID, and both reads use the same intent.
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;

        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            // 结果格式为 "uuid,卡信息"
            try {
                // If the result has no comma, indexing [1] throws. The exception is swallowed, so
                // strCardInfo keeps the whole packed string.
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }
            UserInfo userInfo;
            if (strCardInfo != null) {

                // Only results longer than 1600 characters are parsed. Shorter ones leave every
                // field and isIdCard unchanged.
                if (strCardInfo.length() > 1600) {
                    userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                    //当寄件人为空时赋值
                    fhrxmEt.requestFocus();
                    if(fhrxmEt.length() == 0||fhrxmEt==null||fhrxmEt.equals("")) {
                        // The sender name is filled from the card only when it is empty, so a name
                        // the user typed is kept. et_name and the ID field are always overwritten.
                        fhrxmEt.setText(userInfo.name);
                    }
                    et_name.setText(userInfo.name);
                    srCaridEt.setText(userInfo.id);//读卡设置身份证
                    isIdCard=true;
                }
            }
        }
    }

}
