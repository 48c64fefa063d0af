/*
 * Takes the comparison rows passed under "infoBeans", shows the number of distinct waybill numbers
 * and the number of rows, and lists the rows through a CommonAdapter. A TextWatcher on the search
 * field rebuilds the list on each edit from the full infoBeans list, keeping the rows whose
 * toString contains the trimmed text. infoBeans is not changed after it is read, so clearing the
 * search shows every row again.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanCompareInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 比对结果: the rows SaoMiaoBDActivity received from ScanCompareInfo, passed under "infoBeans".
 * Shows how many waybills and pieces the comparison holds and one row a piece (waybill, piece
 * number, from/to, the server's sign and transport type). Typing in the search field narrows the
 * rows to those whose text holds it.
 */
public class SaoMiaoBDFirstActivity extends BizActivity {

    ListView tableView;
    TextView ds_tv;
    TextView js_tv;
    EditText search_et;

    /**
     * Starts empty, so both counts show 0 and the list is empty when no "infoBeans" extra is
     * passed.
     */
    private List<ScanCompareInfoBean> infoBeans = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sao_miao_bdfirst;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("比对结果");
        tableView = (ListView) findViewById(R.id.lv_content);
        ds_tv = (TextView) findViewById(R.id.ds_tv);
        js_tv = (TextView) findViewById(R.id.js_tv);
        search_et = (EditText) findViewById(R.id.search_et);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("infoBeans") != null) {
            infoBeans = (List<ScanCompareInfoBean>) bundle.getSerializable("infoBeans");
        }
        // A LinkedHashSet drops repeated waybill numbers: rows A-1, A-2 and B-1 give 2 waybills in
        // ds_tv and 3 pieces in js_tv.
        Set<String> orders = new LinkedHashSet<>();
        for (ScanCompareInfoBean bean : infoBeans) {
            orders.add(bean.getYdh());
        }
        ds_tv.setText(orders.size() + "");
        js_tv.setText(infoBeans.size() + "");
        setData(infoBeans);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                List<ScanCompareInfoBean> list = new ArrayList<>();
                for (ScanCompareInfoBean bean : infoBeans) {
                    // The match runs against the bean's whole toString, so what is searchable
                    // depends on that method; an empty key keeps every row because contains("") is
                    // true.
                    if (bean.toString().contains(key)) {
                        list.add(bean);
                    }
                }
                setData(list);
            }
        });
    }

    private void setData(List<ScanCompareInfoBean> list) {
        // A new adapter is set for each filter result, so the index column numbers rows from 1
        // within the filtered list, not by their place in the full list.
        tableView.setAdapter(new CommonAdapter<ScanCompareInfoBean>(this, list, R.layout.sao_miao_bd_item) {
            @Override
            public void convert(ViewHolder holder, ScanCompareInfoBean item, int position) {
                ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                ((TextView) holder.getView(R.id.order_tv)).setText(item.getYdh());
                ((TextView) holder.getView(R.id.goodno_tv)).setText(item.getGoodno());
                ((TextView) holder.getView(R.id.start_tv)).setText(item.getStartCity());
                ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndCity());
                ((TextView) holder.getView(R.id.sign_tv)).setText(item.getSign());
                ((TextView) holder.getView(R.id.type_tv)).setText(item.getTranType());
            }
        });
    }
}
