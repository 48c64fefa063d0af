/*
 * Lets the user pick one or more delivery sites from a list fetched from the server, and returns
 * the picks to the calling screen. initView builds an empty adapter, fires the site query, then
 * hooks the keyword box. The query response is stored in siteEntityList, and filterData copies the
 * matching entries into list, which backs the adapter. Tapping a row toggles its checkbox and adds
 * the entry to isChioce or removes it, and filterData reads isChioce to restore check marks after
 * each re-filter. The title-bar button and the back key both end in onClick, which packs the picks
 * into the result intent and closes the page.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.StationListViewAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

/**
 * 站点数据页面
 */
public class SiteDataActivity extends BizActivity {

    EditText etStation;
    ListView stationList;
    Button btnQuery;

    /**
     * Unfiltered sites from the last successful query; it stays null until one arrives.
     */
    private List<StationInfoDetailResp> siteEntityList;

    private Subscription subscription = Subscriptions.empty();
    private StationListViewAdapter adapter;
    /**
     * The filtered subset that the adapter displays; filterData clears and refills it in place, so
     * the adapter keeps the same list object.
     */
    private ArrayList<StationInfoDetailResp> list;
    protected static final int RESULT_CODE = 19;
    /**
     * Picks held in tap order, which is the order onClick reports them in.
     */
    private List<StationInfoDetailResp> isChioce = new ArrayList<>();

    // 结果返回给上一页
    public static final String SITE_NAME = "site_name";
    public static final String SITE_NUM = "site_num";
    public static final String KER_WORDS = "key_words";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_data;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点选择");
        // initListView has to run before the query and the listener, because both the response and
        // text changes refill list and notify the adapter it creates.
        initListView();
        queryAllSiteData();
        initListener();
        setRightTitleOnclick("确定");
    }

    //重写点击事件
    @Override
    public void titileOnclick() {
        // The title-bar "确定" button set up in initView lands here.
        onClick();
    }

    private void initListView() {
        list = new ArrayList<>();
        adapter = new StationListViewAdapter(list);
        stationList.setAdapter(adapter);
        stationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's own checkbox is toggled and then read, so the tap's new state decides
                // whether the entry joins isChioce or leaves it.
                CheckBox cb = view.findViewById(R.id.item_cb);
                cb.toggle();
                if (cb.isChecked()) {
                    isChioce.add(list.get(position));
                } else {
                    isChioce.remove(list.get(position));
                }
            }
        });
    }

    void queryAllSiteData() {
        StationInfoReq stationAreaReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationAreaReq.setReqHeader(reqHeader);

        // The XML request is built up front and sent by ExecWebRequest inside flatMap; the
        // subscription is kept so onDestroy can cancel a pending response.
        subscription = subscribeOnCreate(Observable.just(stationAreaReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(6, s);
                    }
                }), new Subscriber<StationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取网点数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StationInfoResp stationAreaInfoResp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + stationAreaInfoResp);
                dismissDialog();
                // Only flag "2" fills the list; flags "4" and "1" and any other value each show
                // their own toast and leave the list as it was.
                if ("2".equals(stationAreaInfoResp.respHeader.getFlag())) {
                    setStationSpinnerInfo(stationAreaInfoResp);
                } else {
                    if ("4".equals(stationAreaInfoResp.respHeader.getFlag())) {
                        showToast("该员工号禁止");
                    } else if ("1".equals(stationAreaInfoResp.respHeader.getFlag())) {
                        showToast("用户名或密码错误");
                    } else {
                        showToast("服务器异常，请稍后重试");
                    }
                }
            }
        });
    }


    private void setStationSpinnerInfo(StationInfoResp dao) {
        // An empty result is ignored, so any earlier list stays. The current keyword is applied,
        // so text typed while the data was loading still filters it.
        if (dao != null && dao.getStationInfoDetailList().size() > 0) {
            siteEntityList = dao.getStationInfoDetailList();
            filterData(etStation.getText().toString().trim());
        }
    }

    /**
     * 绑定监听事件
     */
    private void initListener() {
        etStation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Until a query succeeds, siteEntityList is null; the resulting exception is
                    // caught and printed, so typing this early does nothing.
                    if (siteEntityList.size() > 0) {
                        filterData(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 根据输入的关键字 过滤数据
     *
     * @param keyWordsText 输入参数
     */
    private void filterData(String keyWordsText) {
        // A site matches when its name or sign contains the keyword, and an empty keyword matches
        // every site. Its check flag is then reset from isChioce by name. For example, with picks
        // [A, C], a matching site named C is set checked at j=1 and the loop breaks, while a site
        // named B is compared with both picks and ends up unchecked.
        list.clear();
        for (int i = 0; i < siteEntityList.size(); i++) {
            String siteName = siteEntityList.get(i).getCusStation();
            String siteSign = siteEntityList.get(i).getStationSign();
            if (siteName.contains(keyWordsText) || siteSign.contains(keyWordsText)) {
                if (isChioce.size() != 0) {
                    for (int j = 0; j < isChioce.size(); j++) {
                        if (TextUtils.equals(isChioce.get(j).getCusStation(), siteEntityList.get(i).getCusStation())) {
                            siteEntityList.get(i).setChecked(true);
                            break;
                        } else {
                            siteEntityList.get(i).setChecked(false);
                        }
                    }

                } else {
                    siteEntityList.get(i).setChecked(false);
                }
                list.add(siteEntityList.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a query still in flight so its callbacks do not act on the destroyed page.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void onClick() {
        // Names are joined with commas in pick order, so picks A then B give "A,B". Each station
        // sign is parsed as an integer, and any sign that is not a number is skipped, so site_num
        // can be shorter than the list of names.
        String site_name = "";
        ArrayList<Integer> site_num = new ArrayList<>();
        boolean isFirstItem = true;
        for (int i = 0; i < isChioce.size(); i++) {
            if (isFirstItem) {
                site_name = isChioce.get(i).getCusStation();
                isFirstItem = false;
            } else {
                site_name = site_name + "," + isChioce.get(i).getCusStation();
            }
            try {
                site_num.add(Integer.valueOf(isChioce.get(i).getStationSign()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(SITE_NAME, site_name);
        bundle.putIntegerArrayList(SITE_NUM, site_num);
        intent.putExtras(bundle);

        // The result code is always RESULT_CODE, even with no picks; in that case site_name is
        // empty and site_num is an empty list.
        setResult(RESULT_CODE, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through onClick, so leaving this page always delivers the current picks
        // instead of cancelling.
        onClick();
    }
}
