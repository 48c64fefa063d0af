package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.network.request.entity.ControlAddMonReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.OtherMonBean;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.List;
import rx.Subscriber;

public class GaiDanFYFOneActivity extends BizActivity {

    EditText shrEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText hdEt;
    EditText jsEt;
    RadioButton zyjRb;
    RadioButton qyRb;
    RadioButton noRb;
    RadioButton ztRb;
    TextView bzEt;
    EditText sxfEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;
    EditText dsEt;
    EditText xxdzEt;
    EditText tjEt;
    EditText shfEt;
    EditText gbfEt;
    EditText xfEt;
    EditText qfEt;
    EditText yfEt;
    TextView dzsEt;
    TextView jydSp;
    TextView dzqySp;
    boolean isIdCard = false;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText pdhCode;
    EditText ydhCode;
    private NFCReaderHelper mNFCReaderHelper;
    private String uuid;
    private String[] JydArr = null;
    private int JydType = -1;

    /**
     * Sends the sender, receiver and route fields with the login header. Any extra fee returned in
     * the response is filled into qtfEt. A failed call only shows an error dialog.
     */
    private void selectNoticeFangHuo() {
        ControlAddMonReq req = new ControlAddMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setSender(fhrxmEt.getText().toString());
        header.setSendPhone(sjhEt.getText().toString());
        header.setProvince(xianlu_tv.getText().toString());
        header.setConveyorCity(jydSp.getText().toString());
        header.setEndCity(dzsEt.getText().toString());
        header.setCDirAreaName(dzqySp.getText().toString());
        header.setReceivTel(shdhEt.getText().toString());
        header.setReceiver(shrEt.getText().toString());

        req.setReqHeader(header);

        webService.Execute(163, req.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ControlAddMonResp resp) {
                // qtfEt is only overwritten when the flag is "2" and AddMon is present. Otherwise
                // it keeps what the user typed.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getRespHeader().getAddMon() != null) {
                    qtfEt.setText(resp.getRespHeader().getAddMon());
                }
            }
        });
    }

    LinearLayout fuKuan_ll;
    Button fuKuanBtn;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText yuejie_et;
    EditText koufu_et;
    EditText et_name;
    EditText srCaridEt;
    TextView xianlu_tv;
    RadioGroup fkfsRg;
    //显示其他三方字段 1-4
    TextView zzfTitle_tv;
    LinearLayout zzf_ll;
    TextView qtfTitle_tv;
    LinearLayout qtf_ll;
    TextView byfTitle_tv1;
    LinearLayout byf_ll1;
    TextView byfTitle_tv2;
    LinearLayout byf_ll2;

    /**
     * Toggles between the detailed payment inputs and the payment-method radio group, so exactly
     * one of the two is visible after each call.
     */
    void fukuanInput() {
        if (fuKuan_ll.getVisibility() == View.GONE) {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        } else {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }

    //运单动态显示其他三方
    private void shouOtherMon() {
        List<OtherMonBean> list = (List<OtherMonBean>) ObjectSaveUtils.getObject(this, "other_mon_name");
        // With no stored list, the fee rows and the payment button keep their layout state.
        if (list == null || list.size() == 0) {
            return;
        }
        dealOtherMonData(list);
    }

    /**
     * The first entry alone decides whether the payment button shows. For one to four entries,
     * that many fee rows are shown in order and titled by name. Rows are never hidden here. With
     * more than four entries, only the button is updated.
     */
    private void dealOtherMonData(List<OtherMonBean> list) {
        OtherMonBean bean = list.get(0);
        if (bean.getShow().equals("显示")) {
            fuKuanBtn.setVisibility(View.VISIBLE);
        } else {
            fuKuanBtn.setVisibility(View.GONE);
        }

        if (list.size() == 1) {
            OtherMonBean oneResp = list.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
        } else if (list.size() == 2) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
        } else if (list.size() == 3) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        } else if (list.size() == 4) {
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            OtherMonBean fourResp = list.get(3);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());
            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(fourResp.getMonName());
        }
    }

    class MyHandler extends Handler {
        private GaiDanFYFOneActivity activity;

        MyHandler(GaiDanFYFOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                String obj = (String) msg.obj;
            }
        }
    }

    //广播接收刷新
    private class AgainReceive extends BroadcastReceiver {
        /**
         * Clears the waybill form for the next entry, restores the default radio choices and the
         * "备注" placeholder, then reloads the payment methods.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the user id on each reset, so the value reflects what is stored now.
            uuid = SpUtils.getString(GaiDanFYFOneActivity.this, "user_id");
            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();
            pdhCode.setText("");
            ydhCode.setText("");

            // JydType is reset to -1, so the first JydArr entry is always chosen here. JydArr must
            // be non-null and non-empty by the time this broadcast arrives. The else branch treats
            // JydType as 1-based.
            JydType = -1;
            String jyda;
            if (JydType == -1) {
                jyda = JydArr[0];
            } else {
                jyda = JydArr[JydType - 1];
            }
            jydSp.setText(jyda);
            String cusStation = jyda;
            setStationAreaSpInfo(cusStation);

            xxdzEt.setText("");
            zyjRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);
            yfEt.setText("");
            bzEt.setText("备注");
            sxfEt.setText("");
            tjEt.setText("");
            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            gbfEt.setText("");
            bxfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");
            //返回将付款输入重置为隐藏，恢复初始化数据
            fuKuan_ll.setVisibility(View.GONE);
            daofu_et.setText("");
            xianfu_et.setText("");
            qianfu_et.setText("");
            yuejie_et.setText("");
            koufu_et.setText("");
            //重新刷新网点付款方式
            uploadFuKuanFangshi();
        }
    }

    //广播接收返回按钮
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    // Reads an ID card over NFC and fills in the sender's name and ID number
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        private long beginTime;
        private Intent mIntent = null;
        private Context context = null;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);

            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            // The UUID and the card data are joined with a comma so both reach onPostExecute as
            // one String. They are split apart again there.
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);

            try {
                //刷卡ID
                String s = strCardInfo.split(",")[0];
                // Keeps only the text between the first and second comma of the string built in
                // doInBackground.
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }
            // Only payloads longer than 1600 characters are parsed. If the split throws, the
            // exception is swallowed and the full joined string is checked instead. A null card
            // read arrives as "uuid,null", which is too short and returns here.
            if (strCardInfo == null || strCardInfo.length() <= 1600)
                return;

            UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
            fhrxmEt.requestFocus();
            // The sender name is filled only while that field is empty. et_name and the ID number
            // below are always overwritten.
            if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {
                fhrxmEt.setText(userInfo.name);
            }
            et_name.setText(userInfo.name);
            srCaridEt.setText(userInfo.id);
            isIdCard = true;
        }

    }

}
