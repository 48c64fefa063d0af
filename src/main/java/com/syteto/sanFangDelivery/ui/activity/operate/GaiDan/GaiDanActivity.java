/*
 * Lets the user type or scan an order number, fetches that order's details from the server and
 * opens ModifyOrderActivity with them. initView pre-fills order_et from the "orderNo" intent extra
 * and adds a touch listener that starts the scanner when the field's right drawable is tapped.
 * onActivityResult writes a scanned value into the same field. queryAction, bound to the query
 * button, rejects an empty field and otherwise calls obtainInfo. The subscriber in obtainInfo
 * builds orderBean from the reply, and nextAction passes that bean on as a serializable extra.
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

public class GaiDanActivity extends BizActivity {
    /**
     * Package-private so GaiDanActivity$$ViewBinder can fill it on bind and set it to null on
     * unbind.
     */
    EditText order_et;
    /**
     * Starts empty, but initView overwrites it with the intent extra, which may be null.
     */
    private String orderNo = "";
    /**
     * Rebuilt in onNext on each successful query and read by nextAction.
     */
    private EditOrderBean orderBean;
    private BroadcastReceiver receiver;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gai_dan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("改单");
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Acting only on ACTION_UP makes one tap start one scan.
                if (action != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Index 2 is the right drawable in left, top, right, bottom order, and without one
                // there is nothing to tap.
                if (order_et.getCompoundDrawables()[2] == null) {
                    return false;
                }

                // Tap on the right-hand drawable starts the scanner
                if (event.getX() > order_et.getWidth()
                        - order_et.getTotalPaddingRight()
                        && event.getX() < order_et.getWidth()
                        - order_et.getPaddingRight()) {
                    // The accepted band runs from width minus total right padding to width minus
                    // plain right padding, which is the drawable plus its padding; with width 600,
                    // total right padding 80 and right padding 10, x must lie strictly between 520
                    // and 590.
                    startScan(request001);
                }
                // Returning false in every case lets the EditText still handle the touch, so focus
                // and the cursor work as usual.
                return false;
            }
        });

        // getStringExtra returns null when the extra is absent, and the field then keeps its
        // layout text.
        orderNo = getIntent().getStringExtra("orderNo");
        if (orderNo != null) {
            order_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is the code given to startScan, so results of other requests are left to the
        // superclass.
        if (requestCode == request001) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // A non-null original value replaces whatever was typed; a missing scan or value
            // leaves the field unchanged.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String toast_str = obj.getOriginalValue();
                order_et.setText(toast_str);
            }
        }
    }

    void queryAction() {
        // Only emptiness is checked, so text made of spaces is still sent.
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入运单号");
        } else {
            obtainInfo();
        }

    }

    private void obtainInfo() {

        EditOrderReq req = new EditOrderReq();
        ReqHeader header = new ReqHeader();

        // The header carries the whole query: credentials from configPre, send time, app version,
        // stored user id, and the order number as it reads at send time.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a missing user_id is sent as an empty string instead of null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(order_et.getText().toString());
        // The banner is the only header value that differs from GaiDanFYFActivity, which sends the
        // same code 89.
        header.setBanner("改单");

        req.setReqHeader(header);

        // Execute takes code 89 and the XML from getStringXml, and the result arrives on this
        // subscriber.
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
                // Only flag "2" is handled, so any other flag ends the callback without a message;
                // a null respHeader or flag would throw here.
                if (resp.respHeader.flag.equals("2")) {

                    if (resp.getDetailResp() != null) {
                        EditOrderDetailResp detailResp = resp.getDetailResp();

                        // The 44 values are matched to EditOrderBean's constructor by position
                        // only, so their order must follow its parameter list.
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

                        // Fields outside the constructor are copied by setters: hwbz, info1 to
                        // info10, then remark1, ydh and remark2, which GaiDanFYFActivity does not
                        // copy.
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

                        orderBean.setRemark1(detailResp.getRemark1());
                        orderBean.setYdh(detailResp.getYdh());
                        orderBean.setRemark2(detailResp.getRemark2());
                        // Runs only after every setter, so the next screen gets a complete bean.
                        nextAction();
                    } else {
                        // A success flag with no detail block shows a toast instead of opening the
                        // next screen.
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void nextAction() {
        // startActivity is called without finish, so this screen stays on the back stack for
        // another query.
        Intent intent = new Intent(this, ModifyOrderActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable needs EditOrderBean to be Serializable, and the bean travels under the
        // "orderBean" key.
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
