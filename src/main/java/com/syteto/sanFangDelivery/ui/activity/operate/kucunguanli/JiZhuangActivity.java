/*
 * A collection screen: the user scans or types codes with a piece count into a local list, sets a
 * container number, and uploads the whole list in one request. initView sets up the scan-on-icon
 * touch handlers and the list adapter. Scans come back through onActivityResult, and both that
 * path and the submit button lead into processData, which appends to scanList. delEvent removes an
 * entry that matches on both code and count. upData serializes scanList into the request body and,
 * on success, closes this screen and opens a fresh one.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.JizhuangAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class JiZhuangActivity extends BizActivity {
    @BindView(R.id.et_qianfenghao)
    TextInputEditText et_qianfenghao;
    @BindView(R.id.et_jizhuanghao)
    TextInputEditText jizhangCode;
    @BindView(R.id.scan_listview)
    ListView scanListview;
    @BindView(R.id.et_js)
    EditText et_js;

    JizhuangAdapter mAdapter;

    /**
     * Backing list of the adapter; each add or remove is followed by notifyDataSetChanged so the
     * ListView shows the change.
     */
    List<Jizhuang> scanList;

    /**
     * Scratch entry refilled from the input fields on each delete and used only to compare against
     * scanList.
     */
    private Jizhuang mJizhuang;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_zhuang;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("集装");
        mJizhuang = new Jizhuang();

        // A tap released on the right-hand compound drawable starts a scan. The x range between
        // width minus total right padding and width minus plain right padding is the drawable's
        // area. Returning false leaves normal focus and cursor handling to the field.
        et_qianfenghao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (et_qianfenghao.getCompoundDrawables()[2] == null) return false;
                    if (event.getX() > et_qianfenghao.getWidth() - et_qianfenghao
                            .getTotalPaddingRight() && event.getX() < et_qianfenghao.getWidth()
                            - et_qianfenghao.getPaddingRight()) {
                        // request001 makes onActivityResult put the result in the code field and
                        // add it; request002 below targets the container number field.
                        startScan(request001);
                    }
                }
                return false;
            }
        });

        jizhangCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (jizhangCode.getCompoundDrawables()[2] == null) return false;
                    if (event.getX() > jizhangCode.getWidth() - jizhangCode
                            .getTotalPaddingRight() && event.getX() < jizhangCode.getWidth()
                            - jizhangCode.getPaddingRight()) {
                        startScan(request002);
                    }
                }
                return false;
            }
        });

        scanList = new ArrayList<Jizhuang>();
        mAdapter = new JizhuangAdapter(scanList);
        // Tapping an entry copies its code and count into the fields, which is how the user
        // selects it for delEvent.
        scanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                et_qianfenghao.setText(scanList.get(position).getTiamahao());
                et_js.setText(scanList.get(position).getJianshu());
            }
        });
        scanListview.setAdapter(mAdapter);
    }

    /**
     * Entries are compared by toString, so code and count must both equal the entry's after
     * trimming; for example, entry A1 with count 2 is not removed while the count field reads 3.
     */
    @OnClick(R.id.del_btn)
    void delEvent() {
        mJizhuang.setJianshu(et_js.getText().toString().trim());
        mJizhuang.setTiamahao(et_qianfenghao.getText().toString().trim());
        int i = 0;
        for (Jizhuang jizhuang : scanList) {
            i++;
            if (jizhuang.toString().equals(mJizhuang.toString())) {
                if (scanList.remove(jizhuang)) {
                    mAdapter.notifyDataSetChanged();
                    et_qianfenghao.setText("");
                    // After a removal the count resets to 1 and the code field clears for the next
                    // entry.
                    et_js.setText("1");
                }
                // the list was modified, so the iteration cannot go on
                break;
            } else {
                // i counts the entries checked so far and equals the size only on the last one, so
                // the message appears once and only when nothing matched; an empty list shows no
                // message.
                if (i == scanList.size()) {
                    ToastTools.showToast("请填写正确的条目号和件数");
                }

            }
        }
    }

    /*
     * 提交数据
     * */
    @OnClick(R.id.bt_tijiao)
    public void tiJiao(View v) {
        // Typed codes must be 5 to 20 characters long, both bounds included; for example, a
        // 4-character code is refused. Scanned codes reach processData without this length check.
        String processNum = et_qianfenghao.getText().toString().trim();
        if (processNum == null || processNum.length() == 0) {
            showToast("单号不能为空");
        } else if (processNum.length() < 5 || processNum.length() > 20) {
            showToast("单号长度不符合");
        } else if (scanList.size() > 20) {
            showToast("已扫描单号不能大于21条");
        } else if (checkItem()) {
            processData();
        }
    }

    @OnClick(R.id.confirm_save_btn)
    public void upData(View v) {
        if (scanList.size() == 0 || scanList == null) {
            Toast.makeText(this, "没有数据不能上传", Toast.LENGTH_SHORT).show();
        } else {

            // Builds code*count pairs, each followed by a comma; entries (A1, 2) and (B7, 1) give
            // A1*2,B7*1, and the trailing comma is kept.
            String Updata = "";
            for (Jizhuang jizhuang : scanList) {
                Updata = Updata + jizhuang.getTiamahao() + "*" + jizhuang.getJianshu() + ",";
            }

            ScanUploadReq req = new ScanUploadReq();
            ScanUploadReqHeader header = new ScanUploadReqHeader();
            // The header carries the stored credentials, send time, app version and user id, with
            // empty strings where the version or id is null.
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateTimeFormat(new Date()));
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            ScanUploadReqBody body = new ScanUploadReqBody();
            body.setBqbh("");//标签编号
            body.setSmlx("集装");//扫描类型
            body.setZl("");//重量
            // The container number is sent as typed or scanned; nothing checks it before upload.
            body.setYsh(jizhangCode.getText().toString().trim());//运输号
            body.setPsqmdz(Updata);//派送签名代站
            body.setCsbh("");//车身编号
            body.setSmsj(DateUtils.dateFormat(new Date()));//扫描时间
            body.setUnderPhoto("");
            body.setLatitude(BillingApplication.Latitude);//获取定位的地图和经纬度
            body.setLongitude(BillingApplication.Longitude);//获取定位的地图和经纬度
            req.setReqHeader(header);
            req.setReqBody(body);

            // The request XML goes out through ExecWebRequest inside subscribeOnCreate, and the
            // result is kept in subscription; onStart shows the loading dialog before the call
            // runs.
            subscription = subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
                        @Override
                        public Observable<StationInfoResp> call(String s) {
                            return ExecWebRequest(3, s);
                        }
                    }),
                    new Subscriber<ScanUploadResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onStart() {
                            showLoadingDialog("正在上传数据", "");
                            super.onStart();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure scanList is left as it was, so the user can retry the
                            // upload.
                            showErrorDialog("上传失败，请重试", "");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ScanUploadResp orderUpResp) {
                            Log.e("ExecWebRequest", "返回:" + orderUpResp);
                            dismissDialog();
                            // Only flag 2 counts as success: the screen closes and a new instance
                            // opens with an empty list. Flags 4, 1 and any other value only show a
                            // message and keep the list.
                            if ("2".equals(orderUpResp.respHeader.getFlag())) {
                                showToast("上传成功");
                                closeActivity();
                                startNextActivity(JiZhuangActivity.class);
                            } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                                showToast("该员工号禁止");
                            } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                                showToast("用户名或密码错误");
                            } else {
                                showToast("服务器异常，请稍后重试");
                            }
                        }
                    }
            );
        }

    }

    /**
     * Checks only that the untrimmed code field is not empty, and plays the sound toast if it is;
     * both tiJiao and the scan result path call it before processData.
     */
    private boolean checkItem() {
        if (et_qianfenghao.getText().toString().isEmpty()) {
            showSoundToast("单号不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Both RESULT_OK and a non-null scan value are required, so a cancelled scan leaves the
        // fields untouched.
        if ((requestCode == request001) && (resultCode == Activity.RESULT_OK)) {
            HmsScan obj = intent.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                // A scanned code is added at once and keeps whatever the count field currently
                // holds.
                et_qianfenghao.setText(scanResult);
                if (checkItem()) {
                    processData();
                }
            }
        } else if ((requestCode == request002) && (resultCode == Activity.RESULT_OK)) {
            HmsScan obj = intent.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                jizhangCode.setText(scanResult);
            }
        }
    }

    /**
     * Duplicates are judged by code alone, so the same code with a different count is still
     * refused. On an add, only the code field is cleared and the count stays for the next scan,
     * then the success sound plays.
     */
    public void processData() {
        List<String> tiaoma = new ArrayList<>();
        for (Jizhuang jizhuang : scanList) {
            tiaoma.add(jizhuang.getTiamahao());
        }
        if (tiaoma.contains(et_qianfenghao.getText().toString().trim())) {
            showSoundToast("条码重复");
        } else {
            Jizhuang jizhuang = new Jizhuang();
            jizhuang.setJianshu(et_js.getText().toString().trim());
            jizhuang.setTiamahao(et_qianfenghao.getText().toString().trim());
            scanList.add(jizhuang);
            mAdapter.notifyDataSetChanged();//数据源改变并提示
            et_qianfenghao.setText("");
            sound.success();
        }
    }
}
