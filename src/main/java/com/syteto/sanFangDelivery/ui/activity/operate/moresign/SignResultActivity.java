/*
 * Shows the outcome of a sign operation from a SignBean passed under "Sign_result". If ydh starts
 * with "1", the screen is treated as the batch case and its titles switch. Unless fuKuanType is
 * "现金", a 240 by 240 code image of ydh is displayed. In the single case, the amount line is
 * replaced by the "money" extra. The buttons reopen the matching sign screen or the main screen,
 * and either way this one finishes.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.moresign;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

public class SignResultActivity extends BizActivity {

    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.tv_ydh)
    TextView tv_ydh;
    @BindView(R.id.tv_shoukuanjine)
    TextView tv_shoukuanjine;
    @BindView(R.id.recommendedplite_img_code)
    ImageView mImgCode;


    /**
     * Derived only from ydh's first character in initView.
     */
    private boolean type;//true是批量签收，false单个签收
    private Bitmap bitmap;
    private String money;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sign_result;
    }

    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        SignBean dataInfo = (SignBean) getIntent().getSerializableExtra("Sign_result");
        // Example: ydh "1234" makes type true, so the batch titles show. The extra must be present
        // and ydh non-null.
        type = dataInfo.getYdh().startsWith("1");
        setTitle((type)?"批量签收":"签收");
        tv_success.setText((type)?"批量签收成功":"签收成功");
        tv_ydh.setText("运单号:" + dataInfo.getYdh());
        tv_shoukuanjine.setText("收款金额:" + dataInfo.getShouKuanJinE());
        // A null fuKuanType also differs from "现金", so the image is still generated. A failure is
        // printed and the image is left empty.
        if (!"现金".equals(dataInfo.getFuKuanType())) {
            try {
                bitmap = ZxingUtils.generateBitmap(dataInfo.getYdh(), 240, 240);
                mImgCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Defaults to "0" when the extra is missing. It is used only in the single case,
        // overwriting the amount text set earlier.
        money = getIntent().getStringExtra("money");
        if(money == null){
            money = "0";
        }
        if(!type){
            tv_shoukuanjine.setText("实收金额:" + money);
        }
    }

    /**
     * Picks MoreSignActivity or SignActivity from type, then finishes so this result screen is not
     * left on the stack.
     */
    public void goAgain(View v) {
        //再次签收
        if(type){
            startNextActivity(MoreSignActivity.class);
        }else{
            startNextActivity(SignActivity.class);
        }

        finish();
    }

    public void goMain(View v) {
        //返回首页
        startNextActivity(MainActivity.class);
        finish();
    }
}
