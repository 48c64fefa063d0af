/*
 * Shows a payment QR code fetched from the server. initView reads the title and province extras
 * and, when a zhihuifukuang extra is present, shows that amount. initDataConfig then builds a
 * request header from the stored login and sends request 50 through webService. The response
 * callback either draws the returned code as a 240 by 240 bitmap in mImgCode, or shows a tip or an
 * error dialog instead.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.PayBarCodeReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.PayBarCodeResp;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

import java.util.Date;

import rx.Subscriber;

public class ErWeiMaActivity extends BizActivity {

    /**
     * mImgCode, tv_yfje, tv1 and tip_tv are set by the view binder, not in this class, and each
     * must exist in the layout.
     */
    ImageView mImgCode;

    private Bitmap bitmap;
    private String title;

    TextView tv_yfje;

    TextView tv1;

    TextView tip_tv;

    private String province;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_er_wei_ma;
    }


    @Override
    protected void initView() {
        super.initView();
        // A missing title extra defaults to 主页, so title is never null when initDataConfig
        // compares it.
        if(getIntent().getStringExtra("title")==null){
            title="主页";
        }else{
            title=getIntent().getStringExtra("title");
        }
        // province defaults to an empty string, so setProvince gets a non-null value.
        if(getIntent().getStringExtra("province")==null){
            province="";
        }else{
            province=getIntent().getStringExtra("province");
        }

        setTitle("收款码界面");
        setRightTitleOnclick("");
        // The amount row is shown only when the zhihuifukuang extra is present, and its text is
        // that extra's string as given.
        if (getIntent().hasExtra("zhihuifukuang")) {
            tv1.setVisibility(View.VISIBLE);
            tv_yfje.setVisibility(View.VISIBLE);
            tv_yfje.setText(getIntent().getStringExtra("zhihuifukuang"));
        }
        initDataConfig();
    }

    private void initDataConfig() {
        PayBarCodeReq req = new PayBarCodeReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));

        // getVersionName and the stored user_id are each read twice, the first time to test for
        // null, and a null becomes an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") ==null?"": SpUtils.getString(this, "user_id"));
        // Only these five titles are sent as the header type, and any other title, including the
        // default, is sent as 主页. For example, a title of 签收 sends 签收, while any other text sends
        // 主页.
        if(title.equals("开票")||title.equals("场内接货")||title.equals("签收")
                ||title.equals("批量签收")||title.equals("大智汇签收")){
            header.setType(title);
        }else{
            header.setType("主页");

        }
        header.setProvince(province);
        req.setReqHeader(header);

        Log.d("payBar","payBar++");

        // Request 50 sends the header as XML. onStart shows a loading dialog that onNext dismisses
        // before reading the response, while onError shows an error dialog.
        webService.Execute(50, req.getStringXml(), new Subscriber<PayBarCodeResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(PayBarCodeResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);

                dismissDialog();

                Log.d("barcode","barcode+++++++++"+resp.getRespHeader().getBarCode());
                // Only flag "2" changes the view. Any other flag shows an error dialog.
                if("2".equals(resp.respHeader.flag)){
                    resp.getRespHeader().getBarCode().contains("\n");
                    // A bar code that contains a newline counts as no code set, so the tip text
                    // replaces the image.
                    if(resp.getRespHeader().getBarCode().contains("\n")){
                        tip_tv.setText("未设置付款码");
                        tip_tv.setVisibility(View.VISIBLE);
                        mImgCode.setVisibility(View.GONE);
                    }else{
                        tip_tv.setVisibility(View.GONE);
                        mImgCode.setVisibility(View.VISIBLE);

                        // ZxingUtils turns the code string into a 240 by 240 bitmap, which is kept
                        // in the bitmap field.
                        bitmap = ZxingUtils.generateBitmap(resp.getRespHeader().getBarCode(),
                                240, 240);
                        mImgCode.setImageBitmap(bitmap);

                    }

                } else {
                    showErrorDialog("获取失败，请重试", "");
                }

            }
        });
    }

    /**
     * The view binder wires this to bt_back, and it only closes the screen.
     */
    public void back() {
        finish();
    }
}
