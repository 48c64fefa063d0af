/*
 * Shows the full detail of one order. On every resume, fetchData builds a request header from the
 * stored credentials and the order id in listBean and passes the request XML to
 * webService.Execute. When the response flag is "2", it hands the response to loadData. loadData
 * fills the summary text fields, a barcode image and two photo grids from the main section. For
 * each optional section (sign, record, delivery, jiaozhang, account, zhichu, track, jieSuan), it
 * either rebuilds that section's table through a matching add...Row helper or hides it. Four click
 * handlers copy the tracking number or pass a phone number read back from the filled text views to
 * playPhoneAction, so they depend on an earlier load.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersMinXiNReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiNResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp1;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp10;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp2;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp3;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp4;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp5;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp6;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp7;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp9;
import com.syteto.sanFangDelivery.ui.activity.base.RichView;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.ZxingUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Between loads, state lives in the bound views, the two photo lists, the adapters and bitmap.
 * loadData clears the lists and replaces or overwrites the rest on each successful load.
 */
public class OrderQueryFragmentDetail extends BaseFragment {
    /**
     * Public and never assigned in this class. fetchData reads only its order id, and sends an
     * empty id when listBean or its id is null.
     */
    public SummaryListBean listBean;
    /**
     * Root view kept across onCreateView calls, so returning to the fragment reuses the same
     * hierarchy and the text already shown in it.
     */
    private View view;
    @BindView(R.id.shCode_tv)
    TextView shCode_tv;
    @BindView(R.id.startCity_tv)
    TextView startCity_tv;
    @BindView(R.id.branch_tv)
    TextView branch_tv;
    @BindView(R.id.fhdz_tv)
    TextView fhdz_tv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.logistic_tv)
    TextView logistic_tv;
    @BindView(R.id.logisticOrder_tv)
    TextView logisticOrder_tv;
    @BindView(R.id.style_tv)
    TextView style_tv;
    @BindView(R.id.yf_tv)
    TextView yf_tv;
    @BindView(R.id.deliveryNote_tv)
    TextView deliveryNote_tv;
    @BindView(R.id.saleNo_tv)
    TextView saleNo_tv;
    @BindView(R.id.orderNo_IM)
    ImageView orderNo_IM;
    @BindView(R.id.orderno_tv)
    TextView orderno_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.branch_tv1)
    TextView branch_tv1;
    @BindView(R.id.endCity_tv)
    TextView endCity_tv;
    @BindView(R.id.fhdw_tv)
    TextView fhdw_tv;
    @BindView(R.id.fhr_tv)
    TextView fhr_tv;
    @BindView(R.id.fhdh_tv)
    TextView fhdh_tv;
    @BindView(R.id.idcard_tv)
    TextView idcard_tv;
    @BindView(R.id.shdw_tv)
    TextView shdw_tv;
    @BindView(R.id.shr_tv)
    TextView shr_tv;
    @BindView(R.id.shdh_tv)
    TextView shdh_tv;
    @BindView(R.id.jyd_tv)
    TextView jyd_tv;
    @BindView(R.id.mdd_tv)
    TextView mdd_tv;
    @BindView(R.id.arriver_tv)
    TextView arriver_tv;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.cargoName_tv)
    TextView cargoName_tv;
    @BindView(R.id.package_tv)
    TextView package_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;

    @BindView(R.id.tbjz_tv)
    TextView tbjz_tv;
    @BindView(R.id.ds_tv)
    TextView ds_tv;
    @BindView(R.id.zhje_tv1)
    TextView zhje_tv1;
    @BindView(R.id.zhje_tv)
    TextView zhje_tv;
    @BindView(R.id.hd_tv)
    TextView hd_tv;
    @BindView(R.id.kh_tv)
    TextView kh_tv;
    @BindView(R.id.note_tv)
    TextView note_tv;
    @BindView(R.id.sendWay_tv)
    TextView sendWay_tv;
    @BindView(R.id.kqdh_tv)
    TextView kqdh_tv;

//    签收相关
    @BindView(R.id.sign_ll)
    LinearLayout sign_ll;
    @BindView(R.id.signName_tv)
    TextView signName_tv;
    @BindView(R.id.signIdcard_tv)
    TextView signIdcard_tv;
    @BindView(R.id.signNote_tv)
    TextView signNote_tv;
    @BindView(R.id.signTime_tv)
    TextView signTime_tv;
    @BindView(R.id.signOp_tv)
    TextView signOp_tv;
    @BindView(R.id.signSite_tv)
    TextView signSite_tv;
    @BindView(R.id.signDf_tv)
    TextView signDf_tv;
    @BindView(R.id.signDS_tv)
    TextView signDS_tv;
    @BindView(R.id.signPay_tv)
    TextView signPay_tv;
    @BindView(R.id.signZZF_tv)
    TextView signZZF_tv;
    @BindView(R.id.signTime_tv1)
    TextView signTime_tv1;
    @BindView(R.id.signTime_tv2)
    TextView signTime_tv2;

    @BindView(R.id.signGV)
    MyGridView signGV;
    /**
     * Replaced by a new adapter on each load whose main section has usable sign photo URLs.
     */
    private GvAdapter signAdapter;

    @BindView(R.id.sign_tv)
    TextView sign_tv;//签收图片

    @BindView(R.id.deliveryGV)
    MyGridView deliveryGV;
    private GvAdapter deliveryAdapter;
    @BindView(R.id.deliveryGV_tv)
    TextView deliveryGV_tv;//发运图片
    /**
     * Rebuilt in loadData. Item clicks look up a URL in this list by grid position, so it must
     * hold the same entries, in the same order, as the list given to the adapter.
     */
    private List<String> signPhotoList=new ArrayList<>();
    private List<String> deliveryPhotoList=new ArrayList<>();


    @BindView(R.id.record_tl)
    TableLayout record_tl;
    @BindView(R.id.record_tv)
    TextView record_tv;

    @BindView(R.id.recrod_ll)
    LinearLayout recrod_ll;

    @BindView(R.id.delivery_tl)
    TableLayout delivery_tl;
    @BindView(R.id.delivery_tv)
    TextView delivery_tv;

    @BindView(R.id.jiaozhang_tl)
    TableLayout jiaozhang_tl;
    @BindView(R.id.jiaozhang_tv)
    TextView jiaozhang_tv;

    @BindView(R.id.account_tl)
    TableLayout account_tl;
    @BindView(R.id.account_tv)
    TextView account_tv;

    @BindView(R.id.zhichu_tl)
    TableLayout zhichu_tl;
    @BindView(R.id.zhichu_tv)
    TextView zhichu_tv;

    @BindView(R.id.track_tl)
    TableLayout track_tl;
    @BindView(R.id.track_tv)
    TextView track_tv;
    @BindView(R.id.track_ll)
    LinearLayout track_ll;

    @BindView(R.id.jieSuan_tl)
    TableLayout jieSuan_tl;
    @BindView(R.id.jieSuan_tv)
    TextView jieSuan_tv;
    @BindView(R.id.jieSuan_ll)
    LinearLayout jieSuan_ll;

    @BindView(R.id.info1_tv)
    TextView info1_tv;
    /**
     * Most recent barcode drawn for the tracking number, replaced on each load that encodes it
     * without error.
     */
    private Bitmap bitmap;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call. Later calls return the saved view, so content set by
        // loadData survives when the fragment's view is requested again.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.order_query_fragment_detail, null);
            ButterKnife.bind(this, view);
        }
        // Runs on every call, including the first, so the @BindView fields always point into the
        // saved view before it is returned.
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the detail each time the user returns, not only when
        // the fragment is first shown. Each fetch rebuilds every section that the response
        // carries.
        fetchData();
    }

    /**
     * Fills the header with the stored user name and password from configPre, the current send
     * time, the app version and the saved user id. A null version or user id becomes an empty
     * string. Results reach the Subscriber below, and the view changes only through its callbacks.
     */
    private void fetchData() {
        T_OrdersMinXiNReq req = new T_OrdersMinXiNReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // getVersionName is called twice, once for the null test and once for the value. The same
        // pattern follows for user_id.
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") == null ? "" : SpUtils.getString(getActivity(), "user_id"));
        // The null checks keep the literal text "null" out of the header. A missing listBean or id
        // sends "", while an id of 1234 sends "1234".
        if (listBean != null) {
            if (listBean.getOrderID() == null) {
                header.setOrderId1("");
            } else {
                header.setOrderId1(listBean.getOrderID() + "");
            }
        } else {
            header.setOrderId1("");
        }

        req.setReqHeader(header);
        webService.Execute(222, req.getStringXml(), new Subscriber<T_OrdersMinXiNResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any error reported to the Subscriber shows one generic dialog. loadData is not
                // called, so the screen keeps whatever the last successful load put there.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMinXiNResp resp) {
                // "2" is the only flag treated as success. Any other flag shows the server's
                // message as a toast and leaves the views unchanged.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    loadData(resp);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());

                }
            }
        });

    }

    /**
     * Each section has its own null or emptiness guard, so a response can carry any subset of
     * sections. A present list section is cleared and rebuilt, and an absent one has its heading
     * hidden. Clearing matters because onResume calls this again and row numbers come from each
     * row's position. When the main section is missing, its views keep their old text.
     */
    private void loadData(T_OrdersMinXiNResp resp) {
        signPhotoList.clear();//防止重复加载
        deliveryPhotoList.clear();//防止重复加载
        if (resp.getMainDetailResp() != null) {
            T_OrdersMinXiResp1 mainResp = resp.getMainDetailResp();
            orderno_tv.setText(mainResp.getTrackingNum());
            time_tv.setText(mainResp.getEntrustDate());
            status_tv.setText(mainResp.getStatus());
            // info1_tv appears only when the field is non-null; an empty string still makes it
            // visible.
            if(mainResp.getInfo1()!=null){
                info1_tv.setText(mainResp.getInfo1());
                info1_tv.setVisibility(View.VISIBLE);
            }else{
                info1_tv.setVisibility(View.GONE);
            }
            // getBranch fills site_tv, branch_tv1 and branch_tv, and getEndCity fills both
            // endCity_tv and mdd_tv, so one response value can appear in several places.
            site_tv.setText(mainResp.getBranch());
            logistic_tv.setText(mainResp.getSjProvince());
            logisticOrder_tv.setText(mainResp.getTransferorderNo());
            style_tv.setText(mainResp.getPayType());
            yf_tv.setText(mainResp.getTotalMon());
            deliveryNote_tv.setText(mainResp.getFyNote());
            kqdh_tv.setText(mainResp.getSales());
            saleNo_tv.setText(mainResp.getLineNum());
            branch_tv1.setText(mainResp.getBranch());
            endCity_tv.setText(mainResp.getEndCity());
            fhdw_tv.setText(mainResp.getCompanyName());
            fhr_tv.setText(mainResp.getSendPerson());
            fhdh_tv.setText(mainResp.getSPPhone());
            shCode_tv.setText(mainResp.getCustomerCode());
            startCity_tv.setText(mainResp.getStartCity());
            branch_tv.setText(mainResp.getBranch());
            fhdz_tv.setText(mainResp.getSendAdd());
            name_tv.setText(mainResp.getName());
            idcard_tv.setText(mainResp.getIDCard());
            shdw_tv.setText(mainResp.getContactCompany());
            shr_tv.setText(mainResp.getContact());
            shdh_tv.setText(mainResp.getCPhone());
            sendWay_tv.setText(mainResp.getSendWay());
            jyd_tv.setText(mainResp.getConveyorCity());
            mdd_tv.setText(mainResp.getEndCity());
            arriver_tv.setText(mainResp.getCDirAreaName());
            address_tv.setText(mainResp.getAddress());
            cargoName_tv.setText(mainResp.getCargoName());
            package_tv.setText(mainResp.getCargoPackage());
            num_tv.setText(mainResp.getNum());
            // Amounts get a ￥ prefix by string concatenation. For example, an insured value "500"
            // becomes "￥500", and the text is shown as received.
            tbjz_tv.setText("￥" + mainResp.getInsuredVal());
            ds_tv.setText("￥" + mainResp.getCollectingMon());
            // WCollectingMon controls both zhje_tv1 and zhje_tv. When it is null, both are hidden,
            // so the pair disappears instead of showing an empty amount.
            if (mainResp.getWCollectingMon() != null) {
                zhje_tv1.setVisibility(View.VISIBLE);
                zhje_tv.setVisibility(View.VISIBLE);
                zhje_tv.setText("￥" + mainResp.getWCollectingMon());
            } else {
                zhje_tv1.setVisibility(View.GONE);
                zhje_tv.setVisibility(View.GONE);
            }
            hd_tv.setText("￥" + mainResp.getReturnNum());
            kh_tv.setText(mainResp.getIsCargoCon());
            note_tv.setText(mainResp.getNote());


            // 生成条形码
            try {

                // Encodes the tracking number as a 400 by 80 one-dimensional barcode. Any
                // exception is printed, and the image view keeps whatever it showed before.
                bitmap= ZxingUtils.CreateOneDCode(mainResp.getTrackingNum(), 400, 80);
                orderNo_IM.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A URL string that contains a space counts as no sign photos. With commas, only the
            // pieces that contain "http" are kept; for example, three pieces of which two contain
            // it give two entries. Without a comma, the whole string is added without that test.
            if(mainResp.getQsImgUrl() != null && !mainResp.getQsImgUrl().contains(" ")){
                if(mainResp.getQsImgUrl().contains(",")){
                    String  [] strings=mainResp.getQsImgUrl().split(",");
                    for(String str:strings){
                        if(str.contains("http")){
                            signPhotoList.add(str);
                        }
                    }
                }else{
                    signPhotoList.add(mainResp.getQsImgUrl());
                }
                // A new adapter and a new click listener are set on every such load. The listener
                // looks up the URL at the tapped position in signPhotoList and passes it to
                // photoNetWorkPreviewFitXY.
                signAdapter=new GvAdapter(getActivity(),signPhotoList);
                signGV.setAdapter(signAdapter);
                signGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreviewFitXY(getActivity(),signPhotoList.get(position));
                    }
                });
                // Only the sign_tv heading is toggled; the grid's visibility is not changed here.
                sign_tv.setVisibility(View.VISIBLE);
            }else{
                sign_tv.setVisibility(View.GONE);
            }
            // Same rules as the sign photos, applied to FyImgUrl, deliveryPhotoList and the
            // delivery grid.
            if(mainResp.getFyImgUrl() != null && !mainResp.getFyImgUrl().contains(" ")){
               if(mainResp.getFyImgUrl().contains(",")){
                   String [] strings  =mainResp.getFyImgUrl().split(",");
                    for(String str:strings){
                        if(str.contains("http")){
                            deliveryPhotoList.add(str);
                        }
                    }
                }else{
                   deliveryPhotoList.add(mainResp.getFyImgUrl());
                }
                deliveryAdapter=new GvAdapter(getActivity(),deliveryPhotoList);
                deliveryGV.setAdapter(deliveryAdapter);
                deliveryGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreviewFitXY(getActivity(),deliveryPhotoList.get(position));

                    }
                });
                deliveryGV_tv.setVisibility(View.VISIBLE);
            }else{
                deliveryGV_tv.setVisibility(View.GONE);
            }
        }

//       签收明细
        if (resp.getSignDetailResp() != null) {
            T_OrdersMinXiResp2 signResp = resp.getSignDetailResp();

            signName_tv.setText(signResp.getPickPerson());
            signIdcard_tv.setText(signResp.getIDNumber());
            signNote_tv.setText(signResp.getPickNote());
            signTime_tv.setText(signResp.getReceivDate());
            signOp_tv.setText(signResp.getOperator());
            signSite_tv.setText(signResp.getReceivBran());
            signDf_tv.setText("￥" + signResp.getPickMon1());
            signDS_tv.setText("￥" + signResp.getCollectingMon1());
            signPay_tv.setText(signResp.getPayment());
            // signZZF_tv always shows ￥0; no response field feeds it.
            signZZF_tv.setText("￥" + 0 + "");
            signTime_tv1.setText(signResp.getPickMonDate());
            signTime_tv2.setText(signResp.getOperatDate());
            // The whole sign_ll block follows whether sign details came back, so all its fields
            // appear or vanish together.
            sign_ll.setVisibility(View.VISIBLE);
        }else
        {
            sign_ll.setVisibility(View.GONE);
        }

//        修改记录
        if (resp.getEditDetailResps() != null&&resp.getEditDetailResps().size()>0) {
            // Old rows are removed before new ones are added, so repeated loads on resume do not
            // stack duplicates and numbering restarts at 1.
            record_tl.removeAllViews();
            for (T_OrdersMinXiResp4 resp4 : resp.getEditDetailResps()) {
                addRecordRow(resp4);
            }
            record_tv.setVisibility(View.VISIBLE);
            recrod_ll.setVisibility(View.VISIBLE);
        }else{
            record_tv.setVisibility(View.GONE);
            recrod_ll.setVisibility(View.GONE);
        }
//        发运明细
        if(resp.getFaYunDetailResps() != null&&resp.getFaYunDetailResps().size()>0){
            delivery_tl.removeAllViews();
            for(T_OrdersMinXiResp3 resp3:resp.getFaYunDetailResps()){
                addDeliveryRow(resp3);
            }
            delivery_tv.setVisibility(View.VISIBLE);
        }else{
            delivery_tl.removeAllViews();
            delivery_tv.setVisibility(View.GONE);
        }

//        交账明细
        if(resp.getJiaozhangDetailResps() != null&&resp.getJiaozhangDetailResps().size()>0){
            jiaozhang_tl.removeAllViews();
            for(T_OrdersMinXiResp6 resp6:resp.getJiaozhangDetailResps()){
                addJiaoZhangRow(resp6);
            }
            jiaozhang_tv.setVisibility(View.VISIBLE);
        }else{
            jiaozhang_tl.removeAllViews();
            jiaozhang_tv.setVisibility(View.GONE);
        }

//        立帐明细
        if(resp.getAccountDetailResps() != null&&resp.getAccountDetailResps().size()>0){
            account_tl.removeAllViews();
            for(T_OrdersMinXiResp7 resp7:resp.getAccountDetailResps()){
                addAccountRow(resp7);
            }
            account_tv.setVisibility(View.VISIBLE);
        }else{
            account_tl.removeAllViews();
            account_tv.setVisibility(View.GONE);
        }

//        支出详情
        if(resp.getZhichuDetailResps() != null&&resp.getZhichuDetailResps().size()>0){
            zhichu_tl.removeAllViews();
            for(T_OrdersMinXiResp5 resp5:resp.getZhichuDetailResps()){
                addZhiChuRow(resp5);
            }
            zhichu_tv.setVisibility(View.VISIBLE);
        }else{
            zhichu_tl.removeAllViews();
            zhichu_tv.setVisibility(View.GONE);
        }

//        轨迹明细
        if(resp.getTrackDetailResp()!=null){
            track_tl.removeAllViews();
            if( resp.getTrackDetailResp().getTrackInfoResps() != null&&resp.getTrackDetailResp().getTrackInfoResps().size()>0){
                for(T_OrdersMinXiResp9 resp9:resp.getTrackDetailResp().getTrackInfoResps()){
                    addTrackRow(resp9);
                }
                track_tv.setVisibility(View.VISIBLE);
                track_ll.setVisibility(View.VISIBLE);
            }else{
                track_tv.setVisibility(View.GONE);
                track_ll.setVisibility(View.GONE);
            }
        }else{
            track_tv.setVisibility(View.GONE);
            track_ll.setVisibility(View.GONE);
        }

//      结算明细
        if(resp.getJieSuanDetailResps() != null&&resp.getJieSuanDetailResps().size()>0){
            jieSuan_tl.removeAllViews();
            for(T_OrdersMinXiResp10 resp10:resp.getJieSuanDetailResps()){
                addJieSuanRow(resp10);
            }
            jieSuan_tv.setVisibility(View.VISIBLE);
            jieSuan_ll.setVisibility(View.VISIBLE);
        }else{
            jieSuan_tv.setVisibility(View.GONE);
            jieSuan_ll.setVisibility(View.GONE);
        }
    }
    @OnClick(R.id.copy_btn)
    void copyAction(){
        // Copies whatever orderno_tv currently shows, which is the tracking number from the last
        // successful load, or its initial text before any load.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("simple text", orderno_tv.getText().toString());
        cm.setPrimaryClip(clipData);
        ToastTools.showToast("复制成功");
    }
    @OnClick(R.id.fa_phone_btn)
    void faPhoneAction(){
        // Reads back the number that loadData put into fhdh_tv from getSPPhone. An empty view
        // shows a toast and skips playPhoneAction.
        String phone=fhdh_tv.getText().toString();
        if(phone.isEmpty()){
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }
    @OnClick(R.id.shou_phone_btn)
    void shouPhoneAction(){
        // Same rule for shdh_tv, which loadData fills from getCPhone.
        String phone=shdh_tv.getText().toString();
        if(phone.isEmpty()){
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }
    @OnClick(R.id.kq_btn)
    void kqAction(){
        // Same rule for kqdh_tv, which loadData fills from getSales.
        String phone=kqdh_tv.getText().toString();
        if(phone.isEmpty()){
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }

    /**
     * Wraps one inflated item layout in a TableRow and fills it by ids inside that layout. Ids
     * such as name_tv and time_tv also exist in the fragment's own layout, so each lookup goes
     * through row and not through the fragment's view.
     */
    private void addRecordRow(T_OrdersMinXiResp4 resp4){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item4, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.name_tv)).setText(resp4.getEditPerson());
        ((TextView) row.findViewById(R.id.time_tv)).setText(resp4.getEditDate());
        ((TextView) row.findViewById(R.id.note_tv)).setText(resp4.getEditContent());
        ((TextView) row.findViewById(R.id.reason_tv)).setText(resp4.getAlterReason());

        // The number is taken from the row's position after it is added, so the first row gets 1
        // and the second gets 2. This relies on the table being emptied before a rebuild.
        TextView indexTV = row.findViewById(R.id.index_tv);
        record_tl.addView(row);
        int index = record_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Same row pattern with order_query_sign_item2. Of the fifteen text cells, two are always set
     * empty, and the two fee cells get a ￥ prefix.
     */
    private void addDeliveryRow(T_OrdersMinXiResp3 resp3){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item2, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.hth_tv)).setText(resp3.getDistrNumber());
        ((TextView) row.findViewById(R.id.site_tv)).setText(resp3.getRecePoints());
        ((TextView) row.findViewById(R.id.driver_tv)).setText(resp3.getDriverName());
        ((TextView) row.findViewById(R.id.phone_tv)).setText(resp3.getPhone());
        ((TextView) row.findViewById(R.id.carNo_tv)).setText(resp3.getCarNumber());
        ((TextView) row.findViewById(R.id.type_tv)).setText(resp3.getCarType());
        ((TextView) row.findViewById(R.id.carType_tv)).setText(resp3.getType());
        ((TextView) row.findViewById(R.id.ysf_tv)).setText("￥"+resp3.getDeliveryfee());
        ((TextView) row.findViewById(R.id.zxr_tv)).setText(resp3.getStevedores());
        ((TextView) row.findViewById(R.id.zxf_tv)).setText("￥"+resp3.getHandlingcharges());


        ((TextView) row.findViewById(R.id.startTime_tv)).setText(resp3.getOperatorTime());
        ((TextView) row.findViewById(R.id.arriverTime_tv)).setText( "");//提货到达时间
        ((TextView) row.findViewById(R.id.faTime_tv)).setText( "");//提货发运时间
        ((TextView) row.findViewById(R.id.jcTime_tv)).setText(resp3.getDistrTime());//配货交车时间
        ((TextView) row.findViewById(R.id.style_tv)).setText(resp3.getLei());//分段类型


        TextView indexTV = row.findViewById(R.id.index_tv);
        delivery_tl.addView(row);
        int index = delivery_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
    /**
     * Same row pattern with order_query_sign_item1. Only the amount gets a ￥ prefix.
     */
    private void addJiaoZhangRow(T_OrdersMinXiResp6 resp6){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item1, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.type_tv)).setText(resp6.getSubTypeName());
        ((TextView) row.findViewById(R.id.site_tv)).setText(resp6.getBran());
        ((TextView) row.findViewById(R.id.money_tv)).setText("￥" + resp6.getMon());
        ((TextView) row.findViewById(R.id.jzr_tv)).setText(resp6.getOP());
        ((TextView) row.findViewById(R.id.jzTime_tv)).setText(resp6.getOPTime());
        ((TextView) row.findViewById(R.id.fhr_tv)).setText(resp6.getFHOP());
        ((TextView) row.findViewById(R.id.fhTime_tv)).setText(resp6.getFHOPTime());
        TextView indexTV = row.findViewById(R.id.index_tv);
        jiaozhang_tl.addView(row);
        int index = jiaozhang_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
    /**
     * Same row pattern with order_query_sign_item3. The bill and settlement dates and operators go
     * to separate cells, and only the settlement amount is prefixed with ￥.
     */
    private void addAccountRow(T_OrdersMinXiResp7 resp7){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item3, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.time_tv1)).setText(resp7.getBillDate());
        ((TextView) row.findViewById(R.id.op_tv1)).setText(resp7.getBillOperator());
        ((TextView) row.findViewById(R.id.name_tv)).setText(resp7.getAccountName());
        ((TextView) row.findViewById(R.id.phone_tv)).setText(resp7.getNoticePhone());
        ((TextView) row.findViewById(R.id.idcard_tv)).setText(resp7.getCoIDCard());
        ((TextView) row.findViewById(R.id.account_tv)).setText(resp7.getAccountName());
        ((TextView) row.findViewById(R.id.cardNo_tv)).setText(resp7.getAccountNumber());
        ((TextView) row.findViewById(R.id.bank_tv)).setText(resp7.getBankName());
        ((TextView) row.findViewById(R.id.time_tv2)).setText(resp7.getSettleDate());
        ((TextView) row.findViewById(R.id.money_tv)).setText("￥"+resp7.getSettleCoMon());
        ((TextView) row.findViewById(R.id.op_tv2)).setText(resp7.getSettleOperator());
        ((TextView) row.findViewById(R.id.style_tv)).setText(resp7.getLendingWay());


        TextView indexTV = row.findViewById(R.id.index_tv);
        account_tl.addView(row);
        int index = account_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
    /**
     * Same row pattern with order_query_sign_item5. The money value is shown as returned, without
     * a ￥ prefix. Each row gets its own RichView to display the FYMinXi HTML.
     */
    private void addZhiChuRow(T_OrdersMinXiResp5 resp5){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item5, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.money_tv)).setText(resp5.getMoney());
        ((TextView) row.findViewById(R.id.type_tv)).setText(resp5.getType());
        ((TextView) row.findViewById(R.id.site_tv)).setText(resp5.getBran());
        ((TextView) row.findViewById(R.id.op_tv)).setText(resp5.getOperator());
        LinearLayout detail_ll=row.findViewById(R.id.detail_ll);
        RichView richView=new RichView(getContext());
        detail_ll.addView(richView);
        // The HTML is set through the view's mEditor after the view is attached to detail_ll.
        // setClickEnable(false) then turns clicks off for the cell.
        richView.mEditor.setHtml(resp5.getFYMinXi());
        richView.setClickEnable(false);
        ((TextView) row.findViewById(R.id.status_tv)).setText(resp5.getStatus());
        TextView indexTV = row.findViewById(R.id.index_tv);
        zhichu_tl.addView(row);
        int index = zhichu_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
    /**
     * Three cells (time, content and status), numbered like the other sections.
     */
    private void addTrackRow(T_OrdersMinXiResp9 resp9){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item6, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.time_tv)).setText(resp9.getOpTime());
        ((TextView) row.findViewById(R.id.discribe_tv)).setText(resp9.getContent());
        ((TextView) row.findViewById(R.id.status_tv)).setText(resp9.getStatus());
        TextView indexTV = row.findViewById(R.id.index_tv);
        track_tl.addView(row);
        int index = track_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
    /**
     * Same row pattern with order_query_sign_item7, filling nine cells from one settlement entry.
     */
    private void addJieSuanRow(T_OrdersMinXiResp10 resp10){
        TableRow row = new TableRow(getContext());
        View rowsView = View.inflate(getContext(), R.layout.order_query_sign_item7, null);
        row.addView(rowsView);
        if(resp10.getTranNumber()!=null){
            String  tran=resp10.getTranNumber();
            if(tran.length()>5){
                tran.substring(tran.length()-5,tran.length());
            }
        }
        ((TextView) row.findViewById(R.id.jieSuan_tv)).setText(resp10.getSettsCom());
        ((TextView) row.findViewById(R.id.orderno_tv)).setText(resp10.getTranNumber());
        ((TextView) row.findViewById(R.id.money_tv)).setText(resp10.getMoney());
        ((TextView) row.findViewById(R.id.site_tv)).setText(resp10.getBran());
        ((TextView) row.findViewById(R.id.note_tv)).setText(resp10.getNote());
        ((TextView) row.findViewById(R.id.op_tv)).setText(resp10.getOperator());
        ((TextView) row.findViewById(R.id.time_tv)).setText(resp10.getOperatDate());
        ((TextView) row.findViewById(R.id.status_tv)).setText(resp10.getStatus());
        ((TextView) row.findViewById(R.id.type_tv)).setText(resp10.getType());

        // Numbering uses the same indexOfChild rule, which depends on loadData emptying jieSuan_tl
        // before its loop.
        TextView indexTV = row.findViewById(R.id.index_tv);
        jieSuan_tl.addView(row);
        int index = jieSuan_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
}
