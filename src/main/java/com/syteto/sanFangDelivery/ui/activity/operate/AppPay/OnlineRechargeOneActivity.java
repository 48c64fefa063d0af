/*
 * Lets the user pick or type a recharge amount, then hands the payment to a WeChat mini program.
 * Each preset tile and the confirm button set moneyCount and call showPopAction. showPopAction
 * sends request 229 with a fresh merchant order number, and calls sendPayAction when the reply
 * flag is "2" and carries payment info. sendPayAction opens the mini program page with the amount,
 * notify URL, order number, goods name and merchant id in its path. It stores the amount and order
 * number in configPre, where OnlingZCActivity reads them to query the result. A TextWatcher keeps
 * the typed amount to digits with at most two decimals.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.AppPay;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.MiniPayInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.MiniPayInfoResp;
import com.syteto.sanFangDelivery.network.response.MiniPayInfoResp1;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;

/**
 * 在线充值
 */
public class OnlineRechargeOneActivity extends BizActivity {
    EditText money_et;
    LinearLayout ll_100;
    LinearLayout ll_200;
    LinearLayout ll_500;
    LinearLayout ll_1000;
    LinearLayout ll_2000;
    LinearLayout ll_5000;
    private Button sureB;
    Button sure_btn;
    /**
     * Amount for the pending request; each tap overwrites it, and it is read when the request
     * header and the mini program path are built.
     */
    private float moneyCount = 0;
    /**
     * Created and registered in initView, and sendPayAction depends on it, so no payment can start
     * before initView has run.
     */
    private IWXAPI wxapi;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_online_recharge_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在线充值");
        initdata();

        //获取到微信api的实例
        wxapi = WXAPIFactory.createWXAPI(this, null);
        //将APPID注册到微信中
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initdata() {
        money_et.addTextChangedListener(new TextChange());
    }

    /**
     * 判断是否是数字（最多两位小数）
     */
    public boolean isOnlyPointNumber(String str) {
        // Examples: "12", "12." and "12.34" match, while "12.345", ".5" and the empty string do
        // not, because at least one digit must come before the point.
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 100
     */
    void money100Action() {
        // Every preset tile works the same way: it fixes moneyCount and starts the request at
        // once, without touching the text in money_et.
        moneyCount = 100;
        showPopAction();
    }

    /**
     * 200
     */
    void money200Action() {
        moneyCount = 200;
        showPopAction();
    }

    /**
     * 500
     */
    void money500Action() {
        moneyCount = 500;
        showPopAction();
    }

    /**
     * 1000
     */
    void money1000Action() {
        moneyCount = 1000;
        showPopAction();
    }

    /**
     * 2000
     */
    void money2000Action() {
        moneyCount = 2000;
        showPopAction();
    }

    /**
     * 5000
     */
    void money5000Action() {
        moneyCount = 5000;
        showPopAction();
    }

    /**
     * 确定充值
     */
    void sureAction() {
        String str = money_et.getText().toString();
        // Only the empty case needs a check, because the TextWatcher keeps the text matching
        // isOnlyPointNumber; input such as "12." parses to 12.0.
        if (str.length() == 0) {
            ToastTools.showToast("请输入金额");
            return;
        }
        moneyCount = Float.parseFloat(str);
        showPopAction();
    }

    void backAction() {
        finish();
    }

    /**
     * 获取小程序支付信息
     */
    private void showPopAction() {
        Calendar cal = Calendar.getInstance();
        // The order number is the user id followed by the current epoch milliseconds. It goes into
        // the header and is passed on as mer_order_no to the mini program path and to configPre.
        String guid = SpUtils.getString(this, "user_id") + cal.getTimeInMillis();
        MiniPayInfoReq miniPayInfoReq = new MiniPayInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        header.setMer_order_no(guid);
        // Concatenating a float always gives at least one decimal, so 100 is sent as "100.0" and
        // 12.5 as "12.5".
        header.setAmount("" + moneyCount);
        // Snapshot of the amount for this request, since the preset tiles stay clickable while it
        // runs and can change moneyCount before the reply arrives.
        final float amount = moneyCount;

        miniPayInfoReq.setReqHeader(header);
        // Disabled while the request runs. It is enabled again on error, when the flag is not
        // "2" or when no payment info comes back. When the payment is launched it stays disabled.
        sure_btn.setEnabled(false);
        webService.Execute(229, miniPayInfoReq.getStringXml(), new Subscriber<MiniPayInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(MiniPayInfoResp miniPayInfoResp) {
                // Only flag "2" counts as success; any other flag just re-enables the button, with
                // no message shown.
                if (miniPayInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (miniPayInfoResp.getInfoResp1() != null) {
                        // Restores the amount this request was made for, because sendPayAction
                        // reads moneyCount rather than taking it as a parameter.
                        moneyCount = amount;
                        sendPayAction(miniPayInfoResp.getInfoResp1(), guid);
                    } else {
                        ToastTools.showToast("未获取到数据");
                        sure_btn.setEnabled(true);
                    }
                } else {
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * 调起微信小程序支付
     */
    private void sendPayAction(MiniPayInfoResp1 infoResp1, String miniPayInfoResp) {
        String userName = "YOUR_MINI_PROGRAM_ID"; //小程序原始ID
        String pay = "" + moneyCount;
        Log.d("payaaa", pay);
        // Null fields in the reply become empty strings so the path never contains the text
        // "null".
        String notice12 = (infoResp1.getNotify_url() == null) ? "" : infoResp1.getNotify_url();
        String mchid12 = (infoResp1.getMchid() == null) ? "" : infoResp1.getMchid();
        String goodName = (infoResp1.getGoodName() == null) ? "" : infoResp1.getGoodName();
        String path = "pages/Index/index?amount=" + pay + "&openType=2&autoPay=1& &notify_url=" + notice12 + "&mer_order_no=" + miniPayInfoResp + "&goodName=" + goodName + "&mchid=" + mchid12;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; //填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;//可选打开 开发版，体验版和正式版
        // sendReq only asks WeChat to open the mini program, so the payment result is not known
        // here; OnlingZCActivity later queries it using the values stored below.
        wxapi.sendReq(req);

        configPre.setMoney_fenF(moneyCount);
        // Clears any earlier pay order number and stores this order number, replacing whatever an
        // earlier recharge left in configPre.
        configPre.setPay_orderno("");
        configPre.setMerOrderNo(miniPayInfoResp);
    }

    /**
     * 监听输入框
     */
    public class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the new text fails the pattern, the character just before the cursor is
            // removed. For example, typing 5 after "12.34" leaves the cursor at 6, and delete(5,
            // 6) restores "12.34".
            int selectionStart = money_et.getSelectionStart();
            int selectionEnd = money_et.getSelectionEnd();

            if (!isOnlyPointNumber(s.toString())) {
                // Skips the delete when the cursor is at the start, where selectionStart - 1 would
                // be -1.
                if (s.length() > 0 && selectionStart > 0) {
                    s.delete(selectionStart - 1, selectionEnd);
                    // setText calls this watcher again with the shortened text, which now matches
                    // and so stops; the cursor is then moved to the end.
                    money_et.setText(s);
                    money_et.setSelection(s.length());
                }
            }

        }
    }
}
