/*
 * Shows the orders chosen for a transfer-adjustment reduction and then submits them. initView
 * reads the chosen beans and the distribution-list bean from the intent extras. obtainData then
 * sends the beans' ids as one comma-separated string to web service operation 149, and on flag "2"
 * setData turns each returned detail into a ZhongZhuanRow appended to detail_tl. sureAction later
 * reads the ids back from those rows, not from selectList, uploads them through operation 150, and
 * on success returns to ZhongZhuanAdjustActivity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanJianDanSelect2Req;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersZhongZhuanJianDanUploadReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanJianDanSelect2Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanJianDanUploadResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectDetailResp;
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

public class ZhongZhuanAdjustReduceTwoActivity extends BizActivity {


    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    /**
     * Replaced in initView by the "beans" extra; obtainData iterates it to build the id string.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    /**
     * Supplies the T_DistrListsId placed in both the query header and the upload header.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_reduce_two;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整减单");
        
        // Both extras are cast without checks, and obtainData must run after they are read because
        // it uses selectList and selectBean.
        Bundle bundle = getIntent().getExtras();
        selectList = (List<T_OrdersZhongZhuanSelectBean>) bundle.getSerializable("beans");
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
        obtainData();
    }

    /**
     * Builds a header with credentials, send time, version, user id, the joined ids, the list id
     * and a fixed banner name, then queries the details. Rows are added only when the response
     * flag is "2"; any other flag leaves the table empty with no message.
     */
    private void obtainData() {
        T_OrdersZhongZhuanJianDanSelect2Req selectReq = new T_OrdersZhongZhuanJianDanSelect2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when null, so the header never carries
        // null for them.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") ==null ?"":SpUtils.getString(this,"user_id"));
        // For ids 5, 8 and 9 the loop yields "5,8,9": only the last id is added without a trailing
        // comma, and an empty selectList leaves ids as "".
        String ids = "";
        for(int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean item_tv = selectList.get(i);
            if(i == selectList.size() - 1) {
                ids += item_tv.getId();
            }else {
                ids += (item_tv.getId() + ",");
            }
            
        }
        reqHeader.setId(ids);
        reqHeader.setT_DistrListsId(selectBean.getT_DistrListsId());
        reqHeader.setBannerName("中转");
        selectReq.setReqHeader(reqHeader);

        // onCompleted does nothing; onError prints the stack trace and shows an error dialog.
        webService.Execute(149, selectReq.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanSelect2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanSelect2Resp resp) {
                if(resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> beans = new ArrayList<>();

                    // A null or empty detail list still reaches setData, as an empty list, so the
                    // table simply stays empty.
                    if(resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for(T_OrdersZhongZhuanSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // Copies each detail into a bean so the row built from it can later
                            // give its id back through getSelectBean.
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                    detailResp.getId(),
                                    detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getNum(),
                                    detailResp.getWeight(),
                                    detailResp.getVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay(),
                                    detailResp.getCollectingMon());
                            beans.add(bean);
                        }
                    }
                    setData(beans);

                }

            }
        });

    }
    /**
     * Appends rows in response order without clearing detail_tl, so a second call would add the
     * same orders again.
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans) {
        for(T_OrdersZhongZhuanSelectBean bean :beans) {
            addDetailRow(bean);
        }
    }
    /**
     * Inflates the item layout into a new ZhongZhuanRow, stores the bean on the row and fills each
     * text view from the bean. It hides both input sections so the row is display only.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean item) {
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        // Storing the bean is what lets sureAction recover each order's id from the table.
        row.setSelectBean(item);

        ((TextView)row.findViewById(R.id.ydh_tv)).setText(item.getTrackingNum());

        ((TextView)row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());

        ((TextView)row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView)row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView)row.findViewById(R.id.js_tv)).setText(item.getNum());

        ((TextView)row.findViewById(R.id.zl_tv)).setText(item.getWeight());

        ((TextView)row.findViewById(R.id.tj_tv)).setText(item.getVolume());

        ((TextView)row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());

        ((TextView)row.findViewById(R.id.slwd_tv)).setText(item.getBranch());

        ((TextView)row.findViewById(R.id.wtrq_tv)).setText(item.getEntrustDate());

        ((TextView)row.findViewById(R.id.sjds_tv)).setText(item.getCollectingMon());


        ((LinearLayout)row.findViewById(R.id.input_ll)).setVisibility(View.GONE);
        ((LinearLayout)row.findViewById(R.id.input_ll1)).setVisibility(View.GONE);

        // Appending to detail_tl puts the row into the upload, because sureAction walks this
        // table's children.
        detail_tl.addView(row);
    }

    /**
     * Uses the same header fields as the query except Id. The order ids travel instead as
     * T_OrdersInfoDetailReq entries inside the T_OrdersInfoReq.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {
        T_OrdersZhongZhuanJianDanUploadReq selectReq = new T_OrdersZhongZhuanJianDanUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") ==null ?"":SpUtils.getString(this,"user_id"));
        reqHeader.setT_DistrListsId(selectBean.getT_DistrListsId());
        reqHeader.setBannerName("中转");
        selectReq.setReqHeader(reqHeader);

        T_OrdersInfoReq req = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();

        // Casts every child of detail_tl to ZhongZhuanRow, matching how addDetailRow fills the
        // table. An empty table sends an empty detail list.
        for(int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) (detail_tl.getChildAt(i));

            T_OrdersInfoDetailReq detailReq = new T_OrdersInfoDetailReq();
            detailReq.setId(row.getSelectBean().getId());
            detailReqs.add(detailReq);
        }
        req.setInfoDetailReqs(detailReqs);
        selectReq.setInfoReq(req);

        // The loading dialog is dismissed in onNext before the flag is checked.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(150, selectReq.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanUploadResp resp) {
                dismissDialog();
                // On flag "2" a toast confirms the upload and backAction leaves the screen.
                // Otherwise the server's message is shown and the user stays here and can press
                // the button again.
                if(resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing ZhongZhuanAdjustActivity forward and closes the
     * activities above it in the back stack. finish() also closes this screen when no such
     * instance exists.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhongZhuanAdjustActivity.class);// 新建一个显式意图，第一个参数为当前Activity类对象，第二个参数为你要打开的Activity类
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);// 通过Intent对象启动另外一个Activity
        finish();
    }
}
