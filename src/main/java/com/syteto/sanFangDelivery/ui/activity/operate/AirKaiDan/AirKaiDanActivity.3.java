package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.GoodsNameReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameDetailResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    LinearLayout goods_ll_two;

    TableLayout storage_tl;

    EditText khdmEt;
    TableRow goods_tl_one;
    EditText shrEt;
    EditText jsEt;
    EditText shdhEt;
    EditText yfEt;

    EditText fhrxmEt;
    Spinner cygsSp;
    EditText sjhEt;
    RadioButton daofuRb;

    String tempkhdmEt = "",//客户代码
            tempshdhEt = "",//收货人电话
            tempfhdhEt = "",//发货人电话
            tempfhrxmEt = "",//发货人姓名
            tempshrEt = "";//收货人姓名

    //用于判断查询的是那个框中的数据
    int queryType = 0;// 客户代码：0；收货人电话：1；发货人电话：2；发货人姓名：3；收货人姓名：4；

    /**
     * 1-based index into GoodsNameArr; -1 means unset.
     */
    private int GoodsNameType = -1;//货物名称1级类型序号
    private List<GoodsNameDetailResp> goodsNameList;//用于保存所有货物名称二级信息
    private String[] GoodsNameArr = null;//货物名称1级内容
    private List<String> oneList;
    private List<String> twoList;
    private String[] mGoodsName2Arr = null;

    private String srcarid = "0";//为 "1" 时显示多行货物表

    private int searchCount = 50;//匹配结果数量阈值，少于此数时显示缓存匹配
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    PopupWindows popupWindows;

    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;

    SignPayTypeResp mSignPayTypeResp;
    StationInfoResp mTempStationInfoResp;
    List<StationAreaInfoDetailResp> mTempStationAreaInfoDetails = null;
    private String[] mStationAreaArr;

    Handler handler = new Handler();

    /**
     * Posted by setGoodInfo to give jsEt focus again after a delay.
     */
    Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };

    private void initGoodsName() {
        GoodsNameReq mGoodsReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version and user id become "" so the request header never carries null.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        mGoodsReq.setReqHeader(reqHeader);
        Log.d("GoodsNameReq", mGoodsReq.getStringXml());
        webService.Execute(24, mGoodsReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(GoodsNameInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // The loading dialog is closed here on success and replaced by the error dialog in
                // onError.
                dismissDialog();
                // Flag "2" is success, "4" a suspended account and "1" a wrong user name or
                // password. Anything else counts as a server error.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    goodsNameList = resp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp bean : goodsNameList){
                        // Collects each category once, in first-seen order.
                        if(!oneList.contains(bean.Category)) {
                            oneList.add(bean.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    // Cleared so that a reload does not append to the names of the previous
                    // category.
                    twoList.clear();
                    //根据默认选项提取货物名称类型
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp bean : goodsNameList){
                        // GoodsNameType is 1-based, so the default of 1 reads GoodsNameArr[0], the
                        // first category. The response must hold at least GoodsNameType distinct
                        // categories for this index to exist.
                        if(GoodsNameArr[GoodsNameType-1].equals(bean.Category)){
                            twoList.add(bean.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(resp.getRespHeader().getFlag())) {//被暂停使用
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }

            }



        });
    }

    /**
     * Entries without a province match on station alone; entries with one must match both station
     * and tempProvince. When nothing matches, or the area list is still null, mStationAreaArr
     * keeps its previous value.
     */
    private void setStationAreaSpInfo(String station, String tempProvince, int isWeixin) {
        List<StationAreaInfoDetailResp> tempDzInfo = new ArrayList<>();

        if (mTempStationAreaInfoDetails != null) {
            for (StationAreaInfoDetailResp detailResp : mTempStationAreaInfoDetails) {
                if (detailResp.getProvince() == null) {
                    if (detailResp.getStation().equals(station)) {
                        tempDzInfo.add(detailResp);
                    }
                } else {

                    if (detailResp.getStation().equals(station) && detailResp.getProvince().equals(tempProvince)) {
                        tempDzInfo.add(detailResp);
                    }
                }
            }
        }
        if (tempDzInfo.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempDzInfo) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
        }

    }

    /**
     * Runs three requests strictly in sequence: 6 for stations, then 14 for sign pay types, then 7
     * for station areas. Each step stores its result in a field and only the area response reaches
     * the subscriber. A failure at any step skips the rest and goes to onError.
     */
    private void getStationInfoFromServer() {
        StationInfoReq mStationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        mStationInfoReq.setReqHeader(reqHeader);
        Log.d("StationInfoReq+++", mStationInfoReq.getStringXml());

        subscribeOnCreate(Observable
                .just(mStationInfoReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(6, s);
                    }
                })
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp resp) {
                        mTempStationInfoResp = resp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                })
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object resp) {
                        // The cast holds because the previous step always returns the result of
                        // request 14.
                        mSignPayTypeResp = (SignPayTypeResp) resp;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                }), new Subscriber<StationAreaInfoResp>() {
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
                if ("2".equals(resp.respHeader.getFlag())) {
                    mTempStationAreaInfoDetails = resp.getStationInfoDetailList();
                    // Must run after the chain, since it reads mTempStationInfoResp, which is set
                    // in the second step.
                    setStationSpinnerInfo();
                    initJingYouDi();
                }else if ("4".equals(resp.respHeader.getFlag())) {//被暂停使用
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
        // When there are no stations, the spinner keeps its current adapter.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq mStationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        mStationAreaInfoReq.setReqHeader(reqHeader);

        Log.d("StationAreaInfoReq+++", mStationAreaInfoReq.getStringXml());
        return mStationAreaInfoReq;
    }

    /**
     * 按承运方名称查询客户代码
     */
    protected List<CustomerCodeEntity> queryKHDM(String kddm) {

        // Matches ProvierName exactly, with no partial match.
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();

        /**
         * 查询条件
         */
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(kddm));
        return shipQb.list();
    }

    /**
     * 获取客户代码表的查询构造器
     */
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        QueryBuilder<CustomerCodeEntity> queryBuilder;
        queryBuilder = customerCodeEntityDao.queryBuilder();

        return queryBuilder;
    }

    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // queryType 2 (sender phone) falls to the else branch: sender type, searched by CusTel.
        // Only queryType 0 searches by CusNo.
        if (queryType == 0) {//queryKHDM
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {//queryShouHuoDianHua
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {//queryFaHuoName
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {//queryShouHuoName
            param.setType("收货人");
            param.setCusName(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Log.d("CustomerInfoReq1+++", request.getStringXml());

        subscribeOnCreate(Observable
                .just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            // Failures are only logged; the user sees nothing.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);

                // Only the cache list matching queryType is replaced by the response list itself.
                // The field then shares that list, so a later clear() on it also empties the list
                // just shown. queryType 0 leaves every cache list untouched.
                if ("2".equals(resp.respHeader.getFlag())) {
                    List<CustomerInfoDetailResp> customerInfoDetailRespList = new ArrayList<>();
                    // A missing list is treated as empty, which makes showData return without a
                    // popup.
                    if (resp.getCustomerInfoDetailList() != null) {//判断查询不到返回信息为null的情况
                        customerInfoDetailRespList = resp.getCustomerInfoDetailList();
                    }

                    if (queryType == 1) {//queryShouHuoDianHua
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH = customerInfoDetailRespList;
                    } else if (queryType == 2) {// queryFaHuoDianHua
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH = customerInfoDetailRespList;
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 3) {// queryFaHuoName
                        searchCustomerRespListFHR = customerInfoDetailRespList;
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 4) {//queryShouHuoName
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR = customerInfoDetailRespList;
                        searchCustomerRespListSHDH.clear();
                    }

                    showData(0, customerInfoDetailRespList, queryStr);
                } else {
                    // Any flag other than "2" is shown raw as a toast.
                    ToastTools.showToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    /**
     * 显示缓存的匹配结果
     */
    private void showPopDataView(List<CustomerInfoDetailResp> presenter, String queryStr) {
        // The popup is anchored to the field that matches queryType. queryType 2 and any unknown
        // value use sjhEt.
        popupWindows.cacheLoad(queryStr, queryType, presenter);

        if (queryType == 0) {//queryKHDM
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {//queryShouHuoDianHua
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {//queryFaHuoName
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {//queryShouHuoName
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * 加载完本地/ 网络更新然后才显示
     */
    private void showData(int isDB, List<CustomerInfoDetailResp> presenter, String queryStr) {
        // Network results (isDB 0) that are empty return early, so no empty popup is shown. Any
        // other isDB value shows the popup even when the list is empty.
        if (isDB == 0) {
            if (presenter == null || presenter.size() == 0) {
                return;
            }
        }
        popupWindows.reloadData(presenter, queryType, queryStr);

        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            // The cached view replaces the network view only when more than 6 characters are typed
            // and the cache has 1 to 49 matches (searchCount is 50). For example, an 11-digit
            // phone with 12 cached matches shows the cache, while 50 matches keeps the network
            // result.
            if (shdhEt.getText().length() > 6) {
                if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                }
            }

        } else if (queryType == 3) {//queryFaHuoName
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {//queryShouHuoName
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if (sjhEt.getText().length() > 6) {
                if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
                }
            }

        }

    }

    private void exit() {
        // A second back press within 2000 ms closes the screen. For example, pressing again after
        // 1500 ms finishes, while pressing after 2500 ms shows the toast again and restarts the
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(AirKaiDanActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up, so the default back handling never runs. Only the
        // first down event counts; auto-repeats from a held key are ignored.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores the picked value in the temp field for the current queryType, then moves focus to the
     * next field. queryType 2 falls to the else branch as a sender phone.
     */
    private void setKhdmData(CustomerInfoDetailResp khdminfo) {

        if (queryType == 0) {//queryKHDM
            tempkhdmEt = khdminfo.getCusNo();
            setFHRinfo(khdminfo);
            shdhEt.requestFocus();
        } else if (queryType == 1) {//queryShouHuoDianHua
            tempshdhEt = khdminfo.getCusTel();
            setSHRinfo(khdminfo);
            setGoodInfo(khdminfo.getSrcarid());
            shdhEt.setText(khdminfo.getCusTel());
        } else if (queryType == 3) {//queryFaHuoName
            tempfhrxmEt = khdminfo.getCusName();
            setFHRinfo(khdminfo);
            shdhEt.requestFocus();
        } else if (queryType == 4) {//queryShouHuoName
            tempshrEt = khdminfo.getCusName();
            setSHRinfo(khdminfo);
            jsEt.requestFocus();
            setGoodInfo(khdminfo.getSrcarid());
        } else {
            tempfhdhEt = khdminfo.getCusTel();
            setFHRinfo(khdminfo);
            shdhEt.requestFocus();
        }

    }

    /**
     * A null remark is stored as "0". Only "1" switches to the multi-row goods table.
     */
    private void setGoodInfo(String remark) {
        if (remark == null) {
            srcarid = "0";
        } else {
            srcarid = remark;
        }


        if ("1".equals(remark)) {
            goods_tl_one.setVisibility(View.GONE);
            goods_ll_two.setVisibility(View.VISIBLE);
            // Rows are rebuilt from scratch so switching customers leaves a single fresh row.
            storage_tl.removeAllViews();
            addGoodRow();
            // In the multi-row layout the freight field is disabled while daofuRb is checked. The
            // single-row layout enables it again.
            if (daofuRb.isChecked()) {
                yfEt.setEnabled(false);

            }
        } else {
            goods_tl_one.setVisibility(View.VISIBLE);
            goods_ll_two.setVisibility(View.GONE);
            if (daofuRb.isChecked()) {
                yfEt.setEnabled(true);

            }
            jsEt.requestFocus();
            // Removing the earlier posting keeps one pending focus request at most, so repeated
            // calls do not stack. jsEt gets focus now and again 500 ms later.
            if (null != delayRun) {
                handler.removeCallbacks(delayRun);
            }
            handler.postDelayed(delayRun, 500);
        }
    }
}
