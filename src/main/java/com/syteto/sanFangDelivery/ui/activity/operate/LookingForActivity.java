/*
 * Looks up records by material number, batch and location, and lists the matching entries. Each
 * code can be typed or filled from a barcode scan. Tapping a field's right-hand icon launches a
 * scan, and its result comes back through onActivityResult, which fills that field and moves focus
 * to the next one. The query button builds a request header from the three codes and the saved
 * credentials, sends its XML through ExecWebRequest, and turns the response flag into a toast or a
 * refreshed list adapter.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.SearchInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.SecondReqHeader;
import com.syteto.sanFangDelivery.network.response.SearchInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.SearchInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SearchDetailAdapter;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class LookingForActivity extends BizActivity {
    EditText piciCode;
    EditText wuliaoCode;
    EditText huoweiCode;
    Button btnQuery;
    ListView storageList;
    SearchDetailAdapter adapter = null;
    public static SearchInfoDetailResp mSelectInfo = null;
    /**
     * Static, so the last result list outlives this activity instance and is shared by every
     * instance. showDataList hands this same list to the adapter.
     */
    private static List<SearchInfoDetailResp> mListSearchInfo = null;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_looking_for;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("查询");
        // Each of the three touch listeners checks for a tap on the field's right compound
        // drawable. When the finger lifts, x must fall between width minus total right padding,
        // where the drawable area starts, and width minus plain right padding. With width 400,
        // total right padding 80 and right padding 16, a tap with 320 < x < 384 starts a scan.
        // Returning false lets the EditText still take focus and place the cursor.
        wuliaoCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; without one there is
                    // no scan area.
                    if (wuliaoCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (wuliaoCode.getWidth() - wuliaoCode.getTotalPaddingRight()))
                                && (event.getX() < (wuliaoCode.getWidth() - wuliaoCode.getPaddingRight()));
                        if (isInnerWidth) {
                            // The request code tells onActivityResult which field the scan result
                            // belongs to.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });
        piciCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (piciCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (piciCode.getWidth() - piciCode.getTotalPaddingRight()))
                                && (event.getX() < (piciCode.getWidth() - piciCode.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        huoweiCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (huoweiCode.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (huoweiCode.getWidth() - huoweiCode.getTotalPaddingRight()))
                                && (event.getX() < (huoweiCode.getWidth() - huoweiCode.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request003);
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Fields are trimmed and sent as they are, empty ones included.
     */
    void query() {
        String wuliao = wuliaoCode.getText().toString().trim();
        String pici = piciCode.getText().toString().trim();
        String huowei = huoweiCode.getText().toString().trim();
        SearchInfoReq request = new SearchInfoReq();
        SecondReqHeader param = new SecondReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.MaterialBat = pici;
        param.Location = huowei;
        param.MaterialNum = wuliao;
        param.setSendTime(DateUtils.getTodayString());
        // getVersionName and SpUtils.getString are each called twice, once for the null check and
        // once for the value; a null becomes an empty string in the header.
        param.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        param.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        request.setReqHeader(param);
        // The request XML is built when the chain is created, and flatMap then turns it into the
        // observable ExecWebRequest returns. The subscriber expects SearchInfoResp items.
        subscription = subscribeOnCreate(
                Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(20, s);
                    }
                }), new Subscriber<SearchInfoResp>() {
                    @Override
                    public void onStart() {
                        // The loading dialog opens before the request runs. onNext closes it,
                        // while onError shows an error dialog instead.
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
                    public void onNext(SearchInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);
                        dismissDialog();
                        // Flag "2" is the only branch that reads the result list; a null or empty
                        // list there takes the else branch.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            if (resp.getSearchfoDetailRespList() != null && resp.getSearchfoDetailRespList().size() > 0) {
                                // The response's list replaces the static one, and a fresh adapter
                                // is made for it.
                                mListSearchInfo = resp.getSearchfoDetailRespList();
                                showToast("查询成功");
                                showDataList();
                            } else {
                                // An empty result clears what is shown; the adapter holds the
                                // static list itself, so that is emptied too.
                                if (adapter != null) {
                                    adapter.clear();
                                }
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
                }
        );
    }

    private void showDataList() {
        // A new adapter is built for each successful query instead of refreshing the old one, so
        // the adapter field refers to the list currently shown.
        adapter = new SearchDetailAdapter(mListSearchInfo);
        storageList.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both the matching request code and RESULT_OK, so a cancelled scan
        // leaves the field unchanged.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            // 处理扫描结果（在界面上显示）
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A result without an original value is ignored, leaving the field as it was.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wuliaoCode.setText(scanResult);
                // Focus moves from material to batch and from batch to location, so scans can be
                // taken in that sequence; a location scan leaves focus where it is.
                piciCode.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == Activity.RESULT_OK) {
            // 处理扫描结果（在界面上显示）
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                piciCode.setText(scanResult);
                huoweiCode.requestFocus();
            }
        } else if (requestCode == request003 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                huoweiCode.setText(scanResult);
            }
        }
    }
}
