/*
 * Shows per-station rows returned by request 195 for a start date, end date and city, and lets the
 * user tick rows and open them in WaitJiHuoAllOneActivity. initView fills both date fields and
 * calls obtainCity; its request 108 fills the city spinner, and both success and failure then call
 * initDataConfig to load the rows. setData builds the list adapter, whose checkboxes add and
 * remove beans in selectBeans and call refreshView to relabel login_next. selectBeans is shared
 * state: the query button, a successful city load and, once cities have loaded, onResume clear it
 * before reloading, while goNext or a row's detail button pass it or one bean on with both date
 * texts.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WaitJIHuoAll;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ShippingInventoryReq;
import com.syteto.sanFangDelivery.network.response.CityInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ShippingInventoryResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class WaitJiHuoAllActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wait_ji_huo_all;
    }

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.login_next)
    Button login_next;
    @BindView(R.id.city_sp)
    Spinner city_sp;
    @BindView(R.id.all_tv)
    TextView all_tv;

    /**
     * Rebuilt by every setData call; null until the first row response arrives.
     */
    private BaseAdapter adapter;
    /**
     * Beans whose checkbox is ticked, without duplicates; its size drives the login_next label and
     * goNext sends it as the 'beans' extra.
     */
    private List<DispatchInfoBean> selectBeans = new ArrayList<>();
    private SpinnerAdapter cityAdapter;
    /**
     * 城市列表
     */
    private List<String> cityList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setTitle("待集货汇总");
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
        // The row query is started from obtainCity's callbacks rather than here, so that on
        // success it runs after the spinner has entries.
        obtainCity();
    }

    private void obtainCity() {
        CityInfoReq req = new CityInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("待集货汇总");
        req.setReqHeader(header);
        Log.d("CityInfoReq", "request sent");
        webService.Execute(108, req.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取城市失败");
                // Rows still load on failure; with no spinner adapter, initDataConfig sends the
                // city as 全部.
                initDataConfig();
            }

            @Override
            public void onNext(CityInfoResp resp) {
                // Nothing happens unless flag is "2" and the list is non-null; then 全部 is put
                // first so it is the spinner's first entry, followed by each returned city.
                if (resp.respHeader.flag.equals("2") && resp.getCityInfoDetailResps() != null) {
                    cityList.add("全部");
                    for (CityInfoDetailResp resp1 : resp.getCityInfoDetailResps()) {
                        cityList.add(resp1.getCity());
                    }
                    // Setting cityAdapter also enables the reload in onResume.
                    cityAdapter = new SpinnerAdapter(cityList);
                    city_sp.setAdapter(cityAdapter);
                    selectBeans.clear();
                    refreshView();
                    initDataConfig();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // cityAdapter is null until the city request succeeds, so before that onResume leaves the
        // list and selection alone.
        if (cityAdapter != null) {
            // Resetting Tag and notifying the adapter unticks the boxes of the old rows before
            // selectBeans is emptied; initDataConfig then fetches fresh rows.
            for (DispatchInfoBean bean : selectBeans) {
                bean.Tag = false;
            }
            selectBeans.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            refreshView();
            initDataConfig();
        }
    }

    /**
     * Sends the date texts and selected city as request 195 and shows a loading dialog; the
     * response replaces the adapter through setData and writes totals into all_tv.
     */
    private void initDataConfig() {
        try {
            ShippingInventoryReq req = new ShippingInventoryReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStartDate(tv_startTime.getText().toString());
            header.setEndDate(tv_endtime.getText().toString());
            header.setCity(city_sp.getSelectedItem() == null ? "全部" : city_sp.getSelectedItem().toString());
            req.setReqHeader(header);
            Log.d("ShippingInventoryReq", "request sent");
            showLoadingDialog("数据获取中...", "");
            webService.Execute(195, req.getStringXml(), new Subscriber<ShippingInventoryResp>() {
                @Override
                public void onStart() {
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
                public void onNext(ShippingInventoryResp resp) {
                    dismissDialog();
                    Log.e("ExecWebRequest", "返回:" + resp);
                    List<DispatchInfoBean> beans = new ArrayList<>();
                    int totalCount = 0;
                    int totalMoney = 0;
                    // Any other flag or an empty list still reaches setData with an empty list,
                    // which clears the table and shows zero totals.
                    if ("2".equals(resp.respHeader.flag) && (resp.getDispatchInfoDetailResps() != null && resp.getDispatchInfoDetailResps().size() > 0)) {
                        for (DispatchInfoDetailResp detailResp : resp.getDispatchInfoDetailResps()) {
                            DispatchInfoBean bean = new DispatchInfoBean(detailResp.getStation(), detailResp.getTotalNum(),
                                    detailResp.getCount());
                            bean.Tag = false;
                            beans.add(bean);
                            // Count and TotalNum values are parsed as integers and summed; for
                            // rows with counts 3 and 5 and TotalNum 10 and 4, all_tv shows 单数:8
                            // 件数:14. A null value counts as 0, while a non-numeric string makes
                            // parseInt throw.
                            totalCount += detailResp.getCount() == null ? 0 : Integer.parseInt(detailResp.getCount());
                            totalMoney += detailResp.getTotalNum() == null ? 0 : Integer.parseInt(detailResp.getTotalNum());
                        }
                    }
                    setData(beans);
                    all_tv.setText("单数:" + totalCount + " 件数:" + totalMoney);
                }
            });
        } catch (Exception e) {

        }
    }

    private void setData(List<DispatchInfoBean> list) {
        // Each load builds a new adapter over the new list rather than updating the old one.
        adapter = new CommonAdapter<DispatchInfoBean>(this, list, R.layout.item_huowufayun1) {
            @Override
            public void convert(ViewHolder viewHolder, final DispatchInfoBean item, int position) {
                if (item != null) {
                    // Null fields show as empty text so that a row view never keeps text from an
                    // earlier row.
                    if (item.getStation() != null)
                        ((TextView) viewHolder.getView(R.id.tv_daozhan)).setText(item.getStation());
                    else
                        ((TextView) viewHolder.getView(R.id.tv_daozhan)).setText("");
                    if (item.getCount() != null)
                        ((TextView) viewHolder.getView(R.id.num_tv)).setText(item.getCount());
                    else
                        ((TextView) viewHolder.getView(R.id.num_tv)).setText("");
                    if (item.getTotalNum() != null)
                        ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getTotalNum());
                    else
                        ((TextView) viewHolder.getView(R.id.js_tv)).setText("");
                    Button bt_mingxi = (Button) viewHolder.getView(R.id.bt_mingxi);
                    bt_mingxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The detail button opens only this row, whatever is ticked.
                            detailAction(item);
                        }
                    });
                    CheckBox cb = (CheckBox) viewHolder.getView(R.id.cb_check);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("chenlong", item.toString());
                            if (isChecked) {
                                // The contains check keeps a bean from being added twice when the
                                // listener fires again for an already ticked row.
                                if (!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                }
                            } else {
                                selectBeans.remove(item);
                            }
                            refreshView();
                        }
                    });
                    // The listener is attached before setChecked, so any change event setChecked
                    // fires updates this item and not the item the view showed before; setting it
                    // from Tag restores each row's tick when its view is rebuilt.
                    cb.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    /**
     * For example two ticked rows give the label 选中2单; none gives 下一步.
     */
    private void refreshView() {
        if (selectBeans.size() == 0) {
            login_next.setText("下一步");
        } else {
            login_next.setText("选中" + selectBeans.size() + "单");
        }
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        // These date handlers start no request themselves; the rows are only reloaded when getData
        // runs and reads the TextView text.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.login_btn)
    void getData() {
        // Clearing first makes the label read 下一步 while the new rows load.
        selectBeans.clear();
        refreshView();
        initDataConfig();
    }

    private void detailAction(DispatchInfoBean selectBeans) {
        // A one-element list keeps the 'beans' extra the same shape as in goNext, along with the
        // same startTime and endTime extras.
        List<DispatchInfoBean> beans = new ArrayList<>();
        beans.add(selectBeans);
        Intent intent = new Intent(this, WaitJiHuoAllOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) beans);
        intent.putExtras(bundle);
        intent.putExtra("startTime", tv_startTime.getText().toString());
        intent.putExtra("endTime", tv_endtime.getText().toString());
        startActivity(intent);
    }

    @OnClick(R.id.login_next)
    void goNext() {
        // Only a non-empty selection is sent; the date texts go as startTime and endTime.
        if (selectBeans.size() == 0 || selectBeans == null) {
            ToastTools.showToast("未选择数据");
        } else {
            Intent intent = new Intent(this, WaitJiHuoAllOneActivity.class);
            Bundle mbundle = new Bundle();
            mbundle.putSerializable("beans", (Serializable) selectBeans);
            intent.putExtras(mbundle);
            intent.putExtra("startTime", tv_startTime.getText().toString());
            intent.putExtra("endTime", tv_endtime.getText().toString());
            startActivity(intent);
        }
    }
}
