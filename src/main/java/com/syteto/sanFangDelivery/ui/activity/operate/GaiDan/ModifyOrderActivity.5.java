package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ModifyOrderActivity extends BizActivity {

    Button btnQuery;
    //保险公司及其他物流公司
    EditText bxLogistic_et;
    EditText dsCode_et;
    //代收款
    EditText dsEt;
    //发货人单位名称
    EditText dwmcEt;
    TextView dzProvice_tv;
    //真实姓名
    EditText et_name;
    //发货人地址
    EditText fhdzEt;
    //发货人姓名
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    //货物名称
    TextView hmEt;
    //件数
    EditText jsEt;
    //客户代码
    EditText khdmEt;
    EditText kqdh_et;
    TextView logistic_tv;
    StationSpinnerAdapter mStationSpAdapter;
    TextView package_tv;
    //排队号
    EditText pdhCode;
    PopupWindows popupWindows;//选择客户弹窗
    PopupWindowsCusCode popupWindowsCusCode;//选择客户代码窗口
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    //目的地详细地址
    EditText shAddress_et;
    EditText shCity_et;
    //收货人电话
    EditText shdhEt;
    //收货人单位名称
    EditText shdwEt;
    //收货人姓名
    EditText shrEt;
    //发货人联系电话
    EditText sjhEt;
    //身份证号码
    EditText srCaridEt;
    //手续费
    EditText sxfEt;
    //体积
    EditText tjEt;
    //运单号
    EditText ydhCode;
    /**
     * Starts at "代收放", the same type that rb_daishoufan selects.
     */
    String mFklx = "代收放";
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasQueryData = false;
    int queryType = 0;
    boolean isIdCard = false;

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig(this);

    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    //按收货人站点筛选出的物流公司名称
    private String[] logisticList = null;

    void getUserInfo(){
        String pdh=pdhCode.getText().toString().trim();

        // The queue number is required; no request is sent without it.
        if (StringUtils.isEmpty(pdh)){
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());

        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to "" when unavailable so the request header always holds
        // a string.
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ?
                "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this,"user_id")==null? "":SpUtils.getString(this,"user_id"));

        Log.d("SnCustomerInfo", snCustomerInfoReq.getStringXml());

        webService.Execute(9,snCustomerInfoReq.getStringXml(),new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试","");

                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                dismissDialog();
                // Same flag meanings as the customer lookup: "2" fills the form from the returned
                // order.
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

    // 按 queryType 向服务器查询发货人或收货人信息
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // queryType picks the lookup: 0 sender by customer code, 1 receiver by phone, 3 sender by
        // name, 4 receiver by name, any other value sender by phone.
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

        subscribeOnCreate(Observable.just(customerInfoReq.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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

            @Override
            public void onError(Throwable e) {
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // Flag "2" is success, "4" a blocked staff number, "1" wrong user name or
                // password; anything else is treated as a server error.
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

    private void CusCodeshowData(final int localOrNet, final List<CustomerCodeEntity> resps,final String searchkey) {
        // An empty server result shows no customer code popup.
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }

        popupWindowsCusCode.reloadData(resps,queryType);

        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    private void showData(final int localOrNet, final List<CustomerInfoDetailResp> resps,final String searchkey) {
        // An empty server result (localOrNet 0) shows nothing and leaves hasQueryData unchanged;
        // any other localOrNet value loads from the cache even when the list is empty.
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }

        hasQueryData = true;
        if (localOrNet == 0)
            popupWindows.reloadData(resps, queryType, searchkey);
        else {
            popupWindows.cacheLoad(searchkey, queryType, resps);
        }

        // The popup is anchored under the field that matches the queryType used for the lookup.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        }else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        }else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    private void setSnDataInfo(SnCustomerInfoDetailResp response){

        // A null detail leaves the form and mSnCustomerInfoDetailResp unchanged.
        if (response!=null){
            mSnCustomerInfoDetailResp = response;
            //客户代码
            khdmEt.setText(response.getCusNo());

            //发货公司
            dwmcEt.setText(response.getsCusName());
            fhrxmEt.setText(response.getsPersonName());

            //发货人电话
            sjhEt.setText(response.getsCusTel());
            //发货地址
            fhdzEt.setText(response.getsCusAdd());
            shrEt.setText(response.getrPersonName());
            shdhEt.setText(response.getrCusTel());

            ydhCode.setText(response.getYdh());
            fkzhEt.setText(response.getFkzh());
            fkhmEt.setText(response.getFkhm());
            fksjhEt.setText(response.getFksjh());
            srCaridEt.setText(response.getSrcarid());
            et_name.setText(response.getSrname());
            // Only these three payment types change mFklx and the radio buttons; any other value
            // keeps the current selection.
            if (response.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (response.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (response.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }
            // The station spinner is set only when a station is given and the adapter already
            // exists.
            if (response.cusStation != null && !response.cusStation.equals("") && mStationSpAdapter != null) {
                String targetStation = response.cusStation;

                setStationAreaSpInfo(targetStation);

            }

            dsEt.setText(response.getDshk());
            sxfEt.setText(response.getZl());

            jsEt.setText(response.getJs());
            hmEt.setText(response.getHwmc());
            tjEt.setText(response.getVolume());
            // Runs after every field has been filled from the order.
            checkPOrderNo();
        }

    }

    private void setKhdmData(CustomerInfoDetailResp response) {

        //queryType=0 客户代码查询 queryType=1 收货人电话查询
        if (queryType == 0) {
            tempkhdmEt = response.getCusNo();
            setFHRinfo(response);
            shdhEt.requestFocus();

        } else if (queryType == 1) {
            tempshdhEt = response.getCusTel();
            setSHRinfo(response);
            jsEt.requestFocus();
        }else if (queryType == 3) {
            tempfhrxmEt = response.getCusName();
            setFHRinfo(response);
            shdhEt.requestFocus();
        }else if (queryType == 4) {
            tempshrEt = response.getCusName();
            setSHRinfo(response);
            jsEt.requestFocus();
        }else {
            tempfhdhEt = response.getCusTel();
            setFHRinfo(response);
            shdhEt.requestFocus();
        }

    }

    private void setFHRinfo(CustomerInfoDetailResp response) {

        khdmEt.setText(response.getCusNo());

        //发货公司
        dwmcEt.setText(response.getCusCom());

        fhrxmEt.setText(response.getCusName());

        sjhEt.setText(response.getCusTel());
        fhdzEt.setText(response.getCusAdd());

        fkzhEt.setText(response.getFkzh());
        fkhmEt.setText(response.getFkhm());
        fksjhEt.setText(response.getFksjh());

        kqdh_et.setText(response.getCusMobile());
        // While isIdCard is set, the ID number and real name already on screen are not overwritten
        // by the customer record.
        if (!isIdCard) {
            srCaridEt.setText(response.getSrcarid());
            et_name.setText(response.getSrname());
        }
        uploadFuKuanFangshi();
    }

    private void setSHRinfo(CustomerInfoDetailResp response) {
        //收货公司

        shdwEt.setText(response.getCusCom());

        shrEt.setText(response.getCusName());

        shdhEt.setText(response.getCusTel());
        dzProvice_tv.setText(response.getCusStation());

        // logisticList is rebuilt only when logistics data exists; with an empty logisticRespList
        // the previous list stays.
        if (logisticRespList.size() > 0) {
            List<String> tempLogisticList = new ArrayList<>();
            for (LogisticsInfoResp1 logisticRespAd : logisticRespList) {
                // Keeps the companies whose province equals the receiver station, e.g. station "A"
                // with entries (A, X), (B, Y), (A, Z) gives {X, Z}.
                if (logisticRespAd.getDzProvince().equals(response.getCusStation())) {
                    tempLogisticList.add(logisticRespAd.getLogComName());
                }

            }
            logisticList = tempLogisticList.toArray(new String[tempLogisticList.size()]);
        }
        logistic_tv.setText(response.getProvince());
        shCity_et.setText(response.getCusDest());
        shAddress_et.setText(response.getCusAdd());
        dsCode_et.setText(response.getCusNo());
        bxLogistic_et.setText(response.getRemark1());
    }

    /**
     * A second back press within 2000 ms of the first finishes the activity; otherwise it shows
     * the hint and restarts the window.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is always consumed, on both down and up, so the default back handling never
        // runs; only the first down event (repeatCount 0) counts, so holding the key cannot finish
        // the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();

            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // initData gets the result code whether or not it equals 1001.
        if (requestCode == 1000) {

            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }
        // Result of scanning the queue number: fill it in and move focus to the query button so
        // the lookup can run next.
        if (requestCode == request001 && resultCode == RESULT_OK) {

            HmsScan object = data.getParcelableExtra("SCAN_RESULT"); //接收扫描结果
            if (object != null && object.getOriginalValue() != null) {
                final String msg = object.getOriginalValue();
                pdhCode.setText(msg);
                btnQuery.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {

            HmsScan object = data.getParcelableExtra("SCAN_RESULT"); //接收扫描结果
            if (object != null && object.getOriginalValue() != null) {
                final String msg = object.getOriginalValue();
                ydhCode.setText(msg);
                khdmEt.requestFocus();
            }
        } else if (resultCode != 0) {
            // When the photo was taken with the camera, data is null because the image was written
            // to the path set beforehand, so it is loaded from there.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                //拍照：原图存放在指定的路径
                loadImg();
            }

            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                //从相册中选取图片
                try {
                    // 获得图片的uri
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        String testuriString = originalUri.toString();
                        if (testuriString.substring(10, testuriString.length()).startsWith("com.sec.android.gallery3d"))
                            return;

                    }
                    // The file path is read from the MediaStore DATA column of the first row and
                    // stored as the photo URI before loadImg() runs.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(originalUri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();

                }

            }
        }

        // Package spec picker; only a RESULT_OK return changes package_tv.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            //获取箱规名称
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);
        }

    }

}
