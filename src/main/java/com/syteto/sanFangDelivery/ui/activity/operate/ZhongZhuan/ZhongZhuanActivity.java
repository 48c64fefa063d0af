/*
 * Collects search criteria for transfer orders and passes them on as plain strings. On start it
 * fills the date fields with a one-month range and sends request 132; its reply fills the shared
 * list of unit names and both spinners. The two unit TextViews are chosen from that list through a
 * single-choice dialog, which opens only after the list has arrived. The query button reads every
 * field and spinner as text and starts ZhongZhuanOneActivity with them as extras, and that screen
 * runs the search itself.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersXiaLaSelectReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanActivity extends BizActivity {

    /**
     * Fields have no modifier so that the binder in the same package can assign them.
     */
    TextView startTV;
    TextView endTV;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    Spinner all_sp;
    EditText batchNo_et;

    /**
     * Stays null until a usable request-132 reply arrives; faAction and shouAction check it, so no
     * dialog opens before then or when the reply held no names.
     */
    private String[] faShouList = null;
    /**
     * Both lists are filled in place by the reply handler and then wrapped in new adapters, so the
     * spinners show the names in server order.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();

    /*自定义适配器*/
    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter allApapter;

    /**
     * Holds the last dialog index plus one; -1 means nothing has been picked yet.
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("中转");

        // Default range: start one month before today, end today, both as formatted by DateUtils.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());

        // Runs after the dates are set, so the defaults show even if the request fails.
        obtainSelectInfo();
    }

    //开始时间的选择器
    void starttimePick(View v) {
        // The tapped TextView is the one the chosen date is written into; the start and end
        // pickers differ only in which view they receive.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    //结束时间选择器
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    /*下拉框数据获取*/
    private void obtainSelectInfo() {
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings, so the header never carries null for
        // them.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
        req.setReqHeader(header);

        Log.d("xialareq", "request built");

        // Execute takes the numeric code and the XML body; the Subscriber receives the parsed
        // reply in onNext, and any failure in onError, where an error dialog is shown.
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
                // Only flag "2" counts as a usable reply; any other flag leaves both spinners
                // empty and faShouList null, so the unit dialogs stay closed.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp item : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(item.getName());
                    }
                    // Example: three names under Select1 give a three-element array, and both unit
                    // TextViews start on the first name.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    /*Select2*/
                    for (T_OrdersXiaLaSelectNameResp item : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(item.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    /*Select3*/
                    for (T_OrdersXiaLaSelectNameResp item : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(item.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    /*发货单位*/
    void faAction() {

        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    /*收货单位*/
    void shouAction() {

        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    //单选对话框
    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(ZhongZhuanActivity.this);
        singleChoiceDialog.setTitle("请选择");
        // Item 0 is pre-checked; tapping an item calls onClick at once with its index, and that
        // tap is the only way a choice is made.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: tapping the third name gives which = 2, so startType = 3, and
                        // startType - 1 = 2 indexes back into faShouList.
                        startType = which + 1;

                        if (startType != -1) {
                            // One dialog serves both units; the city argument decides which
                            // TextView receives the chosen name.
                            if (city.equals("发")) {
                                fa_tv.setText(faShouList[startType - 1]);
                            } else if (city.equals("收")) {
                                shou_tv.setText(faShouList[startType - 1]);

                            }
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button posbt = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        posbt.setTextColor(Color.BLACK);
    }

    /*查询*/
    void quaryAction() {

        // Sends the displayed text rather than ids; the next screen reads these extras back under
        // the same keys.
        Intent intent = new Intent(this, ZhongZhuanOneActivity.class);

        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // A spinner with no items, after a failed request or another flag, has no selected item,
        // so an empty string is sent instead.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem() != null ? all_sp.getSelectedItem().toString() : "");
        intent.putExtra("batchNo", batchNo_et.getText().toString());

        startActivity(intent);
    }

}
