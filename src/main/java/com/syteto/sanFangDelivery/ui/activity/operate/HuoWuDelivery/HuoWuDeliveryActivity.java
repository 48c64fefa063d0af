/*
 * Shows dispatch rows for a date range and lets the user filter and check rows, or type or scan a
 * waybill number, before opening HuoWuDeliveryFirstActivity. Each onResume or press of login_btn
 * clears the selection and sends request 81 with the range shown in tv_startTime and tv_endtime.
 * The reply replaces dataBeans and is displayed through setData. dataBeans is the unfiltered
 * source that search_et filters, while selectBeans collects checked beans across filtering. Every
 * exit passes a "beans" list and both dates: detailAction sends the tapped row, goNext sends the
 * selection, and nextAction sends the selection plus an "order" string.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DispatchInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.DispatchInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 货物发运
 */
public class HuoWuDeliveryActivity extends BizActivity {

    // Views are bound by HuoWuDeliveryActivity$$ViewBinder
    ListView tableView;
    TextView tv_startTime;
    TextView tv_endtime;
    LinearLayout ll_time;
    Button login_next;
    EditText search_et;
    Button showBtn;
    EditText order_et;

    private BaseAdapter adapter;
    /**
     * Beans the user has checked. They are the same instances as in dataBeans, so a bean filtered
     * out of view stays selected and keeps its Tag.
     */
    private List<DispatchInfoBean> selectBeans = new ArrayList<>();
    /**
     * Full result of the last query, replaced rather than mutated on each reply; searchAction
     * filters from it, and an empty search box restores it.
     */
    private List<DispatchInfoBean> dataBeans = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
        // Both ends start at the same DateUtils.dateFormat() value; initDataConfig reads them back
        // as text, so this format is what the server receives as StartDate and EndDate.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is tested untrimmed while searchAction trims. Typing "  " reaches
                // searchAction and trims to "", and since every string contains "", all rows are
                // shown.
                if (s.toString().length() > 0) {
                    searchAction();
                } else {
                    setData(dataBeans);
                }
            }
        });
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without one,
                    // touches never start a scan.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // Touch landed on the right-hand drawable: start the scanner
                        boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight())
                                && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                        // The hit zone runs from width minus totalPaddingRight to width minus
                        // paddingRight. On a 400px field with totalPaddingRight 60 and
                        // paddingRight 10, an x between 340 and 390 scans.
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the event to the EditText, so a tap elsewhere still
                // focuses it and places the cursor.
                return false;
            }
        });
    }

    private void searchAction() {

        List<DispatchInfoBean> respList = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();
        for (DispatchInfoBean item : dataBeans) {
            // Matching is case-sensitive against whatever DispatchInfoBean.toString() renders, so
            // any field that appears there can match.
            if (item.toString().contains(sousuo)) {
                respList.add(item);
            }
        }
        setData(respList);
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as hidden and gets expanded.
     */
    void showAction() {
        if (ll_time.getVisibility() == View.VISIBLE) {
            ll_time.setVisibility(View.GONE);
            showBtn.setText("展开");
        } else {
            ll_time.setVisibility(View.VISIBLE);
            showBtn.setText("收起");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The reply rebuilds every bean with Tag false, so the selection is cleared first rather
        // than left pointing at beans no longer listed.
        selectBeans.clear();
        refreshView();
        initDataConfig();
    }

    private void initDataConfig() {
        try {
            DispatchInfoReq req = new DispatchInfoReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            // A null version name or stored user_id is sent as an empty string.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStartDate(tv_startTime.getText().toString());
            header.setEndDate(tv_endtime.getText().toString());
            req.setReqHeader(header);


            showLoadingDialog("数据获取中...", "");
            webService.Execute(81, req.getStringXml(),
                    new Subscriber<DispatchInfoResp>() {

                        @Override
                        public void onError(Throwable e) {
                            // Failure only shows an error dialog; the list keeps whatever it
                            // showed before.
                            showErrorDialog("获取失败，请重试", "");
                            e.printStackTrace();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(DispatchInfoResp resp) {
                            dismissDialog();
                            Log.e("ExecWebRequest", "返回:" + resp);
                            List<DispatchInfoBean> dispatchInfoBeans = new ArrayList<>();
                            // Rows are built only when the header flag is "2" and the detail list
                            // is non-empty. Any other reply yields an empty list, which clears the
                            // table.
                            if ("2".equals(resp.respHeader.flag) && (resp.getDispatchInfoDetailResps() != null
                                    && resp.getDispatchInfoDetailResps().size() > 0)) {
                                for (DispatchInfoDetailResp detailResp : resp.getDispatchInfoDetailResps()) {
                                    DispatchInfoBean bean = new DispatchInfoBean(detailResp.getStation(),
                                            detailResp.getTotalNum(),
                                            detailResp.getCount());
                                    bean.Tag = false;
                                    dispatchInfoBeans.add(bean);
                                }
                            }
                            dataBeans = dispatchInfoBeans;
                            // Any text still in search_et is not reapplied here; the full list
                            // shows until the search text next changes.
                            setData(dataBeans);
                        }
                    }
            );
        } catch (Exception e) {
        }
    }

    private void setData(List<DispatchInfoBean> list) {
        // A new adapter is built and attached on each call. Rows read Tag to restore checkbox
        // state, which is how checks survive switching between filtered and full lists.
        adapter = new CommonAdapter<DispatchInfoBean>(this, list, R.layout.item_huowufayun1) {
            @Override
            public void convert(ViewHolder viewHolder, final DispatchInfoBean item, int position) {
                if (item != null) {

                    // Null fields show as empty text, so a recycled row never keeps its previous
                    // item's value.
                    if (item.getStation() != null) {
                        ((TextView) viewHolder.getView(R.id.tv_daozhan)).setText(item.getStation());
                    } else {
                        ((TextView) viewHolder.getView(R.id.tv_daozhan)).setText("");
                    }
                    if (item.getCount() != null) {
                        ((TextView) viewHolder.getView(R.id.num_tv)).setText(item.getCount());
                    } else {
                        ((TextView) viewHolder.getView(R.id.num_tv)).setText("");
                    }
                    if (item.getTotalNum() != null) {
                        ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getTotalNum());
                    } else {
                        ((TextView) viewHolder.getView(R.id.js_tv)).setText("");
                    }
                    Button bt_mingxi = (Button) viewHolder.getView(R.id.bt_mingxi);
                    bt_mingxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            detailAction(item);
                        }
                    });
                    CheckBox cb = (CheckBox) viewHolder.getView(R.id.cb_check);
                    // The listener is attached before setChecked so that, in a recycled row, the
                    // callback fired by setChecked belongs to the current item. It writes that
                    // item's own Tag back and does not alter the row's previous item.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton view, boolean b) {
                            item.Tag = b;
                            Log.d("chenlong", item.toString());
                            if (b) {
                                // The contains check keeps a bean from being added twice, for
                                // example when setChecked replays true as a row is redrawn.
                                if (!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                }
                            } else {
                                selectBeans.remove(item);
                            }

                            refreshView();
                        }
                    });
                    cb.setChecked(item.Tag);
                }

            }
        };
        tableView.setAdapter(adapter);
    }

    private void refreshView() {
        if (selectBeans.size() == 0) {
            login_next.setText("下一步");
        } else {
            // The count is embedded in the label; three checked rows give 选中3单.
            login_next.setText("选中" + selectBeans.size() + "单");
        }
    }

    void starttimePick(View v) {
        // The clicked view is cast to TextView, so this handler must stay bound to a TextView; a
        // new date takes effect on the next initDataConfig.
        CustomDateUtil dateUtil = new CustomDateUtil(HuoWuDeliveryActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(HuoWuDeliveryActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void getData() {
        selectBeans.clear();
        refreshView();
        initDataConfig();
    }

    private void detailAction(DispatchInfoBean bean) {
        // The single tapped bean is wrapped in a list so the next screen receives the same "beans"
        // shape as from goNext; ArrayList satisfies the Serializable cast.
        List<DispatchInfoBean> infoBeans = new ArrayList<>();
        infoBeans.add(bean);
        Intent intent = new Intent(HuoWuDeliveryActivity.this, HuoWuDeliveryFirstActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) infoBeans);
        intent.putExtras(bundle);
        intent.putExtra("startTime", tv_startTime.getText().toString());
        intent.putExtra("endTime", tv_endtime.getText().toString());
        startActivity(intent);
    }

    void goNext() {
        // An empty selection stops here with a toast; the waybill route through nextAction has no
        // such check.
        if (selectBeans == null || selectBeans.size() == 0) {
            ToastTools.showToast("未选择数据");
            return;
        }
        Intent intent = new Intent(HuoWuDeliveryActivity.this, HuoWuDeliveryFirstActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("beans", (Serializable) selectBeans);
        intent.putExtras(mbundle);
        intent.putExtra("startTime", tv_startTime.getText().toString());
        intent.putExtra("endTime", tv_endtime.getText().toString());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {
                // A missing scan or a null original value leaves the field and the screen
                // unchanged.
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if ((obj != null) && (obj.getOriginalValue() != null)) {
                    String scanResult = obj.getOriginalValue();

                    order_et.setText(scanResult);

                    // A scan navigates at once, whereas a typed number waits for search_btn.
                    nextAction(scanResult);
                }

            }
        }
    }

    void searchActionOne() {
        // Only an empty field is rejected; the text is not trimmed, so spaces pass through as the
        // order value.
        if (order_et.getText().toString().length() == 0) {
            ToastTools.showToast("运单号不能为空");
            return;
        }
        nextAction(order_et.getText().toString());
    }

    private void nextAction(String order) {
        Intent intent = new Intent(HuoWuDeliveryActivity.this, HuoWuDeliveryFirstActivity.class);
        Bundle mbundle = new Bundle();
        // The current selection, possibly empty, travels alongside the order number.
        mbundle.putSerializable("beans", (Serializable) selectBeans);
        intent.putExtras(mbundle);
        intent.putExtra("startTime", tv_startTime.getText().toString());
        intent.putExtra("endTime", tv_endtime.getText().toString());
        intent.putExtra("order", order);
        startActivity(intent);
    }
}
