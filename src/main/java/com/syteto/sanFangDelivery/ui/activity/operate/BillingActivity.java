/*
 * A screen with no logic of its own that shows the billing layout through BizActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class BillingActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing;
    }
}
