/*
 * Shows one expense approval record for review and submits the reviewer's decision with an edited
 * breakdown of the amounts. initView reads the record passed in the intent and starts a chain of
 * three web service calls, each started from the previous call's onNext: sites, then expense
 * types, then the record's detail and history. After that, loadView fills the screen. The site and
 * type lists must be loaded before any breakdown row is built, because each row's spinners take
 * them at creation. sureAction checks that the row amounts add up to the loaded total and that
 * rows typed 理赔 name a responsible person, then posts every row and closes the screen on success.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi;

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
import com.syteto.sanFangDelivery.network.request.entity.GetOutPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OperationWerifyAddReq;
import com.syteto.sanFangDelivery.network.request.entity.OutPayInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationAddPostReq2;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp1;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp1;
import com.syteto.sanFangDelivery.network.response.OperationWerifyAddResp;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class CaiWuCheckTwoActivity extends BizActivity {
    @BindView(R.id.skr_et)
    EditText skr_et;
    @BindView(R.id.bank_et)
    EditText bank_et;
    @BindView(R.id.idcard_et)
    EditText idcard_et;
    @BindView(R.id.add_tl)
    TableLayout add_tl;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.status_sp)
    Spinner status_sp;
    @BindView(R.id.record_tl)
    TableLayout record_tl;
    @BindView(R.id.recrod_ll)
    LinearLayout recrod_ll;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.check_et)
    EditText check_et;

    /**
     * Fixed two-item list of decision labels shown in status_sp; the selected label string itself
     * is what sureAction sends.
     */
    private List<String> statusList = new ArrayList<>();
    private SpinnerAdapter statusAdapter;
    /**
     * Site names from obtainSite; each breakdown row's site spinner shows this list.
     */
    private List<String> siteList = new ArrayList<>();
    /**
     * Expense types from obtainType, replaced as a whole by its response and left empty when the
     * call reports no data; feeds every row's type spinner.
     */
    private List<GetOutPayInfoResp1> payInfoResp1s = new ArrayList<>();


    /**
     * Detail lines of the record being reviewed. Element 0 supplies the payee fields, the photos
     * and the fallback id for rows added by hand.
     */
    private List<OutPayInfoDetailResp1> infoDetailList = new ArrayList<>();
    /**
     * Approval history entries, one record_tl row each.
     */
    private List<OutPayInfoDetailResp2> detailResp2s = new ArrayList<>();

    /**
     * Record passed in the intent under "resp". Only its id is used, to request the detail and to
     * address the submitted decision.
     */
    private BranWerifyResp1 werifyResp1;

    @BindView(R.id.photo_gv)
    MyGridView photo_gv;
    /**
     * Photo addresses split from the first detail line. The grid adapter reads this same list, so
     * additions need notifyDataSetChanged.
     */
    private List<String> photoList;
    private GvAdapterOne gvAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_yun_ying_check_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("财务审批详细");
        // The extras must carry a serializable "resp" entry, because obtainDetail reads its id.
        werifyResp1 = (BranWerifyResp1) getIntent().getExtras().getSerializable("resp");
        obtainSite();

        photoList = new ArrayList<>();
        gvAdapter = new GvAdapterOne(this, photoList);
        photo_gv.setAdapter(gvAdapter);
        photo_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions below the grid's visible child count minus one open a preview, so
                // a tap on the last visible child does nothing here.
                if (position < parent.getChildCount() - 1) {
                    photoNetWorkPreviewFitXY(CaiWuCheckTwoActivity.this, photoList.get(position));
                }
            }
        });
    }

    /**
     * First step of the load chain: asks service 74 for the sites of type 支出申请 and appends their
     * names to siteList.
     */
    private void obtainSite() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("支出申请");
        req.setReqHeader(reqHeader);
        webService.Execute(74, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                // Only flag "2" adds sites. Any other flag leaves siteList as it is, yet the chain
                // still moves on to obtainType.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getAcceptSubInfoDetailResps() != null) {
                        for (AcceptSubInfoDetailResp resp1 : resp.getAcceptSubInfoDetailResps()) {
                            siteList.add(resp1.getAcceptSub());
                        }
                    }
                }
                obtainType();
            }
        });
    }

    private void obtainType() {
        GetOutPayInfoReq req = new GetOutPayInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setBanner("支出申请");
        req.setReqHeader(reqHeader);
        // Second step: service 167 returns the expense types for 支出申请.
        webService.Execute(167, req.getStringXml(), new Subscriber<GetOutPayInfoResp>() {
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
                // Starts from an empty list, so a flag other than "2" or a missing list still
                // replaces payInfoResp1s with an empty list rather than null.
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
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setId(werifyResp1.getId());
        req.setReqHeader(reqHeader);
        // Third step: service 173 returns the record with this id as detail lines and history
        // entries.
        webService.Execute(173, req.getStringXml(), new Subscriber<OutPayInfoDetailResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // As in the two earlier steps, a failure here shows a dialog. loadView is never
                // reached, so the screen stays empty.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OutPayInfoDetailResp resp) {
                // Each list is replaced only when it is present in a flag "2" response; otherwise
                // the empty initial lists remain. loadView runs either way.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDetailResp1s() != null) {
                        infoDetailList = resp.getDetailResp1s();
                    }
                    if (resp.getDetailResp2s() != null) {
                        detailResp2s = resp.getDetailResp2s();
                    }
                }
                loadView();
            }
        });
    }

    private void loadView() {
        // The status spinner is filled before the empty check, so a decision can be chosen even
        // when the record has no detail lines.
        statusList = Arrays.asList("审批通过", "不通过");
        statusAdapter = new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);

        // With no detail lines, no breakdown rows, photos or history are shown.
        if (infoDetailList == null || infoDetailList.isEmpty()) return;

        skr_et.setText(infoDetailList.get(0).getPayeeName());
        bank_et.setText(infoDetailList.get(0).getBankdeposit());
        idcard_et.setText(infoDetailList.get(0).getBankcardnumber());
        check_et.setText(infoDetailList.get(0).getVerifyOP());
        String photoStr = infoDetailList.get(0).getFYMinXi();
        // Values of six characters or fewer are ignored. Longer ones are split on commas, so
        // "a.jpg,b.jpg" gives two photos, while a value without a comma is one photo.
        if (photoStr != null && photoStr.length() > 6) {
            if (photoStr.contains(",")) {
                String[] photoArrays = photoStr.split(",");
                for (String aphotoArrays : photoArrays) {
                    photoList.add(aphotoArrays);
                }
            } else {
                photoList.add(photoStr);
            }
            gvAdapter.notifyDataSetChanged();
        }


        // One editable row per detail line, each remembering its line so sureAction can send that
        // line's id.
        for (OutPayInfoDetailResp1 resp1 : infoDetailList) {
            addTabRow(resp1);
        }

        // An empty history hides the whole history section.
        if (detailResp2s == null || detailResp2s.size() == 0) {
            recrod_ll.setVisibility(View.GONE);
            return;
        }
        for (OutPayInfoDetailResp2 resp2 : detailResp2s) {
            addRecordRow(resp2);
        }
    }

    /**
     * Adds a blank row that is not tied to any detail line.
     */
    @OnClick(R.id.add_btn)
    void addRow() {
        addTabRow(null);
    }

    /**
     * Builds one breakdown row in add_tl from the zhuchu_apply_item layout. When resp1 is given,
     * its site and type are selected by key, and the spinner keeps its default when the key is not
     * found (index -1). Its money, order number, note and responsible person are copied into the
     * fields. The delete button is hidden in every row, so rows can be added but not removed.
     */
    private void addTabRow(OutPayInfoDetailResp1 resp1) {
        ZhuChuRow row = new ZhuChuRow(getApplicationContext());
        View view = View.inflate(this, R.layout.zhuchu_apply_item, null);
        row.addView(view);

        // Null for rows added by the button; sureAction reads this back to choose the id to send.
        row.setPayInfoDetailResp(resp1);

        EditText money_et = row.findViewById(R.id.money_et);
        EditText order_et = row.findViewById(R.id.order_et);
        EditText note_et = row.findViewById(R.id.note_et);
        EditText name_et = row.findViewById(R.id.name_et);
        Spinner site_sp = row.findViewById(R.id.site_sp);
        SpinnerSmallAdapter siteAdapter = new SpinnerSmallAdapter(siteList);
        site_sp.setAdapter(siteAdapter);
        Spinner type_sp = row.findViewById(R.id.type_sp);
        SpinnerPayTypeSmallAdapter typeAdapter = new SpinnerPayTypeSmallAdapter(payInfoResp1s);
        type_sp.setAdapter(typeAdapter);

        if (resp1 != null) {
            if (resp1.getBranJz() != null) {
                int position = siteAdapter.getItemIndexFromKey(resp1.getBranJz());
                if (position != -1) site_sp.setSelection(position);
            }
            if (resp1.getType() != null) {
                int position = typeAdapter.getItemIndexFromKey(resp1.getType());
                if (position != -1) type_sp.setSelection(position);
            }
            money_et.setText(resp1.getMoney());
            order_et.setText(resp1.getOrderNo());
            note_et.setText(resp1.getNote3());
            name_et.setText(resp1.getPersonliable());
        }
        Button delete_btn = row.findViewById(R.id.delete_btn);
        delete_btn.setVisibility(View.GONE);

        add_tl.addView(row);
    }

    /**
     * Adds one read-only history row with operator, time, status and type.
     */
    private void addRecordRow(OutPayInfoDetailResp2 resp2) {
        TableRow row = new TableRow(getApplicationContext());
        View view = View.inflate(this, R.layout.zhuchu_apply_item1, null);
        row.addView(view);

        TextView one_tv = row.findViewById(R.id.one_tv);
        one_tv.setText(resp2.getOP());
        TextView two_tv = row.findViewById(R.id.two_tv);
        two_tv.setText(resp2.getOPTIME());
        TextView three_tv = row.findViewById(R.id.three_tv);
        three_tv.setText(resp2.getStatus());
        TextView four_tv = row.findViewById(R.id.four_tv);
        four_tv.setText(resp2.getType());
        TextView indext_tv = row.findViewById(R.id.index_tv);

        record_tl.addView(row);

        // The number is taken after the row is added, as its position in record_tl plus one. With
        // an empty table the first entry shows 1; any children already in the table shift the
        // numbers up.
        int size = record_tl.indexOfChild(row) + 1;
        indext_tv.setText(size + "");
    }

    /**
     * Validates the rows, then builds and posts the decision. Any failed check shows a toast and
     * returns before anything is sent.
     */
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // 验证金额
        BigDecimal applyTotal = BigDecimal.ZERO;
        // Example: loaded rows of 60 and 40 give 100, so entering 100, or 70 and 30, passes. Blank
        // amount fields count as 0. The two totals are summed as decimal values and compared.
        for (OutPayInfoDetailResp1 resp1 : infoDetailList) {
            // The loaded total comes from the detail lines, not from the table, so edits in the
            // rows cannot change the target sum.
            float rowMoney = 0;
            if (resp1.getMoney() != null) rowMoney = Float.parseFloat(resp1.getMoney());
            applyTotal = applyTotal.add(new BigDecimal(Float.toString(rowMoney)));
        }
        BigDecimal inputTotal = BigDecimal.ZERO;
        // Each child of add_tl is a ZhuChuRow from addTabRow, hence the TableRow and ZhuChuRow
        // casts. Going through Float.toString keeps the shortest decimal form, so 0.1f adds as
        // exactly 0.1 rather than its binary approximation.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            TableRow row = (TableRow) add_tl.getChildAt(i);
            EditText money_et = (EditText) row.findViewById(R.id.money_et);
            float inputMoney = 0;
            try {
                if (money_et.getText().toString().length() != 0)
                    inputMoney = Float.parseFloat(money_et.getText().toString());
                inputTotal = inputTotal.add(new BigDecimal(Float.toString(inputMoney)));
            } catch (NumberFormatException e) {
                ToastTools.showToast("金额格式错误");
                return;
            }
        }
        // compareTo ignores scale, so 100.0 and 100.00 count as equal, which equals would not.
        if (applyTotal.compareTo(inputTotal) != 0) {
            ToastTools.showToast("申请总额(" + applyTotal + ")和输入总额(" + inputTotal + ")不等");
            return;
        }


        // Rows whose selected type name is 理赔 must have a responsible person. Other types, and
        // rows with no selected type, pass.
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            TableRow row = (TableRow) add_tl.getChildAt(i);
            Spinner sp = (Spinner) row.findViewById(R.id.type_sp);
            EditText name_et = (EditText) row.findViewById(R.id.name_et);

            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) sp.getSelectedItem();
            if (resp1 != null) {
                if (resp1.getTypeName().equals("理赔")) {
                    if (name_et.getText().toString().isEmpty()) {
                        ToastTools.showToast("请输入责任人");
                        return;
                    }
                }
            }
        }

        // The header carries the record id, the login, the overall note and the chosen decision;
        // the rows go in as a list.
        OperationWerifyAddReq req = new OperationWerifyAddReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setId(werifyResp1.getId());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Uses the activity's note field. Inside the row loop below, a local note_et shadows it
        // and refers to each row's own note.
        reqHeader.setBeiz(note_et.getText().toString());

        reqHeader.setZt(status_sp.getSelectedItem() == null ? "" : status_sp.getSelectedItem().toString());

        // Checked only after the row checks, because the first detail line is needed below as the
        // fallback id.
        if (infoDetailList.isEmpty()) {
            showErrorDialog("数据错误", "");
            return;
        }
        OutPayInfoDetailResp1 mainResp1 = infoDetailList.get(0);
        float count = 0;
        List<RevenueapplicationAddPostReq1> req1List = new ArrayList<>();
        for (int i = 0; i < add_tl.getChildCount(); i++) {
            ZhuChuRow row = (ZhuChuRow) add_tl.getChildAt(i);
            Spinner site_sp = (Spinner) row.findViewById(R.id.site_sp);
            Spinner type_sp = (Spinner) row.findViewById(R.id.type_sp);
            EditText money_et = (EditText) row.findViewById(R.id.money_et);
            EditText order_et = (EditText) row.findViewById(R.id.order_et);
            EditText name_et = (EditText) row.findViewById(R.id.name_et);
            EditText note_et = (EditText) row.findViewById(R.id.note_et);

            RevenueapplicationAddPostReq1 req1 = new RevenueapplicationAddPostReq1();
            RevenueapplicationAddPostReq2 req2 = new RevenueapplicationAddPostReq2();
            req2.setFeiyong(money_et.getText().toString());
            GetOutPayInfoResp1 resp1 = (GetOutPayInfoResp1) type_sp.getSelectedItem();
            req2.setType(resp1 == null ? "" : resp1.getTypeName());
            req2.setOrderNo(order_et.getText().toString());
            req2.setBranJz(site_sp.getSelectedItem() == null ? "" : site_sp.getSelectedItem().toString());
            req2.setPersonliable(name_et.getText().toString());
            req2.setNote3(note_et.getText().toString());
            req2.setNote4("");
            req2.setNote5("");
            // Rows built from a detail line send that line's id, and rows added by hand send the
            // first line's id. Chaifenid is always "0", and Note4 and Note5 are always empty.
            OutPayInfoDetailResp1 resp11 = row.getPayInfoDetailResp();
            req2.setUpdateid(resp11 == null ? mainResp1.getId() : resp11.getId());
            req2.setChaifenid("0");
            req1.setAddPostReq2(req2);
            req1List.add(req1);

            // Blank amounts count as 0 in the total.
            float temp = 0;
            if (money_et.getText().toString().length() != 0)
                temp = Float.parseFloat(money_et.getText().toString());
            count += temp;
        }
        req.setAcceptSubInfoDetailResps(req1List);
        // The total is a float sum written in Float's text form, so rows of 60 and 40 give
        // "100.0".
        reqHeader.setMoneyCount(count + "");

        req.setReqHeader(reqHeader);

        // Service 174 saves the decision.
        webService.Execute(174, req.getStringXml(), new Subscriber<OperationWerifyAddResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OperationWerifyAddResp resp) {
                // Flag "2" means success and closes the screen. Any other flag shows the server's
                // message and keeps the screen open for another try.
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
