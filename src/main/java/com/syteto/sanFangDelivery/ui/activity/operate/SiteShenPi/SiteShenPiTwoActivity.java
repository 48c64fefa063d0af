/*
 * Shows the details of one record passed in through the intent and lets the user submit a status
 * for it. initView reads that record and starts three requests that run strictly one after
 * another: 74 fills siteList, 167 fills payInfoResp1s, and 173 fills infoDetailList and
 * detailResp2s. Only after that does loadView fill the form, the photo grid, the item table and
 * the history table. sureAction sends request 171 with the record id, the note and the chosen
 * status, and closes the screen when the server answers with flag "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.BranWerifyAddReq;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyAddResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp2;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ZhuChuRow;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapterOne;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerPayTypeSmallAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerSmallAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public class SiteShenPiTwoActivity extends BizActivity {

    EditText skr_et;
    EditText bank_et;
    EditText idcard_et;
    TableLayout add_tl;
    EditText note_et;
    Spinner status_sp;
    TableLayout record_tl;
    LinearLayout recrod_ll;
    Button sure_btn;

    /**
     * loadView replaces this with a fixed two-entry list from Arrays.asList, which cannot grow or
     * shrink.
     */
    private List<String> statusList = new ArrayList<>();
    private SpinnerAdapter statusAdapter;
    private BranWerifyResp1 werifyResp1;

    /**
     * Filled by the response to request 74. Only addTabRow reads it, and only for a null detail
     * entry.
     */
    private List<String> siteList = new ArrayList<>();
    /**
     * The response to request 167 replaces this list whole. It stays empty when the flag is not
     * "2" or the returned list is null.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();

    /**
     * Only the first entry fills the payee fields and the photos. Every entry becomes one row in
     * add_tl.
     */
    private List<OutPayInfoDetailResp1> infoDetailList = new ArrayList<>();
    private List<OutPayInfoDetailResp2> detailResp2s = new ArrayList<>();
    EditText check_et;
    MyGridView photo_gv;
    /**
     * gvAdapter shares this list, so entries that loadView adds appear after notifyDataSetChanged.
     */
    private  List<String> photoList;
    private GvAdapterOne gvAdapter;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_shen_pi_two;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("网点审批详细");
        // The starting intent must carry a BranWerifyResp1 under "resp". Its id is later sent by
        // obtainDetail and sureAction.
        werifyResp1 = (BranWerifyResp1) getIntent().getExtras().getSerializable("resp");
        obtainSite();
        photoList =new ArrayList<>();
        gvAdapter=new GvAdapterOne(this, photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap previews the photo at that position, except on the grid's last visible
                // child.
                if (i < adapterView.getChildCount() - 1) {
                    photoNetWorkPreviewFitXY(SiteShenPiTwoActivity.this, photoList.get(i));
                }
            }
        });
    }

    private void obtainSite(){
        AcceptSubInfoReq infoReq = new AcceptSubInfoReq();
        // Each request builds the same header of credentials, send time, version and user id. An
        // empty string replaces a missing version or user id.
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("支出申请");
        infoReq.setReqHeader(header);
        // Request 74 is the first step. If it fails, the chain stops here: obtainType,
        // obtainDetail and loadView never run, and the status spinner stays without an adapter.
        webService.Execute(74, infoReq.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp infoResp) {

                // Only flag "2" adds sites. Any other flag still moves on to obtainType with
                // siteList unchanged.
                if (infoResp.getRespHeader().getFlag().equals("2")) {
                    if (infoResp.getAcceptSubInfoDetailResps() != null) {
                        for (AcceptSubInfoDetailResp detailResp : infoResp.getAcceptSubInfoDetailResps()) {
                            siteList.add(detailResp.getAcceptSub());
                        }
                    }
                }
                obtainType();
            }
        });
    }

    private void obtainType(){
        GetOutPayInfoReq infoReq = new GetOutPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("支出申请");
        infoReq.setReqHeader(header);
        // Request 167 is the second step. As with 74, an error ends the chain here.
        webService.Execute(167, infoReq.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(GetOutPayInfoResp infoResp) {
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                if (infoResp.getRespHeader().getFlag().equals("2")) {
                    if (infoResp.getPayInfoResp1s() != null) {
                        list = infoResp.getPayInfoResp1s();
                    }
                }
                // When the flag is not "2" or the list is null, payInfoResp1s becomes empty. In
                // every case obtainDetail runs next.
                payInfoResp1s = list;
                obtainDetail();
            }
        });
    }


    /**
     * Request 173 fetches the items and the history for werifyResp1's id. loadView also runs from
     * onError, so the status choices are set even if the request fails.
     */
    private void obtainDetail(){
        OutPayInfoDetailReq req = new OutPayInfoDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setId(werifyResp1.getId());
        req.setReqHeader(header);

        webService.Execute(173, req.getStringXml(), new Subscriber<OutPayInfoDetailResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                loadView();
            }

            @Override
            public void onNext(OutPayInfoDetailResp detailResp) {
                // Each list is replaced only when the flag is "2" and that list is present.
                // Otherwise the empty lists stay, and loadView sets only the status spinner before
                // it returns.
                if (detailResp.getRespHeader().getFlag().equals("2")) {
                    if (detailResp.getDetailResp1s() != null) {
                        infoDetailList = detailResp.getDetailResp1s();
                    }

                    if (detailResp.getDetailResp2s() != null) {
                        detailResp2s = detailResp.getDetailResp2s();
                    }

                }
                loadView();
            }
        });
    }



    /**
     * The status spinner is set up first so it works even without detail data. Everything after
     * the early return needs at least one entry in infoDetailList.
     */
    private void loadView() {
        statusList = Arrays.asList("审批通过", "不通过");
        statusAdapter = new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);

        if (infoDetailList == null || infoDetailList.isEmpty()) {
            return;
        }
        skr_et.setText(infoDetailList.get(0).getPayeeName());
        bank_et.setText(infoDetailList.get(0).getBankdeposit());
        idcard_et.setText(infoDetailList.get(0).getBankcardnumber());
        check_et.setText(infoDetailList.get(0).getVerifyOP());
        String files=infoDetailList.get(0).getFYMinXi();
        // A value longer than six characters is split on commas. For example, "p1.jpg,p2.jpg" (13
        // chars) adds two entries, and "pic01.jpg" (9 chars) adds one. A value of six characters
        // or fewer adds nothing.
        if(files!=null&&files.length()>6){
            if (files.contains(",")) {
                String[] splitString = files.split(",");
                for (String str : splitString) {
                    photoList.add(str);
                }
            } else {
                photoList.add(files);
            }
            // This runs only when entries were added, and it makes the grid redraw from photoList.
            gvAdapter.notifyDataSetChanged();
        }

        for (OutPayInfoDetailResp1 detailResp1 : infoDetailList) {
            addTabRow(detailResp1);
        }

        // With no history entries, the whole record section is hidden rather than showing an empty
        // table.
        if (detailResp2s == null || detailResp2s.size() == 0) {
            recrod_ll.setVisibility(View.GONE);
        } else {
            for (OutPayInfoDetailResp2 detailResp2 : detailResp2s) {
                addRecordRow(detailResp2);
            }
        }

    }


    /**
     * Builds one read-only item row. The text fields are disabled, delete_btn is hidden, and each
     * spinner holds only the stored value as its single choice.
     */
    private void addTabRow(OutPayInfoDetailResp1 detailResp1) {
        ZhuChuRow zhuChuRow = new ZhuChuRow(getApplicationContext());
        View view1 = View.inflate(this, R.layout.zhuchu_apply_item, null);
        zhuChuRow.addView(view1);
        zhuChuRow.setPayInfoDetailResp(detailResp1);
        EditText money_et = zhuChuRow.findViewById(R.id.money_et);
        money_et.setEnabled(false);
        EditText order_et = zhuChuRow.findViewById(R.id.order_et);
        order_et.setEnabled(false);
        EditText note_et = zhuChuRow.findViewById(R.id.note_et);
        note_et.setEnabled(false);
        EditText name_et = zhuChuRow.findViewById(R.id.name_et);
        name_et.setEnabled(false);
        Spinner site_sp = zhuChuRow.findViewById(R.id.site_sp);
        Spinner type_sp = zhuChuRow.findViewById(R.id.type_sp);

        if (detailResp1 != null) {

            // A null site or type leaves that spinner without an adapter.
            if (detailResp1.getBranJz() != null) {
                List<String> list = new ArrayList<>();
                list.add(detailResp1.getBranJz());
                SpinnerSmallAdapter adapter = new SpinnerSmallAdapter(list);
                site_sp.setAdapter(adapter);
            }

            if (detailResp1.getType() != null) {
                List<GetOutPayInfoResp1> resp1List = new ArrayList<>();
                GetOutPayInfoResp1 resp1 = new GetOutPayInfoResp1();
                resp1.setTypeName(detailResp1.getType());
                resp1List.add(resp1);
                SpinnerPayTypeSmallAdapter adapter = new SpinnerPayTypeSmallAdapter(resp1List);
                type_sp.setAdapter(adapter);
            }

            money_et.setText(detailResp1.getMoney());
            order_et.setText(detailResp1.getOrderNo());
            note_et.setText(detailResp1.getNote3());
            name_et.setText(detailResp1.getPersonliable());
        } else {
            // Only a null entry reaches this branch. It gets the full choice lists fetched by
            // requests 74 and 167.
            SpinnerSmallAdapter adapter = new SpinnerSmallAdapter(siteList);
            site_sp.setAdapter(adapter);
            SpinnerPayTypeSmallAdapter typeAdapter = new SpinnerPayTypeSmallAdapter(payInfoResp1s);
            type_sp.setAdapter(typeAdapter);
        }
        Button delete_btn = zhuChuRow.findViewById(R.id.delete_btn);
        delete_btn.setVisibility(View.GONE);
        add_tl.addView(zhuChuRow);
    }


    /**
     * Appends one history row that shows OP, OPTIME, status and type from detailResp2.
     */
    private void addRecordRow(OutPayInfoDetailResp2 detailResp2) {
        TableRow record_row = new TableRow(getApplicationContext());
        View view1 = View.inflate(this, R.layout.zhuchu_apply_item1, null);
        record_row.addView(view1);
        TextView oneTV = record_row.findViewById(R.id.one_tv);
        oneTV.setText(detailResp2.getOP());

        TextView twoTV = record_row.findViewById(R.id.two_tv);
        twoTV.setText(detailResp2.getOPTIME());

        TextView threeTV = record_row.findViewById(R.id.three_tv);
        threeTV.setText(detailResp2.getStatus());

        TextView fourTV = record_row.findViewById(R.id.four_tv);
        fourTV.setText(detailResp2.getType());

        TextView indexTV = record_row.findViewById(R.id.index_tv);

        record_tl.addView(record_row);
        // The number shown is the row's one-based position among all children of record_tl, so
        // rows already present shift it. For example, with one existing child the new row shows 2.
        int index = record_tl.indexOfChild(record_row) + 1;
        indexTV.setText(index + "");

    }


    /**
     * Runs on a debounced sure_btn click. It sends request 171 with the record id, the note_et
     * text as Beiz and the selected status label as Zt.
     */
    void sureAction() {
        BranWerifyAddReq req = new BranWerifyAddReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setId(werifyResp1.getId());
        header.setBeiz(note_et.getText().toString());
        // Zt is the spinner's label text. An empty string is sent if nothing is selected, for
        // example when loadView never ran.
        String status = status_sp.getSelectedItem() != null ? status_sp.getSelectedItem().toString() : "";
        header.setZt(status);
        req.setReqHeader(header);

        // The button is disabled before sending so repeated taps cannot submit twice. Every
        // failure path enables it again, and success finishes the activity.
        sure_btn.setEnabled(false);
        webService.Execute(171, req.getStringXml(), new Subscriber<BranWerifyAddResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(BranWerifyAddResp addResp) {
                // Any flag other than "2" shows the server's message and lets the user try again.
                if (addResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    ToastTools.showToast(addResp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }

            }
        });
    }


}
