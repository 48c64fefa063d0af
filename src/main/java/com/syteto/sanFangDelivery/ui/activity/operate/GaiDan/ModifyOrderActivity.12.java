package com.syteto.sanFangDelivery.ui.activity.operate.GaiDan;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.view.ProvicePopView;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

public class ModifyOrderActivity extends BizActivity{

    private EditOrderBean orderBean;

    EditText bxfEt;

    TextView bzEt;
    EditText bzfEt;
    EditText daofu_et;
    EditText dsEt;
    EditText et_name;
    EditText fhrxmEt;
    LinearLayout fuKuan_ll;
    EditText gbfEt;
    EditText hdEt;
    EditText jsEt;
    EditText koufu_et;
    TextView logistic_tv;
    private NFCReaderHelper mNFCReaderHelper;
    RadioButton noRb;
    EditText pdhCode;
    EditText qfEt;
    EditText qtfEt;

    EditText qianfu_et;
    RadioButton qyRb;//全月入账/全年入账
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    EditText shrEt;
    EditText srCaridEt;
    EditText sxfEt;
    EditText thfEt;
    EditText tjEt;
    private String uuid;
    EditText xfEt;
    EditText ydhCode;
    EditText yfEt;
    RadioButton ztRb;
    RadioButton zyjRb;
    String tempshdhEt = "";
    String tempshrEt = "";
    boolean isIdCard = false;

    EditText xianfu_et;
    EditText yuejie_et;
    private ProvicePopView provicePopView;
    TextView dzProvice_tv;

    class MyHandler extends Handler {


        private ModifyOrderActivity activity;

        MyHandler(ModifyOrderActivity activity){
            this.activity = activity;

        }
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1000) {
                String obj = (String) msg.obj;
            }

        }
    };

    private class BackReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {


            finish();
        }

    }
    private class AgainReceive extends BroadcastReceiver {

        /**
         * Resets the form for a new entry: text cleared, radio groups back to their first choices,
         * payment panel hidden. isIdCard is not reset here.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            uuid = SpUtils.getString(ModifyOrderActivity.this, "user_id");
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
            zyjRb.setChecked(true);//自有件/拆包件
            qyRb.setChecked(true);//全月入账/全年入账
            noRb.setChecked(true);
            ztRb.setChecked(true);//自提/送货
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
            fuKuan_ll.setVisibility((View.GONE));
            daofu_et.setText("");
            xianfu_et.setText("");

            qianfu_et.setText("");

            yuejie_et.setText("");

            koufu_et.setText("");

            tempshrEt = "";

            tempshdhEt = "";
            // Runs after the fields are cleared, so it sees the empty form.
            uploadFuKuanFangshi();

        }

    }


    /**
     * 物流相关变量
     */
    private List<LogisticsInfoResp1> logisticRespList = new ArrayList<>();
    private List<String> proviceList = new ArrayList<>();
    private String[] logisticList=null;
    private int selectLogisticType = 0;
    /**
     * Rebuilds the province list and picker from logisticRespList, then fills the defaults. It
     * must run before dzProvice(), which uses provicePopView without a null check.
     */
    private void dealLogisticData(){
        //获取所有的省份
        List<String> tempProviceList = new ArrayList<>();
        for (LogisticsInfoResp1 item:logisticRespList){
            // Keeps each province once, in first-seen order, so the picker and the default below
            // follow the response order.
            if (!tempProviceList.contains(item.getDzProvince())){
                tempProviceList.add(item.getDzProvince());
            }
        }
        // The list is swapped in whole, so the popup gets the finished list, not one still being
        // built.
        this.proviceList = tempProviceList;
        provicePopView = new ProvicePopView(this, new int[]{R.id.cancel_btn}, this.proviceList);
        //设置点击监听
        provicePopView.setOnCenterItemClickListener(new ProvicePopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ProvicePopView proDialog, View view) {
                provicePopView.dismiss();
            }

            @Override
            public void SelectProvice(String pro) {
                provicePopView.dismiss();
                Log.d("provice",pro);
                dzProvice_tv.setText(pro);
                //选择了地州后、更新对应的物流公司
                List<String> tempProList = new ArrayList<>();
                for (LogisticsInfoResp1 item:logisticRespList){
                    // Only companies of the chosen province stay; with none, logistic_tv keeps its
                    // old text.
                    if (item.getDzProvince().equals(pro)){
                        tempProList.add(item.getLogComName());
                    }
                }
                logisticList = tempProList.toArray(new String[tempProList.size()]);
                if (logisticList.length>0)
                logistic_tv.setText(logisticList[0]);

            }
        });


        // 设置默认数据
        if (proviceList.size()>0){
            //默认地州-第一个
            dzProvice_tv.setText(proviceList.get(0));
            //默认物流-第一个
            String pro = proviceList.get(0);
            //选择了地州后、更新对应的物流公司
            List<String> tempProList = new ArrayList<>();
            for (LogisticsInfoResp1 item:logisticRespList){
                if (item.getDzProvince().equals(pro)){
                    tempProList.add(item.getLogComName());
                }
            }
            logisticList = tempProList.toArray(new String[tempProList.size()]);
            if (logisticList.length>0)
            logistic_tv.setText(logisticList[0]);
        }
        // An existing order overrides the defaults above. logisticList is rebuilt for its station,
        // but logistic_tv keeps the order's own value, not the first company.
        if (orderBean != null){
            // 设置面板中的值
             dzProvice_tv.setText(orderBean.getCusStation());
             logistic_tv.setText(orderBean.getProvince());

            // 选择了地州后、更新对应的物流公司
            String pro = orderBean.getCusStation();
            List<String> tempProList = new ArrayList<>();
            for (LogisticsInfoResp1 item:logisticRespList){
                if (item.getDzProvince().equals(pro)){
                    tempProList.add(item.getLogComName());
                }
            }
            logisticList = tempProList.toArray(new String[tempProList.size()]);

        }
    }
    /**
     * 点击地州
     */
    void dzProvice() {
        provicePopView.show();
        provicePopView.adapter.notifyDataSetChanged();
    }
    /**
     * 点击物流公司
     */
    void selctLogistic() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(ModifyOrderActivity.this);
        singleChoiceDialog.setTitle("选择物流公司");
        // The first entry is shown checked even when the current label names another company.
        singleChoiceDialog.setSingleChoiceItems(logisticList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored one-based so that 0 means nothing picked yet; the list index is
                        // this value minus one.
                        selectLogisticType = which + 1;
                        if (selectLogisticType != -1){
                            logistic_tv.setText(logisticList[selectLogisticType-1]);
                        }


                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog =singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }
    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();

            // Both reads use the same intent and run off the UI thread; the views are only touched
            // in onPostExecute.
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);

            // Joined with a comma and split apart again in onPostExecute, e.g. "A1,XYZ" gives uuid
            // "A1" and card data "XYZ".
            return uuid+","+strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);

            try {
                String cardUuid = strCardInfo.split(",")[0];
                // Only the text between the first and second comma is kept. With no comma the
                // exception is swallowed and the whole joined string is checked below.
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }

            // Shorter results are ignored: no field changes and isIdCard stays as it was.
            if(strCardInfo!=null&&strCardInfo.length()>1600){

                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);

                fhrxmEt.requestFocus();
                // The sender name is filled only when empty, while et_name and srCaridEt are
                // always overwritten from the card.
                if (fhrxmEt.length() == 0 || fhrxmEt==null || fhrxmEt.equals("")) {
                    fhrxmEt.setText(userInfo.name);
                }
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);

                isIdCard = true;
            }

        }


    }
}
