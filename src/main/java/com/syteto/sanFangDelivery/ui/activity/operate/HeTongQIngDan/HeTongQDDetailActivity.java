/*
 * Shows the order lines of one contract, lets the user filter, export and open them, and prints
 * labels. initView reads commId and type from the intent, and loadData fetches the rows with
 * request 130 into detailResps, which setData renders. Each row's buttons call, copy, open
 * details, reprint the waybill, or start a label print. A label print goes through request 69 into
 * printBeans and then sends one request 8 per label into printDataList; once every reply is in,
 * printData picks a Bluetooth print path. printRun drops replies from earlier taps, and selectBtn
 * and timer hold the tapped button disabled while printing.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan;

import android.bluetooth.BluetoothAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.CommListDetailReq;
import com.syteto.sanFangDelivery.network.request.entity.OrderReprintReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SignLabelPrintReq;
import com.syteto.sanFangDelivery.network.response.CommListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.CommListDetailResp1;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintDetailResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.activity.bean.SummaryListBean;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoFourActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.adapter.CommonAdapter;
import com.syteto.sanFangDelivery.ui.adapter.ViewHolder;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.BluePrintManager;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ExcelUtil;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/*
 *
 *合同清单明细页面
 * */
public class HeTongQDDetailActivity extends BizActivity {

    /**
     * Comes from the "commId" intent extra and is sent as the CommID of the load request.
     */
    private String commid = "";
    /**
     * Only "合同清单" and "合同结算" are matched; either value chooses both the title and the Excel sheet
     * name, and any other value leaves both at their defaults.
     */
    private String type = "";
    /**
     * Starts as a folder under external storage; after an export it holds the full path of the new
     * .xls, which openExcel then opens.
     */
    private String filePath;
    /**
     * Replaced on every setData call; initUi and TimeCount refresh whichever adapter is current.
     */
    private BaseAdapter DetailApapter;
    private BluePrintManager printManager;
    /**
     * Holds the full unfiltered rows from the last successful load; the search filter, the Excel
     * export and the empty-text reset all read it.
     */
    private List<CommListDetailDetailResp> detailResps = new ArrayList<>();

    /**
     * Label rows from the last request 69, cleared at the start of every label print.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    @BindView(R.id.search_btn)
    Button search_btn;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.lv_content)
    ListView tableView;
    /**
     * Holds the label-print button of the row tapped last; the timer and initUi dereference it.
     */
    private Button selectBtn;
    /**
     * An 8-second countdown that keeps selectBtn disabled while a label prints.
     */
    private TimeCount timer;
    /**
     * Reply details from request 8 collected by getPrintData; printing starts when this list is as
     * long as the label list.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    /**
     * Counts label prints; each request 8 captures the current value, and replies whose value no
     * longer matches are dropped so a second tap cannot mix its replies with an earlier print's.
     */
    private int printRun;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_qddetail;
    }
    @Override
    protected void initView() {
        super.initView();

        commid = getIntent().getStringExtra("commId");
        type = getIntent().getStringExtra("type");
        if (type.equals("合同清单")) {
            setTitle("合同清单明细");
        } else if (type.equals("合同结算")) {
            setTitle("合同结算明细");
        }

        // The request is asynchronous, so the list stays empty until the reply arrives.
        loadData();
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs only when the search button is tapped. Clearing the text hides
                // the button and redraws the full list.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    setData(detailResps);
                }
            }
        });

        // Export folder; exportExcel adds the file name to it.
        filePath = Environment.getExternalStorageDirectory() + "/hetongqingdanDetail";

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();  //获取蓝牙适配器
        // getDefaultAdapter returns null on devices without Bluetooth, so the adapter is switched
        // on only when one exists and is off.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        // 8000 ms in total with a 1000 ms interval, so onTick runs about once a second for eight
        // seconds before onFinish.
        timer = new TimeCount(8000, 1000);
        // printManager has to exist before any print callback, so it is created during setup.
        initBluePrint();

    }

    /**
     * Builds the header from the saved user name and password, the send time, the app version (""
     * if unknown), the stored user_id ("" if absent) and commid, then sends it as request 130.
     */
    private void loadData() {
        CommListDetailReq req = new CommListDetailReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCommID(commid);
        req.setReqHeader(header);

        webService.Execute(130, req.getStringXml(), new Subscriber<CommListDetailResp1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CommListDetailResp1 resp) {
                // Only flag "2" is handled; any other flag leaves the current list unchanged
                // without a message.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getCommListDetailDetailResps() != null && resp.getCommListDetailDetailResps().size() > 0) {
                        // Replacing detailResps means later searches and exports use the new rows.
                        detailResps = resp.getCommListDetailDetailResps();
                        setData(detailResps);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });
    }

    private void setData(List<CommListDetailDetailResp> list) {
        // The list may be a filtered subset, so the numbers shown in index_tv count from 1 within
        // that subset, not within the full list.
        DetailApapter = new CommonAdapter<CommListDetailDetailResp>(this, list, R.layout.he_tong_qingdan_detail_item) {
            @Override
            public void convert(ViewHolder holder, final CommListDetailDetailResp item, int position) {
                // For a null row, convert sets no text and attaches no listeners.
                if (item != null) {
                    ((TextView) (holder.getView(R.id.index_tv))).setText((position + 1) + "");
                    ((TextView) (holder.getView(R.id.orderno_tv))).setText(item.getOrderNo());
                    ((TextView) (holder.getView(R.id.fa_name_tv))).setText(item.getCusName());
                    ((TextView) (holder.getView(R.id.fa_phone_tv))).setText(item.getCusTel());
                    ((TextView) (holder.getView(R.id.city_tv))).setText(item.getCusStation());
                    ((TextView) (holder.getView(R.id.shou_name_tv))).setText(item.getReceiver());
                    ((TextView) (holder.getView(R.id.shou_phone_tv))).setText(item.getReceiverTel());
                    ((TextView) (holder.getView(R.id.df_tv))).setText(item.getPickMon());
                    ((TextView) (holder.getView(R.id.ds_tv))).setText(item.getCodMon());
                    ((TextView) (holder.getView(R.id.note_tv))).setText(item.getRemark());
                    ((TextView) (holder.getView(R.id.status_tv))).setText("");
                    ((TextView) (holder.getView(R.id.num_tv))).setText(item.getNum());

                    // The sender's and receiver's phone buttons pass the matching number to
                    // playPhoneAction.
                    final Button faBtn = holder.getView(R.id.fa_phone_btn);
                    faBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getCusTel());
                        }
                    });
                    final Button shouBtn = holder.getView(R.id.shou_phone_btn);
                    shouBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            playPhoneAction(item.getReceiverTel());
                        }
                    });
                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });
                    final Button copyBtn = holder.getView(R.id.copy_btn);
                    copyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Puts the row's order number on the system clipboard as plain text.
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData mClipData = ClipData.newPlainText("simple text", item.getOrderNo());
                            cm.setPrimaryClip(mClipData);
                            showToast("复制成功");
                        }
                    });
                    final Button printBtn1 = holder.getView(R.id.print_btn1);
                    printBtn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens ReprintActicity for this order number.
                            printFaHuoLian(item);
                        }
                    });

                    final Button printBtn2 = holder.getView(R.id.print_btn2);
                    printBtn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stored before the timer starts, because onTick reads selectBtn
                            // immediately.
                            selectBtn = printBtn2;
                            // Disables the button and shows "打印中..." until the countdown ends or
                            // initUi runs after a print result.
                            timer.start();
                            printDaoZhanLabel(item);
                        }
                    });
                }
            }
        };

        tableView.setAdapter(DetailApapter);
    }

    /**
     * Copies every field of the row into a SummaryListBean, with null replaced by "". It sets an
     * empty status and DelayMon, then opens HuiZongInfoFourActivity with the bean in the bundle
     * under "bean".
     */
    private void detailAction(CommListDetailDetailResp detailResp) {
        //对象传值，SummaryListBean
        String OrderID = "",
                OrderNo = "", //订单号
                CustomerNo = "", //客户号
                CusName = "",//发货人
                CusTel = "",//发货电话
                CusStation = "",//到站
                Receiver = "",//收货人
                ReceiverTel = "",//收货电话
                Num = "",//件数
                Wet = "",//重量
                Vol = "",//体积
                NowMon = "",//现付
                PickMon = "",//到付
                ReturnMon = "",
                MonthMon = "",
                CodMon = "",//代收
                CodFee = "",
                Remark = "",//备注
                ReturnNum = "";

        if (detailResp.getOrderID() != null) {
            OrderID = detailResp.getOrderID();
        }
        if (detailResp.getOrderNo() != null) {
            OrderNo = detailResp.getOrderNo();
        }
        if (detailResp.getCustomerNo() != null) {
            CustomerNo = detailResp.getCustomerNo();
        }
        if (detailResp.getCusName() != null) {
            CusName = detailResp.getCusName();
        }
        if (detailResp.getCusTel() != null) {
            CusTel = detailResp.getCusTel();
        }
        if (detailResp.getCusStation() != null) {
            CusStation = detailResp.getCusStation();
        }
        if (detailResp.getReceiver() != null) {
            Receiver = detailResp.getReceiver();
        }
        if (detailResp.getReceiverTel() != null) {
            ReceiverTel = detailResp.getReceiverTel();
        }
        if (detailResp.getNum() != null) {
            Num = detailResp.getNum();
        }
        if (detailResp.getWet() != null) {
            Wet = detailResp.getWet();
        }
        if (detailResp.getVol() != null) {
            Vol = detailResp.getVol();
        }
        if (detailResp.getNowMon() != null) {
            NowMon = detailResp.getNowMon();
        }
        if (detailResp.getPickMon() != null) {
            PickMon = detailResp.getPickMon();
        }
        if (detailResp.getReturnMon() != null) {
            ReturnMon = detailResp.getReturnMon();
        }
        if (detailResp.getMonthMon() != null) {
            MonthMon = detailResp.getMonthMon();
        }
        if (detailResp.getCodMon() != null) {
            CodMon = detailResp.getCodMon();
        }
        if (detailResp.getCodFee() != null) {
            CodFee = detailResp.getCodFee();
        }
        if (detailResp.getRemark() != null) {
            Remark = detailResp.getRemark();
        }
        if (detailResp.getReturnNum() != null) {
            ReturnNum = detailResp.getReturnNum();
        }

        // DelayMon is set through its setter, not passed to the constructor.
        String DelayMon = "";
        if (detailResp.getDelayMon() != null) {
            DelayMon = detailResp.getDelayMon();
        }

        SummaryListBean bean = new SummaryListBean(OrderID, OrderNo, CustomerNo, CusName, CusTel, CusStation, Receiver,
                ReceiverTel, Num, Wet, Vol, NowMon, PickMon, ReturnMon, MonthMon, CodMon, CodFee, Remark, ReturnNum);
        bean.setStatus("");
        bean.setDelayMon(DelayMon);
        Intent intent = new Intent(this, HuiZongInfoFourActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.search_btn)
    void uploadData() {
        // Each row whose toString() contains the trimmed text is kept. Text of only spaces trims
        // to "", and because every string contains "", every row matches.
        List<CommListDetailDetailResp> respList = new ArrayList<CommListDetailDetailResp>();
        String sousuo = search_et.getText().toString().trim();
        for (CommListDetailDetailResp item : detailResps) {
            if (item.toString().contains(sousuo)) {
                respList.add(item);
            }
        }
        setData(respList);
    }

    @OnClick(R.id.excel_btn)
    void excelAction() {
        // An empty list means the load has not finished or returned no rows, so the export is
        // refused with a toast.
        if (detailResps.size() == 0) {
            ToastTools.showToast("请稍等再操作");
            return;
        }
        exportExcel(this);
    }

    private void exportExcel(Context context) {
        File file = new File(filePath);
        // after an earlier export filePath points to the exported file, not the folder
        if (file.isFile()) {
            file = file.getParentFile();
        }
        // mkdirs creates every missing folder in the chain.
        if (!file.exists()) {
            file.mkdirs();
        }
        String excelFileName = "/HeTongDetail" + DateUtils.getTodayString1() + ".xls";
        // Twenty column titles for the header row written by initExcel.
        String[] title = {"订单ID", "订单号", "客户号", "发货人", "发货电话", "到站", "收货人", "收货电话", "件数", "重量", "体积", "现付", "到付", "扣付", "欠付", "月结", "代收", "手续费", "回单数", "备注",};

        String sheetName = "";
        if (type.equals("合同清单")) {
            sheetName = "合同清单明细";
        } else if (type.equals("合同结算")) {
            sheetName = "合同结算明细";
        }

        // From here on filePath names the new file: openExcel opens it, and the next export steps
        // back to its parent folder.
        filePath = file.getPath() + excelFileName;
        ExcelUtil.initExcel(filePath, sheetName, title);
        // All rows of detailResps are written, whatever filter the list is showing.
        ExcelUtil.writeHeTongQingDanDetailExcel(detailResps, filePath, context);
    }

    @OnClick(R.id.open_excel_btn)
    void openExcel() {
        // Nothing happens if no exported file exists at filePath yet.
        File file = new File(filePath);
        if (!file.isFile()) {
            return;
        }
        Intent intent = new Intent();
        //设置页面启动标识
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //设置查看的动作action
        intent.setAction(Intent.ACTION_VIEW);
        //获取SDK的版本
        int version = Build.VERSION.SDK_INT;
        //当前版本大于等于Android 7.0，文件的Uri与FileProvider
        if (version >= Build.VERSION_CODES.N) {
            // From Android 7.0 on, the file is shared as a content URI whose authority is the
            // package name plus ".provider". That authority has to match a FileProvider the app
            // declares.
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            //设置标识，授予临时读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置data和类型，在内部构建Intent的data和type参数
            intent.setDataAndType(uri, "application/vnd.ms-excel");
            //当前版本小于Android 7.0，文件的Uri
        } else {
            // Before 7.0 a plain file URI is used, with the MIME type taken from the file
            // extension.
            Uri uri = Uri.fromFile(file);
            //设置data和类型，在内部构建Intent的data和type参数
            intent.setDataAndType(uri, getMIMEType(file));
        }
        //启动Activity
        try {
            // If no installed app handles the intent, startActivity throws and the user gets a
            // toast.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "没有找到打开此类文件的程序", Toast.LENGTH_SHORT).show();
        }
    }

    public String getMIMEType(File file) {
        String mimeType = "";
        String name = file.getName();
        // Takes the text after the last dot, in lower case, so "HeTong.XLS" gives "xls". A name
        // with no dot gives lastIndexOf -1, so the whole name is used. getMimeTypeFromExtension
        // returns null for an unknown extension.
        String extension = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        //在MIME和文件类型的匹配表中找到对应的MIME类型。
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType;
    }

    private void printFaHuoLian(CommListDetailDetailResp bean) {
        Intent intent = new Intent(HeTongQDDetailActivity.this, ReprintActicity.class);
        intent.putExtra("orderNo", bean.getOrderNo());
        startActivity(intent);
    }

    /**
     * Asks request 69 for label data for this row's order ID only, with every other header filter
     * left empty.
     */
    private void printDaoZhanLabel(CommListDetailDetailResp bean) {
        printBeans.clear();
        // Increments the counter before sending, so replies to any earlier print are dropped.
        printRun++;
        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setSearchOrderID(bean.getOrderID());
        header.setOrderNo("");
        header.setContractNo("");
        header.setStartDate("");
        header.setEndDate("");
        header.setReceivTel("");
        header.setReceiverPerson("");
        req.setReqHeader(header);
        showLoadingDialog("数据查询中...", "");
        // Request 69 replies are handled in onNext: label rows from a flag "2" reply go into
        // printBeans and then to printBiaoQian.
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignLabelPrintDetailResps() != null && resp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp detailResp : resp.getSignLabelPrintDetailResps()) {
                            SignLabelPrintBean bean = new SignLabelPrintBean(detailResp.getOrderID(), detailResp.getOrderNo(), detailResp.getEntrustDate(),
                                    detailResp.getCustomerNo(), detailResp.getCusName(), detailResp.getStartCity(), detailResp.getCusTel(),
                                    detailResp.getCusAdd(), detailResp.getCusStation(), detailResp.getReceiver(), detailResp.getReceiverTel(),
                                    detailResp.getReceiverAdd(), detailResp.getNum(), detailResp.getPickMon(), detailResp.getCodMon(), detailResp.getCodFee(),
                                    detailResp.getRemark(), detailResp.getGsmc(), detailResp.getBanner1(), detailResp.getBanner2(), detailResp.getBotBanner1(),
                                    detailResp.getBotBanner2(), detailResp.getBotBanner3(), detailResp.getBotBanner4(), detailResp.getContent1(),
                                    detailResp.getContent2(), detailResp.getContent3(), detailResp.getContent4());
                            printBeans.add(bean);
                        }
                        // Starts one detail request per label collected.
                        printBiaoQian(printBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }

    private void printBiaoQian(final List<SignLabelPrintBean> list) {
        // Clears earlier details and then sends a request for each label. The replies can come
        // back in any order, so printDataList keeps arrival order.
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean bean = list.get(i);
            getPrintData(bean, list);

        }
    }

    private void getPrintData(final SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Captures the print counter at send time for the staleness check in onNext.
        final int run = printRun;
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp resp) {
                // This reply belongs to an earlier print that a newer tap replaced.
                if (run != printRun) {
                    return;
                }
                // Closes the loading dialog opened by printDaoZhanLabel.
                dismissDialog();
                printDataList.add(resp.getOrderUpDetailResp());
                // With three labels, the third accepted reply starts printing. If one request
                // fails, the count never reaches three and nothing prints.
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }

    private void printData(List<SignLabelPrintBean> list) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // An empty saved printer name means no printer was chosen, so printing stops with a toast.
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }

        // Print type "2" always goes to printPiaoJu. Otherwise a name such as "XX_12" goes to
        // printPiaoJu if isNumber accepts the text after the first underscore. Names like "XX_A",
        // or names with no underscore, go to printPiaoJuAction.
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(list, printDataList);
        } else {
            if (blueMacName.contains("_")) {
                boolean numeric = blueMacName.split("_").length > 1 && isNumber(blueMacName.split("_")[1]);
                if (numeric) {
                    printPiaoJu(list, printDataList);
                } else {
                    printPiaoJuAction();
                }
            } else {
                printPiaoJuAction();
            }
        }
    }

    private void printPiaoJu(List<SignLabelPrintBean> list, List<OrderUpDetailResp> detailResps) {
        // The MAC address is checked only when the stored print mode is "more_persen", which is
        // also the default when nothing is stored.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {//检测蓝牙地址是否正确
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        String count = configPre.getDaoZhanPrintNum();
        String cutType = configPre.getDaoZhanCutType();
        int countNum = 0;
        int cutNum = 0;
        // Maps "一联" to "五联" onto 1 to 5 copies; any other setting leaves 0.
        if (count.equals("一联")) {
            countNum = 1;
        } else if (count.equals("二联")) {
            countNum = 2;
        } else if (count.equals("三联")) {
            countNum = 3;
        } else if (count.equals("四联")) {
            countNum = 4;
        } else if (count.equals("五联")) {
            countNum = 5;
        }

        // "按单" sets cut mode 1 and "按联" sets 2; any other value leaves 0.
        if (cutType.equals("按单")) {
            cutNum = 1;
        } else if (cutType.equals("按联")) {
            cutNum = 2;
        }

        printManager.qianshouCount = countNum;
        printManager.qieType = cutNum;
        List<SignLabelPrintBean> printBeans = new ArrayList<>();
        printBeans.add(list.get(0));
        printBeans.add(list.get(0));

        // Passes all labels and the collected details to the label printer, with the copy count
        // and cut mode set just above.
        printManager.bluePrintDaoZhan(list, detailResps, 0, 0);
    }

    private void printPiaoJuAction() {
        // Same address check as printPiaoJu, applied before any detail is marked.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {//检测蓝牙地址是否正确
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }

        // Every collected detail is marked with setPrintSinged(true) before it goes to bluePrint.
        for(OrderUpDetailResp resp : printDataList){
            resp.setPrintSinged(true);
        }

        String count = configPre.getDaoZhanPrintNum();
        if(count.equals("一联") || count.equals("二联") || count.equals("三联") || count.equals("四联") || count.equals("五联")){
        }
        printManager.bluePrint(printDataList);
    }

    private void initBluePrint() {

        // onProcess shows progress in the loading dialog. The result "打印完成" or "0" re-enables the
        // button through initUi, and onFail shows the message as a toast and in an error dialog.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String result) {
                Log.e("TAG", "onFinished" + result);
                showToast(result);
                if (result.equals("打印完成")) {
                    dismissDialog();
                    showToast(result);
                    initUi();

                }
                if ("0".equals(result)) {
                    showToast("请等待打印完成");
                    initUi();
                }
            }

            @Override
            public void onProcess(String result) {

                Log.e("TAG", "onProcess" + result);
                showLoadingDialog("", result);

            }

            @Override
            public void onFail(String result) {
                Log.e("TAG", "onFail" + result);
                showToast(result);
                showErrorDialog(result, "");
            }
        });


    }

    /*
     * 蓝牙打印完成后按钮可用
     * */
    private void initUi() {
        // Needs selectBtn, which is set only when a row's label-print button is tapped.
        selectBtn.setEnabled(true);
        selectBtn.setText("打印到站标签");
        DetailApapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // The printer is disconnected and shut down on a background thread so finish is not held
        // up, and printManager is nulled afterwards.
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
        // Cancelling stops ticks that would otherwise keep changing the button after the activity
        // finishes.
        timer.cancel();
        super.finish();
    }

    /**
     * Uses the activity's selectBtn and adapter: every tick disables the button and shows
     * "打印中...", and the finish restores the label text and enables it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            selectBtn.setText("打印到站标签");
            selectBtn.setEnabled(true);
            DetailApapter.notifyDataSetChanged();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
            DetailApapter.notifyDataSetChanged();
        }
    }
}
