/*
 * Lets the user scan a code with the camera and copy its text. The scan button opens
 * CaptureActivity for a result under request001, onActivityResult writes the decoded original
 * value into codeET, and the copy button puts the field's text on the clipboard and closes the
 * screen. codeET and both click handlers are supplied by the view binder.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.CaptureActivity;
import com.huawei.hms.ml.scan.HmsScan;

public class QrDecodeActivity extends BizActivity {

    EditText codeET;
    /**
     * Request code 0xff01 (65281) tags the scan launch so onActivityResult can pick out its
     * result.
     */
    protected int request001 = 0xff01;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_qr_decode;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("二维码解码");
    }

    void qrcodeAction() {
        startScan(request001);
    }

    @Override
    protected void startScan(int requestCode) {
        // Returns without launching anything when checkCameraPermission reports false.
        if (!checkCameraPermission()) {
            return;
        }
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, requestCode);
    }


    void copyAction() {
        // Empty text is refused with a toast, and the screen stays open.
        if (codeET.getText().toString().isEmpty()) {
            showToast("复制内容不能为空");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("simple text", codeET.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        showToast("复制成功");
        // The activity closes right after a successful copy.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled scans and other request codes leave codeET unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan resultObj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            // A result that has no HmsScan or no original value is ignored.
            if (resultObj != null && resultObj.getOriginalValue() != null) {
                String scanResult = resultObj.getOriginalValue();
                codeET.setText(scanResult);
            }
        }
    }
}
