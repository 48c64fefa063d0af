/*
 * Takes the entries picked on the previous screen and loads three things from the web service:
 * payment accounts, sites, and the pending amounts for those entries. The user then splits the
 * pending total across site and account rows and posts the split. The three loads run as a chain,
 * each started from the previous callback, so accountList and siteList are filled before any entry
 * row builds its spinners. The read-only pending list goes into detailTL and the editable split
 * rows into addTL. commitAction reads obtainResps and the addTL rows, checks that the split equals
 * the pending total, and only then sends.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AcceptSubInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SubAccountInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.T_TotalDaily2AddPostReq;
import com.syteto.sanFangDelivery.network.request.entity.T_TotalDaily2AddPostReq1;
import com.syteto.sanFangDelivery.network.request.entity.T_TotalDaily2AddPostReq2;
import com.syteto.sanFangDelivery.network.request.entity.T_TotalDaily2Req;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.SubAccountInfoResp;
import com.syteto.sanFangDelivery.network.response.SubAccountInfoResp1;
import com.syteto.sanFangDelivery.network.response.T_TotalDaily2AddPostResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDaily2Resp;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyAllResp1;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp1;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp2;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp3;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiaoZhangFHTwoActivity extends BizActivity {

    /**
     * Injected by the generated view binder, and null again after unbind.
     */
    TableLayout detailTL;
    TableLayout addTL;
    TextView all_tv;


    /*
         存储数据
     */
    private List<T_TotalDailyResp1> selectResps = new ArrayList<>();//选择的数据
    /**
     * Replaced by the server list in obtainData only when that list is non-null; until then it
     * stays empty and commitAction refuses to submit.
     */
    private List<T_TotalDailyResp1> obtainResps = new ArrayList<>();//获取的数据
    /**
     * Filled by obtainAccount and obtainSite before obtainData runs; addRow hands these lists to
     * spinner adapters for rows that have no fixed value.
     */
    private List<String> accountList = new ArrayList<>();
    private List<String> siteList = new ArrayList<>();
    /**
     * Comes from the launching intent and is sent only in the account query header.
     */
    private String site;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_fhtwo;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("交账复核");

        site = getIntent().getStringExtra("site");

        // The "resps" extra must hold a serializable list of the selected entries, because
        // obtainData iterates it to build the GUID string.
        selectResps = (List<T_TotalDailyResp1>) getIntent().getExtras().getSerializable("resps");

        // Starts the chain account, then site, then pending data; nothing else loads the screen's
        // data.
        obtainAccount();

    }

    /*
        查询收款账户
     */
    private void obtainAccount() {
        SubAccountInfoReq req = new SubAccountInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBranch(site);
        header.setBanner("交账复核");
        req.setReqHeader(header);

        Log.d("SubAccountInfoReq", "request built");

        // onNext moves on to obtainSite whatever the flag, so a failed account query only leaves
        // accountList empty; an error instead ends the chain at an error dialog.
        webService.Execute(121, req.getStringXml(), new Subscriber<SubAccountInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SubAccountInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSubAccountInfoResp1s() != null) {
                        for (SubAccountInfoResp1 resp1 : resp.getSubAccountInfoResp1s()) {
                            accountList.add(resp1.getAccount());
                        }
                    }
                }
                obtainSite();
            }
        });
    }

    /*
         查询网点
     */
    private void obtainSite() {
        AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("交账复核");
        req.setReqHeader(header);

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
                // Only flag "2" continues to obtainData; any other flag stops the chain silently
                // and no rows are shown.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getAcceptSubInfoDetailResps() != null) {
                        for (AcceptSubInfoDetailResp detailResp : resp.getAcceptSubInfoDetailResps()) {
                            siteList.add(detailResp.getAcceptSub());
                        }
                    }

                    obtainData();
                }
            }
        });
    }

    /*
        获取待交账数据
     */
    private void obtainData() {
        T_TotalDaily2Req req = new T_TotalDaily2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        String guid = "";
        // Joins the selected GUIDs with commas and no trailing comma, e.g. A, B, C give "A,B,C";
        // an empty selection gives an empty string.
        for (int i = 0; i < selectResps.size(); i++) {
            T_TotalDailyResp1 resp1 = selectResps.get(i);
            if (i == selectResps.size() - 1) {
                guid += resp1.getGUID();
            } else {
                guid += resp1.getGUID() + ",";
            }
        }
        header.setGUID(guid);

        req.setReqHeader(header);

        Log.d("T_TotalDaily2Req", "request built");

        webService.Execute(120, req.getStringXml(), new Subscriber<T_TotalDaily2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TotalDaily2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // The summary rows are built even when the detail list is null, and
                    // obtainResps then stays empty, so submitting is refused.
                    loadAllView(resp);
                    if (resp.getT_totalDailyResp1s() != null) {
                        obtainResps = resp.getT_totalDailyResp1s();
                        addDetailRowAction(resp);
                    }
                }
            }
        });

    }

    /**
     * 加载SUM明细
     */
    private void loadAllView(T_TotalDaily2Resp resp) {
        T_TotalDailyAllResp1 allResp = resp.getRespHeader().getAllResp1();

        // The total amount is shown as the returned text, without formatting.
        all_tv.setText("金额:" + allResp.getMonCountX());

        // Server-supplied split rows become prefilled entry rows; when there are none, one blank
        // row is added so there is always a row to fill in.
        if (resp.getRespHeader().getDailyResp2() != null) {
            T_TotalDailyResp2 resp2 = resp.getRespHeader().getDailyResp2();
            if (resp2.getDailyResp3List() != null) {
                for (T_TotalDailyResp3 resp3 : resp2.getDailyResp3List()) {
                    addRow(resp3);
                }
            } else {
                addRow(null);
            }
        } else {
            addRow(null);

        }
    }

    /**
     * 加载待交帐明细列表
     */
    private void addDetailRowAction(T_TotalDaily2Resp resp) {

        // Clears earlier rows so that a repeated load does not duplicate them.
        detailTL.removeAllViews();

        for (T_TotalDailyResp1 resp1 : resp.getT_totalDailyResp1s()) {
            addDetailTabRow(resp1);
        }
    }

    /**
     * 添加待交帐明细行
     */
    private void addDetailTabRow(T_TotalDailyResp1 resp1) {
        TableRow tableRowRow = null;
        //动态添加行
        tableRowRow = new TableRow(getApplicationContext());//创建对象

        // Each row inflates its own copy of the item layout, so the findViewById lookups below
        // resolve within this row only.
        View rowsView = View.inflate(this, R.layout.site_fuhe_item, null);//获取条目对应的布局文件

        tableRowRow.addView(rowsView);

        TextView timeTV = tableRowRow.findViewById(R.id.time_tv);
        TextView moneyTV = tableRowRow.findViewById(R.id.money_tv);
        TextView siteTV = tableRowRow.findViewById(R.id.site_tv);
        CheckBox checkBox = tableRowRow.findViewById(R.id.select_cb);
        TextView opTV = tableRowRow.findViewById(R.id.op_tv);

        siteTV.setText(resp1.getBran());
        moneyTV.setText(resp1.getMon());
        opTV.setText(resp1.getOP());
        // The period is shown as the start and end dates joined by a dash.
        timeTV.setText(resp1.getStartDate() + "-" + resp1.getEndDate());
        // The checkbox in the item layout is hidden because this list is display only.
        checkBox.setVisibility(View.GONE);

        detailTL.addView(tableRowRow);
    }

    /**
     * 添加
     */
    void addAction() {
        // User-added rows start blank and keep their remove button.
        addRow(null);
    }

    /*
         添加交账网点
     */
    private void addRow(T_TotalDailyResp3 resp3) {
        TableRow tableRowRow = null;
        //动态添加行
        tableRowRow = new TableRow(getApplicationContext());//创建对象

        View rowsView = View.inflate(this, R.layout.site_fuhe_item1, null);//获取条目对应的布局文件

        // Final copy so the click listener can capture the row it has to remove.
        TableRow finalTableRowRow1 = tableRowRow;
        tableRowRow.addView(rowsView);

        EditText moneyET = tableRowRow.findViewById(R.id.money_et);
        EditText noteET = tableRowRow.findViewById(R.id.note_et);
        Spinner siteSp = tableRowRow.findViewById(R.id.site_sp);
        Spinner accountSp = tableRowRow.findViewById(R.id.account_sp);
        Button reduceBtn = tableRowRow.findViewById(R.id.reduce_btn);

        // For a server row, a non-null site or account locks that spinner to the single value,
        // while a null one offers the full list. E.g. a set bran with a null account gives a
        // one-item site spinner and a full account spinner.
        if (resp3 != null) {
            if (resp3.getBran() != null) {
                List<String> list = new ArrayList<>();
                list.add(resp3.getBran());
                SpinnerAdapter siteAdapter = new SpinnerAdapter(list);
                siteSp.setAdapter(siteAdapter);
            } else {
                SpinnerAdapter siteAdapter = new SpinnerAdapter(siteList);
                siteSp.setAdapter(siteAdapter);
            }

            if (resp3.getAccount() != null) {
                List<String> list = new ArrayList<>();
                list.add(resp3.getAccount());
                SpinnerAdapter accountAdapter = new SpinnerAdapter(list);
                accountSp.setAdapter(accountAdapter);
            } else {
                SpinnerAdapter accountAdapter = new SpinnerAdapter(accountList);
                accountSp.setAdapter(accountAdapter);
            }

            if (resp3.getMon() != null) {
                moneyET.setText(resp3.getMon());
            }

            if (resp3.getRemark() != null) {
                noteET.setText(resp3.getRemark());
            }
            // Prefilled rows cannot be removed, since their remove button is hidden.
            reduceBtn.setVisibility(View.INVISIBLE);
        } else {
            SpinnerAdapter siteAdapter = new SpinnerAdapter(siteList);
            siteSp.setAdapter(siteAdapter);

            SpinnerAdapter accountAdapter = new SpinnerAdapter(accountList);
            accountSp.setAdapter(accountAdapter);
        }

        // Removes only this row from addTL; commitAction reads whatever rows remain.
        reduceBtn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // 删除一行

                addTL.removeView(finalTableRowRow1);
            }

        });

        addTL.addView(tableRowRow);
    }

    /**
     * 提交
     */
    void commitAction() {
        // Nothing can be submitted until obtainData has stored a pending list.
        if (obtainResps == null || obtainResps.size() == 0) {
            ToastTools.showToast("未获取到数据");
            return;
        }

        BigDecimal allF = BigDecimal.ZERO;
        for (T_TotalDailyResp1 resp1 : obtainResps) {
            float tempF = 0f;
            if (resp1.getMon() != null) {
                tempF = Float.parseFloat(resp1.getMon());
            }
            // Each amount goes through Float.toString before BigDecimal, so the sum uses the short
            // decimal text: "0.1" adds as 0.1, not as the float's exact binary value. A null
            // amount counts as 0.
            allF = allF.add(new BigDecimal(Float.toString(tempF)));
        }

        BigDecimal allF1 = BigDecimal.ZERO;

        // An empty amount counts as 0; text that is not a number aborts the whole submit with a
        // toast before anything is sent.
        for (int i = 0; i < addTL.getChildCount(); i++) {
            TableRow row = (TableRow) addTL.getChildAt(i);
            EditText moneyET = row.findViewById(R.id.money_et);

            String money = moneyET.getText().toString();

            float tempF = 0f;

            try {
                if (money.length() > 0) {
                    tempF = Float.parseFloat(money);
                }
                allF1 = allF1.add(new BigDecimal(Float.toString(tempF)));
            } catch (NumberFormatException e) {
                ToastTools.showToast("金额格式错误");
                return;
            }
        }

        // The entered split must equal the pending total as decimal values, e.g. 100 +
        // 50.5 against a total of 150.5.
        if (allF.compareTo(allF1) != 0) {
            // Reached on any mismatch; compareTo ignores scale, so 150.5 and 150.50 count as
            // equal.
            ToastTools.showToast("数额不等");
            return;
        }

        T_TotalDaily2AddPostReq req = new T_TotalDaily2AddPostReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        String guid = "";
        float moneyF = 0f;
        // Rebuilds the same comma-joined GUID string as obtainData, this time from obtainResps,
        // and sums the amounts as a plain float for the header.
        for (int i = 0; i < obtainResps.size(); i++) {
            T_TotalDailyResp1 resp1 = obtainResps.get(i);

            float tempF = 0f;
            if (i == obtainResps.size() - 1) {
                guid += resp1.getGUID();
            } else {
                guid += resp1.getGUID() + ",";
            }

            if (resp1.getMon() != null) {
                tempF = Float.parseFloat(resp1.getMon());
            }
            moneyF += tempF;
        }

        header.setGUID(guid);
        // MonCount is the float sum in Float.toString form, e.g. 100 and 50.5 give "150.5"; it is
        // not the BigDecimal total checked above.
        header.setMonCount("" + moneyF);

        req.setReqHeader(header);

        T_TotalDaily2AddPostReq1 req1 = new T_TotalDaily2AddPostReq1();

        List<T_TotalDaily2AddPostReq2> req2s = new ArrayList<>();


        // Builds one request line per remaining entry row, in table order.
        for (int i = 0; i < addTL.getChildCount(); i++) {
            TableRow row = (TableRow) addTL.getChildAt(i);

            Spinner siteSP = row.findViewById(R.id.site_sp);
            EditText moneyET = row.findViewById(R.id.money_et);
            Spinner accountSP = row.findViewById(R.id.account_sp);
            EditText noteET = row.findViewById(R.id.note_et);

            T_TotalDaily2AddPostReq2 req2 = new T_TotalDaily2AddPostReq2();

            // A spinner with no selection, as with an empty list, sends an empty string; an empty
            // amount sends "0".
            req2.setReceSiteNameJZ(siteSP.getSelectedItem() == null ? "" : siteSP.getSelectedItem().toString());
            req2.setMoneys(moneyET.getText().toString().length() == 0 ? "0" : moneyET.getText().toString());
            req2.setCapitalaccount(accountSP.getSelectedItem() == null ? "" : accountSP.getSelectedItem().toString());
            req2.setRemarks(noteET.getText().toString());

            req2s.add(req2);
        }

        req1.setT_totalDaily2AddPostReq2s(req2s);
        req.setAddPostReq1(req1);

        // onNext dismisses this dialog once the response arrives.
        showLoadingDialog("数据上传中...", "");

        Log.d("T_TotalDaily2AddPostReq", "request built");

        webService.Execute(122, req.getStringXml(), new Subscriber<T_TotalDaily2AddPostResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TotalDaily2AddPostResp resp) {
                dismissDialog();
                // Flag "2" means success; any other flag shows the server message and keeps the
                // form open for another try.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction() {
        // finish removes this screen, so going back from the success screen does not return to the
        // submitted form.
        Intent intent = new Intent(this, JiaoZhangFHSuccessActivity.class);
        startActivity(intent);
        finish();
    }
}
