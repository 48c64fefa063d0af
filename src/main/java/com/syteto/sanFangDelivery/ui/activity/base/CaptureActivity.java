package com.syteto.sanFangDelivery.ui.activity.base;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.syteto.sanFangDelivery.R;

/**
 * BizActivity on the activity_capture2 layout: the scan screen that QrDecodeActivity and
 * ShowSearchPopView start for a result. It scans at once, or once the camera is granted, and hands
 * the scan's answer (an HmsScan under "SCAN_RESULT", or a cancel) back to its caller.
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 252 is the camera request startScan makes when the screen opens without the permission.
        if (requestCode == 252 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScan(request001);
        }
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
