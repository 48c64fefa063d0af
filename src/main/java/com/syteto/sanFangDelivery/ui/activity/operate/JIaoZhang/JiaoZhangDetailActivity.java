/*
 * Shows the per-operator rows handed in under "handAcc1" with their summed count and amount, and
 * sends one row on to the next step. initView reads the intent extras into fields and fills the
 * header texts, then setData totals the list, binds it through a CommonAdapter and wires row taps.
 * detailAction re-sends the stored date range, branch, pay type and type together with the tapped
 * bean. Every amount comes from itemFee, so the per-row figures and the grand total are computed
 * the same way.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.HandAcc1Bean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of the handover: the totals per accept operator that JiaoZhangActivity's query
 * returned ("handAcc1"). Tapping a row opens JiaoZhangDetailTwoActivity for that operator with the
 * same date range, branch, pay type and role type.
 */
public class JiaoZhangDetailActivity extends BizActivity {

    ListView lv_content;
    TextView time_tv;
    TextView jkr_tv;
    TextView fendian_tv;
    TextView payStyle_tv;
    TextView count_tv;
    TextView all_tv;

    /**
     * Filled once from the intent in initView; detailAction forwards them unchanged, so they must
     * be read before any row can be tapped.
     */
    private String start, end, jkr, fendian, payType, type;
    private List<HandAcc1Bean> handAcc1Beans = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        lv_content = (ListView) findViewById(R.id.lv_content);
        time_tv = (TextView) findViewById(R.id.time_tv);
        jkr_tv = (TextView) findViewById(R.id.jkr_tv);
        fendian_tv = (TextView) findViewById(R.id.fendian_tv);
        payStyle_tv = (TextView) findViewById(R.id.payStyle_tv);
        count_tv = (TextView) findViewById(R.id.count_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        jkr = getIntent().getStringExtra("jkr");
        fendian = getIntent().getStringExtra("fendian");
        payType = getIntent().getStringExtra("payType");
        type = getIntent().getStringExtra("type");
        // A missing "type" gives the title 交账明细; any type T gives the title T明细.
        setTitle(type == null ? "交账明细" : type + "明细");

        Bundle extras = getIntent().getExtras();
        // Without the extra the list stays the empty one the field starts with, so the screen
        // shows 合计：0单, 总金额：￥0.0 and no rows.
        if (extras != null && extras.getSerializable("handAcc1") != null) {
            handAcc1Beans = (List<HandAcc1Bean>) extras.getSerializable("handAcc1");
        }

        time_tv.setText(start + " 至 " + end);
        jkr_tv.setText(jkr);
        fendian_tv.setText(fendian);
        payStyle_tv.setText(payType);
        setData();
    }

    /**
     * Item amount, as the later steps count it: NowMon - OutMon + PickMon + ColMon + NowFee.
     */
    private static float itemFee(HandAcc1Bean bean) {
        // Each part goes through parse, so a blank or non-numeric value counts as 0: NowMon "10",
        // OutMon "2", PickMon "", ColMon "5", NowFee "1.5" gives 10 - 2 + 0 + 5 + 1.5 = 14.5.
        return parse(bean.getNowMon()) - parse(bean.getOutMon()) + parse(bean.getPickMon())
                + parse(bean.getColMon()) + parse(bean.getNowFee());
    }

    private static float parse(String value) {
        // Null, empty or whitespace-only text counts as 0 instead of reaching Float.parseFloat.
        if (value == null || value.trim().length() == 0) {
            return 0f;
        }
        try {
            return Float.parseFloat(value.trim());
        } catch (NumberFormatException e) {
            // Non-numeric text such as "abc" also becomes 0, so one bad field never stops the
            // totals.
            return 0f;
        }
    }

    private void setData() {
        float all = 0f;
        int count = 0;
        for (HandAcc1Bean bean : handAcc1Beans) {
            all += itemFee(bean);
            // The count goes through the float parser and is then truncated, so "3" adds 3 and
            // "2.9" adds 2.
            count += (int) parse(bean.getCount());
        }
        count_tv.setText("合计：" + count + "单");
        // The float is appended with Java's default formatting, e.g. 14.5 shows as ￥14.5 and zero
        // as ￥0.0.
        all_tv.setText("总金额：￥" + all);

        lv_content.setAdapter(new CommonAdapter<HandAcc1Bean>(this, handAcc1Beans, R.layout.handacc1_item) {
            @Override
            public void convert(ViewHolder holder, HandAcc1Bean item, int position) {
                // A null entry returns before any text is set, so its reused row view keeps
                // whatever texts it already held.
                if (item == null) {
                    return;
                }
                ((TextView) holder.getView(R.id.skr_tv)).setText(item.getAcceptOP());
                ((TextView) holder.getView(R.id.type_tv)).setText(item.getType());
                ((TextView) holder.getView(R.id.count_tv)).setText(item.getCount());
                ((TextView) holder.getView(R.id.xf_tv)).setText(item.getNowMon());
                ((TextView) holder.getView(R.id.xfan_tv)).setText(item.getOutMon());
                ((TextView) holder.getView(R.id.df_tv)).setText(item.getPickMon());
                ((TextView) holder.getView(R.id.ds_tv)).setText(item.getColMon());
                ((TextView) holder.getView(R.id.sxf_tv)).setText(item.getNowFee());
                ((TextView) holder.getView(R.id.jiner_tv)).setText("￥" + itemFee(item));
            }
        });
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter shows, so the tapped row and the
                // bean sent on match.
                detailAction(handAcc1Beans.get(position));
            }
        });
    }

    private void detailAction(HandAcc1Bean bean) {
        Intent intent = new Intent(this, JiaoZhangDetailTwoActivity.class);
        Bundle bundle = new Bundle();
        // The bean travels as a Serializable in the bundle; the plain extras below are added to
        // the same intent.
        bundle.putSerializable("handAcc1Bean", bean);
        intent.putExtras(bundle);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("fendian", fendian);
        intent.putExtra("payType", payType);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
