/*
 * Shows the waybill number passed as "orderNO" and, when the back button is pressed, returns to
 * the lookup screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

/**
 * 退回发运-成功: shows the waybill sent back ("orderNO") and leads back to the lookup screen.
 */
public class BackDeliverySuccessActivity extends BizActivity {
    TextView orderno_tv;
    Button back_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_back_delivery_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("退回发运成功");
        orderno_tv = (TextView) findViewById(R.id.orderno_tv);
        back_btn = (Button) findViewById(R.id.back_btn);
        // A missing extra leaves the text empty.
        orderno_tv.setText(getIntent().getStringExtra("orderNO"));
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backAction();
            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the screens stacked above an existing BackDeliveryActivity,
     * so the send-back step is not left behind; finish then removes this one too.
     */
    void backAction() {
        Intent intent = new Intent(this, BackDeliveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
