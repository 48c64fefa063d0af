/*
 * Loads a shipment by tracking number, splits a derived total across three editable amount fields,
 * lets the user pick an exception type and a payment method, and uploads a status change.
 * getYiChangInfo fetches the record into data, derives count from its amounts and then calls
 * getFkfsAction, which fills skfsList through setPayTypeInfo. The focus-gated TextWatchers
 * rebalance the amounts against count as one of them is edited. BaoGao uploads fields of data, so
 * it depends on an earlier successful lookup. A scan started from the right-hand icon of
 * trans_code returns through onActivityResult, and nextAction returns to the screen named by the
 * formType extra.
 */
package com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SetRightReq;
import com.syteto.sanFangDelivery.network.request.entity.SetRightUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.SetRightResp;
import com.syteto.sanFangDelivery.network.response.SetRightUploadResp;
import com.syteto.sanFangDelivery.network.response.SetUnusualDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ChatChoseActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.JuHeMaActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 恢复正常
 */
public class BackNormalActivity extends BizActivity {

    /**
     * Holds the tracking number used by the lookup; it can be typed, filled from the orderNo extra
     * or filled from a scan.
     */
    @BindView(R.id.trans_code)
    EditText trans_code;
    /**
     * These three amount fields are balanced against count by the watchers in initView: editing
     * one recomputes another, using the third as given.
     */
    @BindView(R.id.et_daofu_this)
    EditText et_daofu_this;
    @BindView(R.id.et_xf)
    EditText et_xf;

    @BindView(R.id.et_df)
    EditText et_df;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_bh)
    TextView tv_bh;
    @BindView(R.id.tv_weituoriqi)
    TextView tv_weituoriqi;
    @BindView(R.id.tv_ydh)
    TextView tv_ydh;
    @BindView(R.id.tv_lxdh_sh)
    TextView tv_lxdh_sh;
    @BindView(R.id.tv_hm)
    TextView tv_hm;
    @BindView(R.id.tv_daofujine)
    TextView tv_daofujine;
    @BindView(R.id.tv_daishouhuokuan)
    TextView tv_daishouhuokuan;

    @BindView(R.id.tv_EndCity)
    TextView tv_EndCity;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.status_tv)
    TextView status_tv;

    /**
     * The first record of the last successful lookup; BaoGao reads its order id, status and
     * tracking number.
     */
    private SetUnusualDetailResp data;
    /**
     * Total derived in getYiChangInfo from the record's amounts; the watchers compare sums of the
     * amount fields against it.
     */
    private double count;
    @BindView(R.id.skfs_tv)
    TextView skfs_tv;

    @OnClick(R.id.skfs_tv)
    void skfsAction() {
        showGoodsNameDialog();
    }

    @BindView(R.id.pay_type_ll)
    LinearLayout pay_type_ll;
    /**
     * Payment method names from the last successful payment-type response, in server order; null
     * until one arrives.
     */
    private String[] skfsList = null;
    private SignPayTypeResp mSignPayTypeResp;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_back_normal;
    }
    private String orderNo ="";
    private String formType ="";
    @Override
    protected void initView() {
        super.initView();
        setTitle("恢复正常");
        // The payment section starts hidden; the second et_xf watcher shows it only for the
        // exception type "原返" with a non-zero amount.
        pay_type_ll.setVisibility(View.GONE);
        et_daofu_this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is skipped, so clearing a field never changes the other two.
                if (editable.toString().length() > 0) {
                    // Only the field the user is editing reacts, so a setText on another field
                    // from this watcher does not start a chain of recalculations.
                    if (et_daofu_this.hasFocus()) {
                        try {
                        // With count 36 and et_df 21, typing 10 gives 31 ≤ 36, so et_xf becomes 36
                        // - 10 - 21 = 5.0; an empty et_df counts as 0.
                        if (count >= (Double.parseDouble(editable.toString().trim()) + Double.parseDouble(
                                et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0"))) {
                            et_xf.setText(count - Double.parseDouble(editable.toString().trim())
                                    - Double.parseDouble(
                                    et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim()
                                            : "0") + "");
                        } else {
                            // Typing 20 instead gives 41 > 36, so this field is reset to 36 - 21 =
                            // 15.0; because it keeps focus, this watcher runs again and then sets
                            // et_xf to 0.0.
                            et_daofu_this.setText(count -
                                    Double.parseDouble(
                                            et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim()
                                                    : "0") + "");

                        }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        });
        // Same scheme as above with the roles moved: editing et_xf updates et_df, using
        // et_daofu_this as given, and an over-large value is clamped back into et_xf.
        et_xf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (et_xf.hasFocus()) {
                        try {
                        if (count >= (Double.parseDouble(editable.toString().trim()) + Double.parseDouble(
                                et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0"))) {
                            et_df.setText(
                                    count - Double.parseDouble(editable.toString().trim())
                                            - Double.parseDouble(
                                            et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")
                                            + "");
                        } else {
                            et_xf.setText(
                                    count
                                            - Double.parseDouble(
                                            et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")
                                            + "");
                        }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        });
        // Editing et_df updates et_daofu_this from et_xf; input that is not a number, such as "."
        // alone, is caught and leaves all fields unchanged.
        et_df.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    if (et_df.hasFocus()) {
                        try {
                        if (count >= (Double.parseDouble(editable.toString().trim()) + Double.parseDouble(
                                et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0"))) {
                            et_daofu_this.setText(count - Double.parseDouble(editable.toString().trim())
                                    - Double.parseDouble(
                                    et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim()
                                            : "0") + "");
                        } else {
                            et_df.setText(count
                                    - Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim()
                                    : "0") + "");

                        }
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }
        });
        // Unlike the watchers above, this one does not check focus, so it also reacts when another
        // watcher or the lookup writes et_xf.
        et_xf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0) {
                    // The section shows only when the exception type text is exactly "原返" and
                    // et_xf is not the literal text "0.00"; any other case, including an empty
                    // field, hides it.
                    if (tv_yichangleixing.getText().toString().equals("原返") && !et_xf.getText().toString().equals("0.00")) {
                        pay_type_ll.setVisibility(View.VISIBLE);
                    } else {
                        pay_type_ll.setVisibility(View.GONE);
                    }
                } else {
                    pay_type_ll.setVisibility(View.GONE);

                }

            }
        });
        // Handles taps on the right-hand compound drawable of the tracking number field.
        trans_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The drawable area lies between width minus total right padding and width minus
                // plain right padding, so the test checks that the release point falls inside it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //判断触摸点是否在水平范围内
                    boolean isInnerWidth =
                            (event.getX() > (trans_code.getWidth()
                                    - trans_code.getTotalPaddingRight())) &&
                                    (event.getX() < (trans_code.getWidth()
                                            - trans_code.getPaddingRight()));
                    //右侧图标存在时，点中图标区域则启动扫码
                    if (trans_code.getCompoundDrawables()[2] != null) {
                        // Index 2 of getCompoundDrawables is the right drawable; with no icon set,
                        // taps never start a scan.
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText go on handling the touch, so cursor placement
                // and the keyboard work as usual.
                return false;
            }
        });
        // Without an orderNo extra the field stays empty; a null formType makes nextAction do
        // nothing after an upload.
        orderNo = getIntent().getStringExtra("orderNo");
        formType = getIntent().getStringExtra("formType");
        if (orderNo!=null){
            trans_code.setText(orderNo);
        }
    }

    @OnClick(R.id.getInfo_btn)
    void getYiChangInfo() {
        SetRightReq setPickupReq = new SetRightReq();
        TaskReqHeader reqHeader = new TaskReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version name or user_id is sent as an empty string rather than null.
        reqHeader.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setTrackingNum(trans_code.getText().toString().trim());
        setPickupReq.setReqHeader(reqHeader);
        webService.Execute(156, setPickupReq.getStringXml(), new Subscriber<SetRightResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在获取信息", "");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SetRightResp setPickUpResp) {
                Log.e("ExecWebRequest", "返回:" + setPickUpResp);
                dismissDialog();
                // Flag "2" is the only branch that fills the screen; "4" and "1" get their own
                // messages and any other flag a generic one.
                if ("2".equals(setPickUpResp.getRespHeader().flag)) {
                    if (setPickUpResp.getSetUnusualDetailRespArrayList().size() > 0) {
                        ll_all.setVisibility(View.VISIBLE);
                        // Payment methods are requested again on each successful lookup, before
                        // the record's fields are read.
                        getFkfsAction();
                        // Only the first record is used even if the list holds several.
                        data = setPickUpResp.getSetUnusualDetailRespArrayList().get(0);
                        status_tv.setText(data.getStatus());
                        tv_weituoriqi.setText(data.getEntrustDate());
                        tv_ydh.setText(data.getTrackingNum());
                        tv_hm.setText(data.CargoName);
                        tv_lxdh_sh.setText(data.Cphone);
                        // Example: pick 10, return 2, month 3 and now 5 sum to 20; the next line
                        // gives 20 × 2 + production 1 - 5 = 36.
                        count = Double.parseDouble(data.getPickMon()) + Double.parseDouble(
                                data.getReturnMon()) + Double.parseDouble(data.getMonthMon()) + Double.parseDouble(data.getNowMon());
                        count = count * 2 + Double.parseDouble(data.getProductionMon()) - Double.parseDouble(data.getNowMon());

                        tv_daofujine.setText(data.getPickMon());
                        tv_EndCity.setText(data.getEndCity());
                        tv_daishouhuokuan.setText(data.CollectingMon);
                        et_daofu_this.setText(data.getPickMon());
                        // Shows the last five characters of the tracking number, a dash and
                        // getNum(); for "1234567890" with num 3 this gives "67890-3".
                        tv_bh.setText(data.getTrackingNum().substring(data.getTrackingNum().length()-5,data.getTrackingNum().length())+"-"+data.getNum());
                        et_xf.setText(data.getNowMon());
                        // With the example count 36, pick 10 and now 5, the sum 15 differs from
                        // 36, so et_df gets 36 - 15 = "21.0"; when they are equal it gets "0".
                        if (count == (Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon()))) {
                            et_df.setText("0");
                        } else {
                            et_df.setText(
                                    count
                                            - (Double.parseDouble(data.getPickMon()) + Double.parseDouble(
                                            data.getNowMon())) + "");
                        }

                    } else {
                        ToastTools.showToast("无符合条件的单号");
                    }
                } else if ("4".equals(setPickUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(setPickUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Options of the exception type dialog; choosing "原返" shows ll_one and ll_two, and any other
     * choice hides them.
     */
    private String[] yiChangLeiXingArr = {"原返", "非原返"};
    /**
     * Selected payment method as a 1-based index into skfsList.
     */
    private int skfsType = -1;

    @OnClick(R.id.tv_yichangleixing)
    public void showJydDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择异常类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(yiChangLeiXingArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Selecting an item applies it and closes the dialog at once, since no
                        // confirm button is added.
                        tv_yichangleixing.setText(yiChangLeiXingArr[which]);
                        if (yiChangLeiXingArr[which].equals("原返")) {
                            ll_one.setVisibility(View.VISIBLE);
                            ll_two.setVisibility(View.VISIBLE);
                        } else {
                            ll_one.setVisibility(View.GONE);
                            ll_two.setVisibility(View.GONE);
                        }
                        dialog.dismiss();
                    }
                }
        );
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        // getButton is only valid once the dialog is shown, so the colour is set after show().
        Button buttonp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonp.setTextColor(Color.BLACK);
    }
    @BindView(R.id.tv_yichangleixing)
    TextView tv_yichangleixing;
    @OnClick(R.id.login_btn)
    public void BaoGao() {
        SetRightUploadReq setRightUploadReq = new SetRightUploadReq();
        TaskReqHeader header = new TaskReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // These fields come from data, so this upload relies on a lookup having succeeded earlier.
        header.setOrderID(data.OrderId);
        header.setStatus(data.getStatus());
        header.setTrackingNum(data.getTrackingNum());
        setRightUploadReq.setReqHeader(header);
        webService.Execute(157,
                setRightUploadReq.getStringXml(),
                new Subscriber<SetRightUploadResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("上传失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SetRightUploadResp setRightUploadResp) {
                        Log.e("ExecWebRequest", "返回:" + setRightUploadResp);
                        dismissDialog();
                        // Only flag "2" gives feedback; any other flag just closes the loading
                        // dialog.
                        if ("2".equals(setRightUploadResp.respHeader.flag)) {
                            ToastTools.showToast("上传成功");
                            // nextAction may close this screen; when it does not, hiding ll_all
                            // makes the user look up a shipment again.
                            nextAction();
                            ll_all.setVisibility(View.GONE);

                        }
                    }
                });

    }

    @OnClick(R.id.getfkfs_btn)
    void getFkfsAction() {
        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(signPayTypeReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        // The XML is sent through ExecWebRequest inside flatMap, so the call
                        // starts only when the observable is subscribed.
                        return ExecWebRequest(14, s);
                    }
                }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog("正在获取付款方式", "");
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
                dismissDialog();
                if ("2".equals(signPayTypeResp.respHeader.getFlag())) {
                    // The response is stored before the list is built, so mSignPayTypeResp always
                    // matches the last successful answer.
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
     * Builds the payment-type request header with the same user details as the other requests,
     * plus a fixed type text.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("恢复正常");
        signPayTypeReq.setReqHeader(header);
        return signPayTypeReq;
    }

    /**
     * A null response or an empty list leaves skfsList and skfs_tv as they were.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp == null || signPayTypeResp.getSignPayTypeDetailResps() == null ||
                signPayTypeResp.getSignPayTypeDetailResps().size() <= 0) {
            return;
        } else {

            List<String> strings = new ArrayList<>();
            for (SignPayTypeDetailResp signPayTypeDetailResp : signPayTypeResp.getSignPayTypeDetailResps()) {

                strings.add(signPayTypeDetailResp.getPayAccountType());
            }
            // The first entry becomes the shown default, matching index 0, which the choice dialog
            // preselects.
            skfsList = strings.toArray(new String[strings.size()]);
            skfs_tv.setText(skfsList[0]);
            skfsList[0].equals("聚合码");
        }
    }

    /**
     * Opens the payment screen with et_xf as "yf" and zero for the other fee extras.
     */
    private void juheMaAction(String type){
        Intent intent = new Intent(this, JuHeMaActivity.class);
        intent.putExtra("yf",et_xf.getText().toString());
        intent.putExtra("gbf","0.0");
        intent.putExtra("shf","0.0");
        intent.putExtra("zzf","0.0");
        intent.putExtra("bxf","0.0");
        intent.putExtra("title","报告异常");
        intent.putExtra("province","");
        startActivity(intent);
    }

    /**
     * Lists skfsList with the first entry preselected; picking an entry updates skfs_tv and
     * skfsType.
     */
    public void showGoodsNameDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择收款方式");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(skfsList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // skfsType is stored 1-based, and -1 means nothing has been chosen
                        // yet. Picking "聚合码" opens the payment screen at once.
                        skfsType = (which + 1);
                        if (skfsType != -1) {
                            skfs_tv.setText(skfsList[skfsType - 1]);
                        if (skfsList[skfsType-1].equals("聚合码")){
                            juheMaAction("1");
                        }
                        }
                        dialog.dismiss();
                    }
                }
        );
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button buttonp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        buttonp.setTextColor(Color.BLACK);
    }
    /**
     * Only the two formType values below lead anywhere; for these, CLEAR_TOP brings back an
     * existing instance of the target screen and finish() removes this one.
     */
    private void nextAction() {
        if (formType!=null){
            if (formType.equals("运单查询")) {
                Intent stationInfoActivity = new Intent(this, HuiZongOneActivity.class);
                stationInfoActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stationInfoActivity);
                finish();
            } else if (formType.equals("图表分析")) {
                Intent stationInfoActivity = new Intent(this, ChatChoseActivity.class);
                stationInfoActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(stationInfoActivity);
                finish();
            }

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                // The scan result comes back as an HmsScan parcelable; its original value is the
                // decoded text.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                String orderNo = "";
                if (obj != null&&obj.getOriginalValue()!=null) {
                    orderNo = obj.getOriginalValue();
                }
                // A value such as "ABC123-2" keeps only the part before the first dash, "ABC123";
                // with no result, orderNo stays empty and the field is cleared.
                if (orderNo.contains("-")){
                    String[] strings = orderNo.split("-");
                    trans_code.setText(strings[0]);
                }else {
                    trans_code.setText(orderNo);
                }
            }
        }
    }
}
