package com.syteto.sanFangDelivery.ui.activity.base;

import android.content.Intent;

import com.syteto.sanFangDelivery.R;

/**
 * BizActivity on the activity_capture2 layout: the scan screen that QrDecodeActivity and
 * ShowSearchPopView start for a result. It scans at once and hands the scan's answer (an HmsScan
 * under "SCAN_RESULT", or a cancel) back to its caller.
 */
public class CaptureActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_capture2;
    }

    @Override
    protected void initView() {
        super.initView();
        startScan(request001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001) {
            setResult(resultCode, data);
            finish();
        }
    }
}
