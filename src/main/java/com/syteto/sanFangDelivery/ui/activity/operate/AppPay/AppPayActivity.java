/*
 * Shows the account's renewal status and leads to the payment detail screen. initView calls
 * loadData, which sends an expiry-info request with the stored credentials. A response with flag
 * "2" and a non-empty list is stored in expireResps, and loadView writes the first entry's name,
 * expiry date and type. userAction opens AppPayDetailActivity and passes whatever name_tv shows as
 * "money_type".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ExpireInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ExpireInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ExpireInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class AppPayActivity extends BizActivity {

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.time_tv)
    TextView time_tv;

    @BindView(R.id.type_tv)
    TextView type_tv;

    /**
     * Starts empty and is replaced wholesale by the response list. loadView runs only after the
     * list is known to hold at least one item, so get(0) there always has an element.
     */
    private List<ExpireInfoDetailResp> expireResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_app_pay;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("App续费");
        loadData();
    }

    private void loadData() {
        ExpireInfoReq expireInfoReq = new ExpireInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        expireInfoReq.setReqHeader(reqHeader);

        showLoadingDialog("获取数据中...","");

        webService.Execute(211, expireInfoReq.getStringXml(), new Subscriber<ExpireInfoResp>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取数据失败", "");
            }
            @Override
            public void onNext(ExpireInfoResp t) {
                // Requires the flag "2", a non-null list and size above zero; any other response
                // leaves the views unchanged.
                if (t.respHeader.flag.equals("2") && t.getExpireInfoDetailResps() != null && t.getExpireInfoDetailResps().size() > 0) {
                    expireResps = t.getExpireInfoDetailResps();
                    loadView();
                }
            }
        });
    }

    private void loadView() {
        name_tv.setText(expireResps.get(0).getExpireName());
        time_tv.setText("将于" + expireResps.get(0).getExpireDate() + "到期");
        type_tv.setText(expireResps.get(0).getExpireType());
    }

    @OnClick(R.id.user_btn)
    void userAction() {
        Intent intent = new Intent(this, AppPayDetailActivity.class);
        // Passes name_tv's current text. If loadView has not run yet, this is the view's initial
        // text rather than a server value.
        intent.putExtra("money_type", name_tv.getText().toString());
        startActivity(intent);
    }

}
