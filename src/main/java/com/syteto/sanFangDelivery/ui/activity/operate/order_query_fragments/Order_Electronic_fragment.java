/*
 * Shows one waybill as an electronic order slip: sender and receiver details, cargo, transport,
 * payment, dates and a barcode of the order number. The caller must assign detailBean before the
 * fragment resumes. onCreateView inflates the layout once and binds the views, and each onResume
 * copies the bean's values into them through loadData. Any exception there, such as a null
 * detailBean or a barcode failure, is caught and printed, leaving the views after the failing step
 * unfilled.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.order_query_fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.utils.ZxingUtils;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

public class Order_Electronic_fragment extends BaseFragment {
    @BindView(R.id.mudidi_tv)
    TextView mudidi_tv;
    @BindView(R.id.fahuofang_tv)
    TextView fahuofang_tv;
    @BindView(R.id.fa_name_tv)
    TextView fa_name_tv;
    @BindView(R.id.fa_phone_tv)
    TextView fa_phone_tv;
    @BindView(R.id.fa_place_tv)
    TextView fa_place_tv;
    @BindView(R.id.shouhuofang_tv)
    TextView shouhuofang_tv;
    @BindView(R.id.shou_name_tv)
    TextView shou_name_tv;
    @BindView(R.id.shou_phone_tv)
    TextView shou_phone_tv;
    @BindView(R.id.shou_place_tv)
    TextView shou_place_tv;
    @BindView(R.id.huoming_tv)
    TextView huoming_tv;
    @BindView(R.id.shuliang_tv)
    TextView shuliang_tv;
    @BindView(R.id.yunshu_tv)
    TextView yunshu_tv;
    @BindView(R.id.shouhuo_tv)
    TextView shouhuo_tv;//是否送货
    @BindView(R.id.fukuan_tv)
    TextView fukuan_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.jianshu_tv)
    TextView jianshu_tv;
    @BindView(R.id.notice_tv)
    TextView notice_tv;
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.shoujianyuan_tv)
    TextView shoujianyuan_tv;//提货人
    @BindView(R.id.orderno_tv)
    TextView orderno_tv;
    @BindView(R.id.order_qrcode_iv)
    ImageView order_qrcode_iv;//显示条形码
    public List<TrackInfoNodeBean> nodeBeans;
    /**
     * Must be assigned by the caller before onResume, since loadData reads it without a null
     * check.
     */
    public TrackInfoDetailBean detailBean;
    /**
     * Cached root view, reused by later onCreateView calls so the same inflated layout is returned
     * each time.
     */
    private View view ;
    private Bitmap bitmap;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. Passing null as the parent means the container does not
        // supply layout params for the layout's root.
        if (view==null){
            super.onCreateView(inflater,container,savedInstanceState);
            view=inflater.inflate(R.layout.order_electric_fragment,null);
            ButterKnife.bind(this,view);
        }
        // Runs on every call, so the fields are rebound to the cached view's children even right
        // after the first bind above.
        ButterKnife.bind(this,view);
        return view;
    }
    /**
     * Starts with an empty list so readers of nodeBeans never see null on a new instance.
     */
    public Order_Electronic_fragment(){
        nodeBeans=new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Catching Exception covers both the declared WriterException and runtime errors such as a
        // null detailBean; the failure is only printed.
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the views top to bottom, and a throw stops at that point. For example, a barcode
     * failure leaves the image and the order number text unchanged, while all the earlier texts
     * are already set.
     */
    private void loadData() throws WriterException {
        mudidi_tv.setText(detailBean.getCusDest());//目的地
        // This view gets the fixed text "0" rather than a value from the bean.
        fahuofang_tv.setText("0");
        //发货方
        fa_name_tv.setText(detailBean.getRPersonName());//发货人姓名（联系人）
        fa_phone_tv.setText(detailBean.getRCusTel());//发货方电话
        fa_place_tv.setText(detailBean.getRCusAdd());//发货方地址
      // 收货方
        shouhuofang_tv.setText(detailBean.getSCusName());//收货方
        shou_name_tv.setText(detailBean.getSPersonName());//收货人
        shou_phone_tv.setText(detailBean.getSCusTel());//收货人电话
        shou_place_tv.setText(detailBean.getsCusAdd());//收货人地址
        huoming_tv.setText(detailBean.getCargoName()); //货物名称
        // Quantity is cleared rather than read from the bean.
        shuliang_tv.setText(""); //数量
        yunshu_tv.setText(detailBean.getYsfs());//运输方式
        shouhuo_tv.setText(detailBean.getSfsh());//是否送货
        fukuan_tv.setText(detailBean.getFkfs());//付款方式
        weight_tv.setText(detailBean.getZl());//重量
        jianshu_tv.setText(detailBean.getJs());//件数
        notice_tv.setText(detailBean.getTtz());//提示
        note_tv.setText(detailBean.getBz());//备注
        time_tv.setText(detailBean.getOrderDate());//运单日期
        shoujianyuan_tv.setText(detailBean.getRecipPerson());//提货人
        // The bitmap built from the order number is kept in a field and then shown. A
        // WriterException from ZxingUtils propagates up to onResume.
        bitmap=ZxingUtils.CreateOneDCode(detailBean.getOrderNo(),400,80);//运单号生成条形码


        order_qrcode_iv.setImageBitmap(bitmap);
        // Set after the image, so it only updates when barcode creation succeeds.
        orderno_tv.setText(detailBean.getOrderNo());//运单号
    }
}
