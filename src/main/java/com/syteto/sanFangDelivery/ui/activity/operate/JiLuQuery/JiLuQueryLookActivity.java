/*
 * Shows the detail of one record. The record bean passed in the starting intent supplies an order
 * number, which is sent through the inherited webService with code 58. On a reply flagged "2",
 * setData fills the text views and draws a one-dimensional barcode and a square code image. The
 * call order is initView, then loadData, then fetchData, then the asynchronous onNext, then
 * setData. The view fields must already be bound when the reply arrives.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPrReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderPrResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.RecordInfoBean;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;
import com.google.zxing.WriterException;

import rx.Subscriber;

public class JiLuQueryLookActivity extends BizActivity {
    TextView gsmc_tv;
    TextView orderno_tv;
    TextView rqwd;
    TextView daozhan_tv;
    TextView dzcity_tv;
    TextView fd3h_tv;
    TextView fd4h_tv;
    TextView fd5h_tv;
    TextView fd6h_tv;
    TextView fd7h_tv;
    TextView fd8h_tv;
    TextView j6h_tv;
    TextView j2h_tv;
    TextView j4h_tv;
    TextView j3h_tv;
    ImageView order_qrcode_iv;
    ImageView qrcode_iv;
    /**
     * Holds the detail from the last reply flagged "2". It stays null if the request fails.
     */
    private OrderUpDetailResp detailResp;
    private RecordInfoBean infoBean;
    /**
     * Kept in fields so the two images shown in the ImageViews stay referenced by the activity.
     */
    private Bitmap bitmap, qrCodeBitmap;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_query_look;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("电子运单");
        loadData();
    }

    private void loadData() {
        // Requires the intent to carry extras with a RecordInfoBean under "bean". Without extras,
        // getExtras returns null and this line throws.
        infoBean = (RecordInfoBean) getIntent().getExtras().getSerializable("bean");
        fetchData();
    }

    private void fetchData() {
        OrderPrReq req = new OrderPrReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        // Credentials come from configPre, while the version and user id fall back to an empty
        // string when they are null.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(infoBean.getOrderNo());
        header.setUnderType("扫描上传");
        req.setReqHeader(header);

        // The subscriber receives the parsed OrderPrResp. Only onNext and onError do any work.
        webService.Execute(58, req.getStringXml(), new Subscriber<OrderPrResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the exception is logged and a dialog is shown. detailResp stays as it
                // was.
                e.printStackTrace();

                showErrorDialog("数据获取失败", "");

            }

            @Override
            public void onNext(OrderPrResp resp) {

                // Any flag other than "2" is ignored with no dialog, leaving the views empty.
                if (resp.respHeader.flag.equals("2")) {

                    detailResp = resp.getOrderUpDetailResp();

                    // Exceptions from setData are caught and logged, including WriterException
                    // from barcode encoding. Views filled before the failure keep their text.
                    try {
                        setData(detailResp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setData(OrderUpDetailResp detailResp) throws WriterException {
        gsmc_tv.setText(detailResp.getGsmc());
        orderno_tv.setText(detailResp.getYdh());
        rqwd.setText(detailResp.getRqwd());
        // A fixed label rather than a response value.
        daozhan_tv.setText("到站");
        dzcity_tv.setText(detailResp.getDzcity());
        fd3h_tv.setText(detailResp.getFd3h());
        fd4h_tv.setText(detailResp.getFd4h());
        fd5h_tv.setText(detailResp.getFd5h());
        fd6h_tv.setText(detailResp.getFd6h());
        fd7h_tv.setText(detailResp.getFd7h());
        fd8h_tv.setText(detailResp.getFd8h());

        j6h_tv.setText(detailResp.getJ6h());
        j2h_tv.setText(detailResp.getJ2h());
        j3h_tv.setText(detailResp.getJ3h());
        j4h_tv.setText(detailResp.getJ4h());
        // Encodes the same getYdh value shown in orderno_tv as a 400 by 80 one-dimensional
        // barcode.
        bitmap = ZxingUtils.CreateOneDCode(detailResp.getYdh(), 400, 80);
        order_qrcode_iv.setImageBitmap(bitmap);
        // The getJ1h value appears only in this 150 by 150 image and in no text view.
        qrCodeBitmap = ZxingUtils.generateBitmap(detailResp.getJ1h(), 150, 150);
        qrcode_iv.setImageBitmap(qrCodeBitmap);
    }

}
