/*
 * Builds the totals screen in one pass over the rows the second step keeps in its static list.
 * Each row is added both to its destination's HeJi, looked up or created in a LinkedHashMap, and
 * to one running total. The map's values become the adapter data, and the total line shows the
 * count and two of the four sums. parse turns each amount string into a double, and money prints
 * it with two decimals.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.daishouhuikuan;

import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.Collecting2DetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 合计 of the 代收回款 second step: every row loaded there (HuoWuFaYun_TwoActivity.mAllList), summed
 * per destination in first-seen order, with a total line. The amounts are summed as the second
 * step sums them (PickMon1, CollectingMon1, ProductionMon, CollRate).
 */
public class HuoWuFaYun_HeJiActivity extends BizActivity {

    ListView lv_content;
    TextView tv_total;

    /** One destination's totals. */
    static class HeJi {
        /**
         * df sums PickMon1, ds sums CollectingMon1, gbf sums ProductionMon and zhsxf sums
         * CollRate; count is the number of rows.
         */
        String dz;
        int count;
        double df;
        double ds;
        double gbf;
        double zhsxf;
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_fa_yun_he_ji;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合计");
        lv_content = (ListView) findViewById(R.id.lv_content);
        tv_total = (TextView) findViewById(R.id.tv_total);
        Map<String, HeJi> byDz = new LinkedHashMap<>();
        HeJi all = new HeJi();
        // Reads the static list as it stands when this screen opens, so it shows whatever the
        // second step last loaded.
        for (Collecting2DetailResp row : HuoWuFaYun_TwoActivity.mAllList) {
            HeJi h = byDz.get(row.getDz());
            if (h == null) {
                h = new HeJi();
                h.dz = row.getDz();
                // A null dz is a valid key in the map, so rows without a destination form one
                // group of their own.
                byDz.put(row.getDz(), h);
            }
            add(h, row);
            add(all, row);
        }
        List<HeJi> list = new ArrayList<>(byDz.values());
        lv_content.setAdapter(new CommonAdapter<HeJi>(this, list, R.layout.item_huo_wu_fa_yun_he_ji) {
            @Override
            public void convert(ViewHolder holder, HeJi item, int position) {
                ((TextView) holder.getView(R.id.tv_dz)).setText(item.dz);
                ((TextView) holder.getView(R.id.tv_ds)).setText(item.count + "");
                ((TextView) holder.getView(R.id.tv_zdshk)).setText(money(item.ds));
                ((TextView) holder.getView(R.id.tv_zdfje)).setText(money(item.df));
                ((TextView) holder.getView(R.id.tv_tfgbf)).setText(money(item.gbf));
                ((TextView) holder.getView(R.id.tv_zhsxf)).setText(money(item.zhsxf));
            }
        });
        // The total line shows only the count and the ds and df sums; gbf and zhsxf appear only on
        // the rows.
        tv_total.setText("单数:" + all.count + " 指定收回款:" + money(all.ds) + " 指定放金额:" + money(all.df));
    }

    private static void add(HeJi h, Collecting2DetailResp row) {
        h.count++;
        h.df += parse(row.getPickMon1());
        h.ds += parse(row.getCollectingMon1());
        h.gbf += parse(row.getProductionMon());
        h.zhsxf += parse(row.getCollRate());
    }

    private static double parse(String s) {
        try {
            // " 12.5 " gives 12.5; null, blank or text such as "abc" gives 0.
            return s == null || s.trim().isEmpty() ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double d) {
        // Locale.ROOT keeps '.' as the decimal point whatever the device locale, so 1234.5 prints
        // "1234.50".
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }
}
