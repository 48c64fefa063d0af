package com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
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
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class BackDeliveryOneActivity extends BizActivity {

    EditText ydhCode;

    EditText pdhCode;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationSpinnerAdapter mStationSpAdapter;

    StationInfoResp mTempStationInfoResp;

    EditText bxLogistic_et;
    Spinner cygsSp;
    TextView hmEt;
    SignPayTypeResp mSignPayTypeResp;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    EditText shAddress_et;
    EditText shCity_et;
    EditText shdhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText sxfEt;
    EditText tjEt;
    /**
     * The default matches the rb_daishoufan option.
     */
    String mFklx = "代收放";
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    PhotoConfig photoConfig = new PhotoConfig(this);
    StationAreaInfoResp mTempStationAreaInfoResp = null;


    // 获取站点信息
    private void getStationInfoFromServer() {

        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // A missing user_id is sent as an empty string. The same rule applies to the version name.
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);

        Log.d("StationInfoReq", stationInfoReq.getStringXml());

        Observable<StationInfoResp> stationobservable = Observable.just(stationInfoReq.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String sendString) {
                return ExecWebRequest(6, sendString);
            }

        });

        // The requests run in a fixed order: station info (6), then sign-pay type (14), then
        // station area (7). Each step stores the previous response in a field before it starts the
        // next request, so by the time onNext runs, mTempStationInfoResp and mSignPayTypeResp are
        // already set.
        Observable observable = stationobservable.flatMap(new Func1<StationInfoResp, Observable<?>>() {
            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {    //stationInfoResp 已在上次网络请求构造
                mTempStationInfoResp = stationInfoResp;

                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                // The cast assumes request 14 emits a SignPayTypeResp. A different type fails the
                // chain and reaches onError.
                mSignPayTypeResp = (SignPayTypeResp) o ;
                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());

            }
        });

        subscribeOnCreate(observable, new Subscriber<StationAreaInfoResp>() {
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

                // Response flags: "2" means success, "4" means the employee number is blocked, "1"
                // means wrong user name or password, and any other value is a server error.
                if ("2".equals(resp.respHeader.getFlag())) {  //登陆成功
                    mTempStationAreaInfoResp = resp;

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
        // Adapters are built only when the station list is non-empty. Otherwise mStationSpAdapter
        // stays null, and setSnDataInfo then skips station selection.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {

            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);

        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader stationAreaInfoReqHeader = new StationAreaInfoReqHeader();
        stationAreaInfoReqHeader.setUserName(configPre.getUserName());
        stationAreaInfoReqHeader.setPassword(configPre.getPassword());
        stationAreaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        stationAreaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        stationAreaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        stationAreaInfoReqHeader.setType("登陆");
        stationAreaInfoReq.setReqHeader(stationAreaInfoReqHeader);

        return stationAreaInfoReq;
    }


    // 查询客户代码
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        // Filters customer codes by ProvierName, matched exactly against undertakerName.
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        final QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        return shipQb;
    }

    private void getInfoFromServer(String queryStr) {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());

        // queryType decides both the request type (sender or receiver) and which single field
        // carries queryStr.
        if (queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (queryType == 1) {
            reqHeader.setType("收货人");
            reqHeader.setCusTel(queryStr);
        } else if (queryType == 3) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (queryType == 4) {
            reqHeader.setType("收货人");
            reqHeader.setCusName(queryStr);
        } else {
            reqHeader.setType("发货人");
            reqHeader.setCusTel(queryStr);
        }


        customerInfoReq.setReqHeader(reqHeader);

        Log.d("reqiestt", customerInfoReq.getStringXml());

        Observable observable = Observable.just(customerInfoReq.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String sendString) {
                return ExecWebRequest(4, sendString);

            }
        });

        subscribeOnCreate(observable, new Subscriber<CustomerInfoResp>() {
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

                if ("2".equals(resp.respHeader.getFlag())) {  //登陆成功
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


    private void showData(int localorNet, List<CustomerInfoDetailResp> resps, String searchkey) {

        // localorNet 0 means a server result. An empty or null server list returns early, so
        // hasQueryData stays unchanged and no popup opens. Cached data (non-zero) is shown even
        // when empty.
        if (localorNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }

        hasQueryData = true;

        if (localorNet == 0) {
            popupWindows.reloadData(resps, queryType, searchkey);
        } else {
            popupWindows.cacheLoad(searchkey, queryType, resps);
        }

        // The popup is anchored to the field that matches the current query type.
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


    boolean hasQueryData = false;
    /**
     * Value 2 has no branch of its own in getInfoFromServer, showData or setKhdmData. It falls
     * into their else branches, which also catch any unlisted value.
     */
    int queryType = 0; // 0:客户代码查询 1：收货人电话 2：发货人电话 3:发货人姓名 4:收货人姓名



    private void exit() {
        // A second back press within 2000 ms closes the screen. Otherwise the first press only
        // shows a hint and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(BackDeliveryOneActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event is consumed, both down and up, so the default back handling never runs.
        // Repeated down events from a held key are ignored, so holding back does not finish the
        // screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    boolean isIdCard = false;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PopupWindows popupWindows;



    /**
     * The temp* fields remember the value chosen for the field that started the query. Sender-side
     * choices move focus to the receiver phone, and receiver-side choices move it to jsEt.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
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

    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        shdwEt.setText(customerInfoDetailResp.getCusCom());
        shrEt.setText(customerInfoDetailResp.getCusName());
        shdhEt.setText(customerInfoDetailResp.getCusTel());

        dzProvice_tv.setText(customerInfoDetailResp.getCusStation());
        logistic_tv.setText(customerInfoDetailResp.getProvince());

        shCity_et.setText(customerInfoDetailResp.getCusDest());
        shAddress_et.setText(customerInfoDetailResp.getCusAdd());
        dsCode_et.setText(customerInfoDetailResp.getCusNo());
        bxLogistic_et.setText(customerInfoDetailResp.getRemark1());
    }

    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        dwmcEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());

        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());

        // When isIdCard is true, the ID number and name fields keep their current values instead
        // of being overwritten by the customer record.
        if (!isIdCard) {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }

        // Runs after all sender fields are filled.
        uploadFuKuanFangshi();
    }


    EditText khdmEt;

    EditText dwmcEt;

    EditText fhrxmEt;

    EditText sjhEt;

    EditText fhdzEt;

    EditText jsEt;

    EditText fkzhEt;

    EditText fkhmEt;

    EditText fksjhEt;

    Button btnQuery;

    void getUserInfo() {

        String pdh = pdhCode.getText().toString().trim();

        // The queue number is trimmed first, so a blank entry shows a toast and sends no request.
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);

        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        Log.d("SnCustomerInfo", snCustomerInfoReq.getStringXml());

        // Request 9 looks up order data by queue number. Only flag "2" fills the form.
        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {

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

    EditText srCaridEt;
    EditText et_name;

    EditText dsCode_et;

    EditText dsEt;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 1000, initData receives the result code whatever its value.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // Scan results come back as an HmsScan under "SCAN_RESULT". The raw text fills the queue
        // number field, and focus moves to the query button.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();

            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (resultCode != 0) {
            // A capture result that carries no Intent counts as success, and the image is loaded
            // from whatever photoConfig already points to.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                loadImg();
            }

            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {

                try {

                    Uri uriImage = data.getData();

                    if (uriImage != null) {
                        String filePath = uriImage.toString();
                        filePath = filePath.substring(10, filePath.length());
                        // Samsung gallery results are not resolved here
                        if (filePath.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }


                    // "_data" is the MediaStore column that holds the file path behind the picked
                    // content URI. Only the first row is read.
                    String[] filePathColumn = { "_data" };

                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();

                    // The picked image replaces the photo URI held by photoConfig before loadImg
                    // reads it.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));

                    loadImg();

                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }


            }
        }

        // Checked separately from the chain above, so it is evaluated for every result.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);

        }
    }

    TextView package_tv;


    TextView dzProvice_tv;
    TextView logistic_tv;

    /**
     * A null detail leaves the whole form unchanged.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp customerInfoDetailResp) {

        if (customerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = customerInfoDetailResp;
            khdmEt.setText(customerInfoDetailResp.getCusNo());
            dwmcEt.setText(customerInfoDetailResp.getsCusName());
            fhrxmEt.setText(customerInfoDetailResp.getsPersonName());
            sjhEt.setText(customerInfoDetailResp.getsCusTel());
            fhdzEt.setText(customerInfoDetailResp.getsCusAdd());

            shrEt.setText(customerInfoDetailResp.getrPersonName());
            shdhEt.setText(customerInfoDetailResp.getrCusTel());

            ydhCode.setText(customerInfoDetailResp.getYdh());
            fkzhEt.setText(customerInfoDetailResp.getFkzh());
            fkhmEt.setText(customerInfoDetailResp.getFkhm());
            fksjhEt.setText(customerInfoDetailResp.getFksjh());

            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());

            // 付款方式
           if (customerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (customerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (customerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }



           // 站点
            if (customerInfoDetailResp.cusStation != null && !customerInfoDetailResp.cusStation.equals("") && mStationSpAdapter  != null) {
                String cusStation = customerInfoDetailResp.cusStation;
                setStationAreaSpInfo(cusStation);
            }

            dsEt.setText(customerInfoDetailResp.getDshk());
            sxfEt.setText(customerInfoDetailResp.getZl());
            jsEt.setText(customerInfoDetailResp.getJs());
            hmEt.setText(customerInfoDetailResp.getHwmc());
            tjEt.setText(customerInfoDetailResp.getVolume());


            // Runs last, after every field from the response is in place.
            checkPOrderNo();

        }
    }

}
