/*
 * Shows a list of order details, lets the user filter it by a typed key, tick rows whose flag is
 * "2", and save the ticked rows as upload records under the "jihuo_scan_save" key before returning
 * them to the hosting activity. detailResps, track and site are public and are only read here.
 * selectResps is the state shared by the row checkbox listeners, selectAction, refreshView,
 * sureAction and backAction. searchList holds the last filter result, and when it is non-empty
 * select-all works on it instead of the full list. Every change to what is shown rebuilds the
 * adapter through setData.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveManager;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiHuoFragmentOne extends BaseFragment {
    /**
     * These five fields are filled by the view binder and stay null until onCreateView has bound
     * the layout.
     */
    EditText search_et;
    Button search_btn;
    Button sure_btn;
    Button select_btn;
    ListView tableView;//订单明细清单
    private View view;
    public List<ScanListDetailDetailResp> detailResps = new ArrayList<>();//订单数据
    private BaseAdapter DetailAdapter;
    /**
     * Copied into every ScanUploadBean that sureAction builds.
     */
    public String track = "";
    public String site = "";//站点
    /**
     * Stays null until the first search and is cleared when the search box is emptied, so
     * selectAction then falls back to detailResps.
     */
    private List<ScanListDetailDetailResp> searchList;
    /**
     * Holds the ticked items. The checkbox listener skips an item that is already present, and the
     * select-all branches clear the list before refilling it.
     */
    private List<ScanListDetailDetailResp> selectResps = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout is cached, so a later call returns the same view and initView, which
        // attaches the watcher and first adapter, runs only once. Binding again on every call
        // points the fields at that same view.
        if (view == null) {
            view = inflater.inflate(R.layout.jihuo_scan_fragment, null);
            ButterKnife.bind(this, view);
            initView();
        }
        ButterKnife.bind(this, view);
        return view;

    }

    private void initView() {
        search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);//放在TextWatcher前
        search_et.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                //这里s即是输入框中最终的内容

                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);


                } else {

                    // Emptying the box hides the search button, drops the last search result and
                    // shows the full list again.
                    search_btn.setVisibility(View.GONE);
                    if (searchList != null) {
                        searchList.clear();
                    }
                    setData(detailResps);

                }

            }
        });
        // Shows the full list as soon as the fragment's view is first built.
        setData(detailResps);
    }

    //设置订单明细
    private void setData(List<ScanListDetailDetailResp> lists) {
        // A new adapter is built on every call. The given list is used as its data, so later edits
        // to that list show only after the next rebuild.
        DetailAdapter = new CommonAdapter<ScanListDetailDetailResp>(getActivity(), lists, R.layout.scan_detail_item1) {
            @Override

            public void convert(ViewHolder helper, ScanListDetailDetailResp item, int position) {
                if (item != null) {
                    ((TextView) helper.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) helper.getView(R.id.suborder_tv)).setText(item.getSubOrderNo());
                    // The checkbox starts hidden and is shown only for flag "2". A null flag hides
                    // the whole row container, flags "1" and "3" only change its background, and
                    // any other value leaves it visible with its background unchanged.
                    CheckBox select_CB = (CheckBox) helper.getView(R.id.select_cb);

                    select_CB.setVisibility(View.GONE);
                    LinearLayout show_ll = (LinearLayout) helper.getView(R.id.show_ll);
                    show_ll.setVisibility(View.VISIBLE);
                    if (item.getFlag() == null) {
                        show_ll.setVisibility(View.GONE);
                    } else if (item.getFlag().equals("1")) {
                        show_ll.setBackgroundResource(R.drawable.shadw_controll1);

                    } else if (item.getFlag().equals("2")) {
                        show_ll.setBackgroundResource(R.drawable.shadw_controll3);
                        select_CB.setVisibility(View.VISIBLE);
                    } else if (item.getFlag().equals("3")) {
                        show_ll.setBackgroundResource(R.drawable.shadw_controll5);

                    }

                    // The listener is attached to every row's checkbox, including rows where the
                    // box is hidden.
                    select_CB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Storing the tick on the item lets rows redrawn after filtering or a
                            // select-all show the same state.
                            item.Tag = isChecked;
                            Log.d("scan_debug", item.toString());
                            if (isChecked) {
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }

                            } else {
                                selectResps.remove(item);
                            }
                            refreshView();

                        }
                    });
                    // The listener is attached before the box is restored from item.Tag. If this
                    // changes the box's state, the listener runs, re-adds the item (duplicates are
                    // blocked) or removes it, and updates the confirm button's label.
                    select_CB.setChecked(item.Tag);


                }


            }


        };
        tableView.setAdapter(DetailAdapter);

    }

    /**
     * Toggles between selecting and clearing every flag-"2" item, choosing the branch by the
     * button's current label. For example, suppose searchList holds three items flagged "2", "1"
     * and "2" and the label is "全选". The label becomes "取消全选", the two flag-"2" items get Tag true
     * and become selectResps, the list is redrawn from searchList, and sure_btn reads "选中2单". With
     * any other label text, the only effect is that the list is redrawn.
     */
    void selectAction() {
        if (searchList != null && searchList.size() > 0) {
            if (select_btn.getText().toString().equals("全选")) {
                select_btn.setText("取消全选");
                selectResps.clear();
                List<ScanListDetailDetailResp> data = new ArrayList<>();
                for (ScanListDetailDetailResp bean : searchList) {
                    if ("2".equals(bean.getFlag())) {
                        bean.Tag = true;
                        data.add(bean);
                    }


                }
                selectResps.addAll(data);


            } else if (select_btn.getText().toString().equals("取消全选")) {
                select_btn.setText("全选");
                selectResps.clear();
                for (ScanListDetailDetailResp bean : searchList) {
                    if ("2".equals(bean.getFlag())) {
                        bean.Tag = false;
                    }

                }

            }
            setData(searchList);
            refreshView();

        } else {
            // Runs when no search result is held; it does the same toggle over the full
            // detailResps list.
            if (select_btn.getText().toString().equals("全选")) {
                select_btn.setText("取消全选");
                selectResps.clear();
                List<ScanListDetailDetailResp> data = new ArrayList<>();
                for (ScanListDetailDetailResp bean : detailResps) {
                    if ("2".equals(bean.getFlag())) {
                        bean.Tag = true;
                        data.add(bean);
                    }
                }
                selectResps.addAll(data);

            } else if (select_btn.getText().toString().equals("取消全选")) {
                select_btn.setText("全选");
                selectResps.clear();
                for (ScanListDetailDetailResp bean : detailResps) {
                    if ("2".equals(bean.getFlag())) {
                        bean.Tag = false;
                    }

                }

            }
            setData(detailResps);
            refreshView();

        }
    }

    //改变底部选择布局状态并刷新数量
    private void refreshView() {
        // An empty selection resets the label; otherwise the label carries the count, for example
        // "选中3单".
        if (selectResps.size() == 0) {
            sure_btn.setText("确定保存");

        } else {
            sure_btn.setText("选中" + selectResps.size() + "单");

        }

    }

    /**
     * Does nothing but show a message when nothing is ticked. Otherwise it checks the stored list
     * for duplicates and builds one ScanUploadBean per selected item. It appends these to the
     * stored list, or stores them as a new list if none exists, then closes the activity with the
     * selection as its result.
     */
    void sureAction() {
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
        } else {
            // The stored object is cast to a list of ScanUploadBean; a null result means nothing
            // has been saved yet, and the duplicate check is skipped.
            List<ScanUploadBean> temp = (List<ScanUploadBean>) ObjectSaveUtils.getObject(getActivity(), "jihuo_scan_save");
            if (temp != null) {
                for (ScanUploadBean bean : temp) {
                    ScanListDetailDetailResp resp = isRepeateOrder(bean);
                    if (resp != null) {
                        ToastTools.showLazzToast(resp.getSubOrderNo() + "重复订单,请重新选择");
                        // The first stored record that matches a selected item's sub-order number
                        // stops the save entirely, so nothing from this selection is stored.
                        return;
                    }
                }
            }
            List<ScanUploadBean> WaitUpLoadList = new ArrayList<>();
            ScanUploadBean chaiBean;
            for (ScanListDetailDetailResp item : selectResps) {
                String user_id = SpUtils.getString(getActivity(), "user_id");
                // The type "集货" written here is the one isRepeateOrder checks, so records saved
                // now are compared by sub-order number on later saves.
                chaiBean = new ScanUploadBean("0", track, BillingApplication.Latitude, BillingApplication.Longitude, site,
                        "集货", DateUtils.getTodayString(), "", item.getSubOrderNo(),
                        "0", user_id);
                chaiBean.setRight(true);
                chaiBean.setSaveDate(DateUtils.dateFormat());//保存日期
                chaiBean.setCurrentMills(DateUtils.getCurrentTimeInMills());//时间戳

                chaiBean.setNum("1");
                chaiBean.setShouDong(true);
                WaitUpLoadList.add(chaiBean);
            }
            // The stored list is read again under the same key, and the new records are appended
            // to it in order.
            Object object=ObjectSaveUtils.getObject(getActivity(),"jihuo_scan_save");
            if(object==null){
                ObjectSaveUtils.saveObject(getActivity(), "jihuo_scan_save", WaitUpLoadList);

            }else {

                List<ScanUploadBean> temp1 = (List<ScanUploadBean>) object;
                temp1.addAll(WaitUpLoadList);
                ObjectSaveUtils.saveObject(getActivity(), "jihuo_scan_save", temp1);
            }


            ToastTools.showToast("存储成功！");
            ObjectSaveManager.getInstance().sendMsg("");
            backAction();

        }

    }

    /**
     * Puts selectResps under "resps" in the activity's own launch intent, sets it as a RESULT_OK
     * result and finishes the activity. The cast to Serializable succeeds because selectResps is
     * an ArrayList.
     */
    private void backAction() {
        Intent intent = getActivity().getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("resps", (Serializable) selectResps);
        intent.putExtras(bundle); // 把返回数据存入Intent
        getActivity().setResult(getActivity().RESULT_OK, intent); // 设置返回数据
        getActivity().finish();
    }

    /**
     * Returns the first selected item whose sub-order number equals the saved record's getYsh
     * value. This happens only when the saved record's type is "集货"; a saved record of any other
     * type always yields null.
     */
    private ScanListDetailDetailResp isRepeateOrder(ScanUploadBean savedBean) { // 判断订单号是否重复
        for (ScanListDetailDetailResp saoResp : selectResps) {
            if (savedBean.getSmlx().equals("集货")) {//集货只判断子单
                if (saoResp.getSubOrderNo().equals(savedBean.getYsh())) {
                    return saoResp;
                }
            }


        }
        return null;

    }

    /**
     * Keeps every item whose toString contains the trimmed key, so which fields can be searched
     * depends on that toString. A key of only spaces trims to empty and matches every item. The
     * result replaces searchList, and selectResps is left untouched.
     */
    void searchBtnAction() {
        searchList = new ArrayList<>();
        String key = search_et.getText().toString().trim();
        for (ScanListDetailDetailResp resp : detailResps) {
            if (resp.toString().contains(key)) {
                searchList.add(resp);
            }
        }
        setData(searchList);

    }

}
