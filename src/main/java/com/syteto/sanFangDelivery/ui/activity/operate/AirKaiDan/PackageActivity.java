/*
 * Lets the user pick a packaging option and returns it to the caller as the "package" extra with
 * RESULT_OK. initView sets the title and calls obtainData, which sends a request carrying the
 * stored credentials. On a usable response, addRowAction rebuilds the table with one tappable row
 * per returned entry. Tapping a row or confirming custom text both go through clickItemAction,
 * which sets the result and finishes the activity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.PackageInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.PackageInfoResp;
import com.syteto.sanFangDelivery.network.response.PackageInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class PackageActivity extends BizActivity {

    @BindView(R.id.package_tl)
    TableLayout package_tl;

    @BindView(R.id.input_et)
    EditText input_et;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_package;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("包装");
        obtainData();
    }

    /**
     * Builds the header from the configPre credentials, the current time, the app version and the
     * stored user_id. A null version or user_id is replaced with "", so the header never holds
     * null for them.
     */
    private void obtainData() {
        PackageInfoReq packageInfoReq = new PackageInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        packageInfoReq.setReqHeader(reqHeader);
        Log.d("PackageInfoReq", "request built");
        showLoadingDialog("数据获取中...","");
        webService.Execute(129, packageInfoReq.getStringXml(), new Subscriber<PackageInfoResp>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }
            @Override
            public void onNext(PackageInfoResp t) {
            // Rows are built only when the header flag equals "2" and the list is non-null;
            // otherwise the table keeps whatever it already shows.
            if (t.getRespHeader().getFlag().equals("2") && t.getPackageInfoResp1s() != null) {
                    addRowAction(t);
                }
            }
        });
    }

    private void addRowAction(PackageInfoResp resp) {
        // Clearing first makes a repeated response replace the rows instead of appending
        // duplicates.
        package_tl.removeAllViews();
        for (PackageInfoResp1 resp1: resp.getPackageInfoResp1s()) {
            addRow(resp1);
        }
    }

    /**
     * Each row wraps an inflated item_goods_name view, and the name, checkbox and clickable
     * container are looked up inside that row.
     */
    private void addRow(PackageInfoResp1 resp1) {

        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.item_goods_name, null);
        row.addView(rowsView);

        TextView nameTV = row.findViewById(R.id.item_goods_name);
        nameTV.setText(resp1.getPackagingName());

        final CheckBox selectCB = row.findViewById(R.id.item_cb);
        LinearLayout backLL = row.findViewById(R.id.back_ll);

        // The whole back_ll area is the tap target: it checks the box and immediately returns this
        // row's packaging name.
        backLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCB.setChecked(true);
                clickItemAction(resp1.getPackagingName());
            }
        });

        package_tl.addView(row);
    }

    /**
     * Reuses the launching intent to carry the result, so any extras it already held go back to
     * the caller along with "package".
     */
    private void clickItemAction(String item) {
        Intent intent = getIntent();
        intent.putExtra("package", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        String data = input_et.getText().toString();
        // Empty text and text that is exactly one space are rejected. Two spaces, "  ", passes and
        // is returned as the package.
        if (data.length() != 0 && !data.equals(" ")) {
            clickItemAction(data);
        }else {
            ToastTools.showToast("自定义包装不能为空");
        }
    }


}
