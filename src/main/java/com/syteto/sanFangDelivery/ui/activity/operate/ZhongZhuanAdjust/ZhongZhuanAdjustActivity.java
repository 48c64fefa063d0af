/*
 * Collects a date range, a fa choice and a shou choice with typed values, an or/and spinner option
 * and a batch number, then opens ZhongZhuanAdjustOneActivity with all of them as string extras.
 * initView puts DateUtils.dateFormat() into both date fields and sends one webService request
 * (call 141). Its reply fills faShouList, which the fa and shou pickers share, and the spinner
 * list. The ViewBinder assigns the view fields, so binding must happen before initView.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_OrdersXiaLaTHSelectReq;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaTHSelectResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/*中转调整*/
public class ZhongZhuanAdjustActivity extends BizActivity {

    /**
     * Package-private so the ViewBinder in the same package can assign them.
     */
    TextView  startTV;
    TextView  endTV;
    Spinner   or_and_sp;
    TextView  fa_tv;
    EditText  fa_et;
    TextView  shou_tv;
    EditText  shou_et;
    EditText batchNo_et;

    private SpinnerAdapter orAndApapter;
    /**
     * Null until a successful reply. The fa and shou actions check it, so early taps do nothing.
     */
    private String[]       faShouList   = null;
    /**
     * Only appended to, so another run of obtainSelectInfo would repeat every name in the spinner.
     */
    private List<String>   orAndList    = new ArrayList<>();

    /**
     * Last picked position plus one; -1 before any pick.
     */
    private int startType = -1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
    }

    void starttimePick(View v) {
        // The tapped TextView goes to the picker, and quaryAction reads whatever text it holds at
        // query time.
        CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }


    private void obtainSelectInfo() {
        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();
        //用户信息
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id becomes "". Each getter runs twice, once for the test and once
        // for the value.
        reqHeader.setVersion(AppUtils.getVersionName(ZhongZhuanAdjustActivity.this) == null
                ? "" : AppUtils.getVersionName(ZhongZhuanAdjustActivity.this));
        reqHeader.setUserID(SpUtils.getString(ZhongZhuanAdjustActivity.this,"user_id")!=null
                ?SpUtils.getString(ZhongZhuanAdjustActivity.this,"user_id"):"");
        reqHeader.setBannerName("中转");
        req.setReqHeader(reqHeader);
        // Failures reach onError, which shows the error dialog and leaves faShouList null and the
        // spinner empty.
        webService.Execute(141, req.getStringXml(), new Subscriber<T_OrdersXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                // Only a reply whose header flag equals "2" fills the lists; any other flag is
                // dropped without a message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    // The first name becomes the default for both fa_tv and shou_tv. An empty list
                    // changes neither, and both pickers stay inactive.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                }
            }
        });
    }

    void faAction() {
        if (faShouList != null && faShouList.length>0){
            showCityDialog("发");
        }
    }

    void shouAction() {
        if (faShouList != null && faShouList.length>0){
            showCityDialog("收");
        }
    }

    /**
     * city picks the target view: "发" writes fa_tv, "收" writes shou_tv, and any other value writes
     * nothing.
     */
    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // The first entry always starts as checked, regardless of the current text.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                    // Picking the first entry gives which 0, so startType becomes 1 and
                    // faShouList[0] is written. The dialog then closes.
                    startType=which+1;
                if (startType != -1) {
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void quaryAction() {
        Intent intent = new Intent(ZhongZhuanAdjustActivity.this, ZhongZhuanAdjustOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        // A spinner with no items has a null selection, which is sent as "".
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        // Unlike the add screen, no bean is forwarded here; the batch number goes along instead.
        intent.putExtra("batchNo",batchNo_et.getText().toString());
        startActivity(intent);
    }
}
