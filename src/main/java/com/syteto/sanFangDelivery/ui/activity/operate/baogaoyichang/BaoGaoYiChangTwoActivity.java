/*
 * Screen that only supplies its layout resource to the base activity and runs the base view setup,
 * adding nothing of its own.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class BaoGaoYiChangTwoActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_bao_gao_yi_chang_two;
    }
    @Override
    protected void initView() {
        super.initView();


    }

}
