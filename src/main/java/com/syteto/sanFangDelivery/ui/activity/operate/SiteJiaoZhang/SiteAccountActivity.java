/*
 * Lets the user pick a date range and a site, then opens SiteAccountOneActivity with those
 * choices. initView fills both date fields with DateUtils.dateFormat() and calls obtainSite.
 * obtainSite sends request 74 and, when the response flag is "2", fills siteList and puts it on
 * the spinner. The date fields are edited through CustomDateUtil pickers. queryAction reads the
 * current text of both fields and the spinner selection at click time, so whatever was last picked
 * is what gets sent.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang;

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

/**
 * 网上交账Activity
 */

public class SiteAccountActivity extends BizActivity {
    /**
     * 这个控件是下拉框
     */
    Spinner site_sp;

    /**
     * 开始时间
     */
    TextView startTV;
    /**
     * 结束时间
     */
    TextView endTV;
    /**
     * 适配器
     */
    private SpinnerAdapter siteAdapter;
    /**
     * 网点列表
     */
    private List<String> siteList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_account;
    }

    @Override
    protected void initView() {
        super.initView();
        //设置标题内容
        setTitle("网上交账");
        //开始时间默认
        startTV.setText(DateUtils.dateFormat());
        //结束时间默认
        endTV.setText(DateUtils.dateFormat());
        //请求一下网点列表
        obtainSite();
    }

    //开始时间选择事件
    void starttimePick(View view) {
        // 注意：一定要将显示时间的TextView组件传入CustomDateUtil
        CustomDateUtil tpp = new CustomDateUtil(this, (TextView) view, false);
        // The clicked view is startTV, because the binder wires this listener to tv_startTime, so
        // the cast holds and the picker gets the same field that queryAction later reads.
        tpp.GetDate();
    }

    //结束时间事件选择
    void endtimePick(View view) {
        // 注意：一定要将显示时间的TextView组件传入CustomDateUtil
        CustomDateUtil tpp = new CustomDateUtil(this, (TextView) view, false);
        tpp.GetDate();
    }

    /*
        请求网点列表
     */
    private void obtainSite() {
        //声明访问网点列表的实体类
        AcceptSubInfoReq acceptSubInfoReq = new AcceptSubInfoReq();
        //请求头
        ReqHeader reqHeader = new ReqHeader();
        //赋值用户名字
        reqHeader.setUserName(configPre.getUserName());
        // The credentials come from configPre, inherited from BizActivity, and are placed in the
        // header of this request.
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        //得到版本
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        //获取用户id
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        //请求类型
        reqHeader.setType("网点交账");
        //设置请求头
        acceptSubInfoReq.setReqHeader(reqHeader);
        // Execute is given the number 74 and the XML body, and results arrive at the subscriber
        // below; onCompleted does nothing.
        webService.Execute(74, acceptSubInfoReq.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Failures only log and show a dialog; the spinner then has no entries, so
                // queryAction sends an empty site.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp acceptSubInfoResp) {
                // Only flag "2" fills the spinner; every other flag falls to default and is
                // ignored without any message.
                switch (acceptSubInfoResp.getRespHeader().getFlag()) {
                    case "2":
                        //请求好网点数据后，放入网点列表中
                        if (acceptSubInfoResp.getAcceptSubInfoDetailResps() != null) {
                            for (AcceptSubInfoDetailResp info :
                                    acceptSubInfoResp.getAcceptSubInfoDetailResps()) {
                                // Entries are appended to siteList, not replaced, and each detail
                                // contributes its getAcceptSub value in response order.
                                siteList.add(info.getAcceptSub());
                            }
                        }
                        //设置下拉适配器
                        siteAdapter = new SpinnerAdapter(siteList);
                        //设置下拉适配器
                        site_sp.setAdapter(siteAdapter);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * 查询点击事件
     */
    void queryAction() {
        //跳转类
        Intent intent = new Intent(this, SiteAccountOneActivity.class);
        //开始时间
        intent.putExtra("start", startTV.getText().toString());
        //结束时间
        intent.putExtra("end", endTV.getText().toString());
        //网点
        intent.putExtra("site", site_sp.getSelectedItem() == null ?
                "" :
                site_sp.getSelectedItem().toString());
        // For example, if no site was loaded, getSelectedItem is null and the "site" extra is "".
        // The "start" and "end" extras carry whatever text the two date fields show.
        startActivity(intent);
    }
}
