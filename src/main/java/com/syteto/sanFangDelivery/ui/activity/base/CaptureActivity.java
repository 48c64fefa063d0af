package com.syteto.sanFangDelivery.ui.activity.base;

import com.syteto.sanFangDelivery.R;

/**
 * BizActivity on the activity_capture2 layout. All behavior is inherited.
 */
public class CaptureActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_capture2;
    }
}
