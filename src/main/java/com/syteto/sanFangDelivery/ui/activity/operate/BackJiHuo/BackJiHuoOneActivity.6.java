package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.nfc.NfcAdapter;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BackJiHuoOneActivity extends BizActivity {


    private void dealInputFeiYong() {
        // An empty field counts as 0. Float.parseFloat throws on any other text that is not a
        // number.
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        float yfF = 0;
        if (yfEt.getText().toString().length() > 0) {
            yfF = Float.parseFloat(yfEt.getText().toString());
        }
        float bxfF = 0;
        if (bxfEt.getText().toString().length() > 0) {
            bxfF = Float.parseFloat(bxfEt.getText().toString());
        }

        float gbfF = 0;
        if (gbfEt.getText().toString().length() > 0) {
            gbfF = Float.parseFloat(gbfEt.getText().toString());
        }
        float thfF = 0;
        if (thfEt.getText().toString().length() > 0) {
            thfF = Float.parseFloat(thfEt.getText().toString());
        }
        float shfF = 0;
        if (shfEt.getText().toString().length() > 0) {
            shfF = Float.parseFloat(shfEt.getText().toString());
        }
        float bzfF = 0;
        if (bzfEt.getText().toString().length() > 0) {
            bzfF = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtfF = 0;
        if (qtfEt.getText().toString().length() > 0) {
            qtfF = Float.parseFloat(qtfEt.getText().toString());
        }

        float qtf1 = 0;
        if (qtf_et1.getText().toString().length() > 0) {
            qtf1 = Float.parseFloat(qtf_et1.getText().toString());
        }
        float byfF1 = 0;
        if (byf_et1.getText().toString().length() > 0) {
            byfF1 = Float.parseFloat(byf_et1.getText().toString());
        }
        float byfF2 = 0;
        if (byf_et2.getText().toString().length() > 0) {
            byfF2 = Float.parseFloat(byf_et2.getText().toString());
        }
        // The 代收 amount dsF is not part of the total. It only picks the xianfu branch below.
        float allF1 = yfF + bxfF + gbfF + thfF + shfF + bzfF + qtfF + qtf1 + byfF1 + byfF2;
        // Formatting and parsing back rounds the float sum to two decimals before subtracting, so
        // float noise such as 104.99999 does not reach the payment fields.
        String allStr = String.format("%.2f", allF1);
        float allF = Float.parseFloat(allStr);
        float dfF = 0;
        if (daofu_et.getText().toString().length() > 0) {
            dfF = Float.parseFloat(daofu_et.getText().toString());
        }
        float xfF = 0;
        if (xianfu_et.getText().toString().length() > 0) {
            xfF = Float.parseFloat(xianfu_et.getText().toString());
        }
        float qfF = 0;
        if (qianfu_et.getText().toString().length() > 0) {
            qfF = Float.parseFloat(qianfu_et.getText().toString());
        }
        float yjF = 0;
        if (yuejie_et.getText().toString().length() > 0) {
            yjF = Float.parseFloat(yuejie_et.getText().toString());
        }
        float kfF = 0;
        if (koufu_et.getText().toString().length() > 0) {
            kfF = Float.parseFloat(koufu_et.getText().toString());
        }
        // The focused field decides which field receives the remainder: daofu fills xianfu, xianfu
        // fills qianfu (or koufu when there is a 代收 amount), koufu fills qianfu, qianfu fills
        // yuejie, and yuejie fills daofu. The field being filled is left out of its own
        // subtraction. For example, with 运费 100 and 保价费 5 the total is 105, and daofu 30 with the
        // others empty writes 75.00 into xianfu.
        if (daofu_et.hasFocus()) {
            float shengYuF = allF - dfF - kfF - qfF - yjF;
            // A negative remainder only shows a toast, and the target field keeps its old text.
            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                xianfu_et.setText(String.format("%.2f", shengYuF));
            }
        } else if (xianfu_et.hasFocus()) {
            if (dsF == 0) {
                float shengYuF = allF - dfF - xfF - yjF;
                if (shengYuF < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                } else {
                    qianfu_et.setText(String.format("%.2f", shengYuF));
                }
            } else {
                float shengYuF = allF - dfF - xfF - qfF - yjF;
                if (shengYuF < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                } else {
                    koufu_et.setText(String.format("%.2f", shengYuF));
                }
            }

        } else if (koufu_et.hasFocus()) {
            float shengYuF = allF - dfF - xfF - kfF - yjF;


            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                qianfu_et.setText(String.format("%.2f", shengYuF));
            }

        } else if (qianfu_et.hasFocus()) {
            float shengYuF = allF - dfF - xfF - kfF - qfF;
            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                yuejie_et.setText(String.format("%.2f", shengYuF));
            }

        } else if (yuejie_et.hasFocus()) {
            float shengYuF = allF - xfF - kfF - qfF - yjF;
            if (shengYuF < 0) {
                ToastTools.showToast("剩余金额已经小于0");
            } else {
                daofu_et.setText(String.format("%.2f", shengYuF));
            }

        }
    }

    EditText daofu_et, koufu_et, qianfu_et, xianfu_et, yuejie_et;
    EditText yfEt;

    /*
    * 保价费
    * */
    EditText bxfEt;

    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();


    /**
     * Returns the index of the first entry whose pay account type equals payInfo. With no match it
     * returns 0, the same as a match on the first entry.
     */
    private int findPayInfoStyle(String payInfo) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp detailResp = payTypeDetailRespList.get(i);
            if (detailResp.getPayAccountType().equals(payInfo)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * A null version name or user id is sent as "", and the type is always "".
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        req.setReqHeader(header);
        return req;
    }


    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr,
                0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // GoodsNameType is 1-based, with -1 meaning nothing chosen, so the array
                        // index is GoodsNameType - 1.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        // A tap both records the choice and closes the dialog, so no confirm step
                        // is needed.
                        dialog.dismiss();
                    }
                });

        final android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }


    TextView hmEt;
    EditText thfEt, shfEt, bzfEt, dsEt;
    EditText qtf_et1, byf_et1, byf_et2;
    EditText gbfEt;
    EditText qtfEt;
    private EditOrderBean orderBean;

    private int GoodsNameType = -1;//货名类型：-1,未选

    private String[] GoodsNameArr = null;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    private ShowTipPopViewOne tipPopView;
    private CalStationInfoDetailResp selectCalStationResp;
    private String mProductionMon = "";//干保费
    private String mInsuranceMon = "";//报险费
    private String limitPrice;//最低价格


    /**
     * When no station matches, the two fees and the minimum price are cleared, but the 代收 field's
     * enabled state is left as it was.
     */
    private void setGBFAndBXF(String calCusStation, int type) {
        CalStationInfoDetailResp resp = findJYDforData(calCusStation, type);
        selectCalStationResp = resp;
        if (null == resp){
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        }else {
            mProductionMon = resp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            // The 代收 field is re-enabled first so that switching away from a restricted station
            // unlocks it again.
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null && selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                dsEt.setEnabled(false);
                dsEt.setText("");
                // The notice only appears when the order already carried a 代收 amount, because that
                // amount is being cleared to 0.
                if (orderBean.getDshk() != null) {
                    tipPopView.show();
                    tipPopView.setMessage("改之前运单代收：" + orderBean.getDshk() + "，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                }
            }
        }

    }

    /**
     * Type 1 matches on getCusStation (经由地); any other type matches on getCalCusStation (到站). A
     * null key returns the first entry, so the list must not be empty then. No match returns null.
     */
    private CalStationInfoDetailResp findJYDforData(String calCusStation, int type) {
        if (type == 1) {
            //经由地
            if (calCusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCusStation())) {
                    return detailResp;
                }
            }
        } else {
            //到站
            if (calCusStation == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (calCusStation.equals(detailResp.getCalCusStation())) {
                    return detailResp;
                }
            }
        }
        return null;
    }

    //获取经由地信息
    private void initJingYouDi() {
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        head.setBanner("改单");
        head.setOrderNo(orderBean.getOrderNo());
        req.setReqHeader(head);
        Log.d("calllll", req.getStringXml());
        // Request code 37 carries the 改单 banner and the order number, so the server answers for
        // this order.
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            //数据返回
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                // Only flag "2" stores the list and goes on to load 到站. Any other flag just closes
                // the loading dialog, so the two loads always run in this order.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {//连接成功，解析数据
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();

                    List<String> xianluTempList = new ArrayList<String>();
                    for (CalStationInfoDetailResp item : mCalStationInfoDetailRespList) {
                        xianluTempList.add(item.getCalCusStation());
                    }

                    initDaoZhan();
                }
            }
        });
    }

    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())        //发生在io线程
                .observeOn(AndroidSchedulers.mainThread())    //回调在主线程
                .subscribe(new Action1<GoodsNameBean>() {

                    @Override
                    public void call(GoodsNameBean model) {
                        // Only type 1 events update the goods name field. Other types are ignored.
                        if (model.getType() == 1){
                            hmEt.setText(model.getName());
                        }
                    }
                });
        // The subscription is registered with RxBus under this activity.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    public void initDaoZhan() {
        TransStationInfoReq req = new TransStationInfoReq();
        //填充包头
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        //包头赋值给请求内容
        req.setReqHeader(head);

        // Request code 39 runs only after 经由地 has loaded, and a successful reply calls
        // initData(0).
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取到站信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            //数据返回
            public void onNext(TransStationInfoResp transStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + transStationInfoResp);
                dismissDialog();
                if ("2".equals(transStationInfoResp.getRespHeader().getFlag())) {//Flag=2 代表调用方法成功，进行解析并显示
                    transStationInfoDetailRespList = transStationInfoResp.getWaitSignInfoResp();
                    initData(0);

                } else if ("4".equals(transStationInfoResp.getRespHeader().getFlag())) {//Flag=4 该员工号禁止
                    showToast("该员工号禁止");
                } else if ("1".equals(transStationInfoResp.getRespHeader().getFlag())) {//Flag=1 用户名或密码错误
                    showToast("用户名或密码错误");
                } else {//其他 服务器异常，请稍后重试
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        // Foreground dispatch is only enabled when a pending intent exists. The current intent is
        // then handled so that a tag which brought the activity forward gets read.
        try {
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This only stores the new intent. The tag is read in onResume, which runs after it, through
     * resolvIntent(getIntent()).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    PendingIntent mNfcPendingIntent;
    TextView tv_hm;


    NfcAdapter mNfcAdapter;

    /**
     * Only tech- or tag-discovered actions start an NFCReadTask. Other intents are ignored.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {

                NFCReadTask task = new NFCReadTask(intent, this);
                task.execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
