/*
 * Lets a user look up a waybill, review its charges, split a recomputed total across three
 * editable amount fields and upload an exception report. getYiChangInfo sends request 51 with the
 * entered number; on success it fills the display fields, sets the shared total count and starts
 * getFkfsAction, whose request 14 fills the payment-method list used by showGoodsNameDialog. Three
 * focus-guarded text watchers keep et_daofu_this, et_xf and et_df within count, and a fourth
 * watcher on et_xf shows or hides the payment row. BaoGao must follow a successful lookup, because
 * it reads data.OrderId; it posts request 52 and, on success, nextAction may return to the calling
 * screen. The right-hand drawable of trans_code starts a scan, and onActivityResult writes the
 * scanned number back into trans_code.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang;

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
import com.syteto.sanFangDelivery.network.request.entity.SetUnusualReq;
import com.syteto.sanFangDelivery.network.request.entity.SetUnusualUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.TaskReqHeader;
import com.syteto.sanFangDelivery.network.response.SetUnusualDetailResp;
import com.syteto.sanFangDelivery.network.response.SetUnusualResp;
import com.syteto.sanFangDelivery.network.response.SetUnusualUploadResp;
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

public class BaoGaoYiChangActivity extends BizActivity {

    @BindView(R.id.trans_code)
    EditText trans_code;//运单号
    @BindView(R.id.et_daofu_this)
    EditText et_daofu_this;//本次到付金额
    @BindView(R.id.et_xf)
    EditText et_xf;
    @BindView(R.id.et_df)
    EditText et_df;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;//备注
    @BindView(R.id.tv_bh)
    TextView tv_bh;
    @BindView(R.id.tv_weituoriqi)
    TextView tv_weituoriqi;//委托日期
    @BindView(R.id.tv_ydh)
    TextView tv_ydh;//运单号
    @BindView(R.id.tv_lxdh_sh)
    TextView tv_lxdh_sh;//联系电话
    @BindView(R.id.tv_hm)
    TextView tv_hm;//货名
    @BindView(R.id.tv_daofujine)
    TextView tv_daofujine;//到付金额
    @BindView(R.id.tv_daishouhuokuan)
    TextView tv_daishouhuokuan;//代收货款
    @BindView(R.id.tv_EndCity)
    TextView tv_EndCity;//目的地
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.login_btn)
    Button login_btn;
    @BindView(R.id.tv_yichangleixing)
    TextView tv_yichangleixing;
    @BindView(R.id.skfs_tv)
    TextView skfs_tv;
    @BindView(R.id.pay_type_ll)
    LinearLayout pay_type_ll;
    /**
     * Last successful payment-type response. It is kept after setPayTypeInfo has copied its names
     * into skfsList.
     */
    private SignPayTypeResp mSignPayTypeResp;
    /**
     * Payment-method names shown by showGoodsNameDialog. It stays null until a payment-type
     * response with at least one entry arrives.
     */
    private String[] skfsList = null;
    /**
     * First detail row from the last successful lookup. BaoGao reads its OrderId, so a report
     * cannot go out before getYiChangInfo has filled it.
     */
    private SetUnusualDetailResp data;
    private String orderNo = "";
    /**
     * Name of the calling screen, taken from the intent. nextAction compares it to two fixed
     * titles to decide where to go after a successful upload.
     */
    private String formType = "";
    /**
     * Total that the three amount fields are balanced against. getYiChangInfo sets it, and every
     * watcher reads it; it is 0 until a lookup succeeds.
     */
    private double count;
    private String[] JydArr = {"原返", "非原返"};
    /**
     * One-based index of the chosen payment method, written by showGoodsNameDialog; -1 means
     * nothing has been picked in the dialog yet.
     */
    private int GoodsNameType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_bao_gao_yi_chang;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("报告异常");
        // The payment row starts hidden; only the visibility watcher on et_xf can show it later.
        pay_type_ll.setVisibility(View.GONE);
        // First of three matching watchers on et_daofu_this, et_xf and et_df. Each one, when its
        // own field has focus, keeps the edited value plus one other field no larger than count
        // and writes the rest into the third field. The hasFocus guard lets the programmatic
        // setText calls below reach the other watchers without making them recompute in turn.
        et_daofu_this.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_daofu_this.hasFocus()) {
                    try {
                    // With count 25 and et_df 10, typing 8 passes, since 25 >= 18, and et_xf
                    // becomes 25 - 8 - 10 = 7.0. Typing 20 fails the check, since 25 < 30, and
                    // goes to the else branch.
                    if (count >= Double.parseDouble(s.toString().trim()) + Double.parseDouble(et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0")) {
                        et_xf.setText((count - Double.parseDouble(s.toString().trim()) - Double.parseDouble(et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0")) + "");
                    } else {
                        // The over-limit value is replaced by count minus et_df, so 20 becomes
                        // 15.0. Because this field still has focus, that setText runs this watcher
                        // again, which then sets et_xf to 25 - 15 - 10 = 0.0.
                        et_daofu_this.setText((count - Double.parseDouble(et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0")) + "");
                    }
                    } catch (NumberFormatException e) {
                        // partial input such as "." or "-" is not a number yet
                    }
                }
            }
        });
        // Same balancing as the et_daofu_this watcher with the roles turned: an edit to et_xf is
        // checked against et_daofu_this, and the remainder is written into et_df.
        et_xf.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_xf.hasFocus()) {
                    try {
                    if (count >= Double.parseDouble(s.toString().trim()) + Double.parseDouble(et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")) {
                        et_df.setText((count - Double.parseDouble(s.toString().trim()) - Double.parseDouble(et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")) + "");
                    } else {
                        et_xf.setText((count - Double.parseDouble(et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")) + "");
                    }
                    } catch (NumberFormatException e) {
                        // partial input such as "." or "-" is not a number yet
                    }
                }
            }
        });
        // An edit to et_df is checked against et_xf. The remainder goes to et_daofu_this, or et_df
        // is capped at count minus et_xf.
        et_df.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && et_df.hasFocus()) {
                    try {
                    if (count >= Double.parseDouble(s.toString().trim()) + Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0")) {
                        et_daofu_this.setText((count - Double.parseDouble(s.toString().trim()) - Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0")) + "");
                    } else {
                        et_df.setText((count - Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0")) + "");
                    }
                    } catch (NumberFormatException e) {
                        // partial input such as "." or "-" is not a number yet
                    }
                }
            }
        });
        // A second watcher on et_xf runs on every change, focused or not, including values written
        // by the other watchers and by the lookup. The payment row shows only when the exception
        // type reads exactly 原返 and et_xf is not the exact text 0.00; the check is a string
        // comparison, so values such as 0 or 0.0 still count as nonzero.
        et_xf.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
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
        // Only a finger lift counts. It starts a scan when trans_code has a right-hand compound
        // drawable and the touch x falls between the start of the right padding area and the inner
        // edge of the plain right padding, which is where that drawable is drawn.
        trans_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (trans_code.getCompoundDrawables()[2] == null) {
                        return false;
                    }
                    // touch landed on the right-hand drawable
                    boolean isInnerWidth = event.getX() > trans_code.getWidth() - trans_code.getTotalPaddingRight() && event.getX() < trans_code.getWidth() - trans_code.getPaddingRight();
                    if (isInnerWidth) {
                        startScan(request001);
                    }

                }
                // Returning false even after starting a scan leaves the touch to the EditText, so
                // focus and cursor handling still work.
                return false;
            }
        });
        // Either extra may be absent. A missing orderNo leaves trans_code as typed, and a missing
        // formType makes nextAction stay on this screen.
        orderNo = getIntent().getStringExtra("orderNo");
        formType = getIntent().getStringExtra("formType");
        if (orderNo != null) {
            trans_code.setText(orderNo);
        }
    }


    /**
     * Sends request 51 built from the stored login, the current time, the version name, the saved
     * user id and the trimmed contents of trans_code. The subscriber shows a loading dialog while
     * the request runs and dismisses it on error or on a response.
     */
    @OnClick(R.id.getInfo_btn)
    void getYiChangInfo() {
        SetUnusualReq obtainTaskListReq = new SetUnusualReq();
        TaskReqHeader taskReqHeader = new TaskReqHeader();
        taskReqHeader.setUserName(configPre.getUserName());
        taskReqHeader.setPassword(configPre.getPassword());
        taskReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        taskReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        taskReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        taskReqHeader.setTrackingNum(trans_code.getText().toString().trim());
        obtainTaskListReq.setReqHeader(taskReqHeader);

        webService.Execute(51, obtainTaskListReq.getStringXml(), new Subscriber<SetUnusualResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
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
            public void onNext(SetUnusualResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);

                dismissDialog();
                // Flag 2 is the only success case. Flags 4 and 1 map to a banned account and to
                // wrong credentials, and every other flag gets a generic server message.
                if ("2".equals(resp.getRespHeader().flag)) {
                    if (resp.getSetUnusualDetailRespArrayList().size() > 0) {
                        ll_all.setVisibility(View.VISIBLE);
                        // Fetching the payment methods here means skfs_tv and skfsList are filled
                        // whenever exception details appear, without a separate tap on
                        // getfkfs_btn.
                        getFkfsAction();
                        data = (SetUnusualDetailResp) resp.getSetUnusualDetailRespArrayList().get(0);
                        tv_weituoriqi.setText(data.getEntrustDate());
                        tv_ydh.setText(data.getTrackingNum());
                        tv_hm.setText(data.CargoName);
                        tv_lxdh_sh.setText(data.Cphone);
                        // Each money string goes through Double.parseDouble, so a non-numeric
                        // value throws here. With PickMon 10, NowMon 5 and ReturnMon, MonthMon and
                        // ProductionMon all 0, count is (10 + 0 + 0 + 5) * 2 + 0 - 5 = 25.
                        count = (Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getReturnMon()) + Double.parseDouble(data.getMonthMon()) + Double.parseDouble(data.getNowMon())) * 2 + Double.parseDouble(data.getProductionMon()) - Double.parseDouble(data.getNowMon());
                        double count1 = Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon()) + Double.parseDouble(data.getProductionMon()) + Double.parseDouble(data.getReturnMon()) + Double.parseDouble(data.getMonthMon());
                        tv_daofujine.setText(data.getPickMon());
                        tv_EndCity.setText(data.getEndCity());
                        tv_daishouhuokuan.setText(data.CollectingMon);
                        et_daofu_this.setText(data.getPickMon());
                        // The label is the last five characters of the tracking number, a dash and
                        // Num; for 0012345678 with Num 3 it reads 45678-3. A tracking number
                        // shorter than five characters makes substring throw.
                        tv_bh.setText(data.getTrackingNum().substring(data.getTrackingNum().length() - 5, data.getTrackingNum().length()) + "-" + data.getNum());
                        et_xf.setText(data.getNowMon());

                        // et_daofu_this already holds PickMon and et_xf holds NowMon, so et_df
                        // takes what count leaves. In the example above it gets 25 - (10 + 5) =
                        // 10.0; when nothing is left, it gets 0.
                        if (count == Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon())) {
                            et_df.setText("0");
                        } else {
                            et_df.setText(count - (Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon())) + "");
                        }
                    } else {
                        ToastTools.showToast("该单子无异常");
                    }
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }

            }
        });

    }

    /**
     * Choosing 原返 shows ll_one and ll_two, and any other choice hides them. The visibility watcher
     * on et_xf reads the same label text, but it only checks again the next time et_xf changes.
     */
    @OnClick(R.id.tv_yichangleixing)
    public void showJydDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择异常类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_yichangleixing.setText(JydArr[which]);
                        if (JydArr[which].equals("原返")) {
                            ll_one.setVisibility(View.VISIBLE);
                            ll_two.setVisibility(View.VISIBLE);
                        } else {
                            ll_one.setVisibility(View.GONE);
                            ll_two.setVisibility(View.GONE);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Builds request 52 from the chosen exception type, the three amount fields, the remark and
     * the payment-method label, sent exactly as they appear on screen.
     */
    @OnClick(R.id.login_btn)
    public void BaoGao() {
        SetUnusualUploadReq obtainTaskListReq = new SetUnusualUploadReq();
        TaskReqHeader taskReqHeader = new TaskReqHeader();
        taskReqHeader.setUserName(configPre.getUserName());
        taskReqHeader.setPassword(configPre.getPassword());
        taskReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        taskReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        taskReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // data is set only by a successful lookup, so this line needs getYiChangInfo to have
        // returned at least one row first.
        taskReqHeader.setOrderID(data.OrderId);
        taskReqHeader.setUnusualType(tv_yichangleixing.getText().toString().trim());
        taskReqHeader.setPickMon(et_daofu_this.getText().toString().trim());
        taskReqHeader.setBackNowMon(et_xf.getText().toString().trim());
        taskReqHeader.setBackPickMon(et_df.getText().toString().trim());
        taskReqHeader.setUnusualRemark(et_beizhu.getText().toString().trim());
        taskReqHeader.setPayInfo(skfs_tv.getText().toString());
        obtainTaskListReq.setReqHeader(taskReqHeader);
        Log.d("ddd", "dddd");
        // The button is disabled before sending so repeated taps cannot upload twice. It is
        // enabled again only on a network error or a non-2 flag, so after a success it stays
        // disabled.
        login_btn.setEnabled(false);
        webService.Execute(52, obtainTaskListReq.getStringXml(), new Subscriber<SetUnusualUploadResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传信息", "");
                super.onStart();
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
                login_btn.setEnabled(true);
            }
            @Override
            public void onNext(SetUnusualUploadResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);

                dismissDialog();
                if ("2".equals(resp.respHeader.flag)) {
                    ToastTools.showToast("上传成功");
                    // After a success nextAction may close this screen. If it stays open, the
                    // details panel is hidden so the reported waybill is not shown as still
                    // editable.
                    nextAction();
                    ll_all.setVisibility(View.GONE);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    login_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Wraps the request XML in an Observable and flatMaps it into request 14. The result is
     * handed, with a SignPayTypeResp subscriber, to the base class's subscribeOnCreate. It runs
     * from the button and after every successful lookup.
     */
    @OnClick(R.id.getfkfs_btn)
    void getFkfsAction() {
        SignPayTypeReq signPayTypeReq = getSignPayTypeReq();

        subscribeOnCreate(Observable.just(signPayTypeReq.getStringXml())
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
                    public void onNext(SignPayTypeResp resp) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);

                        dismissDialog();
                        // Only flag 2 replaces mSignPayTypeResp and skfsList, so a failed fetch
                        // keeps whatever list was loaded before.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mSignPayTypeResp = resp;
                            setPayTypeInfo(mSignPayTypeResp);
                        } else if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * Collects each detail's PayAccountType, in response order, into skfsList. A null response, a
     * null detail list or an empty detail list leaves both skfsList and skfs_tv unchanged.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {

            List<String> payType = new ArrayList();
            for (SignPayTypeDetailResp signPayTypeDetailResp : signPayTypeResp.getSignPayTypeDetailResps()) {

                payType.add(signPayTypeDetailResp.getPayAccountType());
            }
            skfsList = payType.toArray(new String[payType.size()]);
            // The first entry is shown by default, and this path never opens the 聚合码 screen; only
            // an explicit choice in showGoodsNameDialog does that.
            skfs_tv.setText(skfsList[0]);
            if (skfsList[0].equals("聚合码")) {

            }
        }
    }

    /**
     * Opens JuHeMaActivity with et_xf as the amount and fixed 0.0 strings for the other fee
     * extras.
     */
    private void juheMaAction(String type) {
        Intent intent = new Intent(BaoGaoYiChangActivity.this, JuHeMaActivity.class);
        intent.putExtra("yf", et_xf.getText().toString());
        intent.putExtra("gbf", "0.0");
        intent.putExtra("shf", "0.0");
        intent.putExtra("zzf", "0.0");
        intent.putExtra("bxf", "0.0");
        intent.putExtra("title", "报告异常");
        intent.putExtra("province", "");
        startActivity(intent);

    }

    @OnClick(R.id.skfs_tv)
    void skfsAction() {
        showGoodsNameDialog();

    }

    /**
     * Lists skfsList with the first item checked. A tap updates skfs_tv and closes the dialog.
     */
    public void showGoodsNameDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择收款方式");
        singleChoiceDialog.setSingleChoiceItems(skfsList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based, so GoodsNameType is always at least 1 here, and
                        // GoodsNameType - 1 returns to the tapped index.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            skfs_tv.setText(skfsList[GoodsNameType - 1]);
                            // Choosing 聚合码 opens the payment-code screen straight away, with the
                            // current et_xf value.
                            if(skfsList[GoodsNameType-1].equals("聚合码")){
                                juheMaAction("1");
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
     * Builds the payment-type request from the same login, time, version and user-id values as the
     * other requests, with the fixed type 恢复正常.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq messageServicesReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("恢复正常");
        messageServicesReq.setReqHeader(reqHeader);
        return messageServicesReq;
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP the chosen screen is brought back to the front of the task and
     * this one finishes. For any other formType, or none, the user stays here with the submit
     * button disabled.
     */
    private void nextAction() {
        login_btn.setEnabled(false);
        if (formType != null) {
            if (formType.equals("运单查询")) {
                Intent intent = new Intent(BaoGaoYiChangActivity.this, HuiZongOneActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();


            } else if (formType.equals("图表分析")) {
                Intent intent = new Intent(BaoGaoYiChangActivity.this, ChatChoseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Handles only the scan started from trans_code, matched by request001 and RESULT_OK. A
     * missing scan object or raw value leaves trans_code unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() == null) {
                    return;
                }
                String re = obj.getOriginalValue();
                String orderNo = re;
                // Only the part before the first dash is kept, so a scanned 12345-2 puts 12345
                // into trans_code.
                if (orderNo.contains("-")) {
                    String[] no = orderNo.split("-");
                    trans_code.setText(no[0]);
                } else {
                    trans_code.setText(orderNo);
                }
            }
        }
    }
}
