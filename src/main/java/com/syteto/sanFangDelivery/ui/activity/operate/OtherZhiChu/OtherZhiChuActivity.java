/*
 * Search form for the record list. `initView` fills the date fields and the spinners, and
 * `queryAction` packs the chosen filters into an Intent for OtherZhiChuOneActivity, which reads
 * the same extra keys. The `inOut` extra sets the title and decides the single entry of the type
 * spinner, so that entry becomes the type filter sent on. Fields without a modifier are filled by
 * the generated view binder and used from `initView` on.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherZhiChuActivity extends BizActivity {

    /**
     * Assigned by OtherZhiChuActivity$$ViewBinder, which is why these fields are not private.
     */
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    Spinner status_sp;
    Spinner type_sp;
    TextView startTV;
    TextView endTV;

    private SpinnerAdapter orAndApapter;
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter typeAdapter;
    private List<String> typeList = new ArrayList<>();
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private List<String> faShouList = new ArrayList<>();
    private List<String> statusList = new ArrayList<>();
    private SpinnerAdapter statusAdapter;
    /**
     * Read from the launching Intent's `inOut` extra and compared against 其它支出 to pick the type
     * entry.
     */
    private String inOut = "";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_other_zhi_chu2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("其它支出");
        inOut = getIntent().getStringExtra("inOut");
        // Replaces the fixed title set just above with the `inOut` text.
        setTitle(inOut);
        // Both dates are prefilled from DateUtils, so a query can run without picking either date.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        //数据
        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);

        // One list backs both the fa and shou spinners, so they offer the same four choices, and
        // editing the list changes both.
        faShouList.add("账单名");
        faShouList.add("结算方");
        faShouList.add("科目");
        faShouList.add("备注");
        faAdapter = new SpinnerAdapter(faShouList);
        fa_sp.setAdapter(faAdapter);
        shouAdapter = new SpinnerAdapter(faShouList);
        shou_sp.setAdapter(shouAdapter);

        // The last entry, 否, is the status for which the list screen shows the modify and delete
        // buttons.
        statusList.add("全部");
        statusList.add("已交账");
        statusList.add("否");
        statusAdapter = new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);

        // Exactly one entry ends up in `typeList`: 其它支出 when `inOut` equals it, otherwise 其它收入.
        if (inOut.equals("其它支出")){
            typeList.add("其它支出");
        }else {
            typeList.add("其它收入");
        }
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
    }

    void starttimePick(View view) {
        // The cast holds because the binder attaches this handler to the same view it binds as the
        // TextView field `startTV`; `endtimePick` relies on the same for `endTV`.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }


    void queryAction() {
        Intent intent = new Intent(this, OtherZhiChuOneActivity.class);
        // A spinner with no selection sends an empty string, so no spinner extra is null. The keys
        // must match those read in `OtherZhiChuOneActivity.initView`.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());
        intent.putExtra("faType", fa_sp.getSelectedItem() == null ? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouType", shou_sp.getSelectedItem() == null ? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("status", status_sp.getSelectedItem() == null ? "" : status_sp.getSelectedItem().toString());
        intent.putExtra("type", type_sp.getSelectedItem() != null ? type_sp.getSelectedItem().toString() : "");
        startActivity(intent);
    }
}
