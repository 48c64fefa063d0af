/*
 * Runs the first screen of the return-to-collection flow, where the user enters or scans an order
 * number and queries its waybill. initView wires a tap on the field's right-hand icon to a scan,
 * and onActivityResult writes the scanned value back into the field. queryAction checks the field
 * and calls obtainInfo, which sends a request through webService. On a successful reply with
 * detail data, orderBean is filled and nextAction passes it to BackJiHuoOneActivity. orderBean is
 * set only in onNext, so nextAction must run after it is filled.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ReturnNewOrderReq;
import com.syteto.sanFangDelivery.network.response.EditOrderDetailResp;
import com.syteto.sanFangDelivery.network.response.ReturnNewOrderResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import rx.Subscriber;

//退回集货
public class BackJiHuoActivity extends BizActivity {
    /**
     * Assigned by the view binder from R.id.order_et and cleared to null on unbind.
     */
    EditText order_et;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_back_ji_huo;
    }
    private BroadcastReceiver receiver;
    private String orderNo="";
    private EditOrderBean orderBean;
    @Override
    protected void initView(){
        super.initView();
        setTitle("退回集货");
        // Treats a tap on the field's right-hand drawable as a scan button while keeping normal
        // text editing.
        order_et.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if(event.getAction() == MotionEvent.ACTION_UP){
                    // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                    // right icon; with no icon, taps never start a scan.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The hit zone is the band between the text area's right edge and the
                        // right padding. For example, width 600, total right padding 80 and right
                        // padding 16 give 520 < x < 584.
                        boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight()) && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
        // Opening the screen with an "orderNo" extra pre-fills the field; without the extra
        // nothing is set.
        orderNo=getIntent().getStringExtra("orderNo");
        if(orderNo!=null){
            order_et.setText(orderNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the request001 code counts; the scan object is read from
        // the "SCAN_RESULT" extra.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A missing scan object or raw value leaves the current text as it is.
            if (obj != null && obj.getOriginalValue() != null) {
                String result = obj.getOriginalValue();
                order_et.setText(result);

            }
        }
    }

    /**
     * 查询某票单号，取得运单详细信息
     */
    void queryAction(){
        // Only an empty field is rejected; text of spaces alone is still sent.
        if(order_et.getText().toString().length()==0){
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainInfo();
    }

    /**
     * Builds the request header from the stored user name and password, the current time, the app
     * version, the saved user ID and the typed order number. It then sends the XML form of the
     * request and handles the reply asynchronously.
     */
    private void obtainInfo(){
        final ReturnNewOrderReq reqbody = new ReturnNewOrderReq();
        ReqHeader reqhead=new ReqHeader();
        reqhead.setUserName(configPre.getUserName());
        reqhead.setPassword(configPre.getPassword());
        reqhead.setSendTime(DateUtils.getTodayString());
        // A null version name or user ID becomes an empty string, so the header never carries null
        // for those two values.
        reqhead.setVersion(AppUtils.getVersionName(this)==null? "":AppUtils.getVersionName(this));
        reqhead.setUserID(SpUtils.getString(this,"user_id")==null? "":SpUtils.getString(this,"user_id"));
        reqhead.setOrderNo(order_et.getText().toString());
        reqbody.setReqHeader(reqhead);
        Log.d("EditOrderReq","orderNo="+order_et.getText().toString());
        webService.Execute(202,reqbody.getStringXml(), new Subscriber<ReturnNewOrderResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure of the call shows a generic data-error dialog; the stack trace is
                // only printed.
                showErrorDialog("数据错误","");
            }
            @Override
            public void onNext(ReturnNewOrderResp loginResp) {
                // Only flag "2" counts as success; any other flag ends here with no message.
                if(loginResp.respHeader.flag.equals("2")){//成功
                    if(loginResp.getDetailResp()!=null){
                        EditOrderDetailResp detailResp=loginResp.getDetailResp();
                        // The constructor copies the main waybill fields; the remaining info,
                        // remark and number fields are set through setters below before
                        // navigation.
                        orderBean=new EditOrderBean(detailResp.getID(),detailResp.getOrderNo(),detailResp.getCusNo(),detailResp.getSCusName(),
                                detailResp.getSPersonName(),detailResp.getSCusTel(),detailResp.getsCusAdd(),detailResp.getSrName(),detailResp.getSrCard(),
                                detailResp.getCusStation(),detailResp.getCusDest(),detailResp.getCusArea(),detailResp.getUnderCom(),detailResp.getRPersonName(),
                                detailResp.getRComName(),detailResp.getRCusTel(),detailResp.getRCusAdd(),detailResp.getCargoName(),detailResp.getReturnNum(),
                                detailResp.getDshk(),detailResp.getWet(),detailResp.getVol(),detailResp.getMon1(),detailResp.getMon2(),detailResp.getMon3(),
                                detailResp.getMon4(),detailResp.getMon5(),detailResp.getMon6(),detailResp.getMon7(),detailResp.getMon8(),detailResp.getJs(),detailResp.getYsfs(),
                                detailResp.getPayment(),detailResp.getIsControl(),detailResp.getAgeTime(),detailResp.getSfsh(),detailResp.getNonReturn(),
                                detailResp.getOwReturn(),detailResp.getRemark(),detailResp.getCollectType(),detailResp.getInsuredVal(),detailResp.getInsuranceMon(),
                                detailResp.getPayInfo(),detailResp.getProvince());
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

                        // Called only after every field has been copied, because nextAction
                        // serializes orderBean as it stands.
                        nextAction();
                    }else{
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }
    //下一页面
    private void nextAction(){
        // The next screen reads the bean from the extras under the key "orderBean".
        Intent intent=new Intent(this,BackJiHuoOneActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderBean",orderBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
