/*
 * Loads one collection's orders from the server and splits them by scan state into three tabs.
 * initView reads the extras and wires the tab buttons, then obtainData sends request 62; its
 * onNext fills allList, scannedList and waitList and ends in initFragments, which labels the
 * buttons with the counts and adds the three fragments with the first one shown. The fragments
 * hold the same list objects as the activity. If the reply comes after the state is saved, adding
 * waits for onPostResume through fragmentsPending; on a request error no fragments are made.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanListDetailReq;
import com.syteto.sanFangDelivery.network.response.ScanListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 集货明细. Started for result (4001) by JiHuoScanOneActivity with the extras "type", "site",
 * "track" and "time". It loads the order list of that collection (ScanListDetail, code 62) and
 * shows it in three tabs: every row in JiHuoFragmentOne, where the unscanned rows (flag "2") can
 * be ticked and saved for upload (the fragment then returns them under "resps"), the scanned rows
 * (flag "1") in JiHuoFragmentTwo and the unscanned rows in JiHuoFragmentThree.
 */
public class JiHuoScanDetailActivity extends BizActivity {

    /**
     * Copied from the intent in initView and sent unchanged in the request header; site is also
     * shown in site_tv.
     */
    private String type, site, track, time;

    /**
     * Every row of the reply; scannedList and waitList hold the same objects picked by flag, so a
     * row can sit in two lists at once.
     */
    private List<ScanListDetailDetailResp> allList = new ArrayList<>();
    private List<ScanListDetailDetailResp> scannedList = new ArrayList<>();
    private List<ScanListDetailDetailResp> waitList = new ArrayList<>();

    private JiHuoFragmentOne fragmentOne;
    private JiHuoFragmentTwo fragmentTwo;
    private JiHuoFragmentThree fragmentThree;
    /**
     * True when a reply arrived while the activity was finishing or had saved its state, so the
     * fragments were made but not yet added.
     */
    private boolean fragmentsPending;

    Button tab_all_btn;
    Button tab_ys_btn;
    Button tab_ws_btn;
    TextView site_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_huo_scan_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("集货明细");
        type = getIntent().getStringExtra("type");
        site = getIntent().getStringExtra("site");
        track = getIntent().getStringExtra("track");
        time = getIntent().getStringExtra("time");

        tab_all_btn = (Button) findViewById(R.id.tab_all_btn);
        tab_ys_btn = (Button) findViewById(R.id.tab_ys_btn);
        tab_ws_btn = (Button) findViewById(R.id.tab_ws_btn);
        site_tv = (TextView) findViewById(R.id.site_tv);
        site_tv.setText(site);

        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any button other than the first two is taken as the 未扫 tab; before the reply the
                // fragments are null and showTab ignores the tap.
                if (v.getId() == R.id.tab_all_btn) {
                    showTab(fragmentOne);
                } else if (v.getId() == R.id.tab_ys_btn) {
                    showTab(fragmentTwo);
                } else {
                    showTab(fragmentThree);
                }
            }
        };
        tab_all_btn.setOnClickListener(tabListener);
        tab_ys_btn.setOnClickListener(tabListener);
        tab_ws_btn.setOnClickListener(tabListener);

        obtainData();
    }

    private void obtainData() {
        ScanListDetailReq req = new ScanListDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as "", so those header fields are never null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The collection is chosen by these four header fields, filled from the extras read in
        // initView.
        header.setType(type);
        header.setBran(site);
        header.setProvince(track);
        header.setEndterDate(time);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(62, req.getStringXml(), new Subscriber<ScanListDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListDetailResp resp) {
                dismissDialog();
                // Only a header flag of "2" carries rows; any other flag shows the server's
                // message and leaves all three lists empty.
                if ("2".equals(resp.respHeader.flag)) {
                    if (resp.getDetailDetailResps() != null && resp.getDetailDetailResps().size() > 0) {
                        for (ScanListDetailDetailResp detailResp : resp.getDetailDetailResps()) {
                            allList.add(detailResp);
                            // A row flagged neither "1" nor "2" is counted under 全部 only: flags
                            // "1", "2", "2", "3" give 全部(4), 已扫(1), 未扫(2).
                            if ("1".equals(detailResp.getFlag())) {
                                scannedList.add(detailResp);
                            } else if ("2".equals(detailResp.getFlag())) {
                                waitList.add(detailResp);
                            }
                        }
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
                // Runs after every path of onNext, so even an empty reply yields fragments and
                // labels such as 全部(0).
                initFragments();
            }
        });
    }

    /**
     * The fragments read their lists when their views are made, so they are added only once the
     * reply is in.
     */
    private void initFragments() {
        tab_all_btn.setText("全部(" + allList.size() + ")");
        tab_ys_btn.setText("已扫(" + scannedList.size() + ")");
        tab_ws_btn.setText("未扫(" + waitList.size() + ")");

        fragmentOne = new JiHuoFragmentOne();
        // The lists are handed over by reference, not copied; site and track go only to the first
        // fragment.
        fragmentOne.detailResps = allList;
        fragmentOne.site = site;
        fragmentOne.track = track;
        fragmentTwo = new JiHuoFragmentTwo();
        fragmentTwo.detailResps = scannedList;
        fragmentThree = new JiHuoFragmentThree();
        fragmentThree.detailResps = waitList;

        // A commit after the state is saved would throw, so the fragments are kept and added later
        // from onPostResume.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            fragmentsPending = true;
            return;
        }
        fragmentsPending = false;
        // All three are added once and then toggled with hide and show; commitNow runs the
        // transaction at once, so the fragments are in place before the next tab tap.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_fl, fragmentOne)
                .add(R.id.fragment_fl, fragmentTwo)
                .add(R.id.fragment_fl, fragmentThree)
                .hide(fragmentTwo)
                .hide(fragmentThree)
                .commitNow();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Retries the deferred add once the activity can commit again; initFragments makes fresh
        // fragment instances from the same lists.
        if (fragmentsPending) {
            initFragments();
        }
    }

    private void showTab(Fragment shown) {
        // Null before the reply arrives, as the fragment fields stay unset until initFragments.
        if (shown == null) {
            return;
        }
        // Hiding all three before showing one leaves exactly one visible, whichever was showing
        // before.
        getSupportFragmentManager().beginTransaction()
                .hide(fragmentOne)
                .hide(fragmentTwo)
                .hide(fragmentThree)
                .show(shown)
                .commitNow();
    }
}
