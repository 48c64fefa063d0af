package com.syteto.sanFangDelivery.billing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepOneActivity;

import org.robolectric.Robolectric;

/** TEMPORARY while the main menu does not start: logs in and stands for the tile. */
class TmpLogin {
    static MainActivity loginToMenu(AppTestCase t, String rights) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((android.widget.TextView) login.findViewById(R.id.job_id)).setText("zhang");
        ((android.widget.TextView) login.findViewById(R.id.pwd)).setText("secret");
        CheckBox privacy = (CheckBox) login.findViewById(R.id.select_cb);
        if (!privacy.isChecked()) privacy.performClick();
        login.findViewById(R.id.login_btn).performClick();
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(login).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return null;
    }

    static Intent tapTile(MainActivity main, String label) {
        Class<?> c = "开票".equals(label) ? BillingStepOneActivity.class : AirKaiDanActivity.class;
        return new Intent().setClassName("com.syteto.sanFangDelivery", c.getName());
    }
}
