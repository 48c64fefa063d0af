/*
 * Setup screen for a scan step: the user picks a date, a province (track) and sites, then moves on
 * to JiHuoScanOneActivity. initView shows today's date and requests the province list from service
 * 61. On success the first province is shown and its sites are requested from service 63. The site
 * reply fills company_tv with every site name and rebuilds the site popup. Choosing another
 * province in the dialog repeats the site request, and confirming the popup narrows company_tv to
 * the ticked sites. nextAction passes the three displayed texts on as extras.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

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
import com.syteto.sanFangDelivery.network.request.entity.SubCompanyInfoReq;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoResp;
import com.syteto.sanFangDelivery.network.response.SubCompanyInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SubCompanyInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ShowSitePopView;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiHuoScanActivity extends BizActivity {

    /**
     * Stays null until a province reply with flag "2" and a non-null list arrives. Both the dialog
     * items and the site request read from it.
     */
    private String[] proList = null;
    private List<SubCompanyInfoDetailResp> detailResps = new ArrayList<>();
    /**
     * Holds the 1-based position of the province last picked in the dialog, or -1 before any pick.
     */
    private int trackType = -1;
    /**
     * Replaced on every site reply. Before the first reply it is null, and companyAction then does
     * nothing.
     */
    private ShowSitePopView sitePopView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_huo_scan;
    }

    TextView time_tv;
    TextView track_tv;
    TextView company_tv;

    @Override
    protected void initView() {
        super.initView();
        setTitle("集货扫描");
        // Starts as today's date; starttimePick lets the user replace it.
        time_tv.setText(DateUtils.dateFormat());
        obtainProinceInfo();

    }

    void starttimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView) view, false);
        dateUtil.GetDate();

    }


    /**
     * The request header carries the stored credentials, send time, app version and user_id. A
     * null version or user_id is sent as "". The XML body goes to service 61.
     */
    private void obtainProinceInfo() {

        ProvinceInfoReq req = new ProvinceInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String version;
        if (AppUtils.getVersionName(this) == null) {
            version = "";
        } else {
            version = AppUtils.getVersionName(this);
        }
        reqHeader.setVersion(version);

        String user;
        if (SpUtils.getString(this, "user_id") != null) {
            user = SpUtils.getString(this, "user_id");
        } else {
            user = "";
        }

        reqHeader.setUserID(user);
        req.setReqHeader(reqHeader);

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
                // Only a reply with flag "2" is acted on; any other flag is ignored with no
                // message shown.
                if (provinceInfoResp.respHeader.flag.equals("2")) {

                    if (provinceInfoResp.getProvinceInfoDetailResps() != null) {
                        List<ProvinceInfoDetailResp> proList1 = provinceInfoResp.getProvinceInfoDetailResps();
                        List<String> strings = new ArrayList<>();
                        for (ProvinceInfoDetailResp detailResp : proList1) {
                            strings.add(detailResp.getCalCusStation());
                        }
                        proList = strings.toArray(new String[strings.size()]);
                        // The first province becomes the default selection, which matches the
                        // dialog's default checked index of 0.
                        track_tv.setText(proList[0]);
                        obtainLaiHuoService(proList[0]);
                    } else {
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
     * The dialog always opens with the first entry checked, whatever province was chosen earlier.
     */
    public void showTrackDialog() {

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        // 第2个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(proList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based and trackType is 1-based. Tapping the third entry gives
                        // which 2 and trackType 3, so proList[2] is shown and its sites are
                        // fetched.
                        trackType = which + 1;
                        if (trackType != -1) {
                            track_tv.setText(proList[trackType - 1]);
                            obtainLaiHuoService(proList[trackType - 1]);

                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();

        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }


    /**
     * The header is built the same way as in obtainProinceInfo, plus the chosen province and the
     * banner text. It goes to service 63.
     */
    private void obtainLaiHuoService(String pro) {

        SubCompanyInfoReq req = new SubCompanyInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String version;
        if (AppUtils.getVersionName(this) == null) {
            version = "";
        } else {
            version = AppUtils.getVersionName(this);
        }
        reqHeader.setVersion(version);

        String user;
        if (SpUtils.getString(this, "user_id") != null) {
            user = SpUtils.getString(this, "user_id");
        } else {
            user = "";
        }

        reqHeader.setUserID(user);
        reqHeader.setProvince(pro);
        reqHeader.setBanner("集货扫描");
        req.setReqHeader(reqHeader);

        // On error the site list, popup and company_tv text are cleared, so no earlier province's
        // sites stay selected.
        webService.Execute(63, req.getStringXml(), new Subscriber<SubCompanyInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                JiHuoScanActivity.this.detailResps = new ArrayList<>();
                company_tv.setText("");
                creatShowTip();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SubCompanyInfoResp subCompanyInfoResp) {
                // Starting from an empty list means a flag-"2" reply with no details still
                // replaces the earlier province's sites, leaving company_tv empty.
                List<SubCompanyInfoDetailResp> detailResps = new ArrayList<>();
                if (subCompanyInfoResp.respHeader.flag.equals("2")) {

                    if (subCompanyInfoResp.getInfoDetailResps() != null) {
                        detailResps = subCompanyInfoResp.getInfoDetailResps();
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                    JiHuoScanActivity.this.detailResps = detailResps;
                    // The names are joined with commas and no trailing comma. For example, areas
                    // A, B and C give "A,B,C".
                    String site = "";
                    for (int i = 0; i < JiHuoScanActivity.this.detailResps.size(); i++) {
                        SubCompanyInfoDetailResp detailResp = JiHuoScanActivity.this.detailResps.get(i);
                        if (i == JiHuoScanActivity.this.detailResps.size() - 1) {
                            site += detailResp.getAreaName();
                        } else {
                            site += detailResp.getAreaName() + ",";
                        }
                    }
                    company_tv.setText(site);
                    // The popup is rebuilt only after detailResps has been replaced, so it offers
                    // the new province's sites.
                    creatShowTip();
                }
            }
        });

    }

    /**
     * Builds a fresh popup over the current detailResps, wired to the cancel and sure button IDs.
     * Cancel only dismisses it. Sure keeps the entries of the popup's selectList whose isTag() is
     * true and writes their names into company_tv. For example, A ticked, B not ticked and C
     * ticked give "A,C".
     */
    private void creatShowTip() {

        sitePopView = new ShowSitePopView(this, new int[]{R.id.cancel_btn, R.id.sure_btn}, detailResps);
        sitePopView.setOnCenterItemClickListener(new ShowSitePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowSitePopView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    sitePopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    sitePopView.dismiss();
                    List<SubCompanyInfoDetailResp> selectList = new ArrayList<>();
                    for (int i = 0; i < sitePopView.selectList.size(); i++) {
                        SubCompanyInfoDetailResp detailResp = sitePopView.selectList.get(i);
                        if (detailResp.isTag()) {
                            selectList.add(detailResp);
                        }
                    }

                    String site = "";
                    for (int i = 0; i < selectList.size(); i++) {
                        SubCompanyInfoDetailResp detailResp = selectList.get(i);
                        if (i == selectList.size() - 1) {
                            site += detailResp.getAreaName();
                        } else {
                            site += detailResp.getAreaName() + ",";
                        }
                    }
                    company_tv.setText(site);
                }
            }
        });

    }

    /**
     * Does nothing until the first site reply or error has created the popup.
     */
    void companyAction() {

        if (sitePopView != null) {
            sitePopView.show();
        }
    }

    /**
     * The next screen receives the displayed track, date and site texts under the keys "track",
     * "time" and "site".
     */
    void nextAction() {
        Intent intent = new Intent(this, JiHuoScanOneActivity.class);
        intent.putExtra("track", track_tv.getText().toString());
        intent.putExtra("time", time_tv.getText().toString());
        intent.putExtra("site", company_tv.getText().toString());
        startActivity(intent);

    }


}
