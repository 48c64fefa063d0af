/*
 * Lists, per station, the orders that need photos retaken within a chosen date range, and lets the
 * user pick stations to continue with. Each onResume clears the selection, resets the next-button
 * label and queries web service 207, sending user credentials and the start and end dates shown in
 * the two text views. onNext turns each response detail into a DispatchInfoBean, stores the full
 * list in dataBeans and rebuilds the list adapter through setData. The search box filters
 * dataBeans on every edit. The shared selectBeans list links the row checkboxes, refreshView and
 * goNext, which passes the selection and both dates to PhotoBPOneActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.syteto.sanFangDelivery.network.request.entity.OrderPhotoInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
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

public class PhotoBPActivity extends BizActivity {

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
    @BindView(R.id.search_et)
    EditText search_et;

    @BindView(R.id.showBtn)
    Button showBtn;
    @BindView(R.id.bpBtn)
    Button bpBtn;
    /**
     * setData replaces the adapter on each call. onResume only notifies the current one, so that
     * rows redraw after their Tag flags are reset.
     */
    private BaseAdapter adapter;
    /**
     * Holds the same bean objects that the rows show, so a bean's Tag and its presence here change
     * together in the checkbox listener.
     */
    private List<DispatchInfoBean> selectBeans = new ArrayList<>();
    /**
     * The last full server result. Search always filters from this list, and an empty search box
     * shows it again.
     */
    private List<DispatchInfoBean> dataBeans = new ArrayList<>();




    @Override
    public int getResourcesLayout() {
        return R.layout.activity_phone_bpactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图片补拍");
        // Both date fields start with the same DateUtils.dateFormat() text. initDataConfig later
        // sends these strings as the query's start and end dates.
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
                // Every edit filters the full dataBeans again rather than the list currently
                // shown, so deleting characters widens the results. Text made only of spaces
                // passes this check, trims to an empty string in searchAction, and matches every
                // item.
                if (s.toString().length() > 0) {
                    searchAction();
                } else {
                    setData(dataBeans);
                }
            }
        });
    }

    private void searchAction() {
        List<DispatchInfoBean> respList = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();
        for (DispatchInfoBean item : dataBeans) {
            // The match is a plain substring test on item.toString(), so only what that method
            // prints can be searched, and the test is case-sensitive.
            if (item.toString().contains(sousuo)) {
                respList.add(item);
            }
        }
        setData(respList);
    }

    @OnClick(R.id.showBtn)
    void showAction() {
        // Toggles the time panel, and the button label changes with each click to match the
        // panel's state.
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
        // Tag is reset before the list is cleared because rows rebind their checkbox from Tag. On
        // return from the next screen no row is shown checked, and refreshView then shows the
        // plain label.
        for (DispatchInfoBean bean : selectBeans) {
            bean.Tag = false;
        }
        selectBeans.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        refreshView();
        // The query runs on every resume, including the first one after initView, so returning
        // from another screen always reloads with the current dates.
        initDataConfig();
    }

    private void initDataConfig() {
        try {

            OrderPhotoInfoReq req = new OrderPhotoInfoReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            // A null version name or user id is sent as an empty string instead.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id")== null ? "" : SpUtils.getString(this,"user_id"));
            // The dates are read from the text views when the request is built, so a newly picked
            // range applies on the next tap of login_btn or the next resume.
            header.setStartDate(tv_startTime.getText().toString());
            header.setEndDate(tv_endtime.getText().toString());

            req.setReqHeader(header);

            // onNext dismisses this loading dialog, and onError shows an error dialog instead.
            showLoadingDialog("数据获取中...", "");
            webService.Execute(207, req.getStringXml(), new Subscriber<OrderPhotoInfoResp>() {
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
                public void onNext(OrderPhotoInfoResp resp) {
                    dismissDialog();
                    Log.e("ExecWebRequest", "返回:" + resp);
                    List<DispatchInfoBean> dispatchInfoBeans = new ArrayList<>();

                    // Only flag "2" with a non-empty detail list produces rows. Any other response
                    // still replaces dataBeans with an empty list, so the previous results
                    // disappear.
                    if ("2".equals(resp.respHeader.flag)) {
                        if (resp.getDispatchInfoDetailResps() == null || resp.getDispatchInfoDetailResps().size() <= 0) {
                        } else {
                            for (DispatchInfoDetailResp item : resp.getDispatchInfoDetailResps()) {
                                // The constructor takes station, total number and count in that
                                // order. Each new bean starts unchecked.
                                DispatchInfoBean dispatchInfoBean = new DispatchInfoBean(item.getStation(), item.getTotalNum(), item.getCount());
                                dispatchInfoBean.Tag = false;
                                dispatchInfoBeans.add(dispatchInfoBean);
                            }
                        }
                    }
                    dataBeans = dispatchInfoBeans;
                    setData(dataBeans);

                }
            });
        } catch (Exception ex) {

        }
    }

    /**
     * A new CommonAdapter is built around the given list on each call. The list is used as is,
     * whether it is the full dataBeans or a filtered subset.
     */
    private void setData(List<DispatchInfoBean> list) {

        adapter = new CommonAdapter<DispatchInfoBean>(PhotoBPActivity.this, list, R.layout.item_huowufayun1) {
            @Override
            public void convert(ViewHolder viewHolder, final DispatchInfoBean item, int position) {

                // Each row view is reused across items, so a missing station, count or total is
                // written as an empty string. Otherwise the previous item's text would stay
                // visible.
                if (item != null) {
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

                    // The detail listener is set again on every bind, so a reused button always
                    // opens the item now shown in its row.
                    Button bt_mingxi = (Button) viewHolder.getView(R.id.bt_mingxi);
                    bt_mingxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                    CheckBox cb = (CheckBox) viewHolder.getView(R.id.cb_check);
                    // The new listener is attached before setChecked. A reused checkbox therefore
                    // no longer fires the listener of the item it showed before, and
                    // setChecked(item.Tag) writes back only this item's own state.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("demo_user", item.toString());
                            if (isChecked) {
                                // setChecked(true) can fire this listener again when a row is
                                // rebound. The contains check keeps an item from being added
                                // twice, which would inflate the count.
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
        // With three stations checked, for example, the button reads "选中3单"; with none checked it
        // falls back to "下一步".
        if (selectBeans.size() == 0) {
            login_next.setText("下一步");
        } else {
            login_next.setText("选中" + selectBeans.size() + "单");
        }
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The tapped TextView itself is handed to the picker, so the start and end fields share
        // one handler.
        CustomDateUtil dateUtil = new CustomDateUtil(PhotoBPActivity.this, (TextView) v, false);
        dateUtil.GetDate();

    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(PhotoBPActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    /**
     * Queries again with the current dates, but unlike onResume it leaves the selection and Tags
     * as they are.
     */
    @OnClick(R.id.login_btn)
    void getData(){
        initDataConfig();
    }

    private void detailAction(DispatchInfoBean item) {
        // A single row is sent as a one-element list under the same "beans" key goNext uses, so
        // PhotoBPOneActivity receives the same shape from both paths.
        List<DispatchInfoBean> beans = new ArrayList<>();
        beans.add(item);
        Intent intent = new Intent(this, PhotoBPOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) beans);
        intent.putExtras(bundle);
        intent.putExtra("startTime",tv_startTime.getText().toString());
        intent.putExtra("endTime",tv_endtime.getText().toString());
        startActivity(intent);
    }

    /**
     * 下一步，跳转到详细页面
     */
    @OnClick(R.id.login_next)
    void goNext() {
        // With nothing checked, only a toast appears and no screen opens.
        if (selectBeans.size() == 0 || selectBeans == null) {
            ToastTools.showToast("未选择数据");
        } else {
            Intent intent = new Intent(this, PhotoBPOneActivity.class);
            Bundle mbundle = new Bundle();
            // selectBeans is an ArrayList, so the cast to Serializable holds. The dates are passed
            // along so the next screen uses the same range.
            mbundle.putSerializable("beans", (Serializable) selectBeans);
            intent.putExtras(mbundle);
            intent.putExtra("startTime",tv_startTime.getText().toString());
            intent.putExtra("endTime",tv_endtime.getText().toString());
            startActivity(intent);
        }
    }

    @OnClick(R.id.bpBtn)
    void bpAction() {
        // Opens the quick-retake screen with no extras. The back button of
        // PhoneBPSuccessOneActivity returns to this same screen.
        Intent intent = new Intent(this, PhotoBPTwoActivity.class);
        startActivity(intent);
    }
}
