package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.database.Cursor;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsReceiveCus;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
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

/**
 * Order-modify screen. It loads station data from the server in one chained request and fills
 * customer suggestion popups from local tables. Results of the chained calls are kept in fields
 * because later steps and the spinner setup read them.
 */
public class ModifyOrderActivity extends BizActivity {
    SignPayTypeResp mSignPayTypeResp;
    /**
     * Set only when the last chained call returns flag "2". Until then it stays null.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationInfoResp mTempStationInfoResp;
    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<SendCustomerEntity> SendCustomerList;
    private List<CustomerCodeEntity> CusCodeList;
    private Dao dao;
    private int type;
    EditText shrEt;
    EditText shdhEt;
    EditText sjhEt;
    EditText fhrxmEt;
    PopupWindowsReceiveCus popupWindowsReceiveCus;
    PopupWindowsSendCus popupWindowsSendCus;
    Spinner cygsSp;

    /**
     * 从服务器拉取预加载站点数据
     */
    private void getStationInfoFromServer() {
        // Runs three requests strictly one after another. Each flatMap builds its request only
        // when the previous reply arrives, so every request's send time is taken when that request
        // goes out. An error in any step skips the rest and goes to onError.
        StationInfoReq mReq = new StationInfoReq();
        ReqHeader mReqHeader = new ReqHeader();
        mReqHeader.attributeInit();
        mReqHeader.setUserName(configPre.getUserName());
        mReqHeader.setPassword(configPre.getPassword());
        mReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // The version and user id are sent as "" rather than null when unavailable. The same is
        // done in getStationAreaInfoReq.
        mReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        mReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        mReqHeader.setType("登陆");
        mReq.setReqHeader(mReqHeader);
        Log.d("StationInfoReq", mReq.getStringXml());
        subscribeOnCreate(
                //发送接口1
                Observable.just(mReq.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        })
                        //发送接口2
                        .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                // Kept for setStationSpinnerInfo, which runs only in onNext after
                                // the third call. Reordering the chain would leave it null there.
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        })
                        //发送接口3
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                // The previous step returns the reply of call 14 typed as
                                // SignPayTypeResp, so this cast holds as long as that step stays
                                // in place.
                                mSignPayTypeResp = (SignPayTypeResp) o;
                                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                            }
                        }),
                new Subscriber<StationAreaInfoResp>() {
                            @Override
                            public void onStart() {
                                // The loading dialog is shown before the first request is
                                // subscribed. onNext dismisses it on every flag value, not only on
                                // success.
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
                            public void onNext(StationAreaInfoResp stationAreaInfoResp) {
                                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + stationAreaInfoResp);
                                dismissDialog();
                                // Only flag "2" fills the station spinner. Flags "4", "1" and any
                                // other value just show a toast and leave the spinner unchanged.
                                if ("2".equals(stationAreaInfoResp.respHeader.getFlag())) {
                                    // Stored before setStationSpinnerInfo and initJingYouDi run,
                                    // so both can read it.
                                    mTempStationAreaInfoResp = stationAreaInfoResp;
                                    setStationSpinnerInfo();
                                    initJingYouDi();
                                } else if ("4".equals(stationAreaInfoResp.respHeader.getFlag())) {
                                    showToast("该员工号禁止");
                                } else if ("1".equals(stationAreaInfoResp.respHeader.getFlag())) {
                                    showToast("用户名或密码错误");
                                } else {
                                    showToast("服务器异常，请稍后重试");
                                }
                            }
                        });

    }

    /**
     * 站点数据设置到下拉框
     */
    private void setStationSpinnerInfo() {
        // A missing or empty station list leaves both adapters and the spinner as they were.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            // The spinner gets the distinct list. The full list goes only into mStationSpAdapter.
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }

    }

    /**
     * 接口3请求数据构建
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        // Carries the same user, password, time, version, user id and type values as the first
        // request, but uses StationAreaInfoReqHeader, and attributeInit is not called on it.
        StationAreaInfoReq mReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader mReqHeader = new StationAreaInfoReqHeader();
        mReqHeader.setUserName(configPre.getUserName());
        mReqHeader.setPassword(configPre.getPassword());
        mReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        mReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        mReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        mReqHeader.setType("登陆");
        mReq.setReqHeader(mReqHeader);
        return mReq;
    }

    /***********************客户信息自动补全下拉框*****************************/
    private void getReveiveCustomerByName(String provider, String key, String key2, int type) {
        // Type 3 searches by name with key. Any other type searches by phone with key2. The type
        // is kept in a field for later use. The shared list is emptied first, so it only ever
        // holds the latest result.
        this.type = type;
        ReveiveCustomerList.clear();
        // Both ends are wrapped in %, so this is a substring match. For example, "138" finds
        // "13800001111" and "0138". A % or _ inside the typed text also acts as a LIKE wildcard.
        // The second argument restricts rows to one provider.
        String[] selectioinArgs = {
                "%" + ((type == 3) ? key : key2) + "%",
                provider
        };

        // The limit "0,6" means offset 0 and at most six rows, which keeps the popup short. Every
        // column read below must be in this projection. getColumnIndex returns -1 for a missing
        // column, and reading index -1 fails.
        Cursor cursor = dao.query(
                "REVEIVE_CUSTOMER_ENTITY",
                new String[]{
                        ReveiveCustomerEntityDao.Properties.Id.columnName,
                        ReveiveCustomerEntityDao.Properties.CusCom.columnName, ReveiveCustomerEntityDao.Properties.CusName.columnName,
                        ReveiveCustomerEntityDao.Properties.CusTel.columnName, ReveiveCustomerEntityDao.Properties.DownLoadId.columnName,
                        ReveiveCustomerEntityDao.Properties.Identify.columnName, ReveiveCustomerEntityDao.Properties.CusAdd.columnName,
                        ReveiveCustomerEntityDao.Properties.CusStation.columnName, ReveiveCustomerEntityDao.Properties.CusDest.columnName,
                        ReveiveCustomerEntityDao.Properties.CusArea.columnName,ReveiveCustomerEntityDao.Properties.ProvierName.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankOne.columnName,ReveiveCustomerEntityDao.Properties.BlankTwo.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankThree.columnName
                },
                ((type == 3) ? ReveiveCustomerEntityDao.Properties.CusName.columnName : ReveiveCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectioinArgs, null, null, null, "0,6");
        List<ReveiveCustomerEntity> data = new ArrayList();
        Long id;
        String CusCom,CusName;
        String CusTel;
        String DownLoadId,Identify;
        String CusAdd, CusStation,CusDest;
        String CusArea;
        String ProvierName,BlankOne,BlankTwo,BlankThree;

        while (cursor.moveToNext()) {

            id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
            CusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
            CusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
            CusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
            DownLoadId = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
            Identify = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
            CusAdd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
            CusStation = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
            CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
            CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));
            ProvierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
            BlankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
            BlankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
            BlankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));
            // The owner argument is always the current login name, not a value read from the row.
            ReveiveCustomerList.add(new ReveiveCustomerEntity(id,configPre.getUserName(),DownLoadId,Identify,CusCom,CusName,CusTel,CusAdd,CusStation,CusDest,CusArea,ProvierName,
                    BlankOne,BlankTwo,BlankThree));
            Log.d("CustomerQuery", CusName);

        }
        cursor.close();

        // 0 marks a local result, so an empty search shows no popup at all.
        ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
    }

    /**
     * With LocalOrNet 0, a null or empty list returns early. Any other value reloads the popup
     * even with an empty list. The popup is anchored to the phone field for type 1 and to the name
     * field for type 3. Other types reload the data but show nothing.
     */
    private void ReveiveCusByNameShowData(int LocalOrNet, List<ReveiveCustomerEntity> resps, int type) {
        if (LocalOrNet == 0) {
            if (resps == null || resps.size() == 0)
                return;
        }
        popupWindowsReceiveCus.reloadData(resps, type);

        if (type == 1) {
            popupWindowsReceiveCus.showPopupWindow(shdhEt);
        } else if (type == 3){
            popupWindowsReceiveCus.showPopupWindow(shrEt);
        }
    }


    /**
     * Matches customer codes containing key within one provider, at most six rows. The typed key
     * is passed on to the display step along with the results.
     */
    private void getCusCode(String provider, String key) {
        CusCodeList.clear();
        String[] selectioinArgs = {
                "%" + key + "%",
                provider
        };

        // The projection order differs from the read order. This is harmless because every column
        // is looked up by name.
        Cursor cursor = dao.query(
                "CUSTOMER_CODE_ENTITY",
                new String[]{

                        CustomerCodeEntityDao.Properties.CusNo.columnName, CustomerCodeEntityDao.Properties.Id.columnName,
                        CustomerCodeEntityDao.Properties.DownLoadId.columnName, CustomerCodeEntityDao.Properties.Identify.columnName,
                        CustomerCodeEntityDao.Properties.CusCom.columnName, CustomerCodeEntityDao.Properties.CusName.columnName,
                        CustomerCodeEntityDao.Properties.CusTel.columnName, CustomerCodeEntityDao.Properties.CusAdd.columnName,
                        CustomerCodeEntityDao.Properties.Fkhm.columnName, CustomerCodeEntityDao.Properties.Fkzh.columnName,
                        CustomerCodeEntityDao.Properties.Fksjh.columnName, CustomerCodeEntityDao.Properties.ProvierName.columnName,
                        CustomerCodeEntityDao.Properties.BlankOne.columnName, CustomerCodeEntityDao.Properties.BlankTwo.columnName,
                        CustomerCodeEntityDao.Properties.BlankThree.columnName

                },

                CustomerCodeEntityDao.Properties.CusNo.columnName + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectioinArgs, null, null, null, "0,6");
        List<CustomerCodeEntity> data = new ArrayList();
        String CusNo;
        Long id;
        String CusCom;
        String CusName;
        String CusTel;
        String CusAdd;
        String Fkhm,Fkzh,Fksjh;
        String ProvierName,BlankOne,BlankTwo,BlankThree;
        String DownLoadId,Identify;
        while (cursor.moveToNext()) {
            id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
            CusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
            CusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
            DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            CusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
            CusTel = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
            CusAdd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
            Fkhm = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
            Fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
            Fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
            ProvierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
            BlankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
            BlankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
            BlankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));


            // As with receivers, the owner argument is the current login name.
            CusCodeList.add(new CustomerCodeEntity(id, configPre.getUserName(), DownLoadId, Identify, CusNo, CusCom, CusName, CusTel, CusAdd,
                    Fkhm,Fkzh,Fksjh,ProvierName,BlankOne,BlankTwo,BlankThree));
            Log.d("CustomerQuery", CusNo);
        }
        cursor.close();
        CusCodeshowData(0, CusCodeList, key);
    }

    /**
     * 获取客户代码
     */

    List<CustomerCodeEntity> loadUndertakerName(String provider) {
        // Unlike the six-row lookups, this returns every customer code row for the provider,
        // unfiltered by any typed text.
        return queryKHDM(provider);
    }


    protected List<CustomerCodeEntity> queryKHDM(String provider) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(provider));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {

        return customerCodeEntityDao.queryBuilder();
    }


    /**
     * Same rules as the receiver search. Type 3 matches name with key, and other types match phone
     * with key2. Results are limited to one provider, at most six rows, and the shared list is
     * cleared first.
     */
    private void getSendCustomerByNameOrTel(String provider, String key, String key2, int type) {
        this.type = type;
        SendCustomerList.clear();
        String[] selectioinArgs = {
                "%" + ((type == 3) ? key : key2) + "%",
                provider
        };

        Cursor cursor = dao.query(
                "SEND_CUSTOMER_ENTITY",
                new String[]{
                        SendCustomerEntityDao.Properties.Id.columnName,
                        SendCustomerEntityDao.Properties.CusCom.columnName, SendCustomerEntityDao.Properties.CusName.columnName,
                        SendCustomerEntityDao.Properties.DownLoadId.columnName, SendCustomerEntityDao.Properties.Identify.columnName,
                        SendCustomerEntityDao.Properties.CusTel.columnName, SendCustomerEntityDao.Properties.CusAdd.columnName,
                        CustomerCodeEntityDao.Properties.Fkhm.columnName, CustomerCodeEntityDao.Properties.Fkzh.columnName,
                        CustomerCodeEntityDao.Properties.Fksjh.columnName, SendCustomerEntityDao.Properties.ProvierName.columnName,
                        SendCustomerEntityDao.Properties.BlankOne.columnName, SendCustomerEntityDao.Properties.BlankTwo.columnName,
                        SendCustomerEntityDao.Properties.BlankThree.columnName

                },
                ((type == 3) ? SendCustomerEntityDao.Properties.CusName.columnName : SendCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?",
                selectioinArgs, null, null, null, "0,6");
        List<SendCustomerEntity> data = new ArrayList();
        Long id;
        String CusCom,CusName;
        String CusTel;
        String CusAdd;
        String Fkhm,Fkzh,Fksjh;
        String ProvierName,BlankOne,BlankTwo,BlankThree;
        String DownLoadId,Identify;

        while (cursor.moveToNext()) {
            // Columns are found by name, so the Dao class the name is taken from only matters if
            // it yields the same column name as the projection.
            DownLoadId = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            Identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            id = cursor.getLong(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName));
            CusCom = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName));
            CusName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName));
            CusTel = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName));
            CusAdd = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName));
            Fkhm = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName));
            Fkzh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName));
            Fksjh = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName));
            ProvierName = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName));
            BlankOne = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName));
            BlankTwo = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName));
            BlankThree = cursor.getString(cursor.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName));

            SendCustomerList.add(new SendCustomerEntity(id, configPre.getUserName(), DownLoadId, Identify, CusCom,
                    CusName, CusTel, CusAdd,
                    Fkhm,Fkzh,Fksjh,ProvierName,BlankOne,BlankTwo,BlankThree));
        }
        cursor.close();
        // 0 marks a local result, so no popup appears when nothing matched.
        SendCusByNameShowData(0, SendCustomerList, type);
    }


    /**
     * Same rules as ReveiveCusByNameShowData, but type 1 anchors to sjhEt and type 3 to fhrxmEt.
     */
    private void SendCusByNameShowData(int LocalOrNet, List<SendCustomerEntity> resps, int type) {
        if (LocalOrNet == 0) {
            if (resps == null || resps.size() == 0)
                return;
        }
        popupWindowsSendCus.reloadData(resps, type);

        if (type == 1) {
            popupWindowsSendCus.showPopupWindow(sjhEt);
        } else if (type == 3){
            popupWindowsSendCus.showPopupWindow(fhrxmEt);
        }
    }
}
