/*
 * Records an in-transit tracking update for one or more shipments passed in through the launching
 * intent's "beans" extra. initView fills the sender and receiver phones from the first shipment,
 * adds one table row per shipment, sets the time to now without seconds, and requests the status
 * choices (call 220) that fill statusList and the status text. Tapping the status opens a
 * single-choice dialog over statusList. sureAction gathers the status, notes, switches, phones,
 * time and stored location into a request header and uploads it (call 221), returning RESULT_OK to
 * the caller when the response flag is "2".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OnTrackStatusReq;
import com.syteto.sanFangDelivery.network.request.entity.OnTrackUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.OnTrackStatusDetailResp;
import com.syteto.sanFangDelivery.network.response.OnTrackStatusResp;
import com.syteto.sanFangDelivery.network.response.OnTrackUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ReceiptInfoBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class OnRoadTrackTwoActivity extends BizActivity {

    @BindView(R.id.gzStatus_tv)
    TextView gzStatus_tv;
    @BindView(R.id.gzsj_tv)
    TextView gzsj_tv;
    @BindView(R.id.detail_et)
    EditText detail_et;
    @BindView(R.id.only_et)
    EditText only_et;
    @BindView(R.id.fhdh_tv)
    TextView fhdh_tv;
    @BindView(R.id.shdh_tv)
    TextView shdh_tv;
    @BindView(R.id.fa_switch)
    Switch fa_switch;
    @BindView(R.id.shou_switch)
    Switch shou_switch;
    @BindView(R.id.shou_ll)
    LinearLayout shou_ll;
    @BindView(R.id.fa_ll)
    LinearLayout fa_ll;
    @BindView(R.id.storage_tl)
    TableLayout storage_tl;

    /**
     * Replaced in initView by the extra; later steps read element 0, so the list must hold at
     * least one shipment.
     */
    private List<ReceiptInfoBean> infoBeans = new ArrayList<>();
    /**
     * Stays null until the status call succeeds, then holds each returned track status in response
     * order.
     */
    private String[] statusList = null;
    /**
     * One more than the index last picked in the status dialog; -1 until a pick is made.
     */
    private int statusType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_on_road_track_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在途跟踪");
        // This must come before obtainStatus, which reads the first shipment's order number for
        // its request header.
        infoBeans = (List<ReceiptInfoBean>) getIntent().getExtras().getSerializable("beans");
        fhdh_tv.setText(infoBeans.get(0).getSCusTel());
        shdh_tv.setText(infoBeans.get(0).getRCusTel());
        obtainStatus();
        // Default tracking time; tapping the field replaces it through endtimePick.
        gzsj_tv.setText(DateUtils.getTodayStringNoSecond());
        if (infoBeans.get(0).getSCusTel().startsWith("1") && infoBeans.get(0).getSCusTel().length() == 11){
            fa_ll.setVisibility(View.GONE);
        }else {
            fa_ll.setVisibility(View.GONE);
        }
        if (infoBeans.get(0).getRCusTel().startsWith("1") && infoBeans.get(0).getRCusTel().length() == 11){
            shou_ll.setVisibility(View.GONE);
        }else {
            shou_ll.setVisibility(View.GONE);
        }
        // Rows are added in list order, so the numbers shown on them follow the order of the
        // extra.
        for (final ReceiptInfoBean item : infoBeans) {
            addTabRow(item);
        }
    }

    private void addTabRow(final ReceiptInfoBean item) {
        // Each shipment gets its own row wrapping a freshly inflated item layout; child views are
        // found through the row after the item is added to it.
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.onroad_track_item, null);
        row.addView(rowsView);
        final TextView order_tv = row.findViewById(R.id.order_tv);
        final TextView time_tv = row.findViewById(R.id.time_tv);
        final TextView fa_tv = row.findViewById(R.id.fa_tv);
        final TextView fp_tv = row.findViewById(R.id.fp_tv);
        final TextView shou_tv = row.findViewById(R.id.shou_tv);
        final TextView sp_tv = row.findViewById(R.id.sp_tv);
        final TextView start_tv = row.findViewById(R.id.start_tv);
        final TextView end_tv = row.findViewById(R.id.end_tv);
        final TextView phone_tv = row.findViewById(R.id.phone_tv);
        final TextView lasttime_tv = row.findViewById(R.id.lasttime_tv);
        final TextView status_tv = row.findViewById(R.id.status_tv);
        final TextView indexTv = row.findViewById(R.id.index_tv);
        order_tv.setText(item.getOrderNo());
        time_tv.setText(item.getOpTime());
        fa_tv.setText(item.getSPersonName());
        fp_tv.setText(item.getSCusTel());
        shou_tv.setText(item.getRPersonName());
        sp_tv.setText(item.getRCusTel());
        start_tv.setText(item.getStartCity());
        end_tv.setText(item.getEndCity());
        phone_tv.setText(item.getUnderTel());
        lasttime_tv.setText(item.getLastTrackTime());
        status_tv.setText(item.getLastStatus());

        LinearLayout phoneLL = row.findViewById(R.id.phone_ll);
        // Tapping the phone area dials this row's own shipment number, captured through the final
        // item.
        phoneLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneAction(item);
            }
        });
        storage_tl.addView(row);
        // The shown number is the row's 1-based position among all table children, read after
        // adding: a row that becomes the third child shows 3.
        int index = storage_tl.indexOfChild(row) + 1;
        indexTv.setText(index + "");
    }

    @OnClick(R.id.gzsj_tv)
    void endtimePick(View v) {
        // The tapped view is passed as the text view that receives the picked date.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, true);
        dateUtil.GetDate();
    }

    /**
     * Fetches the tracking statuses the user can choose from. Only a response whose flag equals
     * "2" and that carries a detail list updates statusList. A non-empty list preselects its first
     * status as the text; an empty list sets the placeholder text that sureAction rejects. A
     * failure shows a toast and leaves statusList unchanged.
     */
    private void obtainStatus() {
        OnTrackStatusReq req = new OnTrackStatusReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The version and user ID fall back to an empty string when absent.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        header.setOrderNo(infoBeans.get(0).getOrderNo());
        req.setReqHeader(header);
        webService.Execute(220, req.getStringXml(), new Subscriber<OnTrackStatusResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取跟踪状态失败");
            }

            @Override
            public void onNext(OnTrackStatusResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getStatusDetailResps() != null) {
                        List<String> strings = new ArrayList<>();
                        for (OnTrackStatusDetailResp resp1 : resp.getStatusDetailResps()) {
                            strings.add(resp1.getTrackStatus());
                        }
                        statusList = strings.toArray(new String[strings.size()]);
                        if (statusList.length > 0) {
                            gzStatus_tv.setText(statusList[0]);
                        } else {
                            gzStatus_tv.setText("请选择");
                        }
                    }
                }
            }
        });
    }

    @OnClick(R.id.gzStatus_tv)
    void statusAction() {
        statusDialog();
    }

    public void statusDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        // Checked item 0 matches the status that obtainStatus preselects.
        singleChoiceDialog.setSingleChoiceItems(statusList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based, so picking the second entry gives which 1, statusType
                        // 2, and the text statusList[1].
                        statusType = which + 1;
                        if (statusType != -1) {
                            gzStatus_tv.setText(statusList[statusType - 1]);
                        }
                        // Dismissing on the first tap makes the list act as a pick-and-close
                        // chooser.
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    private void phoneAction(final ReceiptInfoBean item) {
        Intent intent=new Intent(Intent.ACTION_DIAL);
        // Opens the dialer prefilled with the shipment's number instead of placing the call.
        Uri data=Uri.parse("tel:"+item.getUnderTel());
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // The placeholder text set by obtainStatus for an empty status list blocks the upload.
        if (gzStatus_tv.getText().toString().equals("请选择")) {
            ToastTools.showToast("请选择跟踪状态");
            return;
        }
        OnTrackUploadReq req = new OnTrackUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));
        String orderid = "";
        // Joins all shipment IDs with a comma after each one, including the last: IDs A and B give
        // "A,B,".
        for (ReceiptInfoBean bean : infoBeans) {
            orderid += bean.getOrderID() + ",";
        }
        header.setOrderID(orderid);
        // Status, notes and time are taken as displayed text, so whatever the user edited in those
        // fields is what gets sent.
        header.setOnTrackStatus(gzStatus_tv.getText().toString());
        header.setTrcakInfo(detail_et.getText().toString());
        header.setInnerTrcakInfo(only_et.getText().toString());
        // Each switch is turned into the yes or no string the request expects.
        if (fa_switch.isChecked()) {
            header.setNoticeSender("是");
        } else {
            header.setNoticeSender("否");
        }
        if (shou_switch.isChecked()) {
            header.setNoticeReceiver("是");
        } else {
            header.setNoticeReceiver("否");
        }
        header.setReceiveTel(shdh_tv.getText().toString());
        header.setSenderTel(fhdh_tv.getText().toString());
        header.setTrackTime(gzsj_tv.getText().toString());
        // The location comes from values stored on the application object, not read fresh here.
        header.setLatitude(BillingApplication.Latitude);
        header.setLongitude(BillingApplication.Longitude);
        req.setReqHeader(header);
        showLoadingDialog("上传上传中...", "");
        webService.Execute(221, req.getStringXml(), new Subscriber<OnTrackUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OnTrackUploadResp resp) {
                // The loading dialog is dismissed before the flag check, so it closes whatever
                // flag the response carries.
                dismissDialog();
                if (resp.respHeader.flag.equals("2")) {
                    backAction();
                }else {
                    // Any other flag shows the server's message and keeps the screen open for
                    // another try.
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction(){
        // Returns the launching intent unchanged as the result data.
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
