/*
 * Lets the user build query criteria and passes them as string extras to HeTongQDOneActivity. The
 * criteria are a date range, start and end stations, a time type, and two field/value filters
 * joined by a spinner choice. initView fills in defaults and starts the asynchronous station
 * request, whose onNext later fills cityList and the station labels. Each single-choice dialog
 * writes the picked label straight into its TextView, and queryAction reads those texts back, so
 * the displayed text is the only selection state handed on.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CityInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CityInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HeTongQDActivity extends BizActivity {
    /**
     * These fields are assigned by the view binder, so they must stay non-private and are null
     * before binding and after unbinding.
     */
    TextView startTV;
    TextView endTV;
    TextView start_tv;
    TextView end_tv;
    TextView time_tv;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;

    /**
     * Filter-field labels shared by both the sender and receiver dialogs.
     */
    private String[] faShouList = null;
    private SpinnerAdapter orAndApapter;
    private List<String> orAndList = new ArrayList<>();
    /**
     * Stays null until a successful station response arrives; the station click handlers check it.
     */
    private String[] cityList = null;
    private String[] timeList = null;
    /**
     * Each holds the last tapped item's index plus one and starts at -1.
     */
    private int faShouType = -1;
    private int startType = -1;
    private int timeType = -1;

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同清单");
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());
        faShouList = new String[]{"合同号", "司机姓名", "车牌号码", "备注", "操作人"};
        timeList = new String[]{"发车时间", "接车时间"};
        orAndList.add("并且");
        orAndList.add("或者");
        orAndApapter = new SpinnerAdapter(orAndList);
        or_and_sp.setAdapter(orAndApapter);
        // The call returns at once; the station labels are filled in only when the response
        // arrives.
        stationService();
        // Index 0 matches the item that the dialogs show as preselected.
        fa_tv.setText(faShouList[0]);
        shou_tv.setText(faShouList[0]);
        time_tv.setText(timeList[0]);
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_qd;
    }

    void faAction() {
        showFaShouDialog("发货");
    }

    void shouAction() {
        showFaShouDialog("收货");
    }

    /**
     * type picks both the dialog title and which TextView receives the choice; any other string
     * gives an untitled dialog that changes neither view.
     */
    public void showFaShouDialog(final String type) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        if (type.equals("发货")) {
            singleChoiceDialog.setTitle("请选择发货");
        } else if (type.equals("收货")) {
            singleChoiceDialog.setTitle("请选择收货");
        }
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is zero-based, so it is stored plus one and reduced by one for indexing;
                // tapping the third item gives which 2, faShouType 3, and faShouList[2].
                faShouType = which + 1;
                if (faShouType != -1) {
                    if (type.equals("发货")) {
                        fa_tv.setText(faShouList[faShouType - 1]);
                    } else if (type.equals("收货")) {
                        shou_tv.setText(faShouList[faShouType - 1]);
                    }
                }
                // The dialog closes on the first tap, so a selection takes effect without a
                // confirm button.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Builds the request header from the stored credentials, the app version and the saved user
     * id, with null values sent as empty strings.
     */
    private void stationService() {
        CityInfoReq req = new CityInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("起站/到站");
        req.setReqHeader(reqHeader);
        webService.Execute(108, req.getStringXml(), new Subscriber<CityInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged, so cityList stays null and the station pickers stay
                // inert.
                e.printStackTrace();
            }

            @Override
            public void onNext(CityInfoResp cityInfoResp) {
                List<String> cityLists = new ArrayList<>();
                // Only a flag of "2" with a non-null detail list updates the stations; with cities
                // A and B, cityList becomes the leading label, A, B, and both station views show
                // the leading label.
                if (cityInfoResp.respHeader.flag.equals("2") && cityInfoResp.getCityInfoDetailResps() != null) {

                    cityLists.add("全部");
                    for (CityInfoDetailResp cityInfoDetailResp : cityInfoResp.getCityInfoDetailResps()) {
                        cityLists.add(cityInfoDetailResp.getCity());
                    }

                    cityList = cityLists.toArray(new String[cityLists.size()]);
                    start_tv.setText(cityList[0]);
                    end_tv.setText(cityList[0]);
                }
            }
        });
    }

    void startCityAction() {
        // Guards against taps that come before the station response has filled cityList.
        if (cityList != null && cityList.length > 0) {
            showCityDialog("起站");
        }
    }

    void endCityAction() {
        if (cityList != null && cityList.length > 0) {
            showCityDialog("到站");
        }
    }

    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        if (city.equals("起站")) {
            singleChoiceDialog.setTitle("请选择起站");
        } else if (city.equals("到站")) {
            singleChoiceDialog.setTitle("请选择到站");
        }
        singleChoiceDialog.setSingleChoiceItems(cityList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Start and end picks share startType; the city argument alone decides which view
                // is updated.
                startType = which + 1;
                if (startType != -1) {
                    if (city.equals("起站")) {
                        start_tv.setText(cityList[startType - 1]);
                    } else if (city.equals("到站")) {
                        end_tv.setText(cityList[startType - 1]);
                    }
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void timeAction() {
        // timeList is assigned in initView, so this check passes once the view has been
        // initialised.
        if (timeList.length > 0) {
            showTimeDialog();
        }
    }

    public void showTimeDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setSingleChoiceItems(timeList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                timeType = which + 1;
                if (timeType != -1) {
                    time_tv.setText(timeList[timeType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void starttimePick(View view) {
        // Passing the clicked view lets the date utility write the picked date back into the same
        // label that queryAction later reads.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void queryAction() {
        Intent intent = new Intent(this, HeTongQDOneActivity.class);
        intent.putExtra("startCity", start_tv.getText().toString());
        intent.putExtra("endCity", end_tv.getText().toString());
        intent.putExtra("timeType", time_tv.getText().toString());
        // getSelectedItem returns null when the spinner has no items, so an empty string is sent
        // instead.
        intent.putExtra("type", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("startTime", startTV.getText().toString());
        intent.putExtra("endTime", endTV.getText().toString());
        intent.putExtra("faType", fa_tv.getText().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouType", shou_tv.getText().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        startActivity(intent);
    }
}
