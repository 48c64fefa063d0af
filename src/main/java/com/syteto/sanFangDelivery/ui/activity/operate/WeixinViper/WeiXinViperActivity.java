/*
 * Lets a user look up WeChat member records by an 11-character phone number and cancel an active
 * one. Every resume and every tap on the query button runs queryAction, which checks the field and
 * calls obtainData; setData wraps the response list in a fresh adapter on the ListView. Each row
 * whose status is "正常" shows a button that runs exitAction, and a successful cancel opens
 * WeiXinViperSuccessActivity with that row and clears the phone field. Both requests use the
 * inherited configPre credentials and webService.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.WetchatCancelUpdateReq;
import com.syteto.sanFangDelivery.network.request.entity.WetchatInfoReq;
import com.syteto.sanFangDelivery.network.response.WetchatCancelUpdateResp;
import com.syteto.sanFangDelivery.network.response.WetchatInfoResp;
import com.syteto.sanFangDelivery.network.response.WetchatInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 微信会员
 */

public class WeiXinViperActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_wei_xin_viper;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("微信会员");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list every time the screen comes to the front; with an empty or
        // wrong-length field, the checks below only show a toast and send nothing.
        queryAction();
    }
    @BindView(R.id.phone_et)EditText phone_et;
    @BindView(R.id.lv_content)ListView tableView;
    /**
     * Only the character count is checked, not whether the characters are digits: "1380013800" (10
     * characters) is refused, and any 11 characters pass.
     */
    @OnClick(R.id.query_btn) void queryAction(){
        if(phone_et.getText().toString().length() == 0){
            ToastTools.showToast("请输入手机号");
            return;
        }

        if(phone_et.getText().toString().length() != 11){
            ToastTools.showToast("手机号必须为11位");
            return;
        }

        obtainData();
    }

    private void obtainData(){
        WetchatInfoReq req = new WetchatInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // A null version or stored user id is sent as an empty string rather than null; exitAction
        // builds its header the same way.
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setMobile(phone_et.getText().toString());
        req.setReqHeader(header);
        webService.Execute(191, req.getStringXml(), new Subscriber<WetchatInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(WetchatInfoResp resp) {

                List<WetchatInfoResp1> list = new ArrayList<>();
                // Only a header flag of "2" counts as success. Any other flag toasts the server
                // message and still calls setData with the empty list, which clears the previous
                // rows. A success whose list is null also shows an empty list.
                if(resp.getRespHeader().getFlag().equals("2")){

                    if(resp.getWetchatInfoResp1s() != null){
                        list = resp.getWetchatInfoResp1s();
                    }
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

                setData(list);

            }
        });
    }


    private BaseAdapter adapter;
    /**
     * Builds a new adapter for every response instead of updating the old one, so the list shows
     * exactly the result of the last query.
     */
    private void setData(List<WetchatInfoResp1> list){
        adapter = new CommonAdapter<WetchatInfoResp1>(this, R.layout.weixin_viper_item, list) {
            @Override
            protected void convert(ViewHolder viewHolder, final WetchatInfoResp1 item, int position) {

                if(item != null){


                    TextView phone_tv = viewHolder.getView(R.id.phone_tv);
                    phone_tv.setText(item.getMobile());

                    TextView time_tv = viewHolder.getView(R.id.time_tv);
                    time_tv.setText(item.getSignTime());

                    TextView id_tv = viewHolder.getView(R.id.id_tv);
                    id_tv.setText(item.getWetchatID());

                    TextView name_tv = viewHolder.getView(R.id.name_tv);
                    name_tv.setText(item.getWxName());

                    TextView status_tv = viewHolder.getView(R.id.status_tv);
                    status_tv.setText(item.getStatus());

                    final Button button = viewHolder.getView(R.id.exit_btn);
                    // Row views are reused, so the button is re-enabled here. Without this, a
                    // button left disabled by an earlier cancel would stay disabled when its view
                    // shows a different record.
                    button.setEnabled(true);

                    // Only the status "正常" shows the cancel button; any other status hides it with
                    // GONE, so the row keeps no space for it.
                    if(item.getStatus().equals("正常")){
                        button.setVisibility(View.VISIBLE);
                    }else{
                        button.setVisibility(View.GONE);
                    }

                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            exitAction(item,button);
                        }
                    });


                }

            }
        };

        tableView.setAdapter(adapter);
    }

    private void exitAction(final WetchatInfoResp1 item,final Button exitBtn){
        WetchatCancelUpdateReq req = new WetchatCancelUpdateReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Sent with code 192, type "注销" and the WeChat id of the tapped row.
        header.setWetchatID(item.getWetchatID());
        header.setType("注销");
        req.setReqHeader(header);
        // The button stays disabled while the request is pending, so repeated taps cannot send it
        // again; onError or a failed response turns it back on.
        exitBtn.setEnabled(false);
        webService.Execute(192, req.getStringXml(), new Subscriber<WetchatCancelUpdateResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
                exitBtn.setEnabled(true);
            }

            @Override
            public void onNext(WetchatCancelUpdateResp resp) {

                // On success the button stays disabled and the success screen opens; the row
                // itself is not removed until the list is rebuilt.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("注销成功");
                    successAction(item);
                }else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    exitBtn.setEnabled(true);
                }
            }
        });
    }


    /**
     * Passes the row as a Serializable under the key "resp", which WeiXinViperSuccessActivity
     * reads back. Clearing the field means that after returning here, the next onResume shows the
     * enter-phone toast instead of running the query again.
     */
    private void successAction(WetchatInfoResp1 item){
        Intent intent = new Intent(this,WeiXinViperSuccessActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable("resp",item);
        intent.putExtras(bundle);
        startActivity(intent);
        phone_et.setText("");
    }
}
