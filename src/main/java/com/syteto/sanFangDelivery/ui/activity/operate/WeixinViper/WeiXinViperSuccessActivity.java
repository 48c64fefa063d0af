/*
 * Shows the phone number of a WeChat member who was just cancelled and closes when the back button
 * is tapped.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.WetchatInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class WeiXinViperSuccessActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wei_xin_viper_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("注销成功");
        // Needs the "resp" extra that WeiXinViperActivity.successAction sets; without extras,
        // getExtras returns null and this line throws.
        resp1 = (WetchatInfoResp1) getIntent().getExtras().getSerializable("resp");
        phone_tv.setText(resp1.getMobile());

    }

    @BindView(R.id.phone_tv) TextView phone_tv;
    @OnClick(R.id.back_btn) void backAction(){
        finish();
    }

    /**
     * Set in initView from the intent and used only to fill phone_tv.
     */
    private WetchatInfoResp1 resp1;
}
