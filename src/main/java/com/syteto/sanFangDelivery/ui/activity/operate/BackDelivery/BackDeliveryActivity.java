/*
 * Looks up a waybill to be sent back and opens the send-back step with it. The number can be
 * typed, passed in as "orderNo", or filled from a scan through onActivityResult. Only the query
 * button starts queryAction and then obtainInfo, whose reply toBean turns into orderBean before
 * nextAction starts the next screen. orderBean is shared between the reply callback and
 * nextAction.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ReturnCollReq;
import com.syteto.sanFangDelivery.network.response.EditOrderDetailResp;
import com.syteto.sanFangDelivery.network.response.ReturnCollResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import rx.Subscriber;

/**
 * 退回发运: the waybill number is typed or scanned, looked up on ReturnColl (code 200), and the
 * waybill found goes as "orderBean" to BackDeliveryOneActivity, where it is sent back.
 */
public class BackDeliveryActivity extends BizActivity {

    EditText order_et;
    Button query_btn;

    /**
     * Set from the latest good reply just before nextAction, which passes it on serialised.
     */
    private EditOrderBean orderBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_back_delivery;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("退回发运");
        order_et = (EditText) findViewById(R.id.order_et);
        query_btn = (Button) findViewById(R.id.query_btn);
        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryAction();
            }
        });
        // A tap on the field's right-hand icon starts a scan; other taps edit the text.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one; without it, no tap
                // starts a scan.
                if (event.getAction() == MotionEvent.ACTION_UP && order_et.getCompoundDrawables()[2] != null) {
                    // The icon's strip lies between the two padding edges: with width 600, total
                    // right padding 80 and right padding 20, any x strictly between 520 and 580
                    // starts a scan.
                    boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight())
                            && event.getX() < (order_et.getWidth() - order_et.getPaddingRight());
                    if (touchable) {
                        // request001 is the code that onActivityResult checks before taking the
                        // scan's text.
                        startScan(request001);
                    }
                }
                // Not consuming the event lets the EditText still take focus and move its cursor.
                return false;
            }
        });
        // A number passed in only pre-fills the field; it is not looked up until the button is
        // pressed.
        String orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan only fills the field; the lookup waits for the query button.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK && data != null) {
            // The scan's original value is its decoded text, placed in the field unchanged.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                order_et.setText(obj.getOriginalValue());
            }
        }
    }

    /**
     * Only an empty field is refused; spaces are not trimmed and reach the request as typed.
     */
    void queryAction() {
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainInfo();
    }

    /**
     * Opens the next step only when the reply has flag "2" and carries the waybill, as
     * BackJiHuoActivity does; any other flag ends without a message.
     */
    private void obtainInfo() {
        ReturnCollReq req = new ReturnCollReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(order_et.getText().toString());
        req.setReqHeader(header);
        Log.d("ReturnCollReq", "request built");
        // No loading dialog is shown for this call, so nothing has to be dismissed in the
        // callbacks.
        webService.Execute(200, req.getStringXml(), new Subscriber<ReturnCollResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReturnCollResp resp) {
                if ("2".equals(resp.respHeader.flag)) {
                    if (resp.getDetailResp() != null) {
                        // Each new good lookup replaces orderBean, so the next screen gets the
                        // waybill of the latest reply.
                        orderBean = toBean(resp.getDetailResp());
                        nextAction();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    /**
     * The constructor takes the fields in EditOrderBean's order; the setters fill the rest.
     */
    private EditOrderBean toBean(EditOrderDetailResp d) {
        // Many of these arguments are Strings side by side, so a swapped pair still compiles but
        // lands in the wrong field; keep this list in step with the constructor's parameters.
        EditOrderBean bean = new EditOrderBean(d.getID(), d.getOrderNo(), d.getCusNo(), d.getSCusName(),
                d.getSPersonName(), d.getSCusTel(), d.getsCusAdd(), d.getSrName(), d.getSrCard(),
                d.getCusStation(), d.getCusDest(), d.getCusArea(), d.getUnderCom(), d.getRPersonName(),
                d.getRComName(), d.getRCusTel(), d.getRCusAdd(), d.getCargoName(), d.getReturnNum(),
                d.getDshk(), d.getWet(), d.getVol(), d.getMon1(), d.getMon2(), d.getMon3(),
                d.getMon4(), d.getMon5(), d.getMon6(), d.getMon7(), d.getMon8(), d.getJs(), d.getYsfs(),
                d.getPayment(), d.getIsControl(), d.getAgeTime(), d.getSfsh(), d.getNonReturn(),
                d.getOwReturn(), d.getRemark(), d.getCollectType(), d.getInsuredVal(), d.getInsuranceMon(),
                d.getPayInfo(), d.getProvince());
        // These fields are not constructor parameters and are copied one by one afterwards; a
        // field left out here reaches the next screen unset.
        bean.setHwbz(d.getHwbz());
        bean.setInfo1(d.getInfo1());
        bean.setInfo2(d.getInfo2());
        bean.setInfo3(d.getInfo3());
        bean.setInfo4(d.getInfo4());
        bean.setInfo5(d.getInfo5());
        bean.setInfo6(d.getInfo6());
        bean.setInfo7(d.getInfo7());
        bean.setInfo8(d.getInfo8());
        bean.setInfo9(d.getInfo9());
        bean.setInfo10(d.getInfo10());
        bean.setRemark1(d.getRemark1());
        bean.setYdh(d.getYdh());
        return bean;
    }

    /**
     * This screen is not finished, so it stays under the next one and BackDeliverySuccessActivity
     * can return to it with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private void nextAction() {
        Intent intent = new Intent(this, BackDeliveryOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
