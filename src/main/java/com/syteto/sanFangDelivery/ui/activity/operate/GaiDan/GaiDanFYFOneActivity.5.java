package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsCusCode;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsSendCus;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.Property;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GaiDanFYFOneActivity extends BizActivity {

    private List<SendCustomerEntity> SendCustomerList;

    EditText shdhEt;
    EditText dwmcEt;
    EditText shdwEt;
    EditText shrEt;
    EditText sjhEt;
    EditText xxdzEt;

    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;

    Button btnQuery;

    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    TextView jydSp;
    StationSpinnerAdapter mStationSpAdapter;
    TextView dzqySp;
    StationAreaSpAdapter mStationAreaSpAdapter;

    TextView dzsEt;

    EditText khdmEt;
    EditText fhrxmEt;
    EditText fhdzEt;
    EditText jsEt;

    EditText pdhCode;

    EditText ydhCode;

    EditText srCaridEt;
    EditText et_name;
    TextView package_tv;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    PopupWindowsCusCode popupWindowsCusCode;
    PopupWindowsSendCus popupWindowsSendCus;
    PopupWindows popupWindows;
    boolean hasQueryData = false;
    /**
     * Only the values 0, 1, 3 and 4 are tested anywhere, and every other value takes the
     * sender-phone branch. So 2 behaves like the "else" case in getInfoFromServer, showData and
     * setKhdmData.
     */
    int queryType = 0;// 0、khdmEt 1、shdhEt 3、fhrxmEt 4、shrEt, else sjhEt
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private int type;

    private Dao dao;

    boolean isIdCard = false;
    private List<String> canUser_jyd = new ArrayList<>();//保存可操作的经营点
    PhotoConfig photoConfig = new PhotoConfig(this);



    /**
     * Fills SendCustomerList from the local table, clearing it first so the popup shows only this
     * search. Type 3 matches on customer name and any other type matches on phone. Rows are
     * limited to the provider name passed in.
     */
    private void getSendCustomerByNameOrTel(String undertakerName, String name, String tel, int type) {
        this.type = type;
        this.SendCustomerList.clear();
        String[] selectioinArgs = new String[2];
        // The term is wrapped in % so it matches anywhere. For example, tel "138" becomes "%138%"
        // and matches "13800001111" as well as "02113899".
        selectioinArgs[0] = "%" + (type == 3 ? name : tel) + "%";
        selectioinArgs[1] = undertakerName;
        // The limit "0,6" means offset 0 and at most 6 rows, so the popup never lists more than
        // six matches.
        Cursor query = this.dao.query("SEND_CUSTOMER_ENTITY", new String[]{SendCustomerEntityDao.Properties.Id.columnName, SendCustomerEntityDao.Properties.CusCom.columnName, SendCustomerEntityDao.Properties.CusName.columnName, SendCustomerEntityDao.Properties.DownLoadId.columnName, SendCustomerEntityDao.Properties.Identify.columnName, SendCustomerEntityDao.Properties.CusTel.columnName, SendCustomerEntityDao.Properties.CusAdd.columnName, CustomerCodeEntityDao.Properties.Fkhm.columnName, CustomerCodeEntityDao.Properties.Fkzh.columnName, CustomerCodeEntityDao.Properties.Fksjh.columnName, SendCustomerEntityDao.Properties.ProvierName.columnName, SendCustomerEntityDao.Properties.BlankOne.columnName, SendCustomerEntityDao.Properties.BlankTwo.columnName, SendCustomerEntityDao.Properties.BlankThree.columnName}, (type == 3 ? SendCustomerEntityDao.Properties.CusName.columnName : SendCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?", selectioinArgs, null, (String) null, (String) null, "0,6");
        new ArrayList<>();
        while (query.moveToNext()) {
            this.SendCustomerList.add(new SendCustomerEntity(Long.valueOf(query.getLong(query.getColumnIndex(SendCustomerEntityDao.Properties.Id.columnName))), configPre.getUserName(), query.getString(query.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName)), query.getString(query.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.CusCom.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.CusName.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.CusTel.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.CusAdd.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.Fkhm.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.Fkzh.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.Fksjh.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.ProvierName.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.BlankOne.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.BlankTwo.columnName)), query.getString(query.getColumnIndex(SendCustomerEntityDao.Properties.BlankThree.columnName))));
        }
        // The cursor is closed before the popup is built, and all the data it needs is already
        // copied into SendCustomerList.
        query.close();
        SendCusByNameShowData(0, this.SendCustomerList, type);
    }

    /**
     * Local results (localOrNet 0) that are null or empty show nothing. Non-local results always
     * reload, even when empty. The popup is anchored only for type 1 (phone field) or type 3 (name
     * field), and other types reload without showing it.
     */
    private void SendCusByNameShowData(int localOrNet, List<SendCustomerEntity> resps, int type) {
        if (localOrNet != 0 || (resps != null && resps.size() != 0)) {
            this.popupWindowsSendCus.reloadData(resps, type);
            if (type == 1) {
                this.popupWindowsSendCus.showPopupWindow(this.sjhEt);
            } else if (type == 3) {
                this.popupWindowsSendCus.showPopupWindow(this.fhrxmEt);
            }
        }
    }

    /**
     * queryType picks both the party ("发货人" sender or "收货人" receiver) and the header field that
     * carries queryStr: 0 uses CusNo, 1 uses receiver tel, 3 uses sender name, 4 uses receiver
     * name, and anything else uses sender tel.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq customerInfoReq = new CustomerInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());

        if (this.queryType == 0) {
            reqHeader.setType("发货人");
            reqHeader.setCusNo(queryStr);
        } else if (this.queryType == 1) {
            reqHeader.setType("收货人");
            reqHeader.setCusTel(queryStr);
        } else if (this.queryType == 3) {
            reqHeader.setType("发货人");
            reqHeader.setCusName(queryStr);
        } else if (this.queryType == 4) {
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
                return GaiDanFYFOneActivity.this.ExecWebRequest(4, s);
            }
        }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GaiDanFYFOneActivity.this.showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp customerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + customerInfoResp);
                // Flag "2" is the only success path. Its list goes to showData as a local result,
                // so an empty list opens no popup. Flags "4" and "1" report a blocked account or
                // bad credentials, and any other flag is treated as a server error.
                if ("2".equals(customerInfoResp.respHeader.getFlag())) {

                    GaiDanFYFOneActivity.this.showData(0, customerInfoResp.getCustomerInfoDetailList(), queryStr);
                } else if ("4".equals(customerInfoResp.respHeader.getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("该员工号禁止");
                } else if ("1".equals(customerInfoResp.respHeader.getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("用户名或密码错误");
                } else {
                    GaiDanFYFOneActivity.this.showToast("服务器异常，请稍后重试");
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    /**
     * Empty local results are dropped here with the same rule as showData, so no empty popup is
     * shown.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        this.popupWindowsCusCode.reloadData(resps, this.queryType);
        this.popupWindowsCusCode.showPopupWindow(this.khdmEt);
    }

    /**
     * hasQueryData is set only once something will be shown. Local results replace the popup's
     * list, and other results go through cacheLoad keyed by the search text. The popup is anchored
     * on the field that matches queryType.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        this.hasQueryData = true;
        if (localOrNet == 0) {
            this.popupWindows.reloadData(resps, this.queryType, searchkey);
        } else {
            this.popupWindows.cacheLoad(searchkey, this.queryType, resps);
        }

        if (this.queryType == 0) {
            this.popupWindows.showPopupWindow(this.khdmEt);
        } else if (this.queryType == 1) {
            this.popupWindows.showPopupWindow(this.shdhEt);
        } else if (this.queryType == 3) {
            this.popupWindows.showPopupWindow(this.fhrxmEt);
        } else if (this.queryType == 4) {
            this.popupWindows.showPopupWindow(this.shrEt);
        } else {
            this.popupWindows.showPopupWindow(this.sjhEt);
        }
    }

    private  void exit(){
        // A second back press within 2000 ms closes the screen. Otherwise the toast is shown and
        // the press time is recorded as the new start of the window.
        if(System.currentTimeMillis() - exitTime > 2000){
            Toast.makeText(GaiDanFYFOneActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN. Repeats from a held key are
        // ignored. Both down and up are consumed, so the base class never handles back itself.
        if (keyEvent.getKeyCode() == 4) {
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * The chosen value is stored in the temp field that matches queryType. Focus then moves on:
     * after a sender pick it goes to the receiver phone field, and after a receiver pick it goes
     * to jsEt.
     */
    private void setKhdmData(CustomerInfoDetailResp customerInfoDetailResp) {
        if (this.queryType == 0) {
            this.tempkhdmEt = customerInfoDetailResp.getCusNo();
            setFHRinfo(customerInfoDetailResp);
            this.shdhEt.requestFocus();
        } else if (this.queryType == 1) {
            this.tempshdhEt = customerInfoDetailResp.getCusTel();
            setSHRinfo(customerInfoDetailResp);
            this.jsEt.requestFocus();
        } else if (this.queryType == 3) {
            this.tempfhrxmEt = customerInfoDetailResp.getCusName();
            setFHRinfo(customerInfoDetailResp);
            this.shdhEt.requestFocus();
        } else if (this.queryType == 4) {
            this.tempshrEt = customerInfoDetailResp.getCusName();
            setSHRinfo(customerInfoDetailResp);
            this.jsEt.requestFocus();
        } else {
            this.tempfhdhEt = customerInfoDetailResp.getCusTel();
            setFHRinfo(customerInfoDetailResp);
            this.shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        this.shdwEt.setText(customerInfoDetailResp.getCusCom());
        this.shrEt.setText(customerInfoDetailResp.getCusName());
        this.shdhEt.setText(customerInfoDetailResp.getCusTel());

        // Station data is applied only when cusStation is non-empty. The station text is shown
        // only if it is in canUser_jyd, but hasJyd is set either way.
        if (!(customerInfoDetailResp.cusStation == null || customerInfoDetailResp.cusStation.equals(""))) {
            if (this.mStationSpAdapter != null && this.canUser_jyd.contains(customerInfoDetailResp.getCusStation())) {//如果可操作的经营点包括它
                this.jydSp.setText(customerInfoDetailResp.getCusStation());
                setStationAreaSpInfo(customerInfoDetailResp.getCusStation());
            }
            this.hasJyd = true;
            if (!(customerInfoDetailResp.cusArea == null || customerInfoDetailResp.cusArea.equals(""))) {
                this.hasDzqy = true;
                this.tempDzqy = customerInfoDetailResp.cusArea;
                if (this.mStationAreaSpAdapter != null) {
                    this.dzqySp.setText(customerInfoDetailResp.cusArea);
                }
            }

            if (!(customerInfoDetailResp.underCom == null || customerInfoDetailResp.underCom.equals(""))) {
                if (this.mCygsSpinnerAdapter != null) {
                    this.cygsSp.setSelection(this.mCygsSpinnerAdapter.getItemIndexFromKey(customerInfoDetailResp.underCom));
                }
            }
        }
        this.dzsEt.setText("" + customerInfoDetailResp.cusDest);
        // This runs even when the station was empty or the area adapter is null, so the area field
        // always ends with the response's area.
        this.dzqySp.setText(customerInfoDetailResp.getCusArea());
        this.xxdzEt.setText(customerInfoDetailResp.getCusAdd());
    }

    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        this.khdmEt.setText(customerInfoDetailResp.getCusNo());
        this.dwmcEt.setText(customerInfoDetailResp.getCusCom());
        this.fhrxmEt.setText(customerInfoDetailResp.getCusName());
        this.sjhEt.setText(customerInfoDetailResp.getCusTel());
        this.fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        this.fkzhEt.setText(customerInfoDetailResp.getFkzh());
        this.fkhmEt.setText(customerInfoDetailResp.getFkhm());
        this.fksjhEt.setText(customerInfoDetailResp.getFksjh());
        // When isIdCard is true, the ID number and name already on screen are kept rather than
        // overwritten by the response.
        if (!isIdCard) {
            this.srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            this.et_name.setText(customerInfoDetailResp.getSrname());
        }
        uploadFuKuanFangshi();
    }

    /**
     * The trimmed queue number must be non-empty before any request is sent. A null version or
     * user_id is sent as an empty string.
     */
    void getUserInfo() {
        String pdh = this.pdhCode.getText().toString().trim();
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
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        Log.d("SnCustomerInfo", snCustomerInfoReq.getStringXml());

        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                GaiDanFYFOneActivity.this.showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                // The loading dialog opened in onStart is closed before the flag is checked, so it
                // closes for every response.
                GaiDanFYFOneActivity.this.dismissDialog();
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    GaiDanFYFOneActivity.this.setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    GaiDanFYFOneActivity.this.showToast("用户名或密码错误");
                } else {
                    GaiDanFYFOneActivity.this.showToast("服务器异常，请稍后重试");
                }
            }

            @Override
            public void onStart() {
                GaiDanFYFOneActivity.this.showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 1000 passes whatever result code came back to initData.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // -1 is RESULT_OK. A queue-number scan fills pdhCode and moves focus to the query button.
        if (requestCode == request001 && resultCode == -1) {
            HmsScan hmsScan = (HmsScan) intent.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String originalValue = hmsScan.getOriginalValue();
                pdhCode.setText(originalValue);
                btnQuery.requestFocus();

            }
        } else if (requestCode == request002 && resultCode == -1) {//扫描运单
            HmsScan hmsScan = (HmsScan) intent.getParcelableExtra("SCAN_RESULT");
            if (hmsScan != null && hmsScan.getOriginalValue() != null) {
                String originalValue = hmsScan.getOriginalValue();
                ydhCode.setText(originalValue);
                khdmEt.requestFocus();
            }
        } else if (resultCode != 0) {
            // A camera capture returns no intent here, so loadImg reads the file URI already held
            // by photoConfig.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && intent == null) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && intent != null) {
                try {
                    Uri imageUri = intent.getData();
                    if (imageUri != null && imageUri.toString().substring(10, imageUri.toString().length()).startsWith("com.sec.android.gallery3d")) {
                        return;
                    }

                    // "_data" is the media-store column holding the file path, which is stored as
                    // the photo URI.
                    String[] filePathColumn = {"_data"};
                    Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", 0).show();
                }
            }
        }
        // Request 3333 copies the "package" string extra into package_tv.
        if (requestCode == 3333 && resultCode == -1) {
            String stringExtra = intent.getStringExtra("package");
            this.package_tv.setText(stringExtra);
        }
    }


}
