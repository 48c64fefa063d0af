/*
 * Shows one of three payment QR codes, with the amount, from a ZhiHuiBean passed as the
 * zhihuifukuang extra. Each tab button restyles both buttons to mark itself active, then calls
 * getdata with its own label. getdata picks the matching code from the bean and either draws it or
 * shows a no-code caption. onResume always reselects the bt_wx tab.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.ZhiHuiBean;
import com.syteto.sanFangDelivery.utils.DoubleToStringUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

public class ErWeiMaZhiHui2Activity extends BizActivity {
    private Bitmap bitmap;
    Button bt_wx;
    Button bt_bank;
    ImageView mImgCode;
    TextView tv_zffs;
    TextView tv_zhihuijine;
    private ZhiHuiBean bean;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_erweima;
    }


    @Override
    protected void initView() {
        super.initView();

        setTitle(getName());
        setRightTitleOnclick("");
        // A missing extra leaves bean null, and a non-numeric wisdom price makes parseDouble
        // throw, so the caller must pass a complete bean.
        bean= (ZhiHuiBean) getIntent().getSerializableExtra("zhihuifukuang");
        tv_zhihuijine.setText(DoubleToStringUtils.doubleToString_one(Double.parseDouble(bean.getWisdomPrice())));

    }

    @Override
    protected void onResume() {
        // Because each resume reselects the first tab, returning to this screen shows the code for
        // bt_wx's label rather than the last chosen tab.
        clickWX();

        super.onResume();
    }

    void bt_wxEvent() {
        clickWX();

    }

    void clickWX() {
        bt_bank.setTextColor(Color.GRAY);
        bt_wx.setTextColor(Color.WHITE);
        bt_wx.setBackgroundResource(R.drawable.button_doing_left);
        bt_bank.setBackgroundResource(R.drawable.button_finished_right);
        // The code is chosen by the button's displayed text, so the layout's label must be one of
        // the three names that getdata matches.
        getdata(bt_wx.getText().toString().trim());
    }

    /**
     * After trimming, zffs must exactly equal 支付宝, 微信 or 银行聚合码. Any other text changes nothing and
     * leaves the previous image and caption in place.
     */
    private void getdata(String zffs) {
        if (zffs.equals("支付宝")) {
            // A blank code hides the image and shows the no-code caption, while a null code throws
            // at trim.
            if (!bean.getZfbBarCode().trim().equals("")) {
                mImgCode.setVisibility(View.VISIBLE);

                // The code is redrawn as a new 240 by 240 bitmap on every switch, replacing the
                // bitmap field.
                bitmap = ZxingUtils.generateBitmap(bean.getZfbBarCode(),
                        240, 240);
                mImgCode.setImageBitmap(bitmap);
                tv_zffs.setText("支付宝二维码");
            } else {
                mImgCode.setVisibility(View.GONE);
                tv_zffs.setText("无支付宝二维码");
            }
        } else if(zffs.equals("微信")) {
            if (!bean.getWxBarCode().trim().equals("")) {
                mImgCode.setVisibility(View.VISIBLE);

                bitmap = ZxingUtils.generateBitmap(bean.getWxBarCode(),
                        240, 240);
                mImgCode.setImageBitmap(bitmap);
                tv_zffs.setText("微信二维码");
            } else {
                mImgCode.setVisibility(View.GONE);
                tv_zffs.setText("无微信二维码");
            }
        }else if(zffs.equals("银行聚合码")) {
            if (!bean.getBankBarCode().trim().equals("")) {
                mImgCode.setVisibility(View.VISIBLE);

                bitmap = ZxingUtils.generateBitmap(bean.getBankBarCode(),
                        240, 240);
                mImgCode.setImageBitmap(bitmap);
                tv_zffs.setText("银行聚合码二维码");
            } else {
                mImgCode.setVisibility(View.GONE);
                tv_zffs.setText("无银行聚合码二维码");
            }
        }
    }

    void bt_bank() {
        bt_wx.setTextColor(Color.GRAY);
        bt_bank.setTextColor(Color.WHITE);
        bt_wx.setBackgroundResource(R.drawable.button_finished_left);
        bt_bank.setBackgroundResource(R.drawable.button_doing_right);
        getdata(bt_bank.getText().toString().trim());
    }

    public void back() {
        finish();
    }

    /**
     * initView takes the title from getName, so a subclass can override it to change that title.
     */
    protected String getName() {
        return "收款码界面";

    }
}
