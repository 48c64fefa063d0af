package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignPayTypeReq;
import com.syteto.sanFangDelivery.network.request.entity.SnCustomerInfoReq;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.WeixinInoviceBean;
import com.syteto.sanFangDelivery.ui.adapter.CygsSpinnerAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

/**
 * Order-entry screen: fills sender, receiver and goods fields from a queue-number lookup, keeps
 * one TableRow per goods line in storage_tl and receives Bluetooth connection callbacks.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    //排队号，开单资料查询，操作按钮
    EditText pdhCode, khYdhCode, kqdh_et, et_name;
    //得到发件人信息
    Button btnQuery;
    //客户代码、客户姓名、客户电话、地址
    EditText khdmEt, dwmcEt, fhrxmEt, sjhEt, fhdzEt;
    TextView dzProvice_tv, logistic_tv, package_tv;
    //客户账号、户名、手机号
    EditText fkzhEt, fkhmEt, fksjhEt, dsCode_et;
    //收货人信息
    EditText shdwEt, shrEt, shdhEt, shCity_et, shAddress_et;
    //货名，件数，重量，体积，价值，付款方式
    TextView hmEt, bzEt;
    EditText jsEt, sxfEt, tjEt, dsEt, dbjzEt, gbfEt, bxfEt, bxLogistic_et;
    //货物品名，特殊货物
    RadioButton yesRb, noRb, daofuRb, xianfuRb, huifuRb, zyjRb;
    //物流公司
    Spinner cygsSp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    //运输方式
    RadioButton qyRb, hkRb, tlRb;
    TextView tv_hm;
    /**
     * Starts as "代收放" and changes only when remark4 of a lookup equals one of the three known
     * values; any other value keeps the current choice.
     */
    String mFklx = "代收放";
    //限价
    private String limitPrice = "";
    TableLayout storage_tl;
    EditText search_et;
    RadioButton rb_daishoufan, rb_konghuofan, rb_yufan;
    boolean isIdCard = false;
    EditText srCaridEt;
    /**
     * Holds a 1-based position in GoodsNameArr once a goods name is picked, and -1 before that;
     * picking the first item stores 1.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    /**
     * Set while filling receiver data: true only when fkzh equals "是", false for null or any other
     * text.
     */
    private boolean isMustPhone = false;
    //获取发件人信息的对象数据-SnCustomerInfoResp
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    private WeixinInoviceBean weixinInoviceBean;

    PhotoConfig photoConfig = new PhotoConfig(this);

    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private String[] logisticList = null;

    /**
     * Position of the goods row whose peijian field was tapped last; it is written just before
     * hm2() is called.
     */
    private int peiJianInt = 0;

    void addGood() {
        addGoodRow();
    }

    /**
     * calcaulteNum expects every child of storage_tl to be a TableRow built here with a js_et
     * field, so rows must only be added through this method.
     */
    private void addGoodRow() {
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.kaidan_goods_item, null);
        row.addView(rowsView);
        final TextView goodsTV = row.findViewById(R.id.goods_tv);
        final TextView peiJianTV = row.findViewById(R.id.peijian_tv);
        final EditText jsET = row.findViewById(R.id.js_et);
        // Focus jumps to the new row's count so it can be typed straight away.
        jsET.requestFocus();
        jsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of a row count rebuilds the total in jsEt.
                calcaulteNum();
            }
        });
        goodsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog1(goodsTV, jsET);
            }
        });
        peiJianTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read at tap time, not at creation, so it stays right after earlier
                // rows are removed.
                peiJianInt = storage_tl.indexOfChild(row);
                hm2();
            }
        });
        final Button deleteBtn = row.findViewById(R.id.clear_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storage_tl.removeView(row);
                // The total must be recomputed after the row is gone, not before.
                calcaulteNum();
            }
        });
        storage_tl.addView(row);
    }

    /**
     * Sums js_et over all rows into jsEt, with an empty field counting as 0; counts "3", "" and
     * "2" give "5". parseInt throws on text that is not a whole int.
     */
    private void calcaulteNum() {
        int js = 0;
        for (int i = 0; i < storage_tl.getChildCount(); i++) {
            TableRow row = (TableRow) storage_tl.getChildAt(i);
            EditText jsET = row.findViewById(R.id.js_et);
            int tempJS = 0;
            if (jsET.getText().toString().length() != 0) {
                tempJS = Integer.parseInt(jsET.getText().toString());
            }
            js += tempJS;
        }
        jsEt.setText(js + "");
    }

    //设置收货人的信息
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        if (resp.getFkzh() != null) {
            if (resp.getFkzh().equals("是")) {
                isMustPhone = true;
            } else {
                isMustPhone = false;
            }
        } else {
            isMustPhone = false;
        }
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        dzProvice_tv.setText(resp.getCusStation());
        // logisticList is rebuilt only when the full company list is loaded; otherwise the earlier
        // list stays. Only companies whose dzProvince equals the receiver's station are kept.
        if (logisticRespList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (LogisticsInfoResp1 item : logisticRespList) {
                if (item.getDzProvince().equals(resp.getCusStation())) {
                    list.add(item.getLogComName());
                }
            }
            logisticList = list.toArray(new String[list.size()]);
        }
        logistic_tv.setText(resp.getProvince());
        shCity_et.setText(resp.getCusDest());
        shAddress_et.setText(resp.getCusAdd());
        dsCode_et.setText(resp.getCusNo());
        bxLogistic_et.setText(resp.getRemark1());
        // The carrier spinner moves only when station and underCom are both non-empty and the
        // adapter exists.
        if (resp.cusStation != null && !resp.cusStation.equals("") && resp.underCom != null && !resp.underCom.equals("")) {
            if (mCygsSpinnerAdapter != null) {
                int index = mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom);
                cygsSp.setSelection(index);
            }
        }
        // Dropping the pending run before posting means fills that come within 400 ms of each
        // other cause a single fee lookup.
        if (jydDelayRun != null) {
            jydHandler.removeCallbacks(jydDelayRun);
        }
        jydHandler.postDelayed(jydDelayRun, 400);
    }

    /**
     * Built while the activity is constructed on the main thread, so the delayed lookup runs there
     * and may touch views.
     */
    Handler jydHandler = new Handler();
    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };

    /**
     * Refreshes the fee fields with empty input and type 1.
     */
    private void findDataforJingYouDi() {
        setGBFAndBXF("", 1);
    }

    //设置发件人的信息
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        kqdh_et.setText(resp.getCusMobile());
        // When isIdCard is true, the ID number and name fields keep their current values.
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        // Runs after the payment account fields are filled.
        uploadFuKuanFangshi();
    }

    //清空付款账号信息
    private void clearAccountInfo() {
        fkzhEt.setText("");
        fkhmEt.setText("");
        fksjhEt.setText("");
    }

    /**
     * Looks up order data by queue number. A blank number after trimming shows a toast and sends
     * nothing. Flag "2" fills the form, "4" means the staff number is blocked, "1" means wrong
     * credentials, anything else is a server error.
     */
    void getUserInfo() {
        String pdh = pdhCode.getText().toString().trim();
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
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        Log.d("SnCustomerInfoReq++", req.getStringXml());
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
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
                // The loading dialog is closed before the flag is checked, so every outcome
                // removes it.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1000 reloads through initData with the result code.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        //扫描返回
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
                khYdhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (requestCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // A camera result that carries no Intent data is loaded from photoConfig's current
            // photo file.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        String favoriteName = uriStr.substring(10, uriStr.length());
                        if (favoriteName.startsWith("com.sec.android.gallery3d")) {

                            return;
                        }
                    }

                    // Turns the picked image URI into a file path through the DATA column. Any
                    // exception here shows a toast and the image is not loaded.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = this.getContentResolver().query(uriImage,
                            filePathColumn, null, null, null);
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
        // The package text comes back in the "package" extra.
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);
        }

    }

    /**
     * Fills the form from a queue-number lookup. A null result changes nothing. For remark4, fkfs
     * and ysfs an unknown value leaves the radio buttons as they were, while any ttz other than
     * "是" checks noRb.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp resp) {
        if (resp != null) {
            mSnCustomerInfoDetailResp = resp;
            khdmEt.setText(resp.getCusNo());
            dwmcEt.setText(resp.getsCusName());
            fhrxmEt.setText(resp.getsPersonName());
            sjhEt.setText(resp.getsCusTel());
            fhdzEt.setText(resp.getsCusAdd());

            shrEt.setText(resp.getrPersonName());
            shdhEt.setText(resp.getrCusTel());

            fkzhEt.setText(resp.getFkzh());
            fkhmEt.setText(resp.getFkhm());
            fksjhEt.setText(resp.getFksjh());

            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());


            if (resp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (resp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (resp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            dsEt.setText(resp.getDshk());
            sxfEt.setText(resp.getZl());
            jsEt.setText(resp.getJs());
            hmEt.setText(resp.getHwmc());
            tjEt.setText(resp.getVolume());

            if (resp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }

            if (resp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (resp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (resp.getFkfs().equals("扣付")) {
                huifuRb.setChecked(true);
            } else if (resp.getFkfs().equals("欠付")) {
                zyjRb.setChecked(true);
            }

            if (resp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (resp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (resp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }

            // Fee fields are refreshed from the station before the route-based lookups below.
            setGBFAndBXF(resp.getCusStation(), 1);

            //查询排队号信息之后，按线路再次查询经由地
            if (resp.getProvince() != null) {
                setProvince(resp.getProvince());
                checkPOrderNo();
                selectXianluUpdataJYD(resp.getProvince() == null ? "线路" : resp.getProvince());
            }


            // A pending weixinInoviceBean wins for the remark and is cleared so it is used once.
            // In that case the underCom route lookup is skipped.
            WeixinInoviceBean bb = weixinInoviceBean;
            if (bb != null) {
                if (bb.getBz() != null) {
                    bzEt.setText(bb.getBz());
                }
                weixinInoviceBean = null;
            } else {
                //备注信息不为空时显示
                if (resp.getBz() != null) {
                    bzEt.setText(resp.getBz());
                }
                selectXianluUpdataJYD1(resp.getUnderCom() == null ? "线路" : resp.getUnderCom(), resp.getCusStation());

            }
        }
    }

    /**
     * Builds a new header with the saved credentials, current time, app version and user id. A
     * missing version or user id is sent as an empty string, and the type is left empty.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        req.setReqHeader(header);
        Log.d("SignPayTypeReq++", req.getStringXml());
        return req;
    }


    /**
     * Item 0 is preselected. Tapping item `which` writes GoodsNameArr[which] to tv_hm, since
     * GoodsNameType is which + 1 and is read back minus 1.
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第2个参数是要默认显示的项，有（0为1）排在第1位的货名
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;

                if (GoodsNameType != -1) {
                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }

                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Same picker, but the choice goes to one goods row and focus moves to that row's count.
     */
    public void showGoodsNameDialog1(final TextView goodTv, final EditText js_et) {
        android.app.AlertDialog.Builder singleChoiceDialog = new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第2个参数是要默认显示的项，有（0为1）排在第1位的货名
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;

                if (GoodsNameType != -1) {
                    goodTv.setText(GoodsNameArr[GoodsNameType - 1]);
                    js_et.requestFocus();
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private CalStationInfoDetailResp selectCalStationResp;

    /**
     * Applies the fee data found for the input. With no match, fees and limit price are cleared,
     * dbjzEt keeps its value and dsEt is enabled.
     */
    private void setGBFAndBXF(String input, int type) {
        CalStationInfoDetailResp resp = findJYDforData(input, type);
        selectCalStationResp = resp;
        if (resp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
            dsEt.setEnabled(true);
        } else {
            mProductionMon = resp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
            dbjzEt.setText(selectCalStationResp.getCargoValueMon());
            // dsEt is enabled first so a block from an earlier station does not linger. It is
            // disabled and cleared only when info1 equals "不允许录入代收".
            dsEt.setEnabled(true);
            if (selectCalStationResp.getInfo1() != null) {
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")) {
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                }
            }
        }
    }

}
