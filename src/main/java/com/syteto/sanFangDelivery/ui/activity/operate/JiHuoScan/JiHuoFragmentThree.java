/*
 * Shows the same order-detail layout as a view-only list: it hides the confirm and select buttons,
 * styles rows by flag, and filters them by the typed key. No selection state is kept. Flag-"2"
 * rows still show a checkbox, but without a listener, so ticking it has no effect in this
 * fragment. detailResps is public and is only read here.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class JiHuoFragmentThree extends BaseFragment {
    EditText search_et;
    Button search_btn;
    Button sure_btn;
    Button select_btn;
    ListView tableView;//订单明细清单
    private View view;
    public  List<ScanListDetailDetailResp> detailResps=new ArrayList<>();//订单数据
    private BaseAdapter DetailAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated layout is cached so that initView runs only once; binding runs on every
        // call.
        if (view == null) {
            view = inflater.inflate(R.layout.jihuo_scan_fragment, null);
            ButterKnife.bind(this, view);
            initView();
        }
        ButterKnife.bind(this, view);
        return view;

    }

    private void initView() {
        // Both buttons are hidden because this fragment handles neither of them.
        sure_btn.setVisibility(View.GONE);
        select_btn.setVisibility(View.GONE);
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

                    search_btn.setVisibility(View.GONE);
                    // Clearing the search text brings back the full list.
                    setData(detailResps);

                }

            }
        });
        setData(detailResps);
    }
    //设置订单明细
    private void setData(List<ScanListDetailDetailResp> lists) {
        // A new adapter is built for each list shown, using the given list directly as its data.
        DetailAdapter = new CommonAdapter<ScanListDetailDetailResp>(getActivity(), lists, R.layout.scan_detail_item1) {
        @Override

        public void convert(ViewHolder helper, ScanListDetailDetailResp item, int position) {
            if (item != null) {
                ((TextView) helper.getView(R.id.order_tv)).setText(item.getOrderNo());
                ((TextView) helper.getView(R.id.suborder_tv)).setText(item.getSubOrderNo());
                CheckBox select_CB = (CheckBox) helper.getView(R.id.select_cb);

                select_CB.setVisibility(View.GONE);
                LinearLayout show_ll= (LinearLayout) helper.getView(R.id.show_ll);
                show_ll.setVisibility(View.VISIBLE);
                // A null flag hides the row container; "1", "2" and "3" each pick a background,
                // and "2" also shows the checkbox.
                if(item.getFlag()==null){
                    show_ll.setVisibility(View.GONE);
                } else if (item.getFlag().equals("1")) {
                    show_ll.setBackgroundResource(R.drawable.shadw_controll1);

                } else if (item.getFlag().equals("2")) {
                    show_ll.setBackgroundResource(R.drawable.shadw_controll3);
                    select_CB.setVisibility(View.VISIBLE);
                } else if (item.getFlag().equals("3")) {
                    show_ll.setBackgroundResource(R.drawable.shadw_controll5);

                }


            }


        }


    };
        tableView.setAdapter(DetailAdapter);

    }

    /**
     * Builds a new filtered list on each click and does not keep it. For example, the key "123"
     * keeps only items whose toString contains "123", and an empty key keeps them all.
     */
    void searchBtnAction() {
        List<ScanListDetailDetailResp> temps=new ArrayList<>();
        String key=search_et.getText().toString().trim();
        for(ScanListDetailDetailResp resp:detailResps){
            if(resp.toString().contains(key)){
                temps.add(resp);
            }
        }
        setData(temps);

    }


}
