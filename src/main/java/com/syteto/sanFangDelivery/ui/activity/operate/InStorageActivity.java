/*
 * Looks up stock records by material code and hands the picked one to a confirm screen. initView
 * sets the title from getType and wires three actions: the query button, a touch on the field's
 * right-hand icon that starts a scan, and a tap on a list row. query sends service 18 with Otype
 * set to getType and the code as MaterialNum. A reply with flag "2" and rows replaces
 * mListStoreInfo and the list's adapter. A scan result comes back through onActivityResult, which
 * fills the field and queries. getType, createAdapter and select are overridable so a subclass can
 * reuse this flow.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StoreInfoReq;
import com.syteto.sanFangDelivery.network.response.StoreInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StoreInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.InStorageDetailAdapter;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 入库 (warehouse menu). Queries the stock records (StoreInfo, code 18) for the typed or scanned
 * material code and lists them; tapping a row keeps it in mSelectInfo and opens
 * InStorageConfirmActivity, which reads it from there. OutStorageActivity is the same screen for
 * 出库.
 */
public class InStorageActivity extends BizActivity {

    /** The row picked in the list; InStorageConfirmActivity reads it. */
    public static StoreInfoDetailResp mSelectInfo = null;

    /**
     * Bound in initView. btn_upload runs the query, and storage_list shows the rows.
     */
    EditText trans_code;
    Button btn_upload;
    ListView storage_list;

    /** The rows of the last successful, non-empty query. */
    protected List<StoreInfoDetailResp> mListStoreInfo = null;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_in_storage;
    }

    /** The title, and the Otype sent with the query. */
    protected String getType() {
        return "入库";
    }

    /**
     * Hook for a different row layout over the same rows; it is called on each successful query.
     */
    protected BaseAdapter createAdapter(List<StoreInfoDetailResp> list) {
        return new InStorageDetailAdapter(list);
    }

    /** Keeps the picked row where the confirm screen reads it and opens that screen. */
    protected void select(StoreInfoDetailResp item) {
        // The field is static, so it outlives this activity and each pick overwrites it. The
        // confirm screen sees the last pick.
        mSelectInfo = item;
        startNextActivity(InStorageConfirmActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both the title and the request's Otype come from getType, so one override changes both.
        setTitle(getType());
        trans_code = (EditText) findViewById(R.id.trans_code);
        btn_upload = (Button) findViewById(R.id.btn_upload);
        storage_list = (ListView) findViewById(R.id.storage_list);
        btn_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                query();
            }
        });
        // A tap on the field's right-hand icon starts a scan.
        trans_code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom, so index 2 is the
                // right-hand icon. The check runs only on finger up and only when that icon is
                // set.
                if (event.getAction() == MotionEvent.ACTION_UP && trans_code.getCompoundDrawables()[2] != null) {
                    // The hit zone lies between width minus the total right padding and width
                    // minus the plain right padding, which is the icon's strip. For example, width
                    // 600, total padding 90 and padding 20 give 510 < x < 580.
                    boolean touchable = event.getX() > (trans_code.getWidth() - trans_code.getTotalPaddingRight())
                            && event.getX() < (trans_code.getWidth() - trans_code.getPaddingRight());
                    if (touchable) {
                        // The result arrives in onActivityResult under the same request001 code.
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch, such as focus and the
                // cursor.
                return false;
            }
        });
        storage_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mListStoreInfo, which is the same list given to the adapter
                // on the last successful query.
                select(mListStoreInfo.get(position));
            }
        });
    }

    void query() {
        // Sent as MaterialNum as typed after trimming, as 批次出库 does; an empty code is not refused.
        String transCode = trans_code.getText().toString().trim();
        StoreInfoReq request = new StoreInfoReq();
        ReqHeader param = new ReqHeader();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Otype and MaterialNum are set directly on the header's fields, and sendTime gets the
        // current date and time.
        param.Otype = getType();
        param.MaterialNum = transCode;
        param.sendTime = DateUtils.dateTimeFormat(new Date());
        request.setReqHeader(param);

        // The XML is built now, but ExecWebRequest with code 18 runs only inside flatMap, when the
        // subscription starts.
        Observable obs = Observable.just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(18, s);
                    }
                });
        subscribeOnCreate(obs, new Subscriber<StoreInfoResp>() {
            @Override
            public void onStart() {
                // The dialog opens in onStart, before the request is sent; onNext closes it.
                showLoadingDialog("正在获取数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StoreInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" means data, "4" a blocked employee number and "1" a wrong user name or
                // password. Any other flag is shown as a server error.
                if ("2".equals(resp.respHeader.getFlag())) {
                    if (resp.getStoreInfoDetailRespList() != null && resp.getStoreInfoDetailRespList().size() > 0) {
                        // Only a non-empty reply replaces the rows. Otherwise mListStoreInfo and
                        // the list keep the last results.
                        mListStoreInfo = resp.getStoreInfoDetailRespList();
                        showToast("查询成功");
                        storage_list.setAdapter(createAdapter(mListStoreInfo));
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan fills the field and runs the query.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK && data != null) {
            // The scanner returns an HmsScan under "SCAN_RESULT"; its original value is the raw
            // decoded text.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                trans_code.setText(obj.getOriginalValue());
                // The scanned code is queried at once, so no button tap is needed.
                query();
            }
        }
    }
}
