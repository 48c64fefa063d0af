/*
 * Runs the second step: it takes the waybills ticked in the first step, fetches their full details
 * by id, shows one row per waybill and uploads the fee values read back from those rows. initView
 * reads the "beans" and "bean" extras and requests details at once. The answer fills detail_tl
 * through setData and addDetailRow. Each row keeps its bean so sureAction can pair the row's two
 * text fields with the waybill id. After a successful upload the app returns to
 * ZhongZhuanAdjustActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanZengDanSelect2Req;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanZengDanUploadReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanZengDanSelect2Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanZengDanUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanRow;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.ZhongZhuanAdjustActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ZhongZhuanAdjustAddTwoActivity extends BizActivity {



    @BindView(R.id.detail_tl)
    TableLayout detail_tl;

    /**
     * Replaced in initView by the list from the extras; it is used only to build the id string for
     * the detail query.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();

    /**
     * Supplies the T_DistrListsId that ties the upload to the record chosen before the first step.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_add_two;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整增单");
        Bundle bundle = getIntent().getExtras();
        // An unchecked cast, so the "beans" extra must be the list of T_OrdersZhongZhuanSelectBean
        // that the first step put there.
        selectList = (List<T_OrdersZhongZhuanSelectBean>) bundle.getSerializable("beans");
        selectBean= (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
        obtainData();
    }



    private void obtainData() {

        T_OrdersZhongZhuanZengDanSelect2Req req = new T_OrdersZhongZhuanZengDanSelect2Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());

        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        // 选中运单的 id，以逗号分隔
        String ids = "";
        // The comma is skipped after the last item, so there is no trailing separator. For
        // example, ids 7, 9 and 12 give "7,9,12", one id gives just that id, and an empty list
        // gives "".
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);

            if (i == selectList.size()-1)
                ids += bean.getId();
            else
                ids += bean.getId() + ",";

        }


        // The whole joined string goes into this single header field.
        header.setId(ids);
        header.setBannerName("中转");
        req.setReqHeader(header);
        // Call number 144 fetches details for the joined ids. On error a generic dialog is shown
        // and no rows are added.
        webService.Execute(144, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanSelect2Resp resp) {
                // Only flag "2" counts as success; other flags add no rows and show no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(), detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),detailResp.getBranch(), detailResp.getEntrustDate(),detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getNum(),
                                    detailResp.getWeight(), detailResp.getVolume(), detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus(),detailResp.getNote(),
                                    detailResp.getEntryPerson(),detailResp.getSendWay(),detailResp.getCollectingMon());
                            list.add(bean);
                        }
                    }
                    // setData appends rows to detail_tl without removing any that are already
                    // there.
                    setData(list);
                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        for (T_OrdersZhongZhuanSelectBean bean : list) {
            addDetailRow(bean);
        }
    }


    private void addDetailRow(T_OrdersZhongZhuanSelectBean item) {
        // The row keeps its bean so sureAction can later recover the waybill id from the view
        // alone.
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);
        ((TextView) row.findViewById(R.id.ydh_tv)).setText(item.getTrackingNum());
        ((TextView) row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.js_tv)).setText(item.getNum());
        ((TextView) row.findViewById(R.id.zl_tv)).setText(item.getWeight());
        ((TextView) row.findViewById(R.id.tj_tv)).setText(item.getVolume());
        ((TextView) row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView) row.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView) row.findViewById(R.id.wtrq_tv)).setText(item.getEntrustDate());
        ((TextView) row.findViewById(R.id.sjds_tv)).setText(item.getCollectingMon());

        LinearLayout inputLl = (LinearLayout) row.findViewById(R.id.input_ll1);
        inputLl.setVisibility(View.GONE);

        // Rows appear in the order the server returned the details, and sureAction reads them back
        // in that same order.
        detail_tl.addView(row);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {


        T_OrdersZhongZhuanZengDanUploadReq req = new T_OrdersZhongZhuanZengDanUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        // Every child of detail_tl is cast to ZhongZhuanRow, so only rows added by addDetailRow
        // may be placed in this table.
        for (int i = 0;i<detail_tl.getChildCount();i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysfET = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);
            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            // Fees are sent as the raw typed text, so an empty field is sent as an empty string;
            // nothing is checked as a number here.
            req1.setDeliveryfeeA(ysfET.getText().toString());
            req1.setHandlingchargesA(zxfET.getText().toString());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        // On a normal answer onNext dismisses this dialog before checking the flag.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(145, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanUploadResp resp) {
                dismissDialog();
                // On success the screen is left. Otherwise the server's message is shown and the
                // rows stay, so the user can edit and upload again.
                if (resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();

                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction() {
        Intent intent = new Intent(this,ZhongZhuanAdjustActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing ZhongZhuanAdjustActivity,
        // including the first step, so Back does not return to that step. finish then removes this
        // screen as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
