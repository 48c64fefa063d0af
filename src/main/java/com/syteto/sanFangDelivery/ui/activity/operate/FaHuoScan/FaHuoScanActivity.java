/*
 * Collects a date and a line choice before the next step. initView fills time_tv with today's
 * formatted date and requests the line list from webService. On success, the string from each
 * detail entry's getCalCusStation is stored in proList, and the first one is shown in track_tv.
 * Tapping track_tv opens a single-choice dialog over proList, and tapping time_tv opens a date
 * picker that writes into that view. nextAction hands both texts to FaHuoScanOneActivity as
 * "track" and "time".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ProvinceInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FaHuoScanActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货扫描");
        // This date stays in place unless the user opens the picker and picks another.
        time_tv.setText(DateUtils.dateFormat());
        obtainProinceInfo();
    }

    void starttimePick(View v) {
        // The picker writes into whichever TextView was clicked, which in this screen is time_tv.
        CustomDateUtil dateUtil = new CustomDateUtil(FaHuoScanActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    /**
     * 获取所有省份
     */
    private void obtainProinceInfo() {
        ProvinceInfoReq req = new ProvinceInfoReq();
        ReqHeader header = new ReqHeader();
        // The header is built the same way as in the other requests: stored user name and
        // password, the send time, and version and user ID with empty-string fallbacks for null.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        Log.d("pro", "province info request");
        webService.Execute(61, req.getStringXml(), new Subscriber<ProvinceInfoResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ProvinceInfoResp provinceInfoResp) {
                // A flag other than "2" is ignored with no toast or dialog, and track_tv keeps its
                // earlier text.
                if (provinceInfoResp.respHeader.flag.equals("2")) {
                    if (provinceInfoResp.getProvinceInfoDetailResps() != null) {
                        List<String> strings = new ArrayList<String>();
                        // The server's entry order is kept, so index i in proList matches row i in
                        // the dialog.
                        for (ProvinceInfoDetailResp lineInfoDetailResp :
                                provinceInfoResp.getProvinceInfoDetailResps()) {
                            strings.add(lineInfoDetailResp.getCalCusStation());
                        }
                        // The new array replaces any earlier one, and it is the only source the
                        // dialog reads.
                        proList = strings.toArray(new String[strings.size()]);
                        track_tv.setText(proList[0]);
                    }  else{
                        ToastTools.showToast("没有数据");
                    }

                }
            }
        });
    }

    void trackAction() {
        showTrackDialog();
    }

    /**
     * 弹出线路选择框
     */
    public void showTrackDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(FaHuoScanActivity.this);
        // Row 0 is shown as pre-checked each time the dialog opens, whatever was picked before.
        singleChoiceDialog.setSingleChoiceItems(proList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // trackType stores a 1-based position, and the text is read back at
                        // trackType - 1. For example, tapping the third row gives which 2 and
                        // trackType 3, so proList[2] is shown.
                        trackType = which + 1;
                        if (trackType != -1) {
                            track_tv.setText(proList[trackType - 1]);
                        }
                        // Choosing a row closes the dialog at once, with no confirm step.
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * The next screen gets whatever text the two views show. Unless the user changed them, that is
     * the server's first line and today's date.
     */
    void nextAction(){
        Intent intent=new Intent(this, FaHuoScanOneActivity.class);
        intent.putExtra("track", track_tv.getText().toString());
        intent.putExtra("time", time_tv.getText().toString());
        startActivity(intent);
    }

    TextView time_tv;
    TextView track_tv;
    private String[] proList = null; // 线路数组
    /**
     * Holds the last 1-based dialog choice and stays -1 until a row is tapped. Only the dialog
     * listener reads it.
     */
    private int trackType = -1;
}
