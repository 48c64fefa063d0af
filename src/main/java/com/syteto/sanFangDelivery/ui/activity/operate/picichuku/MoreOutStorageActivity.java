/*
 * Batch query screen. The user types a code into trans_code or fills it by scanning, and can pick
 * a label for tv_tiaoma_type from a dialog. Tapping the upload button runs query, which sends an
 * XML request through ExecWebRequest. On success the returned rows go into the static
 * mListStoreInfo and are shown by showDataList. Tapping a row stores it in mSelectInfo, clears the
 * input and list, and opens MoreOutStorageConfirmActivity. Scan results come back through
 * onActivityResult under request001. The chosen label only changes tv_tiaoma_type, because query
 * does not read it.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.picichuku;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.BatchStoreInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.chuku.BatchStoreInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreOutStorageConfirmActivity;
import com.syteto.sanFangDelivery.ui.adapter.OutStorageDetailAdapter;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MoreOutStorageActivity extends BizActivity {

    /**
     * Holds a 1-based index into itemsType. It stays -1 until xuanzeType first runs.
     */
    private int trunkType = -1;
    private String[] itemsType;
    @BindView(R.id.tv_tiaoma_type)
    TextView tv_tiaoma_type;
    @BindView(R.id.trans_code)
    EditText trans_code;

    /**
     * Static, so the list outlives this activity instance. onItemClick reads it by the same
     * position the adapter was built from.
     */
    private static List<StoreInfoDetailResp> mListStoreInfo = null;
    /**
     * Set from the tapped row just before MoreOutStorageConfirmActivity starts. It is static and
     * public, so it stays set after this screen is gone.
     */
    public static StoreInfoDetailResp mSelectInfo = null;

    @BindView(R.id.storage_list)
    ListView storageList;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_out_storage;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批次出库");
        itemsType = new String[]{"物料号", "中条码", "大条码"};

        trans_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only on finger-up, and only when a right-hand compound drawable (index 2)
                // is present. For example, with width 500, totalPaddingRight 80 and paddingRight
                // 10, a touch with x between 420 and 490 lands on the icon and starts the scan.
                // Returning false lets the EditText still handle the touch normally.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    if (trans_code.getCompoundDrawables()[2] != null) {
                        // the roi for the right drawable icon
                        boolean touchable = event.getX() > (trans_code.getWidth() - trans_code.getTotalPaddingRight()) &&
                                (event.getX() < ((trans_code.getWidth() - trans_code.getPaddingRight())));
                        // check the touchable
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                return false;
            }
        });

        storageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into mListStoreInfo because showDataList built the
                // adapter from that same list.
                mSelectInfo = mListStoreInfo.get(position);
                trans_code.setText("");
                startNextActivity(MoreOutStorageConfirmActivity.class);
                adapter.clear();
            }
        });
    }

    @OnClick(R.id.tv_tiaoma_type)
    public void xuanzeType() {
        // Starts at 1 to match the dialog's preselected index 0, so pressing confirm without
        // choosing shows the first label.
        trunkType = 1; // 默认选中第一项
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择货车类型");
        builder.setSingleChoiceItems(itemsType, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores which + 1, so which = 2 gives trunkType 3, and the confirm button then
                // shows itemsType[2].
                trunkType = which + 1;
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (trunkType != -1) {
                    tv_tiaoma_type.setText(itemsType[trunkType-1]);
                }
            }
        });
        AlertDialog  dialog = builder.create();
        dialog.show();
        // getButton returns a button only after show, so the colour change must come after
        // dialog.show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * 批次查询
     */
    @OnClick(R.id.btn_upload)
    void query() {
        // The trimmed text goes into the header as MaterialNum, with the saved user name and
        // password, Otype and the current send time.
        String transCode = trans_code.getText().toString().trim();

        BatchStoreInfoReq request = new BatchStoreInfoReq();
        ReqHeader param = new ReqHeader();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.Otype = "出库";
        param.MaterialNum = transCode;
        param.sendTime = DateUtils.dateTimeFormat(new Date());
        request.setReqHeader(param);

        // The request is turned into XML first. flatMap then swaps that string for the Observable
        // returned by ExecWebRequest(34, s), whose emitted item the subscriber receives as a
        // BatchStoreInfoResp.
        Observable obs = Observable.just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(34, s);
                    }
                });
        subscribeOnCreate(obs, new Subscriber<BatchStoreInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The failure path only shows an error dialog and prints the trace. mListStoreInfo
                // and the list keep their previous contents.
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(BatchStoreInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();

                // The flag decides the outcome. "2" with a non-empty list replaces mListStoreInfo
                // and redraws the list. "2" with an empty or null list, "4", "1" and any other
                // flag each only show a toast and leave the current list untouched.
                if ("2".equals(resp.respHeader.getFlag())) { // 正确
                    if (resp.getStoreInfoDetailRespList() != null && resp.getStoreInfoDetailRespList().size() > 0) {
                        mListStoreInfo = resp.getStoreInfoDetailRespList();
                        showToast("查询成功");
                        showDataList();
                    } else {
                        showToast("未获取到数据");
                    }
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

    OutStorageDetailAdapter adapter = null;
    /**
     * Builds a new adapter on each successful query rather than updating the old one, so the list
     * always reflects the latest mListStoreInfo.
     */
    private void showDataList() {
        adapter = new OutStorageDetailAdapter(mListStoreInfo);
        storageList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only scans started with request001 that finished with RESULT_OK are handled. The HmsScan
        // parcel under "SCAN_RESULT" supplies the text.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A scan with no object or no original value leaves trans_code as it was.
            if (obj == null || obj.getOriginalValue() == null) {
                return;
            }

            String scanResult = obj.getOriginalValue();
            trans_code.setText(scanResult);
        }
    }
}
