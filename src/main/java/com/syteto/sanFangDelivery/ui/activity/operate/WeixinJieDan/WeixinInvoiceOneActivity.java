/*
 * Collects a line code, a VIP number and the shipper's and receiver's phone numbers, and preloads
 * three reference lists for the next WeChat order screen. initView fills the inputs from intent
 * extras and then sends three webService requests, with codes 37, 39 and 6. Their results fill
 * jydList, stationBeans and areaBeans, and these fields are shared with queryAction. queryAction
 * will not continue until jydList and areaBeans hold data. It then forwards the typed values and
 * all three lists to WeixinInvoiceActivity. backAction also sends a broadcast when the screen was
 * opened with type "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 微信接单模块--界面1
 */
public class WeixinInvoiceOneActivity extends BizActivity {

    EditText lineCodeET;
    EditText viperET;    //vip代码
    EditText fphopeET;   //发货人手机
    EditText sphopeET;   //收货人手机

    //站点名称以及网点名称的集合
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    private List<TranStationBean> stationBeans = new ArrayList<>();
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    /**
     * Holds the launch mode from the intent, "0" by default; only "2" changes what backAction
     * does.
     */
    private String type = "0";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_weixin_invoice_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("微信接单");

        // All four inputs accept only numeric input.
        lineCodeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        viperET.setInputType(InputType.TYPE_CLASS_NUMBER);
        sphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        fphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Phone numbers passed in under "fhdh" and "shdh" prefill the fields; queryAction forwards
        // them again under the same keys.
        String fhdh = getIntent().getStringExtra("fhdh");
        if (fhdh != null) {
            fphopeET.setText(fhdh);
        }

        String shdh = getIntent().getStringExtra("shdh");
        if (shdh != null) {
            sphopeET.setText(shdh);
        }

        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "0";
        }

        //清空集合
        jydList.clear();
        stationBeans.clear();
        areaBeans.clear();

        //初始化三个集合
        initJingYouDi();
        // The three requests go out one after another, and none of them uses another's result.
        initDaoZhan();
        obtainAreaInfo();
    }

    //经由地信息
    private void initJingYouDi() {
        // The header carries the stored credentials, the current time, and the version name and
        // the stored "user_id", each replaced by an empty string when missing.
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : ""));
        req.setReqHeader(header);
        Log.d("CalStationInfoReq+++", "request built");
        //开始调用接口
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(CalStationInfoResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCalStationInfoDetailResp() != null) {
                        // The field now points at the response's own list, not at the cleared one.
                        jydList = resp.getCalStationInfoDetailResp();
                    }
                }
            }
        });
    }

    //到站信息
    public void initDaoZhan() {
        final TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : ""));
        req.setReqHeader(header);
        Log.d("TransStationInfoReq", "request built");
        // Unlike the first request, this one shows no loading dialog.
        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(TransStationInfoResp resp) {
                // Each detail becomes a TranStationBean built from its CusStation, CusDest and
                // Inturn values and is added to the list. Nothing is added unless the flag is "2".
                if (resp.respHeader.getFlag().equals("2")) {
                    if (resp.getWaitSignInfoResp() != null) {
                        for (TransStationInfoDetailResp detailResp : resp.getWaitSignInfoResp()) {
                            TranStationBean tranStationBean = new TranStationBean(detailResp.getCusStation(), detailResp.getCusDest(), detailResp.getInturn());
                            stationBeans.add(tranStationBean);
                        }
                    }
                }
            }
        });
    }

    //网点信息
    private void obtainAreaInfo() {
        StationAreaInfoReq req = new StationAreaInfoReq();
        // This request uses its own header type, which adds the type field set below.
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : ""));
        header.setType("登陆");
        req.setReqHeader(header);
        Log.d("StationAreaInfoReq", "request built");
        webService.Execute(6, req.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            // A failure here is only printed. areaBeans stays empty, and queryAction then asks the
            // user to fetch the data again.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getStationInfoDetailList() != null) {
                        areaBeans = resp.getStationInfoDetailList();
                    }
                }
            }
        });
    }

    void queryAction() {
        // stationBeans is not checked here, so it can be forwarded while still empty.
        if (jydList.size() == 0) {
            ToastTools.showToast("请重新获取数据");
            return;
        }

        if (areaBeans.size() == 0) {
            ToastTools.showToast("请重新获取数据");
            return;
        }

        Intent intent = new Intent(this, WeixinInvoiceActivity.class);
        // The typed values are sent as strings under "khpdm", "hyh", "fhdh" and "shdh", and an
        // empty field gives an empty string.
        intent.putExtra("khpdm", lineCodeET.getText().toString());
        intent.putExtra("hyh", viperET.getText().toString());
        intent.putExtra("fhdh", fphopeET.getText().toString());
        intent.putExtra("shdh", sphopeET.getText().toString());

        Bundle bundle = new Bundle();
        // These casts succeed only if the list object actually implements Serializable; otherwise
        // they throw ClassCastException at this point.
        bundle.putSerializable("jydList", (Serializable) jydList);
        bundle.putSerializable("stationBeans", (Serializable) stationBeans);
        bundle.putSerializable("areaBeans", (Serializable) areaBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    void backAction() {
        // When opened with type "2", the screen first broadcasts the action "again" with an int
        // extra "type" of 2 and then finishes. In any other mode it just finishes.
        if (type.equals("2")) {
            Intent i = new Intent();
            i.setAction("again");
            i.putExtra("type", 2);
            sendBroadcast(i);
            finish();
        } else {
            finish();
        }
    }
}
