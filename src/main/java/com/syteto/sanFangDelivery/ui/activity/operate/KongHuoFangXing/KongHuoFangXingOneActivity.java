/*
 * Detail screen for controlled-goods release: it queries matching orders, lets the user tick some
 * of them and uploads the ticked ones. initView reads the start date, end date and order number
 * passed by the search screen, then loadData sends request 67 and fills the list through setData.
 * Each row's checkbox adds its bean to or removes it from selectBeans, and refreshView shows the
 * count on the confirm button. sureAction needs a non-empty selection, asks for confirmation, and
 * then uploadService sends request 68 with the selected order IDs. After a flag-"2" reply,
 * nextAction opens the success screen with the selected order numbers.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ControlInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ControlUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ControlInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.ControlInfoResp;
import com.syteto.sanFangDelivery.network.response.ControlUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ControlInfoBean;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class KongHuoFangXingOneActivity extends BizActivity {
    ListView tableView;
    Button sure_btn;
    private BaseAdapter DetailAdapter;
    /**
     * Holds every row shown by the adapter; loadData appends to it.
     */
    private List<ControlInfoBean> infoBeans = new ArrayList<>();
    /**
     * The currently ticked rows; it drives the button label, the upload IDs and the success list.
     */
    private List<ControlInfoBean> selectBeans = new ArrayList<>();
    private AlertDialog.Builder builder;
    private String start,end,order;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kong_huo_fang_xing_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("控货放行详情");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        order = getIntent().getStringExtra("order");
        loadData();
    }

    private void loadData() {
        ControlInfoReq controlReq = new ControlInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or stored user id is replaced by an empty string before it goes into
        // the header.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setStartDate(start);
        reqHeader.setEndDate(end);
        reqHeader.setOrderNo(order);
        controlReq.setReqHeader(reqHeader);
        // The header and request are serialized to XML and sent with code 67; the reply arrives in
        // onNext as a ControlInfoResp.
        webService.Execute(67, controlReq.getStringXml(), new Subscriber<ControlInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ControlInfoResp controlInfoResp) {

                Log.e("ExecWebRequest", "返回:" + controlInfoResp + "");
                dismissDialog();
                // Only a reply flagged "2" changes the screen. Any other flag leaves the list as
                // it was and shows no message.
                if ("2".equals(controlInfoResp.respHeader.flag)) {
                    if (controlInfoResp.getControlInfoDetailResps() != null) {
                        for (ControlInfoDetailResp detailResp : controlInfoResp.getControlInfoDetailResps()) {
                            ControlInfoBean bean = new ControlInfoBean(detailResp.getOrderID(), detailResp.getOrderNo(),
                                    detailResp.getSCusName(), detailResp.getSPersonName(), detailResp.getSCusTel(), detailResp.getCusStation(),
                                    detailResp.getCusDest(), detailResp.getRPersonName(), detailResp.getRCusTel(), detailResp.getInCome());
                            infoBeans.add(bean);
                        }
                        // The adapter is given the field list itself, so it shares that list with
                        // this activity.
                        setData(infoBeans);
                    } else {
                        // A reply without details still installs an adapter, with an empty list,
                        // so the table shows blank and a toast explains why.
                        List<ControlInfoBean> infoBeans1 = new ArrayList<>();
                        setData(infoBeans1);
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void setData(List<ControlInfoBean> infoBeans) {
        DetailAdapter = new CommonAdapter<ControlInfoBean>(this, infoBeans, R.layout.konghuo_fangxing_item) {
            @Override
            public void convert(ViewHolder holder, final ControlInfoBean item, int position) {
                // convert runs each time a row is drawn, including when ListView reuses a row for
                // a different item.
                if (item != null) {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.fa_name_tv)).setText(item.getRPersonName());
                    ((TextView) holder.getView(R.id.fa_phone_tv)).setText(item.getRCusTel());
                    ((TextView) holder.getView(R.id.line_tv)).setText(item.getCusStation());
                    ((TextView) holder.getView(R.id.place_tv)).setText(item.getCusDest());
                    ((TextView) holder.getView(R.id.shou_name_tv)).setText(item.getSCusName());
                    ((TextView) holder.getView(R.id.shou_dw_tv)).setText(item.getSPersonName());
                    ((TextView) holder.getView(R.id.shou_phone_tv)).setText(item.getSCusTel());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getInCome());

                    CheckBox cb = (CheckBox) holder.getView(R.id.select_cb);
                    // The listener is replaced before setChecked so that the programmatic check
                    // below fires this item's listener rather than the one left over from the
                    // row's previous item. In the other order, a reused checkbox would change the
                    // old item's Tag and selection.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag stores the check state on the bean, because the reused checkbox
                            // cannot hold it across scrolling.
                            item.Tag = isChecked;
                            if (isChecked) {
                                // When setChecked re-fires during redraw, this check stops the
                                // same bean from being added twice.
                                if (!selectBeans.contains(item)) {
                                    selectBeans.add(item);
                                    refreshView();
                                }
                            } else {
                                // Removing a bean that is not in the list does nothing, so
                                // unchecking an unselected row is harmless.
                                selectBeans.remove(item);
                                refreshView();
                            }
                        }
                    });
                    cb.setChecked(item.Tag);

                }
            }
        };
        tableView.setAdapter(DetailAdapter);
    }

    private void refreshView() {
        // The label reflects the selection size. For example, three ticked rows show "选中3单", and
        // an empty selection restores "确认上传".
        if (selectBeans.size() == 0) {
            sure_btn.setText("确认上传");
        } else {
            sure_btn.setText("选中" + selectBeans.size() + "单");
        }
    }

    void sureAction() {
        if (selectBeans.size() == 0) {
            ToastTools.showToast("请选泽放行单子");
            return;
        }
        // The upload runs only from the dialog's positive button, never directly from this click.
        showNavBackDialog();
    }

    private void showNavBackDialog() {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定上传" + selectBeans.size() + "单控货放行？");
        // The negative button needs no action, because AlertDialog closes itself on any button
        // press.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        // Confirming calls uploadService with the selection as it stands at the moment of the tap.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                uploadService();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        //获取Button
        Button btnPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);//获取确定按钮
        Button btnNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);//获取取消按钮

        // getButton returns the buttons only after show() has created them, so the colours must be
        // set after show.
        btnPos.setTextColor(ContextCompat.getColor(this, R.color.titleBg));
        btnNeg.setTextColor(ContextCompat.getColor(this, R.color.titleBg));
    }

    private void uploadService() {
        ControlUploadReq uploadReq = new ControlUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        String orderid = "";
        // Each ID is followed by a comma, trailing one included. For example, IDs 11 and 12 give
        // "11,12,".
        for (ControlInfoBean bean : selectBeans) {
            orderid += bean.getOrderID() + ",";
        }
        reqHeader.setOrderID(orderid);
        uploadReq.setReqHeader(reqHeader);
        webService.Execute(68, uploadReq.getStringXml(), new Subscriber<ControlUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(ControlUploadResp uploadResp) {
                // Only flag "2" counts as success. Any other flag produces no message and keeps
                // the user on this screen.
                if (uploadResp.respHeader.getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    nextAction();
                }
            }
        });
    }

    private void nextAction() {
        // The order numbers are sent as a String[] under "list", the key
        // KongHuoFangXingSuccessActivity reads with getStringArrayExtra.
        List<String> strings = new ArrayList<>();
        for (ControlInfoBean bean : selectBeans) {
            strings.add(bean.getOrderNo());
        }
        String[] arrs = strings.toArray(new String[strings.size()]);
        Intent intent = new Intent(KongHuoFangXingOneActivity.this, KongHuoFangXingSuccessActivity.class);
        intent.putExtra("list", arrs);
        startActivity(intent);
    }
}
