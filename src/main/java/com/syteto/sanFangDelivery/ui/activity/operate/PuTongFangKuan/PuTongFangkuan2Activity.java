/*
 * Second step of an ordinary disbursement: lists the orders from
 * PuTongFangkuanActivity.FangKuanList with totals, collects the payee's account details, uploads
 * the eligible order numbers and prints the returned detail over Bluetooth. initView must run
 * first, because it builds the list, totals, eligible-order list, lookup watchers, timer and print
 * manager. Typing in the name, account or phone field sets queryType and either queries the server
 * or filters cached results in a popup, whose selection fills every field. commitData sends the
 * upload; on success printData starts the countdown and printing, and the print callback or the
 * timer's finish opens the result page.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.AccountInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.AccountInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.DsfareUploadReq;
import com.syteto.sanFangDelivery.network.response.AccountDetailResp;
import com.syteto.sanFangDelivery.network.response.AccountInfoResp;
import com.syteto.sanFangDelivery.network.response.DsfareDetail;
import com.syteto.sanFangDelivery.network.response.DsfareDetailResp;
import com.syteto.sanFangDelivery.network.response.DsfareUploadResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BlueToothActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FangKuanResultActivity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.PopupWindowsAccount;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class PuTongFangkuan2Activity extends BizActivity {
    ListView lv_finish;//底部listview
    EditText zhanghao_et;
    EditText huming_et;
    EditText kaihuhang_et;
    EditText phone_et;
    EditText zhangdankahao_et;
    Button commit_btn;//打印按钮
    /**
     * Detail returned by a successful upload and passed to the print manager; null until an upload
     * replies with flag 2.
     */
    private DsfareDetail dsfareUploadDetailResp;
    private LinearLayout titleView;
    private LinearLayout footView;
    private LinearLayout footView2;
    /**
     * Sums over every row, including rows the server marked as non-matching; computed once in
     * initView.
     */
    private int dsfare;
    private int giveTotal;
    private int dsfareFee;
    List<String> commitList; // 提交打印,要把commitList的值转化成字符串
    private int i;
    BaseAdapter mAdapter2;
    private List<DsfareDetailResp> fangKuanList;  //所有放款的item的集合
    private LayoutInflater inflater;
    private BroadcastReceiver receiver;   //接收广播关闭本页面
    private TimeCount timer;
    /**
     * Last value chosen from the popup for each lookup field; a watcher skips the lookup when the
     * text equals it.
     */
    private String AHuMing = "";
    private String AZhangHao = "";
    private String AShouJi = "";
    private BluePrintManager printManager;
    /**
     * Set when the print callback opens the result page so TimeCount.onFinish doesn't open it
     * again; cleared at each print start.
     */
    private boolean resultShown;
    PopupWindowsAccount popupWindows;
    /**
     * 0 is the account name, 1 the account number, 2 the notice mobile; it picks the request field
     * that carries the query, the field the popup is shown against and the remembered value
     * setAccountData updates.
     */
    int queryType;
    /**
     * True once the popup holds server results; later keystrokes then filter that cache instead of
     * querying again. One flag is shared by all three fields.
     */
    boolean hasQueryData = false;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pu_tong_fangkuan2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("普通放款");
        receiver = new FinishReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        registerReceiver(receiver, intentFilter);
        popupWindows = new PopupWindowsAccount(this, 520, 460);
        // Reads the previous activity's static list directly; an empty list gives zero totals and
        // no eligible orders.
        fangKuanList = PuTongFangkuanActivity.FangKuanList;
        // The hint shows the current date-time as a suggested bill number, but commitData reads
        // only typed text, so an untouched field sends an empty bill number.
        zhangdankahao_et.setHint(DateUtils.dateTimeFormat(new Date()));
        commitList = new ArrayList<>();
        inflater = LayoutInflater.from(this);
        lv_finish.removeFooterView(footView);
        lv_finish.removeFooterView(footView2);
        titleView = (LinearLayout) inflater.inflate(R.layout.item_title, null);
        footView = (LinearLayout) inflater.inflate(R.layout.item_foot, null);
        footView2 = (LinearLayout) inflater.inflate(R.layout.layout_list_item3, null);
        if (lv_finish.getHeaderViewsCount() == 0) { //避免addHeaderView进行多次相同的添加
            lv_finish.addHeaderView(titleView);
        }
        lv_finish.addFooterView(footView);
        lv_finish.addFooterView(footView2);
        final TextView tvTotal1 = (TextView) footView.findViewById(R.id.tv_total1);
        final TextView tvTotal2 = (TextView) footView.findViewById(R.id.tv_total2);
        final TextView tvTotal3= (TextView) footView2.findViewById(R.id.value32_tv);
        dsfare = 0;
        dsfareFee = 0;
        // Integer.parseInt requires whole-number amount strings. Example: rows with amounts 100
        // and 50 and fees 5 and 2 give dsfare 150, dsfareFee 7 and giveTotal 143.
        for (final DsfareDetailResp code : fangKuanList) {
            dsfare += Integer.parseInt(code.getDsfare());
            dsfareFee += Integer.parseInt(code.getDsfareFee());
            // Only rows whose remark is exactly OK are submitted, but every row counts toward the
            // totals.
            if ("OK".equals(code.getRemark())) {
                commitList.add(code.getOrderNo());
            }
        }
        tvTotal1.setText("" + dsfare);
        tvTotal2.setText("" + dsfareFee);
        giveTotal=dsfare-dsfareFee;
        tvTotal3.setText("" + giveTotal);
        // Rows whose remark marks no matching order turn red with their amount columns hidden; the
        // else branch resets every colour and visibility because list rows are recycled.
        mAdapter2 = new CommonAdapter<DsfareDetailResp>(PuTongFangkuan2Activity.this, fangKuanList, R.layout.layout_list_item2) {
            public void convert(ViewHolder holder, DsfareDetailResp s, int position) {
                holder.setText(R.id.value21_tv, s.getOrderNo());
                holder.setText(R.id.value22_tv, s.getDsfare());
                holder.setText(R.id.value23_tv, s.getDsfareFee());
                holder.setText(R.id.value24_tv, s.getRemark());
                holder.setText(R.id.id, (position + 1) + ":");
                if ("无符合条件的单号".equals(s.getRemark())) {
                    holder.setTextColor(R.id.value21_tv, R.color.red);
                    holder.setVisible(R.id.value22_tv, false);
                    holder.setVisible(R.id.value23_tv, false);
                    holder.setTextColor(R.id.value24_tv, R.color.red);
                    holder.setTextColor(R.id.id, R.color.red);
                    holder.setBackgroundRes(R.id.ll_background, R.color.colorAccent);
                } else {
                    holder.setVisible(R.id.value22_tv, true);
                    holder.setVisible(R.id.value23_tv, true);
                    holder.setTextColor(R.id.id, R.color.black);
                    holder.setTextColor(R.id.value21_tv, R.color.black);
                    holder.setTextColor(R.id.value22_tv, R.color.black);
                    holder.setTextColor(R.id.value23_tv, R.color.black);
                    holder.setTextColor(R.id.value24_tv, R.color.black);
                    holder.setBackgroundRes(R.id.ll_background, R.color.colorWhite);
                }
            }
        };
        lv_finish.setAdapter(mAdapter2);

        huming_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Name lookup needs at least two characters and focus, so setText on this field
                // while another field has focus doesn't start a query.
                if (s.toString().length() > 1 && huming_et.hasFocus()) {
                    // Text equal to the last chosen name is skipped, so filling the field from a
                    // selection doesn't reopen the popup.
                    if (!AHuMing.equals(s.toString())) {
                        queryType = 0;
                        // The first qualifying keystroke queries the server; once results exist,
                        // further keystrokes filter them locally.
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    // Short text or lost focus forgets the cached results, so the next qualifying
                    // text queries the server again.
                    hasQueryData = false;
                }
            }
        });

        popupWindows.setCallbackListener(new PopupWindowsAccount.PopupWindowsBackListener() {
            @Override
            public void callback(AccountDetailResp data) {
                setAccountData(data);
            }
        });
        zhanghao_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Account lookup starts at nine characters; the cache and skip rules match the
                // name field.
                if (s.toString().length() > 8 && zhanghao_et.hasFocus()) {
                    if (!AZhangHao.equals(s.toString())) {
                        queryType = 1;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });
        phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Phone lookup starts at six characters; the cache and skip rules match the name
                // field.
                if (s.toString().length() > 5 && phone_et.hasFocus()) {
                    if (!AShouJi.equals(s.toString())) {
                        queryType = 2;
                        if (!hasQueryData) {
                            getInfoFromServer(s.toString());
                        } else {
                            showData(1, null, s.toString());
                        }
                    }
                } else {
                    hasQueryData = false;
                }
            }
        });
        // An 8 s countdown with 1 s ticks. The ticks lock the print button; the finish unlocks it
        // and opens the result page unless the print callback has already opened it.
        timer = new TimeCount(8000, 1000);
        initBluePrint();
    }

    /**
     * Fills all four account fields from the chosen entry, closes the popup and moves focus to the
     * bill field. The remembered value is set before setText, so the still-focused field's watcher
     * sees equal text and skips a lookup, while the unfocused fields' watchers fail their focus
     * check. The three branches differ only in which remembered value is updated.
     */
    private void setAccountData(AccountDetailResp resp) {
        if (queryType == 0) {
            AHuMing = resp.getAccountName();
            huming_et.setText(resp.getAccountName());
            zhanghao_et.setText(resp.getAccount());
            phone_et.setText(resp.getNoticeMobile());
            kaihuhang_et.setText(resp.getAccountBank());
            popupWindows.dismissPopupWindow();
            zhangdankahao_et.requestFocus();
        } else if (queryType == 1) {
            AZhangHao = resp.getAccount();
            huming_et.setText(resp.getAccountName());
            zhanghao_et.setText(resp.getAccount());
            phone_et.setText(resp.getNoticeMobile());
            kaihuhang_et.setText(resp.getAccountBank());
            popupWindows.dismissPopupWindow();
            zhangdankahao_et.requestFocus();
        } else if (queryType == 2) {
            AShouJi = resp.getNoticeMobile();
            huming_et.setText(resp.getAccountName());
            zhanghao_et.setText(resp.getAccount());
            phone_et.setText(resp.getNoticeMobile());
            kaihuhang_et.setText(resp.getAccountBank());
            popupWindows.dismissPopupWindow();
            zhangdankahao_et.requestFocus();
        }
    }

    /**
     * Builds an account query with credentials, send time, version and user id, puts queryStr in
     * the field chosen by queryType and blanks the other two, then runs request type 23.
     */
    private void getInfoFromServer(final String queryStr) {
        AccountInfoReq request = new AccountInfoReq();
        AccountInfoReqHeader param = new AccountInfoReqHeader();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setSendTime(DateUtils.dateTimeFormat(new Date()));
        param.setVersion(AppUtils.getVersionName(PuTongFangkuan2Activity.this) == null ? "" : AppUtils.getVersionName(PuTongFangkuan2Activity.this));
        param.setUserID(SpUtils.getString(PuTongFangkuan2Activity.this, "user_id") == null ? "" : SpUtils.getString(PuTongFangkuan2Activity.this, "user_id"));
        if (queryType == 0) {
            param.setAccountName(queryStr);
            param.setAccount("");
            param.setNoticeMobile("");
        } else if (queryType == 1) {
            param.setAccount(queryStr);
            param.setNoticeMobile("");
            param.setAccountName("");
        } else if (queryType == 2) {
            param.setNoticeMobile(queryStr);
            param.setAccountName("");
            param.setAccount("");
        }
        request.setReqHeader(param);
        // The XML is wrapped in an Observable so ExecWebRequest runs inside the subscribed chain.
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return ExecWebRequest(23, s);
            }
        }), new Subscriber<AccountInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(AccountInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // Flag 2 is success and passes the account list to the popup; flag 4 means the
                // employee is blocked, flag 1 bad credentials, and anything else a server error.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showData(0, resp.getDsfareDetailResp(), "");
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("服务器异常，请稍后重试");
                }
            }
        });
    }

    /**
     * localOrNet 0 loads fresh server results, and any other value filters the cache by searchkey.
     * An empty or null server list returns before hasQueryData is set, so the next keystroke
     * queries again.
     */
    private void showData(int localOrNet, List<AccountDetailResp> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        hasQueryData = true;
        if (localOrNet == 0) {
            popupWindows.reloadData(resps, queryType);
        } else {
            popupWindows.cacheLoad(searchkey, queryType);
        }
        if (queryType == 0) {
            popupWindows.showPopupWindow(huming_et);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(zhanghao_et);
        } else if (queryType == 2) {
            popupWindows.showPopupWindow(phone_et);
        }
    }

    //提交数据
    public void commitData(View v) {
        // Checks run in order: account, then name, then eligible orders; phone, bank and bill
        // number may be empty.
        String zhanghao = zhanghao_et.getText().toString().trim();
        String huming = huming_et.getText().toString().trim();
        String kaihuhang = kaihuhang_et.getText().toString().trim();
        String zhangdankahao = zhangdankahao_et.getText().toString().trim();
        String phone = phone_et.getText().toString().trim();
        if (zhanghao.isEmpty()) {
            ToastTools.showToast("账号不能为空");
        } else if (huming.isEmpty()) {
            ToastTools.showToast("户名不能为空");
        } else if (commitList.size() == 0 || commitList == null) {
            ToastTools.showToast("没有符合条件的数据");
        } else {
            DsfareUploadReq req = new DsfareUploadReq();
            req.getReqHeader().setUserName(configPre.getUserName());
            req.getReqHeader().setPassword(configPre.getPassword());
            String oderNum = "";
            // Order numbers are joined with a trailing comma, e.g. A1 and B2 become "A1,B2,".
            for (String code : commitList) {
                oderNum += code + ",";
            }
           req.getReqHeader().setOrderNo(oderNum);
            req.getReqHeader().setAccount(zhanghao);
            req.getReqHeader().setAccountName(huming);
            req.getReqHeader().setNoticeMobile(phone);
            req.getReqHeader().setAccountBank(kaihuhang);
            req.getReqHeader().setBillNo(zhangdankahao);
            req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
            req.getReqHeader().setVersion(AppUtils.getVersionName(PuTongFangkuan2Activity.this) == null ? "" : AppUtils.getVersionName(PuTongFangkuan2Activity.this));
            req.getReqHeader().setUserID(SpUtils.getString(PuTongFangkuan2Activity.this, "user_id") != null? SpUtils.getString(PuTongFangkuan2Activity.this, "user_id"):"");
            // Request type 22 uploads the disbursement; a loading dialog covers the call, any
            // reply dismisses it, and an error replaces it with an error dialog.
            webService.Execute(22, req.getStringXml(), new Subscriber<DsfareUploadResp>() {
                @Override
                public void onStart() {
                    showLoadingDialog("正在获取打印信息", "");
                    super.onStart();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showErrorDialog("加载失败，请重试", "");
                    e.printStackTrace();
                }

                @Override
                public void onNext(DsfareUploadResp dsfareUploadResp) {
                    Log.e("ExecWebRequest", "返回:" + dsfareUploadResp);
                    dismissDialog();
                    // Only flag 2 stores the detail and starts printing; other flags leave the
                    // previous detail in place.
                    if ("2".equals(dsfareUploadResp.getRespHeader().getFlag())) {
                        dsfareUploadDetailResp = dsfareUploadResp.getDsfareDetail();
                        printData();
                    } else if ("4".equals(dsfareUploadResp.getRespHeader().getFlag())) {
                        showToast("该员工号禁止");
                    } else if ("1".equals(dsfareUploadResp.getRespHeader().getFlag())) {
                        showToast("用户名或密码错误");
                    } else {
                        showToast("服务器异常，请稍后重试");
                    }

                }
            });
        }
    }

    //打印数据
    public void printData() {
        // 非多人打印模式，或蓝牙MAC地址有效时才开始打印
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) || printManager.checkBlueAddress()) {
            // resultShown is cleared and the timer started before printing, so the countdown locks
            // the button and later decides whether to open the result page.
            resultShown = false;
            timer.start();
            printManager.bluePrint(dsfareUploadDetailResp);

        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }

    }

    //初始化打印
    private void initBluePrint() {
        // The callback drives the result flow: a print-complete message or the message 0 sets
        // resultShown and opens the result page, and progress messages update the loading dialog.
        // Failures show an error dialog but leave resultShown false, so the timer's finish still
        // opens the result page.
        printManager = new BluePrintManager(PuTongFangkuan2Activity.this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                if (msg.equals("打印完成")) {
                    dismissDialog();
                    resultShown = true;
                    startNextActivity(FangKuanResultActivity.class);
                    showToast(msg);
                }
                if ("0".equals(msg)) {
                    resultShown = true;
                    startNextActivity(FangKuanResultActivity.class);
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


    public void LangYa(View view) {
        // Opens the Bluetooth screen for choosing a printer; connect_btn is bound to this method.
        startNextActivity(BlueToothActivity.class);
    }

    //自定义广播关闭本页面
    private class FinishReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initView admits only the finish action, so only that
            // broadcast closes this page.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops a pending onFinish from touching the button or opening the
        // result page after destroy; the receiver registered in initView is released here.
        super.onDestroy();
        timer.cancel();
        unregisterReceiver(receiver);
    }


    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button after the full countdown, whether or not printing has reported
            // back.
            commit_btn.setText("打印");
            commit_btn.setClickable(true);
            commit_btn.setEnabled(true);
            if (!resultShown) {
                startNextActivity(FangKuanResultActivity.class);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick reasserts the locked state; CountDownTimer fires the first tick on start,
            // so the button locks at once.
            commit_btn.setClickable(false);
            commit_btn.setText("打印中...");
            commit_btn.setEnabled(false);
        }
    }
}
