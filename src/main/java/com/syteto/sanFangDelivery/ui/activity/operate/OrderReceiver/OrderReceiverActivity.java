/*
 * A screen for picking a date range, querying orders in that range, checking rows and passing the
 * checked rows to OrderReceiverOneActivity. initView fills both date fields, and tapping either
 * field opens a CustomDateUtil on that field. The query button builds a ReqHeader from the stored
 * credentials, the version, the user id and the displayed dates, then sends its XML through
 * webService. The response replaces the list adapter. selectResps is the state shared by the row
 * checkbox listeners, uploadView (which sets the confirm button label) and sureAction, which
 * starts the next screen.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReceivOrderReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.PushorderResp1;
import com.syteto.sanFangDelivery.network.response.ReceivOrderResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OrderReceiverActivity extends BizActivity {
    TextView startTV;
    TextView endTV;
    Button sure_btn;
    ListView tableView;

    /**
     * Holds the checked rows in the order they were checked. Row listeners add and remove entries,
     * each response clears the list, and sureAction sends the whole list on.
     */
    private List<PushorderResp1> selectResps = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_receiver;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("运单接收");

        // Both ends start at the same DateUtils.dateFormat() value that the request later uses as
        // its send time.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
    }

    void starttimePick(View v) {
        // Receives the tapped TextView, which is the same field that queryService later reads its
        // date from.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void queryAction() {
        queryService();
    }

    private void queryService(){
        ReceivOrderReq req = new ReceivOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version or user id becomes "", so these header fields are never null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));

        // The range is read from the displayed text, so whatever the picker wrote there is what
        // gets sent.
        header.setStart(startTV.getText().toString());
        header.setEnd(endTV.getText().toString());
        // The filter fields are fixed: both selectors share one value, the search texts and
        // tracking number are empty, and only page "1" is requested.
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        req.setReqHeader(header);
        // onNext dismisses this dialog, and onError shows an error dialog instead.
        showLoadingDialog("数据获取中","");
        Log.d("ReceivOrderReq","start=" + startTV.getText() + " end=" + endTV.getText());
        webService.Execute(96, req.getStringXml(), new Subscriber<ReceivOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ReceivOrderResp resp) {
                dismissDialog();;
                List<PushorderResp1> list = new ArrayList<>();
                // Rows are shown only when the flag is "2" and the list is non-null. Any other
                // flag shows an empty list, so rows from an earlier query are not kept.
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getPushorderResp1s() != null){
                        list = resp.getPushorderResp1s();
                    }
                }
                // The new rows are different objects, so the old selection is cleared and
                // uploadView resets the button to its zero-selection label.
                selectResps.clear();
                uploadView();
                setData(list);
            }
        });
    }

    private BaseAdapter adapter;
    /**
     * A new adapter is built for every response rather than refilling the old one.
     */
    private void setData(List<PushorderResp1> list){
        adapter = new CommonAdapter<PushorderResp1>(this, list,R.layout.order_receiver_item) {
            @Override
            public void convert(ViewHolder holder, final PushorderResp1 item, int position) {

                if(item != null){
                    ((TextView)holder.getView(R.id.index_tv)).setText((position + 1) + "");
                    ((TextView)holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView)holder.getView(R.id.direction_tv)).setText(item.getConveyorCity());
                    ((TextView)holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView)holder.getView(R.id.count_tv)).setText(item.getT_OrdersIdCount());
                    ((TextView)holder.getView(R.id.all_tv)).setText(item.getTotalMon());
                    ((TextView)holder.getView(R.id.df_tv)).setText(item.getPickMon());
                    ((TextView)holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    ((TextView)holder.getView(R.id.line_tv)).setText(item.getFZProvince());

                    // The listener is replaced before setChecked, so restoring item.Tag fires this
                    // item's listener and not one left by an earlier binding of the same checkbox.
                    CheckBox cb = (CheckBox) holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The check state lives on the item, so it survives row reuse while
                            // scrolling.
                            item.Tag = isChecked;
                            if(isChecked){
                                // This contains check stops duplicates when setChecked(true)
                                // re-fires for an item that is already selected.
                                if(!selectResps.contains(item))
                                    selectResps.add(item);
                            }else{
                                // Removing an item that is not in the list does nothing.
                                selectResps.remove(item);
                            }

                            uploadView();
                        }
                    });

                    cb.setChecked(item.Tag);

                }
            }
        };

        tableView.setAdapter(adapter);
    }

    /**
     * With three rows checked, the label becomes "已选中" + 3 + "单"; with none checked it shows the
     * plain confirm label.
     */
    private void uploadView(){
        if(selectResps.size() == 0){
            sure_btn.setText("确认");
        }else{
            sure_btn.setText("已选中" + selectResps.size() + "单");
        }
    }

    /**
     * An empty selection only shows a toast and stays on this screen.
     */
    void sureAction(){
        if(selectResps.size() == 0){
            ToastTools.showToast("请选择数据");
        }else{
            Intent intent = new Intent(this,OrderReceiverOneActivity.class);
            Bundle bundle = new Bundle();
            // The selection goes as one Serializable extra, with the query's start and end text as
            // separate extras.
            bundle.putSerializable("resps",(Serializable) selectResps);
            intent.putExtra("start",startTV.getText().toString());
            intent.putExtra("end",endTV.getText().toString());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
