/*
 * Shows the details of one waybill. initView takes an order number from the launching intent, and
 * detailAction sends request 111; a reply with flag "2" becomes detailBean plus a list of track
 * nodes, and then loadDetailView fills the screen. That step starts a second request, 58, whose
 * reply setData writes into the header fields and turns into a barcode and a QR code image, while
 * the track table, sender and receiver block, payment block and photo grids are filled straight
 * from detailBean. Because these steps all share detailBean, nodeBeans and the two photo lists,
 * detailBean must be set before any render method runs.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPrReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TrackInfoByOrderReq;
import com.syteto.sanFangDelivery.network.response.OrderPrResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp2;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp3;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/*
 * 第四套运单信息详情
 */
public class HuiZongInfoFourActivity extends BizActivity {

    @BindView(R.id.gsmc_tv)        TextView     gsmc_tv;
    @BindView(R.id.orderno_tv1)    TextView     orderno_tv1;
    @BindView(R.id.rqwd_tv)        TextView     rqwd;
    @BindView(R.id.daozhan_tv)     TextView     daozhan_tv;
    @BindView(R.id.dzcity_tv)      TextView     dzcity_tv;
    @BindView(R.id.fd3h_tv)        TextView     fd3h_tv;
    @BindView(R.id.fd4h_tv)        TextView     fd4h_tv;
    @BindView(R.id.fd5h_tv)        TextView     fd5h_tv;
    @BindView(R.id.fd6h_tv)        TextView     fd6h_tv;
    @BindView(R.id.fd7h_tv)        TextView     fd7h_tv;
    @BindView(R.id.fd8h_tv)        TextView     fd8h_tv;
    @BindView(R.id.j6h_tv)         TextView     j6h_tv;
    @BindView(R.id.j2h_tv)         TextView     j2h_tv;
    @BindView(R.id.j4h_tv)         TextView     j4h_tv;
    @BindView(R.id.j3h_tv)         TextView     j3h_tv;
    @BindView(R.id.order_qrcode_iv) ImageView    order_qrcode_iv;
    @BindView(R.id.qrcode_iv)      ImageView     qrcode_iv;
    @BindView(R.id.track_tl)       TableLayout   trackTL;
    /**
     * Track nodes in server order, appended by detailAction and read by loadDetailView to build
     * one table row each; entries are only ever added.
     */
    public List<TrackInfoNodeBean> nodeBeans     = new ArrayList<>();
    @BindView(R.id.fachudi_tv)     TextView      fachudi_tv;
    @BindView(R.id.mudidi_tv)      TextView      mudidi_tv;
    @BindView(R.id.time_tv1)       TextView      time_tv1;
    @BindView(R.id.fahuofang_tv)   TextView      fahuofang_tv;
    @BindView(R.id.fa_name_tv)     TextView      fa_name_tv;
    @BindView(R.id.fa_phone_tv)    TextView      fa_phone_tv;
    @BindView(R.id.fa_place_tv)    TextView      fa_place_tv;
    @BindView(R.id.shouhuofang_tv) TextView      shouhuofang_tv;
    @BindView(R.id.shou_name_tv)   TextView      shou_name_tv;
    @BindView(R.id.shou_phone_tv)  TextView      shou_phone_tv;
    @BindView(R.id.shou_place_tv)  TextView      shou_place_tv;
    @BindView(R.id.gridview1)      MyGridView    gridview1;
    @BindView(R.id.gridview2)      MyGridView    gridview2;
    @BindView(R.id.orderno_tv2)    TextView      orderno_tv2;
    @BindView(R.id.time_tv2)       TextView      time_tv2;
    @BindView(R.id.nosign_tv)      TextView      nosign_tv;
    @BindView(R.id.df_tv)          TextView      df_tv;
    @BindView(R.id.df_tv1)         TextView      df_tv1;
    @BindView(R.id.ds_tv)          TextView      ds_tv;
    @BindView(R.id.ds_tv1)         TextView      ds_tv1;
    @BindView(R.id.pay_tv)         TextView      pay_tv;
    @BindView(R.id.note_tv)        TextView      note_tv;
    @BindView(R.id.zzf_tv)         TextView      zzf_tv;
    @BindView(R.id.gzje_tv)        TextView      gzje_tv;

    /**
     * Built from the first reply and read by every render step and both phone buttons; it stays
     * null until a reply with flag "2" and detail data arrives.
     */
    public TrackInfoDetailBean detailBean;

    /**
     * Image URLs behind gridview1 and gridview2; the click handlers index into the same lists the
     * adapters were given, so grid positions match list positions.
     */
    private List<String>   photoList1 = new ArrayList<>();
    private List<String>   photoList2 = new ArrayList<>();
    private GvAdapter      gvAdapter1;
    private GvAdapter      gvAdapter2;
    /**
     * Reply of request 58, kept in a field after setData has used it.
     */
    private OrderUpDetailResp detailResp;
    /**
     * Barcode and QR code images made in setData and kept referenced by these fields.
     */
    private Bitmap         qrCodeBitmap,bitmap;
    @BindView(R.id.gzje_ll)     LinearLayout gzje_ll;

    @Override
    public int getResourcesLayout() {return R.layout.activity_hui_zong_info_four;}

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单查询");

        // getExtras returns null when the intent has no extras, hence the guard; getStringExtra
        // below returns null in that case instead.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            SummaryListBean listBean = (SummaryListBean)bundle.getSerializable("bean");
            if(listBean!=null) detailAction(listBean.getOrderNo());
        }
        String  orderNo =  getIntent().getStringExtra("orderNo");
        if (orderNo!=null)  detailAction(orderNo);
    }

    /**
     * Builds a ReqHeader from the stored login, today's send time, the app version and the saved
     * user id, and sends it as XML through webService with code 111. The version and user id fall
     * back to "" when missing, so neither is sent as null. The loading dialog opened here is
     * closed in onNext, while onError shows the error dialog and never calls dismissDialog.
     */
    private void detailAction(String orderNo) {
        TrackInfoByOrderReq request = new TrackInfoByOrderReq();
        ReqHeader header          = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion( AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        header.setOrderNo(orderNo);
        request.setReqHeader(header);

        showLoadingDialog("数据获取中...","");
        Log.d("TrackInfoByOrderReq","orderNo=" + orderNo);
        webService.Execute(111,request.getStringXml(),new Subscriber<TrackInfoByOrderResp>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }
            @Override
            public void onNext(TrackInfoByOrderResp resp) {
                // The dialog is closed before the flag check, so a reply with any other flag
                // closes it and leaves the screen unfilled.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")){
                    TrackInfoByOrderResp2 orderResp2 = null;
                    if (resp.getInfoDetailResp()!=null)   orderResp2 = resp.getInfoDetailResp();
                    // Without detail data nothing is built or shown, and detailBean keeps whatever
                    // value it had before.
                    if (orderResp2 == null) return;
                    List<TrackInfoByOrderResp3> orderResp3s = new ArrayList<>();
                    // When the track list is absent the empty list stays, so the loop below adds
                    // no nodes and the track table ends up empty.
                    if (resp.getTrackRespList()!=null)  orderResp3s = resp.getTrackRespList().getTimeTypeInfoDetailResps();
                    // Integer.parseInt needs the ID to be a decimal integer; null or text such as
                    // "12a" throws here, and the reply is not rendered.
                    detailBean = new TrackInfoDetailBean(Integer.parseInt(orderResp2.getID()),orderResp2.getOrderNo(),
                            orderResp2.getCusNo(),orderResp2.getSCusName(),orderResp2.getSPersonName(),
                            orderResp2.getSCusTel(),orderResp2.getsCusAdd(), orderResp2.getCusStation(),
                            orderResp2.getCusDest(),orderResp2.getCusArea(),orderResp2.getRPersonName(),
                            orderResp2.getRCusTel(),orderResp2.getRCusAdd(), orderResp2.getDshk(),
                            orderResp2.getZl(),orderResp2.getJs(),orderResp2.getCargoName(),
                            orderResp2.getYsfs(),orderResp2.getSfsh(),orderResp2.getBz(),
                            orderResp2.getHdfs(),orderResp2.getTj(),orderResp2.getRemark1(),
                            orderResp2.getRemark4(), orderResp2.getFkfs(),orderResp2.getTtz(),
                            orderResp2.getOrderDate(),orderResp2.getRecipPerson(),orderResp2.getSignDate(),
                            orderResp2.getSignPerson(),orderResp2.getPicUrl(),orderResp2.getHTH(),orderResp2.getPSDH(),
                            orderResp2.getWDMC(), orderResp2.getDDSJ(),orderResp2.getSignPerson1(),
                            orderResp2.getSignOP(),orderResp2.SignOPTel);
                    // These values are not part of the constructor and are set one by one; the
                    // image URL strings and payment fields read later by loadDelvieryData and
                    // loadSignData come from here.
                    detailBean.setFyImgUrl(orderResp2.getFyImgUrl());
                    detailBean.setQsImgUrl(orderResp2.getQsImgUrl());
                    detailBean.setComName(orderResp2.getComName());
                    detailBean.setPickMon(orderResp2.getPickMon());
                    detailBean.setReceiptsPickMon(orderResp2.getReceiptsPickMon());
                    detailBean.setCollectionMon(orderResp2.getCollectionMon());
                    detailBean.setReceiptsCollectionMon(orderResp2.getReceiptsCollectionMon());
                    detailBean.setPickNote(orderResp2.getPickNote());
                    detailBean.setPayment(orderResp2.getPayment());
                    detailBean.setStartLa(orderResp2.getStartLa());
                    detailBean.setStartLo(orderResp2.getStartLo());
                    detailBean.setEndLa(orderResp2.getEndLa());
                    detailBean.setEndLo(orderResp2.getEndLo());
                    detailBean.setReceivTransferMon(orderResp2.getReceivTransferMon());
                    detailBean.setPickBillMon(orderResp2.getPickBillMon());


                    for (TrackInfoByOrderResp3 detailResp : orderResp3s){
                        // A coordinate that is null, empty or contains a space stays 0. For
                        // example, "30.5" gives 30.5f and " " gives 0. Any other non-numeric text
                        // makes parseFloat throw.
                        float la = 0f;
                        float lo = 0f;
                        if (detailResp.getLatitude()!=null && !detailResp.getLatitude().isEmpty() && !detailResp.getLatitude().contains(" "))
                             la = Float.parseFloat(detailResp.getLatitude());
                        if (detailResp.getLongitude()!=null && !detailResp.getLongitude().isEmpty() && !detailResp.getLongitude().contains(" "))
                            lo = Float.parseFloat(detailResp.getLongitude());

                        TrackInfoNodeBean nodeBean = new TrackInfoNodeBean(
                                detailResp.getOpTime(),detailResp.getStatus(),detailResp.getContent(),
                                lo,la);
                        nodeBeans.add(nodeBean);
                    }
                    // Rendering starts only once detailBean and nodeBeans are both complete,
                    // because every section reads them.
                    loadDetailView();
                }
            }
        });

    }
    /**
     * fetchData only sends the second request, so its fields fill in later; the remaining steps
     * run at once from detailBean and nodeBeans.
     */
    private void loadDetailView() {

        //运单信息
        fetchData();

        //运单轨迹信息
        trackTL.removeAllViews();
        // The earlier rows were removed just above, so the table shows one row per node in list
        // order.
        for (TrackInfoNodeBean resp3 : nodeBeans){
            addTrackRow(resp3);
        }

        //出发城市与目的地。。。。。
        loadDelvieryData();

        //付款信息
        loadSignData();
    }

    /**
     * Sends the current order number with a ScanUploadReqHeader under code 58 and reads
     * detailBean, so detailBean must be set first. Only a flag of "2" reaches setData, and no
     * loading dialog is tied to this call.
     */
    private void fetchData() {
        OrderPrReq req = new OrderPrReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)  == null ? "" : AppUtils.getVersionName(this));
        header.setUserID( SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id"):"");
        header.setOrderNo(detailBean.getOrderNo());
        header.setUnderType("扫描上传");
        req.setReqHeader(header);
        Log.d("OrderPrReq","request built");
        webService.Execute(58, req.getStringXml(), new Subscriber<OrderPrResp>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据获取失败","");
            }
            @Override
            public void onNext(OrderPrResp resp) {
                if (resp.respHeader.flag.equals("2")){
                    // Any exception from setData, including a WriterException from image encoding,
                    // is printed and swallowed; views set before the failure keep their new text,
                    // and the rest stay unchanged.
                    detailResp =  resp.getOrderUpDetailResp();
                    try {
                        setData(detailResp);
                    } catch (Exception e) {e.printStackTrace();}
                }
            }
        });

    }

    /**
     * Copies the reply's text fields into the header views, then encodes getYdh as a barcode with
     * arguments 400 and 80 and getJ1h as a QR code with 150 and 150. The barcode is built first,
     * so if its encoding throws, neither image is shown.
     */
    private void setData(OrderUpDetailResp detailResp) throws WriterException {

        gsmc_tv.setText(detailResp.getGsmc());   //公司名称
        orderno_tv1.setText(detailResp.getYdh());  //运单号
        rqwd.setText(detailResp.getRqwd());
        // daozhan_tv always gets this fixed label, not a value from the reply.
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
        ////生成条形码
        bitmap = ZxingUtils.CreateOneDCode(detailResp.getYdh(), 400,80);
        order_qrcode_iv.setImageBitmap(bitmap);
        ///生成二维码
        qrCodeBitmap = ZxingUtils.generateBitmap(detailResp.getJ1h(), 150, 150);
        qrcode_iv.setImageBitmap(qrCodeBitmap);
    }

    /**
     * Each call inflates a new item layout with no parent and wraps it in a new TableRow;
     * findViewById on the row searches into that child, filling one_tv with the operation time and
     * two_tv with the content.
     */
    private void addTrackRow(TrackInfoNodeBean trackResp){
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this,R.layout.order_track_info_item,null);
        row.addView(rowsView);

        ((TextView)row.findViewById(R.id.one_tv)).setText(trackResp.getOpTime());
        ((TextView)row.findViewById(R.id.two_tv)).setText(trackResp.getContent());
        trackTL.addView(row);
    }

    /**
     * Fills the route, sender and receiver texts and the first photo grid from detailBean. A null
     * sign date shows the in-transit message; any other value is shown after the sign-time prefix.
     */
    private void loadDelvieryData() {
        fachudi_tv.setText(detailBean.getWDMC());   //发出地    /网店名称
        mudidi_tv.setText(detailBean.getCusStation());    //目的地   /目的网部省市
        if (detailBean.getSignDate()==null){
            time_tv1.setText("还未签收，正在运输中...");
        }else{
            time_tv1.setText("签收时间：" + detailBean.getSignDate());
        }

        fahuofang_tv.setText(detailBean.getSCusName()); //发货方
        fa_name_tv.setText(detailBean.getSPersonName());   //发货方联系人
        fa_phone_tv.setText(detailBean.getSCusTel());    //发货方电话

        fa_place_tv.setText(detailBean.getsCusAdd());    //发货方地址

        // shouhuofang_tv is given the constant "0" rather than a field of detailBean.
        shouhuofang_tv.setText("0");   //收货方
        shou_name_tv.setText(detailBean.getRPersonName());    //收货方联系人
        shou_phone_tv.setText(detailBean.getRCusTel());   //收货方电话
        shou_place_tv.setText(detailBean.getRCusAdd());  //收货方地址

        // A null URL string, or one containing a space, skips the grid and shows a toast. With a
        // comma the string is split and only pieces containing "http" are kept, so "a,httpX,httpY"
        // leaves two entries; without a comma the whole string is added unchecked, so an empty
        // string also becomes one entry.
        if (detailBean.getFyImgUrl()!=null && !detailBean.getFyImgUrl().contains(" ")){
            if (detailBean.getFyImgUrl().contains(",")){
                String[] strings = detailBean.getFyImgUrl().split(",");
                for (String str:strings){
                    if (str.contains("http")) photoList1.add(str);
                }
            }else{
                photoList1.add(detailBean.getFyImgUrl());
            }
            // A new adapter is built on each call over the same photoList1 that the click handler
            // reads.
            gvAdapter1 = new GvAdapter(this,photoList1);
            gridview1.setAdapter(gvAdapter1);
            gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    photoNetWorkPreviewFitXY(HuiZongInfoFourActivity.this,photoList1.get(position));
                }
            });
        }else {
            ToastTools.showToast("图片地址错误");
        }
    }
    /**
     * Both phone handlers check detailBean first because the buttons work before any reply has
     * arrived; with no bean or no number, a tap does nothing.
     */
    @OnClick(R.id.fa_phone_btn) void faPhone(){
        if (detailBean!=null && detailBean.getSCusTel()!=null){
            playPhoneAction(detailBean.getSCusTel());
        }
    }
    @OnClick(R.id.shou_phone_btn) void shouPhone(){
        if (detailBean!=null && detailBean.getRCusTel()!=null){
            playPhoneAction(detailBean.getRCusTel());
        }
    }

    /**
     * Fills the payment and signing block from detailBean. The extra amount row is shown only when
     * the payment text equals "挂账", and a null payment counts as no match; otherwise the row is
     * hidden and its text is blanked so no earlier amount stays visible.
     */
    private void loadSignData() {
        orderno_tv2.setText("运单号:" + detailBean.getOrderNo());
        time_tv2.setText(detailBean.getSignDate());
        df_tv.setText(detailBean.getPickMon());
        df_tv1.setText(detailBean.getReceiptsPickMon());
        ds_tv.setText(detailBean.getCollectionMon());
        ds_tv1.setText(detailBean.getReceiptsCollectionMon());
        pay_tv.setText(detailBean.getPayment());
        note_tv.setText(detailBean.getPickNote());
        zzf_tv.setText(detailBean.getReceivTransferMon());
        if (detailBean.getPayment()!=null && detailBean.getPayment().equals("挂账")){
            gzje_ll.setVisibility(View.VISIBLE);
            gzje_tv.setText(detailBean.getPickBillMon());
        }else {
            gzje_ll.setVisibility(View.GONE);
            gzje_tv.setText("");
        }

        //无签收
        //	获取签收信息后,如果签收图片地址为null就显示无签收图片
        // ,                  如果签收时间为null就显示无签收
        if (detailBean.getQsImgUrl()!=null && !detailBean.getQsImgUrl().contains(" ")){
            // Signing photos follow the same rules as the first grid: split on commas and keep the
            // pieces containing "http", or take the whole string when there is no comma.
            if (detailBean.getQsImgUrl().contains(",")){
                String[] strings = detailBean.getQsImgUrl().split(",");
                for (String str : strings){
                    if (str.contains("http")) photoList2.add(str);
                }
            }else{
                photoList2.add(detailBean.getQsImgUrl());
            }
            gvAdapter2 = new GvAdapter(this,photoList2);
            gridview2.setAdapter(gvAdapter2);
            gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    photoNetWorkPreviewFitXY(HuiZongInfoFourActivity.this,photoList2.get(position));
                }
            });
            // nosign_tv is not touched on this path, so it keeps the visibility the layout gave
            // it.
            gridview2.setVisibility(View.VISIBLE);
        }else{
            // With no usable signing image URL the grid is hidden, and nosign_tv separates an
            // order never signed (null sign date) from one signed without a picture.
            gridview2.setVisibility(View.GONE);

            if (detailBean.getSignDate()==null)
                nosign_tv.setText("无签收");
            else
                nosign_tv.setText("无签收图片");

            nosign_tv.setVisibility(View.VISIBLE);
        }
    }

}
