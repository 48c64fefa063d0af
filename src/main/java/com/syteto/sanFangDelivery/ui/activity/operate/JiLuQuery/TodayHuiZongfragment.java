/*
 * Shows a day's summary of "收货", "签收" and "挂账收款" records as three counts with summed income, plus
 * three four-column grids of detail strings. When the view is first created, it starts two
 * independent request paths on the shared webService. The first fetches payment types (service
 * 14), then runs a fixed callback chain that loads the three record types (service 56) into lists
 * that loadView totals. The second fetches grouped summary data (service 155), which dealAllInfo
 * splits into the grids by info name. A failed record or summary call shows an error dialog and
 * ends its path, while a failed payment-type call still goes on to the records.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.RecordInfoNewTotalReq;
import com.syteto.sanFangDelivery.network.request.entity.RecordInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.RecordInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.RecordInfoNewTotalResp;
import com.syteto.sanFangDelivery.network.response.RecordInfoNewTotalResp1;
import com.syteto.sanFangDelivery.network.response.RecordInfoNewTotalResp2;
import com.syteto.sanFangDelivery.network.response.RecordInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.ui.activity.bean.RecordInfoBean;
import com.syteto.sanFangDelivery.ui.activity.fragments.BaseFragment;
import com.syteto.sanFangDelivery.ui.adapter.HomeAdapter1;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.widgit.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/*今日汇总*/
public class TodayHuiZongfragment extends BaseFragment {
    /**
     * date, the two phone fields, orderno, nowPay1 and daiShou1 are copied into each request
     * header. They must be assigned before the view is first created: obtainAllInfo reads them
     * inside onCreateView, and the record queries read them as the chain proceeds.
     */
    public String daiShou1;
    public String date;
    public String fa_phone;
    public String nowPay1;
    public String orderno;
    public String shou_phone;
    public String type;
    /**
     * These labels are written only by loadView, so they change only after all three record
     * queries have reached onNext.
     */
    @BindView(R.id.shou_count_tv)
    TextView shou_count_tv;
    @BindView(R.id.shou_jiner_tv)
    TextView shou_jiner_tv;
    @BindView(R.id.qian_count_tv)
    TextView qian_count_tv;
    @BindView(R.id.qian_jiner_tv)
    TextView qian_jiner_tv;
    @BindView(R.id.gua_count_tv)
    TextView gua_count_tv;
    @BindView(R.id.gua_jiner_tv)
    TextView gua_jiner_tv;
    /**
     * Each grid gets its layout manager, divider and adapter in dealAllInfo, and only when the
     * summary response contains a matching group.
     */
    @BindView(R.id.sh_menu)
    RecyclerView shRecyclerView;
    @BindView(R.id.qs_menu)
    RecyclerView qsRecyclerView;
    @BindView(R.id.gz_menu)
    RecyclerView gzRecyclerView;
    private View view;
    /**
     * Rows from the three record queries. These lists are only appended to, and the chain that
     * fills them runs once, when the view is first inflated.
     */
    private List<RecordInfoBean> shouHuoBeans = new ArrayList<>();
    private List<RecordInfoBean> qianshouBeans = new ArrayList<>();
    private List<RecordInfoBean> guazhangBeans = new ArrayList<>();
    private HomeAdapter1 shAdapter,qsAdapter,gzAdapter;
    /**
     * Holds the payment types from service 14. It keeps its previous value, initially empty, when
     * that call fails, returns another flag or returns no rows.
     */
    private List<SignPayTypeDetailResp> payInfoList= new ArrayList<>();
    /**
     * Summary groups from service 155. dealAllInfo assigns them and findDetailTypeData searches
     * them.
     */
    private List<RecordInfoNewTotalResp1> totalResp1s = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated tree is cached, so later calls, such as when the fragment's view is
        // recreated, return the same tree and send no requests again.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.today_huizong_fragment, null);
            // Binding must come before the requests, because their callbacks write to the bound
            // views.
            ButterKnife.bind(TodayHuiZongfragment.this, view);
            payInfoData();//查询并保存付款方式内容
            // The two paths run concurrently and finish in either order, so the grids may appear
            // before or after the counts.
            obtainAllInfo();
        }
        // Rebinding on every call points the view fields at the cached tree again, whether or not
        // it was just inflated.
        ButterKnife.bind(TodayHuiZongfragment.this, view);
        return view;
    }
    /**
     * First link of the record chain: requests payment types, and starts shouhuoData from both its
     * success and its failure callback.
     */
    private void payInfoData(){
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // The version name and stored user id fall back to an empty string when null. Each helper
        // is called twice, once for the check and once for the value, and the other requests
        // repeat this pattern.
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        signPayTypeReq.setReqHeader(reqHeader);
        // A failure here still starts the receiving query, so the counts and totals are filled in
        // with the earlier payment types.
        webService.Execute(14, signPayTypeReq.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                shouhuoData();//查询并加载收货数据
            }

            @Override
            public void onNext(SignPayTypeResp payTypeResp) {
                // Only a flag of "2" with at least one row replaces payInfoList. With any other
                // flag or an empty list, the chain still continues below.
                if (payTypeResp.respHeader.flag.equals("2")){
                    if (payTypeResp.getSignPayTypeDetailResps() != null && payTypeResp.getSignPayTypeDetailResps().size() > 0){
                        payInfoList = payTypeResp.getSignPayTypeDetailResps();
                    }
                }
                shouhuoData();//查询并加载收货数据
            }
        });
    }
    /**
     * Second link: queries service 56 with type "收货" and the shared filters, adds one
     * RecordInfoBean per returned row to shouHuoBeans, then calls qianshouData.
     */
    private void shouhuoData() {
        RecordInfoReq recordInfoReq = new RecordInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        // The three record queries send identical filter values and differ only in the type
        // string.
        reqHeader.setOrderDate(date);
        reqHeader.setReceiveTel(shou_phone);
        reqHeader.setSendTel(fa_phone);
        reqHeader.setType("收货");
        reqHeader.setOrderNo(orderno);
        reqHeader.setNowMonSelect(nowPay1);
        reqHeader.setCollectionMonSelect(daiShou1);
        recordInfoReq.setReqHeader(reqHeader);
        Log.d("ReqHuizhong", "type=收货 date=" + date);
        webService.Execute(56, recordInfoReq.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failure here shows the dialog but never calls qianshouData. The other two
                // lists stay empty and loadView does not run, so no count or amount is written.
                showErrorDialog("数据查询错误", "");
            }
            @Override
            public void onNext(RecordInfoResp recordInfoResp) {
                dismissDialog();
                // Rows are read only for flag "2". Any other flag, or no rows, still moves on to
                // the signing query and leaves shouHuoBeans unchanged.
                if (recordInfoResp.respHeader.flag.equals("2")) {
                    if (recordInfoResp.getRecordInfoDetailResps() != null) {
                        if (recordInfoResp.getRecordInfoDetailResps().size() > 0){
                            for (RecordInfoDetailResp recordInfoDetailResp : recordInfoResp.getRecordInfoDetailResps()) {
                                RecordInfoBean bean = new RecordInfoBean(recordInfoDetailResp.getOpTime(), recordInfoDetailResp.getOrderNo(),
                                        recordInfoDetailResp.getSCusName(),recordInfoDetailResp.getRPersonName(),recordInfoDetailResp.getSCusTel(),
                                        recordInfoDetailResp.getCusStation(),recordInfoDetailResp.getCusDest(),recordInfoDetailResp.getRPersonName(),
                                        recordInfoDetailResp.getRCusTel(), recordInfoDetailResp.getInCome(),recordInfoDetailResp.getPayment());
                                // Receiving rows keep NowMon, RNMon and ORMon. The other two
                                // queries copy a different set of money fields instead.
                                bean.setNowMon(recordInfoDetailResp.getNowMon());
                                bean.setRNMon(recordInfoDetailResp.getRNMon());
                                bean.setORMon(recordInfoDetailResp.getORMon());
                                bean.setInfo1(recordInfoDetailResp.getInfo1());
                                bean.setEndCity(recordInfoDetailResp.getEndCity());
                                bean.setOrderID(recordInfoDetailResp.getOrderID());
                                shouHuoBeans.add(bean);
                            }
                        }
                    }
                }
                qianshouData();//查询并加载签收数据
            }
        });
    }
    /**
     * Third link: the same request with type "签收". Rows go to qianshouBeans, then guazhangData
     * runs. A failure ends the chain with an error dialog, as in shouhuoData.
     */
    private void qianshouData() {
        RecordInfoReq recordInfoReq = new RecordInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        reqHeader.setOrderDate(date);
        reqHeader.setReceiveTel(shou_phone);
        reqHeader.setSendTel(fa_phone);
        reqHeader.setType("签收");
        reqHeader.setOrderNo(orderno);
        reqHeader.setNowMonSelect(nowPay1);
        reqHeader.setCollectionMonSelect(daiShou1);
        recordInfoReq.setReqHeader(reqHeader);
        Log.d("req", "req++ type=签收 date=" + date);
        webService.Execute(56, recordInfoReq.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据查询错误", "");
            }

            @Override
            public void onNext(RecordInfoResp recordInfoResp) {
                dismissDialog();
                if (recordInfoResp.respHeader.flag.equals("2")) {
                    if (recordInfoResp.getRecordInfoDetailResps() != null && recordInfoResp.getRecordInfoDetailResps().size() > 0) {
                        for (RecordInfoDetailResp recordInfoDetailResp : recordInfoResp.getRecordInfoDetailResps()) {
                            RecordInfoBean bean = new RecordInfoBean(recordInfoDetailResp.getOpTime(), recordInfoDetailResp.getOrderNo(),
                                    recordInfoDetailResp.getSCusName(),recordInfoDetailResp.getRPersonName(),recordInfoDetailResp.getSCusTel(),
                                    recordInfoDetailResp.getCusStation(),recordInfoDetailResp.getCusDest(),recordInfoDetailResp.getRPersonName(),
                                    recordInfoDetailResp.getRCusTel(), recordInfoDetailResp.getInCome(),recordInfoDetailResp.getPayment());
                            // Signing and on-account rows copy ReceivTransferMon through CutMon
                            // rather than the receiving-only amounts.
                            bean.setInfo1(recordInfoDetailResp.getInfo1());
                            bean.setEndCity(recordInfoDetailResp.getEndCity());
                            bean.setReceivTransferMon(recordInfoDetailResp.getReceivTransferMon());
                            bean.setPickBillMon(recordInfoDetailResp.getPickBillMon());
                            bean.setPickMon(recordInfoDetailResp.getPickMon());
                            bean.setPickMon1(recordInfoDetailResp.getPickMon1());
                            bean.setCollectingMon(recordInfoDetailResp.getCollectingMon());
                            bean.setCollectingMon1(recordInfoDetailResp.getCollectingMon1());
                            bean.setPickCoHJ(recordInfoDetailResp.getPickCoHJ());
                            bean.setPickCoHJ1(recordInfoDetailResp.getPickCoHJ1());
                            bean.setCutMon(recordInfoDetailResp.getCutMon());
                            qianshouBeans.add(bean);
                        }
                    }
                }
                guazhangData();//查询并加载挂账收款数据
            }
        });
    }

    /**
     * Last link: type "挂账收款", with rows filled exactly as in qianshouData but collected in
     * guazhangBeans. Its onNext is the only caller of loadView.
     */
    private void guazhangData() {
        RecordInfoReq recordInfoReq = new RecordInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        reqHeader.setOrderDate(date);
        reqHeader.setReceiveTel(shou_phone);
        reqHeader.setSendTel(fa_phone);
        reqHeader.setType("挂账收款");
        reqHeader.setOrderNo(orderno);
        reqHeader.setNowMonSelect(nowPay1);
        reqHeader.setCollectionMonSelect(daiShou1);
        recordInfoReq.setReqHeader(reqHeader);
        Log.d("req", "req++ type=挂账收款 date=" + date);
        webService.Execute(56, recordInfoReq.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据查询错误", "");
            }

            @Override
            public void onNext(RecordInfoResp recordInfoResp) {
                dismissDialog();
                if (recordInfoResp.respHeader.flag.equals("2")) {
                    if (recordInfoResp.getRecordInfoDetailResps() != null && recordInfoResp.getRecordInfoDetailResps().size() > 0) {
                        for (RecordInfoDetailResp recordInfoDetailResp : recordInfoResp.getRecordInfoDetailResps()) {
                            RecordInfoBean bean = new RecordInfoBean(recordInfoDetailResp.getOpTime(), recordInfoDetailResp.getOrderNo(),
                                    recordInfoDetailResp.getSCusName(),recordInfoDetailResp.getRPersonName(),recordInfoDetailResp.getSCusTel(),
                                    recordInfoDetailResp.getCusStation(),recordInfoDetailResp.getCusDest(),recordInfoDetailResp.getRPersonName(),
                                    recordInfoDetailResp.getRCusTel(), recordInfoDetailResp.getInCome(),recordInfoDetailResp.getPayment());
                            bean.setInfo1(recordInfoDetailResp.getInfo1());
                            bean.setEndCity(recordInfoDetailResp.getEndCity());
                            bean.setReceivTransferMon(recordInfoDetailResp.getReceivTransferMon());
                            bean.setPickBillMon(recordInfoDetailResp.getPickBillMon());
                            bean.setPickMon(recordInfoDetailResp.getPickMon());
                            bean.setPickMon1(recordInfoDetailResp.getPickMon1());
                            bean.setCollectingMon(recordInfoDetailResp.getCollectingMon());
                            bean.setCollectingMon1(recordInfoDetailResp.getCollectingMon1());
                            bean.setPickCoHJ(recordInfoDetailResp.getPickCoHJ());
                            bean.setPickCoHJ1(recordInfoDetailResp.getPickCoHJ1());
                            bean.setCutMon(recordInfoDetailResp.getCutMon());
                            guazhangBeans.add(bean);
                        }
                    }
                }
                // Runs even when this response had no rows, so a day with no on-account records
                // still shows all three totals.
                loadView();
            }
        });
    }

    /**
     * Writes each list's size and summed income to its labels. Example: incomes "12.5", "abc" and
     * null give 12.5 + 0 + 0, shown as 单数:3 and 实收金额:12.5元. An empty list shows 单数:0 and
     * 实收金额:0.0元.
     */
    private void loadView() {
        // The sums are floats, so their string form follows Float.toString: 10,000,000 or more
        // prints in exponent form, such as 1.0E7.
        float shou = 0,qian = 0,gua = 0;
        if (shouHuoBeans != null){
            shou_count_tv.setText("单数:"+shouHuoBeans.size());
            for (RecordInfoBean bean : shouHuoBeans){
                // A null, empty or non-numeric income string counts as zero.
                shou = shou+parseIncome(bean.getInCome());
            }
            shou_jiner_tv.setText("实收金额:"+shou+"元");
        }
        if (qianshouBeans != null){
            qian_count_tv.setText("单数:"+qianshouBeans.size());
            for (RecordInfoBean bean : qianshouBeans){
                qian = qian+parseIncome(bean.getInCome());
            }
            qian_jiner_tv.setText("实收金额:"+qian+"元");

        }
        if (guazhangBeans != null){
            gua_count_tv.setText("单数:"+guazhangBeans.size());
            for (RecordInfoBean bean : guazhangBeans){
                gua = gua+parseIncome(bean.getInCome());
            }
            gua_jiner_tv.setText("实收金额:"+gua+"元");
        }
    }
    /**
     * Float.parseFloat trims surrounding whitespace and accepts exponent notation, so " 3.5 "
     * yields 3.5 and "1e3" yields 1000.0. Text it rejects, such as "12元", yields 0.
     */
    private static float parseIncome(String inCome){
        if (inCome == null){
            return 0f;
        }
        try {
            return Float.parseFloat(inCome);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
    /**
     * Independent summary request to service 155, using the same filters but no type. It is the
     * only place that opens a loading dialog, and every onNext in this class calls dismissDialog.
     */
    private void obtainAllInfo(){
        RecordInfoNewTotalReq totalReq = new RecordInfoNewTotalReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // The send time here comes from DateUtils.dateFormat(), while the other requests use
        // DateUtils.getTodayString().
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        reqHeader.setUserID(SpUtils.getString(getContext(), "user_id") == null ? "" : SpUtils.getString(getContext(), "user_id"));
        reqHeader.setOrderDate(date);
        reqHeader.setReceiveTel(shou_phone);
        reqHeader.setSendTel(fa_phone);
        reqHeader.setOrderNo(orderno);
        reqHeader.setNowMonSelect(nowPay1);
        reqHeader.setCollectionMonSelect(daiShou1);
        totalReq.setReqHeader(reqHeader);
        Log.d("RecordInfoNewTotalReq", "date=" + date);
        showLoadingDialog("获取数据中...", "");
        webService.Execute(155, totalReq.getStringXml(), new Subscriber<RecordInfoNewTotalResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the grids get no adapters. The record chain is not affected.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(RecordInfoNewTotalResp totalResp) {
                dismissDialog();
                // Only flag "2" builds the grids. Any other flag leaves them empty without a
                // message.
                if (totalResp.getRespHeader().getFlag().equals("2")){
                    dealAllInfo(totalResp);
                }
            }
        });
    }
    /**
     * Fills each grid from the group whose info name is "今日收货", "今日签收" or "挂账收款", one cell per
     * detail string. A group that is not found leaves its grid untouched.
     */
    private void dealAllInfo(RecordInfoNewTotalResp totalResp){
        if (totalResp.getRecordInfoNewTotalResp1s() != null){
            // This must be assigned before the lookups below, because findDetailTypeData searches
            // this field, not the response.
            totalResp1s = totalResp.getRecordInfoNewTotalResp1s();
            RecordInfoNewTotalResp1 resp1 = findDetailTypeData("今日收货");
            if (resp1 != null){
                List<String> strings = new ArrayList<>();
                for (RecordInfoNewTotalResp2 resp2 : resp1.getRecordInfoNewTotalResp2s()){
                    strings.add(resp2.getContentDetail());
                }
                // With four columns, six detail strings lay out as a row of four and a row of two.
                shRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));//四列
                // Each call adds another divider. That happens once per cached view, because the
                // summary request is sent only on the first inflation.
                shRecyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity()));
                shAdapter = new HomeAdapter1(getActivity(), strings);
                shRecyclerView.setAdapter(shAdapter);
            }
            resp1 = findDetailTypeData("今日签收");
            if (resp1 != null){
                List<String> strings = new ArrayList<>();
                for (RecordInfoNewTotalResp2 resp2 : resp1.getRecordInfoNewTotalResp2s()){
                    strings.add(resp2.getContentDetail());
                }
                qsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));//四列
                qsRecyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity()));
                qsAdapter = new HomeAdapter1(getActivity(), strings);
                qsRecyclerView.setAdapter(qsAdapter);
            }
            resp1 = findDetailTypeData("挂账收款");
            if (resp1 != null){
                List<String> strings = new ArrayList<>();
                for (RecordInfoNewTotalResp2 resp2 : resp1.getRecordInfoNewTotalResp2s()){
                    strings.add(resp2.getContentDetail());
                }
                gzRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));//四列
                gzRecyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity()));
                gzAdapter = new HomeAdapter1(getActivity(), strings);
                gzRecyclerView.setAdapter(gzAdapter);
            }
        }
    }
    /**
     * Linear search that returns the first group whose info name equals detailName, or null when
     * none does, including when the list is empty.
     */
    private RecordInfoNewTotalResp1 findDetailTypeData(String detailName){
        RecordInfoNewTotalResp1 resp1 = null;
        for (RecordInfoNewTotalResp1 resp : totalResp1s){
            // Calling equals on detailName means a group with a null info name is skipped rather
            // than throwing.
            if (detailName.equals(resp.getInfoName())){
                resp1 = resp;
                break;
            }
        }
        return resp1;
    }
}
