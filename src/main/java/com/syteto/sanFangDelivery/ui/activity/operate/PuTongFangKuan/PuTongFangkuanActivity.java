/*
 * Collects order numbers, typed or scanned, into an on-screen list and uploads them together.
 * Tapping the input's right-hand drawable launches a scan. tiJiao and the scan result both pass
 * the input to processData, which rejects duplicates and clears the field, while delEvent removes
 * the entry matching the input. upData sends call 21 and, on flag "2", stores the returned details
 * in FangKuanList before opening PuTongFangkuan2Activity. A "finish" broadcast closes the
 * activity.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.FangKuanReq;
import com.syteto.sanFangDelivery.network.response.DsfareDetailResp;
import com.syteto.sanFangDelivery.network.response.FangKuanResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class PuTongFangkuanActivity extends BizActivity {
    TextInputEditText process_id;
    ListView scanListview;
    Button confirm_save_btn;
    /**
     * Static so PuTongFangkuan2Activity can read the upload result; each successful upload
     * overwrites it.
     */
    public static List<DsfareDetailResp> FangKuanList;
    BaseAdapter mAdapter;
    /**
     * Backs mAdapter; every change needs notifyDataSetChanged for the list view to refresh.
     */
    List<String> scanList;
    private BroadcastReceiver receiver;// 用于销毁activity的广播

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pu_tong_fangkuan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("普通放款");
        // 广播接收
        receiver = new FinishReceive();
        IntentFilter filter = new IntentFilter();
        // Any broadcast with action "finish" ends this activity.
        filter.addAction("finish");
        registerReceiver(receiver, filter);
        process_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right drawable; without one the field never starts a scan.
                    if (process_id.getCompoundDrawables()[2] != null) {
                        // True when the tap lands over the drawable, e.g. width 400, total right
                        // padding 60, right padding 10 gives x strictly between 340 and 390.
                        boolean isClean = event.getX() > process_id.getWidth()
                                - process_id.getTotalPaddingRight() && event.getX() < process_id.getWidth()
                                - process_id.getPaddingRight();
                        if (isClean) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the field still handle the touch for focus and cursor.
                return false;
            }
        });
        scanList = new ArrayList<>();
        mAdapter = new CommonAdapter<String>(this, scanList, R.layout.layout_list_item1) {
            @Override
            public void convert(ViewHolder holder, String value, int position) {
                holder.setText(R.id.value_tv, value);

            }
        };
        scanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copying a row into the input is how the user picks the entry that delEvent will
                // remove.
                process_id.setText(scanList.get(position));
            }
        });
        scanListview.setAdapter(mAdapter);

    }

    void delEvent() {
        // remove matches with equals and drops only the first match; the text is not trimmed here,
        // so trailing spaces miss.
        if (scanList.remove(process_id.getText().toString())) {
            mAdapter.notifyDataSetChanged();
            process_id.setText("");
        } else {
            ToastTools.showToast("没有此单号");
        }
    }

    public void tiJiao(View v) {
        String processNum = process_id.getText().toString().trim();
        if (processNum == null || processNum.length() == 0) {
            showToast("单号不能为空");
            return;
        }
        // Accepts 5 to 20 characters: "1234" is rejected, "12345" accepted.
        if (processNum.length() < 5 || processNum.length() > 20) {
            showToast("单号长度不符合");
            return;
        }
        // Checked before adding, so a list of 20 still takes one more, capping it at 21.
        if (scanList.size() > 20) {
            showToast("已扫描单号不能大于21条");
            return;
        }
        // Writes the trimmed value back so processData stores the trimmed number.
        process_id.setText(processNum);
        if (checkItem()) {
            processData();
        }
    }

    public void upData(View v) {
        if (scanList.size() == 0 || scanList == null) {
            Toast.makeText(this, "没有数据不能上传", Toast.LENGTH_SHORT).show();
            return;
        }
        // Version and user id fall back to an empty string when absent.
        FangKuanReq req = new FangKuanReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        String qfh = "";
        // Every code gets a trailing comma: ["A1","B2"] becomes "A1,B2,".
        for (String code : scanList) {
            qfh += code + ",";
        }
        req.getReqHeader().setOrderNo(qfh);
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        webService.Execute(21, req.getStringXml(), new Subscriber<FangKuanResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The error dialog takes the place of the loading dialog; nothing is retried.
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(FangKuanResp fangKuanResp) {
                Log.e("ExecWebRequest", "返回:" + fangKuanResp);
                dismissDialog();
                // Flag "2" is success, "4" a blocked employee number, "1" bad credentials;
                // scanList is kept after success.
                if ("2".equals(fangKuanResp.getRespHeader().getFlag())) {
                    showToast("上传成功");
                    FangKuanList = fangKuanResp.getDsfareDetailResp();
                    Intent intent = new Intent(PuTongFangkuanActivity.this, PuTongFangkuan2Activity.class);
                    startActivity(intent);
                } else if ("4".equals(fangKuanResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(fangKuanResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }

        });
    }

    private boolean checkItem() {
        if (process_id.getText().toString().isEmpty()) {
            showSoundToast("单号不能为空");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 matches the code passed to startScan from the touch listener.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // Scanned values skip tiJiao's length and count checks and only pass checkItem.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                process_id.setText(scanResult);
                if (checkItem())
                    processData();
            }
        }
    }

    public void processData() {
        if (scanList.contains(process_id.getText().toString())) {
            showSoundToast("条码重复");
            return;
        }
        scanList.add(process_id.getText().toString());
        mAdapter.notifyDataSetChanged();
        // The field is cleared and the success sound plays only when a number is accepted.
        process_id.setText("");
        sound.success();
    }

    /**
     * 接收finish广播
     */
    private class FinishReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView so the receiver does not outlive the activity.
        unregisterReceiver(receiver);
    }
}
