/*
 * Shows a titled confirmation layout whose back button closes it with finish, so a caller that
 * asked for a result receives RESULT_CANCELED.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class JiaoZhangFHSuccessActivity extends BizActivity {


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_fhsuccess;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账复核");
    }

    void backAction(){
        finish();
    }
}
