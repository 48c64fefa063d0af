/*
 * Shows the orders passed in under the "resps" extra as table rows and deletes them all with one
 * request. initView reads the list, adds one row per order and prepares a confirmation popup. The
 * delete button runs deleteAction, which insists on a non-empty reason before it shows the popup;
 * confirming the popup calls deleteService. That sends the joined order IDs and the reason with
 * request code 204. On flag "2" it opens MoreDeleteSuccessActivity with the same list and finishes
 * this screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DeleteOrderUploadPLReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.DeleteOrderUploadPLResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.view.ShowTipPopViewTwo;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class MoreDeleteTwoActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_delete_two;
    }

    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    @BindView(R.id.reason_et)
    EditText reason_et;

    /**
     * Replaced in initView by the list from the intent, and forwarded unchanged to the success
     * screen after deletion.
     */
    private List<SummaryListBean> selectList = new ArrayList<>();
    private ShowTipPopViewTwo tipPopView;

    @Override
    protected void initView(){
        super.initView();
        setTitle("批量删除订单");

        // getExtras() throws when the intent carries no extras. A missing "resps" entry yields
        // null, and the loop below then throws.
        selectList = (List<SummaryListBean>) getIntent().getExtras().getSerializable("resps");

        for (SummaryListBean item : selectList) {
            addTabRow(item);
        }

        // The cancel_btn and delete_btn ids given here are the ones the click listener below
        // compares against.
        tipPopView = new ShowTipPopViewTwo(MoreDeleteTwoActivity.this, new int[]{R.id.cancel_btn, R.id.delete_btn}, "删除订单", "");
        tipPopView.setOnCenterItemClickListener(new ShowTipPopViewTwo.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopViewTwo dialog, View view) {
                // Only cancel_btn just closes the popup; any other clicked id closes it and starts
                // the deletion request.
                if (view.getId() == R.id.cancel_btn) {
                    tipPopView.dismiss();
                } else {
                    tipPopView.dismiss();
                    deleteService();
                }
            }
        });
    }

    /**
     * Inflates one item layout into a new TableRow, fills its text views from the bean and wires
     * the two phone buttons and the copy button. It then appends the row and numbers it.
     */
    private void addTabRow(final SummaryListBean item) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.orderquery_detail_item2,null);
        row.addView(rowsView);

        TextView no_tv = (TextView) row.findViewById(R.id.orderno_tv);
        no_tv.setText(item.getOrderNo());

        TextView faName_tv = (TextView) row.findViewById(R.id.fa_name_tv);
        faName_tv.setText(item.getCusName());

        TextView faPhone_tv = (TextView) row.findViewById(R.id.fa_phone_tv);
        faPhone_tv.setText(item.getCusTel());

        TextView city_tv = (TextView) row.findViewById(R.id.city_tv);
        city_tv.setText(item.getCusStation());

        TextView shouName_tv = (TextView) row.findViewById(R.id.shou_name_tv);
        shouName_tv.setText(item.getReceiver());

        TextView shouPhone_tv = (TextView) row.findViewById(R.id.shou_phone_tv);
        shouPhone_tv.setText(item.getReceiverTel());

        TextView df_tv = (TextView) row.findViewById(R.id.df_tv);
        df_tv.setText(item.getPickMon());

        TextView ds_tv = (TextView) row.findViewById(R.id.ds_tv);
        ds_tv.setText(item.getCodMon());

        TextView note_tv = (TextView) row.findViewById(R.id.note_tv);
        note_tv.setText(item.getRemark());

        TextView status_tv = (TextView) row.findViewById(R.id.status_tv);
        status_tv.setText(item.getStatus());

        TextView num_tv = (TextView) row.findViewById(R.id.num_tv);
        num_tv.setText(item.getNum());

        TextView payment_tv = (TextView) row.findViewById(R.id.payment_tv);
        payment_tv.setText(item.getPayment());

        // The sender and receiver buttons pass different numbers, getCusTel and getReceiverTel, to
        // the same playPhoneAction.
        Button faBtn = (Button) row.findViewById(R.id.fa_phone_btn);
        faBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPhoneAction(item.getCusTel());
            }
        });

        Button shouBtn = (Button) row.findViewById(R.id.shou_phone_btn);
        shouBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPhoneAction(item.getReceiverTel());
            }
        });

        Button copyBtn = (Button) row.findViewById(R.id.copy_btn);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts this row's order number on the clipboard as plain text and confirms with a
                // toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("simple text",item.getOrderNo());
                cmb.setPrimaryClip(clipData);
                showToast("复制成功");
            }
        });

        final TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        // The row must be added before indexOfChild, which returns -1 for a view that is not a
        // child. The shown index is its child position plus one, so the third row added to an
        // empty table shows 3.
        detail_tl.addView(row);
        int index = detail_tl.indexOfChild(row)+1;
        indexTV.setText(index+"");
    }

    @OnClick({R.id.delete_btn})
    void deleteAction(){
        // An empty reason stops here with a toast and the popup is never shown. A reason made only
        // of spaces passes, because nothing is trimmed.
        if(reason_et.getText().toString().length() == 0){
            ToastTools.showToast("请填写删除原因");
            return;
        }
        tipPopView.show();
        tipPopView.setMessage("请慎重操作，订单删除后不能恢复！！!");
    }

    /**
     * Builds the request header from the stored user name and password, the send time, the app
     * version and the saved user id, then adds the orders and the reason.
     */
    private void deleteService(){
        DeleteOrderUploadPLReq req = new DeleteOrderUploadPLReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));

        // Comma-separated order IDs of all selected orders
        String orders = "";
        // The last ID is appended without a trailing comma. For example, IDs 11, 12 and 13 give
        // "11,12,13", a single order gives just its ID, and an empty list leaves "".
        for(int i=0;i<selectList.size();i++){
            SummaryListBean bean = selectList.get(i);
            if(i == (selectList.size()-1)){
                orders += bean.getOrderID();
            }else {
                orders += bean.getOrderID() + ",";
            }
        }

        header.setOrderIDS1(orders);
        header.setRemark(reason_et.getText().toString());

        req.setReqHeader(header);
        webService.Execute(204, req.getStringXml(), new Subscriber<DeleteOrderUploadPLResp>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any request or parsing failure ends here with a generic error dialog, and no
                // navigation happens.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(DeleteOrderUploadPLResp resp) {
                // Only flag "2" counts as success; any other flag is silently ignored and the user
                // stays on this screen.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("删除成功");
                    nextAction();
                }
            }
        });
    }

    /**
     * Passes the same list under the same "resps" key to the success screen. It then finishes this
     * activity so Back does not return to the deleted orders.
     */
    private void nextAction(){
        Intent intent = new Intent(this,MoreDeleteSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resps", (Serializable) selectList);

        intent.putExtras(bundle);

        startActivity(intent);
        finish();
    }

}
