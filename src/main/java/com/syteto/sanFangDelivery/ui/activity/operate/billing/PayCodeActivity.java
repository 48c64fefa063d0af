/*
 * Shows a payment QR code for a single amount passed in by the caller. initView calls loadData,
 * which reads the pageTitle, yufei, province and title extras and shows the amount. loadData then
 * starts the pay-code request through initDataConfig and sets the page title. The response
 * callback draws the remarks field when the page title contains 保险费 and the bar code field
 * otherwise; if the bar code holds a line break, the tip text replaces the image instead. The back
 * button returns RESULT_OK and closes the screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.PayBarCodeReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.PayBarCodeResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class PayCodeActivity extends BizActivity {
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeiv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;

    /**
     * pageTitle drives both the screen title and, in onNext, the choice of which response field
     * becomes the QR image.
     */
    private String pageTitle, yf;
    private String title, province;

    private Bitmap bitmap;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pay_code;
    }

    @Override
    protected void initView() {
        super.initView();
        loadData();
    }

    private void loadData() {
        pageTitle = getIntent().getStringExtra("pageTitle");
        yf = getIntent().getStringExtra("yufei");
        province = getIntent().getStringExtra("province");
        title = getIntent().getStringExtra("title");
        // The amount string is shown exactly as received, with no parsing or summing.
        money_tv.setText("￥" + yf);

        // The request starts before the title is set; both title calls only touch views and do not
        // depend on the reply.
        initDataConfig();
        setTitle(pageTitle);
        title_tv.setText(pageTitle);
    }

    private void initDataConfig() {
        PayBarCodeReq req = new PayBarCodeReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType(title);
        header.setProvince(province);

        req.setReqHeader(header);
        webService.Execute(50, req.getStringXml(), new Subscriber<PayBarCodeResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(PayBarCodeResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Only flag "2" changes the views. Any other flag shows an error dialog.
                if ("2".equals(resp.respHeader.flag)) {
                    // This line-break check always reads the bar code field, even on the path
                    // below that draws the remarks field.
                    if (resp.getRespHeader().getBarCode().contains("\n")) {
                        tip_tv.setText("未设置付款码");
                        tip_tv.setVisibility(View.VISIBLE);
                        qrcodeiv.setVisibility(View.GONE);
                    } else {
                        // A title containing 保险费 draws the remarks field; any other title draws
                        // the bar code. Each is drawn as a 240 by 240 bitmap.
                        if(pageTitle.contains("保险费")){
                            tip_tv.setVisibility(View.GONE);
                            qrcodeiv.setVisibility(View.VISIBLE);
                            bitmap = ZxingUtils.generateBitmap(resp.getRespHeader().getRemarks(), 240, 240);
                            qrcodeiv.setImageBitmap(bitmap);
                        }else {
                            tip_tv.setVisibility(View.GONE);
                            qrcodeiv.setVisibility(View.VISIBLE);
                            bitmap = ZxingUtils.generateBitmap(resp.getRespHeader().getBarCode(), 240, 240);
                            qrcodeiv.setImageBitmap(bitmap);
                        }

                    }

                } else {
                    showErrorDialog("获取失败，请重试", "");
                }
            }
        });
    }


    @OnClick(R.id.backBtn)
    void backAction() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
