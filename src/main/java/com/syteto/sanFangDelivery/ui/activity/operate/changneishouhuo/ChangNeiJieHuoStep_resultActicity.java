/*
 * Success screen titled 场内接货成功; its two buttons, wired by the view binder, open
 * ChangNeiJieHuoActicity again or open MainActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo;

import android.view.View;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

public class ChangNeiJieHuoStep_resultActicity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chang_nei_jie_huo_step_result_acticity;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("场内接货成功");
    }

    public void goAgain(View v) {
        // Calling finish after starting the next screen removes this one, so Back does not return
        // to the success page.
        startNextActivity(ChangNeiJieHuoActicity.class);
        finish();
    }

    public void goMain(View v) {
        startNextActivity(MainActivity.class);
        finish();
    }
}
