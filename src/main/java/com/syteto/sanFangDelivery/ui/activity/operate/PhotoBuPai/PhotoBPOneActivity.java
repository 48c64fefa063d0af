/*
 * Lists orders for the stations and date range passed in the intent, and lets the user check
 * orders, fill per-order fields (logistics, waybill, pay style, freight, note) and attach one
 * photo each before submitting. initView calls obtainDetailData, which appends server rows to
 * infoDetailBeans and hands them to setData. setData's row bindings write edits back into each
 * bean and keep selectBeans in step with the row checkboxes. A photo travels photoAction →
 * onActivityResult → loadImg, which uploads the image and decodes a barcode from it; selectBean
 * and scanIndex record which row these async results belong to. nextAction validates selectBeans,
 * uploadService submits them, and the success screen's OK result clears and reloads the list.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPhotoInfoDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderPhotoUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoUploadResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoBean;
import com.syteto.sanFangDelivery.ui.activity.bean.DispatchInfoDetailBean;
import com.syteto.sanFangDelivery.ui.activity.bean.HuoWuDeliverySuccessBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.QRCodeDecoder;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 图片补拍
 *
 */

public class PhotoBPOneActivity extends BizActivity {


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
     * Replaced on every setData call, so notifyDataSetChanged refreshes whichever list (full or
     * filtered) was shown last.
     */
    private BaseAdapter detailAdapter;
    /**
     * The row whose photo button was tapped last; photo results, image upload and delPhoto all act
     * on it.
     */
    private DispatchInfoDetailBean selectBean;

    /**
     * Station records from the intent; only their station values are used, joined into the query
     * header.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();
    private String start = "";
    private String end = "";
    /**
     * Full server result. Search results hold the same bean objects, so edits made in a filtered
     * view land here too.
     */
    private List<DispatchInfoDetailBean> infoDetailBeans = new ArrayList<>();
    /**
     * Checked rows, kept free of duplicate order numbers by the checkbox listener; totals and
     * submission read only this list.
     */
    private List<DispatchInfoDetailBean> selectBeans = new ArrayList<>();//选择的集合
    /**
     * Pay style options; a spinner position maps straight to the value stored in the bean.
     */
    private List<String> styleList = new ArrayList<>();

    /**
     * Index into infoDetailBeans of the row that started the latest scan or photo, used when the
     * result comes back.
     */
    private int scanIndex = 0;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_photo_bpone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("图片补拍");
        // The extras bundle must carry a serializable list under "beans"; the cast is unchecked.
        infoBeans = (List<DispatchInfoBean>) getIntent().getExtras().getSerializable("beans");
        start = getIntent().getStringExtra("startTime");
        end = getIntent().getStringExtra("endTime");

        styleList = Arrays.asList("到付", "现付", "欠付");
        infoDetailBeans.clear();
        selectBeans.clear();

        // Called before any data arrives so the counters start at 0 and the button reads 确定.
        refreshView();
        obtainDetailData();
        // Shows a numeric keyboard without changing how the text is displayed.
        search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only an ACTION_UP inside the horizontal span of the right-hand compound
                    // drawable counts as a tap on the scan icon. Example: width 600, total right
                    // padding 80, right padding 16 gives 520 < x < 584.
                    if (search_et.getCompoundDrawables()[2] != null) {
                        boolean isFalg = (event.getX() > (search_et.getWidth() - search_et.getTotalPaddingRight())) && (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (isFalg) {
                            startScan(request002);
                        }
                    }
                }
                // Returning false lets the EditText keep its normal focus and cursor handling.
                return false;
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text reveals the search button; clearing the text rebinds the full list, so
                // filtering happens only on the button tap.
                if (s.toString().length() > 0) {//真的搜索
                    search_btn.setVisibility(View.VISIBLE);
                } else {//清空搜索或没搜索
                    search_btn.setVisibility(View.GONE);
                    setData(infoDetailBeans);
                }
            }
        });
    }

    /**
     * Queries order details for the joined stations and date range and appends each row to
     * infoDetailBeans. Callers clear the list first (initView, and the reload after a successful
     * submit), because this method only adds.
     */
    private void obtainDetailData() {
        OrderPhotoInfoDetailReq req = new OrderPhotoInfoDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id") != null) ? SpUtils.getString(this, "user_id") : "");
        String station = "";
        // Joins stations with commas and no trailing separator: A, B, C become "A,B,C"; an empty
        // list gives "".
        for (int i = 0; i < infoBeans.size(); i++) {
            if (i == infoBeans.size() - 1) {
                station += infoBeans.get(i).getStation();
            } else {
                station += infoBeans.get(i).getStation() + ",";
            }
        }
        header.setStation(station);
        header.setStartDate(start);
        header.setEndDate(end);
        req.setReqHeader(header);
        // Any response flag other than "2" leaves the list untouched and shows nothing.
        webService.Execute(208, req.getStringXml(), new Subscriber<OrderPhotoInfoDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OrderPhotoInfoDetailResp resp) {
                if (resp.respHeader.flag.equals("2")) {
                    if ((resp.getDetailDetailResps() != null) && (resp.getDetailDetailResps().size() > 0)) {
                        DispatchInfoDetailBean detailBean = null;
                        for (DispatchInfoDetailDetailResp detailDetailResp : resp.getDetailDetailResps()) {
                            detailBean = new DispatchInfoDetailBean(detailDetailResp.getOrderID(), detailDetailResp.getOrderNo(), detailDetailResp.getCustomerNo(),
                                    detailDetailResp.getCusName(), detailDetailResp.getCusTel(), detailDetailResp.getCusStation(),
                                    detailDetailResp.getReceiver(), detailDetailResp.getReceiverTel(), detailDetailResp.getNum(),
                                    detailDetailResp.getRemark());
                            // New rows start unchecked; Tag is the row's checked state that
                            // setData restores on every bind.
                            detailBean.Tag = false;
                            detailBean.setProvince(detailDetailResp.getProvince());
                            detailBean.setPayType(detailDetailResp.getPayType());
                            detailBean.setRemark1(detailDetailResp.getRemark1());

                            // Logistics and pay style start prefilled from province and pay type;
                            // the user can change them later in the row.
                            detailBean.setLogistic(detailDetailResp.getProvince());
                            detailBean.setPayStyle(detailDetailResp.getPayType());

                            detailBean.setConveyorWay(detailDetailResp.getConveyorWay());
                            detailBean.setInfo1(detailDetailResp.getInfo1());
                            detailBean.setInfo2(detailDetailResp.getInfo2());
                            detailBean.setInfo3(detailDetailResp.getInfo3());

                            infoDetailBeans.add(detailBean);
                        }

                    }
                    // Runs even when the response has no rows, so the list shows whatever
                    // infoDetailBeans holds.
                    setData(infoDetailBeans);
                }
            }
        });

    }

    /**
     * Builds a new adapter over the given list and attaches it. Rows are recycled, so each
     * EditText keeps its current watcher in its tag. The old watcher is removed before setText,
     * otherwise filling a recycled row would write the new item's text into the previous item's
     * bean.
     */
    private void setData(List<DispatchInfoDetailBean> list) {
        detailAdapter = new CommonAdapter<DispatchInfoDetailBean>(this, list, R.layout.huowu_delivery_detail_item1) {
            @Override
            public void convert(ViewHolder viewHolder, DispatchInfoDetailBean item, int position) {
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
                    // Declared final because the freight watcher below checks and unchecks it.
                    final CheckBox selctCB = viewHolder.getView(R.id.cb_check);
                    TextView dsTV = viewHolder.getView(R.id.ds_tv);
                    // info2 is read as the collected amount. Null counts as 0 and only a positive
                    // amount shows the label: "12.5" shows 代收:12.5.
                    float dsF = 0;
                    if (item.getInfo2() != null) {
                        dsF = Float.parseFloat(item.getInfo2());
                    }
                    if (dsF > 0) {
                        dsTV.setVisibility(View.VISIBLE);
                        dsTV.setText("代收:" + dsF);
                    } else {
                        dsTV.setVisibility(View.GONE);
                    }

                    TextView xfTV = viewHolder.getView(R.id.xianfu_tv);
                    // Only the 现付 pay type shows its label.
                    if (item.getPayType().equals("现付")) {
                        xfTV.setVisibility(View.VISIBLE);
                        xfTV.setText(item.getPayType());
                    } else {
                        xfTV.setVisibility(View.GONE);
                    }
                    LinearLayout backLL = viewHolder.getView(R.id.back_ll);
                    // The row border colour follows the conveyor way; any other value leaves the
                    // recycled row's background as it was.
                    if (item.getConveyorWay().equals("汽运")) {
                        backLL.setBackground(getResources().getDrawable(R.drawable.sub_view_border1));
                    } else if (item.getConveyorWay().equals("铁路")) {
                        backLL.setBackground(getResources().getDrawable(R.drawable.sub_view_border6));
                    } else if (item.getConveyorWay().equals("航空")) {
                        backLL.setBackground(getResources().getDrawable(R.drawable.sub_view_border5));
                    }

                    final EditText logisticET = viewHolder.getView(R.id.logistic_et);
                    // Detach this row's previous logistics watcher before setText so it cannot
                    // write into another bean.
                    if (logisticET.getTag() instanceof TextWatcher) {
                        logisticET.removeTextChangedListener((TextWatcher) logisticET.getTag());
                    }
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
                            if (TextUtils.isEmpty(s)) {
                                item.setLogistic("");
                            } else {
                                item.setLogistic(s.toString());
                            }
                        }
                    };
                    logisticET.addTextChangedListener(logisticWatcher);
                    logisticET.setTag(logisticWatcher);

                    final EditText orderET = viewHolder.getView(R.id.order_et);
                    if (orderET.getTag() instanceof TextWatcher) {
                        orderET.removeTextChangedListener((TextWatcher) orderET.getTag());
                    }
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
                    // Same right-icon hit test as the search field. It records which row asked, so
                    // the request001 result in onActivityResult fills that row's waybill.
                    orderET.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                if (orderET.getCompoundDrawables()[2] != null) {
                                    boolean isFalg = (event.getX() > (orderET.getWidth() - orderET.getTotalPaddingRight())) && (event.getX() < ((orderET.getWidth() - orderET.getPaddingRight())));
                                    if (isFalg) {
                                        scanIndex = infoDetailBeans.indexOf(item);
                                        startScan(request001);
                                    }
                                }
                            }
                            return false;
                        }
                    });
                    final Spinner styleSP = viewHolder.getView(R.id.payStyle_Sp);
                    // Each bind gets a fresh adapter. The saved pay style is restored only when
                    // getItemIndexFromKey finds it (not -1).
                    final SpinnerAdapter styleAdapter = new SpinnerAdapter(styleList);
                    styleSP.setAdapter(styleAdapter);
                    if (item.getPayStyle() != null) {
                        int index = styleAdapter.getItemIndexFromKey(item.getPayStyle());
                        if (index != -1) {
                            styleSP.setSelection(index);
                        }
                    }
                    styleSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the option at the chosen position: position 1 stores "现付".
                            item.setPayStyle(styleList.get(position));
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    final EditText yfET = viewHolder.getView(R.id.yf_et);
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

                        // Freight drives the selection. Typing a value checks the row and clearing
                        // it unchecks the row. Through the checkbox listener this adds the bean to
                        // or removes it from selectBeans and updates the totals.
                        @Override
                        public void afterTextChanged(Editable s) {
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

                    final EditText noteET = viewHolder.getView(R.id.note_et);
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

                    // The listener is replaced before setChecked below. A state change during
                    // binding is therefore reported against this item, not the one the recycled
                    // row showed before.
                    selctCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // Deduplicates by order number, so checking an order that is
                                // already present leaves selectBeans unchanged.
                                List<String> ydhList = new ArrayList<String>();
                                for (DispatchInfoDetailBean bean : selectBeans) {
                                    ydhList.add(bean.getOrderNo());
                                }
                                if (!ydhList.contains(item.getOrderNo())) {
                                    selectBeans.add(item);
                                }
                            } else {
                                // Unchecking removes entries whose order number matches this
                                // item's.
                                for (int i = 0; i < selectBeans.size(); i++) {
                                    DispatchInfoDetailBean bean = selectBeans.get(i);
                                    if (bean.getOrderNo().equals(item.getOrderNo())) {
                                        selectBeans.remove(bean);
                                    }
                                }
                            }
                            refreshView();
                        }
                    });
                    // Restores the bean's saved check state. If the recycled box differed, the
                    // listener above fires and syncs selectBeans.
                    selctCB.setChecked(item.Tag);

                    ImageView imageIM = viewHolder.getView(R.id.image_IM);
                    // imagePath holds the address returned by the image upload; without it the
                    // recycled image is cleared.
                    if ((item.getImagePath() != null) && item.getImagePath().length() > 0) {
                        Glide.with(PhotoBPOneActivity.this).load(item.getImagePath()).into(imageIM);
                    } else {
                        imageIM.setImageBitmap(null);
                    }

                    imageIM.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ((item.getImagePath() != null) && item.getImagePath().length() > 0) {
                                photoNetWorkPreviewFitXY(PhotoBPOneActivity.this, item.getImagePath());
                            }
                        }
                    });

                    // Each bean gets its own PhotoConfig on first bind, so photo file and request
                    // state stay per row.
                    if (item.getPhotoConfig() == null) {
                        PhotoConfig photoConfig = new PhotoConfig(PhotoBPOneActivity.this);
                        item.setPhotoConfig(photoConfig);
                    }

                    Button photoBtn = viewHolder.getView(R.id.photo_btn);
                    photoBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records the row before the photo flow starts, because the camera or
                            // gallery result arrives later in onActivityResult with no row
                            // information.
                            selectBean = item;
                            item.setSelectImageView(imageIM);
                            scanIndex = infoDetailBeans.indexOf(item);
                            photoAction();
                        }
                    });

                    Button fa_btn = viewHolder.getView(R.id.fa_btn);
                    fa_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getCusTel());
                        }
                    });
                    Button shou_btn = viewHolder.getView(R.id.shou_btn);
                    shou_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getReceiverTel());
                        }
                    });
                    Button kq_btn = viewHolder.getView(R.id.kq_btn);
                    kq_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Calls the info1 number only when it is present.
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
     * Recomputes the footer from selectBeans. Order count goes in ds_tv and the sum of num in
     * js_tv: nums "2" and "3" give 5 and the button reads 选中2单. An empty selection shows 0, 0 and
     * 确定.
     */
    private void refreshView() {
        if (selectBeans.size() == 0) {
            ds_tv.setText("0");
            js_tv.setText("0");
            next_btn.setText("确定");
        } else {
            int allJS = 0;
            for (DispatchInfoDetailBean bean : selectBeans) {
                // num must be an integer string; Integer.parseInt is applied to it.
                allJS += Integer.parseInt(bean.getNum());
            }
            js_tv.setText("" + allJS);
            next_btn.setText("选中" + selectBeans.size() + "单");
        }

        ds_tv.setText("" + selectBeans.size());
    }

    @OnClick(R.id.detail_btn)
    void selectAction() {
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
        setData(infoDetailBeans);
        refreshView();
    }

    @OnClick(R.id.next_btn)
    void nextAction() {
        if (selectBeans.size() == 0) {
            ToastTools.showToast("没有选中不能发运");
            return;
        } else {
            for (int i = 0; i < selectBeans.size(); i++) {
                DispatchInfoDetailBean bean = selectBeans.get(i);
                if ((bean.getLogistic() == null) || (bean.getLogistic().length() == 0)) {
                    ToastTools.showToast("物流不能为空");
                    return;
                }
                if ((bean.getImagePath() == null) || (bean.getImagePath().length() == 0)) {
                    ToastTools.showToast("请拍图片");
                    return;
                }
            }
        }
        uploadService();
    }

    /**
     * Submits the selection in one header string. Each bean gives seven colon-separated fields
     * (order ID, logistics, waybill, pay style, freight, note, image) and beans are joined by
     * commas. Example: ID 101, logistics X, no waybill, 到付, no freight, no note, image p gives
     * "101:X::到付:0::p".
     */
    private void uploadService() {
        OrderPhotoUploadReq req = new OrderPhotoUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
        header.setUserID((SpUtils.getString(this, "user_id") == null) ? "" : SpUtils.getString(this, "user_id"));

        String info = "";
        for (int i = 0; i < selectBeans.size(); i++) {
            DispatchInfoDetailBean bean = selectBeans.get(i);
            //订单单号、物流信息、运单号、支付方式、运费、备注、图片
            String logistic = (bean.getLogistic() == null) ? "" : bean.getLogistic();
            String order = (bean.getOrder() == null) ? "" : bean.getOrder();
            String payStyle = (bean.getPayStyle() == null) ? "" : bean.getPayStyle();
            // Missing freight is sent as "0"; the other missing fields are sent empty.
            String yf = (bean.getYfInput() == null) ? "0" : bean.getYfInput();
            String note = (bean.getNote() == null) ? "" : bean.getNote();
            String imageStr = (bean.getImagePath() == null) ? "" : bean.getImagePath();
            String temp = bean.getOrderID() + ":" + logistic + ":" + order + ":" + payStyle + ":" + yf + ":" + note + ":" + imageStr;
            if (i == selectBeans.size() - 1) {
                info += temp;
            } else {
                info += temp + ",";
            }
        }
        header.setDispatchInfo(info);
        req.setReqHeader(header);
        webService.Execute(209, req.getStringXml(), new Subscriber<OrderPhotoUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OrderPhotoUploadResp resp) {
                // Flag "2" means success and opens the success screen; otherwise the server's
                // message is shown.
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
     * Opens the success screen with one summary bean per selected order (order number, logistics,
     * waybill, pay style). Its RESULT_OK comes back under request code 4000 and triggers a reload.
     */
    private void successAction() {
        List<HuoWuDeliverySuccessBean> list = new ArrayList<>();
        for (DispatchInfoDetailBean bean : selectBeans) {
            HuoWuDeliverySuccessBean successBean = new HuoWuDeliverySuccessBean(bean.getOrderNo(), bean.getLogistic(), bean.getOrder(), bean.getPayStyle());
            list.add(successBean);
        }
        Intent intent = new Intent(this, PhoneBPSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("resps", (Serializable) list);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == request001) && (resultCode == Activity.RESULT_OK)) {//订单号扫码
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if ((null != obj) && (obj.getOriginalValue() != null)) {
                String scanResult = obj.getOriginalValue();
                // Writes into the row recorded by scanIndex when the scan began, then redraws so
                // the waybill field shows it.
                DispatchInfoDetailBean item = infoDetailBeans.get(scanIndex);
                item.setOrder(scanResult);
                detailAdapter.notifyDataSetChanged();
            }
        } else if ((requestCode == request002) && (resultCode == Activity.RESULT_OK)) {//查询扫码
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if ((null != obj) && (obj.getOriginalValue() != null)) {
                String scanResult = obj.getOriginalValue();
                // Keeps only the text before the first "*": "12345*2" becomes "12345". Setting the
                // text reveals the search button through the watcher.
                if (scanResult.contains("*")) {
                    String[] strings = scanResult.split("\\*");
                    search_et.setText(strings[0]);
                } else {
                    search_et.setText(scanResult);
                }
            }
        } else if ((requestCode == 4000) && (resultCode == Activity.RESULT_OK)) {//成功后刷新
            // Both lists are cleared first because obtainDetailData only appends.
            infoDetailBeans.clear();
            selectBeans.clear();
            refreshView();
            obtainDetailData();

        }


        if (selectBean != null) {
            if ((requestCode == selectBean.getPhotoConfig().PHOTO_REQUEST_ACTION) && (resultCode != Activity.RESULT_CANCELED)) {
                // The camera was given EXTRA_OUTPUT, so the picture is read from the prepared file
                // URI. This happens when no data Intent, or one without a data URI, came back.
                if ((data == null) || (data.getData() == null)) {
                    loadImg();
                }
                //拍摄返回
            } else if ((requestCode == selectBean.getPhotoConfig().REQUEST_CODE_PICK_IMAGE) && (resultCode != Activity.RESULT_CANCELED) && (data != null)) {
                //相册返回
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        String subUri = uriStr.substring(10, uriStr.length());
                        if (subUri.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // Resolves the file path from the MediaStore DATA column; the cursor is closed
                    // in finally even when reading fails.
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
                    // The path is stored as the row's photo URI so loadImg handles it exactly like
                    // a camera shot.
                    selectBean.getPhotoConfig().setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    // Any failure in resolving the picked image ends here with a toast, and no
                    // image is loaded.
                    Toast.makeText(PhotoBPOneActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @OnClick(R.id.search_btn)
    void searchBtnAction() {
        List<DispatchInfoDetailBean> respList = new ArrayList<>();
        String input = search_et.getText().toString().trim();
        for (DispatchInfoDetailBean item : infoDetailBeans) {
            if (item.toString().contains(input)) {
                respList.add(item);
            }
        }
        setData(respList);
    }

    private void photoAction() {
        // checkCameraPermission returns false to stop the flow.
        if (!checkCameraPermission()) {
            return;
        }
        // A photo count of 1 blocks a second photo for this row.
        if (1 == selectBean.getPhotoConfig().getPhotoNum()) {
            showToast("最多只能拍一张");
            return;
        }
        String[] citys = new String[]{"拍摄照片", "从相册选择"};
        new AlertDialog.Builder(this).setItems(citys, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Dialog item 0 opens the camera and item 1 opens the gallery; the dialog is
                // dismissed either way.
                switch (which) {
                    case 0://拍摄照片
                        takePhotos();
                        break;
                    case 1://从相册选择
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void takePhotos() {
        // initPhotoFileUri prepares the output file for the camera. The camera is launched only
        // when a URI was produced, and its result returns under PHOTO_REQUEST_ACTION.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        selectBean.getPhotoConfig().initPhotoFileUri();
        if (selectBean.getPhotoConfig().getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, selectBean.getPhotoConfig().getPhotoFileUri());
            startActivityForResult(intent, selectBean.getPhotoConfig().PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        // Any image picker can answer; the result returns under REQUEST_CODE_PICK_IMAGE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, selectBean.getPhotoConfig().REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * cutImgAction runs off the UI thread. Uploading and barcode decoding are then started from
     * the UI thread, both using the processed file path.
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                selectBean.getPhotoConfig().cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(selectBean.getPhotoConfig().getPhotoFileUri());
                        String photoPath = selectBean.getPhotoConfig().getPhotoFileUri().getPath();
                        parsePhoto(photoPath);
                    }
                });
            }
        }).start();
    }

    /**
     * Decodes a barcode from the photo in the background and writes it into the row at scanIndex.
     * "ydh=778899" yields "778899"; text with more than one "=" is ignored; text without "ydh=" is
     * used whole. A null result shows a retry toast and changes nothing.
     */
    public void parsePhoto(final String path) {
        new AsyncTask<String, Integer, String>() {

            @Override
            protected String doInBackground(String... params) {
                return QRCodeDecoder.getBarCodeData(PhotoBPOneActivity.this, path);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s == null) {
                    Toast.makeText(PhotoBPOneActivity.this, "图片获取失败,请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("phoneStr++", s);
                    if (s.contains("ydh=")) {
                        String[] strings = s.split("=");
                        if (strings.length == 2) {
                            String order = strings[1];
                            DispatchInfoDetailBean item = infoDetailBeans.get(scanIndex);
                            item.setOrder(order);
                        }
                    } else {
                        DispatchInfoDetailBean item = infoDetailBeans.get(scanIndex);
                        item.setOrder(s);
                    }
                    detailAdapter.notifyDataSetChanged();
                }
            }
        }.execute(path);
    }

    /**
     * Only the URI's path is used; the upload reads the file from it.
     */
    private void setImg(Uri uri) {
        uploadImageAction(uri.getPath());
    }

    /**
     * Sends the photo as Base64 in the request header, tagged with the selected order number and
     * the photo type. On success the returned image URL becomes the row's imagePath, which
     * nextAction requires before submitting.
     */
    private void uploadImageAction(String path) {
        try {
            Calendar cal = Calendar.getInstance();
            String s1 = SpUtils.getString(this, "user_id") + cal.getTimeInMillis();
            T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
            header.setUserID((SpUtils.getString(this, "user_id") != null) ? SpUtils.getString(this, "user_id") : "");
            header.setPhotoType("图片补拍");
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
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_ReceiveIMGUploadResp resp) {
                    dismissDialog();
                    if (resp.respHeader.getFlag().equals("2")) {
                        // The URL is normalised in three steps: a leading comma is dropped, the
                        // part before the first "#" is kept, and backslashes become slashes.
                        // ",a\b.jpg#x" becomes "a/b.jpg".
                        String path = "";
                        String imageUrl = resp.getRespHeader().getIMGURL();
                        if (imageUrl.length() > 0) {
                            String str = imageUrl.substring(0, 1);
                            if (str.equals(",")) {
                                path = imageUrl.substring(1, imageUrl.length());
                            } else {
                                path = imageUrl;
                            }
                        }
                        if (path.contains("#")) {
                            String[] strings = path.split("#");
                            path = strings[0];
                        }
                        String imageStr = path;
                        if (path.contains("\\")) {
                            imageStr = path.replaceAll("\\\\", "/");
                        }
                        selectBean.setImagePath(imageStr);
                        //界面显示
                        if (selectBean.getSelectImageView() != null) {

                            Glide.with(PhotoBPOneActivity.this).load(imageStr).into(selectBean.getSelectImageView());

                            // Marks the row checked. On rebind, setChecked(item.Tag) fires the
                            // checkbox listener, which adds the bean to selectBeans if the box was
                            // unchecked.
                            selectBean.Tag = true;
                            detailAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delPhoto(final ImageView imageView, Uri uri) {
        selectBean.getPhotoConfig().delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        // decodeFile returns null when the file cannot be decoded; a thrown exception is logged
        // and also yields null.
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}
