/*
 * Edits the GPS upload interval. The value is stored in milliseconds but shown and entered in
 * whole seconds. Saving rejects empty or out-of-range input, stores the new value, resets the GPS
 * timer and closes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.widget.Button;
import android.widget.EditText;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class GpsAutoUploadSetActivity extends BaseActivity {
    @BindView(R.id.timer_et)
    EditText timerEt;
    @BindView(R.id.btn_upload)
    Button btnUpload;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gps_auto_set;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("GPS设置");
        // The stored milliseconds are divided by 1000 for display, and the cursor is then placed
        // after the text.
        timerEt.setText(configPre.getGpsInterval() / 1000 + "");
        timerEt.setSelection(timerEt.length());
    }


    @OnClick(R.id.btn_upload)
    void saveAddr() {
        try {
            if (timerEt.getText().toString().isEmpty()) {
                showToast( "时间不能为空");
                return;
            }
            String text = timerEt.getText().toString();
            // Non-numeric or overflowing input makes parseLong throw, and the catch below reports
            // it as invalid. For example, "30" passes the 10 to 3600 check and is stored as 30000.
            long second = Long.parseLong(text);
            if (second < 10 || second > 3600) {
                showToast( "范围在10~3600秒");
                return;
            }

            configPre.setGpsInterval(second * 1000);
            // The timer is reset only after the new interval has been stored.
            MainActivity.resetGpsTimer();
            showToast( "保存成功");
            closeActivity();
        } catch (Exception e) {
            showToast( "时间不合法");
        }

    }
}
