/*
 * Shows a form for requesting a withdrawal from the wallet balance and submits it to the web
 * service. The balance comes from the "money" intent extra. A text watcher keeps the amount field
 * to a number with at most two decimals and re-checks it against the balance after every edit.
 * sureAction checks the required fields in order and then calls sureService. sureService sends the
 * request with all form values in its header and keeps the submit button disabled until a failure
 * or a rejected reply. An accepted reply opens ApplyTXOneActivity with the amount and bank name.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.Wallet;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.T_WalletTiXianWalletMonReq;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianWalletMonResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ApplyTXActivity extends BizActivity {

    @BindView(R.id.money_et)
    EditText money_et;
    @BindView(R.id.bank_et)
    EditText bank_et;
    @BindView(R.id.account_et)
    EditText account_et;
    @BindView(R.id.cardNo_et)
    EditText cardNo_et;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.yuer_tv)
    TextView yuer_tv;
    @BindView(R.id.tixian_tv)
    TextView tixian_tv;

    /**
     * Computed once in initView, so every submit from the same screen instance sends the same
     * guid.
     */
    private String guid = "";
    /**
     * Balance as a decimal string; compareMoney parses it to a float, and tixianAction copies it
     * into the amount field.
     */
    private String money="0";

    @OnClick(R.id.record_tv)
    void tiXianAction(){
        Intent intent = new Intent(this,TXRecordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back_ll)
    void backAction(){
        finish();
    }


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_apply_txactivity;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("申请提现");
        // Overwrites the default with the balance passed in by the caller.
        money = getIntent().getStringExtra("money");
        yuer_tv.setText("当前余额金额" + money + "元");

        // Stored user id followed by the current millisecond time.
        guid = SpUtils.getString(this, "user_id")+DateUtils.getCurrentMills();

        initdata();
        bank_et.requestFocus();
    }

    private void initdata(){
        money_et.addTextChangedListener(new TextChange());
    }

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    public class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //s:变化后的所有字符
            int selectionStart = money_et.getSelectionStart();
            int selectionEnd = money_et.getSelectionEnd();
            // Valid text needs no change; only invalid non-empty text is trimmed below.
            if(isOnlyPointNumber(s.toString())){
            }else {
                if(s.length()>0){
                    // Removes the character just before the caret. For example, typing "5" into
                    // "12.34" gives "12.345" with the caret at 6, so delete(5, 6) leaves "12.34".
                    // The Math.max guards keep the range inside the text when the caret sits at
                    // position 0.
                    s.delete(Math.max(selectionStart - 1, 0), Math.max(selectionEnd, 1));
                    // setText runs this watcher again, now with the trimmed text, which then
                    // passes the check.
                    money_et.setText(s);
                    // Puts the caret back at the end, because setText resets it.
                    money_et.setSelection(s.length());
                }
            }
            // Runs on every edit, including an edit that empties the field, so the balance line
            // always matches the current input.
            compareMoney();
        }
    }

    public boolean isOnlyPointNumber(String number) {
        // Accepts one or more digits, then an optional dot and up to two digits: "12", "12." and
        // "12.5" match, while ".5", "1.234" and "" do not.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    private void compareMoney(){

        float inputF = 0;
        // An empty field counts as 0 and so never shows as over the balance.
        if(money_et.getText().length()>0){
            inputF = Float.parseFloat(money_et.getText().toString());
        }

        float moneyF = 0;
        if(money.length()>0){
            moneyF = Float.parseFloat(money);
        }
        // Float comparison; for example, a balance of "100" with an input of "100.01" turns the
        // line red with the over-balance warning.
        if(inputF>moneyF){
            yuer_tv.setText("输入金额超过余额金额");
            yuer_tv.setTextColor(getResources().getColor(R.color.red));
        }else {
            yuer_tv.setText("当前余额金额" + money + "元");
            yuer_tv.setTextColor(getResources().getColor(R.color.gray));
        }
    }

    @OnClick(R.id.tixian_tv)
    void tixianAction(){
        // Fills in the whole balance; the text watcher then checks it again.
        money_et.setText(money);
        money_et.setSelection(money.length());
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        // The checks run in this order and stop at the first failure, with one toast for each. The
        // note field is optional.
        if(money_et.getText().toString().length()==0){
            ToastTools.showToast("请输入提现金额");
            return;
        }

        float moneyF = 0;
        if(money_et.getText().toString().length()>0){
            moneyF = Float.parseFloat(money_et.getText().toString());
        }
        // Inputs such as "0", "0." or "0.00" all parse to 0 and are rejected here.
        if(moneyF==0){
            ToastTools.showToast("提现金额应大于0");
            return;
        }
        if(bank_et.getText().toString().length()==0){
            ToastTools.showToast("请输入银行名称");
            return;
        }
        if(account_et.getText().toString().length()==0){
            ToastTools.showToast("请输入开户名称");
            return;
        }
        if(cardNo_et.getText().toString().length()==0){
            ToastTools.showToast("请输入正确的卡号");
            return;
        }
        sureService();
    }

    private void sureService(){
        T_WalletTiXianWalletMonReq req = new T_WalletTiXianWalletMonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        header.setGuid(guid);
        // The withdrawal details travel in the request header together with the credentials, not
        // in a separate body.
        header.setTiXianWalletMon(money_et.getText().toString());
        header.setBankName(bank_et.getText().toString());
        header.setAccountname(account_et.getText().toString());
        header.setCardnumber(cardNo_et.getText().toString());
        header.setRemark(note_et.getText().toString());
        req.setReqHeader(header);

        showLoadingDialog("提现申请中...","");
        // Disabled to block repeated submits while the call is pending. The button is enabled
        // again only on an error or a non-success flag, so after a success it stays disabled.
        sure_btn.setEnabled(false);
        // Sends request code 228 with the XML form of req; the reply arrives parsed as
        // T_WalletTiXianWalletMonResp.
        webService.Execute(228, req.getStringXml(), new Subscriber<T_WalletTiXianWalletMonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(T_WalletTiXianWalletMonResp resp) {
                // The loading dialog is closed before the flag is checked, so it goes away for
                // both success and rejection.
                dismissDialog();
                // A flag of "2" is the only value treated as success; any other flag shows the
                // server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("提现申请成功！");
                    successAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        } );
    }

    private void successAction(){
        // This screen is not finished here, so it stays in the back stack beneath the confirmation
        // screen.
        Intent intent = new Intent(this,ApplyTXOneActivity.class);
        // The amount passed on is the text in the field, not the balance.
        intent.putExtra("money",money_et.getText().toString());
        intent.putExtra("bank",bank_et.getText().toString());
        startActivity(intent);
    }

}
