/*
 * Serves as the first screen of the flow: the user sets a date range, two labelled choices with
 * free text, and two spinner choices, then moves on to ZhongZhuanAdjustReduceOneActivity. initView
 * puts today's date in both date labels, sends the request that loads the option lists, and reads
 * the serializable bean passed by the caller. The option response fills faShouList, which both
 * fa_tv and shou_tv choose from through a single-choice dialog, and fills the two spinners'
 * adapters. quaryAction copies every current value, plus the incoming bean, into the Intent for
 * the next screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersXiaLaSelectReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanAdjustReduceActivity extends BizActivity {

    /**
     * Package-private so the ViewBinder in this package can assign them during binding.
     */
    TextView startTV;
    TextView endTV;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    Spinner all_sp;

    /**
     * Stays null until a successful option response arrives; faAction and shouAction check it, so
     * no dialog opens before then.
     */
    private String[] faShouList = null;
    /**
     * Appended to in onNext without being cleared, so a second successful response would add its
     * names after the first ones.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();

    /**
     * Holds the chosen dialog row as index plus one, with -1 meaning no choice yet; only
     * showCityDialog reads or writes it.
     */
    private int startType = -1;

    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter allApapter;

    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() { return R.layout.activity_zhong_zhuan_adjust_reduce;}

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整减单");
        // Both ends of the range default to today as formatted by DateUtils.dateFormat, and the
        // pickers overwrite them.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        // The option request is asynchronous, so obtainData runs before any response arrives; the
        // two touch different fields, so their order does not matter.
        obtainSelectInfo();
        obtainData();
    }

    private void obtainData() {
        // Requires the launching Intent to carry extras with a serializable bean under "bean";
        // this screen never reads the bean and only forwards it in quaryAction.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
    }

    void starttimePick(View v){
        // The clicked view is handed over as a TextView, so the chosen date is written straight
        // into it.
        CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustReduceActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }
    void endtimePick(View v){
        CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustReduceActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }
    /**
     * Builds a header from the stored credentials, today's send time, the app version and the
     * saved user id, using empty strings when version or user id are null. It sends the XML
     * through webService with code 132.
     */
    private void obtainSelectInfo() {
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(ZhongZhuanAdjustReduceActivity.this) == null ? "" : AppUtils.getVersionName(ZhongZhuanAdjustReduceActivity.this));
        header.setUserID(SpUtils.getString(ZhongZhuanAdjustReduceActivity.this, "user_id") != null ? SpUtils.getString(ZhongZhuanAdjustReduceActivity.this, "user_id") : "");
        header.setBannerName("中转");
        req.setReqHeader(header);
        Log.d("xialareq", "request built");
        webService.Execute(132, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only the flag "2" counts as success; any other flag leaves the labels, lists and
                // spinners as they were.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<String>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    // One array backs both sides, so fa_tv and shou_tv offer the same names and
                    // both start at the first. With an empty list the labels keep their layout
                    // text.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    // Each adapter wraps the field list directly, so its rows are the names
                    // collected above.
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    void faAction(){
        // the list is only filled once the select info has arrived
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    void shouAction(){
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * Shows faShouList with the first row checked; city picks which label receives the choice, and
     * any other value only closes the dialog.
     */
    public void showCityDialog(final String city){
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(ZhongZhuanAdjustReduceActivity.this);
        singleChoiceDialog.setTitle("请选择");
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is zero-based: tapping the third name gives startType 3, and
                // faShouList[3-1] selects that same third name below.
                startType = which + 1;

                if (startType != -1) {
                    if (city.equals("发")) {
                        fa_tv.setText(faShouList[startType-1]);
                    }else if (city.equals("收")) {
                        shou_tv.setText(faShouList[startType-1]);
                    }
                }
                // Dismissing on tap means a choice is applied at once, without a confirm step.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * The texts are sent as shown, including the default dates and the labels' current names. A
     * spinner with no selection, for example before the options arrive, sends an empty string.
     */
    void quaryAction(){
        Intent intent = new Intent(ZhongZhuanAdjustReduceActivity.this,ZhongZhuanAdjustReduceOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all",all_sp.getSelectedItem() != null ? all_sp.getSelectedItem().toString() : "");

        Bundle bundle = new Bundle();
        // The bean from initView goes on unchanged, because the next screen reads its order and
        // distribution-list ids for its query.
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);

        startActivity(intent);
    }
}
