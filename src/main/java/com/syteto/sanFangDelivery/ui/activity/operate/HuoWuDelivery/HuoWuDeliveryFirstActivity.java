/*
 * Shows the dispatch detail rows for the stations, dates and order number passed in the intent,
 * lets the user edit, check and photograph rows, and uploads the checked rows as one dispatch.
 * obtainDetailData fills infoDetailBeans from service call 82, and setData rebuilds the list
 * adapter over that list or a search subset. Row editors write straight into the shared beans, and
 * check state is mirrored into selectBeans, which refreshView totals and nextAction validates
 * before uploadService sends call 83. The photo path runs photoAction, then a camera or album
 * activity, then onActivityResult, loadImg and setImg, which uploads the image with call 168;
 * parsePhoto reads a barcode from the same file into the row's order field. selectBean, scanIndex
 * and isComp carry the tapped row and the in-flight state across these asynchronous steps.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.DispatchInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.DispatchUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.OnTrackInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.DispatchUploadResp;
import com.syteto.sanFangDelivery.network.response.OnTrackInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OnTrackInfoResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.HuoWuDeliverySuccessBean;
import com.syteto.sanFangDelivery.ui.activity.bean.ReceiptInfoBean;
import com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong.OnRoadTrackTwoActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.QRCodeDecoder;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * request001 and request002 are not declared here and are inherited, as are configPre, webService,
 * the dialog helpers, startScan and checkCameraPermission.
 */
public class HuoWuDeliveryFirstActivity extends BizActivity {

    @BindView(R.id.ds_tv)
    TextView ds_tv;
    @BindView(R.id.js_tv)
    TextView js_tv;

    @BindView(R.id.lv_content)
    ListView lv_content;

    @BindView(R.id.detail_btn)
    Button detail_btn;
    @BindView(R.id.next_btn)
    Button next_btn;

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.search_btn)
    Button search_btn;

    /**
     * Rows handed over by the previous screen. Only their station values are read, to build the
     * station filter for call 82.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();
    /**
     * Start date, end date and order number from the intent. They are sent unchanged as filters in
     * call 82.
     */
    private String start = "";
    private String end = "";
    private String order = "";
    /**
     * Full list of rows from the last load and the owner of the row beans. The scanIndex lookups,
     * select-all and the search filter all work on this list, even while the adapter shows a
     * search subset.
     */
    private List<DispatchInfoDetailBean> infoDetailBeans = new ArrayList<>();
    /**
     * Checked rows in the order they were checked. They are the same bean objects as in
     * infoDetailBeans. The checkbox listener compares order numbers so that an order number is not
     * added twice.
     */
    private List<DispatchInfoDetailBean> selectBeans = new ArrayList<>();
    /**
     * Replaced by every setData call. Other methods only call notifyDataSetChanged on whichever
     * adapter is current.
     */
    private BaseAdapter detailAdapter;
    /**
     * The row whose photo flow is running. It is set when the photo button is tapped and read
     * later by the result, load and upload steps, both on and off the UI thread.
     */
    private DispatchInfoDetailBean selectBean;

    /**
     * Pay style choices for every row's spinner. A row's payStyle is matched against these strings
     * to pick the starting selection.
     */
    private List<String> styleList = new ArrayList<>();
    /**
     * Gate for the photo flow. The photo button works only while this is true. It is cleared when
     * a photo flow starts and set back when that flow ends, is cancelled or fails.
     */
    private boolean isComp = true;
    /**
     * Set to the tapped row's index in infoDetailBeans when a scan or photo starts. Read back as
     * an index into infoDetailBeans when the result arrives.
     */
    private int scanIndex = 0;//记录点击item的position

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_first;
    }

    @Override
    protected void initView() {
        // Reads the intent extras, empties both lists, shows zero totals and then starts the first
        // load. getExtras is used without a null check, so the launching screen must supply the
        // "beans" extra.
        super.initView();
        setTitle("货物发运");
        infoBeans = (List<DispatchInfoBean>) getIntent().getExtras().getSerializable("beans");
        start = getIntent().getStringExtra("startTime");
        end = getIntent().getStringExtra("endTime");
        order = getIntent().getStringExtra("order");

        // Arrays.asList returns a fixed-size list. It is only read: by index in the spinner
        // listener and by the spinner adapter.
        styleList = Arrays.asList("到付", "现付", "欠付");
        infoDetailBeans.clear();
        selectBeans.clear();
        // Runs before any data arrives, so the totals and the next button's label start from an
        // empty selection.
        refreshView();
        obtainDetailData();
        // setRawInputType brings up a numeric keyboard without installing a digits-only key
        // listener, so scanned text with other characters can still be set.
        search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        //点击右图标扫码
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Index 2 of getCompoundDrawables is the right-hand drawable. b is true
                        // when the finger lifts left of that drawable's area or inside the right
                        // padding, so the scan starts only when the lift is over the icon.
                        // Example: width 500, total right padding 60 and right padding 10 give an
                        // icon band from x 440 to 490.
                        if (search_et.getCompoundDrawables()[2] != null) {
                            boolean b = event.getX() <= search_et.getWidth() - search_et.getTotalPaddingRight()
                                    || event.getX() >= search_et.getWidth() - search_et.getPaddingRight();
                            if (!b) {
                                startScan(request002);
                            }
                        }
                        break;
                }
                // Returning false lets the EditText handle the touch as usual, so focus and cursor
                // placement still work.
                return false;
            }
        });
        //输入清空时恢复全部列表
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while there is text. Clearing the box restores
                // the full list by rebuilding the adapter over infoDetailBeans.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    setData(infoDetailBeans);
                }
            }
        });

    }

    /**
     * Builds the request header from stored credentials and the intent filters, sends call 82 and
     * appends each returned row to infoDetailBeans. It appends without clearing, so a reload must
     * clear the list first, as onActivityResult does.
     */
    private void obtainDetailData() {
        DispatchInfoDetailReq req = new DispatchInfoDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        String station = "";
        // Joins the station values with commas and no trailing comma. Example: stations A, B and C
        // give "A,B,C"; an empty infoBeans gives an empty string.
        for (int i = 0; i < infoBeans.size(); i++) {
            if (i == infoBeans.size() - 1) {
                station = station + infoBeans.get(i).getStation();
            } else {
                station = station + infoBeans.get(i).getStation() + ",";
            }
        }
        header.setStation(station);
        header.setStartDate(start);
        header.setEndDate(end);
        header.setOrderNo(order);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // The loading dialog is dismissed in onNext. onError shows an error dialog instead.
        webService.Execute(82, req.getStringXml(), new Subscriber<DispatchInfoDetailResp1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DispatchInfoDetailResp1 resp) {
                dismissDialog();
                // Only flag "2" is acted on. With any other flag nothing is added and the list is
                // not rebuilt.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getDetailDetailResps() != null && resp.getDetailDetailResps().size() > 0) {
                        for (DispatchInfoDetailDetailResp detailResp : resp.getDetailDetailResps()) {
                            DispatchInfoDetailBean bean = new DispatchInfoDetailBean(detailResp.getOrderID(), detailResp.getOrderNo(), detailResp.getCustomerNo(), detailResp.getCusName(), detailResp.getCusTel(), detailResp.getCusStation(), detailResp.getReceiver(), detailResp.getReceiverTel(), detailResp.getNum(), detailResp.getRemark());
                            // Tag is the row's checked state. New rows start unchecked.
                            bean.Tag = false;
                            bean.setProvince(detailResp.getProvince());
                            bean.setPayType(detailResp.getPayType());
                            bean.setRemark1(detailResp.getRemark1());
                            // Logistic starts from the province and payStyle from payType, so the
                            // editable fields open with server values. payType itself is never
                            // edited. It drives the "现付" badge; the success screen shows payStyle.
                            bean.setLogistic(detailResp.getProvince());
                            bean.setPayStyle(detailResp.getPayType());
                            bean.setConveyorWay(detailResp.getConveyorWay());
                            bean.setInfo1(detailResp.getInfo1());
                            bean.setInfo2(detailResp.getInfo2());
                            bean.setInfo3(detailResp.getInfo3());
                            bean.setInfo4(detailResp.getInfo4());
                            infoDetailBeans.add(bean);
                        }
                    }
                    // Called even when no rows came back, so the list is still given an adapter,
                    // possibly an empty one.
                    setData(infoDetailBeans);
                }
            }
        });
    }

    /**
     * Replaces the list adapter with a new one over list, which is either infoDetailBeans or a
     * search subset. Each row shows read-only fields and wires editors that write back into the
     * same bean. Because of that, edits survive scrolling, a new search and the rebuild done by
     * select-all.
     */
    private void setData(final List<DispatchInfoDetailBean> list) {
        detailAdapter = new CommonAdapter<DispatchInfoDetailBean>(HuoWuDeliveryFirstActivity.this, list, R.layout.huowu_delivery_detail_item1) {
            @Override
            public void convert(ViewHolder viewHolder, final DispatchInfoDetailBean item, final int position) {
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) viewHolder.getView(R.id.fhr_tv)).setText(item.getCusName());
                    ((TextView) viewHolder.getView(R.id.fhdh_tv)).setText(item.getCusTel());
                    ((TextView) viewHolder.getView(R.id.end_tv)).setText(item.getCusStation());
                    ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getReceiver());
                    ((TextView) viewHolder.getView(R.id.shdh_tv)).setText(item.getReceiverTel());
                    ((TextView) viewHolder.getView(R.id.js_tv)).setText(item.getNum());

                    ((TextView) viewHolder.getView(R.id.bxLogistic_tv)).setText(item.getRemark1());
                    ((TextView) viewHolder.getView(R.id.delivery_tv)).setText(item.getConveyorWay());
                    ((TextView) viewHolder.getView(R.id.kqdh_tv)).setText(item.getInfo1());
                    ((TextView) viewHolder.getView(R.id.ldwd_tv)).setText(item.getInfo3());
                    ((TextView) viewHolder.getView(R.id.jhjs_tv)).setText(item.getInfo4());
                    // Looks up tracking info for this row's order number.
                    Button dealBtn = (Button) viewHolder.getView(R.id.deal_btn);
                    dealBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dealAction(item);
                        }
                    });
                    final CheckBox selctCB = (CheckBox) viewHolder.getView(R.id.cb_check);
                    //代收
                    TextView dsTV = (TextView) viewHolder.getView(R.id.ds_tv);
                    // Info2 is parsed as a number, and a null counts as 0. A positive value shows
                    // the badge with the parsed float: "12.5" shows 代收:12.5, while "0" hides the
                    // badge.
                    float dsF = (item.getInfo2() == null) ? 0.0f : Float.parseFloat(item.getInfo2());
                    if (dsF > 0) {
                        dsTV.setVisibility(View.VISIBLE);
                        dsTV.setText("代收:" + dsF);
                    } else {
                        dsTV.setVisibility(View.GONE);
                    }
                    //现付
                    TextView xfTV = (TextView) viewHolder.getView(R.id.xianfu_tv);
                    if (item.getPayType().equals("现付")) {
                        xfTV.setVisibility(View.VISIBLE);
                        xfTV.setText(item.getPayType());
                    } else {
                        xfTV.setVisibility(View.GONE);
                    }
                    //运输方式
                    LinearLayout backLL = (LinearLayout) viewHolder.getView(R.id.back_ll);
                    // The background marks the transport way. For any value other than these
                    // three, the background is not set here, so it stays as the layout or an
                    // earlier bind of this reused view left it.
                    if (item.getConveyorWay().equals("汽运")) {
                        backLL.setBackground(getResources().getDrawable(R.drawable.sub_view_border1));
                    } else if (item.getConveyorWay().equals("铁路")) {
                        backLL.setBackground(getResources().getDrawable(R.drawable.sub_view_border6));
                    } else if (item.getConveyorWay().equals("航空")) {
                        backLL.setBackground(getResources().getDrawable(R.drawable.sub_view_border5));
                    }
                    //件数不平
                    LinearLayout jsBgLL = (LinearLayout) viewHolder.getView(R.id.bgJS_ll);
                    // Num and Info4 are compared as floats, with null counting as 0. When they
                    // differ, for example 10 against 8, the count area gets the highlight colour;
                    // when they match it is white.
                    float jsF1 = item.getNum() == null ? 0.0f : Float.parseFloat(item.getNum());
                    float jsF2 = item.getInfo4() == null ? 0.0f : Float.parseFloat(item.getInfo4());
                    if (jsF1 != jsF2) {
                        jsBgLL.setBackgroundColor(getResources().getColor(R.color.shihuang));
                    } else {
                        jsBgLL.setBackgroundColor(getResources().getColor(R.color.white));
                    }

                    //物流
                    final EditText logisticET = (EditText) viewHolder.getView(R.id.logistic_et);
                    // Row views are reused, so the watcher added on an earlier bind is read from
                    // the tag and removed first. Without this, the setText below would write this
                    // row's text into the earlier row's bean, and old watchers would pile up on
                    // the view.
                    if (logisticET.getTag() instanceof TextWatcher) {
                        logisticET.removeTextChangedListener((TextWatcher) logisticET.getTag());
                    }
                    // setText runs before the new watcher is added, so filling the field does not
                    // write back into the bean.
                    logisticET.setText(item.getLogistic());
                    TextWatcher logisticWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Empty text is stored as an empty string rather than null.
                            if (TextUtils.isEmpty(s)) {
                                item.setLogistic("");
                            } else {
                                item.setLogistic(s.toString());
                            }
                        }
                    };
                    logisticET.addTextChangedListener(logisticWatcher);
                    logisticET.setTag(logisticWatcher);
                    //订单号
                    final EditText orderET = (EditText) viewHolder.getView(R.id.order_et);
                    if (orderET.getTag() instanceof TextWatcher) {
                        orderET.removeTextChangedListener((TextWatcher) orderET.getTag());
                    }
                    // The bean's order is also written by a row scan and by barcode reading from a
                    // photo. Both then call notifyDataSetChanged, so the new value shows up here
                    // on the next bind.
                    orderET.setText(item.getOrder());
                    TextWatcher orderWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s)) {
                                item.setOrder("");
                            } else {
                                item.setOrder(s.toString());
                            }
                        }
                    };
                    orderET.addTextChangedListener(orderWatcher);
                    orderET.setTag(orderWatcher);
                    //点击右图标扫码
                    orderET.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            switch (event.getAction()) {
                                case MotionEvent.ACTION_UP:
                                    if (orderET.getCompoundDrawables()[2] != null) {
                                        boolean b = event.getX() <= orderET.getWidth() - orderET.getTotalPaddingRight()
                                                || event.getX() >= orderET.getWidth() - orderET.getPaddingRight();
                                        if (!b) {
                                            // scanIndex is the bean's position in the full list,
                                            // not the adapter position. A scan started from a
                                            // filtered view still updates the right bean.
                                            scanIndex = infoDetailBeans.indexOf(item);
                                            startScan(request001);
                                        }
                                    }
                                    break;
                            }
                            return false;
                        }
                    });
                    //付款方式
                    final Spinner styleSP = (Spinner) viewHolder.getView(R.id.payStyle_Sp);
                    final SpinnerAdapter styleAdapter = new SpinnerAdapter(styleList);
                    styleSP.setAdapter(styleAdapter);
                    if (item.getPayStyle() != null) {
                        // When payStyle matches none of the choices, the index is -1, no selection
                        // is set and the spinner keeps its default.
                        int index = styleAdapter.getItemIndexFromKey(item.getPayStyle());
                        if (index != -1) {
                            styleSP.setSelection(index);
                        }
                    }
                    styleSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Writes the chosen label, so payStyle can differ from the server's
                            // payType, which stays as it was loaded.
                            item.setPayStyle(styleList.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    //运费
                    final EditText yfET = (EditText) viewHolder.getView(R.id.yf_et);
                    if (yfET.getTag() instanceof TextWatcher) {
                        yfET.removeTextChangedListener((TextWatcher) yfET.getTag());
                    }
                    yfET.setText(item.getYfInput());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Typing a freight amount checks the row and clearing it unchecks it.
                            // setChecked fires the checkbox listener set below, which updates Tag,
                            // selectBeans and the totals.
                            if (TextUtils.isEmpty(s)) {
                                item.setYfInput("");
                                item.Tag = false;
                                selctCB.setChecked(false);
                            } else {
                                item.setYfInput(s.toString());
                                item.Tag = true;
                                selctCB.setChecked(true);
                            }
                        }
                    };
                    yfET.addTextChangedListener(watcher);
                    yfET.setTag(watcher);

                    //备注
                    EditText noteET = (EditText) viewHolder.getView(R.id.note_et);
                    if (noteET.getTag() instanceof TextWatcher) {
                        noteET.removeTextChangedListener((TextWatcher) noteET.getTag());
                    }
                    noteET.setText(item.getNote());
                    TextWatcher noteWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s)) {
                                item.setNote("");
                            } else {
                                item.setNote(s.toString());
                            }
                        }
                    };
                    noteET.addTextChangedListener(noteWatcher);
                    noteET.setTag(noteWatcher);

                    //勾选状态同步到选中列表
                    selctCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag follows the box. Adding compares order numbers so that a bean
                            // already in selectBeans is not added again; removal also matches by
                            // order number.
                            item.Tag = isChecked;
                            if (isChecked) {
                                List<String> ydhList = new ArrayList<>();
                                for (DispatchInfoDetailBean bean : selectBeans) {
                                    ydhList.add(bean.getOrderNo());
                                }
                                if (!ydhList.contains(item.getOrderNo())) {
                                    selectBeans.add(item);
                                }
                            } else {
                                for (int i = 0; i < selectBeans.size(); i++) {
                                    DispatchInfoDetailBean bean = selectBeans.get(i);
                                    if (bean.getOrderNo().equals(item.getOrderNo())) {
                                        selectBeans.remove(bean);
                                    }
                                }
                            }
                            // The totals are recomputed on every change to the check state.
                            refreshView();
                        }
                    });
                    // The new listener is attached before this call, so restoring the checked
                    // state syncs selectBeans for this bean and not for the row the view showed
                    // before.
                    selctCB.setChecked(item.Tag);
                    //图片
                    final ImageView imageIM = (ImageView) viewHolder.getView(R.id.image_IM);
                    // The thumbnail is decoded from the file path again on every bind.
                    if (item.getImageUri() != null) {
                        imageIM.setImageBitmap(getBitmap(item.getImageUri()));
                    } else {
                        imageIM.setImageBitmap(null);
                    }
                    //点击图片预览
                    imageIM.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getImageUri() != null) {
                                if (item.getImageUri().getPath() != null && item.getImageUri().getPath().length() > 0) {
                                    photoPreview(item.getImageUri());
                                }
                            }
                        }
                    });
                    // Each row gets one PhotoConfig, created the first time it is bound. It holds
                    // the photo file uri, the photo count and the request codes used by the photo
                    // flow.
                    if (item.getPhotoConfig() == null) {
                        PhotoConfig photoConfig = new PhotoConfig(HuoWuDeliveryFirstActivity.this);
                        item.setPhotoConfig(photoConfig);
                    }

                    //拍照
                    Button photoBtn = (Button) viewHolder.getView(R.id.photo_btn);
                    photoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isComp blocks a second photo flow while one is running. The row
                            // bean, its image view and its full-list index are saved for the
                            // result and upload steps.
                            if (isComp) {
                                isComp = false;
                                selectBean = item;
                                item.setSelectImageView(imageIM);
                                scanIndex = infoDetailBeans.indexOf(item);
                                photoAction();
                            }
                        }
                    });
                    //拨打发货人电话
                    Button fa_btn = (Button) viewHolder.getView(R.id.fa_btn);
                    fa_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getCusTel());
                        }
                    });
                    //拨打收货人电话
                    Button shou_btn = (Button) viewHolder.getView(R.id.shou_btn);
                    shou_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getReceiverTel());
                        }
                    });
                    Button kq_btn = (Button) viewHolder.getView(R.id.kq_btn);
                    kq_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.getInfo1() != null) {
                                playPhoneAction(item.getInfo1());
                            }
                        }
                    });
                }
            }
        };
        lv_content.setAdapter(detailAdapter);
    }

    /**
     * Shows how many rows are checked and the sum of their Num values, and puts the count on the
     * next button. Num is parsed as an int, so rows with "3" and "5" give 8. With nothing checked,
     * both totals read 0 and the button reads 确定.
     */
    private void refreshView() {
        if (selectBeans.size() == 0) {
            ds_tv.setText("0");
            js_tv.setText("0");
            next_btn.setText("确定");
        } else {
            int allJS = 0;
            for (DispatchInfoDetailBean bean : selectBeans) {
                allJS = allJS + Integer.parseInt(bean.getNum());
            }
            js_tv.setText(allJS + "");
            next_btn.setText("选中" + selectBeans.size() + "单");
        }
        // Runs in both branches, so ds_tv always ends up showing the selection count.
        ds_tv.setText(selectBeans.size() + "");
    }

    //全选 / 取消全选
    @OnClick(R.id.detail_btn)
    void selectAction() {
        // Acts on the button's current label. 订单全选 checks every loaded row, including rows hidden
        // by a search, and makes selectBeans hold all of them. 取消全选 unchecks every row and empties
        // selectBeans. Any other label changes nothing except the rebuild below.
        if (detail_btn.getText().toString().equals("订单全选")) {
            detail_btn.setText("取消全选");
            selectBeans.clear();
            for (DispatchInfoDetailBean bean : infoDetailBeans) {
                bean.Tag = true;
            }
            selectBeans.addAll(infoDetailBeans);
        } else if (detail_btn.getText().toString().equals("取消全选")) {
            detail_btn.setText("订单全选");
            selectBeans.clear();
            for (DispatchInfoDetailBean bean : infoDetailBeans) {
                bean.Tag = false;
            }
        }
        // Rebuilding over the full list drops any search filter. As each row binds, its checkbox
        // re-syncs from the bean's Tag.
        setData(infoDetailBeans);
        refreshView();
    }

    @OnClick(R.id.next_btn)
    void nextAction() {
        // Checks the checked rows in order and stops at the first failure with one toast. Logistic
        // must not be empty, a 现付 pay style needs a freight amount, and an uploaded image path
        // must exist. That path is set only after call 168 succeeds, so a row whose photo is still
        // uploading fails here.
        if (selectBeans.size() == 0) {
            ToastTools.showToast("没有选中不能发运");
            return;
        }
        for (int i = 0; i < selectBeans.size(); i++) {
            DispatchInfoDetailBean bean = selectBeans.get(i);
            if (bean.getLogistic() == null || bean.getLogistic().length() == 0) {
                ToastTools.showToast("物流不能为空");
                return;
            }
            if (bean.getPayStyle().equals("现付") && (bean.getYfInput() == null || bean.getYfInput().length() == 0)) {
                ToastTools.showToast("运费不能为空");
                return;
            }
            if (bean.getImagePath() == null || bean.getImagePath().length() == 0) {
                ToastTools.showToast("请拍图片");
                return;
            }
        }
        uploadService();
    }

    /**
     * Packs every checked row into one DispatchInfo string and sends call 83. A row is order id,
     * logistic, order, payStyle, freight, note and image path joined by ':', and rows are joined
     * by ','. Nulls become empty strings, except freight, which becomes "0". Example: id 7,
     * logistic X, no order, 现付, freight 20, no note and path P give "7:X::现付:20::P".
     */
    private void uploadService() {
        DispatchUploadReq req = new DispatchUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        String info = "";
        for (int i = 0; i < selectBeans.size(); i++) {
            DispatchInfoDetailBean bean = selectBeans.get(i);
            String logistic = (bean.getLogistic() == null) ? "" : bean.getLogistic();
            String order = (bean.getOrder() == null) ? "" : bean.getOrder();
            String payStyle = (bean.getPayStyle() == null) ? "" : bean.getPayStyle();
            String yf = (bean.getYfInput() == null) ? "0" : bean.getYfInput();
            String note = (bean.getNote() == null) ? "" : bean.getNote();
            String imageStr = (bean.getImagePath() == null) ? "" : bean.getImagePath();
            String temp = bean.getOrderID() + ":" + logistic + ":" + order + ":" + payStyle + ":" + yf + ":" + note + ":" + imageStr;
            if (i == selectBeans.size() - 1) {
                info = info + temp;
            } else {
                info = info + temp + ",";
            }
        }

        header.setDispatchInfo(info);

        req.setReqHeader(header);

        webService.Execute(83, req.getStringXml(), new Subscriber<DispatchUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DispatchUploadResp resp) {
                // On success, the summary screen is built from selectBeans, which at this point
                // still holds the uploaded rows.
                if (resp.getRespHeader().flag.equals("2")) {
                    ToastTools.showToast("上传完成");
                    successAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Builds one summary bean per uploaded row and opens the success screen with request code
     * 4000. An OK result from that screen reloads this list.
     */
    private void successAction() {
        List<HuoWuDeliverySuccessBean> list = new ArrayList<>();
        //运单号、物流、订单号、付款方式
        for (DispatchInfoDetailBean bean : selectBeans) {
            // Uses the edited payStyle, the value that was uploaded.
            HuoWuDeliverySuccessBean successBean = new HuoWuDeliverySuccessBean(bean.getOrderNo(), bean.getLogistic(), bean.getOrder(), bean.getPayStyle());
            list.add(successBean);
        }
        Intent intent = new Intent(this, HuoWuDeliverySuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resps", (Serializable) list);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The first chain handles the two scan codes and the two reload codes. The photo block
        // after it runs on every result while a photo row is set.
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is a row scan. The decoded text goes into the order field of the row at
        // scanIndex in the full list.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                // 展示解码结果
                String scanResult = obj.getOriginalValue();
                DispatchInfoDetailBean item = infoDetailBeans.get(scanIndex);
                item.setOrder(scanResult);
                detailAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                // 展示解码结果
                String scanResult = obj.getOriginalValue();
                // For the search scan, only the text before the first '*' is used, so "12345*2"
                // fills 12345. Setting the text fires the search box watcher, which shows the
                // search button.
                if (scanResult.contains("*")) {
                    String[] strings = scanResult.split("\\*");
                    search_et.setText(strings[0]);
                } else {
                    search_et.setText(scanResult);
                }
            }
            //发运完成
        } else if (requestCode == 4000 && resultCode == RESULT_OK) {
            // An OK result from the success screen (4000) or the tracking screen (4001) causes a
            // full reload. Both lists are cleared and the old adapter refreshed before call 82
            // fills the list again, because obtainDetailData only appends.
            infoDetailBeans.clear();
            selectBeans.clear();
            if (detailAdapter != null) {
                detailAdapter.notifyDataSetChanged();
            }
            refreshView();
            obtainDetailData();
        } else if (requestCode == 4001 && resultCode == RESULT_OK) {//待处理
            infoDetailBeans.clear();
            selectBeans.clear();
            if (detailAdapter != null) {
                detailAdapter.notifyDataSetChanged();
            }
            refreshView();
            obtainDetailData();
        }
        //拍照或相册选择的返回结果
        if (selectBean != null) {
            // requestCode is compared with this row's PhotoConfig codes. A cancel, or any other
            // code, reopens the gate in the else branch. Because this block runs for every result
            // while selectBean is set, a later scan or reload result also reaches that branch.
            if (requestCode == selectBean.getPhotoConfig().PHOTO_REQUEST_ACTION && resultCode != RESULT_CANCELED) {// 拍照选择照片
                // The camera wrote the photo to the EXTRA_OUTPUT uri set in takePhotos, whether or
                // not a data intent came back.
                loadImg();
            } else if (requestCode == selectBean.getPhotoConfig().REQUEST_CODE_PICK_IMAGE && resultCode != RESULT_CANCELED) {//相册
                if (data != null) {
                    try {
                        Uri uriImage = data.getData();
                        if (uriImage != null) {
                            String uriStr = uriImage.toString();
                            String path = uriStr.substring(10, uriStr.length());
                            if (path.startsWith("com.sec.android.gallery3d")) {
                                return;
                            }
                        }
                        // Queries the picked image's file path column and stores it as the row's
                        // photo uri, so that loadImg and the upload work from a file path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                        String picturePath;
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            picturePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                        selectBean.getPhotoConfig().setPhotoFileUri(Uri.parse(picturePath));
                        loadImg();
                    } catch (Exception e) {
                        // Any failure in the lookup reopens the photo gate and shows a toast.
                        isComp = true;
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                isComp = true;
            }
        }
    }

    //按输入内容筛选列表
    @OnClick(R.id.search_btn)
    void searchBtnAction() {
        // Keeps the rows whose toString contains the trimmed input and shows only those. Which
        // fields can match depends on DispatchInfoDetailBean.toString. An empty input matches
        // every row.
        List<DispatchInfoDetailBean> respList = new ArrayList<>();
        String input = search_et.getText().toString().trim();
        for (DispatchInfoDetailBean item : infoDetailBeans) {
            if (item.toString().contains(input)) {
                respList.add(item);
            }
        }
        // The subset shares bean objects with infoDetailBeans, so edits and checks made while
        // filtered remain when the full list is shown again.
        setData(respList);
    }

    /**
     * 拍照实现方法
     */
    private void photoAction() {
        // A failed camera permission check, or a row that already has a photo, ends the flow here
        // with the gate reopened. Otherwise the user picks camera, album or cancel.
        if (!checkCameraPermission()) {//检查相机权限
            isComp = true;
            return;
        }
        // A count of 1 is the limit of one photo per row.
        if (1 == selectBean.getPhotoConfig().getPhotoNum()) {
            showToast("最多只能拍一张");
            isComp = true;
            return;
        }
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // flow continues only through one of the three items; the cancel item reopens the gate.
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择", "取消"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhotos();
                        break;
                    case 1:
                        getPhotoFromAlbum();
                        break;
                    case 2:
                        isComp = true;
                        dialog.dismiss();
                        break;
                }
                dialog.dismiss();
            }
        }).setCancelable(false).show();

    }

    //拍摄照片
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // initPhotoFileUri prepares the output uri. If it is still null afterwards, no camera
        // activity is started.
        selectBean.getPhotoConfig().initPhotoFileUri();
        if (selectBean.getPhotoConfig().getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, selectBean.getPhotoConfig().getPhotoFileUri());
            startActivityForResult(intent, selectBean.getPhotoConfig().PHOTO_REQUEST_ACTION);
        }
    }

    //相册选取
    private void getPhotoFromAlbum() {
        // The result arrives in onActivityResult under REQUEST_CODE_PICK_IMAGE, with the picked
        // image's uri in data.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, selectBean.getPhotoConfig().REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Runs cutImgAction on a plain thread, then, back on the UI thread, shows and uploads the
     * image and starts barcode reading. Both steps read the file uri after cutImgAction has
     * finished.
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                selectBean.getPhotoConfig().cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (selectBean != null) {
                            setImg(selectBean.getPhotoConfig().getPhotoFileUri());
                            //得到图片路径
                            String photoPath = selectBean.getPhotoConfig().getPhotoFileUri().getPath();
                            parsePhoto(photoPath);
                        }
                    }
                });
            }
        }).start();
    }

    //识别图片中的条码并填入订单号
    public void parsePhoto(String path) {
        // Decodes a barcode from the photo file in the background, then on the UI thread writes it
        // into the order field of the row at scanIndex. A null result shows a retry toast and
        // leaves the order as it was.
        new AsyncTask<String, Integer, String>() {

            @Override
            protected String doInBackground(String... params) {
                String barcode = QRCodeDecoder.getBarCodeData(HuoWuDeliveryFirstActivity.this, path);
                return barcode;
            }

            @Override
            protected void onPostExecute(String barcode) {
                super.onPostExecute(barcode);
                if (barcode == null) {
                    Toast.makeText(HuoWuDeliveryFirstActivity.this, "图片获取失败,请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("phoneStr++", barcode);
                    // scanIndex is read when decoding finishes, so it points to the row set by the
                    // most recent scan or photo tap.
                    DispatchInfoDetailBean item = infoDetailBeans.get(scanIndex);
                    item.setOrder(barcode);
                    detailAdapter.notifyDataSetChanged();
                }
            }

        }.execute(path);
    }

    /**
     * Stores the uri on the row so its thumbnail appears on the next bind, then uploads the file.
     */
    private void setImg(Uri uri) {
        selectBean.setImageUri(uri);
        uploadImageAction(uri.getPath());
    }

    //上传图片至服务器
    private void uploadImageAction(final String path) {
        // Builds the request on a worker thread, because the photo file is read and base64-encoded
        // here, and then sends call 168. The callbacks switch to the UI thread for dialogs and the
        // adapter refresh.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader header = new ReqHeader();
                    header.setUserName(configPre.getUserName());
                    header.setPassword(configPre.getPassword());
                    header.setSendTime(DateUtils.dateFormat());
                    header.setVersion(AppUtils.getVersionName(HuoWuDeliveryFirstActivity.this));
                    header.setUserID(SpUtils.getString(HuoWuDeliveryFirstActivity.this, "user_id"));
                    header.setPhotoType("货物发运");
                    // The row's order number goes into Guid, which ties the uploaded image to that
                    // order.
                    header.setGuid(selectBean.getOrderNo());
                    String base64Photo = Base64Utils.base64FromImage(path);
                    header.setPhoto(base64Photo);
                    req.setReqHeader(header);

                    webService.Execute(168, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            isComp = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误", "");
                                }
                            });
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp resp) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                }
                            });
                            // The gate reopens on any response, before the flag is checked.
                            isComp = true;
                            if (resp.respHeader.getFlag().equals("2")) {
                                String path = "";
                                String imageUrl = resp.getRespHeader().getIMGURL();
                                // Only a URL containing "http" is kept, and a leading comma is
                                // stripped from it. The stored path is what nextAction requires
                                // and what uploadService sends.
                                if (imageUrl != null && imageUrl.contains("http")) {
                                    if (imageUrl.length() > 0) {
                                        String one = imageUrl.substring(0, 1);
                                        if (one.equals(",")) {
                                            path = imageUrl.substring(1, imageUrl.length());
                                        } else {
                                            path = imageUrl;
                                        }
                                    }
                                    selectBean.setImagePath(path);
                                    isComp = true;
                                    // A successful upload also marks the row checked by setting
                                    // Tag. When the refresh binds the row again, its checkbox
                                    // listener adds it to selectBeans and updates the totals.
                                    if (selectBean.getSelectImageView() != null) {
                                        selectBean.Tag = true;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                detailAdapter.notifyDataSetChanged();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // Failures before the request is sent, such as reading or encoding the photo,
                    // are only printed.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Deletes the photo through the current row's PhotoConfig, then clears the given image view
     * and removes its click and long-click handlers.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        selectBean.getPhotoConfig().delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // decodeFile returns null when the file cannot be decoded, and the catch also yields
            // null, so the caller just clears the image view.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    //查询运单在途信息
    private void dealAction(DispatchInfoDetailBean item) {
        // Asks call 219 for tracking info on one order number, with today's date as both ends of
        // the range. The two type and value pairs and the and/or field are left blank, so no extra
        // filters are sent.
        OnTrackInfoReq req = new OnTrackInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(item.getOrderNo());
        header.setStartDate(DateUtils.dateFormat());
        header.setEndDate(DateUtils.dateFormat());
        header.setType1("");
        header.setVal1("");
        header.setType2("");
        header.setVal2("");
        header.setAndOr("");
        req.setReqHeader(header);

        webService.Execute(219, req.getStringXml(), new Subscriber<OnTrackInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OnTrackInfoResp resp) {
                // Only flag "2" goes on to the tracking screen. A success with no rows reaches
                // dealActionOne with an empty list, which shows a toast.
                if (resp.respHeader.flag.equals("2")) {
                    List<ReceiptInfoBean> list = new ArrayList<>();
                    if (resp.getOnTrackInfoDetailResps() != null && resp.getOnTrackInfoDetailResps().size() > 0) {
                        for (OnTrackInfoDetailResp detailResp : resp.getOnTrackInfoDetailResps()) {
                            ReceiptInfoBean bean = new ReceiptInfoBean(detailResp.getOrderID(), detailResp.getOpTime(), detailResp.getOrderNo(), detailResp.getSCusName(), detailResp.getSPersonName(), detailResp.getSCusTel(), detailResp.getStartCity(), detailResp.getEndCity(), detailResp.getRPersonName(), detailResp.getRCusTel(), detailResp.getInCome(), detailResp.getUnderCom(), detailResp.getUnderNo(), detailResp.getUnderTel(), detailResp.getLastStatus(), detailResp.getLastTrackTime());
                            list.add(bean);
                        }
                    }
                    dealActionOne(list);
                }
            }
        });
    }

    private void dealActionOne(List<ReceiptInfoBean> list) {
        // An empty list shows a toast and opens nothing. Otherwise the rows go to the tracking
        // screen under 4001, and an OK result from it reloads this screen.
        if (list.size() == 0) {
            ToastTools.showToast("没有数据");
            return;
        }
        Intent intent = new Intent(this, OnRoadTrackTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) list);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4001);

    }
}
