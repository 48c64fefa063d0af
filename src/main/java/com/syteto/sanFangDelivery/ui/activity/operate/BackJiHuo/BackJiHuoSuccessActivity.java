/*
 * Shows the order number passed in the "orderNO" extra after a successful return to collection,
 * and leads back to the entry screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

//退回集货-成功
public class BackJiHuoSuccessActivity extends BizActivity {
    TextView orderno_tv;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_back_ji_huo_success;
    }

    @Override
    protected void initView(){
        super.initView();
        setTitle("退回集货成功");

        String order=getIntent().getStringExtra("orderNO");
        orderno_tv.setText(order);
    }
    void backAction(){
        Intent intent=new Intent(this,BackJiHuoActivity.class);
        // CLEAR_TOP finishes activities stacked above an existing BackJiHuoActivity in the task,
        // and this screen finishes itself as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }

}
