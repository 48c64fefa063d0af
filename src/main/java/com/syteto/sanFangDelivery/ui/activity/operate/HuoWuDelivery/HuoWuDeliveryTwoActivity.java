/*
 * Shows the activity_huo_wu_delivery_two layout under the title 货物发运 and adds nothing to what
 * BizActivity's initView does.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class HuoWuDeliveryTwoActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
    }


}
