/*
 * Shows a table of signed entries with a combined money total. initView reads a serializable list
 * and a pay type from the launching intent. It adds one table row per entry through addTabRow and
 * sums each entry's pick and collecting amounts, counting null as zero. The total's label depends
 * on the pay type. backAction only finishes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreSignSuccessActivity extends BizActivity {
    /**
     * Replaced in initView by the "detailResps" extra; the empty list is only the default before
     * that.
     */
    private List<WaitSignInfoDetailResp> detailResps = new ArrayList<WaitSignInfoDetailResp>();
    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.pay_tv)
    TextView payTV;
    @BindView(R.id.all_tv)
    TextView allTV;
    private String payType = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量签收成功");
        // The caller must put a list of WaitSignInfoDetailResp under "detailResps", or the loop
        // below has nothing to iterate.
        detailResps = (List<WaitSignInfoDetailResp>) getIntent().getExtras().getSerializable("detailResps");
        payType = getIntent().getStringExtra("payType");
        // df accumulates getPickMon and ds accumulates getCollectingMon across all entries.
        // Float.parseFloat throws NumberFormatException on non-numeric text.
        float df = 0;
        float ds = 0;
        for (WaitSignInfoDetailResp detailResp : detailResps) {
            addTabRow(detailResp);
            float tdf;
            if (detailResp.getPickMon() != null) {
                tdf = Float.parseFloat(detailResp.getPickMon());
            } else {
                tdf = 0;
            }
            df = df + tdf;
            float tds;
            if (detailResp.getCollectingMon() != null) {
                tds = Float.parseFloat(detailResp.getCollectingMon());
            } else {
                tds = 0;
            }
            ds = ds + tds;
        }
        // Example: one entry with pick "10.5" and collecting null, plus one with pick null and
        // collecting "20", gives df 10.5, ds 20 and all 30.5, shown as "￥30.5".
        float all = df + ds;
        // For "挂账" the label reads 挂账合计 and payTV is hidden, so only the total shows; any other
        // pay type keeps payTV visible.
        if (payType.equals("挂账")) {
            payTV.setText("收款方式:" + payType);
            allTV.setText("挂账合计: ￥" + all);
            payTV.setVisibility(View.GONE);
        } else {
            payTV.setText("收款方式:" + payType);
            allTV.setText("收款合计: ￥" + all);
        }

    }

    /**
     * Wraps an inflated item layout in a new TableRow and fills the order number and both amounts
     * as raw strings. It then numbers the row from its position after insertion; for example, a
     * row that becomes child 2 gets index 3.
     */
    private void addTabRow(WaitSignInfoDetailResp detailResp) {
        final TableRow row = new TableRow(this.getApplicationContext());
        View rowsView = View.inflate(this, R.layout.more_sign_success_item, null);
        row.addView(rowsView);
        TextView no_tv = (TextView) row.findViewById(R.id.orderno_tv);
        no_tv.setText(detailResp.getTrackingNum());//单号
        TextView df_tv = (TextView) row.findViewById(R.id.df_tv);
        df_tv.setText(detailResp.getPickMon());//到付类型费用
        TextView ds_tv = (TextView) row.findViewById(R.id.ds_tv);
        ds_tv.setText(detailResp.getCollectingMon());//代收类型费用
        final TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        this.detailTL.addView(row);
        // Must run after addView, since indexOfChild returns -1 for a view that is not yet a
        // child.
        int index = detailTL.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    @OnClick(R.id.back_btn)
    void backAction() {
        finish();
    }
}
