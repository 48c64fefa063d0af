/*
 * Lets the user build a remark text for an order. The screen pre-fills the edit box with a
 * passed-in note, asks the web service for a list of stock remarks and shows each one as a
 * checkbox row. On upload it joins the checked remarks with the typed text, posts the result on
 * RxBus as a String and closes. Fetched remarks are first buffered in the remarks list and only
 * then turned into rows, so giveData sees whichever rows exist when the button is pressed.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderRemarkInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderRemarkInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderRemarkInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BeiZhuActivity extends BizActivity{

    EditText et_beizhu;
    TableLayout remark_tl;

    /**
     * Stock remark texts from the service response; they are appended on each obtainInfo call and
     * never cleared.
     */
    private List<String> remarks = new ArrayList<>();
    private String remark = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_bei_zhu;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("备注信息");
        // A missing note extra leaves the edit box empty.
        remark = getIntent().getStringExtra("note");
        if (remark != null) {
            et_beizhu.setText(remark);
        }
        obtainInfo();
    }
    public void giveData() {
        String data = "";
        for (int i = 0; i < remark_tl.getChildCount(); i++) {
            TableRow row = (TableRow) remark_tl.getChildAt(i);
            CheckBox remark_cb = (CheckBox) row.findViewById(R.id.remark_cb);
            if (remark_cb.isChecked()) {
                // Each checked box contributes its trimmed text plus two spaces, in table order;
                // with boxes A and C checked and x typed, the result is "A  C  x". With nothing
                // checked, the result is just the typed text.
                data += remark_cb.getText().toString().trim() + "  ";
            }
        }
        data = data + et_beizhu.getText().toString();
        RxBus.getInstance().post(data);
        this.finish();
    }

    private void obtainInfo() {
        OrderRemarkInfoReq req = new OrderRemarkInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) != null ? AppUtils.getVersionName(this) : "");
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        // Request code 106 is sent with the XML header; the answer reaches the subscriber below,
        // which fills the table, while a failure only shows an error dialog and leaves the table
        // empty.
        webService.Execute(106, req.getStringXml(), new Subscriber<OrderRemarkInfoResp>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OrderRemarkInfoResp resp) {
                // Remarks are added only when the header flag is "2" and the list is non-null;
                // addRowAction still runs otherwise and then adds nothing.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getOrderRemarkInfoResp1s() != null) {
                        for (OrderRemarkInfoResp1 resp1 : resp.getOrderRemarkInfoResp1s()) {
                            remarks.add(resp1.getRemark());
                        }
                    }
                }
                addRowAction();
            }
        });
    }

    private void addRowAction() {
        for (String remark : remarks) {
            addTabRow(remark);
        }
    }

    /**
     * giveData casts every table child to TableRow and looks up remark_cb inside it, so each row
     * must wrap a remark_info_item layout that contains that checkbox.
     */
    private void addTabRow(String string) {
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.remark_info_item, null);
        row.addView(rowsView);
        CheckBox remark_cb = (CheckBox) row.findViewById(R.id.remark_cb);
        remark_cb.setText(string);
        remark_tl.addView(row);
    }

}
