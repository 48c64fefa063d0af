/*
 * Lets the user pick a start date, an end date and a site, then opens JiaoZhangFHOneActivity with
 * those three values. initView fills both date fields with the formatted current date from
 * DateUtils and requests the site list once. A successful response fills siteList and attaches the
 * spinner adapter. The three view fields are package-private so the ViewBinder can assign them and
 * route clicks to the pick and query methods.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiaoZhangFHActivity extends BizActivity {

    TextView startTV;
    TextView endTV;
    Spinner site_sp;

    /**
     * Appended to only by a successful site response and never cleared, so it holds the sites of
     * the single obtainSite call made from initView.
     */
    private List<String> siteList = new ArrayList<>();
    private  SpinnerAdapter siteAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_fhactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账复核");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSite();
    }
    // 网点交账-选择日期
    void starttimePick(View v) {// 触发事件
        // The tapped view is handed to the picker as its TextView, and the cast holds because the
        // binder attaches this handler only to tv_startTime.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    // 网点交账-选择日期
    void endtimePick(View v) {// 触发事件
        // Same as the start picker, but the binder routes only tv_endtime here.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }
    /**
     *获取网点
     */
    private void obtainSite( ) {
        // The request carries only a header: the login name and password from configPre, the send
        // time, the app version and the user id, where the last two become empty strings when
        // null.
        final AcceptSubInfoReq req = new AcceptSubInfoReq();
        final ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null?"" : SpUtils.getString(this, "user_id"));
        header.setType("网点交账");
        req.setReqHeader(header);
        // The reply comes back through this Subscriber; onNext gets the parsed response and
        // onError any failure.
        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // After a failure the spinner has no adapter, so getSelectedItem returns null and
                // queryAction later sends an empty site.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp response) {
                // Only flag "2" is handled; any other flag is ignored without a message and leaves
                // the spinner without an adapter.
                if (response.getRespHeader().getFlag().equals("2")) {
                    // A null detail list still builds an adapter, over the empty siteList.
                    if (response.getAcceptSubInfoDetailResps() != null){
                        for (AcceptSubInfoDetailResp acceptSubInfoDetailResp : response.getAcceptSubInfoDetailResps()){
                            siteList.add( acceptSubInfoDetailResp.getAcceptSub());
                        }
                    }
                    siteAdapter = new SpinnerAdapter(siteList);
                    site_sp.setAdapter(siteAdapter);
                }
            }
        });
    }

    void queryAction( ){
        Intent intent =  new Intent(this,JiaoZhangFHOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        // An empty string replaces the site when nothing is selected, for example when the site
        // list came back empty.
        intent.putExtra("site",site_sp.getSelectedItem() == null ? "" : site_sp.getSelectedItem().toString());
        startActivity(intent);
    }
}
