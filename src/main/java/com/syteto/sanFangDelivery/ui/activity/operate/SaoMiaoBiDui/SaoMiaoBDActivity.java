/*
 * Screen for querying scan comparison records. initView sets the type and date labels and requests
 * the station list through service call 61; the names in that list become the choices for
 * track_tv. Tapping a label opens a single-choice dialog or a date picker, which writes its result
 * straight into that TextView. queryAction reads the four label texts as criteria, sends service
 * call 64, turns each returned row into a ScanCompareInfoBean, and opens SaoMiaoBDFirstActivity
 * with the collected list. The label texts are the state the pickers and the query share.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ProvinceInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanCompareInfoReq;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoResp;
import com.syteto.sanFangDelivery.network.response.ScanCompareInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ScanCompareInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanCompareInfoBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 扫描比对
 */
public class SaoMiaoBDActivity extends BizActivity {
    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.track_tv)
    TextView track_tv;
    /**
     * proList stays null until a station response arrives with at least one row, and
     * showTrackDialog uses it as the dialog's items.
     */
    private String[] proList=null;
    private String[] typeList=null;
    /**
     * Holds the rows of the latest query, and queryAction empties it before each request.
     */
    private List<ScanCompareInfoBean> infoBeans=new ArrayList<>();
    /**
     * Each holds the 1-based index of the last choice in its dialog, or -1 before any choice. The
     * query reads the labels' text, not these indexes.
     */
    private int trackType=-1;
    private int timeType=-1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sao_miao_bd;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描比对");
        // The first entry is shown from the start, so a query can run without ever opening the
        // type dialog.
        typeList=new String[]{"发件","集货"};
        type_tv.setText(typeList[0]);
        // Both ends of the range start with the same value from DateUtils.dateFormat.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
        // track_tv gets its text only when this response arrives with data.
        obtainProinceInfo();
    }
    //获取省级列表
    private void obtainProinceInfo() {
        ProvinceInfoReq proinceInfoReq=new ProvinceInfoReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // The version and the stored user id fall back to an empty string, so the header never
        // carries null for these two fields.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!= null ? SpUtils.getString(this,"user_id") : "");
        proinceInfoReq.setReqHeader(reqHeader);
        Log.d("pro","obtainProinceInfo request sent");
        webService.Execute(61, proinceInfoReq.getStringXml(), new Subscriber<ProvinceInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ProvinceInfoResp proinceInfoResp) {
                // Only a header flag of "2" is handled, and any other flag produces no message at
                // all.
                if (proinceInfoResp.respHeader.flag.equals("2")) {
                    if(proinceInfoResp.getProvinceInfoDetailResps()!=null && proinceInfoResp.getProvinceInfoDetailResps().size()>0) {
                        List<String> strings = new ArrayList<>();
                        for (ProvinceInfoDetailResp proinceInfoDetailResp : proinceInfoResp.getProvinceInfoDetailResps()) {
                            strings.add(proinceInfoDetailResp.getCalCusStation());
                        }
                        // Station names keep the server's order, and the first one becomes the
                        // default label text.
                        proList = strings.toArray(new String[strings.size()]);
                        track_tv.setText(proList[0]);
                    }else{
                        ToastTools.showToast("没有数据");
                    }

                }
            }
        });
    }
    @OnClick(R.id.track_tv)
    void trackAction(){
        showTrackDialog();
    }
    //选择分拨中心列表dialog
    public void showTrackDialog() {
        // 构建对话框
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        // 设置选项
        singleChoiceDialog.setSingleChoiceItems(proList, 0,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which是被选中的位置
                trackType = which+1;
                if (trackType != -1)
                    track_tv.setText(proList[trackType - 1]);

                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.BLACK);
    }
    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        // The tapped TextView is handed to CustomDateUtil, and obtainData later reads the start
        // date from that view's text.
        CustomDateUtil customDate = new CustomDateUtil(this,(TextView) view,false);
        customDate.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view) {
        CustomDateUtil customDate = new CustomDateUtil(this,(TextView) view,false);
        customDate.GetDate();
    }
    @OnClick(R.id.type_tv)
    void typeAction(){
        showTypeDialog();
    }
    //选择查询类型列表dialog
    public void showTypeDialog() {
        // 构建对话框
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        // 设置选项
        singleChoiceDialog.setSingleChoiceItems(typeList, 0,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which是被选中的位置
                timeType = which+1;
                if (timeType != -1)
                    type_tv.setText(typeList[timeType - 1]);

                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.BLACK);
    }
    @OnClick(R.id.query_btn)
    void queryAction(){
        // Clearing comes first because onNext appends to infoBeans; without it, a second query
        // would also pass the earlier rows.
        infoBeans.clear();
        obtainData();
    }

    private void obtainData() {
        ScanCompareInfoReq scanCompareInfoReq=new ScanCompareInfoReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!= null ? SpUtils.getString(this,"user_id") : "");
        // The criteria are the labels' current texts, so whatever the dialogs and pickers last
        // wrote is what gets sent.
        reqHeader.setOtype(type_tv.getText().toString());
        reqHeader.setStartDate(tv_startTime.getText().toString());
        reqHeader.setEndDate(tv_endtime.getText().toString());
        reqHeader.setProvince(track_tv.getText().toString());
        scanCompareInfoReq.setReqHeader(reqHeader);
        Log.d("ScanCompareInfoRes","obtainData request sent");
        webService.Execute(64, scanCompareInfoReq.getStringXml(), new Subscriber<ScanCompareInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ScanCompareInfoResp scanCompareInfoResp) {
                // Rows are added only on flag "2" with a non-empty list. The next screen then
                // opens once, after every row has been added.
                if (scanCompareInfoResp.respHeader.flag.equals("2")) {
                    if(scanCompareInfoResp.getScanCompareInfoDetailResps()!= null &&scanCompareInfoResp.getScanCompareInfoDetailResps().size()>0) {
                        for (ScanCompareInfoDetailResp infoDetailResp : scanCompareInfoResp.getScanCompareInfoDetailResps()) {
                            ScanCompareInfoBean infoBean=new ScanCompareInfoBean(infoDetailResp.getYdh(),infoDetailResp.getGoodno(),infoDetailResp.getEndCity(),
                                    infoDetailResp.getTid(),infoDetailResp.getStartCity(),infoDetailResp.getSign(),infoDetailResp.getTranType());
                                    infoBeans.add(infoBean);
                        }
                        nextAction();
                    }else{
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }
    private void nextAction(){
        Intent intent=new Intent(this, SaoMiaoBDFirstActivity.class);
        Bundle bundle=new Bundle();
        // The cast works because infoBeans is an ArrayList, which implements Serializable, and the
        // receiving screen reads it back under the key "infoBeans".
        bundle.putSerializable("infoBeans", (Serializable) infoBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
