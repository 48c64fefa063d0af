/*
 * Runs the second step of a receiving flow that starts with a ChangNeiJieHuoBean passed in the
 * intent. The screen shows the order values, lets the user look up a customer code, pick a payment
 * method and, for one method, fetch collection methods from the server. Control then passes upload
 * (request 3) → getPrintInfo (request 8) → print → Bluetooth printing → initUi, which opens the
 * result screen and finishes. The lookup must succeed first, tracked by isCheckdHuiYuan. mFkfs,
 * skfsList, flag and printInfoResp carry state from one of these steps to the next.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BeiZhuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.JuHeMaActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ChangNeiJieHuoStep_twoActicity extends BizActivity {

    @BindView(R.id.bz_et)
    TextView bz_et;
    @BindView(R.id.tv_ydh)
    TextView tv_ydh;
    @BindView(R.id.tv_bianhao)
    TextView tv_bianhao;
    @BindView(R.id.tv_daofu)
    TextView tv_daofu;
    @BindView(R.id.tv_daishou)
    TextView tv_daishou;
    @BindView(R.id.tv_fazhan)
    TextView tv_fazhan;
    @BindView(R.id.tv_daozhan)
    TextView tv_daozhan;
    @BindView(R.id.khdm_et)
    EditText khdm_et;
    @BindView(R.id.yf_et)
    EditText yf_et;
    @BindView(R.id.xf_et)
    EditText xf_et;
    @BindView(R.id.qf_et)
    EditText qf_et;
    @BindView(R.id.dwmc_et)
    EditText dwmc_et;
    @BindView(R.id.fhrxm_et)
    EditText fhrxm_et;
    @BindView(R.id.sjh_et)
    EditText sjh_et;
    @BindView(R.id.et_songhuofei)
    EditText et_songhuofei;
    @BindView(R.id.fhdz_et)
    EditText fhdz_et;
    @BindView(R.id.sr_carid_et)
    EditText sr_carid_et;
    @BindView(R.id.daofu_rb)
    RadioButton daofuRb;
    @BindView(R.id.xianfu_rb)
    RadioButton xianfuRb;
    @BindView(R.id.koufu_rb)
    RadioButton koufuRb;
    @BindView(R.id.huifu_rb)
    RadioButton huifuRb;
    @BindView(R.id.fkfs_rg)
    RadioGroup fkfsRg;
    @BindView(R.id.dyhq_rg)
    RadioGroup dyhqRg;
    @BindView(R.id.dyfhl_rg)
    RadioGroup dyfhlRg;
    @BindView(R.id.skfs_tv)
    TextView skfs_tv;
    @BindView(R.id.pay_type_ll)
    LinearLayout payTypeLl;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    /**
     * Created once in initView and sent as the guid of every upload from this screen, so a
     * repeated upload carries the same guid.
     */
    private UUID uuid;
    /**
     * Set from a successful upload response and sent as the order number of the print-info
     * request.
     */
    private String flag;
    private BluePrintManager printManager;
    private TimeCount timer;
    /**
     * Filled only by a successful request 8; check refuses to print while it is null.
     */
    private OrderUpDetailResp printInfoResp;
    private ChangNeiJieHuoBean data;
    /**
     * True only after a lookup returned a record whose cusNo equals the typed code exactly; any
     * edit to khdm_et sets it back to false, and upData refuses to run while it is false.
     */
    private boolean isCheckdHuiYuan = false;
    private SignPayTypeResp mSignPayTypeResp;
    /**
     * Stays null until request 14 returns at least one entry; the selection dialog and skfs_tv
     * read their choices from it.
     */
    private String[] skfsList = null;
    /**
     * Holds the text of the checked payment radio button. It keeps this initial value until the
     * group's listener first fires, and upData sends it as csbh.
     */
    String mFkfs = "到付";
    /**
     * One-based index of the last dialog choice, so which 0 becomes 1; -1 means nothing has been
     * chosen yet.
     */
    private int GoodsNameType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chang_nei_jie_huo_step_two_acticity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("场内接货");
        // A fresh UUID per screen instance, so reopening the screen yields a new guid.
        uuid = UUID.randomUUID();
        // The intent must carry the bean under "changneijiehuo"; the lines below read it straight
        // away.
        data = (ChangNeiJieHuoBean) getIntent().getSerializableExtra("changneijiehuo");
        // Keeps the last five characters of the order number; for example, order "AB123456789"
        // with cargo number 3 shows "56789-3".
        String bianhao = data.getOrderNo().substring(data.getOrderNo().length() - 5);
        tv_ydh.setText(data.getOrderNo());
        tv_bianhao.setText(bianhao + "-" + data.getCargoNum());
        tv_daofu.setText(data.getPickMon());//到付
        tv_daishou.setText(data.getCollectingMon());//代收
        tv_fazhan.setText(data.getCusName());//发站
        tv_daozhan.setText(data.getEndcity());//到站,
        yf_et.setText(data.getPickMon());//运费
        initConfig();
        // Eight seconds in total with one-second ticks; printData starts it to lock the upload
        // button while printing.
        timer=new TimeCount(8000, 1000);
        // The koufu option is hidden when the collecting amount is zero or less, for example
        // "0.00".
        if (Double.parseDouble(data.getCollectingMon())<=0){
            koufuRb.setVisibility(View.GONE);
        }
        initRadioGroupListener();
        initBluePrint();
        // Only afterTextChanged acts, so any change to the code, even typing the same code again,
        // forces a new lookup before upload.
        khdm_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCheckdHuiYuan = false;
            }
        });
        // Registers the RxBus listener that fills bz_et; onDestroy releases it.
        doSubscribe();
    }

    /**
     * 会员查询
     */
    @OnClick(R.id.btn_dmh_query)
    void huiYuan() {
        // Sends the trimmed code; a blank field is still sent as an empty string.
        String khdm = khdm_et.getText().toString().trim();
        queryKHDMMethod(khdm);
    }

    private void initConfig() {
        // Preselects both print options from the saved configuration, which check and printData
        // read later.
        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb);
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }

        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    /**
     * 开户码/手机号查询
     *
     * @param queryStr
     */
    private void queryKHDMMethod(final String queryStr) {
        // The lookup is request type 4 with the type set to "发货人"; only the header is filled and
        // no body is set.
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param=new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setType("发货人");// 发货人， 收货人
        param.setCusNo(queryStr);// 客户账号，手机号码格式
        request.setReqHeader(param);
        // subscribeOnCreate runs the request built by ExecWebRequest and delivers the result to
        // the subscriber below.
        subscribeOnCreate(Observable.just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        })
                , new Subscriber<CustomerInfoResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp list) {
                        Log.e("ExecWebRequest", "返回:" + list);
                        //2  正常，1 用户名或密码错误，4 该员工号禁止
                        if ("2".equals(list.respHeader.getFlag())) {
                            // Only a record whose cusNo equals the query fills the sender fields.
                            // If several match, the last one wins, and if none match the flag
                            // stays false, so upload stays blocked.
                            for (CustomerInfoDetailResp resp : list.getCustomerInfoDetailList()) {
                                if (queryStr.equals(resp.getCusNo())) {
                                    dwmc_et.setText(resp.getCusCom());
                                    fhrxm_et.setText(resp.getCusName());
                                    sjh_et.setText(resp.getCusTel());
                                    fhdz_et.setText(resp.getCusAdd());
                                    sr_carid_et.setText(resp.getSrcarid());
                                    isCheckdHuiYuan = true;
                                }
                            }

                } else if ("4".equals(list.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(list.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * 初始化 付款方式的监听器
     */
    void initRadioGroupListener() {
        // Each radio button's label becomes mFkfs. Only xianfu shows the pay-type row, and it
        // fetches the methods from the server again each time it is checked.
        fkfsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.daofu_rb:
                        mFkfs = daofuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.xianfu_rb:
                        mFkfs = xianfuRb.getText().toString();
                        showPayTypeInfo();
                        break;
                    case R.id.koufu_rb:
                        mFkfs = koufuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                    case R.id.huifu_rb:
                        mFkfs = huifuRb.getText().toString();
                        hiddenPayTypeInfo();
                        break;
                }
            }
        });
    }

    private void hiddenPayTypeInfo() {
        payTypeLl.setVisibility(View.GONE);
    }

    /**
     * 设置付款方式信息
     */
    private void showPayTypeInfo() {
        payTypeLl.setVisibility(View.VISIBLE);
        // Fetches the methods again each time the row is shown, so the list reflects the server's
        // latest data.
        getSkfsFromServer();
    }

    /**
     * 这里从服务器获取 当前登录人的付款方式
     */
    @OnClick(R.id.getfkfs_btn)
     void getSkfsFromServer() {
        // Request type 14; it can also be run by hand through getfkfs_btn, for example after an
        // error dialog.
        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();
        subscribeOnCreate(
                        Observable.just(signPayTypeReq.getStringXml())
                                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                                    @Override
                                    public Observable<StationInfoResp> call(String s) {
                                        return ExecWebRequest(14, s);
                                    }
                                })
                        , new Subscriber<SignPayTypeResp>() {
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
                            public void onNext(SignPayTypeResp signPayTypeResp) {
                                Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                                // The loading dialog is dismissed only on a response; onError
                                // shows an error dialog instead.
                                dismissDialog();
                                //2  正常，1 用户名或密码错误，4 该员工号禁止
                                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                                    // 获取成功
                                    mSignPayTypeResp = signPayTypeResp;
                                    setPayTypeInfo(mSignPayTypeResp);
                                } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                                    showToast("该员工号禁止");
                                } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                                    showToast("用户名或密码错误");
                                } else {
                                    showToast("服务器异常，请稍后重试");
                                }

                            }
                        });
    }

    /**
     * The header carries the user, the current time, the app version and the saved user_id; a
     * missing version or ID is sent as "", and the type is fixed to "场内接货".
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("场内接货");
        signPayTypeReq.setReqHeader(reqHeader);
        return signPayTypeReq;
    }

    /**
     * 这里设置付款方式信息
     *
     * @param signPayTypeResp
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        // A null response, a null list or an empty list leaves skfsList and skfs_tv unchanged.
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            List<String> strings = new ArrayList<>();
            for (SignPayTypeDetailResp detailResp : signPayTypeResp.getSignPayTypeDetailResps()) {
                strings.add(detailResp.getPayAccountType());
            }
            // The first entry becomes the default shown in skfs_tv. If it is "聚合码", the JuHeMa
            // screen opens at once without waiting for the user to choose.
            skfsList = strings.toArray(new String[strings.size()]);
            skfs_tv.setText(skfsList[0]);
            if (skfsList[0].equals("聚合码")) {
                juheMaAction();
            }


        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription that doSubscribe registered under this activity.
        RxBus.getInstance().unSubscribe(this);
    }

    public void doSubscribe() {
        // Any String posted on the bus, from any sender, replaces the text of bz_et while this
        // screen is subscribed.
        Subscription subscription = RxBus.getInstance()
                .tObservable(String.class) //接收的类型要一致
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        bz_et.setText(model);
                    }

                });

        //统一管理，用于释放资源
        RxBus.getInstance().addSubscription(this, subscription);
    }

    @OnClick(R.id.bz_et)
    void beizhu(){
        // This screen reads no result from the opened activity directly; bz_et changes only
        // through the RxBus subscription.
        startNextActivity(BeiZhuActivity.class);
    }

    @Override
    public void finish() {
        // The printer connection is closed on a new thread, so closeConnect and shutManager do not
        // block the main thread during finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager!=null){
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager=null;
                }
            }
        }).start();
        // Cancels the countdown and unlocks the upload button before the screen closes.
        timerCancel();
        super.finish();
    }

    /**
     * Stops the print lock early, restoring the label and clickability that onFinish would set.
     */
    private void timerCancel() {
        if (timer!=null){
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    private void initBluePrint() {
        // The callbacks turn printer events into UI changes: progress shows a loading dialog,
        // failure shows an error dialog and stays on this screen, and finishing moves on to the
        // result screen.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);//onFinished打印完成
                showToast(msg);
                // Leaves the screen only for the message "打印完成" or "0"; any other finish message
                // is just shown as a toast.
                if (msg.equals("打印完成")) {
                    dismissDialog();
                    showToast(msg);
                    initUi();
                }
                if ("0".equals(msg)) {
                    initUi();
                }
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);//onProcess
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");
            }
        });
    }

    /**
     * Opens the result screen and then finishes, which also shuts down the printer in finish.
     */
    private void initUi() {
        startNextActivity(ChangNeiJieHuoStep_resultActicity.class);
        finish();
    }

    @OnClick(R.id.btn_upload)
    public void upData(View v) {
        // The checks run in order: lookup done, yf not empty, the koufu limit, then yf against xf
        // plus qf. The first failure shows a toast and stops.
        if (!isCheckdHuiYuan) {
            ToastTools.showToast("请填写正确的会员号");
            return;
        }
        String yf = yf_et.getText().toString().trim();
        String xf = xf_et.getText().toString().trim();
        String qf = qf_et.getText().toString().trim();
        String songhuofei = et_songhuofei.getText().toString().trim();
        if (yf.isEmpty()){
            ToastTools.showToast("运费不能为空");
            return;
        }
        // With koufu checked, yf plus 3 may not exceed the collecting amount; for example, yf 20
        // with collecting 22 gives 23 > 22, so the upload is rejected.
        if (koufuRb.isChecked() && Double.parseDouble(yf) + 3 > Double.parseDouble(data.getCollectingMon())) {
            ToastTools.showToast("扣付+3不能大于代收");
            return;

        }

        // An empty xf or qf counts as 0. For example, yf 10, xf 6 and qf 5 give 10 < 11, so it is
        // rejected, while yf 10 with xf 6 passes.
        if (Double.parseDouble(yf)<Double.parseDouble((xf.isEmpty())?"0":xf)+Double.parseDouble((!qf.isEmpty())?qf:"0")){
            ToastTools.showToast("现返+欠返不能大于运费");
            return;
        }

        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        // The scan type is fixed to "场内中转" for this screen.
        body.setSmlx("场内中转");
        body.setYsh(data.getOrderID());
        body.setPsqmdz(bz_et.getText().toString().trim());//配送指示
        body.setCsbh(mFkfs);//付款方式
        body.setZl(yf_et.getText().toString().trim());//运费
        body.setBqbh(khdm_et.getText().toString().trim());//客户代码
        body.setXpay(xf_et.getText().toString().trim());//现返
        body.setQpay(qf_et.getText().toString().trim());//欠返
        body.setSmsj(DateUtils.dateFormat(new Date()));
        body.setUnderPhoto("");
        // The et_songhuofei amount is sent in the zhno field.
        body.setZhno(songhuofei);
        body.guid = uuid.toString();
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        // Sends whatever skfs_tv shows, which is empty if no collection method was fetched.
        body.setPayInfo(skfs_tv.getText().toString());
        req.setReqHeader(header);
        req.setReqBody(body);
        Log.d("ddd", "req+++");
        // Request type 3; the returned subscription is stored in the inherited subscription field.
        subscription = subscribeOnCreate(
                Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(3, s);
                            }
                        })
                , new Subscriber<ScanUploadResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在上传数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("上传失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ScanUploadResp orderUpResp) {
                        Log.e("ExecWebRequest", "返回:" + orderUpResp);
                        dismissDialog();
                        // On success the returned flag is stored first, because getPrintInfo sends
                        // it as the order number of the print request.
                        if ("2".equals(orderUpResp.respHeader.getFlag())) {
                            flag = orderUpResp.getData().flag;
                            getPrintInfo();
                            showToast("上传成功");
                        } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });

    }

    /**
     * 重打印获取打印信息
     */
    private void getPrintInfo() {
        OrderReprintReq printInfoReq = new OrderReprintReq();
        printInfoReq.getReqHeader().setUserName(configPre.getUserName());
        printInfoReq.getReqHeader().setPassword(configPre.getPassword());
        printInfoReq.getReqHeader().setOrderNo(flag);
        printInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        printInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        printInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Request type 8 goes straight through webService.Execute rather than subscribeOnCreate.
        webService.Execute(8, printInfoReq.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取打印信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }


            @Override
            public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                //2  正常，1 用户名或密码错误，4 该员工号禁止
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    // The response detail is stored before print runs, since check and printData
                    // read it.
                    printInfoResp = orderUpResp.getOrderUpDetailResp();
                    print();

                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    private void print() {
        // If check fails, the upload has already succeeded, so the flow still moves on to the
        // result screen, just without printing.
        if (check()) {
            printData();
        }else{
            initUi();
        }
    }

    /**
     * Printing needs print info and at least one of the two print options set to yes; both set to
     * no is refused.
     */
    boolean check() {
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        } else if (dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_no_rb
                && dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_no_rb
        ) {
            showSoundToast("没有勾选签收联");
            return false;
        }
        return true;
    }

    public void printData() {
        // Printing goes ahead when the saved printer type is something other than "more_persen"
        // (which is also the default when unset), or when the printer manager's address check
        // passes.
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))||printManager.checkBlueAddress()){
            // Starting the timer locks the upload button for up to eight seconds, so another
            // upload cannot begin while printing.
            timer.start();
            // The two print options are copied onto the print data just before printing, so
            // changes made after upload still apply.
            printInfoResp.setPrintFahuo(dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb);//打印发货联
            printInfoResp.setPrintHuoQian(dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb);//打印货签
            printManager.bluePrint(printInfoResp);
        }else{
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }

    }

    @OnClick(R.id.skfs_tv)
    void skfsAction() {
        showGoodsNameDialog();
    }

    /**
     * 选择收款方式
     */
    public void showGoodsNameDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(ChangNeiJieHuoStep_twoActicity.this);
        singleChoiceDialog.setTitle("请选择收款方式");
        // Index 0 is always preselected, whatever skfs_tv shows now; tapping any item applies it
        // and closes the dialog.
        singleChoiceDialog.setSingleChoiceItems(skfsList, 0, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The index is stored one-based and shifted back to read the list, so which 0
                // reads skfsList[0].
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {
                    skfs_tv.setText(skfsList[GoodsNameType - 1]);
                    if (skfsList[GoodsNameType-1].equals("聚合码")) {
                        juheMaAction();
                    }
                }
                dialog.dismiss();
            }
        });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Opens the JuHeMa screen with the current yf text and every other fee set to "0.0".
     */
    private void juheMaAction() {
        Intent intent = new Intent(this, JuHeMaActivity.class);
        intent.putExtra("yf", yf_et.getText().toString());
        intent.putExtra("gbf", "0.0");
        intent.putExtra("shf", "0.0");
        intent.putExtra("zzf","0.0");
        intent.putExtra("bxf", "0.0");
         intent.putExtra("title", "场内接货");
        intent.putExtra("province","");
        startActivity(intent);

    }

    /**
     * Locks the upload button while printing: each tick disables it and shows "打印中...", and
     * finishing restores "确认" and clickability.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }
}
