/*
 * Lets the user set a date range, a fa choice and a shou choice with their typed values, and two
 * spinner options, then opens ZhongZhuanAdjustAddOneActivity with all of them as string extras.
 * initView puts DateUtils.dateFormat() into both date fields, sends one webService request (call
 * 132) and reads the Serializable "bean" extra from the launching intent. The reply fills
 * faShouList, which the fa and shou pickers share, and the lists behind the two spinners. The
 * ViewBinder assigns the view fields, so initView and the click handlers need binding to be done
 * first.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

/*中转调整增单*/
public class ZhongZhuanAdjustAddActivity extends BizActivity {


    /**
     * Package-private rather than private so the ViewBinder in this package can assign them.
     */
    TextView  startTV;
    TextView  endTV;
    Spinner   or_and_sp;
    TextView  fa_tv;
    EditText  fa_et;
    TextView  shou_tv;
    EditText  shou_et;
    Spinner   all_sp;

    private SpinnerAdapter        orAndApapter;
    private SpinnerAdapter        allApapter;
    /**
     * Stays null until a successful reply arrives. faAction and shouAction check it, so taps
     * before then do nothing.
     */
    private String[]              faShouList = null;
    /**
     * Filled only by appending, so each run of obtainSelectInfo adds another copy of the names to
     * both spinner lists.
     */
    private List<String>          orAndList  = new ArrayList<>();
    private List<String>          allList    = new ArrayList<>();
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    /**
     * Holds the last picked position plus one; -1 means nothing has been picked yet.
     */
    private int startType = -1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整增单");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
        obtainData();
    }

    private void obtainData() {
        // Requires the launching intent to carry extras. The bean is not read here; quaryAction
        // passes it on unchanged.
        selectBean= (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
    }

    void starttimePick(View v) {
        // Hands the tapped TextView itself to the picker. quaryAction sends whatever text this
        // view holds at that time, which starts as the date set in initView.
        CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustAddActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustAddActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        //用户信息
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" when null. Each getter is called twice, once for the
        // test and once for the value.
        reqHeader.setVersion(AppUtils.getVersionName(ZhongZhuanAdjustAddActivity.this) == null
                ? "" : AppUtils.getVersionName(ZhongZhuanAdjustAddActivity.this));
        reqHeader.setUserID(SpUtils.getString(ZhongZhuanAdjustAddActivity.this,"user_id")!=null
                ?SpUtils.getString(ZhongZhuanAdjustAddActivity.this,"user_id"):"");
        reqHeader.setBannerName("中转");
        req.setReqHeader(reqHeader);
        // The reply is handled in onNext. A failed request shows the error dialog and leaves
        // faShouList null and both spinners empty.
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
                // Only a reply whose header flag equals "2" fills anything; a reply with any other
                // flag is ignored without a message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    // The first name becomes the default for both fa_tv and shou_tv. An empty list
                    // leaves their text unchanged, and both pickers stay inactive.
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
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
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
     * city selects which text view receives the choice: "发" updates fa_tv, "收" updates shou_tv,
     * and any other value changes neither.
     */
    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // The first entry always shows as checked, whatever the text view currently holds.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping the third entry gives which 2, so startType becomes 3 and faShouList[2]
                // is written. The dialog closes on the same tap.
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
        Intent intent = new Intent(ZhongZhuanAdjustAddActivity.this, ZhongZhuanAdjustAddOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // A spinner with no items has a null selection, which is sent as "" instead.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem() != null ? all_sp.getSelectedItem().toString() : "");
        Bundle bundle = new Bundle();
        // The bean read in obtainData goes on under the same key, added through a Bundle.
        bundle.putSerializable("bean",  selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
