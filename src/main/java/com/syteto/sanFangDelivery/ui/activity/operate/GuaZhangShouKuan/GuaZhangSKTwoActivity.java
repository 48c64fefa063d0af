/*
 * Handles collection for orders chosen on an earlier screen: it shows them as table rows with
 * summed totals and uploads the collected amounts. initView reads selectResps from the intent
 * first, and the totals, rows, editable amount fields and later requests all read that same list.
 * obtainPayData fills the pay-type spinner asynchronously, and sureAction reads its selection only
 * at submit time. A scanned coupon goes through onActivityResult to obtainCheapInfo, which writes
 * a settlement amount into df_et2 and keeps BarCodeID and settMon for the upload. After a
 * successful upload, backAction forwards the figures to the success screen and closes this one.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AccountCollectionUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.GetCouponReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.response.AccountCollectionUploadResp;
import com.syteto.sanFangDelivery.network.response.GetCouponResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeDetailResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * The generated ViewBinder assigns the annotated view fields and the two click handlers when the
 * activity binds its layout.
 */
public class GuaZhangSKTwoActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detail_tl;//表格


    @BindView(R.id.skfs_sp)
    Spinner skfsSp;//收款方式

    @BindView(R.id.count_tv1)
    TextView count_tv1;
    @BindView(R.id.num_tv1)
    TextView num_tv1;
    @BindView(R.id.xf_tv1)
    TextView xf_tv1;
    @BindView(R.id.df_tv1)
    TextView df_tv1;
    @BindView(R.id.qf_tv1)
    TextView qf_tv1;
    @BindView(R.id.yj_tv1)
    TextView yj_tv1;
    @BindView(R.id.kf_tv1)
    TextView kf_tv1;
    @BindView(R.id.ds_tv1)
    TextView ds_tv1;

    /**
     * Shown or hidden only by the showType extra. When that extra is absent or empty, the layout's
     * own visibility stays.
     */
    @BindView(R.id.show_ll)
    LinearLayout show_ll;

    /**
     * df_et1 keeps the original sum of pick amounts. df_et2 starts as a copy that may be edited,
     * and sureAction compares the two.
     */
    @BindView(R.id.df_et1)
    EditText df_et1;
    @BindView(R.id.df_et2)
    EditText df_et2;
    @BindView(R.id.ds_et1)
    EditText ds_et1;
    /**
     * yshj_et1 keeps the first computed total. Only yshj_et2 is recomputed when df_et2 changes.
     */
    @BindView(R.id.yshj_et1)
    EditText yshj_et1;
    @BindView(R.id.yshj_et2)
    EditText yshj_et2;

    @BindView(R.id.note_et)
    EditText note_et;

    @BindView(R.id.all_tv)
    TextView all_tv;

    /**
     * Replaced in initView by the list from the intent. Every sum, row, coupon request and upload
     * is built from it.
     */
    private List<SummaryListDetailResp> selectResps = new ArrayList<>();
    /**
     * Stays empty unless the pay-type response carries a detail list.
     */
    private List<SignPayTypeDetailResp> payList = new ArrayList<>();
    private SignPayTypeSpAdapter payAdapter;

    private String showType = "";

    /**
     * These stay at "" and "0" until a coupon lookup returns a settlement amount. sureAction sends
     * whatever they hold.
     */
    private String BarCodeID="";//条形码id
    private String settMon="0";//结算金额

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gua_zhang_sktwo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("挂账收款");

        // The intent extras must carry selectResps. The get(0) call further down also needs the
        // list to have at least one element.
        selectResps = (List<SummaryListDetailResp>) getIntent().getExtras().getSerializable("selectResps");
        showType = getIntent().getStringExtra("showType");
        // Only that exact marker string shows the section. Any other non-empty value hides it.
        if (showType != null && showType.length() > 0) {
            if (showType.equals("显示实收部分")) {
                show_ll.setVisibility(View.VISIBLE);
            } else {
                show_ll.setVisibility(View.GONE);
            }
        }


        calculateAllData();//计算数据

        addRowAction();//添加行

        // Null amounts count as 0. Any text that parseFloat cannot read throws
        // NumberFormatException.
        float allDF = 0;
        float allDS = 0;
        float allZZF = 0;
        for (SummaryListDetailResp summaryUndeliveredResp : selectResps) {
            float resDS = 0;
            if (summaryUndeliveredResp.getCodMon() != null) {
                resDS = Float.parseFloat(summaryUndeliveredResp.getCodMon());
            }
            allDS += resDS;
            float resDF = 0;
            if (summaryUndeliveredResp.getPickMon() != null) {
                resDF = Float.parseFloat(summaryUndeliveredResp.getPickMon());
            }
            allDF += resDF;
            float resZZF = 0;//转账金额
            if (summaryUndeliveredResp.getReceivTransferMon() != null) {
                resZZF = Float.parseFloat(summaryUndeliveredResp.getReceivTransferMon());
            }
            allZZF += resZZF;
        }

        //提货金额可编辑
        SummaryListDetailResp summaryUndeliveredResp = selectResps.get(0);
        // Only the first selected order's isEditMon decides: "0" makes df_et2 editable for the
        // whole batch.
        if (summaryUndeliveredResp.getIsEditMon().equals("0")) {
            df_et2.setEnabled(true);
        } else {
            df_et2.setEnabled(false);
        }

        // Adding a float to "" gives text such as "100.0", which calculateAll and sureAction parse
        // back later.
        ds_et1.setText(allDS + "");
        df_et1.setText(allDF + "");
        df_et2.setText(allDF + "");//默认是一样的
        // Example: cod sums to 100, pick to 20 and transfer to 30, so both total fields show 90.0.
        float allHJ = allDS + allDF - allZZF;
        yshj_et1.setText(allHJ + "");
        yshj_et2.setText(allHJ + "");

        obtainPayData();

        // The watcher is added after the setText calls above, so filling in the first values does
        // not trigger it. Later edits, including text set by a coupon response, recompute
        // yshj_et2.
        df_et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateAll();
            }
        });


    }

    //计算总金额
    private void calculateAll() {
        // Empty fields count as 0. Text that parseFloat cannot read, such as a lone "." or "-",
        // throws NumberFormatException.
        float ds1_float = 0;
        float df2_float = 0;
        if (ds_et1.getText().length() > 0) {
            ds1_float = Float.parseFloat(ds_et1.getText().toString());
        }
        if (df_et2.getText().length() > 0) {
            df2_float = Float.parseFloat(df_et2.getText().toString());
        }
        float zzf_float = 0;//转账金额
        // The transfer amounts are summed again from selectResps on each call rather than cached,
        // so the result always matches the list.
        for (SummaryListDetailResp resp : selectResps) {
            if (resp.getReceivTransferMon() != null) {
                zzf_float += Float.parseFloat(resp.getReceivTransferMon());
            }
        }
        // Example: ds_et1 100, df_et2 18 and transfers 30 give 88.0 in yshj_et2, while yshj_et1
        // keeps its first value.
        float all = ds1_float + df2_float - zzf_float;
        yshj_et2.setText(all + "");
    }

    //添加行
    private void addRowAction() {
        // Unlike the totals in initView, each order's share here also adds codFee. Example: pick
        // 20, cod 100, codFee 5 and transfer 30 give 95.0元.
        float allFF = 0;
        for (final SummaryListDetailResp shouKuanDetailResp : selectResps) {
            addATabRow(shouKuanDetailResp);
            float pickMon = 0;
            if (shouKuanDetailResp.getPickMon() != null) {
                pickMon = Float.parseFloat(shouKuanDetailResp.getPickMon());
            }
            float codMon = 0;
            if (shouKuanDetailResp.getCodMon() != null) {
                codMon = Float.parseFloat(shouKuanDetailResp.getCodMon());
            }
            float codFee = 0;
            if (shouKuanDetailResp.getCodFee() != null) {
                codFee = Float.parseFloat(shouKuanDetailResp.getCodFee());
            }
            float zzf = 0;//转账金额
            if (shouKuanDetailResp.getReceivTransferMon() != null) {
                zzf = Float.parseFloat(shouKuanDetailResp.getReceivTransferMon());
            }
            float all = pickMon + codMon + codFee - zzf;
            allFF += all;
        }
        all_tv.setText(allFF + "元");
    }

    private void addATabRow(final SummaryListDetailResp item) {
        // 创建表格行
        TableRow tabRow = new TableRow(getApplicationContext());

        // Inflated with no parent and then added to tabRow by hand, so the findViewById calls
        // below search inside this item's views.
        View view = View.inflate(this, R.layout.guazhang_shoukuan_item, null);
        tabRow.addView(view);

        TextView orderNumTV = tabRow.findViewById(R.id.orderno_tv);
        orderNumTV.setText(item.getOrderNo());

        TextView faNameTV = tabRow.findViewById(R.id.fa_name_tv);
        faNameTV.setText(item.getCusName());

        TextView faPhoneTV = tabRow.findViewById(R.id.fa_phone_tv);
        faPhoneTV.setText(item.getCusTel());

        TextView cityTV = tabRow.findViewById(R.id.city_tv);
        cityTV.setText(item.getCusStation());

        TextView shouNameTV = tabRow.findViewById(R.id.shou_name_tv);
        shouNameTV.setText(item.getReceiver());

        TextView shouPhoneTV = tabRow.findViewById(R.id.shou_phone_tv);
        shouPhoneTV.setText(item.getReceiverTel());


        TextView dfTV = tabRow.findViewById(R.id.df_tv);
        dfTV.setText(item.getPickMon());//提货金额

        TextView dsTV = tabRow.findViewById(R.id.ds_tv);
        dsTV.setText(item.getCodMon());


        // 备注
        TextView tv_slag = tabRow.findViewById(R.id.note_tv);
        tv_slag.setText(item.getRemark());

        // 状态
        TextView statusTV = tabRow.findViewById(R.id.status_tv);
        statusTV.setText(item.getStatus());

        // 件数
        TextView numTV = tabRow.findViewById(R.id.num_tv);
        numTV.setText(item.getNum());

        CheckBox selectCB = tabRow.findViewById(R.id.select_cb);
        // The item layout's checkbox is hidden, and nothing on this screen changes the selection.
        selectCB.setVisibility(View.GONE);

//        提货金额
        TextView kddf_tv = tabRow.findViewById(R.id.kddf_tv);
        kddf_tv.setText(item.getKdPickMon());
//        转账金额
        TextView zzf_tv = tabRow.findViewById(R.id.zzf_tv);
        zzf_tv.setText(item.getReceivTransferMon());

        //拨打电话
        Button faPhoneBtn = tabRow.findViewById(R.id.fa_phone_btn);
        faPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPhoneAction(item.getCusTel());
            }
        });
        Button shouPhoneBtn = tabRow.findViewById(R.id.shou_phone_btn);
        shouPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPhoneAction(item.getReceiverTel());
            }
        });
        //复制
        Button copyBtn = tabRow.findViewById(R.id.copy_btn);
        // Puts the order number on the clipboard as plain text.
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip;
                String text = item.getOrderNo();
                myClip = ClipData.newPlainText("simple text", text);
                myClipboard.setPrimaryClip(myClip);

                showToast("复制成功");
            }
        });

        // 添加到表格中
        detail_tl.addView(tabRow);
        // 获取表格行数
        int row = detail_tl.indexOfChild(tabRow) + 1;
        // 序号
        TextView tv_order = tabRow.findViewById(R.id.index_tv);
        tv_order.setText(row + "");
    }

    //计算所有的数据
    private void calculateAllData() {
        // Set again after the loop with the same value.
        count_tv1.setText(selectResps.size() + "单");
        int allCount = 0;
        float allSF = 0;
        float allDF = 0;
        float allQF = 0;
        float allYJF = 0;
        float allKF = 0;
        float allDS = 0;
        for (SummaryListDetailResp summaryUndeliveredResp : selectResps) {
            int res = 0;
            if (summaryUndeliveredResp.getNum() != null) {
                // Parsed as an int, so a piece count with a decimal part throws
                // NumberFormatException. Null counts and amounts are treated as 0.
                res = Integer.parseInt(summaryUndeliveredResp.getNum());
            }
            allCount += res;
            float resSF = 0;
            if (summaryUndeliveredResp.getNowMon() != null) {
                resSF = Float.parseFloat(summaryUndeliveredResp.getNowMon());
            }
            allSF += resSF;
            float resDF = 0;
            if (summaryUndeliveredResp.getPickMon() != null) {
                resDF = Float.parseFloat(summaryUndeliveredResp.getPickMon());
            }
            allDF += resDF;
            float resQF = 0;
            if (summaryUndeliveredResp.getDelayMon() != null) {
                resQF = Float.parseFloat(summaryUndeliveredResp.getDelayMon());
            }
            allQF += resQF;
            float resYJF = 0;
            if (summaryUndeliveredResp.getMonthMon() != null) {
                resYJF = Float.parseFloat(summaryUndeliveredResp.getMonthMon());
            }
            allYJF += resYJF;
            float resKF = 0;
            if (summaryUndeliveredResp.getReturnMon() != null) {
                resKF = Float.parseFloat(summaryUndeliveredResp.getReturnMon());
            }
            allKF += resKF;
            float resDS = 0;
            if (summaryUndeliveredResp.getCodMon() != null) {
                resDS = Float.parseFloat(summaryUndeliveredResp.getCodMon());
            }
            allDS += resDS;
        }

        count_tv1.setText(selectResps.size() + "单");
        num_tv1.setText(allCount + "件");
        xf_tv1.setText(allSF + "元");
        df_tv1.setText(allDF + "元");
        qf_tv1.setText(allQF + "元");
        yj_tv1.setText(allYJF + "元");
        kf_tv1.setText(allKF + "元");
        ds_tv1.setText(allDS + "元");
    }


    //获取支付类型数据
    private void obtainPayData() {

        SignPayTypeReq req = new SignPayTypeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());

        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Missing version or user id values are sent as empty strings rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("挂账收款");

        req.setReqHeader(header);

        // The response flag "2" is the only success case here. On any other flag the spinner gets
        // no adapter, so getSelectedItem later returns null and the payment field is sent empty.
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignPayTypeResp signPayTypeResp) {

                if (signPayTypeResp.getRespHeader().getFlag().equals("2")) {
                    if (signPayTypeResp.getSignPayTypeDetailResps() != null) {
                        // If the response has no detail list, the adapter is built over the
                        // existing empty list.
                        payList = signPayTypeResp.getSignPayTypeDetailResps();
                    }
                    payAdapter = new SignPayTypeSpAdapter(payList);
                    skfsSp.setAdapter(payAdapter);
                }
            }
        });

    }

    //确定提交
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Stops early on an empty selection, so the ID join below always has at least one element.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }

        AccountCollectionUploadReq req = new AccountCollectionUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));


        float df_et1_float = 0;
        float df_et2_float = 0;
        if (df_et1.getText().length() > 0) {
            df_et1_float = Float.parseFloat(df_et1.getText().toString());
        }
        if (df_et2.getText().length() > 0) {
            df_et2_float = Float.parseFloat(df_et2.getText().toString());
        }
        //做备注
        if (df_et1_float != df_et2_float) {
            if (note_et.getText().toString().length() == 0) {
                ToastTools.showToast("请填写到付差异说明");
                return;
            }
        }

        // Joins the order IDs with commas and no trailing comma. Example: IDs A, B and C give
        // "A,B,C".
        String orderIDsStr = "";
        for (int i = 0; i < selectResps.size(); i++) {
            SummaryListDetailResp responseItem = selectResps.get(i);
            if (i == selectResps.size() - 1) {
                orderIDsStr = orderIDsStr + responseItem.getOrderID();
            } else {
                orderIDsStr = orderIDsStr + responseItem.getOrderID() + ",";
            }
        }
        header.setOrderIDs(orderIDsStr);
        // Null when the pay types never loaded, which sends an empty payment.
        SignPayTypeDetailResp payType = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
        header.setPayment(payType == null ? "" : payType.getPayAccountType());//收款方式
        // These send the raw field text, so amounts go out as typed, for example "20.0".
        header.setReceiptsPickMon(df_et2.getText().toString());//提货金额 实收
        header.setReceiptsCollectionMon(ds_et1.getText().toString());//	代收货款 实收
        header.setReceiptsColsxfMon("0");//代收手续费
        header.setPickNote(note_et.getText().toString());//	备注（提货）
        header.setOrderNum("" + selectResps.size());//单据数量
        // Carries the coupon results if a scan succeeded, otherwise "" and "0".
        header.setBarCodeID(BarCodeID);
        header.setYhhSettMon(settMon);

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(152, req.getStringXml(), new Subscriber<AccountCollectionUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(AccountCollectionUploadResp accountCollectionUploadResp) {

                // On success the screen moves on through backAction. Otherwise the server message
                // is shown and the form stays for another try.
                if (accountCollectionUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(accountCollectionUploadResp.getRespHeader().getMessage());
                }
            }
        });
    }

    //跳转到收款成功页面
    private void backAction() {
        // The success screen receives the selected orders plus the current field values. The extra
        // named codFee carries yshj_et2's total.
        Intent intent = new Intent(GuaZhangSKTwoActivity.this, GuaZhangSKSuccessActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("detailResps", (Serializable) selectResps);
        intent.putExtras(mBundle);
        intent.putExtra("pickMon", df_et2.getText().toString());
        intent.putExtra("collMon", ds_et1.getText().toString());
        intent.putExtra("codFee", yshj_et2.getText().toString());
        //收款方式
        SignPayTypeDetailResp payType = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
        intent.putExtra("payStyle", payType == null ? "" : payType.getPayAccountType());
        intent.putExtra("note", note_et.getText().toString());
        startActivity(intent);
        // The activity finishes after starting the success screen, so going back does not return
        // to this submitted form.
        finish();
    }

    //优惠券
    @OnClick(R.id.yhq_btn)
    void cheapAction() {
        // request003 comes from the base class. The scan result comes back through
        // onActivityResult under that code.
        startScan(request003);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, cancelled scans, and results with no scan or no value are ignored.
        if (requestCode == request003 && resultCode == RESULT_OK) {

            // 获取到扫描结果
            HmsScan hmsScan = data.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null) {
                if (hmsScan.getOriginalValue() != null) {
                    String scanResult = hmsScan.getOriginalValue();
                    obtainCheapInfo(scanResult);
                }
            }
        }
    }

    //获取优惠券信息
    private void obtainCheapInfo(String scanInfo) {
        // Builds the same comma-joined ID list as sureAction. It runs only after a scan, so the
        // list is non-empty here.
        String orderIDsStr = "";
        for (int i = 0; i < selectResps.size(); i++) {
            SummaryListDetailResp responseItem = selectResps.get(i);
            if (i == selectResps.size() - 1) {
                orderIDsStr = orderIDsStr + responseItem.getOrderID();
            } else {
                orderIDsStr = orderIDsStr + responseItem.getOrderID() + ",";
            }
        }


        GetCouponReq req = new GetCouponReq();
        ReqHeader header = new ReqHeader();

        // Unlike the other requests, this header carries no user name, password or user id, only
        // the scan and order data.
        header.setBarInfo(scanInfo);//条码信息
        header.setOrderIDs(orderIDsStr);//单据id
        header.setOrderNum(selectResps.size() + "");//单据数量
        header.setGuid("");
        header.setNowMon("");//现付金额
        header.setBanner("挂账收款");//来源
        req.setReqHeader(header);

        Log.d("GetCouponReq", "request built");


        webService.Execute(159, req.getStringXml(), new Subscriber<GetCouponResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(GetCouponResp getCouponResp) {

                // On success with a settlement amount, df_et2 is overwritten, which fires its
                // watcher and recomputes yshj_et2. BarCodeID and settMon are stored for
                // sureAction. If settMon is null, the toast still shows but nothing is stored.
                if (getCouponResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("获取数据成功");
                    //成功
                    if (getCouponResp.getRespHeader().getSettMon() != null) {
                        df_et2.setText(getCouponResp.getRespHeader().getSettMon());

                        BarCodeID = getCouponResp.getRespHeader().getBarCodeID();

                        settMon = getCouponResp.getRespHeader().getSettMon();
                    }
                } else {
                    //提示框显示错误信息
                    new AlertDialog.Builder(GuaZhangSKTwoActivity.this)
                            .setTitle("数据错误")
                            .setMessage(getCouponResp.getRespHeader().getRemarks())
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        });
    }

}
