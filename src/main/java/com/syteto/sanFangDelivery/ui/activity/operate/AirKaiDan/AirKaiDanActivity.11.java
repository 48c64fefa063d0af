package com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.sanFangDelivery.gplanya.task.BlueConnectTask;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    private NFCReaderHelper mNFCReaderHelper;

    private String guid;

    private String uuid;

    Button btnUpload;
    EditText xsOrder_et;

    RadioButton daofuRb;
    RadioButton qyRb;
    RadioButton noRb;
    RadioButton ztRb;

    EditText shAddress_et;
    EditText shCity_et;

    EditText dsCode_et;
    EditText bxLogistic_et;

    TextView bzEt;

    EditText bzfEt;
    EditText dsEt;
    EditText et_name;
    EditText fhrxmEt;
    LinearLayout goods_ll_two;
    TableRow goods_tl_one;
    EditText hdEt;
    EditText jsEt;
    EditText khYdhCode;
    EditText khdmEt;
    EditText pdhCode;
    EditText qfEt;
    EditText qtfEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    EditText shrEt;
    EditText srCaridEt;
    EditText sxfEt;
    EditText thfEt;
    EditText tjEt;
    EditText xfEt;
    EditText yfEt;

    int queryType = 0;
    boolean isIdCard = false;
    private String srcarid = "0";
    private boolean isMustPhone = false;

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    LinearLayout fuKuan_ll;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText yuejie_et;
    EditText koufu_et;


    /**
     * Resets the form for the next order when its broadcast arrives; the upload button is enabled
     * again and the per-order fields, lists and flags go back to their starting values.
     */
    private class AgainReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            uuid = SpUtils.getString(AirKaiDanActivity.this, "user_id");
            // A fresh guid is built for every new order, so the next upload carries its own id:
            // user_id "u1" with millis 12345 gives "u112345".
            guid = uuid + DateUtils.getCurrentMills();
            btnUpload.setEnabled(true);
            btnUpload.setClickable(true);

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
            khYdhCode.setText("");
            daofuRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);

            yfEt.setText("");
            bzEt.setText("备注");

            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");

            uploadFuKuanFangshi();

            // Queries the server only when khdmEt holds more than two characters, has focus and
            // differs from tempkhdmEt; queryType 0 is set before the call.
            if (khdmEt.getText().toString().length() > 2
                    && khdmEt.hasFocus()
                    && !tempkhdmEt.equals(khdmEt.getText().toString())
                    && khdmEt.hasFocus()) {
                queryType = 0;
                getInfoFromServer(khdmEt.getText().toString());
            }

            srcarid = "0";
            goods_tl_one.setVisibility(View.VISIBLE);

            goods_ll_two.setVisibility(View.GONE);

            isMustPhone = false;

            fuKuan_ll.setVisibility(View.GONE);
            daofu_et.setText("");
            xianfu_et.setText("");
            qianfu_et.setText("");
            yuejie_et.setText("");
            koufu_et.setText("");

            searchCustomerRespListFHR.clear();
            searchCustomerRespListFHDH.clear();
            searchCustomerRespListSHR.clear();
            searchCustomerRespListSHDH.clear();

            // Cleared along with the search result lists so values from the previous order are not
            // carried over.
            tempshrEt = "";
            tempshdhEt = "";

            obtainLogistic();

            xsOrder_et.setText("");
            shCity_et.setText("");
            shAddress_et.setText("");
            dsCode_et.setText("");
            bxLogistic_et.setText("");
            dsEt.setText("");

        }
    }

    /**
     * Closes this screen when its broadcast arrives.
     */
    private class BackReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempshrEt = "";

    /**
     * Card reads are blocking, so they run in doInBackground and the fields are filled in
     * onPostExecute on the main thread.
     */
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
            // The card UUID goes first, joined by a comma, so onPostExecute can split it off
            // again.
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            // If splitting fails, the exception is ignored and strCardInfo keeps the whole joined
            // string.
            try {
                String s = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {
            }
            // Only a result longer than 1600 characters is parsed; a null or shorter result leaves
            // the fields and isIdCard unchanged.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper
                        .parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                // fhrxmEt is filled only while empty, but et_name is always overwritten with the
                // card name.
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals("")) {

                    fhrxmEt.setText(userInfo.name);
                }

                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);

                isIdCard = true;
            }


        }

    }


}
