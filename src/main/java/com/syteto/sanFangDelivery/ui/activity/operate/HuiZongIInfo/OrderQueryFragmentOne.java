/*
 * Fetches one order's printable fields every time the fragment resumes and shows them. The request
 * is keyed by the order number of the public listBean, which the owner must set before the
 * fragment resumes. A response whose header flag is "2" fills fourteen text views. ZxingUtils then
 * renders two bitmaps: one from the value shown in orderno_tv, and one from getJ1h, which is shown
 * in qrcode_iv. Failures while building the request or filling the views are printed and
 * swallowed, so the screen keeps whatever it showed before.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPrDReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderPrDResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;
import com.google.zxing.WriterException;

import rx.Subscriber;

public class OrderQueryFragmentOne extends BaseFragment {

    TextView gsmc_tv;
    TextView orderno_tv;
    TextView rqwd;
    TextView ysfs_tv;
    TextView dzcity_tv;
    TextView fd3h_tv;
    TextView fd4h_tv;
    TextView fd5h_tv;
    TextView fd6h_tv;
    TextView fd7h_tv;
    TextView fd8h_tv;
    TextView j2h_tv;
    TextView j4h_tv;
    TextView j3h_tv;
    ImageView qrcode_iv;

    public SummaryListBean listBean;
    /**
     * Holds the last successful response. It is replaced on every resume that gets a flag "2"
     * reply.
     */
    private OrderUpDetailResp detailResp;
    private View view;
    private Bitmap qrCodeBitmap;
    private Bitmap bitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and reused, so later onCreateView calls return the same
        // bound view tree.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.order_query_fragment_one, null);
            ButterKnife.bind(this, view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Exceptions thrown while building or sending the request, such as a NullPointerException
        // when listBean was never set, are printed here and do not crash the fragment.
        try {
            fetchData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchData() {
        OrderPrDReq req = new OrderPrDReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        header.setOrderNo(listBean.getOrderNo());
        // UnderType is fixed to a constant string for every request from this screen.
        header.setUnderType("扫描上传");
        req.setReqHeader(header);
        // Request code 206 with the XML body. The subscriber below handles the single response.
        webService.Execute(206, req.getStringXml(), new Subscriber<OrderPrDResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据获取失败", "");
            }

            @Override
            public void onNext(OrderPrDResp resp) {
            // Only a flag of "2" updates the views. Any other flag is ignored with no message.
            if (resp.respHeader.flag.equals("2")) {
                detailResp = resp.getOrderUpDetailResp();
                try {
                    // setData declares WriterException because it renders codes. If it fails
                    // partway, the text views set before the failure keep their new values.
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
        ysfs_tv.setText(detailResp.getYsfs());
        rqwd.setText(detailResp.getRqwd());
        dzcity_tv.setText(detailResp.getDzcity());
        fd3h_tv.setText(detailResp.getFd3h());
        fd4h_tv.setText(detailResp.getFd4h());
        fd5h_tv.setText(detailResp.getFd5h());
        fd6h_tv.setText(detailResp.getFd6h());
        fd7h_tv.setText(detailResp.getFd7h());
        fd8h_tv.setText(detailResp.getFd8h());
        j2h_tv.setText(detailResp.getJ2h());
        j3h_tv.setText(detailResp.getJ3h());
        j4h_tv.setText(detailResp.getJ4h());
        // Passes 400 and 80 as the size arguments; the resulting bitmap is kept in a field.
        bitmap = ZxingUtils.CreateOneDCode(detailResp.getYdh(), 400, 80);

        // Passes 150 and 150 as the size arguments. This bitmap is the one placed in qrcode_iv.
        qrCodeBitmap = ZxingUtils.generateBitmap(detailResp.getJ1h(), 150, 150);
        qrcode_iv.setImageBitmap(qrCodeBitmap);
    }
}
