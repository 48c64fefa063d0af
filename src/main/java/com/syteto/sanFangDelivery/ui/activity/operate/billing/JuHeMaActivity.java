/*
 * Shows a payment QR code beside an amount. initView sets the title and calls loadData, which
 * reads five fee strings and a type flag from the launching Intent and sums them into the
 * displayed amount. loadData then calls initDataConfig, which sends a pay-code request built from
 * configPre's user name and password plus the Intent's title and province. The response callback
 * draws the QR image from the bar code field when type is "1", or from the remarks field when type
 * is "2", or shows the tip text instead. The back button returns RESULT_OK and closes the screen.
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
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class JuHeMaActivity extends BizActivity {
    /**
     * Package-private so the binder in this package can assign it; loadData writes money_tv, so
     * binding must happen before initView runs.
     */
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeiv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.tip_tv)
    TextView tip_tv;
    /**
     * Fee strings from the Intent; loadData replaces an empty one with "0.0" so that each parses
     * as a float.
     */
    private String yf,gbf,shf,zzf,bxf;
    /**
     * all is the sum of all five fees and all1 is the sum of yf and gbf only; type picks which one
     * is displayed.
     */
    private Float all=new Float(0),all1=new Float(0);
    private Bitmap bitmap;
    private String title,province;
    /**
     * Defaults to empty so the equals checks in loadData and onNext never see null when the extra
     * is missing; any value other than "1" or "2" leaves the amount text and the QR view
     * untouched.
     */
    private String type="";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ju_he_ma;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("聚合码");
        loadData();
    }

    private void loadData() {
        yf = getIntent().getStringExtra("yf");
        gbf = getIntent().getStringExtra("gbf");
        shf = getIntent().getStringExtra("shf");
        zzf = getIntent().getStringExtra("zzf");
        bxf = getIntent().getStringExtra("bxf");
        if(getIntent().getStringExtra("type")!=null){
            type = getIntent().getStringExtra("type");
        }
        // These zeros are always overwritten by the parses below.
        Float yf1=new Float(0),gbf1=new Float(0),shf1=new Float(0),zzf1=new Float(0),bxf1=new Float(0);
        if (yf.equals("")){
            yf="0.0";
        }
        if (gbf.equals("")){
            gbf="0.0";
        }
        if (shf.equals("")){
            shf="0.0";
        }
        if (zzf.equals("")){
            zzf="0.0";
        }
        if (bxf.equals("")){
            bxf="0.0";
        }
        // Example: yf "10", gbf "", shf "2.5", zzf "0", bxf "1" give all 13.5 and all1 10.0, shown
        // as ￥13.5 for type "1" or ￥10.0 for type "2".
        yf1 = Float.parseFloat(yf);
        gbf1 = Float.parseFloat(gbf);
        shf1 = Float.parseFloat(shf);
        zzf1 = Float.parseFloat(zzf);
        bxf1 = Float.parseFloat(bxf);
        all=yf1+gbf1+shf1+zzf1+bxf1;
        all1=yf1+gbf1;
        if (type.equals("1")){
            money_tv.setText("￥"+all);
        }else if (type.equals("2")){
            money_tv.setText("￥"+all1);
        }
        // Read before initDataConfig, which copies them into the request header as type and
        // province.
        title = getIntent().getStringExtra("title");
        province = getIntent().getStringExtra("province");
        initDataConfig();
    }

    private void initDataConfig() {

        PayBarCodeReq req = new PayBarCodeReq();
        ReqHeader header = new ReqHeader();

        // configPre, webService and the dialog helpers are inherited from BizActivity.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType(title);
        header.setProvince(province);

        req.setReqHeader(header);
        // The reply comes back through this Subscriber: onStart shows the loading dialog before
        // any result, and onNext dismisses it before checking the flag.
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
                // Only flag "2" updates the views. Any other flag shows an error dialog.
                if ("2".equals(resp.respHeader.flag)) {
                    if (type.equals("1")) {
                        // A bar code that contains a line break counts as no pay code, so the tip
                        // text takes the place of the image.
                        if (resp.getRespHeader().getBarCode().contains("\n")) {
                            tip_tv.setText("未设置付款码");
                            tip_tv.setVisibility(View.VISIBLE);
                            qrcodeiv.setVisibility(View.GONE);
                        } else {
                            tip_tv.setVisibility(View.GONE);
                            qrcodeiv.setVisibility(View.VISIBLE);
                            // The bar code text is rendered as a 240 by 240 bitmap and kept in the
                            // bitmap field while the screen shows it.
                            bitmap = ZxingUtils.generateBitmap(resp.getRespHeader().getBarCode(), 240, 240);
                            qrcodeiv.setImageBitmap(bitmap);
                        }
                    }else if (type.equals("2")) {
                        // Type "2" reads the remarks field instead of the bar code and applies the
                        // same line-break rule.
                        if (resp.getRespHeader().getRemarks().contains("\n")) {
                            tip_tv.setText("未设置付款码");
                            tip_tv.setVisibility(View.VISIBLE);
                            qrcodeiv.setVisibility(View.GONE);
                        } else {
                            tip_tv.setVisibility(View.GONE);
                            qrcodeiv.setVisibility(View.VISIBLE);
                            bitmap = ZxingUtils.generateBitmap(resp.getRespHeader().getRemarks(), 240, 240);
                            qrcodeiv.setImageBitmap(bitmap);
                        }
                        // bxf holds the normalized string, so an empty extra appears here as
                        // "0.0".
                        ToastTools.showToast("保险费收款金额:"+bxf);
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
