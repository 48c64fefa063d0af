/*
 * Loads the orders for the person, date range and payment type passed in the intent, then lets the
 * user move rows from a pending list into a selection, either by ticking a row or with select-all.
 * The screen shows per-payment-type totals and the number of selected orders. Three lists share
 * state: handAcc2Beans holds the rows still shown, orig_handAcc2Beans holds every fetched row, and
 * selectBeans holds the chosen ones. Every change rebuilds the adapter and the totals. nextAction
 * uploads the selection and, on success, opens JiaozhangDetailThreeActivity, while an RxBus
 * subscription puts HandAcc2Bean events back into the pending list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.HandAcc2Req;
import com.syteto.sanFangDelivery.network.request.entity.HandUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.HandAcc2DetailResp;
import com.syteto.sanFangDelivery.network.response.HandAcc2Resp;
import com.syteto.sanFangDelivery.network.response.HandUploadResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc1Bean;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc2Bean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class JiaoZhangDetailTwoActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView mRecyclerView;
    @BindView(R.id.allPay_tv)
    TextView allPay_tv;
    @BindView(R.id.skr_tv)
    TextView skr_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.allselect_btn)
    Button allselect_btn;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.look_btn)
    Button look_btn;
    /**
     * Role type from the intent, sent as RoleType in the fetch request.
     */
    private String type;
    private String start;
    private String end;
    /**
     * Read from the intent only to be passed on to the next screen.
     */
    private String fendian;
    /**
     * Payment filter from the intent, sent as Payment when fetching.
     */
    private String payType;
    private HandAcc1Bean handAcc1Bean;
    /**
     * setData replaces this adapter on every change instead of notifying it, so each refresh gives
     * the ListView a new adapter.
     */
    private BaseAdapter HandAcc2Adapter;
    /**
     * Rows still waiting to be selected; this is what the list shows.
     */
    private List<HandAcc2Bean> handAcc2Beans = new ArrayList<>();
    /**
     * Every row received from the fetch; select-all and cancel use it to fill or restore the
     * lists.
     */
    private List<HandAcc2Bean> orig_handAcc2Beans = new ArrayList<>();
    /**
     * Payment types from payInfoData. The list stays empty until that request succeeds, and
     * selectBeans(List) totals only the types it holds.
     */
    private List<SignPayTypeDetailResp> payInfoList = new ArrayList<>();
    //可修改的选定单据信息（可变）
    private List<HandAcc2Bean> selectBeans = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_detail_two;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("汇总");
        //获取Bundle中的数据
        handAcc1Bean = (HandAcc1Bean) getIntent().getExtras().getSerializable("handAcc1Bean");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fendian = getIntent().getStringExtra("fendian");
        payType = getIntent().getStringExtra("payType");
        type = getIntent().getStringExtra("type");
        // The extras must be read first, because fetchData needs handAcc1Bean for AcceptOP and
        // Type. getExtras() returning null here would throw.
        skr_tv.setText(handAcc1Bean.getAcceptOP());
        fetchData();
        //默认未选择，隐藏查看按钮
        look_btn.setVisibility(View.GONE);
        //获取支付方式
        payInfoData();
        // The list fetch and the payment-type fetch run concurrently, so totals computed before
        // the payment types arrive come out as empty text.
        doSubscribe();
    }


    /**
     * 获取当前交帐装检二数据
     */
    private void fetchData() {
        // Only the pending list is cleared here; the fetched rows are then appended to both lists.
        handAcc2Beans.clear();
        HandAcc2Req req = new HandAcc2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setStartDate(start);
        header.setEndDate(end);
        header.setAcceptOP(handAcc1Bean.getAcceptOP());
        header.setType(handAcc1Bean.getType());
        header.setPayment(payType);
        header.setRoleType(type);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // Request code 76 returns the rows through this Subscriber; onError shows an error dialog.
        webService.Execute(76, req.getStringXml(), new Subscriber<HandAcc2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据请求错误", "");
            }

            @Override
            public void onNext(HandAcc2Resp resp) {
                dismissDialog();
                // Only a flag of "2" with a non-empty detail list fills the lists. A flag of "2"
                // with no details leaves the list empty and shows no toast.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getHandAcc2DetailResps() != null && resp.getHandAcc2DetailResps().size() > 0) {
                        for (HandAcc2DetailResp detailResp : resp.getHandAcc2DetailResps()) {
                            // The same bean instance goes into both lists, so remove(item) on
                            // either list finds it.
                            HandAcc2Bean bean = new HandAcc2Bean(detailResp.getID(), detailResp.getAcceptOP(), detailResp.getOrderNo(),
                                    detailResp.getNowMon(), detailResp.getOutMon(), detailResp.getPickMon(), detailResp.getColMon(), detailResp.getNowFee(), detailResp.getType(), detailResp.getPayment(),
                                    detailResp.getStartCity(), detailResp.getEndCity(), detailResp.getOPTime(), detailResp.getSender(), detailResp.getReceiver());
                            handAcc2Beans.add(bean);
                            orig_handAcc2Beans.add(bean);

                        }
                        setData(handAcc2Beans);
                    }
                } else {
                    ToastTools.showToast("没有查询到数据");
                }
            }
        });
    }

    /**
     * Builds a new CommonAdapter over the given list and binds each row. Ticking a row's CheckBox
     * moves its item from handAcc2Beans to selectBeans and triggers a full refresh.
     */
    private void setData(List<HandAcc2Bean> list) {
        HandAcc2Adapter = new CommonAdapter<HandAcc2Bean>(JiaoZhangDetailTwoActivity.this, list, R.layout.handacc2_item) {
            @Override
            public void convert(ViewHolder viewHolder, final HandAcc2Bean item, int position) {
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.ydh_tv)).setText(item.getOrderNo());
                    ((TextView) viewHolder.getView(R.id.skfs_tv)).setText(item.getPayment() + "  " + item.getType() + ":");

                    // The amounts are strings parsed as float, so a null or non-numeric value
                    // makes Float.parseFloat throw while the row is bound.
                    float xf = Float.parseFloat(item.getNowMon());
                    float xfan = Float.parseFloat(item.getOutMon());
                    float df = Float.parseFloat(item.getPickMon());
                    float ds = Float.parseFloat(item.getColMon());
                    float sxf = Float.parseFloat(item.getNowFee());

                    //项目金额
                    float itmeFee = 0f;
                    // The row amount is NowMon minus OutMon, plus PickMon, ColMon and NowFee. For
                    // example, 100 - 10 + 5 + 20 + 2 displays as ￥117.0.
                    itmeFee = xf - xfan + df + ds + sxf;
                    ((TextView) viewHolder.getView(R.id.jiner_tv)).setText("￥" + itmeFee);

                    CheckBox cb = (CheckBox) viewHolder.getView(R.id.cb_check);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Only checking moves the item. Unchecking changes no list, but the
                            // refresh below still runs.
                            if (isChecked) {
                                selectBeans.add(item);
                                handAcc2Beans.remove(item);
                            }
                            // The list is rebound so the moved row disappears, then the totals and
                            // the look button are updated to match the new selection.
                            JiaoZhangDetailTwoActivity.this.setData(handAcc2Beans);
                            JiaoZhangDetailTwoActivity.this.selectBeans(selectBeans);
                            if (selectBeans.size() > 0) {
                                look_btn.setVisibility(View.VISIBLE);
                            } else {
                                look_btn.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        };
        mRecyclerView.setAdapter(HandAcc2Adapter);
    }


    /**
     * Fetches the payment types with request code 14 into payInfoList. Errors are ignored, which
     * leaves the earlier list in place.
     */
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

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignPayTypeDetailResps() != null && resp.getSignPayTypeDetailResps().size() > 0) {
                        // The response's list replaces the field, and later totals iterate over
                        // it.
                        payInfoList = resp.getSignPayTypeDetailResps();
                    }
                }
            }
        });
    }

    /**
     * 接收已选定单据，显示各支付方式合计及单数
     *
     * @param list 已选定单据（可变记录）
     */
    private void selectBeans(List<HandAcc2Bean> list) {
        // Works on a copy of the list. For each payment type it sums getItemFee over the selected
        // rows whose payment matches. For example, types A and B with selected A rows of 10 and
        // 2.5 give "A:12.5  B:0.0  ".
        List<HandAcc2Bean> allList = new ArrayList<>();
        allList.addAll(list);
        String lastStr = "";
        for (int i = 0; i < payInfoList.size(); i++) {
            BigDecimal tempF = BigDecimal.ZERO;
            String paytype = payInfoList.get(i).getPayAccountType();
            for (int j = 0; j < allList.size(); j++) {
                // Rows whose payment matches no known type appear in no sum, but they still count
                // in the order number below.
                if (paytype.equals(allList.get(j).getPayment())) {
                    //项目金额
                    BigDecimal itmeFee = allList.get(j).getItemFee();
                    tempF = tempF.add(itmeFee);
                }
            }
            String tempStr = paytype + ":" + tempF.doubleValue() + "  ";
            lastStr = lastStr + tempStr;
        }
        allPay_tv.setText(lastStr);
        count_tv.setText("已选部分合计：" + list.size() + "单");
    }


    /**
     * 下一步功能
     * 1.判断是否勾选单据
     * 2.上传已选单据
     */
    @OnClick(R.id.next_btn)
    void nextAction() {
        // With an empty selection the method stops here with a toast and uploads nothing.
        if (selectBeans.size() == 0) {
            ToastTools.showToast("请勾选运单");
            return;
        }

        // The button stays disabled until the upload returns, so a second tap cannot send the
        // selection twice; onError and onNext both enable it again.
        next_btn.setEnabled(false);
        uploadData();
    }

    /**
     * 全选/取消全选功能
     */
    @OnClick(R.id.allselect_btn)
    void allSelectAction() {
        //全选
        if (allselect_btn.getText().toString().equals("全选")) {
            // The branch depends on the button's current label. Select-all makes every fetched row
            // selected and empties the pending list, so the list shows nothing.
            selectBeans.clear();
            for (HandAcc2Bean bean : orig_handAcc2Beans) {
                selectBeans.add(bean);
            }
            handAcc2Beans.clear();
            allselect_btn.setText("取消全选");
            selectBeans(selectBeans);
            setData(handAcc2Beans);
            look_btn.setVisibility(View.VISIBLE);
            //取消全选
        } else if (allselect_btn.getText().toString().equals("取消全选")) {
            // Cancel clears the selection and refills the pending list from orig_handAcc2Beans.
            // The adapter is then given orig_handAcc2Beans itself.
            selectBeans.clear();
            allselect_btn.setText("全选");
            selectBeans(selectBeans);
            handAcc2Beans.clear();
            for (HandAcc2Bean bean : orig_handAcc2Beans) {
                handAcc2Beans.add(bean);
            }
            setData(orig_handAcc2Beans);
            look_btn.setVisibility(View.GONE);
        }

    }


    /**
     * 上传交帐装检信息
     */
    private void uploadData() {
        HandUploadReq req = new HandUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        //设置总价格
        BigDecimal fee = BigDecimal.ZERO;
        // TotalMon is the sum of getItemFee over the selection, sent as a double string; for
        // example, 117 and 12.5 give "129.5".
        for (HandAcc2Bean item : selectBeans) {
            //项目金额
            BigDecimal itmeFee = item.getItemFee();
            fee = fee.add(itmeFee);
        }
        header.setTotalMon(fee.doubleValue() + "");

        //设置已选定单据信息  "id:type,id:type"
        String idTypeStr = "";
        // Each selected row adds "ID:Type," so the string ends with a comma. For example, IDs 5
        // and 7 with types A and B give "5:A,7:B,".
        for (HandAcc2Bean bean : selectBeans) {
            String idType = bean.getID() + ":" + bean.getType();
            idTypeStr = idTypeStr + idType + ",";
        }
        header.setIdType(idTypeStr);
        header.setAcceptOP(handAcc1Bean.getAcceptOP());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Request code 77 uploads the selection, and the next screen opens only when the flag is
        // "2".
        webService.Execute(77, req.getStringXml(), new Subscriber<HandUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                next_btn.setEnabled(true);
                showErrorDialog("上传错误", "");
            }

            @Override
            public void onNext(HandUploadResp resp) {
                dismissDialog();
                next_btn.setEnabled(true);
                if (resp.respHeader.flag.equals("2")) {
                    //跳转交帐转检三
                    Intent intent = new Intent(JiaoZhangDetailTwoActivity.this, JiaozhangDetailThreeActivity.class);

                    //跳转时将handAcc1Bean和selectBeans传递给JiaozhangDetailThreeActivity
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("handAcc1Bean", handAcc1Bean);
                    // selectBeans is always the ArrayList created at its declaration, so the cast
                    // to Serializable holds.
                    bundle.putSerializable("handAcc2Beans", (Serializable) selectBeans);//已选定单据信息
                    intent.putExtras(bundle);
                    intent.putExtra("start", start);
                    intent.putExtra("end", end);
                    intent.putExtra("fendian", fendian);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 查看勾选的单据详情
     */
    @OnClick(R.id.look_btn)
    void lookDetailAction() {
        // Opens JiaoZhangLookActivity with the current selection stored under "selectBeans".
        Intent intent = new Intent(this, JiaoZhangLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectBeans", (Serializable) selectBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 订阅退回的单据，恢复为未选择状态
     */
    public void doSubscribe() {
        // HandAcc2Bean events are delivered on the main thread, so the handler can change views
        // directly.
        Subscription subscription = RxBus.getInstance().tObservable(HandAcc2Bean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HandAcc2Bean>() {
                    @Override
                    public void call(HandAcc2Bean model) {
                        //收到单据后恢复到未选择状态：1.加入handAcc2Beans，2.从selectBeans中移除同ID单据
                        handAcc2Beans.add(model);
                        //去除已选择中的重复项
                        List<HandAcc2Bean> tempBeans = new ArrayList<HandAcc2Bean>();
                        // Removal iterates over a copy, so deleting from selectBeans does not
                        // break the loop. Every selected row with the same ID is removed.
                        for (HandAcc2Bean bean : selectBeans) {
                            tempBeans.add(bean);
                        }
                        for (HandAcc2Bean bean : tempBeans) {
                            if (model.getID().equals(bean.getID())) {
                                selectBeans.remove(bean);
                            }
                        }
                        //依据选定，决定查看按钮的显示
                        if (selectBeans.size() == 0) {
                            look_btn.setVisibility(View.GONE);
                        } else {
                            look_btn.setVisibility(View.VISIBLE);
                        }

                        //依据已有待选单据,决定全选按钮的文字
                        if (handAcc2Beans.size() > 0) {
                            // The label returns to select-all whenever rows are pending again, so
                            // the next tap selects everything.
                            allselect_btn.setText("全选");
                        }
                        // The refresh runs after both lists have changed, so the list, the totals
                        // and the count agree.
                        setData(handAcc2Beans);
                        selectBeans(selectBeans);
                    }
                });
        //将订阅者加入管理站
        RxBus.getInstance().addSubscription(this, subscription);
    }
}
