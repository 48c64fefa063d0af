/*
 * Fragment that lists ScanListDetailDetailResp rows and filters them by typed text. onCreateView
 * inflates and initialises the layout once, then reuses that view on later calls. initView hides
 * the confirm and select buttons and fills the list from detailResps. A text watcher shows the
 * search button only while the field has text, and restores the full list when the field is
 * emptied. searchBtnAction builds a filtered copy of detailResps and hands it to setData, which
 * replaces the adapter each time rather than updating the old one.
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

public class JiHuoFragmentTwo extends BaseFragment {


    EditText search_et;
    Button search_btn;
    Button sure_btn;
    Button select_btn;
    ListView tableView;
    private BaseAdapter DetailAdapter;


    /**
     * Nothing in this class adds entries; the rows shown are whatever this list holds when setData
     * or searchBtnAction runs.
     */
    public List<ScanListDetailDetailResp> detailResps = new ArrayList<>();
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Caching the inflated view means initView, and with it the text watcher, is set up only
        // once even when the fragment's view is requested again.
        if (view == null) {
            view = inflater.inflate(R.layout.jihuo_scan_fragment, null);
            ButterKnife.bind(this, view);
            initView();
        }
        // Binding again on every call points the fields at the cached view each time, including
        // the first call after the bind just above.
        ButterKnife.bind(this, view);
        return view;

    }

    private void initView() {

        sure_btn.setVisibility(View.GONE);
        select_btn.setVisibility(View.GONE);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field is the only path back to the unfiltered list; searching with
                // blank text is not needed.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    setData(detailResps);
                }
            }
        });

        setData(detailResps);
    }

    /**
     * Each call builds a new adapter around the given list. Passing detailResps shows every row;
     * passing a filtered copy shows only the matches.
     */
    private void setData(final List<ScanListDetailDetailResp> list) {

        DetailAdapter = new CommonAdapter<ScanListDetailDetailResp>(getActivity(), list, R.layout.scan_detail_item1) {
            @Override
            public void convert(ViewHolder holder, ScanListDetailDetailResp scanInfoResp, int position) {

                if (scanInfoResp != null) {

                    ((TextView) holder.getView(R.id.order_tv)).setText(scanInfoResp.getOrderNo());
                    ((TextView) holder.getView(R.id.suborder_tv)).setText(scanInfoResp.getSubOrderNo());

                    CheckBox select_cb = (CheckBox) holder.getView(R.id.select_cb);
                    // The checkbox is hidden on every bind and shown again only for flag "2", so
                    // no row keeps a checkbox from an earlier bind.
                    select_cb.setVisibility(View.GONE);

                    LinearLayout show_ll = (LinearLayout) holder.getView(R.id.show_ll);
                    show_ll.setVisibility(View.VISIBLE);
                    // Flag null hides the row's block. "1", "2" and "3" each pick a background,
                    // and "2" also shows the checkbox. Any other value leaves the block visible
                    // and sets no background.
                    if (scanInfoResp.getFlag() == null) {
                        show_ll.setVisibility(View.GONE);
                    } else if (scanInfoResp.getFlag().equals("1")) {
                        show_ll.setBackgroundResource(R.drawable.shadw_controll1);
                    } else if (scanInfoResp.getFlag().equals("2")) {
                        show_ll.setBackgroundResource(R.drawable.shadw_controll3);
                        select_cb.setVisibility(View.VISIBLE);

                    } else if (scanInfoResp.getFlag().equals("3")) {
                        show_ll.setBackgroundResource(R.drawable.shadw_controll5);
                    }
                }
            }
        };
        tableView.setAdapter(DetailAdapter);
    }

    /**
     * Each item is matched by a substring test on its toString() output. For example, searching
     * "123" keeps every item whose string contains "123". Text made only of spaces trims to "",
     * and contains("") is true, so every item is kept.
     */
    void searchBtnAction() {

        List<ScanListDetailDetailResp> respList = new ArrayList<>();
        String search = search_et.getText().toString().trim();
        for (ScanListDetailDetailResp detailResp : detailResps) {
            if (detailResp.toString().contains(search)) {
                respList.add(detailResp);
            }
        }
        setData(respList);
    }


}
