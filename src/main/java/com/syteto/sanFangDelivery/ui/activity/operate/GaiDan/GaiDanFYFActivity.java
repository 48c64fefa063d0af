/*
 * Same lookup flow as GaiDanActivity, but with its own layout, title and request banner, and the
 * result goes to GaiDanFYFOneActivity. initView fills order_et from the "orderNo" extra and lets a
 * tap on the field's right drawable start the scanner. onActivityResult puts the scanned value in
 * the field. queryAction sends non-empty input to obtainInfo. Its reply becomes orderBean, and
 * nextAction passes that bean on; unlike GaiDanActivity it does not copy remark1, ydh or remark2.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.EditOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.EditOrderDetailResp;
import com.syteto.sanFangDelivery.network.response.EditOrderResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import rx.Subscriber;

public class GaiDanFYFActivity extends BizActivity {
    /**
     * Package-private because GaiDanFYFActivity$$ViewBinder assigns it on bind and sets it to null
     * on unbind.
     */
    EditText order_et;
    /**
     * The empty start value is replaced in initView by the intent extra, which may be null.
     */
    private String orderNo = "";
    /**
     * Replaced on each successful query and handed to nextAction.
     */
    private EditOrderBean orderBean;
    private BroadcastReceiver receiver;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan_fyfactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("非运费改单");
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Only the release part of a touch counts, so each tap starts at most one scan.
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // one; with none set there is no scan target.
                if (order_et.getCompoundDrawables()[2] == null) {
                    return false;
                }

                // Tap on the right-hand drawable starts the scanner
                if (event.getX() > order_et.getWidth()
                        - order_et.getTotalPaddingRight()
                        && event.getX() < order_et.getWidth()
                        - order_et.getPaddingRight()) {
                    // The hit band is width minus total right padding up to width minus right
                    // padding; for width 480, total right padding 72 and right padding 12, x must
                    // be strictly between 408 and 468.
                    startScan(request001);
                }
                // Always returning false keeps normal EditText touch handling, such as focus and
                // cursor placement.
                return false;
            }
        });

        // A missing extra yields null and leaves the field as the layout set it.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request001, the code used by startScan, are read here.
        if (requestCode == request001) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // A null scan or a null original value leaves the field unchanged; otherwise the
            // scanned text replaces what was typed.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String toast_str = obj.getOriginalValue();
                order_et.setText(toast_str);
            }
        }
    }

    void queryAction() {
        // Spaces alone count as input and are sent as is.
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
        } else {
            obtainInfo();
        }

    }

    private void obtainInfo() {

        EditOrderReq req = new EditOrderReq();
        ReqHeader header = new ReqHeader();

        // Credentials come from configPre, the user id from SpUtils, and the order number from the
        // field at send time.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a missing user_id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(order_et.getText().toString());
        // Only this banner value sets the request apart from GaiDanActivity's, which uses the same
        // code 89.
        header.setBanner("非运费改单");

        req.setReqHeader(header);

        // Code 89 and the XML built by getStringXml go to Execute, and the reply comes back
        // through this subscriber.
        webService.Execute(89, req.getStringXml(), new Subscriber<EditOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderResp resp) {
                // Only flag "2" is acted on, so other flags end silently; a null respHeader or
                // flag would throw.
                if (resp.respHeader.flag.equals("2")) {

                    if (resp.getDetailResp() != null) {
                        EditOrderDetailResp detailResp = resp.getDetailResp();

                        // The 44 values are matched by position alone, so they must keep the order
                        // of EditOrderBean's constructor parameters.
                        orderBean = new EditOrderBean(detailResp.getID(),
                                detailResp.getOrderNo(),
                                detailResp.getCusNo(),
                                detailResp.getSCusName(),
                                detailResp.getSPersonName(),
                                detailResp.getSCusTel(),
                                detailResp.getsCusAdd(),
                                detailResp.getSrName(),
                                detailResp.getSrCard(),
                                detailResp.getCusStation(),
                                detailResp.getCusDest(),
                                detailResp.getCusArea(),
                                detailResp.getUnderCom(),
                                detailResp.getRPersonName(),
                                detailResp.getRComName(),
                                detailResp.getRCusTel(),
                                detailResp.getRCusAdd(),
                                detailResp.getCargoName(),
                                detailResp.getReturnNum(),
                                detailResp.getDshk(),
                                detailResp.getWet(),
                                detailResp.getVol(),
                                detailResp.getMon1(),
                                detailResp.getMon2(),
                                detailResp.getMon3(),
                                detailResp.getMon4(),
                                detailResp.getMon5(),
                                detailResp.getMon6(),
                                detailResp.getMon7(),
                                detailResp.getMon8(),
                                detailResp.getJs(),
                                detailResp.getYsfs(),
                                detailResp.getPayment(),
                                detailResp.getIsControl(),
                                detailResp.getAgeTime(),
                                detailResp.getSfsh(),
                                detailResp.getNonReturn(),
                                detailResp.getOwReturn(),
                                detailResp.getRemark(),
                                detailResp.getCollectType(),
                                detailResp.getInsuredVal(),
                                detailResp.getInsuranceMon(),
                                detailResp.getPayInfo(),
                                detailResp.getProvince()
                        );

                        // hwbz and info1 to info10 are set after construction; remark1, ydh and
                        // remark2 are not copied, so they keep the bean's own defaults.
                        orderBean.setHwbz(detailResp.getHwbz());
                        orderBean.setInfo1(detailResp.getInfo1());
                        orderBean.setInfo2(detailResp.getInfo2());
                        orderBean.setInfo3(detailResp.getInfo3());
                        orderBean.setInfo4(detailResp.getInfo4());
                        orderBean.setInfo5(detailResp.getInfo5());
                        orderBean.setInfo6(detailResp.getInfo6());
                        orderBean.setInfo7(detailResp.getInfo7());
                        orderBean.setInfo8(detailResp.getInfo8());
                        orderBean.setInfo9(detailResp.getInfo9());
                        orderBean.setInfo10(detailResp.getInfo10());

                        // Called only once the bean is fully populated.
                        nextAction();
                    } else {
                        // A success reply without a detail block only shows a toast.
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void nextAction() {
        // The bean goes to GaiDanFYFOneActivity under "orderBean"; since finish is not called,
        // this screen stays open behind it.
        Intent intent = new Intent(this, GaiDanFYFOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
