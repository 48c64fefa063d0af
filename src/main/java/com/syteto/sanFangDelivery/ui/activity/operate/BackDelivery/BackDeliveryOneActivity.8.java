package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.app.AlertDialog;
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
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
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

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BackDeliveryOneActivity extends BizActivity {

    ImageView iv_qita;
    LinearLayout ll_qita;

    RadioGroup fkfsRg;
    LinearLayout fuKuan_ll;
    Button fuKuanBtn;

    EditText khdmEt;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    EditText shrEt;
    EditText shdhEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText sjhEt;
    TextView bzEt;
    EditText dwmcEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText qtfEt;
    /**
     * Payment type starts as 代收放 and decides the branch taken in uploadFuKuanFangshi.
     */
    String mFklx = "代收放";
    TextView dzProvice_tv;
    EditText et_name;
    EditText srCaridEt;
    boolean isIdCard = false;

    private NFCReaderHelper mNFCReaderHelper;
    private EditOrderBean orderBean;
    private String uuid;
    /**
     * -1 means no goods name chosen. It is saved as "-1" on upload.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    private SignPayTypeSpAdapter payTypeSpAdapter;
    Spinner skfsSp;
    SignPayTypeResp mSignPayTypeResp;

    boolean Goneflag_qita=false;

    private CustomerInfoDetailResp customerInfoDetailResp;

    // 获取收款方式
    void getSkfsFromServer() {
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<SignPayTypeResp>>() {
            @Override
            public Observable<SignPayTypeResp> call(String s) {
                return ExecWebRequest(14, s);
            }
        }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);
                dismissDialog();
                // Only flag "2" updates the spinner. Other flags just close the dialog, so the
                // previous payment types stay.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mSignPayTypeResp = resp;
                    setPayTypeInfo(mSignPayTypeResp);
                }
            }
        });
    }

    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null or empty detail list leaves the current adapter and list unchanged.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null
                && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
            payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
            skfsSp.setAdapter(payTypeSpAdapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Every String posted on RxBus lands in the remark field, whatever its sender. The
     * subscription is tied to this activity and released in onDestroy.
     */
    public void doSubscribe1() {
        Subscription subscription = RxBus.getInstance().tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bzEt.setText(model);
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Goneflag_qita true means the extra section is showing. Each call flips the flag, the
     * visibility and the arrow together.
     */
    void qita(){
        if (Goneflag_qita){
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else{
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }


    //备注信息
    void beizhu() {
        Intent intent = new Intent(this, BeiZhuActivity.class);
        intent.putExtra("note", bzEt.getText().toString());
        startActivity(intent);
    }

    /**
     * After the normal back handling, an "again" broadcast is sent to whoever listens for it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    //返回
    void backAction() {
        Intent intent = new Intent(this, BackDeliveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * The goods-name choices are saved as strings first, with "-1" when none was picked. 预付 and
     * 大智汇 always go through initYuFang with the customer code.
     */
    private void uploadFuKuanFangshi() {
        SpUtils.putString(this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(this, "goodsnametwo", String.valueOf(GoodsName2Type));

        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
        } else {
            //代收放：填了客户代码时按客户代码处理
            if (khdmEt.getText().toString().length() > 0) {
                initYuFang("代收放", false, khdmEt.getText().toString().trim(), 1, customerInfoDetailResp);
            } else {
                //没有客户代码时直接上传
                initUpData(null, 1);
            }

        }
    }

    /**
     * customerInfoDetailResp stays null until a flag "2" response with detail arrives;
     * uploadFuKuanFangshi passes whatever is stored at that moment.
     */
    private void checkDaZhiHui() {

        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setProvince("");
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);

        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {

                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCustomerInfoDetailResp() != null) {
                        customerInfoDetailResp = resp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                    }

                }
            }
        });
    }

    /**
     * Only the exact text "是" shows the 大智汇 option. Any other value hides it and forces 代收放 so a
     * hidden option cannot stay selected.
     */
    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        //IsWisdom=是 时显示该选项
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);

        }
        //否则隐藏，并选中代收返
        else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    private void editEnabled() {
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }


    //产品列表
    void packageAction() {
        Intent intent = new Intent(this, PackageActivity.class);
        // The chosen product comes back with request code 3333.
        startActivityForResult(intent, 3333);
    }

    //查询附加费用并填入其他费
    private void selectNoticeFangHuo() {
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        header.setProvince("");
        header.setConveyorCity("");   //运输城市
        header.setEndCity("");        //到达城市
        header.setCDirAreaName("");
        header.setReceivTel(shdhEt.getText().toString());   //收货电话
        header.setReceiver(shrEt.getText().toString());  //收货人
        req.setReqHeader(header);
        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ControlAddMonResp resp) {
                // AddMon overwrites the other-fee field only when present. Otherwise the existing
                // text remains.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getRespHeader().getAddMon() != null) {
                        qtfEt.setText(resp.getRespHeader().getAddMon());
                    }

                }
            }
        });
    }

    //输入付款方式
    void fukuanInput() {
        // Swaps which of the two payment views is visible. Each call flips both, so exactly one
        // shows if exactly one did before.
        if (fuKuan_ll.getVisibility() == View.GONE) {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        } else {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    private void shouOtherMon() {
        // Nothing changes when no fee names were saved, so the layout defaults stay.
        List<OtherMonBean> list = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");

        if (list == null || list.size() == 0) {
            return;
        }
        dealOtherMonData(list);

    }
    LinearLayout zzf_ll, qtf_ll, byf_ll1, byf_ll2;
    TextView zzfTitle_tv, qtfTitle_tv, byfTitle_tv1, byfTitle_tv2;

    /**
     * The first entry's show flag alone decides the payment button. Lists of 1 to 4 entries reveal
     * that many rows, in the order zzf, qtf, byf1, byf2. Longer lists reveal no rows, and rows are
     * never hidden here.
     */
    private void dealOtherMonData(List<OtherMonBean> list) {
        OtherMonBean bean = list.get(0);
        if (bean.getShow().equals("显示")) {
            fuKuanBtn.setVisibility(View.VISIBLE);
        } else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if (list.size() == 1) {
            OtherMonBean oneResp = list.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

        } else if (list.size() == 2) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
        } else if (list.size() == 3) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        } else if (list.size() == 4) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            OtherMonBean fourResp = list.get(3);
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

    //获取物流公司
    private void obtainLogistic() {
        LogisticsInfoReq req = new LogisticsInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("Air开单");

        req.setReqHeader(header);

        webService.Execute(193, req.getStringXml(), new Subscriber<LogisticsInfoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(LogisticsInfoResp resp) {
                // Only flag "2" refreshes the list. Other flags leave the old list and selections
                // unchanged.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getLogisticsInfoResp1s() != null) {
                        logisticRespList = resp.getLogisticsInfoResp1s();
                    }
                    dealLogisticData();
                }
            }
        });
    }

    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    TextView logistic_tv;
    private String[] proviceList = null;
    private String[] logisticList = null;
    private int selectProType = 0;
    private int selectLogisticType = 0;

    /**
     * Builds distinct arrival provinces in first-seen order, then defaults to the first province
     * and its first company. For rows (A,x),(B,y),(A,z) this gives provinces [A,B] and companies
     * [x,z].
     */
    private void dealLogisticData() {
        List<String> list = new ArrayList<>();
        for (LogisticsInfoResp1 item : logisticRespList) {
            if (!list.contains(item.getDzProvince())) {
                list.add(item.getDzProvince());
            }
        }

        proviceList = (String[]) list.toArray(new String[list.size()]);

        if (proviceList.length > 0) {
            dzProvice_tv.setText(proviceList[0]);
            String pro = proviceList[0];

            List<String> list1 = new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)) {
                    list1.add(item.getLogComName());
                }
            }

            logisticList = (String[]) list1.toArray(new String[list1.size()]);
            if (logisticList.length > 0) {
                logistic_tv.setText(logisticList[0]);
            }
        }

        // When editing an existing order, its saved station and company replace the defaults. The
        // company list is rebuilt for that station, but logistic_tv keeps the order's value.
        if (orderBean != null) {
            dzProvice_tv.setText(orderBean.getCusStation());
            logistic_tv.setText(orderBean.getProvince());
            String pro = orderBean.getCusStation();
            List<String> list1 = new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(pro)) {
                    list1.add(item.getLogComName());
                }
            }
            logisticList = (String[]) list1.toArray(new String[list1.size()]);
        }
    }

    void dzProvice() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("选择到站省");
        singleChoiceDialog.setSingleChoiceItems(proviceList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based; selectProType stores it plus one, so 0 means
                        // nothing picked yet. Tapping the first province gives which=0,
                        // selectProType=1 and proviceList[0].
                        selectProType = which + 1;
                        if (selectProType != -1) {

                            dzProvice_tv.setText(proviceList[selectProType - 1]);
                            String pro = proviceList[selectProType - 1];

                            List<String> list = new ArrayList<>();
                            for (LogisticsInfoResp1 item : logisticRespList) {
                                if (item.getDzProvince().equals(pro)) {
                                    list.add(item.getLogComName());
                                }
                            }

                            // The company list is rebuilt for the chosen province, and the first
                            // company is preselected. A province with no companies leaves the
                            // previous company text in place.
                            logisticList = (String[]) list.toArray(new String[list.size()]);
                            if (logisticList.length > 0) {
                                logistic_tv.setText(logisticList[0]);
                            }

                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);


    }

    void selctLogistic() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("选择物流公司");
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same plus-one convention as selectProType: which=2 gives
                        // selectLogisticType=3 and logisticList[2].
                        selectLogisticType = which + 1;
                        if (selectLogisticType != -1) {

                            logistic_tv.setText(logisticList[selectLogisticType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog
                .getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);


    }

    /**
     * Reads card data and the card UUID off the main thread, then fills the sender, name and ID
     * fields on the main thread.
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private long beginTime;
        private Intent mIntent = null;
        private Context context = null;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();

            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);

            String uuid = mNFCReaderHelper.readCardUUId(mIntent);


            return uuid + "," + strCardInfo;
        }


        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            // 结果格式为 "uuid,卡信息"
            try {
                // The task returns "uuid,card info", so index 0 is the UUID and index 1 the card
                // data. If the split throws, strCardInfo keeps the whole combined string.
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }

            // Results of 1600 characters or fewer are ignored: no field is filled and isIdCard
            // stays as it was.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                // The sender name is only filled when empty, so a typed name is kept. The reader
                // name and ID fields are always overwritten.
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;


            }
        }
    }


}
