/*
 * Shows the summary screen after a deferred payment has been collected. initView reads a list of
 * detail records and several amount strings from the launching Intent. It passes each record to
 * addRwoAction, which appends one table row, and adds up the amounts as floats for the summary
 * TextViews. The amounts received, pickMon and collMon, come from the Intent rather than the
 * records, so every row shows the same received total. backAction hands the launching Intent back
 * with RESULT_OK and closes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class GuaZhangSKSuccessActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detail_tl;

    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.all_ll1)
    LinearLayout all_ll1;
    @BindView(R.id.all_tv1)
    TextView all_tv1;
    @BindView(R.id.all_tv2)
    TextView all_tv2;

    @BindView(R.id.note_tv)
    TextView note_tv;


    /**
     * Amount strings come from the Intent as text and are parsed only when totals are computed; a
     * null value is treated as zero.
     */
    private String pickMon;
    private String collMon;
    private String codFee;
    private String payStyle;
    private String note;


    private List<SummaryListDetailResp> detailResps = new ArrayList<SummaryListDetailResp>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gua_zhang_sksuccess;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("挂账收款成功");



        // This requires the launching Intent to carry extras with a serializable list under
        // "detailResps", because the cast and the loop below depend on it.
        detailResps = (List<SummaryListDetailResp>) getIntent().getExtras().getSerializable("detailResps");
        pickMon = getIntent().getStringExtra("pickMon");
        collMon = getIntent().getStringExtra("collMon");
        codFee = getIntent().getStringExtra("codFee");
        payStyle = getIntent().getStringExtra("payStyle");
        note = getIntent().getStringExtra("note");

        // moneyF sums pickMon, codMon and codFee over all records, while allF1 sums pickMon alone
        // and is shown as the amount receivable.
        float moneyF = 0;
        float allF1 = 0;
        float allF2 = 0;
        for (SummaryListDetailResp detailResp : detailResps) {
            addRwoAction(detailResp);

            // A null amount counts as 0, but non-numeric text makes parseFloat throw; for example,
            // pickMon "10.5", codMon "20" and codFee null add 30.5 to moneyF.
            float pickMonF =0;
            if (detailResp.getPickMon()!=null){
                 pickMonF = Float.parseFloat( detailResp.getPickMon());
            }

            allF1 += pickMonF;

            float codMonF =0;
            if (detailResp.getCodMon()!=null){
                codMonF = Float.parseFloat( detailResp.getCodMon());
            }
            allF2 += codMonF;
            float codFeeF =0;
            if (detailResp.getCodFee()!=null){
                codFeeF = Float.parseFloat( detailResp.getCodFee());
            }
            float moneyF1 = pickMonF + codMonF + codFeeF;

            moneyF = moneyF + moneyF1;

        }

        float ssF1 = 0.00f;
        if (pickMon!=null){
            ssF1  = Float.parseFloat(pickMon);
        }
        float ssF2 = 0.00f;
        if (collMon!=null){
            ssF2 = Float.parseFloat(collMon);

        }
        // The amount actually received is pickMon plus collMon from the Intent; "100" and "50"
        // give 150.0, and float concatenation prints it as "150.0".
        float ssF4 = ssF1 + ssF2;
        all_tv.setText("收款方式:" + payStyle + " 应收合计:" + allF1);
        all_tv2.setText("实收合计:" + ssF4);
        all_tv1.setText(moneyF + "");

        all_tv1.setVisibility(View.GONE);


        // A null or empty note hides the difference line completely.
        if (note!=null && note.length()>0) {
            note_tv.setVisibility(View.VISIBLE);
            note_tv.setText("差异说明:" + note);
        }else{
            note_tv.setVisibility(View.GONE);
        }


    }


    /**
     * Inflates one row item, fills it with the record's order number and amounts, and computes a
     * per-row total of pickMon + codMon + codFee. It then appends the row to detail_tl and numbers
     * it. The local all_tv and all_tv1 are views inside the row, not the activity's fields of the
     * same name.
     */
    private void addRwoAction(SummaryListDetailResp resp) {

        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.guazhang_shoukuan_item1, null);
        row.addView(rowsView);

        TextView orderNoTV = row.findViewById(R.id.orderno_tv);
        orderNoTV.setText(resp.getOrderNo());

        TextView dfTV = row.findViewById(R.id.df_tv);
        dfTV.setText(resp.getPickMon());

        TextView dsTV = row.findViewById(R.id.ds_tv);
        dsTV.setText(resp.getCodMon());

        TextView zzfTV = row.findViewById(R.id.zzf_tv);
        zzfTV.setText(resp.getReceivTransferMon());

        TextView index_tv = row.findViewById(R.id.index_tv);

        LinearLayout ssLL = row.findViewById(R.id.ss_ll);
        TextView ssTV = row.findViewById(R.id.ss_tv);

        if (pickMon != null) {
            ssLL.setVisibility(View.GONE);
            ssTV.setText(pickMon);
        } else {
            ssLL.setVisibility(View.GONE);
        }

        LinearLayout ssdsLL = row.findViewById(R.id.ssds_ll);

        TextView ssdsTV = row.findViewById(R.id.ssds_tv);

        // The received-collection section appears only when collMon was passed in.
        if (collMon != null) {
            ssdsLL.setVisibility(View.VISIBLE);
            ssdsTV.setText(collMon);
        } else {
            ssdsLL.setVisibility(View.GONE);
        }

        LinearLayout all_ll = row.findViewById(R.id.all_ll);
        TextView all_tv = row.findViewById(R.id.all_tv);
        TextView all_tv1 = row.findViewById(R.id.all_tv1);

        float f1 = 0f;
        if (resp.getPickMon()!=null){
            f1 = Float.parseFloat(resp.getPickMon());
        }
        float f2 = 0f;
        if (resp.getCodMon()!=null){
            f2 = Float.parseFloat(resp.getCodMon());
        }
        float f3 = 0f;

        if (resp.getCodFee()!=null){
            f3 = Float.parseFloat(resp.getCodFee());
        }
        float allF = f1 + f2 + f3;
        all_tv.setText(allF + "");


        float ssF1 = 0.00f;
        if (pickMon!=null){
            ssF1  = Float.parseFloat(pickMon);
        }
        float ssF2 = 0.00f;
        if (collMon!=null){
            ssF2 = Float.parseFloat(collMon);
        }
        // This value depends only on the Intent amounts, so it is the same in every row.
        float ssF4 = ssF1 + ssF2;


        all_tv1.setText(ssF4 + "");

        // The row's totals block is visible only when pickMon was supplied.
        if (pickMon != null) {
            all_ll.setVisibility(View.VISIBLE);

        } else {

            all_ll.setVisibility(View.GONE);

        }



        // The row must be added before indexOfChild, which would otherwise return -1; the number
        // is the row's position plus one, so any rows already in the table also count.
        detail_tl.addView(row);
        int index = detail_tl.indexOfChild(row) + 1;
        index_tv.setText(index + "");

    }


    /**
     * Returns the unchanged launching Intent as the result with RESULT_OK, then finishes the
     * activity.
     */
    @OnClick(R.id.back_btn)
    void backAction() {

        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
