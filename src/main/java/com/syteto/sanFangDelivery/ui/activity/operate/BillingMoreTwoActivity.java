/*
 * Second screen of a batch billing flow: it adds per-order inputs to the shared body
 * BillingMoreOneActivity.mBillingMoreUpbody, uploads it, and prints labels over Bluetooth.
 * initView loads the station and station-area lists in one chained request, and these fill the
 * jydSp and dzqySp spinners. Typing in shrEt queries customers, and a choice in the popup fills
 * the station, dzsEt and area fields. Tapping upload builds and sends the order; on flag "2" it
 * either prints through BluePrintManager or opens BillingResultActivity directly. A 15-second
 * countdown disables the upload button while printing, and the scanner and result screens report
 * back through onActivityResult.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CustomerInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderUpReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationInfoReq;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.RemarkInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.sanFangDelivery.ui.adapter.StationAreaSpAdapter;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.PopupWindows;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class BillingMoreTwoActivity extends BizActivity {

    TextView fhdwTv;
    EditText ydhCode;
    EditText shrEt;
    Spinner jydSp;
    EditText dzsEt;
    Spinner dzqySp;
    EditText jsEt;
    Button btnUpload;
    PopupWindows popupWindows;
    RemarkInfoResp remarkInfoResp1;
    /**
     * Name last chosen from the popup. afterTextChanged skips querying while shrEt holds exactly
     * this text, so setting the field from a selection does not reopen the popup.
     */
    String tempshrEt = "";
    /**
     * Set once a query result has been shown. Later edits filter the popup's cached list (showData
     * mode 1) instead of calling the server, until shrEt drops below two characters or loses
     * focus.
     */
    boolean hasQueryData = false;
    /**
     * Picking a station rebuilds the area spinner for it and moves focus to dzsEt. The position
     * indexes mTempStationInfoResp's list directly; this matches because setStationSpinnerInfo
     * builds the adapter from that same list.
     */
    AdapterView.OnItemSelectedListener mOnItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            String station = mTempStationInfoResp.getStationInfoDetailList().get(position).cusStation;
            setStationAreaSpInfo(station);
            dzsEt.requestFocus();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * Set by setSHRinfo after it selects a station, so the next setStationAreaSpInfo keeps the
     * customer's value in dzsEt instead of overwriting it with the station name. That call resets
     * the flag.
     */
    boolean hasJyd = false;

    /**
     * Together with tempDzqy, holds a customer's area so setStationAreaSpInfo can select it once
     * the area adapter for the newly chosen station exists.
     */
    boolean hasDzqy = false;
    String tempDzqy = "";
    /**
     * Results of the two chained downloads; both stay null until the download succeeds. The
     * station list feeds jydSp, and the area list is filtered per station in setStationAreaSpInfo.
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    StationInfoResp mTempStationInfoResp = null;


    private BluePrintManager printManager;
    /**
     * Detail of the last successful upload. printData writes the print options into it, and the
     * print callback reads its ydh to open the result screen.
     */
    private OrderUpDetailResp printInfoResp;
    private TimeCount timer;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_billing_more_two_step;
    }

    /**
     * Listeners are attached before the station download starts. fhdwTv reads the static body,
     * which the previous screen must already have filled.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("批量开票");
        // Turns Bluetooth on when the device has an adapter and it is off, so the printer can
        // connect later.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        popupWindows = new PopupWindows(this, 520, 460);
        popupWindows.setCallbackListener(new PopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CustomerInfoDetailResp bean) {
                setKhdmData(bean);
            }
        });

        // Detects an ACTION_UP on ydhCode's right compound drawable: x must lie between width
        // minus total right padding and width minus plain right padding. For example, with width
        // 600, total right padding 80 and padding 16, taps with 520 < x < 584 start the scanner.
        // Returning false lets the EditText still handle the touch normally.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right drawable in the left, top, right, bottom order.
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (ydhCode.getWidth() - ydhCode.getTotalPaddingRight())
                                && (event.getX() < ((ydhCode.getWidth() - ydhCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });

        shrEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Queries start at two characters and only while shrEt has focus. For example,
                // typing "ab" first calls the server; once results are shown, typing "abc" only
                // filters the cached popup list.
                if (s.toString().length() > 1 && shrEt.hasFocus()) {
                    if (!tempshrEt.equals(s.toString())) {
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });

        jydSp.setOnItemSelectedListener(mOnItemSelectedListener);
        getStationInfoFromServer();
        initBluePrint();
        // A 15-second countdown that ticks each second. It keeps the upload button disabled during
        // printing.
        timer = new TimeCount(15 * 1000, 1000);
        ydhCode.requestFocus();
        fhdwTv.setText("发货单位：" + BillingMoreOneActivity.mBillingMoreUpbody.fhdw);
    }

    /**
     * Rebuilds the area spinner from the entries of mTempStationAreaInfoResp whose station equals
     * mTempStation. If setSHRinfo left a pending area, it then selects that area and moves focus
     * to jsEt. Before the areas have downloaded the list is empty, so the spinner is cleared.
     */
    private void setStationAreaSpInfo(String mTempStation) {
        if (!hasJyd) {
            dzsEt.setText(mTempStation);
        }
        hasJyd = false;
        List<StationAreaInfoDetailResp> mTempList = new ArrayList<>();
        if (null != mTempStationAreaInfoResp) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(mTempStation)) {
                    mTempList.add(item);
                }
            }
        }


        // The area spinner is rebuilt for the station; a station without areas empties it.
        if (mTempList.size() > 0) {
            mStationAreaSpAdapter = new StationAreaSpAdapter(mTempList);
            mStationAreaSpAdapter.setStation(mTempStation);
            dzqySp.setAdapter(mStationAreaSpAdapter);
        } else {
            mStationAreaSpAdapter = null;
            dzqySp.setAdapter(null);
        }
        // The pending area is dropped even when no adapter was built, so a later station change
        // cannot apply a stale area.
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {
                dzqySp.setSelection(mStationAreaSpAdapter.getItemIndexFromKey(tempDzqy));
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    /**
     * Downloads the station list (ExecWebRequest with 6) and then the station-area list (with 7).
     * Only the area response reaches the subscriber; the station response is stored in
     * mTempStationInfoResp from inside the chain. On flag "2" the area response is stored too, and
     * jydSp is filled.
     */
    private void getStationInfoFromServer() {
        StationInfoReq request = new StationInfoReq();
        ReqHeader reqHead = new ReqHeader();
        reqHead.attributeInit();
        reqHead.setUserName(configPre.getUserName());
        reqHead.setPassword(configPre.getPassword());
        reqHead.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHead.setVersion((AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this)));
        reqHead.setUserID((SpUtils.getString(this, "user_id") == null ? "" :
                SpUtils.getString(this, "user_id")));
        reqHead.setType("登陆");
        request.setReqHeader(reqHead);

        subscribeOnCreate(
                Observable.just(request.getStringXml()).
                        flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String resultXml) {
                                return ExecWebRequest(6, resultXml);
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object resultXml) {
                                // Stored here as a side effect, because the next flatMap replaces
                                // the stream with the area response.
                                mTempStationInfoResp = (StationInfoResp) resultXml;
                                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                            }
                        }),
                new Subscriber<StationAreaInfoResp>() {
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
                        showErrorDialog("下载失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StationAreaInfoResp stationResp) {
                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + stationResp);
                        dismissDialog();
                        // Only flag "2" keeps the data. Any other flag leaves the spinners empty
                        // and shows a toast.
                        if ("2".equals(stationResp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp = stationResp;
                            setStationSpinnerInfo();
                        } else if ("4".equals(stationResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(stationResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }

                }
        );
    }

    /**
     * Builds the area request header with the same credentials, send time, version and user id as
     * the station request, using its own StationAreaInfoReqHeader type.
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq mStationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader mStationAreaInfoReqHeader = new StationAreaInfoReqHeader();
        mStationAreaInfoReqHeader.setUserName(configPre.getUserName());
        mStationAreaInfoReqHeader.setPassword(configPre.getPassword());
        mStationAreaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        mStationAreaInfoReqHeader.setVersion((AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this)));
        mStationAreaInfoReqHeader.setUserID((SpUtils.getString(this, "user_id") == null ? "" :
                SpUtils.getString(this, "user_id")));
        mStationAreaInfoReqHeader.setType("登陆");
        mStationAreaInfoReq.setReqHeader(mStationAreaInfoReqHeader);
        return mStationAreaInfoReq;
    }

    /**
     * When no stations came back, jydSp is left untouched and mStationSpAdapter stays null, so
     * setSHRinfo skips selecting a station.
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            jydSp.setAdapter(mStationSpAdapter);
        }
    }

    /**
     * Queries customers by the name in queryStr (ExecWebRequest with 4). This header carries only
     * credentials, type and name. On flag "2" the list goes to showData in network mode. A failure
     * only shows a toast and leaves hasQueryData false, so the next edit queries the server again.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader reqHead = new ReqHeader();
        reqHead.attributeInit();
        reqHead.setUserName(configPre.getUserName());
        reqHead.setPassword(configPre.getPassword());
        reqHead.setType("收货人");
        reqHead.setCusName(queryStr);
        request.setReqHeader(reqHead);
        subscribeOnCreate(
                Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String resultXml) {
                        return ExecWebRequest(4, resultXml);
                    }
                }),
                new Subscriber<CustomerInfoResp>() {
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
                    public void onNext(CustomerInfoResp customerResp) {
                        Log.e("ExecWebRequest", "返回:" + customerResp);

                        if ("2".equals(customerResp.respHeader.getFlag())) {              //查询成功并返回数据
                            showData(0, customerResp.getCustomerInfoDetailList(),
                                    queryStr);
                        } else if ("4".equals(customerResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(customerResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("服务器异常，请稍后重试");
                        }
                    }
                });
    }

    /**
     * 显示数据
     *
     * @param localOrNet 0为联网返回的数据，1为本地缓存数据
     * @param datas      数据源
     * @param queryStr   查询条件
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> datas, String queryStr) {
        // In network mode with no rows, the method returns before hasQueryData is set. The next
        // keystroke then queries the server again instead of filtering an empty cache.
        if (localOrNet == 0) {
            if (datas == null || datas.size() == 0) {
                return;
            }
        }
        hasQueryData = true;
        if (localOrNet == 0) {
            //联网返回的数据，更新查询条件
            popupWindows.reloadData(datas, 4, queryStr);
        } else {
            //本地缓存，进行过滤
            popupWindows.cacheLoad(queryStr, 4, datas);
        }
        popupWindows.showPopupWindow(shrEt);
    }

    /**
     * tempshrEt must be recorded before setText. setText fires afterTextChanged, and the matching
     * tempshrEt stops it from querying again.
     */
    private void setKhdmData(CustomerInfoDetailResp bean) {
        tempshrEt = bean.getCusName();
        setSHRinfo(bean);
        jsEt.requestFocus();
    }

    /**
     * Fills shrEt. If the customer has a station, it selects that station in jydSp, writes cusDest
     * into dzsEt, and sets hasJyd so the station listener does not replace dzsEt. If there is also
     * an area, the area is kept for the rebuilt spinner and applied to the current adapter.
     * Without a station, dzsEt and the area stay as they were.
     */
    private void setSHRinfo(CustomerInfoDetailResp bean) {
        shrEt.setText(bean.getCusName());
        if (bean.cusStation == null || bean.cusStation.equals("")) {
            return;
        }
        if (mStationSpAdapter != null) {
            jydSp.setSelection(mStationSpAdapter.getItemIndexFromKey(bean.cusStation));
        }
        dzsEt.setText("" + bean.cusDest);
        hasJyd = true;

        if (bean.cusArea == null || bean.cusArea.equals("")) {
            return;
        }
        hasDzqy = true;
        tempDzqy = bean.cusArea;
        if (mStationAreaSpAdapter != null) {
            dzqySp.setSelection(mStationAreaSpAdapter.getItemIndexFromKey(bean.cusArea));
        }
    }

    /**
     * getOrderUpReq runs only when the Observable is subscribed. A null request (empty jsEt)
     * completes without emitting, so nothing is sent and onCompleted just closes the loading
     * dialog. Otherwise ExecWebRequest with 5 sends the request; flag "2" leads on to print, and
     * other flags show toasts.
     */
    void uploadData() {
        /**
         * 上传数据
         */
        subscribeOnCreate(Observable.create(
                        new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {
                                OrderUpReq upReq = getOrderUpReq();
                                String mUpstr = upReq == null ? null : upReq.getStringXml();
                                if (mUpstr == null) {
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onNext(mUpstr);
                                }
                            }
                        }
                ).flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String resultXml) {
                        return ExecWebRequest(5, resultXml);
                    }
                }),
                new Subscriber<OrderUpResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在上传数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("上传失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OrderUpResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);
                        dismissDialog();
                        if ("2".equals(resp.respHeader.getFlag())) {              //查询成功并返回数据
                            showToast("上传成功");
                            print(resp);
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

    /**
     * 上传
     *
     * @return request
     */
    private OrderUpReq getOrderUpReq() {

        // Returns null after a toast when jsEt is empty. Otherwise it writes this screen's values
        // into the shared static body from BillingMoreOneActivity, replacing what the previous
        // upload left there. The first screen's fields are therefore reused for every order in the
        // batch.
        String shr = shrEt.getText().toString();
        String js = jsEt.getText().toString();
        StationInfoDetailResp mTempStationInfo = (StationInfoDetailResp) jydSp.getSelectedItem();
        StationAreaInfoDetailResp mTempStationAreaInfo = (StationAreaInfoDetailResp) dzqySp.getSelectedItem();
        if (js.isEmpty()) {
            showToast("件数不能为空");
            return null;
        }

        OrderUpReq request = new OrderUpReq();
        ScanUploadReqHeader reqHead = new ScanUploadReqHeader();
        reqHead.setUserName(configPre.getUserName());
        reqHead.setPassword(configPre.getPassword());
        reqHead.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHead.setVersion((AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this)));
        reqHead.setUserID((SpUtils.getString(this, "user_id") == null ? "" :
                SpUtils.getString(this, "user_id")));
        reqHead.setUnderType("");

        OrderUpReqBody reqBody = BillingMoreOneActivity.mBillingMoreUpbody;
        reqBody.shr = shr;
        reqBody.js = js;
        reqBody.bsid = "0";
        // getSelectedItem is null when a spinner has no adapter or no items; that spinner then
        // sends an empty string.
        reqBody.ysfx = mTempStationInfo == null ? "" : mTempStationInfo.getCusStation();
        reqBody.dzcity = dzsEt.getText().toString();
        reqBody.dzqy = mTempStationAreaInfo == null ? "" : mTempStationAreaInfo.getSubStation();
        reqBody.ydh = ydhCode.getText().toString();

        request.setReqHeader(reqHead);
        // This is the same object as reqBody, so the fields set above are the ones that get sent.
        request.setReqBody(BillingMoreOneActivity.mBillingMoreUpbody);
        return request;
    }

    /**
     * Request code 1000 sends both result codes to initData and cancels the print timer, which
     * re-enables the button. request002 is the scanner: on RESULT_OK the scan's original value
     * goes into ydhCode and focus moves to shrEt.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
            timerCancel();
        } else if (requestCode == request002) {
            if (resultCode == Activity.RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String txtCode = obj.getOriginalValue();
                    ydhCode.setText(txtCode);
                    shrEt.requestFocus();
                }
            }
        }
    }

    /**
     * Result 1001 clears the per-order inputs and tempshrEt for the next order. The station
     * spinners and the first screen's shared body are kept.
     */
    private void initData(int resultCode) {
        if (resultCode == 1001) {
            shrEt.setText("");
            jsEt.setText("");
            dzsEt.setText("");
            tempshrEt = "";
            ydhCode.setText("");
        } else if (resultCode == 1001) {
            closeActivity();
        }
    }

    /**
     * 打印判断
     *
     * @param resp 原返回
     */
    private void print(final OrderUpResp resp) {
        // When none of the four label options is enabled, nothing prints and the result screen
        // opens at once with the response's ydh. Otherwise the detail is kept for the print
        // callback.
        if (!configPre.getDyqsl() && !configPre.getDyhq() && !configPre.getDyfhl() && !configPre.getDyfh_xz()) {
            showSoundToast("没有勾选任何需要打印的标签");
            gotoResult(resp.getOrderUpDetailResp().getYdh());

        } else {
            printInfoResp = resp.getOrderUpDetailResp();
            printData();
        }
    }

    private void gotoResult(String pdh) {
        startNextActivityByStringForResult(BillingResultActivity.class, "pdh_flag", pdh);
    }

    /**
     * The callback drives the dialogs during printing. Progress updates the loading dialog, a
     * failure shows an error and stays on this screen, and the two finish flags open the result
     * screen for printInfoResp's ydh. Any other finish flag only closes the dialog.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String flag) {
                Log.e("TAG", "onFinished" + flag);
                dismissDialog();
                if (flag.equals("打印完成")) {
                    gotoResult(printInfoResp.getYdh());
                }

                if ("0".equals(flag)) {
                    gotoResult(printInfoResp.getYdh());
                }
            }

            @Override
            public void onProcess(String process) {
                Log.e("TAG", "onProcess" + process);
                showLoadingDialog("", process);
            }

            @Override
            public void onFail(String fail) {
                Log.e("TAG", "onFail" + fail);
                showToast(fail);
                showErrorDialog(fail, "");
            }
        });
    }

    /**
     * When the print type setting is "more_persen" (also the default when unset), a valid printer
     * MAC address is required; otherwise the method stops before the timer starts. The response's
     * num becomes the finish index with start 1; for example, num "3" gives start 1 and finish 3.
     * The four label flags are then copied from settings just before BluePrintManager takes over.
     */
    public void printData() {
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) &&
                !printManager.checkBlueAddress()) {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        try {
            String strPrintFinishI = printInfoResp.getNum();
            printInfoResp.setStart(1);
            printInfoResp.setFinish(Integer.parseInt(strPrintFinishI));
            printInfoResp.setNum(strPrintFinishI);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            showSoundToast("起始件数或最终件数异常");
        }

        //打印中禁用按钮
        timer.start();
        printInfoResp.setPrintFahuo(configPre.getDyfhl());
        printInfoResp.setPrintFahuo_xuzhi(configPre.getDyfh_xz());
        printInfoResp.setPrintSinged(configPre.getDyqsl());
        printInfoResp.setPrintHuoQian(configPre.getDyhq());
        printManager.bluePrint(printInfoResp);
    }

    /**
     * Closes the printer connection on a separate thread, then cancels the timer before finishing.
     * Nulling the manager makes a repeated finish skip the shutdown.
     */
    @Override
    public void finish() {
        //关闭蓝牙
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        timerCancel();
        super.finish();
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so the button's text and clickability are
     * restored here by hand.
     */
    private void timerCancel() {
        //取消计时器
        if (timer != null) {
            timer.cancel();
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }
    }

    /**
     * 计时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * Created once in initView and started again for each print job.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick sets the disabled state again, so the button stays locked until onFinish
            // or timerCancel.
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

}
