/*
 * Shows the full detail of one order record chosen on an earlier screen. initView reads a
 * RecordInfoBean from the intent extra "bean", and every onResume calls fetchData. fetchData sends
 * the order id with the saved credentials through webService and passes a response whose header
 * flag is "2" to loadData. loadData fills the header fields, draws a barcode of the tracking
 * number and builds photo grids from image URL strings. It also rebuilds each detail table through
 * its add*Row helper, which appends a numbered TableRow. The companion view binder writes the view
 * fields and routes three button taps to copyAction, faPhoneAction and shouPhoneAction.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersMinXiNReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiNResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp1;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp2;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp3;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp4;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp5;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp6;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp7;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp9;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.RichView;
import com.syteto.sanFangDelivery.ui.activity.bean.RecordInfoBean;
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
 * Uses configPre, webService, showErrorDialog, photoNetWorkPreviewFitXY and playPhoneAction
 * inherited from BizActivity.
 */
public class JiLuQueryDetailOneActivity extends BizActivity {

    /**
     * Package-private rather than private, because the view binder in this package assigns and
     * clears these fields directly and could not reach private ones.
     */
    TextView shCode_tv;
    TextView startCity_tv;
    TextView branch_tv;
    TextView fhdz_tv;
    TextView name_tv;
    TextView logistic_tv;
    TextView logisticOrder_tv;
    TextView style_tv;
    TextView yf_tv;
    TextView deliveryNote_tv;
    ImageView orderNo_IM;
    TextView orderno_tv;
    TextView time_tv;
    TextView status_tv;
    TextView site_tv;
    TextView branch_tv1;
    TextView endCity_tv;
    TextView fhdw_tv;
    TextView fhr_tv;
    TextView fhdh_tv;
    TextView idcard_tv;
    TextView shdw_tv;
    TextView shr_tv;
    TextView shdh_tv;
    TextView jyd_tv;
    TextView mdd_tv;
    TextView arriver_tv;
    TextView address_tv;
    TextView cargoName_tv;
    TextView package_tv;
    TextView num_tv;
    TextView tbjz_tv;
    TextView ds_tv;
    TextView zhje_tv1;
    TextView zhje_tv;
    TextView hd_tv;
    TextView kh_tv;
    TextView note_tv;

    TextView sendWay_tv;
    LinearLayout sign_ll;
    TextView signName_tv;
    TextView signIdcard_tv;
    TextView signNote_tv;
    TextView signTime_tv;
    TextView signOp_tv;
    TextView signSite_tv;
    TextView signDf_tv;
    TextView signDS_tv;
    TextView signPay_tv;
    TextView signZZF_tv;
    TextView signTime_tv1;
    TextView signTime_tv2;
    MyGridView signGV;

    TextView sign_tv;
    MyGridView deliveryGV;
    TextView deliveryGV_tv;
    TableLayout record_tl;
    TextView record_tv;
    LinearLayout recrod_ll;
    TableLayout delivery_tl;
    TextView delivery_tv;
    TableLayout jiaozhang_tl;
    TextView jiaozhang_tv;
    TableLayout account_tl;
    TextView account_tv;
    TableLayout zhichu_tl;
    TextView zhichu_tv;
    TableLayout track_tl;
    TextView track_tv;

    LinearLayout track_ll;
    TextView info1_tv;
    /**
     * Set once in initView, and only its order id is read. A null bean makes fetchData send an
     * empty order id.
     */
    public RecordInfoBean detailBean;
    /**
     * Replaced with a new adapter on every load that carries sign image URLs.
     */
    private GvAdapter signAdapter;
     /**
      * Cleared at the start of each loadData and refilled from the response. The grid item click
      * listener indexes into this same list, so its order must match what the adapter shows.
      */
     private List<String> signPhotoList=new ArrayList<>();
    private List<String> deliveryPhotoList=new ArrayList<>();


    private GvAdapter deliveryAdapter;
    /**
     * Holds the last barcode drawn for the tracking number; each load that draws one replaces it.
     */
    private Bitmap bitmap;

    @Override
    public int getResourcesLayout() {
        // The layout must contain every id the view binder looks up as required, or binding
        // throws.
        return R.layout.activity_ji_lu_query_detail_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记录查询详情");
        // An extras bundle without "bean" leaves detailBean null, which fetchData handles by
        // sending an empty order id.
        detailBean = (RecordInfoBean) getIntent().getExtras().getSerializable("bean");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume, not once in initView, makes each return to this screen reload
        // the order and rebuild the tables.
        fetchData();
    }

    private void fetchData() {
        final T_OrdersMinXiNReq req = new T_OrdersMinXiNReq();
        ReqHeader reqHeader = new ReqHeader();
        // configPre supplies the stored login that goes into the request header.
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        // Null version names and user ids are sent as empty strings, so these header fields never
        // hold null. Each getter is called twice, once for the check and once for the value.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        // The order id is sent as a string: a bean with OrderID 1234 sends "1234", while a null
        // bean or a null id sends an empty string.
        if (detailBean==null){
            reqHeader.setOrderId1("");
        }else {
            if (detailBean.getOrderID()==null){
                reqHeader.setOrderId1("");
            }else {
                reqHeader.setOrderId1(""+detailBean.getOrderID());
            }

        }

        req.setReqHeader(reqHeader);
        // 222 is passed on as given, together with the request XML. The reply arrives in the
        // Subscriber below as a T_OrdersMinXiNResp.
        webService.Execute(222,req.getStringXml(), new Subscriber<T_OrdersMinXiNResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed call only logs and shows an error dialog. The views keep what they
                // showed before, and nothing retries until the next onResume.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMinXiNResp resp) {
                // Only flag "2" leads to loadData. Any other flag shows the header message as a
                // toast and leaves the views unchanged.
                if (resp.getRespHeader().getFlag().equals("2")){
                    loadData(resp);
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Each section is filled only when its part of the response is present. Each table that
     * receives rows is cleared first, so a refetch does not stack new rows under old ones.
     */
    private void loadData(T_OrdersMinXiNResp resp) {
        // Both photo lists are emptied first because the adapters and click listeners read these
        // same list objects; without this, a second load would append duplicates.
        signPhotoList.clear();
        deliveryPhotoList.clear();
        // With no main section, every header field keeps its earlier text and the photo grids are
        // not touched.
        if (resp.getMainDetailResp()!=null){
            T_OrdersMinXiResp1 resp1=resp.getMainDetailResp();
            orderno_tv.setText(resp1.getTrackingNum());
            time_tv.setText(resp1.getEntrustDate());
            status_tv.setText(resp1.getStatus());
            // info1_tv is shown whenever Info1 is non-null, even if it is empty, and hidden
            // otherwise.
            if (resp1.getInfo1()!=null){
                info1_tv.setText(resp1.getInfo1());
                info1_tv.setVisibility(View.VISIBLE);
            }else {
                info1_tv.setVisibility(View.GONE);
            }
            site_tv.setText(resp1.getBranch());
            logistic_tv.setText(resp1.getSjProvince());
            logisticOrder_tv.setText(resp1.getTransferorderNo());
            style_tv.setText(resp1.getPayType());
            yf_tv.setText(resp1.getTotalMon());
            deliveryNote_tv.setText(resp1.getFyNote());

            // The branch value fills three views: site_tv above, this one and branch_tv below.
            // EndCity likewise fills both endCity_tv and mdd_tv.
            branch_tv1.setText(resp1.getBranch());
            endCity_tv.setText(resp1.getEndCity());
            fhdw_tv.setText(resp1.getCompanyName());
            fhr_tv.setText(resp1.getSendPerson());
            fhdh_tv.setText(resp1.getSPPhone());
            shCode_tv.setText(resp1.getCustomerCode());
            startCity_tv.setText(resp1.getStartCity());
            branch_tv.setText(resp1.getBranch());
            fhdz_tv.setText(resp1.getSendAdd());
            name_tv.setText(resp1.getName());
            idcard_tv.setText(resp1.getIDCard());
            shdw_tv.setText(resp1.getContactCompany());
            shr_tv.setText(resp1.getContact());
            shdh_tv.setText(resp1.getCPhone());
            sendWay_tv.setText(resp1.getSendWay());
            jyd_tv.setText(resp1.getConveyorCity());
            mdd_tv.setText(resp1.getEndCity());
            arriver_tv.setText(resp1.getCDirAreaName());
            address_tv.setText(resp1.getAddress());
            cargoName_tv.setText(resp1.getCargoName());
            package_tv.setText(resp1.getCargoPackage());
            num_tv.setText(resp1.getNum());
            // Money fields get a ￥ prefix by string concatenation, so an InsuredVal of "50" shows
            // as "￥50".
            tbjz_tv.setText("￥" + resp1.getInsuredVal());
            ds_tv.setText("￥" + resp1.getCollectingMon());
            // The zhje label and value are shown as a pair only when WCollectingMon is non-null.
            if (resp1.getWCollectingMon() != null) {
                zhje_tv1.setVisibility(View.VISIBLE);
                zhje_tv.setVisibility(View.VISIBLE);
                zhje_tv.setText("￥" + resp1.getWCollectingMon());
            } else {
                zhje_tv1.setVisibility(View.GONE);
                zhje_tv.setVisibility(View.GONE);
            }
            hd_tv.setText("￥" + resp1.getReturnNum());
            kh_tv.setText(resp1.getIsCargoCon());
            note_tv.setText(resp1.getNote());
            try {
                // Draws a 400 by 80 one-dimensional code of the tracking number. Any exception is
                // logged, and the image view then keeps its previous bitmap.
                bitmap = ZxingUtils.CreateOneDCode(resp1.getTrackingNum(), 400, 80);
                orderNo_IM.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A URL string that contains a space is skipped entirely. With commas, only parts
            // containing "http" are kept: three comma-separated parts whose middle part lacks
            // "http" give two photos. Without a comma, the whole string is added unchecked.
            if (resp1.getQsImgUrl()!=null &&!resp1.getQsImgUrl().contains(" ")){
                //网络url 图片加载
                if (resp1.getQsImgUrl().contains(",")){
                    String[] strings= resp1.getQsImgUrl().split(",");
                    for (String str:strings){
                        if (str.contains("http")){
                            signPhotoList.add(str);
                        }
                    }
                }else {
                    signPhotoList.add(resp1.getQsImgUrl());
                }
                // A new adapter is built over signPhotoList on each load, and the listener below
                // reads the same list by position.
                signAdapter = new GvAdapter(this, signPhotoList);
                signGV.setAdapter(signAdapter);
                signGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreviewFitXY(JiLuQueryDetailOneActivity.this, signPhotoList.get(position));
                    }
                });
                // Only the sign_tv heading is toggled; the grid itself keeps its visibility.
                sign_tv.setVisibility(View.VISIBLE);
            }else {
                sign_tv.setVisibility(View.GONE);
            }
            // Same parsing rules as the sign images: any space skips the whole value, comma parts
            // need "http", and a single value is taken as is.
            if (resp1.getFyImgUrl()!=null && !resp1.getFyImgUrl().contains(" ")){
                if(resp1.getFyImgUrl().contains(",")){
                    //网络url 图片加载
                    String[] strings= resp1.getFyImgUrl().split(",");
                    for (String str:strings){
                        if (str.contains("http")){
                            deliveryPhotoList.add(str);
                        }
                    }
                }else {
                    deliveryPhotoList.add(resp1.getFyImgUrl());
                }
                deliveryAdapter = new GvAdapter(this, deliveryPhotoList);
                deliveryGV.setAdapter(deliveryAdapter);
                deliveryGV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        photoNetWorkPreviewFitXY(JiLuQueryDetailOneActivity.this, deliveryPhotoList.get(position));
                    }
                });
                deliveryGV_tv.setVisibility(View.VISIBLE);
            }else {
                deliveryGV_tv.setVisibility(View.GONE);
            }
        }
        //签收详情
        if (resp.getSignDetailResp()!=null){
            // Fills the sign section from the sign part of the response; amounts get the ￥ prefix
            // like the header fields.
            T_OrdersMinXiResp2 resp2=resp.getSignDetailResp();
            signName_tv.setText(resp2.getPickPerson());
            signIdcard_tv.setText(resp2.getIDNumber());
            signNote_tv.setText(resp2.getPickNote());
            signTime_tv.setText(resp2.getReceivDate());
            signOp_tv.setText(resp2.getOperator());
            signSite_tv.setText(resp2.getReceivBran());
            signDf_tv.setText("￥"+resp2.getPickMon1());
            signDS_tv.setText("￥"+resp2.getCollectingMon1());
            signPay_tv.setText(resp2.getPayment());
            // Set to ￥0 whenever the sign part is present; no response field feeds it.
            signZZF_tv.setText("￥0");
            signTime_tv1.setText(resp2.getPickMonDate());
            signTime_tv2.setText(resp2.getOperatDate());
            // sign_ll wraps the whole sign section, so it is hidden as one block when the response
            // has no sign part.
            sign_ll.setVisibility(View.VISIBLE);
        }else {
            sign_ll.setVisibility(View.GONE);
        }
        // Each list section follows one pattern: clear the table, append one numbered row per
        // item, then show the heading. A null or empty list only hides the heading views and
        // leaves the table as it was. Here record_tv and recrod_ll are toggled together.
        if (resp.getEditDetailResps() != null && resp.getEditDetailResps().size() > 0) {
            // Clearing is required because the add*Row helpers number rows from the table's child
            // position. With three old rows left in place, the first new row would be labelled 4.
            record_tl.removeAllViews();
            for (T_OrdersMinXiResp4 item : resp.getEditDetailResps()) {
                addRecordRow(item);
            }
            record_tv.setVisibility(View.VISIBLE);
            recrod_ll.setVisibility(View.VISIBLE);
        } else {
            record_tv.setVisibility(View.GONE);
            recrod_ll.setVisibility(View.GONE);
        }
        // For this table and the next two, only the heading text view is toggled, and the
        // TableLayout itself is never hidden.
        if (resp.getFaYunDetailResps() != null && resp.getFaYunDetailResps().size() > 0) {
            delivery_tl.removeAllViews();
            for (T_OrdersMinXiResp3 item : resp.getFaYunDetailResps()) {
                addDeliveryRow(item);
            }
            delivery_tv.setVisibility(View.VISIBLE);
        } else {
            delivery_tv.setVisibility(View.GONE);
        }
        if (resp.getJiaozhangDetailResps() != null && resp.getJiaozhangDetailResps().size() > 0) {
            jiaozhang_tl.removeAllViews();
            for (T_OrdersMinXiResp6 item : resp.getJiaozhangDetailResps()) {
                addJiaoZhangRow(item);
            }
            jiaozhang_tv.setVisibility(View.VISIBLE);
        } else {
            jiaozhang_tv.setVisibility(View.GONE);
        }
        if (resp.getAccountDetailResps() != null && resp.getAccountDetailResps().size() > 0) {
            account_tl.removeAllViews();
            for (T_OrdersMinXiResp7 item : resp.getAccountDetailResps()) {
                addAccountRow(item);
            }
            account_tv.setVisibility(View.VISIBLE);
        } else {
            account_tv.setVisibility(View.GONE);
        }
        if (resp.getZhichuDetailResps() != null && resp.getZhichuDetailResps().size() > 0) {
            zhichu_tl.removeAllViews();
            for (T_OrdersMinXiResp5 item : resp.getZhichuDetailResps()) {
                addZhiChuRow(item);
            }
            zhichu_tv.setVisibility(View.VISIBLE);
        } else {
            zhichu_tv.setVisibility(View.GONE);
        }

        // The track table is cleared whenever the track part exists, even if its info list is null
        // or empty. In that case the heading and track_ll are hidden.
        if (resp.getTrackDetailResp()!=null){
            track_tl.removeAllViews();
            if (resp.getTrackDetailResp().getTrackInfoResps()!=null
                    && resp.getTrackDetailResp().getTrackInfoResps().size()>0){
                for (T_OrdersMinXiResp9 item : resp.getTrackDetailResp().getTrackInfoResps()) {
                    addTrackRow(item);
                }
                track_tv.setVisibility(View.VISIBLE);
                track_ll.setVisibility(View.VISIBLE);
            }else {
                track_tv.setVisibility(View.GONE);
                track_ll.setVisibility(View.GONE);
            }

        }else {
            track_tv.setVisibility(View.GONE);
            track_ll.setVisibility(View.GONE);

        }

    }

    /**
     * 复制
     */
    void copyAction() {
        // Copies whatever orderno_tv currently shows, which after a load is the tracking number;
        // "simple text" is only the clip label.
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("simple text", orderno_tv.getText().toString());
        myClipboard.setPrimaryClip(myClip);
        ToastTools.showToast("复制成功");

    }

    /**
     * Reads the number from fhdh_tv, so it dials what the screen shows. Empty text stops with a
     * toast before the inherited playPhoneAction is reached.
     */
    void faPhoneAction() {
        String phone = fhdh_tv.getText().toString();
        if (phone.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }

    /**
     * Same flow as faPhoneAction, using the receiver number shown in shdh_tv.
     */
    void shouPhoneAction() {
        String phone = shdh_tv.getText().toString();
        if (phone.isEmpty()) {
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phone);
    }

    //添加修改记录
    private void addRecordRow(T_OrdersMinXiResp4 t_ordersMinXiResp4) {
        // Each row wraps an inflated item layout in a new TableRow. findViewById on the row
        // searches that inflated child, so the item layout must hold these ids.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item4, null);
        row.addView(rowsView);
        TextView name_tv = row.findViewById(R.id.name_tv);
        name_tv.setText(t_ordersMinXiResp4.getEditPerson());
        TextView time_tv = row.findViewById(R.id.time_tv);
        time_tv.setText(t_ordersMinXiResp4.getEditDate());
        TextView note_tv = row.findViewById(R.id.note_tv);
        note_tv.setText(t_ordersMinXiResp4.getEditContent());
        TextView reason_tv = row.findViewById(R.id.reason_tv);
        reason_tv.setText(t_ordersMinXiResp4.getAlterReason());
        // The index view is found before the row is attached but filled after it, since
        // indexOfChild gives a position only once addView has run. The first row of a cleared
        // table gets 1.
        TextView indexTV = row.findViewById(R.id.index_tv);
        record_tl.addView(row);
        int index = record_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    //添加发运信息
    private void addDeliveryRow(T_OrdersMinXiResp3 resp3) {
        // Shipping rows fill the ids of order_query_sign_item2; the delivery and handling fees get
        // the ￥ prefix.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item2, null);
        row.addView(rowsView);
        TextView hth_tv = row.findViewById(R.id.hth_tv);
        hth_tv.setText(resp3.getDistrNumber());
        TextView site_tv = row.findViewById(R.id.site_tv);
        site_tv.setText(resp3.getRecePoints());
        TextView driver_tv = row.findViewById(R.id.driver_tv);
        driver_tv.setText(resp3.getDriverName());
        TextView phone_tv = row.findViewById(R.id.phone_tv);
        phone_tv.setText(resp3.getPhone());
        TextView carNO_tv = row.findViewById(R.id.carNo_tv);
        carNO_tv.setText(resp3.getCarNumber());
        TextView type_tv = row.findViewById(R.id.type_tv);
        type_tv.setText(resp3.getCarType());
        TextView carType_tv = row.findViewById(R.id.carType_tv);
        carType_tv.setText(resp3.getType());
        TextView ysf_tv = row.findViewById(R.id.ysf_tv);
        ysf_tv.setText("￥"+resp3.getDeliveryfee());
        TextView zxr_tv = row.findViewById(R.id.zxr_tv);
        zxr_tv.setText(resp3.getStevedores());
        TextView zxf_tv = row.findViewById(R.id.zxf_tv);
        zxf_tv.setText("￥"+resp3.getHandlingcharges());
        TextView startTime_tv = row.findViewById(R.id.startTime_tv);
        startTime_tv.setText(resp3.getOperatorTime());
        TextView arriverTime_tv = row.findViewById(R.id.arriverTime_tv);
        // Arrival and departure times are always set to empty text; no response field feeds them.
        arriverTime_tv.setText("");
        TextView faTime_tv = row.findViewById(R.id.faTime_tv);
        faTime_tv.setText("");
        TextView jcTime_tv = row.findViewById(R.id.jcTime_tv);
        jcTime_tv.setText(resp3.getDistrTime());
        TextView style_tv = row.findViewById(R.id.style_tv);
        style_tv.setText(resp3.getLei());
        TextView indexTV = row.findViewById(R.id.index_tv);
        delivery_tl.addView(row);
        int index = delivery_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    //添加交账信息
    private void addJiaoZhangRow(T_OrdersMinXiResp6 t_ordersMinXiResp6) {
        // Rows in jiaozhang_tl come from order_query_sign_item1; only Mon gets the ￥ prefix.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item1, null);
        row.addView(rowsView);
        TextView type_tv = row.findViewById(R.id.type_tv);
        type_tv.setText(t_ordersMinXiResp6.getSubTypeName());
        TextView site_tv = row.findViewById(R.id.site_tv);
        site_tv.setText(t_ordersMinXiResp6.getBran());
        TextView money_tv = row.findViewById(R.id.money_tv);
        money_tv.setText("￥"+t_ordersMinXiResp6.getMon());
        TextView jzr_tv = row.findViewById(R.id.jzr_tv);
        jzr_tv.setText(t_ordersMinXiResp6.getOP());
        TextView jzTime_tv = row.findViewById(R.id.jzTime_tv);
        jzTime_tv.setText(t_ordersMinXiResp6.getOPTime());
        TextView fhr_tv = row.findViewById(R.id.fhr_tv);
        fhr_tv.setText(t_ordersMinXiResp6.getFHOP());
        TextView fhTime_tv = row.findViewById(R.id.fhTime_tv);
        fhTime_tv.setText(t_ordersMinXiResp6.getFHOPTime());
        TextView indexTV = row.findViewById(R.id.index_tv);
        jiaozhang_tl.addView(row);
        int index = jiaozhang_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    //添加承兑信息
    private void addAccountRow(T_OrdersMinXiResp7 t_ordersMinXiResp7) {
        // Rows in account_tl come from order_query_sign_item3 and carry both the bill and settle
        // operators and dates. Only SettleCoMon gets the ￥ prefix.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item3, null);
        row.addView(rowsView);
        TextView time_tv1 = row.findViewById(R.id.time_tv1);
        time_tv1.setText(t_ordersMinXiResp7.getBillDate());
        TextView op_tv1 = row.findViewById(R.id.op_tv1);
        op_tv1.setText(t_ordersMinXiResp7.getBillOperator());
        TextView name_tv = row.findViewById(R.id.name_tv);
        name_tv.setText(t_ordersMinXiResp7.getAccountName());
        TextView phone_tv = row.findViewById(R.id.phone_tv);
        phone_tv.setText(t_ordersMinXiResp7.getNoticePhone());
        TextView idcard_tv = row.findViewById(R.id.idcard_tv);
        idcard_tv.setText(t_ordersMinXiResp7.getCoIDCard());
        TextView account_tv = row.findViewById(R.id.account_tv);
        account_tv.setText(t_ordersMinXiResp7.getAccountName());
        TextView cardNo_tv = row.findViewById(R.id.cardNo_tv);
        cardNo_tv.setText(t_ordersMinXiResp7.getAccountNumber());
        TextView bank_tv = row.findViewById(R.id.bank_tv);
        bank_tv.setText(t_ordersMinXiResp7.getBankName());
        TextView time_tv2 = row.findViewById(R.id.time_tv2);
        time_tv2.setText(t_ordersMinXiResp7.getSettleDate());
        TextView money_tv = row.findViewById(R.id.money_tv);
        money_tv.setText("￥"+t_ordersMinXiResp7.getSettleCoMon());
        TextView op_tv2 = row.findViewById(R.id.op_tv2);
        op_tv2.setText(t_ordersMinXiResp7.getSettleOperator());
        TextView style_tv = row.findViewById(R.id.style_tv);
        style_tv.setText(t_ordersMinXiResp7.getLendingWay());
        TextView indexTV = row.findViewById(R.id.index_tv);
        account_tl.addView(row);
        int index = account_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    //添加支出信息
    private void addZhiChuRow(T_OrdersMinXiResp5 t_ordersMinXiResp5) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item5, null);
        row.addView(rowsView);
        TextView money_tv = row.findViewById(R.id.money_tv);
        // Money is shown as received, without the ￥ prefix used in the other tables.
        money_tv.setText(t_ordersMinXiResp5.getMoney());
        TextView type_tv = row.findViewById(R.id.type_tv);
        type_tv.setText(t_ordersMinXiResp5.getType());
        TextView site_tv = row.findViewById(R.id.site_tv);
        site_tv.setText(t_ordersMinXiResp5.getBran());
        TextView op_tv = row.findViewById(R.id.op_tv);
        op_tv.setText(t_ordersMinXiResp5.getOperator());
        LinearLayout detail_ll = row.findViewById(R.id.detail_ll);
        // The FYMinXi detail is HTML, so a RichView is created for each row and added to
        // detail_ll. It is filled through its mEditor, with clicks switched off.
        RichView detail_tv = new RichView(this);
        detail_ll.addView(detail_tv);
        detail_tv.mEditor.setHtml(t_ordersMinXiResp5.getFYMinXi());
        detail_tv.setClickEnable(false);
        TextView status_tv = row.findViewById(R.id.status_tv);
        status_tv.setText(t_ordersMinXiResp5.getStatus());
        TextView indexTV = row.findViewById(R.id.index_tv);
        zhichu_tl.addView(row);
        int index = zhichu_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    //添加追踪信息
    private void addTrackRow(T_OrdersMinXiResp9 resp9) {
        // Track rows use order_query_sign_item6 for time, content and status, numbered the same
        // way as the other tables.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.order_query_sign_item6, null);
        row.addView(rowsView);
        TextView time_tv = row.findViewById(R.id.time_tv);
        time_tv.setText(resp9.getOpTime());
        TextView discribe_tv = row.findViewById(R.id.discribe_tv);
        discribe_tv.setText(resp9.getContent());
        TextView status_tv = row.findViewById(R.id.status_tv);
        status_tv.setText(resp9.getStatus());
        TextView indexTV = row.findViewById(R.id.index_tv);
        track_tl.addView(row);
        int index = track_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }
}
