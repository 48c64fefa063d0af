/*
 * Lets the user pick filters (date range, branch point, the jkr_et text, payment method and
 * province route), sends them to the web service and opens JiaoZhangDetailActivity with the rows
 * that come back. initView sets the default filter texts and starts three loads that fill
 * subInfoList, payTypeList and proList. The three choice dialogs read those lists only when they
 * are opened. queryData reads the filter views' current texts, and on a header flag of "2"
 * detailAction hands the rows and filter texts to the detail screen. An RxBus subscription lets
 * another component push a start date, end date and branch point back into the views.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.HandAcc1Req;
import com.syteto.sanFangDelivery.network.request.entity.ProvinceInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.HandAcc1DetailResp;
import com.syteto.sanFangDelivery.network.response.HandAcc1Resp;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.AcceptSubInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc1Bean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class JiaoZhangActivity extends BizActivity {
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.jiaokuanren_et)
    EditText jkr_et;
    @BindView(R.id.fendian_tv)
    TextView fendian_tv;
    @BindView(R.id.payStyle_tv)
    TextView payStyle_tv;
    @BindView(R.id.track_tv)
    TextView track_tv;
    /**
     * start, end and fendian are written only by the RxBus callback in doSubscribe; initView tests
     * start to choose between restoring these values and using defaults.
     */
    private String start, end, xianlu, fendian, payStyle;

    /**
     * fetchData adds an AcceptSubInfoBean to detailResps for each name it adds to subInfoList;
     * only subInfoList feeds the branch dialog.
     */
    private List<AcceptSubInfoBean> detailResps = new ArrayList<>();
    private List<String> subInfoList = new ArrayList<>();
    private List<String> payTypeList = new ArrayList<>();
    /**
     * Stays null until obtainProvinceInfo receives a response with flag "2" and a non-null detail
     * list.
     */
    private String[] proList = null;
    /**
     * Taken from the launching intent's "type" extra; it becomes the screen title, is sent in
     * queryData and is passed on to the detail screen.
     */
    private String type = "";//角色类型

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang;
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        setTitle(type);
        // start is null until the RxBus callback has run, so the first pass takes the else branch:
        // today's date at both ends, 全部分点 for the branch and 全部 for payment.
        if (start != null) {
            tv_startTime.setText(start);
            tv_endtime.setText(end);
            fendian_tv.setText(fendian);
            payStyle_tv.setText(payStyle);
        } else {
            tv_startTime.setText(DateUtils.dateFormat());
            tv_endtime.setText(DateUtils.dateFormat());
            fendian_tv.setText("全部分点");
            payStyle_tv.setText("全部");

        }
        // Only fetchData shows a loading dialog; payInfoData and obtainProvinceInfo load without
        // one.
        fetchData();
        payInfoData();
        obtainProvinceInfo();
        doSubscribe();
    }

    private void fetchData() {
        detailResps.clear();

        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The version name and the user_id preference are each read twice, once for the null check
        // and once for the value, and a null becomes the empty string; the other requests build
        // their headers the same way.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id")) == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        // The loading dialog is dismissed in onNext, whatever the flag; onError shows an error
        // dialog instead.
        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据请求失败", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                dismissDialog();
                // Only a header flag of "2" fills the lists; any other flag adds nothing and shows
                // no message. 全部分点 is added first, so it sits at index 0, the item the branch
                // dialog pre-checks. Example: branches A and B give subInfoList [全部分点, A, B].
                if (resp.respHeader.flag.equals("2")) {
                    AcceptSubInfoBean allBean = new AcceptSubInfoBean("全部分点");
                    subInfoList.add("全部分点");
                    detailResps.add(allBean);

                    if (resp.getAcceptSubInfoDetailResps() != null && resp.getAcceptSubInfoDetailResps().size() > 0) {

                        for (AcceptSubInfoDetailResp detailResp : resp.getAcceptSubInfoDetailResps()) {
                            subInfoList.add(detailResp.getAcceptSub());
                            AcceptSubInfoBean bean = new AcceptSubInfoBean(detailResp.getAcceptSub());
                            detailResps.add(bean);
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取省区线路信息
     */

    private void obtainProvinceInfo() {
        ProvinceInfoReq req = new ProvinceInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);

        webService.Execute(61, req.getStringXml(), new Subscriber<ProvinceInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProvinceInfoResp resp) {
                // With flag "2" and details, proList becomes 全部线路 followed by each station name,
                // so two stations give a three-entry array and an empty list gives only 全部线路. A
                // null list shows a toast and leaves proList unchanged.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getProvinceInfoDetailResps() != null) {

                        List<String> strings = new ArrayList<>();
                        strings.add("全部线路");
                        for (ProvinceInfoDetailResp detailResp : resp.getProvinceInfoDetailResps()) {
                            strings.add(detailResp.getCalCusStation());
                        }
                        proList = strings.toArray(new String[strings.size()]);
                    } else {
                        ToastTools.showToast("没有数据");
                    }


                }
            }
        });
    }

    //获取付款方式
    private void payInfoData() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            // On error a message is shown and payTypeList keeps its current content.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据请求失败", "");
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                // 全部 is added before the detail check, so a flag "2" response with no details
                // still yields the single choice 全部.
                if (resp.respHeader.flag.equals("2")) {
                    payTypeList.add("全部");
                    if (resp.getSignPayTypeDetailResps() != null && resp.getSignPayTypeDetailResps().size() > 0) {
                        for (SignPayTypeDetailResp detailResp : resp.getSignPayTypeDetailResps()) {
                            payTypeList.add(detailResp.getPayAccountType());
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs when query_btn is clicked.
     */
    void queryAction() {
        queryData();
    }

    private void queryData() {
        HandAcc1Req req = new HandAcc1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id")) == null ? "" : SpUtils.getString(this, "user_id"));
        // The filters are the visible texts, so the labels 全部分点 and 全部 are sent as literal
        // strings, not as empty values. track_tv gets no text in initView, so until a route is
        // picked, whatever text the layout gives it is sent.
        header.setStartDate(tv_startTime.getText().toString());
        header.setEndDate(tv_endtime.getText().toString());
        header.setAcceptSub(fendian_tv.getText().toString());
        header.setAcceptOP(jkr_et.getText().toString());
        header.setPayment(payStyle_tv.getText().toString());
        header.setProvince(track_tv.getText().toString());
        header.setRoleType(type);
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");

        webService.Execute(75, req.getStringXml(), new Subscriber<HandAcc1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HandAcc1Resp resp) {
                // The loading dialog closes before the flag check, so it also closes when the flag
                // is not "2".
                dismissDialog();
                if (resp.respHeader.flag.equals("2")) {
                    // Only a null detail list counts as "no data"; an empty but non-null list
                    // still opens the detail screen with no rows.
                    if (resp.getHandAcc1DetailResps() != null) {
                        List<HandAcc1Bean> list = new ArrayList<>();
                        for (HandAcc1DetailResp detailResp : resp.getHandAcc1DetailResps()) {
                            HandAcc1Bean bean = new HandAcc1Bean(detailResp.getAcceptOP(), detailResp.getCount(), detailResp.getNowMon(), detailResp.getOutMon(), detailResp.getPickMon(), detailResp.getColMon(), detailResp.getNowFee(), detailResp.getType());
                            list.add(bean);
                        }
                        detailAction(list);
                    } else {
                        ToastTools.showToast("未查询到数据");
                    }
                }
            }
        });
    }

    /**
     * The cast to Serializable holds because the list is the ArrayList built in queryData. The
     * filter texts travel as separate extras, but the route text in track_tv is not passed.
     */
    private void detailAction(List<HandAcc1Bean> list) {
        Intent intent = new Intent(this, JiaoZhangDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("handAcc1", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("start", tv_startTime.getText().toString());
        intent.putExtra("end", tv_endtime.getText().toString());
        intent.putExtra("jkr", jkr_et.getText().toString());
        intent.putExtra("fendian", fendian_tv.getText().toString());
        intent.putExtra("payType", payStyle_tv.getText().toString());
        intent.putExtra("type", type);
        startActivity(intent);
    }

    //开始时间
    void starttimePick(View v) {
        // The cast to TextView holds because the binder attaches this handler only to
        // tv_startTime.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    //结束时间
    void endtimePick(View v) {
        // The cast holds because this handler is attached only to tv_endtime.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    //分点
    void fendianAction() {
        showFendianDialog();
    }

    /**
     * Holds the 1-based position of the last branch picked, and -1 before any pick.
     */
    private int fendianType = -1;

    private void showFendianDialog() {
        // toArray takes a snapshot of subInfoList when the dialog opens, so entries that arrive
        // later show up only the next time it is opened.
        String[] fendianArr = subInfoList.toArray(new String[subInfoList.size()]);
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择分点");
        singleChoiceDialog.setSingleChoiceItems(fendianArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based; adding 1 and then subtracting 1 selects fendianArr[which].
                // Example: tapping the third row gives which 2, fendianType 3 and the text
                // fendianArr[2]. The first tap closes the dialog, and closing it without a tap
                // leaves the text unchanged even though item 0 is shown as checked.
                fendianType = which + 1;
                if (fendianType != -1) {
                    fendian_tv.setText(fendianArr[fendianType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        // getButton is called after show because the dialog's buttons exist only once the dialog
        // has been shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    //省区线路
    void trackAction() {
        showTrackDialog();
    }

    private int trackType = -1;

    public void showTrackDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        // proList is used as it stands, so the rows are those from the last successful province
        // load; this dialog has no title.
        singleChoiceDialog.setSingleChoiceItems(proList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same index round trip as the branch dialog; which 0 selects 全部线路.
                trackType = which + 1;
                if (trackType != -1) {
                    track_tv.setText(proList[trackType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    public void doSubscribe() {
        // The event list is read by position as start date, end date and branch point, so it must
        // hold at least three strings or get fails inside the callback. observeOn puts the
        // callback on the main thread, where it may update the views.
        Subscription subscription = RxBus.getInstance().tObservable(List.class)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List>() {
                    @Override
                    public void call(List list) {
                        List<String> tempList = list;
                        start = tempList.get(0);
                        end = tempList.get(1);
                        fendian = tempList.get(2);
                        tv_startTime.setText(start);
                        tv_endtime.setText(end);
                        fendian_tv.setText(fendian);
                    }
                });
        // The subscription is handed to RxBus along with this activity instead of being kept in a
        // field here.
        RxBus.getInstance().addSubscription(this, subscription);
    }

    //付款方式
    void payStyleAction() {
        payStyleDialog();
    }

    private int payType = -1;

    private void payStyleDialog() {
        // A snapshot of payTypeList; if payInfoData's response has not arrived yet, the array is
        // empty and the dialog shows no rows.
        String[] payArr = payTypeList.toArray(new String[payTypeList.size()]);
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择付款方式");
        singleChoiceDialog.setSingleChoiceItems(payArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same index round trip as the other dialogs; which 0 selects 全部.
                payType = which + 1;
                if (payType != -1) {
                    payStyle_tv.setText(payArr[payType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


}
