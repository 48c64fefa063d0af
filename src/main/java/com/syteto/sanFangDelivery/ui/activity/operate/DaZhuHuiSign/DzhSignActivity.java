/*
 * Lists orders for signing within a date range, optionally filtered by order number and receiver
 * phone, and opens a sign screen for a chosen row. The view binder fills the widget fields and
 * routes the date fields and query button here. Every onResume calls queryAction, which calls
 * getInfo to send a request built from the fields and credentials. A flag of "2" in the reply is
 * turned into beans and passed to setData, which puts a fresh adapter on the list. Each row's sign
 * button passes its bean to Sign_DaZhiHuiActivity. The order number can also be filled by a camera
 * scan, whose result comes back through onActivityResult.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPricePayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderPricePayInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderPricePayInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.OrderPricePayInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DzhSignActivity extends BizActivity {

    /**
     * Package-private so the view binder can assign these fields; they are null again once the
     * bindings are cleared.
     */
    TextView start_tv;
    TextView end_tv;
    EditText orderno_et;//订单号编辑框
    EditText shdh_et;//收货电话

    ListView lv_content;//内容
    private BaseAdapter priceAdapter;

    /**
     * Holds the rows of the last query that returned data; it is swapped for a new list rather
     * than modified in place.
     */
    private List<OrderPricePayInfoBean> beanList = new ArrayList<OrderPricePayInfoBean>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dzh_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("大智汇签收");

        // Seeds the query range so the first automatic query in onResume has dates to send.
        start_tv.setText(DateUtils.beforeDateForDay(15));
        end_tv.setText(DateUtils.dateFormat());

        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; the scan hit
                    // test only applies when the field shows one.
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // The tap counts only if it lands in the right padding band that holds the
                        // drawable, e.g. width 600, total right padding 80, plain right padding 16
                        // gives 520 < x < 584.
                        boolean touchable = event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight())
                                && (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement work as usual.
                return false;
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries on every resume, so the list is reloaded on first show and again on return from
        // the sign screen.
        queryAction();
    }

    void starttimePick(View view) {
        // The cast holds because this method is bound only to the start_tv TextView; the picker is
        // built around that view.
        CustomDateUtil dateUtil1 = new CustomDateUtil(this, (TextView) view, false);
        dateUtil1.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil dateUtil2 = new CustomDateUtil(this, (TextView) view, false);
        dateUtil2.GetDate();
    }




    void queryAction (){
        // The list is replaced before each query so repeated queries don't append duplicates.
        beanList = new ArrayList<OrderPricePayInfoBean>();
        getInfo();
    }

    private void getInfo(){
        OrderPricePayInfoReq req = new OrderPricePayInfoReq();
        ReqHeader header = new ReqHeader();
        // The header is rebuilt per request, and a null version name or user id is sent as an
        // empty string.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStartDate(start_tv.getText().toString());//起始时间
        header.setEndterDate(end_tv.getText().toString());//截至时间
        header.setOrderNo(orderno_et.getText().toString());//订单号
        header.setRtel(shdh_et.getText().toString());//收货电话
        req.setReqHeader(header);

        // Replies arrive through this Subscriber; onNext acts only on flag "2", and any other flag
        // leaves the list as it was.
        webService.Execute(66, req.getStringXml(), new Subscriber<OrderPricePayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OrderPricePayInfoResp orderPricePayInfoResp) {
                if (orderPricePayInfoResp.respHeader.getFlag().equals("2")) {
                    if (orderPricePayInfoResp.getPricePayInfoDetailResps() != null) {
                       // Rows are collected in a new list and swapped in only after the loop
                       // completes.
                       List<OrderPricePayInfoBean> newList = new ArrayList<OrderPricePayInfoBean>();
                       for (OrderPricePayInfoDetailResp resp: orderPricePayInfoResp.getPricePayInfoDetailResps()){
                           OrderPricePayInfoBean bean = new OrderPricePayInfoBean(resp.getId(),resp.getOrderNo(),
                                   resp.getSCusName(),resp.getSPersonName(),resp.getSCusTel(),resp.getCusStation(),
                                   resp.getCusDest(),resp.getRPersonName(),resp.getSumPrice(),resp.getWisdomPrice(),
                                   resp.getRemark(),resp.getRtel(),resp.getNum());
                            newList.add(bean);
                       }
                       beanList = newList;
                       setData(beanList);
                    } else {
                        // A fresh empty adapter clears the rows from an earlier query before the
                        // toast is shown.
                        List<OrderPricePayInfoBean> list = new ArrayList<OrderPricePayInfoBean>();
                        setData(list);
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void setData (List<OrderPricePayInfoBean> list){
        // A new adapter is created for every result set rather than refreshing the old one.
        priceAdapter = new CommonAdapter<OrderPricePayInfoBean>(this, list, R.layout.dazhihui_sign_item) {
            @Override
            public void convert(ViewHolder helper, final OrderPricePayInfoBean bean, int position) {
                // The row index shown is one-based, so position 0 displays "1".
                if (bean != null) {
                    ((TextView) helper.getView(R.id.index_tv)).setText("" + (position + 1));
                    ((TextView) helper.getView(R.id.order_tv)).setText(bean.getOrderNo());
                    ((TextView) helper.getView(R.id.fhf_tv)).setText(bean.getSPersonName());
                    ((TextView) helper.getView(R.id.fhdh_tv)).setText(bean.getSCusTel());
                    ((TextView) helper.getView(R.id.shf_tv)).setText(bean.getRPersonName());
                    ((TextView) helper.getView(R.id.shdh_tv)).setText(bean.getRtel());
                    ((TextView) helper.getView(R.id.xl_tv)).setText(bean.getCusStation());
                    ((TextView) helper.getView(R.id.qy_tv)).setText(bean.getCusDest());
                    ((TextView) helper.getView(R.id.js_tv)).setText(bean.getNum());

                    // Only the integer part is displayed: "12.50" splits on the escaped dot into
                    // "12" and "50" and shows "12"; a value without a dot is shown as is.
                    if (bean.getSumPrice().contains(".")){
                        String [] strings = bean.getSumPrice().split("\\.");
                        ((TextView) helper.getView(R.id.yf_tv)).setText(strings[0]);
                    }else {
                        ((TextView) helper.getView(R.id.yf_tv)).setText(bean.getSumPrice());
                    }

                    if (bean.getWisdomPrice().contains(".")){
                        String [] strings = bean.getWisdomPrice().split("\\.");
                        ((TextView) helper.getView(R.id.zhje_tv)).setText(strings[0]);
                    }else {
                        ((TextView) helper.getView(R.id.zhje_tv)).setText(bean.getWisdomPrice());
                    }
                    Button signBtn = (Button) helper.getView(R.id.signBtn);//签收按钮
                    // The listener is reset on every convert because row views are reused, so the
                    // captured final bean always matches the row shown.
                    signBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            signAction(bean);
                        }
                    });
                }
            }
        };
        lv_content.setAdapter(priceAdapter);
    }

    private void signAction(OrderPricePayInfoBean orderPriceBean) {
        // The bean travels serialized under the key "bean" for the sign screen to read.
        Intent intent = new Intent(this, Sign_DaZhiHuiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", orderPriceBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the scan started with request001 is used; it replaces whatever order
        // number was typed.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                orderno_et.setText(scanResult);
            }
        }
    }
}
