package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class BackJiHuoOneActivity extends BizActivity {

    Spinner cygsSp;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    EditText dwmcEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText jsEt;
    EditText khdmEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText sjhEt;
    EditText srCaridEt;
    PopupWindows popupWindows;

    private String[] mStationAreaArr;
    TextView dzProvice_tv;
    TextView logistic_tv;
    EditText shCity_et;
    EditText shAddress_et;
    EditText et_name;
    EditText bxLogistic_et;
    EditText dsCode_et;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationInfoResp mTempStationInfoResp;
    SignPayTypeResp mSignPayTypeResp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;

    private void setStationAreaSpInfo(String station) {
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        // Each detail's station must be non-null, because equals is called on it. Matching is
        // exact and case-sensitive.
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    tempList.add(item);
                }
            }
        }
        // If nothing matches, or no area data has loaded yet, mStationAreaArr keeps its previous
        // value and is not cleared.
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp detailResp : tempList) {
                dzqyList.add(detailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String s = mStationAreaArr[0];
        }
    }

    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string instead of null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The header type is the login type, the same value the station area request uses.
        header.setType("登陆");
        req.setReqHeader(header);

        Log.d("StationInfoReq", req.getStringXml());
        // Stations, then sign pay types, then station areas
        subscribeOnCreate(Observable
                        .just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        })
                        .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                // This must be stored before the chain finishes, because
                                // setStationSpinnerInfo in onNext reads it.
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                // The previous step returns the sign pay type request's response,
                                // typed only as Object here. The cast relies on request 14
                                // yielding a SignPayTypeResp.
                                mSignPayTypeResp = (SignPayTypeResp) o;
                                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                            }
                        })
                , new Subscriber<StationAreaInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在下载站点数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("下载站点数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StationAreaInfoResp resp) {
                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                        dismissDialog();
                        // Flag "2" means success, "4" means the employee number is banned, "1"
                        // means a wrong user name or password, and anything else is a server
                        // error. The other response handlers here use the same mapping.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp = resp;
                            // The spinner is filled only after all three responses have arrived.
                            // If any step fails, onError runs and the spinner keeps its old
                            // adapter.
                            setStationSpinnerInfo();
                            initJingYouDi();
                        } else if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    private void setStationSpinnerInfo() {
        // If the list is empty or no station response arrived, the spinner is left as it was. Only
        // the distinct station list is attached to cygsSp. mStationSpAdapter is built but not set
        // on any view here.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    boolean hasQueryData = false;
    /**
     * The queryType codes are 0 for shipper by code, 1 for consignee by phone, 3 for shipper by
     * name, 4 for consignee by name, and any other value for shipper by phone. getInfoFromServer,
     * showData and setKhdmData each branch on these same codes, so all three must change together.
     */
    int queryType = 0; //0-发货人编码
    boolean isIdCard = false;

    /**
     * This is an exact match on ProvierName. It returns an empty list when nothing matches.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        List<CustomerCodeEntity> shiplist = shipQb.list();
        return shiplist;
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        return shipQb;
    }

    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // The query type decides both the party type sent and which header field carries queryStr.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Log.d("reqiestt", request.getStringXml());
        subscribeOnCreate(
                Observable
                        .just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        }),
                new Subscriber<CustomerInfoResp>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("查询失败，请重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);

                        if ("2".equals(resp.respHeader.getFlag())) {
                            showData(0, resp.getCustomerInfoDetailList(), queryStr);
                        } else if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");

                        } else {
                            showToast("服务器异常，请稍后重试");
                        }

                    }
                });
    }

    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        // 0 marks a network result. An empty or null network result shows nothing and leaves
        // hasQueryData unchanged. A non-zero source always goes to cacheLoad, even when it is
        // empty.
        if (localOrNet == 0 && (resps == null || resps.size() == 0))
            return;
        hasQueryData = true;
        if (localOrNet == 0) {
            popupWindows.reloadData(resps, queryType, searchkey);
        } else {
            popupWindows.cacheLoad(searchkey, queryType, resps);
        }

        // The popup is anchored to the field that matches the query type.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);

        } else {
            popupWindows.showPopupWindow(sjhEt);
        }


    }

    private void exit() {
        // A second back press within 2000 ms closes the screen. A later press only shows the toast
        // again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Every back event is consumed, both down and up. Only the first down press counts, so
            // holding the key cannot trigger two presses and close the screen.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void setKhdmData(CustomerInfoDetailResp resp) {
        // After a pick, focus moves on. Shipper picks jump to the consignee phone field, and
        // consignee picks jump to jsEt.
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        dzProvice_tv.setText(resp.getCusStation());
        logistic_tv.setText(resp.getProvince());
        shCity_et.setText(resp.getCusDest());
        shAddress_et.setText(resp.getCusAdd());
        dsCode_et.setText(resp.getCusNo());
        bxLogistic_et.setText(resp.getRemark1());
    }

    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());

        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        // When isIdCard is set, the ID card number and name already on screen are kept rather than
        // overwritten by the picked record.
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        // This runs after the shipper fields are filled, because a newly chosen shipper can change
        // the payment settings.
        uploadFuKuanFangshi();
    }

    EditText pdhCode;

    void getUserInfo() {
        String pdh = pdhCode.getText().toString().trim();
        // The queue number is trimmed first, so input made only of whitespace is rejected before
        // any request is sent.
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        Log.d("SnCustomerInfo", req.getStringXml());
        // This goes straight through webService instead of subscribeOnCreate. The loading dialog
        // is dismissed only in onNext, and onError shows an error dialog instead.
        webService.Execute(9,
                req.getStringXml(),
                new Subscriber<SnCustomerInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取开单信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载开单信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                        Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                        dismissDialog();
                        if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                            setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                        } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }
}
