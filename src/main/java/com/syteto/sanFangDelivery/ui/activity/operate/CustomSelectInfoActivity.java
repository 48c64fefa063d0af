/*
 * Shows a searchable grid of customer records for either the shipping or the receiving side,
 * chosen by the TYPE extra, and lets the user add or edit a record. typeName serves as both the
 * request type and the CacheUtil key, so a list loaded once is reused when the screen is later
 * opened in selection mode. Checks from the adapter record the selected record, and view id 1
 * opens the editor. Adding and editing both return through onActivityResult, which reloads the
 * list from the server on success.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.CustomInfoEditActivity;
import com.syteto.sanFangDelivery.ui.adapter.CustomSelectInfoAdapter;
import com.syteto.sanFangDelivery.ui.view.CacheUtil;
import com.syteto.sanFangDelivery.ui.view.MenuGridView;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class CustomSelectInfoActivity extends BizActivity {
    MenuGridView MenuGridView;
    Button addBtn;
    TextView editEt;
    LinearLayout llEdit;
    EditText searchEt;
    /**
     * type comes from the TYPE extra (default 1) and sets typeName. type2 comes from TYPE_2
     * (default 0): 0 means selection mode and any other value means view mode.
     */
    int type;
    int type2;
    String typeName = "";
    CustomSelectInfoAdapter adapter;
    /**
     * The full list last loaded from the cache or the server; searches always filter this list,
     * not the one on screen.
     */
    List<CustomerInfoDetailResp> mCustomerInfoDetailList = null;
    /**
     * The record picked through the adapter; editInfo requires it, and a successful editor result
     * clears it.
     */
    CustomerInfoDetailResp mTempCustomerInfoDetailResp;
    CustomSelectInfoAdapter.OnCheckedDataListener mOnOnCheckedListener = new CustomSelectInfoAdapter.OnCheckedDataListener() {
        @Override
        public void checkEvent(CustomerInfoDetailResp resp, boolean isChecked, int checkedViewId) {
            if (isChecked) {
                mTempCustomerInfoDetailResp = resp;
                System.out.println("bisd:" + resp.bsid + ":" + resp.cusNo);
                // checkedViewId 1 opens the editor for the picked record; any other id goes to
                // confirmInfo.
                if (checkedViewId == 1) {
                    editInfo();
                } else {
                    confirmInfo();
                }
            } else {
                System.out.println("bisd:" + isChecked);
            }
        }
    };

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_custom_select_info;
    }

    @Override
    protected void initView() {
        super.initView();
        // Any TYPE other than 1 or 2 leaves typeName empty, and that empty value is then used as
        // both the cache key and the request type.
        type = getIntent().getIntExtra("TYPE", 1);
        type2 = getIntent().getIntExtra("TYPE_2", 0);
        if (1 == type) {
            typeName = "发货方";
        } else if (2 == type) {
            typeName = "收货方";
        }
        if (type2 != 0) {
            setTitle("查看信息");
        } else {
            setTitle("选择信息");
        }
        getDataFromServer();

        searchEt.requestFocus();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchShow(s.toString());
            }
        });
    }

    /**
     * Rebuilds the adapter on each edit. An empty key restores the full list; otherwise only
     * records whose toValueString contains the key are kept, so "138" matches every record with
     * that text anywhere in its values. Nothing happens before a first list has created an
     * adapter. A non-empty key with no loaded list leaves the grid unchanged, and a key with no
     * matches shows an empty grid.
     */
    private void searchShow(String searchKey) {
        List<CustomerInfoDetailResp> tempSearchInfo = new ArrayList<>();
        if (adapter != null) {
            if (searchKey.isEmpty()) {
                adapter = new CustomSelectInfoAdapter(mCustomerInfoDetailList, mOnOnCheckedListener);
                MenuGridView.setMenuAdpater(adapter);
                searchEt.requestFocus();
                return;
            }
            // Filter the full list so that shortening the key widens the result again
            List<CustomerInfoDetailResp> data = mCustomerInfoDetailList;
            if (data != null && data.size() > 0) {
                for (CustomerInfoDetailResp info : data) {
                    if (info.toValueString().contains(searchKey)) {
                        tempSearchInfo.add(info);
                    }
                }
                adapter = new CustomSelectInfoAdapter(tempSearchInfo, mOnOnCheckedListener);
                MenuGridView.setMenuAdpater(adapter);
                searchEt.requestFocus();
            }

        }
    }

    void addInfo() {
        startActivityForResult(
                new Intent(this, CustomInfoEditActivity.class).putExtra("type", type),
                6001);
    }

    /**
     * The selected record reaches the editor through a static field on that activity rather than
     * the intent. Request code 6000 marks edits and 6001 marks additions.
     */
    void editInfo() {
        if (mTempCustomerInfoDetailResp == null) {
            showToast("请选择一项进行编辑");
            return;
        }
        CustomInfoEditActivity.mCustomerInfoDetailResp_EDIT = mTempCustomerInfoDetailResp;
        startActivityForResult(
                new Intent(this, CustomInfoEditActivity.class).putExtra("type", type),
                6000);
    }

    @Override
    public void titileOnclick() {
        super.titileOnclick();
        confirmInfo();
    }

    private void confirmInfo() {

    }

    /**
     * Selection mode (type2 0) uses the cached list for typeName when there is one. View mode
     * always reloads from the server, and the result still refreshes the cache.
     */
    private void getDataFromServer() {
        if (type2 == 0) {
            List<CustomerInfoDetailResp> data = (List<CustomerInfoDetailResp>) CacheUtil.getInstance().get(typeName);
            mCustomerInfoDetailList = data;
            if (data != null) {
                adapter = new CustomSelectInfoAdapter(data, mOnOnCheckedListener);
                MenuGridView.setMenuAdpater(adapter);
                System.out.println("CacheUtil");
            } else {
                refreshDataFromServer();
            }
        } else {
            refreshDataFromServer();
        }

    }

    /**
     * Fills the request header with the stored credentials, typeName and the current time, then
     * sends its XML through webService with the argument 4. Only flag 2 leads to a list update.
     */
    private void refreshDataFromServer() {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        customerInfoReq.getReqHeader().userName = configPre.getUserName();
        customerInfoReq.getReqHeader().password = configPre.getPassword();
        customerInfoReq.getReqHeader().type = typeName;
        customerInfoReq.getReqHeader().sendTime = DateUtils.dateTimeFormat(new Date());
        webService.Execute(4, customerInfoReq.getStringXml(), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                dismissDialog();
                showToast("获取信息失败");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CustomerInfoResp customerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                dismissDialog();
                if ("2".equals(customerInfoResp.getRespHeader().flag)) {
                    showData(customerInfoResp.getCustomerInfoDetailList());
                } else {
                    showToast("xxx");
                }
            }
        });
    }

    /**
     * An empty or null server list leaves the previous list, cache entry and grid untouched.
     */
    private void showData(List<CustomerInfoDetailResp> customerInfoDetailList) {
        if (customerInfoDetailList != null && customerInfoDetailList.size() > 0) {
            mCustomerInfoDetailList = customerInfoDetailList;
            CacheUtil.getInstance().put(typeName, customerInfoDetailList);
            adapter = new CustomSelectInfoAdapter(customerInfoDetailList, mOnOnCheckedListener);
            MenuGridView.setMenuAdpater(adapter);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, whether from adding (6001) or editing (6000), drops the selection
        // and reloads the list from the server, which also refreshes the cache.
        if (resultCode == RESULT_OK) {
            mTempCustomerInfoDetailResp = null;
            refreshDataFromServer();
        }
    }
}
