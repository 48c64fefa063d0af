/*
 * Shows the outcome of a batch of WeChat-accepted orders and prints labels for them over
 * Bluetooth. initView reads two string lists from the intent extras, builds a row per order plus a
 * totals table for 现付 and 到付, and requests print details for every order. Successful replies go to
 * orderUpDetailResps and failed or empty ones to errorUpDetailResps. When both lists together
 * reach the order count, the successful details are sent to BluePrintManager. printAction clears
 * both lists and repeats the requests, and finish shuts the printer down on a background thread.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.OrderPrintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.OrderPrintReqResp;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class WeixinResultActivity extends BizActivity {
    TableLayout storage_tl;
    Button back_btn;

    TextView title_tv;
    TableLayout all_tl;
    Button print_btn;
    /**
     * Each entry has the form "pah:ydh" and is split on ':' wherever it is used; the list is
     * replaced by the "orders" extra.
     */
    private List<String> orderNOs = new ArrayList<>();
    /**
     * Each entry has the form "pah,payType,amount" and is replaced by the "pdhs" extra.
     */
    private List<String> pahs = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_weixin_result;
    }

    @Override
    protected void initView() {
        super.initView();
        title_tv.setText("微信接单成功");

        Bundle bundle = getIntent().getExtras();
        // The intent must carry extras with both "orders" and "pdhs"; each must deserialize to a
        // List of String.
        orderNOs = (List<String>) bundle.getSerializable("orders");
        pahs = (List<String>) bundle.getSerializable("pdhs");

        Float xfF = new Float(0.0);
        Float dfF = new Float(0.0);

        // Entries "A,现付,12.5" and "B,到付,3" give xfF 12.5 and dfF 3.0. Other payment types are
        // ignored, and every entry needs at least three comma-separated parts.
        for (String s : pahs) {
            String[] strings = s.split(",");
            if (strings[1].equals("现付")) {
                Float xf = Float.parseFloat(strings[2]);
                xfF += xf;
            }
            if (strings[1].equals("到付")) {
                Float df = Float.parseFloat(strings[2]);
                dfF += df;
            }
        }

        List<String> allList = new ArrayList<>();
        // These "label:value" strings are split on ':' again in addAllTabRow, giving for example
        // the cells 现付 and 12.5.
        String one = "现付:" + xfF;
        String three = "到付:" + dfF;
        allList.add(one);
        allList.add(three);


        for (String string : orderNOs) {
            addTabRow(string);
        }

        for (String string : allList) {
            addAllTabRow(string);
        }


        // The first round of detail requests starts as soon as the screen opens, without waiting
        // for the print button.
        for (String s : orderNOs) {
            String[] strings = s.split(":");
            if (strings[1] != null) {
                obtainInfoSetvice(strings[1]);
            }
        }


        // Bluetooth is switched on if the device has an adapter and it is off, so the printer can
        // connect later. The enable call returns before the radio is actually on.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        }

        initBluePrint();
        // The timer is only created here; printData starts it, and 15 s later it sets the back
        // button's text and makes it clickable.
        timer = new TimeCount(15000, 1000);
    }

    /**
     * The payment type comes from the pahs entry whose first field equals this order's pah. If
     * several entries match, the last one wins, and if none match the cell stays blank.
     */
    private void addTabRow(String orderno) {

        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.weixin_success_item, null);
        row.addView(rowsView);
        TextView line_tv = (TextView) row.findViewById(R.id.line_tv);
        TextView order_tv = (TextView) row.findViewById(R.id.order_tv);
        TextView pay_tv = (TextView) row.findViewById(R.id.pay_tv);
        String[] strings = orderno.split(":");
        String pah = strings[0];
        String ydh = strings[1];

        String pay = "";

        for (String s : pahs) {
            String[] pdhs = s.split(",");
            if (pah.equals(pdhs[0])) {
                pay = pdhs[1];
            }
        }

        line_tv.setText(pah);
        order_tv.setText(ydh);
        pay_tv.setText(pay);

        storage_tl.addView(row);
    }

    private void addAllTabRow(String string) {
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.weixin_success_item1, null);
        row.addView(rowsView);
        TextView one_tv = (TextView) row.findViewById(R.id.one_tv);
        TextView two_tv = (TextView) row.findViewById(R.id.two_tv);

        String[] strings = string.split(":");
        String pah = strings[0];
        String ydh = strings[1];


        one_tv.setText(pah);
        two_tv.setText(ydh);
        all_tl.addView(row);
    }


    /**
     * Returns RESULT_OK with an empty intent; the overridden finish releases the printer and the
     * timers.
     */
    void backAction() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    private BluePrintManager printManager;

    /**
     * onProcess shows a loading dialog with the progress text. onFinished dismisses it and shows a
     * toast only for "打印完成". onFail shows both a toast and an error dialog.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                dismissDialog();
                if (msg.equals("打印完成")) {
                    ToastTools.showToast("打印完成");
                }
                if ("0".equals(msg)) {
                }
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");
            }
        });

    }

    private OrderUpDetailResp printInfoResp;

    /**
     * The header carries the stored credentials, the send time, the version name and the user id,
     * with empty strings when the last two are null. It is sent as XML under service code 104.
     */
    private void obtainInfoSetvice(String orderNo) {
        final OrderPrintReq req = new OrderPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        Log.d("weixingResult", "request sent");
        webService.Execute(104, req.getStringXml(), new Subscriber<OrderPrintReqResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                print_btn.setEnabled(true);

                // An empty entry is recorded so that this order still counts toward the total
                // of replies.
                OrderUpDetailResp resp = new OrderUpDetailResp();
                errorUpDetailResps.add(resp);
                // This is the same completion check used in onNext. Whichever reply makes the two
                // list sizes add up to orderNOs.size() triggers printing, and only the successful
                // details are printed.
                if (orderUpDetailResps.size() + errorUpDetailResps.size() == orderNOs.size()) {
                    print(orderUpDetailResps);
                }
            }

            @Override
            public void onNext(OrderPrintReqResp resp) {
                // Only flag "2" is handled as success. Any other flag re-enables the button but
                // adds to neither list, so that batch never reaches the total and prints nothing.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getOrderUpDetailResp() != null) {
                        printInfoResp = resp.getOrderUpDetailResp();
                        try {
                            // The piece range runs from 1 to num, so num "3" prints pieces 1 to 3.
                            // If num does not parse, start is already 1, finish keeps its previous
                            // value, and the detail is still added.
                            String endNumStr = printInfoResp.getNum();
                            printInfoResp.setStart(1);
                            printInfoResp.setFinish(Integer.parseInt(endNumStr));
                            printInfoResp.setNum(endNumStr);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            showSoundToast("起始件数或最终件数异常");
                        }

                        // The four label switches are copied from config into each detail so that
                        // the printer knows which labels to produce.
                        printInfoResp.setPrintFahuo(configPre.getDyfhl());
                        printInfoResp.setPrintFahuo_xuzhi(configPre.getDyfh_xz());
                        printInfoResp.setPrintSinged(configPre.getDyqsl());
                        printInfoResp.setPrintHuoQian(configPre.getDyhq());
                        orderUpDetailResps.add(printInfoResp);
                    } else {
                        OrderUpDetailResp detailResp = new OrderUpDetailResp();
                        errorUpDetailResps.add(detailResp);
                    }

                    if (orderUpDetailResps.size() + errorUpDetailResps.size() == orderNOs.size()) {
                        print(orderUpDetailResps);
                        print_btn.setEnabled(true);
                    }

                } else {
                    print_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Both lists are filled by the requests sent from initView and from printAction; printAction
     * clears them before starting a new round.
     */
    private List<OrderUpDetailResp> orderUpDetailResps = new ArrayList<>();
    private List<OrderUpDetailResp> errorUpDetailResps = new ArrayList<>();

    /**
     * 打印
     *
     * @param detailResps
     */
    private void print(List<OrderUpDetailResp> detailResps) {

        // Printing is skipped with a warning when all four label switches are off.
        if (!(configPre.getDyqsl()) && !(configPre.getDyhq()) && !(configPre.getDyfhl()) && !(configPre.getDyfh_xz())) {
            showSoundToast("没有勾选任何需要打印的标签");
            return;
        }
        printData(detailResps);
    }

    public void printData(List<OrderUpDetailResp> detailResps) {
        // If the stored "blue_tooth_prent_type" (default "more_persen") is anything other than
        // "more_persen", printing goes ahead without checking the address. Otherwise
        // checkBlueAddress must return true.
        if (!("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) || printManager.checkBlueAddress()) {
            timer.start();
            printManager.bluePrint(detailResps);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }


    private TimeCount timer;

    /**
     * Only onFinish acts: when the 15 s run ends it sets the back button's text and makes it
     * clickable.
     */
    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            back_btn.setText("确认返回");
            back_btn.setClickable(true);
        }
    }

    @Override
    public void finish() {
        // The printer is closed off the UI thread. The null check means each manager is shut down
        // at most once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();

        // Both timers are cancelled so that their callbacks do not update buttons after the
        // activity finishes.
        timerCancel();
        if (downTimer != null) {
            downTimer.cancel();
        }
        super.finish();
    }

    /**
     * The back button is set to "确认返回" and made clickable at once, just as TimeCount.onFinish
     * would do.
     */
    private void timerCancel() {
        if (null != timer) {
            timer.cancel();
            back_btn.setText("确认返回");
            back_btn.setClickable(true);
        }
    }

    void printAction() {
        orderUpDetailResps.clear();
        errorUpDetailResps.clear();
        print_btn.setEnabled(false);
        //9秒内打印按钮不可再次点击
        downTimer = new CountDownTimer(9000, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The 1 ms tick interval refreshes the label constantly. Integer division turns
                // 8999 ms into "剩余8秒".
                print_btn.setText("剩余" + millisUntilFinished / 1000 + "秒");
                print_btn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                print_btn.setEnabled(true);
                print_btn.setText("补打标签");
            }
        }.start();

        // These requests use the same completion counting as initView, starting from the lists
        // cleared above.
        for (String s : orderNOs) {
            String[] strings = s.split(":");
            if (strings[1] != null) {
                obtainInfoSetvice(strings[1]);
            }
        }
    }

    private CountDownTimer downTimer;
}
