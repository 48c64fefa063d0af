/*
 * Shows one expense record for financial settlement and submits the settlement. initView reads the
 * serialized record from the intent extras and starts a chain of three web calls. Each call is
 * started from the previous one's onNext: sites (74), fee types (167), then the record's detail
 * (173). After that, loadView fills the form, the photo grid, the read-only item rows and the
 * history table. sureAction reads the item rows back out of add_tl and posts them with their
 * summed amount (178). An onError at any step shows a dialog and ends the chain.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan;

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
import com.syteto.sanFangDelivery.network.request.entity.AccountSettAddReq;
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq2;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.AccountSettAddResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp2;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.ZhuChuRow;
import com.syteto.sanFangDelivery.ui.adapter.GvAdapterOne;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerPayTypeSmallAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerSmallAdapter;
import com.syteto.sanFangDelivery.ui.view.MyGridView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

//财务结算详细
public class CaiWuJSTwoActivity extends BizActivity {

    /**
     * Record passed in under the key "resp". Its id selects the detail to load and is sent back on
     * submit, and its money fills the amount field.
     */
    private BranWerifyResp1 werifyResp1;
    /**
     * Image URLs behind gvAdapter. loadView fills this list in place, so the adapter sees the
     * additions.
     */
    private List<String> photoList;
    private GvAdapterOne gvAdapter;
    EditText skr_et;
    EditText bank_et;
    EditText idcard_et;
    TableLayout add_tl;
    EditText note_et;
    EditText money_et;
    TableLayout record_tl;
    LinearLayout recrod_ll;
    Button sure_btn;
    MyGridView photo_gv;
    EditText check_et;
    /**
     * Site names from obtainSite. addTabRow reads them only when it is given a null detail.
     */
    private List<String> siteList = new ArrayList<>();
    /**
     * Fee types from obtainType. Like siteList, they are only offered when a row is built without
     * a detail.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();
    /**
     * Detail entries. Element 0 supplies the payee fields, the photos and the fallback update id
     * in sureAction.
     */
    private List<OutPayInfoDetailResp1> infoDetailList = new ArrayList<>();
    /**
     * History entries shown in record_tl. If this list stays empty, the whole record section is
     * hidden.
     */
    private List<OutPayInfoDetailResp2> detailResp2s = new ArrayList<>();

    @Override
    public int getResourcesLayout() {

        return R.layout.activity_cai_wu_jstwo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("财务结算详细");
        // getExtras() returns null when the intent has no extras, which would throw here. The
        // caller must pass the record.
        werifyResp1 = (BranWerifyResp1) getIntent().getExtras().getSerializable("resp");

        // Starts the request chain. loadView runs only after all three calls have delivered a
        // response.
        obtainSite();

        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(this, photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getChildCount counts the grid's current child views, so the last child never
                // opens a preview. For example, with three children only positions 0 and 1 are
                // previewed.
                if (position < parent.getChildCount() - 1) {
                    photoNetWorkPreviewFitXY(CaiWuJSTwoActivity.this,photoList.get(position));
                }
            }
        });
    }

    //获取组织
    private void obtainSite() {

        AcceptSubInfoReq req = new AcceptSubInfoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // Version and user id fall back to empty strings, so the header never receives null for
        // them. The same pattern repeats in every request below.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setType("支出申请");
        req.setReqHeader(header);

        String body = req.getStringXml();

        webService.Execute(74, body, new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error stops the chain here, so later requests and loadView never run and the
                // form stays blank.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                // Flag "2" marks success. On any other flag the site list stays empty.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getAcceptSubInfoDetailResps() != null) {
                        for (AcceptSubInfoDetailResp detailResp : resp.getAcceptSubInfoDetailResps()) {
                            siteList.add(detailResp.getAcceptSub());
                        }
                    }
                }

                // Called outside the flag check, so the next request starts whether or not sites
                // were found.
                obtainType();
            }
        });

    }


    //获取费用类型
    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setBanner("支出申请");
        req.setReqHeader(header);

        String body = req.getStringXml();

        webService.Execute(167, body, new Subscriber<GetOutPayInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(GetOutPayInfoResp resp) {
                // Defaults to an empty list, so payInfoResp1s is never null even when the flag
                // fails or no types come back.
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getPayInfoResp1s() != null) {
                        list = resp.getPayInfoResp1s();
                    }
                }
                payInfoResp1s = list;
                obtainDetail();
            }
        });

    }

    private void obtainDetail() {
        OutPayInfoDetailReq req = new OutPayInfoDetailReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The detail is requested for the record handed in through the intent.
        header.setId(werifyResp1.getId());
        req.setReqHeader(header);

        String body = req.getStringXml();

        webService.Execute(173, body, new Subscriber<OutPayInfoDetailResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OutPayInfoDetailResp resp) {
                // Only non-null lists replace the defaults; otherwise infoDetailList and
                // detailResp2s keep their empty initial lists.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDetailResp1s() != null) {
                        infoDetailList = resp.getDetailResp1s();
                    }
                    if (resp.getDetailResp2s() != null) {
                        detailResp2s = resp.getDetailResp2s();
                    }
                }
                // Runs even when the flag fails, so at least the amount gets shown.
                loadView();
            }
        });
    }

    //加载界面
    private void loadView() {
        // The amount is set before the empty check, so it shows even when no details came back.
        money_et.setText(werifyResp1.getMoney());
        if (infoDetailList == null || infoDetailList.isEmpty()) {
            return;
        }
        // Payee, bank, card number and checker all come from the first detail only.
        skr_et.setText(infoDetailList.get(0).getPayeeName());
        bank_et.setText(infoDetailList.get(0).getBankdeposit());
        idcard_et.setText(infoDetailList.get(0).getBankcardnumber());
        check_et.setText(infoDetailList.get(0).getVerifyOP());

        String imageUrl = infoDetailList.get(0).getFYMinXi();
        // Strings of six characters or fewer are treated as having no image.
        if (imageUrl != null && imageUrl.length() > 6) {
            // For example, "a.jpg,b.jpg" adds two URLs. String.split drops trailing empty pieces,
            // so a trailing comma adds no extra entry.
            if (imageUrl.contains(",")) { //多图
                String[] strings = imageUrl.split(",");
                for (String str : strings) {
                    photoList.add(str);
                }
            } else { //单图
                photoList.add(imageUrl);
            }

            gvAdapter.notifyDataSetChanged();
        }


        // Adds one read-only row per detail, in server order. sureAction later reads these rows
        // back.
        for (OutPayInfoDetailResp1 detailResp1 : infoDetailList) {
            addTabRow(detailResp1);
        }
        if (detailResp2s == null || detailResp2s.size() == 0) {
            recrod_ll.setVisibility(View.GONE);
        } else {
            for (OutPayInfoDetailResp2 detailResp2 : detailResp2s) {
                addRecordRow(detailResp2);
            }
        }
    }

    private void addTabRow(OutPayInfoDetailResp1 detailResp1) {
        // ZhuChuRow keeps the detail it was built from, and sureAction uses that detail to pick
        // each row's update id.
        ZhuChuRow row = new ZhuChuRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.zhuchu_apply_item, null);
        row.addView(rowsView);
        row.setPayInfoDetailResp(detailResp1);
        EditText money_et = (EditText) row.findViewById(R.id.money_et);
        // The fields are disabled so the row is display-only, yet sureAction still reads their
        // text.
        money_et.setEnabled(false);
        EditText order_et = (EditText) row.findViewById(R.id.order_et);
        order_et.setEnabled(false);
        EditText note_et = (EditText) row.findViewById(R.id.note_et);
        note_et.setEnabled(false);
        EditText name_et = (EditText) row.findViewById(R.id.name_et);
        name_et.setEnabled(false);

        Spinner siteSp = (Spinner) row.findViewById(R.id.site_sp);
        Spinner typeSp = (Spinner) row.findViewById(R.id.type_sp);

        if (detailResp1 != null) {
            // A single-item adapter makes this value the spinner's selected item, which is what
            // sureAction sends back.
            if (detailResp1.getBranJz() != null) {
                List<String> list = new ArrayList<>();
                list.add(detailResp1.getBranJz());
                SpinnerSmallAdapter adapter = new SpinnerSmallAdapter(list);
                siteSp.setAdapter(adapter);
            }
            if (detailResp1.getType() != null) {
                // The type is wrapped in a GetOutPayInfoResp1 because sureAction casts the
                // selected type item to that class.
                List<GetOutPayInfoResp1> list = new ArrayList<>();
                GetOutPayInfoResp1 resp1 = new GetOutPayInfoResp1();
                resp1.setTypeName(detailResp1.getType());
                list.add(resp1);

                SpinnerPayTypeSmallAdapter typeAdapter = new SpinnerPayTypeSmallAdapter(list);
                typeSp.setAdapter(typeAdapter);
            }
            money_et.setText(detailResp1.getMoney());
            order_et.setText(detailResp1.getOrderNo());
            note_et.setText(detailResp1.getNote3());
            name_et.setText(detailResp1.getPersonliable());

        } else {
            // With no detail, the spinners offer the full loaded site and fee type lists instead.
            SpinnerSmallAdapter adapter = new SpinnerSmallAdapter(siteList);
            siteSp.setAdapter(adapter);

            SpinnerPayTypeSmallAdapter typeAdapter = new SpinnerPayTypeSmallAdapter(payInfoResp1s);
            typeSp.setAdapter(typeAdapter);
        }

        Button delete = (Button) row.findViewById(R.id.delete_btn);
        // Rows cannot be removed on this screen.
        delete.setVisibility(View.GONE);

        add_tl.addView(row);
    }


    private void addRecordRow(OutPayInfoDetailResp2 detailResp2) {
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.zhuchu_apply_item1, null);
        row.addView(rowsView);

        TextView opTV = (TextView) row.findViewById(R.id.one_tv);
        opTV.setText(detailResp2.getOP());
        TextView timeTV = (TextView) row.findViewById(R.id.two_tv);
        timeTV.setText(detailResp2.getOPTIME());
        TextView statusTV = (TextView) row.findViewById(R.id.three_tv);
        statusTV.setText(detailResp2.getStatus());
        TextView typeTV = (TextView) row.findViewById(R.id.four_tv);
        typeTV.setText(detailResp2.getType());

        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);

        record_tl.addView(row);

        // The index is read after addView, so the first record row shows 1, the second 2.
        int index = record_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    //点击确定
    void sureAction() {
        // Only the top-level amount field is checked here. Its value in the header is replaced by
        // the row total before sending.
        if (this.money_et.getText().toString().isEmpty()) {
            ToastTools.showToast("结算金额不能为空");
            return;
        }
        AccountSettAddReq req = new AccountSettAddReq();

        ReqHeader header = new ReqHeader();
        header.setId(werifyResp1.getId());
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The note and amount come from the activity fields. The row loop below declares locals
        // with the same names that shadow them.
        header.setBeiz(this.note_et.getText().toString());
        header.setZt("财务结算审批通过");
        header.setMoneyCount(this.money_et.getText().toString());
        // Without details there is no fallback id for rows, so submission stops with an error
        // dialog.
        if (infoDetailList.isEmpty()) {
            showErrorDialog("数据错误", "");
            return;
        }
        OutPayInfoDetailResp1 firstResp = infoDetailList.get(0);

        float allMoney = 0;
        List<RevenueapplicationAddPostReq1> req1List = new ArrayList<>();
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            // The cast holds because addTabRow only adds ZhuChuRow children to add_tl.
            ZhuChuRow row = (ZhuChuRow) add_tl.getChildAt(i);
            Spinner siteSp = (Spinner) row.findViewById(R.id.site_sp);
            Spinner typeSp = (Spinner) row.findViewById(R.id.type_sp);
            EditText money_et = (EditText) row.findViewById(R.id.money_et);
            EditText order_et = (EditText) row.findViewById(R.id.order_et);
            EditText name_et = (EditText) row.findViewById(R.id.name_et);
            EditText note_et = (EditText) row.findViewById(R.id.note_et);

            RevenueapplicationAddPostReq1 req1 = new RevenueapplicationAddPostReq1();
            RevenueapplicationAddPostReq2 req2 = new RevenueapplicationAddPostReq2();
            req2.setFeiyong(money_et.getText().toString());

            // The selected item is the single GetOutPayInfoResp1 set in addTabRow. A null
            // selection is sent as an empty type.
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) typeSp.getSelectedItem();
            req2.setType(resp1 == null ? "" : resp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            req2.setBranJz(siteSp.getSelectedItem() == null ? "" : siteSp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            req2.setNote4("");
            req2.setNote5("");
            OutPayInfoDetailResp1 detailResp1 = row.getPayInfoDetailResp();
            // Rows without their own detail fall back to the first detail's id.
            req2.setUpdateid(detailResp1 == null ? firstResp.getId() : detailResp1.getId());
            req2.setChaifenid(0 + "");

            req1.setAddPostReq2(req2);
            req1List.add(req1);

            // Empty amounts count as zero, and non-numeric text makes parseFloat throw
            // NumberFormatException. For example, rows "10" and "" give allMoney 10.0, which is
            // sent as "10.0".
            float moneyF = 0;
            if (money_et.getText().toString().length() != 0) {
                moneyF = Float.parseFloat(money_et.getText().toString());
            }
            allMoney = allMoney + moneyF;

        }
        req.setAcceptSubInfoDetailResps(req1List);
        // Overwrites the amount set earlier, so the header carries the row sum rather than
        // money_et.
        header.setMoneyCount(allMoney + "");
        req.setReqHeader(header);
        webService.Execute(178, req.getStringXml(), new Subscriber<AccountSettAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AccountSettAddResp resp) {
                // Flag "2" is success and closes the screen. Any other flag shows the server
                // message and leaves the form open for another try.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

}
