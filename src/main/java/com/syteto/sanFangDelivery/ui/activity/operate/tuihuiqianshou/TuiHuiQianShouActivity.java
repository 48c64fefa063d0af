/*
 * Drives a lookup-then-sign flow on one screen. queryAction checks the field, and obtainInfo sends
 * request 47, replacing rows and remembering the queried waybill. setData shows the rows with
 * checkboxes whose Tag marks what sureAction sends, and sureAction builds request 48 from the
 * ticked rows and the note. successAction then hands over to the result screen and closes this
 * one. refreshView keeps the sign button's count in step with the ticks, and a scan result from
 * onActivityResult feeds the same query path as typing.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ReturnSignReq;
import com.syteto.sanFangDelivery.network.request.entity.ReturnSignUploadReq;
import com.syteto.sanFangDelivery.network.response.Collecting2DetailResp;
import com.syteto.sanFangDelivery.network.response.ReturnSignInfoResp;
import com.syteto.sanFangDelivery.network.response.ReturnSignUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 退回签收: looks up the returned waybill (ReturnSign, code 47), lists its rows ticked, and signs
 * the ticked rows back (ReturnSignUpload, code 48). A success opens TuiHuiQianShouOneActivity.
 * Opened from the menu with no extras, or from the query screens with "orderNo" and "formType",
 * which fill the waybill and look it up at once.
 */
public class TuiHuiQianShouActivity extends BizActivity {

    EditText order_et;
    Button query_btn;
    ListView lv_content;
    LinearLayout noData_ll;
    EditText note_et;
    Button sure_btn;

    /**
     * Extras from the caller; formType later picks the success screen's oneOrMore.
     */
    private String orderNo;
    private String formType;
    /**
     * The waybill the shown rows belong to, kept from the lookup so that an edit of the field
     * afterwards does not change what is signed.
     */
    private String queriedOrderNo = "";
    /**
     * Rows of the last lookup, where each row's Tag is its tick.
     */
    private List<Collecting2DetailResp> rows = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_tui_hui_qian_shou;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("退回签收");
        order_et = (EditText) findViewById(R.id.order_et);
        query_btn = (Button) findViewById(R.id.query_btn);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        note_et = (EditText) findViewById(R.id.note_et);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryAction();
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureAction();
            }
        });
        // A tap on the right-hand drawable starts the scanner; elsewhere the field edits as usual.
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable; with none set, the field
                // never starts the scanner.
                if (event.getAction() == MotionEvent.ACTION_UP && order_et.getCompoundDrawables()[2] != null) {
                    // The drawable lies between the total right padding, which includes it, and
                    // the plain right padding: on a 600-pixel field with 80 total and 20 plain, x
                    // from 520 to 580 hits it.
                    boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight())
                            && event.getX() < (order_et.getWidth() - order_et.getPaddingRight());
                    if (touchable) {
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor work as normal.
                return false;
            }
        });
        // Runs before any lookup, so the button first reads "签收".
        refreshView();
        orderNo = getIntent().getStringExtra("orderNo");
        formType = getIntent().getStringExtra("formType");
        // With an "orderNo" extra the lookup runs at once; without one, the screen waits for input
        // or a scan.
        if (orderNo != null) {
            order_et.setText(orderNo);
            queryAction();
        }
    }

    void queryAction() {
        // A blank or all-space field toasts and sends nothing.
        if (order_et.getText().toString().trim().length() == 0) {
            ToastTools.showToast("请输入运单号");
            return;
        }
        obtainInfo(order_et.getText().toString().trim());
    }

    /**
     * Shared by both requests, each of which adds its own fields.
     */
    private ReqHeader header() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new java.util.Date()));
        // A null version or user ID is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("退回签收");
        return header;
    }

    private void obtainInfo(final String order) {
        ReturnSignReq req = new ReturnSignReq();
        ReqHeader header = header();
        header.setOrderNo(order);
        req.setReqHeader(header);
        Log.d("ReturnSignReq", "request built");
        // The dialog is shown here rather than in onStart, and onNext dismisses it.
        showLoadingDialog("数据查询中...", "");
        webService.Execute(47, req.getStringXml(), new Subscriber<ReturnSignInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReturnSignInfoResp resp) {
                dismissDialog();
                List<Collecting2DetailResp> list = new ArrayList<>();
                // Any flag but "2" toasts the server's message and leaves the list empty.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    list = resp.getCollecting2DetailRespArrayList();
                    if (list.size() == 0) {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                // Every row found starts ticked; the user unticks the ones not signed back.
                for (Collecting2DetailResp row : list) {
                    row.Tag = true;
                }
                // rows and queriedOrderNo are set on every reply, so a failed lookup also clears
                // the shown rows and records the typed waybill.
                rows = list;
                queriedOrderNo = order;
                setData();
            }
        });
    }

    private void setData() {
        // Exactly one of the empty panel and the list is visible.
        noData_ll.setVisibility(rows.size() == 0 ? View.VISIBLE : View.GONE);
        lv_content.setVisibility(rows.size() == 0 ? View.GONE : View.VISIBLE);
        lv_content.setAdapter(new CommonAdapter<Collecting2DetailResp>(this, rows, R.layout.tui_hui_qian_shou_item) {
            @Override
            public void convert(ViewHolder holder, final Collecting2DetailResp item, int position) {
                ((TextView) holder.getView(R.id.tv_ydh)).setText(item.getTrackingNum() + "-" + item.getNum());
                ((TextView) holder.getView(R.id.tv_PickMonDate)).setText(item.getPickMonDate());
                ((TextView) holder.getView(R.id.tv_Cphone)).setText(item.getCphone());
                ((TextView) holder.getView(R.id.tv_CargoName)).setText(item.getCargoName());
                ((TextView) holder.getView(R.id.tv_EndCity)).setText(item.getEndCity());
                ((TextView) holder.getView(R.id.tv_PickMon)).setText(item.getPickMon());
                ((TextView) holder.getView(R.id.tv_CollectingMon)).setText(item.getCollectingMon());
                ((TextView) holder.getView(R.id.tv_Note)).setText(item.getNote());
                CheckBox cb = holder.getView(R.id.cb_check);
                // The listener is set before setChecked, so a recycled row updates its own item.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        // Updates the button's count on each tick.
                        refreshView();
                    }
                });
                cb.setChecked(item.Tag);
            }
        });
        // Recounts after new rows are shown, since they all start ticked.
        refreshView();
    }

    /**
     * Returns the ticked rows in list order, built fresh on each call.
     */
    private List<Collecting2DetailResp> selected() {
        List<Collecting2DetailResp> list = new ArrayList<>();
        for (Collecting2DetailResp row : rows) {
            if (row.Tag) {
                list.add(row);
            }
        }
        return list;
    }

    private void refreshView() {
        int n = selected().size();
        // Three ticked rows read "签收(3单)"; none reads "签收".
        sure_btn.setText(n == 0 ? "签收" : "签收(" + n + "单)");
    }

    void sureAction() {
        final List<Collecting2DetailResp> list = selected();
        // With nothing ticked, the screen toasts and sends nothing.
        if (list.size() == 0) {
            ToastTools.showToast("请选择要签收的运单");
            return;
        }
        // OrderIDs keep a trailing comma, as the other batch uploads send them ("1,2,").
        String ids = "";
        for (Collecting2DetailResp row : list) {
            ids = ids + row.getOrderID() + ",";
        }
        ReturnSignUploadReq req = new ReturnSignUploadReq();
        ReqHeader header = header();
        // Sends the waybill from the lookup, not the field's current text.
        header.setOrderNo(queriedOrderNo);
        header.setOrderIDs(ids);
        // Number is the count of ticked rows, matching the IDs in OrderIDs.
        header.setNumber(list.size() + "");
        header.setNote(note_et.getText().toString().trim());
        req.setReqHeader(header);
        Log.d("ReturnSignUploadReq", "request built");
        // Disabled for the request so a second tap cannot send the batch twice; it is re-enabled
        // on error or on a non-"2" reply.
        sure_btn.setEnabled(false);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(48, req.getStringXml(), new Subscriber<ReturnSignUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sure_btn.setEnabled(true);
                showErrorDialog("上传失败，请重试", "");
            }

            @Override
            public void onNext(ReturnSignUploadResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast("上传成功");
                    // On success the button stays disabled, since successAction finishes this
                    // screen.
                    successAction();
                } else {
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * "oneOrMore" tells the success screen where to go back to: "1" the waybill query, "2" the
     * chart analysis, "0" just this screen's caller.
     */
    private void successAction() {
        Intent intent = new Intent(this, TuiHuiQianShouOneActivity.class);
        // The result screen gets the signed waybill under "order".
        intent.putExtra("order", queriedOrderNo);
        if ("运单查询".equals(formType)) {
            intent.putExtra("oneOrMore", "1");
        } else if ("图表分析".equals(formType)) {
            intent.putExtra("oneOrMore", "2");
        } else {
            intent.putExtra("oneOrMore", "0");
        }
        startActivity(intent);
        // This screen closes, so going back from the result screen skips it.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is the code startScan was called with from the field's drawable; other
        // results only reach super.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // SCAN_RESULT carries an HmsScan; a missing one, or one with no text, is ignored.
            if (obj != null && obj.getOriginalValue() != null) {
                // Keeps the text before the first "-": "123456-2" looks up "123456".
                String result = obj.getOriginalValue();
                if (result.contains("-")) {
                    // A value starting with '-' leaves an empty string, which queryAction then
                    // rejects.
                    result = result.split("-")[0];
                }
                order_et.setText(result);
                // Looks the scanned waybill up straight away, as the query button does for a typed
                // one.
                queryAction();
            }
        }
    }
}
