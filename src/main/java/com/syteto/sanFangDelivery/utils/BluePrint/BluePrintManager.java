/*
 * Prints order tickets and labels to a Bluetooth printer, choosing among several command back
 * ends. Each entry point (the three bluePrint overloads and bluePrintDaoZhan) stores its job in a
 * field and reads the saved printer address, name and type. It then hands off to a back end that
 * does its I/O on a worker thread or ThreadPool task: HMPrinter via HMPrintUtils, TSPL text via
 * TSCActivity, EscCommand or LabelCommand bytes via DeviceConnFactoryManager, HPRTPrinterHelper,
 * or raw BtSPP writes. Progress, success and failure reach the IPrintResult listener through
 * mHandler, so callbacks run on the thread that built this object. Most back ends set their job
 * field to null when they finish.
 */
package com.syteto.sanFangDelivery.utils.BluePrint;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.syteto.sanFangDelivery.network.response.DsfareDetail;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.bean.SignLabelPrintBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.BluePrint.base.BasePrinter;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IBasePrinter;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;
import com.syteto.sanFangDelivery.utils.BluePrint.gprinter.LabelCommand;
import com.syteto.sanFangDelivery.utils.BluePrint.hm.HMPrintConnectTask;
import com.syteto.sanFangDelivery.utils.BluePrint.hm.HMPrinter;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.BtSPP;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.DeviceConnFactoryManager;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.HMPrintUtils;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.HMPrintUtils_D45;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.HMPrintUtils_XD100;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.PrinterCommand;
import com.syteto.sanFangDelivery.utils.BluePrint.utils.ThreadPool;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.example.tscdll.TSCActivity;
import com.gprinter.command.EscCommand;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import rx.subscriptions.CompositeSubscription;

/**
 * 蓝牙打印管理类
 */

public class BluePrintManager {

    /**
     * Used for SpUtils lookups and passed to the HM, D45 and XD100 print helpers.
     */
    private Context context;
    /**
     * HM printer connection. The HM branches of the bluePrint overloads create a new one for each
     * connected job, and it is the only connection that closeConnect() touches.
     */
    private IBasePrinter mPrinter;
    /**
     * Receives onProcess, onFinished and onFail. shutManager() sets it to null, and after that the
     * notice methods skip it.
     */
    private IPrintResult resultListener;

    //结果处理
    private Handler mHandler = new Handler();
    //蓝牙地址
    private String blueMac = "";
    /**
     * Saved printer name. The bluePrint overloads use prefix checks on it to pick the printer
     * family.
     */
    private String blueMacName = "";
    //打印用的数据
    private OrderUpDetailResp entity;
    /**
     * Job for bluePrint(DsfareDetail). startPrint2 and putongFangKuanGprinter read it and set it
     * to null after a finished print.
     */
    private DsfareDetail entity2;
    /**
     * Batch for bluePrint(List). startPrint3 and useGprinter3 iterate it, and both set it to null
     * once the batch completes without an exception.
     */
    private List<OrderUpDetailResp> entityList = new ArrayList<>();
    private boolean first = true;
    /**
     * Created in the constructor and cleared by shutManager().
     */
    private CompositeSubscription subscriptions;
    /**
     * Index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). Only the constructor
     * assigns it, setting it to 0, so every ESC and TSC job here uses slot 0.
     */
    private int id; //连接打印机用的 id



    /**
     * The Handlers built as field initializers use the no-argument Handler constructor, which
     * binds to this thread's Looper. Build the manager on a thread that has one, such as the main
     * thread, or construction fails.
     */
    public BluePrintManager(Context context, IPrintResult resultListener) {
        this.subscriptions = new CompositeSubscription();
        id = 0;
        this.context = context;
        this.resultListener = resultListener;
    }

    private void linkBlueTooch() {
    }

    /**
     * Message code handled only by mHandlerMax.
     */
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * Receives HMPrinter connection events for single-order jobs. Success starts startPrint() and
     * failure disconnects and reports an error; other message codes are ignored.
     */
    private Handler printerHandler = new Handler(){
        public void handleMessage(Message msg){
            switch (msg.what){
                case BasePrinter.CONNECT_SUCCESS:
                    noticeProcessMsg("蓝牙连接成功");
                    startPrint();
                    break;
                case BasePrinter.CONNECT_FAILED:
                    closeConnect();
                    noticeErrorMsg("");
                    break;
            }
        }
    };
    /**
     * Prints one order. It reloads the saved address, name and ESC type on every call and closes
     * any TSCActivity port left open by an earlier TSPL job. It then takes the first matching
     * branch below. The order matters, because a later branch is only reached when every earlier
     * check fails.
     */
    public void bluePrint(OrderUpDetailResp entity){
        this.entity = entity;
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        if (printUtils != null) {
            printUtils.closeport();
        }
        // The SpUtils setting is checked first, so it overrides the type and name checks below and
        // routes the job to the BtSPP writer in zhikePrintAction.
        if("".equals(SpUtils.getString(context,""))){
            zhikePrintAction();
        }else if(jiaboPrintType.equals("")){//加搏打印

            // ESC back end: the ticket is built with EscCommand and sent through
            // DeviceConnFactoryManager slot id.
            airOrderLabelPrint();
        }else if(!blueMacName.startsWith("")&&!blueMacName.startsWith("")&&!blueMacName.startsWith("")){
            //GPrinter打印机
            useGprinter();
        }else if (blueMacName.startsWith("")){
            //D45
            startPrint_D45();
        }else if (blueMacName.startsWith("")){
            //XD100
            startPrint_XD100();
        }else {//HM打印机
            // HM family. The saved mode string, read with default "more_persen", picks between
            // connecting first and printing at once. Any other stored value prints nothing and
            // reports nothing.
            if ("more_persen".equals(SpUtils.getString(context,"blue_tooth_prent_type","more_persen"))) {
                // checkEnvironment() reports its own error, so a false result simply ends the
                // call.
                if (checkEnvironment()) {
                    // A fresh HMPrinter is created for each job and wired to printerHandler, so a
                    // CONNECT_SUCCESS message starts startPrint().
                    mPrinter = new HMPrinter(context,printerHandler);
                    // Runs the connection to the saved address. Printing continues from
                    // printerHandler, not from here.
                    new HMPrintConnectTask(context,blueMac,mPrinter,resultListener).execute();
                }
            }else if ("one_persen".equals(SpUtils.getString(context,"blue_tooth_prent_type","more_persen"))){
                // Prints at once through the existing mPrinter. No new HMPrinter is built on this
                // path, so it depends on one left by an earlier connected job.
                startPrint();
            }


        }


    }
    /**
     * Opens the ESC port for slot id and prints the ticket copies. It closes all ports first and
     * rebuilds the slot as a Bluetooth connection to blueMac. Opening the port and printing both
     * run on a ThreadPool task, because openPort and the 300 ms sleeps between copies must not
     * block the caller.
     */
    public void airOrderLabelPrint() {
        // Drops every open port so that the build below starts from a closed slot.
        DeviceConnFactoryManager.closeAllPort();
        String address = blueMac;
        //设置当前选择的蓝牙 MAC 地址
        new DeviceConnFactoryManager.Build()
                //设置需要连接的打印机的 id
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙 MAC 地址
                .setMacAddress(address)
                .build();
        /**创建连接,open打印端口*/
        threadPool = ThreadPool.getInstantiation();
        // Opening and printing happen on the same task, so copies are sent only after openPort
        // returns.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                // The command type is only logged. This path always builds ESC data.
                PrinterCommand command = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand();
                Log.d("command", String.valueOf(command));
                //ESC模式的打印机指令
                printOrderThermalESC();

            }
        });
    }
    /**
     * Sends getDyFhlNum() copies of the ticket, 300 ms apart, then calls closeConnect, clears
     * entity and reports success. A count of zero or less prints nothing but still reports
     * success. A failing copy is logged inside printOrderHotFaHuoLian, and the loop continues with
     * the next copy.
     */
    private void printOrderThermalESC() {
        int num = Preferences.getDefaultPreferences().getDyFhlNum();
        for (int i = 0; i < num; i++) {
            printOrderHotFaHuoLian(entity,true);
            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
        }
        closeConnect();
        // The next order has to come from a new bluePrint call.
        entity = null;
        noticeSuccess("");
    }


    /**
     * Builds one ESC ticket for entity and sends it to slot id. The flag picks getFd8h() when true
     * or getQbz() when false for the line after the Fd7h block. Any exception, such as a null
     * field or a getAntiFake() shorter than four characters, is logged and that copy is skipped.
     */
    private void printOrderHotFaHuoLian(OrderUpDetailResp entity, boolean isSendOrReceive) {
        try {
            String SendOrReceive;
            if (isSendOrReceive) {
                SendOrReceive = entity.getFd8h();
            } else {
                SendOrReceive = entity.getQbz();
            }

            String needShow = "";
            if (isSendOrReceive) {
                needShow = "";
            } else {
                needShow = "";
            }

            String provierName = "";
            // Extra text goes onto the city line only when getJbf12h() differs from getJbf13h(). A
            // null getJbf12h() throws here and the copy is skipped.
            if (!entity.getJbf12h().equals(entity.getJbf13h())) {
                provierName += needShow;
                provierName += "";
            }
            EscCommand esc = new EscCommand();
            // Initializing the printer resets its modes, so settings from a previous ticket do not
            // carry over.
            esc.addInitializePrinter();
            //~~~~~~~~~~~~~~~~~单号部分~~~~~~~~~~~~~~~~~~~~~~~~
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
            //1D 68 n D 条形码高度n1~255，default 162
            //1D 77 n D 条形码宽度n2~6，default 3
            // 1D 48 n D HRI字符打印位置n0,48不打印，1,49打印在条码上方，2,50打印在条码下方，3,51打印在条码上方和下方default 0
            esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.NO_PRINT);//不打印条码可识别字符
            esc.addSetBarcodeHeight((byte) 80);//设置条码高度为80点
            esc.addSetBarcodeWidth((byte) 2);//设置条码单元宽度为2
            // genCodeB prepares the waybill number for code set B of the CODE128 command.
            esc.addCODE128(esc.genCodeB(entity.getYdh())); // 打印Code128码
            // Turns on enlarged modes for the number printed under the barcode. The next call
            // resets every flag to OFF so the following lines print at normal size.
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addText(entity.getYdh());
            //恢复默认设置
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            esc.addPrintAndLineFeed();

            //~~~~~~~~~~~~~~~~~客户部分~~~~~~~~~~~~~~~~~~~~~~~~
            // 打印文字
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addPrintAndLineFeed();
            // The company line is skipped when getGsmc() is null, but a line feed is still added.
            if (entity.getGsmc() != null) {
                esc.addText(entity.getGsmc()+"");
            }
            esc.addPrintAndLineFeed();
            //完成设置回复默认值
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            // Concatenation turns null values into the text "null", so missing fields show up on
            // the ticket rather than throwing.
            esc.addText(entity.getRqwd() + " " + entity.getDzcity()+provierName);
            esc.addPrintAndLineFeed();
            //~~~~~~~~~~~~~~~~~付款方信息~~~~~~~~~~~~~~~~~~~~~~~~
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            // Each dashed rule is centered and followed by a switch back to LEFT, so field text
            // starts at the margin.
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(entity.getFd3h());
            esc.addPrintAndLineFeed();
            esc.addText(entity.getFd4h());
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(entity.getFd5h());
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(entity.getFd6h());
            esc.addPrintAndLineFeed();
            esc.addText(entity.getFd7h());
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(SendOrReceive);
            esc.addPrintAndLineFeed();
            esc.addText(entity.j6h + "   " + entity.j2h);

            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            // Appends characters 2 and 3 of getAntiFake(); for "AB12CD" this adds "12". A value
            // shorter than four characters throws, and the whole copy is skipped.
            esc.addText(entity.j4h+""+entity.getAntiFake().substring(2,4));
            esc.addPrintAndLineFeed();

            esc.addText(entity.hd5h);
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(entity.j3h);
            esc.addPrintAndLineFeed();
            esc.addText(entity.jbf10h);
            esc.addPrintAndLineFeed();
            esc.addText(entity.jbf11h);
            esc.addPrintAndLineFeed();
            esc.addText(entity.hd5h);
            // 打印二维码
            // 设置打印居中
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            // 设置para参数选择二维码的模块大小,这里选择大小为6
            esc.addSelectSizeOfModuleForQRCode((byte) 6);// 设置qrcode模块大小
            // 把二维码数据存入打印机缓存
            esc.addStoreQRCodeData(entity.j1h);
            // 打印二维码
            esc.addPrintQRCode();
            esc.addText("");
            esc.addPrintAndLineFeed();
            // 打印并走纸并切纸
            esc.addCutAndFeedPaper((byte) 0x1E);
            // getCommand returns the bytes from every add call above, in the order they were
            // added.
            Vector<Byte> datas = esc.getCommand(); // 发送数据
            // Sends straight to slot id, which airOrderLabelPrint opened earlier on the same task.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 打印队列中的所有单据
     * @param entityList
     */
    public void bluePrint(List<OrderUpDetailResp> entityList){
        // Batch version of bluePrint with only two back ends: TSPL through useGprinter3, or HM
        // through startPrint3. The name prefix decides which.
        this.entityList = entityList;
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        // Closes the TSCActivity port of an earlier job before a new one is opened.
        if (printUtils != null) {
            printUtils.closeport();
        }
        if (!blueMacName.startsWith("")){
            //GPrinter打印机
            useGprinter3();
        }else {//HM打印机
            if ("more_persen".equals(SpUtils.getString(context,"blue_tooth_prent_type","more_persen"))) {
                // checkEnvironment3 rejects a null list. An empty list passes, prints nothing and
                // still reports success on the HM path.
                if (checkEnvironment3()) {
                    // printerHandler3 routes CONNECT_SUCCESS to startPrint3 so that the whole list
                    // prints.
                    mPrinter = new HMPrinter(context,printerHandler3);
                    new HMPrintConnectTask(context,blueMac,mPrinter,resultListener).execute();
                }
            }else if ("one_persen".equals(SpUtils.getString(context,"blue_tooth_prent_type","more_persen"))){
                startPrint3();
            }
        }
    }


    /**
     * Prints one DsfareDetail. blueMac and blueMacName are not reloaded here, so they hold
     * whatever the last bluePrint or checkBlueAddress call read. On a new manager they still hold
     * their initial values.
     */
    public void bluePrint(DsfareDetail entity){
        this.entity2 = entity;

        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        if (printUtils != null) {
            printUtils.closeport();
        }
        if(!blueMacName.startsWith("")){
            //GPrinter打印机
            putongFangKuanGprinter();
        }else {//HM打印机
            if ("more_persen".equals(SpUtils.getString(context,"blue_tooth_prent_type","more_persen"))) {
                // checkEnvironment2 runs the same checks but tests entity2 instead of entity.
                if (checkEnvironment2()) {
                    mPrinter = new HMPrinter(context,printerHandler2);
                    new HMPrintConnectTask(context,blueMac,mPrinter,resultListener).execute();
                }
            }else if ("one_persen".equals(SpUtils.getString(context,"blue_tooth_prent_type","more_persen"))){
                // Uses the existing mPrinter, as in the single-order "one_persen" path.
                startPrint2();
            }
        }
    }

    /**
     * Same connection handling as printerHandler, but success starts startPrint2 for entity2.
     */
    private Handler printerHandler2 = new Handler(){
        public void handleMessage(Message msg){
            switch (msg.what){
                case BasePrinter.CONNECT_SUCCESS:
                    noticeProcessMsg("蓝牙连接成功");
                    startPrint2();
                    break;
                case BasePrinter.CONNECT_FAILED:
                    closeConnect();
                    noticeErrorMsg("");
                    break;
            }
        }
    };

    /**
     * Connection handler for batch jobs; success starts startPrint3 over entityList.
     */
    private Handler printerHandler3 = new Handler(){
        public void handleMessage(Message msg){
            switch (msg.what){
                case BasePrinter.CONNECT_SUCCESS:
                    noticeProcessMsg("蓝牙连接成功");
                    startPrint3();
                    break;
                case BasePrinter.CONNECT_FAILED:
                    closeConnect();
                    noticeErrorMsg("");
                    break;
            }
        }
    };

    /**
     * ThreadPool instance, fetched again before each task is submitted.
     */
    private ThreadPool threadPool;
    Handler handler_GP = new Handler();

    LabelCommand tsc = new LabelCommand();

    /**
     * Rows printed by printReMinESC, one ticket per row for each signing copy. Set to null after a
     * run.
     */
    private List<SignLabelPrintBean> signList = new ArrayList<>();
    /**
     * Orders printed by printReMinTSC. Set to null after a run.
     */
    private List<OrderUpDetailResp> reMinPrintList = new ArrayList<>();
    /**
     * When 1, ticket numbers continue across pages as currentPage*50 plus the row position.
     */
    private int labelPrintType = 0;
    /**
     * Page number; used only when labelPrintType is 1.
     */
    private int currentPage = 0;
    /**
     * Public. Set it before bluePrintDaoZhan, because the print task reads it as the number of
     * copies per row. At its default of 0 nothing prints, yet success is still reported.
     */
    public int qianshouCount = 0;//签收人数
    /**
     * Read by reMinFaHuoAndQianShou_Gp. 1 feeds and cuts only after the last copy of a row, 2 cuts
     * after every copy, and any other value adds no extra feed and no cut.
     */
    public int qieType = 0;//切纸方式 1：全部打印完后再切纸 2：一份一切
    /**
     * Stores the signing batch and paging data, reloads the saved printer settings, and starts
     * btnReceiptPrint. That method queues its printing on a ThreadPool task, so this call returns
     * before anything prints.
     */
    public void bluePrintDaoZhan(List<SignLabelPrintBean> signList,List<OrderUpDetailResp> reMinPrintList,
                                 int labelPrintType,int currentPage){
        this.signList = signList;
        this.reMinPrintList = reMinPrintList;
        this.labelPrintType = labelPrintType;
        this.currentPage = currentPage;
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        btnReceiptPrint();
    }

    /**
     * Closes slot id and every other port, rebuilds slot id as a Bluetooth connection to blueMac,
     * then opens it and runs printReMinESC on a pool task. The ESC path is taken whatever command
     * type the slot reports.
     */
    public void btnReceiptPrint() {
        // closeport() cancels and nulls the old port of slot id before closeAllPort, so the build
        // below does not reuse it.
        closeport();
        DeviceConnFactoryManager.closeAllPort();
        String address = blueMac;
        //设置当前选择的蓝牙 MAC 地址
        new DeviceConnFactoryManager.Build()
                //设置需要连接的打印机的 id
                .setId(id)
                //设置连接方式
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                //设置连接的蓝牙 MAC 地址
                .setMacAddress(address)
                .build();
        /**创建连接,open打印端口*/
        threadPool = ThreadPool.getInstantiation();
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                // The port is opened on the pool task, so any wait during connection stays off the
                // calling thread.
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                PrinterCommand command = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand();
                Log.d("command", String.valueOf(command));
                printReMinESC();
            }
        });
    }

    /**
     * Prints qianshouCount copies of every signList row, 300 ms apart; 2 rows with qianshouCount 3
     * send 6 tickets. i+1 is the copy number and j+1 the row position, and these drive cutting and
     * numbering in reMinFaHuoAndQianShou_Gp.
     */
    private void printReMinESC() {
        for(int j = 0;j < signList.size();j++){
            SignLabelPrintBean item = signList.get(j);
            for(int i = 0;i < qianshouCount;i++){
                reMinFaHuoAndQianShou_Gp(item,i+1,qianshouCount,qieType,j+1);//加搏打印
                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
            }
        }
        // closeConnect affects only mPrinter. The ESC slot is not closed here; the next
        // btnReceiptPrint or airOrderLabelPrint closes it before reopening.
        closeConnect();
        // A new bluePrintDaoZhan call must supply the next batch.
        signList = null;
        noticeSuccess("");
    }

    /**
     * On PRINTER_COMMAND_ERROR, asks slot id for its command type on a pool task. ESC goes to
     * printReMinESC and TSC to printReMinTSC. Any other answer posts the same message again, so it
     * keeps retrying until the type is known.
     */
    private Handler mHandlerMax =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            PrinterCommand command = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand();
                            if (command == PrinterCommand.ESC) {
                                printReMinESC();
                            } else if (command == PrinterCommand.TSC) {
                                printReMinTSC();
                            } else {
                                mHandlerMax.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                            }
                        }
                    });
                    break;
            }
        }
    };
    /**
     * Sends one TSC label per reMinPrintList entry, 300 ms apart. Each label asks the printer for
     * qianshouCount copies through addPrint, so the printer makes the copies rather than this
     * loop.
     */
    private void printReMinTSC() {
        for(OrderUpDetailResp item:reMinPrintList){
            reMinFaHuoAndQianShou_Gp_TSC(item,true, 2,1,qianshouCount);
            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
        }
        closeConnect();
        reMinPrintList = null;
        noticeSuccess("");
    }



    /**
     * Prints entity2 on a new thread with HMPrintUtils.doPrint86_daishou. Success is reported
     * before closeConnect and before entity2 is cleared. Any exception disconnects and reports an
     * error instead.
     */
    private void startPrint2() {
        noticeProcessMsg("开始打印。。。");
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    HMPrintUtils.doPrint86_daishou(entity2);
                    noticeSuccess("");
                    closeConnect();
                    entity2=null;
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("");
                }
            }
        }, "printData").start();
    }

    /**
     * Runs the HM batch on a worker thread. For each item, in this order, it prints the
     * isPrintFahuo copies, one isPrintSinged copy, then a range of isPrintHuoQian labels. Each
     * time, getDyCc() picks the layout: 1, 0, or anything else. An exception in any item stops the
     * whole batch and produces a single error report.
     */
    private void startPrint3() {
        noticeProcessMsg("开始打印。。。");
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    //打印队列
                    for(OrderUpDetailResp item : entityList){
                        if(item.isPrintFahuo()){//发货联
                            // getDyFhlNum() copies; a count of zero or less prints none of this
                            // kind.
                            int num = Preferences.getDefaultPreferences().getDyFhlNum();
                            for(int i = 0;i < num;i++){
                                if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                    HMPrintUtils.doPrint(context,mPrinter,item,true);
                                }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                    HMPrintUtils.doPrint86(context,mPrinter,item,true);
                                }else{
                                    HMPrintUtils.doPrint1077(context,mPrinter,item,true);
                                }
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                        if(item.isPrintSinged()){//签单联
                            // Printed once, whatever getDyFhlNum() is.
                            if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                HMPrintUtils.doPrint(context,mPrinter,item,false);
                            }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                HMPrintUtils.doPrint86(context,mPrinter,item,false);
                            }else{
                                HMPrintUtils.doPrint1077(context,mPrinter,item,false);
                            }
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                        if(item.isPrintHuoQian()){//货签联
                            //货签单
                            int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                            int num;
                            //单次打印上限为1时只打印一张
                            num = item.getFinish() - item.getStart() + 1;
                            if (maxNum == 1) {
                                num = 1;
                            }else{
                                if (maxNum < num){
                                    num =  maxNum;
                                }
                            }
                            for(int i = 0;i < num;i++){
                                // The index counts up from getStart(). setNow and setBarCode
                                // change the item itself, so the print helpers read the current
                                // label from it.
                                int index = item.getStart() + i;
                                item.setNow(""+index);
                                //设置打印条码
                                if (num < 1000){
                                    String nowWeidu = new DecimalFormat("").format(item.getFinish());
                                    String nowS = new DecimalFormat("").format(index);
                                    item.setBarCode(item.getDzbs()+item.getYdh()+nowWeidu+nowS);
                                }else {
                                    //取末尾三位
                                    String nowWeidu = index + "";
                                    String a = item.getNum();
                                    a = a.substring(a.length()-3,a.length());
                                    String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                    item.setBarCode(item.getDzbs()+item.getYdh()+a+b);
                                }
                                // Layout by getDyCc(). Under 0, the saved SpUtils format picks the
                                // helper. If no format matches, nothing prints for this label,
                                // though the pause still runs.
                                if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                    HMPrintUtils.doGoodsPrint(context,mPrinter,item);
                                }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                    if("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrint86(item,(i+1));
                                    }else if ("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrint86(item,(i+1));
                                    }else if ("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrint86_Big(item,(i+1));
                                    }else if ("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrint86Format012(item,"",(i+1));
                                    }else if ("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrint86Format012(item,"",(i+1));
                                    }else if ("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrint86Format012(item,"",(i+1));
                                    }else if ("".equals(SpUtils.getString(context,""))){
                                        HMPrintUtils.doGoodsPrintFormat3(item);
                                    }
                                }else{
                                    HMPrintUtils.doGoodsPrint1077(context,mPrinter,item);
                                }
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                    }
                    // Reached only when every item printed without an exception.
                    closeConnect();
                    entityList = null;
                    noticeSuccess("");
                } catch (Exception ex) {
                    // One failure abandons the remaining items; those already printed are not
                    // undone.
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("");
                }
            }
        }, "printData").start();
    }


    /**
     * Single-order version of startPrint3 for entity, on its own worker thread, with the same copy
     * order, counts, barcode rules and getDyCc() layout choice. entity must be set; a
     * NullPointerException is caught and reported as an error.
     */
    private void startPrint() {
        noticeProcessMsg("开始打印。。。");
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    if(entity.isPrintFahuo()){//发货联
                        int num = Preferences.getDefaultPreferences().getDyFhlNum();
                        for(int i = 0;i < num;i++){
                            if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                HMPrintUtils.doPrint(context,mPrinter,entity,true);
                            }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                HMPrintUtils.doPrint86(context,mPrinter,entity,true);
                            }else{
                                HMPrintUtils.doPrint1077(context,mPrinter,entity,true);
                            }
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                    }
                    if(entity.isPrintSinged()){//签单联
                        if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                            HMPrintUtils.doPrint(context,mPrinter,entity,false);
                        }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                            HMPrintUtils.doPrint86(context,mPrinter,entity,false);
                        }else{
                            HMPrintUtils.doPrint1077(context,mPrinter,entity,false);
                        }
                        try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                    }
                    if(entity.isPrintHuoQian()){//货签联
                        //货签单
                        int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                        int num = 0;
                        // Example: start 1, finish 20 and a maximum of 10 give 10 labels numbered
                        // 1 to 10; a maximum of 1 gives only label 1.
                        num = entity.getFinish() - entity.getStart() + 1;
                        if (maxNum == 1) {
                            num = 1;
                        }else{
                            if (maxNum < num){
                                num =  maxNum;
                            }
                        }
                        for(int i = 0;i < num;i++){
                            int index = entity.getStart() + i;
                            entity.setNow(""+ index);
                            // While fewer than 1000 labels print, the barcode is getDzbs() +
                            // getYdh() + formatted finish + formatted index.
                            if (num < 1000){
                                String nowWeidu = new DecimalFormat("").format(entity.getFinish());
                                String nowS = new DecimalFormat("").format(index);
                                entity.setBarCode(entity.getDzbs()+ entity.getYdh()+nowWeidu+nowS);
                            }else {
                                //取末尾三位
                                String nowWeidu = index + "";
                                String a = entity.getNum();
                                a = a.substring(a.length()-3,a.length());
                                String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                entity.setBarCode(entity.getDzbs()+ entity.getYdh()+ a + b);
                            }
                            if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                HMPrintUtils.doGoodsPrint(context,mPrinter,entity);
                            }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                if("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrint86(entity,(i+1));
                                }else if ("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrint86(entity,(i+1));
                                }else if ("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrint86_Big(entity,(i+1));
                                }else if ("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrint86Format012(entity,"",(i+1));
                                }else if ("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrint86Format012(entity,"",(i+1));
                                }else if ("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrint86Format012(entity,"",(i+1));
                                }else if ("".equals(SpUtils.getString(context,""))){
                                    HMPrintUtils.doGoodsPrintFormat3(entity);
                                }
                            }else{
                                HMPrintUtils.doGoodsPrint1077(context,mPrinter,entity);
                            }
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                    }
                    // Reached only when every step succeeded; closeConnect then ends the HM
                    // connection.
                    closeConnect();
                    entity = null;
                    noticeSuccess("");
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("");
                }
            }
        }, "printData").start();
    }

    /**
     * Disconnects mPrinter if one exists and only logs failures. It does not touch ports opened
     * through DeviceConnFactoryManager, TSCActivity, HPRTPrinterHelper or BtSPP.
     */
    public void closeConnect() {
        try {
            if (mPrinter != null)
                mPrinter.disconnect();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Saved ESC type, read at each entry point. It picks the ESC branch in bluePrint and the
     * layout offsets in the TSPL builders.
     */
    private String jiaboPrintType = "";
    /**
     * Call when the owner goes away. It clears subscriptions and drops the listener, so later
     * posted callbacks do nothing. It does not stop print threads that are already running or
     * close any connection.
     */
    public void shutManager(){
        if(subscriptions != null){
            subscriptions.clear();
        }
        if(resultListener != null){
            resultListener = null;
        }
    }


    /**
     * Reloads the saved address and name, then validates the address with
     * BluetoothAdapter.checkBluetoothAddress. That check accepts only six upper-case hex pairs
     * separated by colons, so lower-case hex fails.
     */
    public boolean checkBlueAddress(){
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        return BluetoothAdapter.checkBluetoothAddress(blueMac);
    }


    /**
     * 检查环境
     */
    private boolean checkEnvironment() {
        // Checks, in order, that an adapter exists, it is switched on, a printer name and address
        // are saved, at least one device is paired, and entity is set. The first failing check
        // reports through noticeErrorMsg and returns false.
        BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            noticeErrorMsg("");
            return false;
        }
        if (!mBTAdapter.isEnabled()) {
            noticeErrorMsg("");
            return false;
        }
        if ("".equals(blueMacName)) {
            noticeErrorMsg("");
            return false;
        }
        if ("".equals(blueMac)) {
            noticeErrorMsg("");
            return false;
        }
        // Any paired device passes this check; it does not have to be the saved printer.
        if(mBTAdapter.getBondedDevices().size() == 0){
            noticeErrorMsg("请配对蓝牙打印机");
            return false;
        }
        if(entity == null){
            noticeErrorMsg("无打印数据,请重新操作!");
            return false;
        }
        return true;
    }


    /**
     * 检查环境
     */
    private boolean checkEnvironment2() {
        // Same checks as checkEnvironment, ending with entity2 instead of entity.
        BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            noticeErrorMsg("");
            return false;
        }
        if (!mBTAdapter.isEnabled()) {
            noticeErrorMsg("");
            return false;
        }
        if ("".equals(blueMacName)) {
            noticeErrorMsg("");
            return false;
        }
        if ("".equals(blueMac)) {
            noticeErrorMsg("");
            return false;
        }
        if(mBTAdapter.getBondedDevices().size() == 0){
            noticeErrorMsg("请配对蓝牙打印机");
            return false;
        }
        if(entity2 == null){
            noticeErrorMsg("无打印数据,请重新操作!");
            return false;
        }
        return true;
    }

    /**
     * 检查批量打印环境
     */
    private boolean checkEnvironment3() {
        // Same checks, ending with entityList; an empty list passes.
        BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            noticeErrorMsg("");
            return false;
        }
        if (!mBTAdapter.isEnabled()) {
            noticeErrorMsg("");
            return false;
        }
        if ("".equals(blueMacName)) {
            noticeErrorMsg("");
            return false;
        }
        if ("".equals(blueMac)) {
            noticeErrorMsg("");
            return false;
        }
        if(mBTAdapter.getBondedDevices().size() == 0){
            noticeErrorMsg("请配对蓝牙打印机");
            return false;
        }
        if(entityList == null){
            noticeErrorMsg("无打印数据,请重新操作!");
            return false;
        }
        return true;
    }

    /**
     * 处理错误结果
     *
     * @param msg
     */
    private void noticeErrorMsg(final String msg) {

        // Posts to mHandler so that onFail runs on the constructing thread even when called from a
        // print thread. The null check covers a listener dropped by shutManager before the posted
        // task runs.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null)
                    resultListener.onFail(msg);
            }
        });
    }

    /**
     * 处理提示信息
     *
     * @param msg
     */
    private void noticeProcessMsg(final String msg) {

        // Same hand-off as noticeErrorMsg, for onProcess progress text.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null)
                    resultListener.onProcess(msg);
            }
        });
    }


    /**
     * TSCActivity used by the TSPL jobs. The TSPL back ends create it on first use and close it
     * when they finish, or the next bluePrint call closes it.
     */
    TSCActivity printUtils;
    private void faTestAction(){
        String TestLabel = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n" +
                "DIRECTION 1\n" +
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "BARCODE 300,200,\"128\",50,1,270,2,1,\"1235666666\"\n" +
                "TEXT 400,400,\"TSS24.BF2\",270,2,2,\"测试一下\"\n" +
                "TEXT 80,280,\"TSS24.BF2\",0,1,1,\"顶顶顶顶\"\n";
        byte[] bytes = new byte[0];
        try {
            bytes = TestLabel.getBytes("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(bytes);
        printUtils.printlabel(1,1);
    }
    /**
     * Builds one TSPL label for 75 x 90 mm stock with DIRECTION 0 and sends it through printUtils,
     * which useGprinter or useGprinter3 must have opened. Text positions come from the marginWidth
     * strings.
     */
    private void faHuoLianOrQianShouLian_GP_HengXiang(OrderUpDetailResp entity,boolean isSendOrReceive){

        String type = "";
        // getCollectType() is used only when it is non-null and contains no space. When type is
        // non-empty, isShow adds a REVERSE command that inverts a 60 x 60 dot area.
        if(entity.getCollectType() != null && !entity.getCollectType().contains(" ")){
            type = entity.getCollectType();
        }
        String isShow = "";
        if(type.length() > 0){
            isShow = "REVERSE 335,595,60,60\n";
        }

        String SendOrReceive;
        if(isSendOrReceive){
            SendOrReceive = entity.getFd8h();
        }else{
            SendOrReceive = entity.getQbz();
        }

       String needShow = "";
        if(isSendOrReceive){
            needShow = "";
        }else{
            needShow = "";
        }

        String provierName = "";
        if(!entity.getJbf12h().equals(entity.getJbf13h())){
            provierName += needShow;
            provierName += "";
        }
        String faShou = "";
        faShou = "";
        if(isSendOrReceive){
            faShou = "";
        }else{
            faShou = "";
        }

        String marginWidth = "";
        String marginWidth1 = "";
        String marginWidth2 = "";
        String marginWidth3 = "";
        String marginWidth4 = "";
        String marginWidth5 = "";
        String marginWidth6 = "";
        String marginWidth7 = "";
        String marginWidth8 = "";
        String marginWidth9 = "";
        String marginWidth10 = "";
        String marginWidth11 = "";
        String marginWidth12 = "";
        String marginWidth13 = "";
        String marginWidth14 = "";
        String marginWidth15 = "";
        String marginWidth16 = "";
        String marginWidth17 = "";
        String marginWidth18 = "";
        if(jiaboPrintType.equals("")){

        }else if(jiaboPrintType.equals("")){

        }
        // Same rule as the ESC ticket: characters 2 and 3 of getAntiFake() follow j4h, so
        // getAntiFake() needs at least four characters.
        String j4h = entity.j4h+""+entity.getAntiFake().substring(2,4);
        String ydh = entity.getYdh();
        String jbh6h = entity.getJbh6h();
        String dzcity = entity.getDzcity();
        String jbh7h = entity.getJbh7h();
        String fd3h = entity.getFd3h();
        String fd4h = entity.getFd4h();
        String fd5h = entity.getFd5h();
        String fd6h = entity.getFd6h();
        String fd7h = entity.getFd7h();
        // TSPL header: speed, density, peel and cutter off, tear mode, label size, a 2 mm gap,
        // then CLS to clear the image buffer before drawing. The BAR commands here are 2 dots wide
        // and 720 tall, giving vertical rules across the label.
        String basLabel = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n" +
                "DIRECTION 0\n" +
                "SIZE 75.00 mm,90.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT "+marginWidth+""+type+""+isShow+
                //条码
                "BARCODE "+marginWidth1+""+ydh+"\"\n" +
                "TEXT "+marginWidth1+""+jbh6h+""+dzcity+"\"\n" +
                "TEXT "+marginWidth2+""+jbh7h+"   "+faShou+"\"\n" +
                "BAR "+marginWidth3+",0,2,720\n"+
                "TEXT "+marginWidth4+""+fd3h+"\"\n" +
                "TEXT "+marginWidth5+""+fd4h+"\"\n" +
                "TEXT "+marginWidth6+""+fd5h+"\"\n" +
                "BAR "+marginWidth7+",0,2,720\n"+
                "TEXT "+marginWidth8+""+fd6h+"\"\n" +
                "TEXT "+marginWidth9+""+fd7h+"\"\n" +
                "BAR "+marginWidth10+",0,2,720\n"+
                //发货或签收
                "TEXT "+marginWidth11+""+SendOrReceive+"\"\n" +
                "TEXT "+marginWidth12+""+entity.j6h+"\"\n" +
                "BAR "+marginWidth13+",0,2,600\n"+
                "TEXT "+marginWidth14+""+entity.jbf11h+"\"\n" +
                "TEXT "+marginWidth14+""+entity.hd5h+"\"\n" +
                "TEXT "+marginWidth15+""+entity.j3h+"\"\n" +
                "TEXT "+marginWidth16+""+entity.jbf10h+"\"\n" +
                "TEXT "+marginWidth17+""+j4h+"\"\n" +
                //二维码
                "TEXT "+marginWidth18+""+marginWidth18+""+entity.j1h+"";
        // If the charset name is not supported, the error is logged and an empty array is sent,
        // and printlabel is still called.
        byte[] bytes = new byte[0];
        try {
            bytes = basLabel.getBytes("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // sendcommand passes the TSPL text to the printer; printlabel then starts printing.
        printUtils.sendcommand(bytes);
        printUtils.printlabel(1,1);

    }
    private void faHuoLianOrQianShouLian_GP(OrderUpDetailResp entity,boolean isSendOrReceive){

        String type = "";
        if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }
        String isShow = "";
        if(type.equals("")||type.equals("")||type.equals("")){
            isShow = "REVERSE 550,100,60,60\n";
        }else{
            isShow = "";
        }


        String SendOrReceive;
        if(isSendOrReceive){
            SendOrReceive = entity.getFd8h();
        }else{
            SendOrReceive = entity.getQbz();
        }
       String needShow = "";
        if(isSendOrReceive){
            needShow = "";
        }else{
            needShow = "";
        }


        String provierName = "";
        if(!entity.getJbf12h().equals(entity.getJbf13h())){
            provierName += needShow;
            provierName += "";
        }

        String marginWidth = "";
        String marginWidth1 = "";
        String marginWidth2 = "";
        if(jiaboPrintType.equals("")){

        }else if(jiaboPrintType.equals("")){

        }



        String j4h = entity.j4h+""+entity.getAntiFake().substring(2,4);
        String basLabel = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n" +
                "DIRECTION 1\n" +
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT 555,105,\"TSS24.BF2\",0,2,2,\""+type+""+isShow+
                "BARCODE "+marginWidth+""+entity.getYdh()+"\"\n" +
                "TEXT "+marginWidth1+""+entity.getGsmc()+"\"\n" +
                "TEXT "+marginWidth1+""+entity.getRqwd()+" "+entity.getDzcity()+""+provierName+"\"\n" +
                "BAR 0,100,640,2\n"+
                "TEXT "+marginWidth+""+entity.getFd3h()+"\"\n" +
                "TEXT "+marginWidth+""+entity.getFd4h()+"\"\n" +
                "TEXT "+marginWidth+""+entity.getFd5h()+"\"\n" +
                "BAR 0,200,640,2\n"+
                "TEXT "+marginWidth+""+entity.getFd6h()+"\"\n" +
                "TEXT "+marginWidth+""+entity.getFd7h()+"\"\n" +
                "BAR 0,272,640,2\n"+
                "TEXT "+marginWidth+""+SendOrReceive+"\"\n" +
                "TEXT "+marginWidth+""+entity.j6h+"\"\n" +
                "BAR 0,355,400,2\n"+
                "TEXT "+marginWidth+""+entity.jbf11h +""+entity.hd5h+"\"\n" +
                "TEXT "+marginWidth+""+entity.j3h+"\"\n" +
                "TEXT "+marginWidth+""+entity.jbf10h+"\"\n" +
                "TEXT "+marginWidth+""+j4h+"\"\n" +
                "TEXT "+marginWidth2+""+marginWidth2+""+entity.j1h+"";
        byte[] bytes = new byte[0];
        try {
            bytes = basLabel.getBytes("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(bytes);
        printUtils.printlabel(1,1);

    }

    /**
     * Builds and sends one 80 x 60 mm TSPL label for entity. When faOrHuo is true the number text
     * is getYdh()+getNum(); when false, index is appended so each label differs. jiaboPrintType
     * picks one of two layouts; if it matches neither, nothing is sent.
     */
    private void faHuoLianOrQianShouLian_Gp_New(OrderUpDetailResp entity,boolean faOrHuo,int index){

        String type = "";
        if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }
        String J1h ="";
        // The QR data keeps this order: getYdh(), getNum(), index, then getJbf16h() only when it
        // is not null.
        if(entity.getJbf16h() == null){
            J1h = entity.getYdh()+""+entity.getNum()+""+index;
        }else{
            J1h = entity.getYdh()+""+entity.getNum()+""+index+""+entity.getJbf16h();
        }

        String ydh = "";
        if(faOrHuo){//发货联
            ydh = entity.getYdh()+""+entity.getNum();
        }else{//货签联
            ydh = entity.getYdh()+""+entity.getNum()+""+index;
        }

        String isFan = "";
        // getISFan() picks the value written into the TSPL DIRECTION command.
        if(Preferences.getDefaultPreferences().getISFan()){
            isFan = "";
        }else{
            isFan = "";
        }

        if(jiaboPrintType.equals("")){
            String isShow = "";
            if(type.length() > 0){
                // The REVERSE square inverts 60 x 60 dots over the type text and is added only
                // when type is non-empty.
                isShow = ""+type+"\"\nREVERSE 550,15,60,60\n";
            }
            // The QRCODE command at 500,360 uses error level L and cell width 4, followed by the
            // QR data J1h.
            String basLabel = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n" +
                    "DIRECTION "+isFan+"\n" +
                    "SIZE 80.00 mm,60.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n" +
                    isShow+""+entity.getGsmc()+
                    ""+ydh+""+
                    entity.getRqwd()+""+entity.getDzcity()+
                    ""+entity.getYsfs()+
                    ""+entity.getFd3h()+
                    ""+entity.getFd4h()+
                    ""+entity.getFd5h()+
                    ""+entity.getFd6h()+
                    ""+entity.getFd7h()+
                    ""+entity.getFd8h()+
                    ""+entity.getJ2h()+
                    ""+entity.getJ3h()+"\"\nQRCODE 500,360,L,4,A,0,M1,S3,\""+
                    J1h+"";
            byte[] bytes = new byte[0];
            try {
                bytes = basLabel.getBytes("");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            printUtils.sendcommand(bytes);
            printUtils.printlabel(1,1);

        }else if (jiaboPrintType.equals("")){
            // Second layout: the REVERSE square and the QR code sit 55 and 50 dots further left
            // than in the first.
            String isSHow = "";
            if(type.length() > 0){
                isSHow = ""+type+"\"\nREVERSE 495,15,60,60\n";
            }
            String basLabel = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n" +
                    "DIRECTION "+isFan+"\n" +
                    "SIZE 80.00 mm,60.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n" +
                    isSHow+""+entity.getGsmc()+
                    ""+ydh+""+
                    entity.getRqwd()+""+entity.getDzcity()+
                    ""+entity.getYsfs()+
                    ""+entity.getFd3h()+
                    ""+entity.getFd4h()+
                    ""+entity.getFd5h()+
                    ""+entity.getFd6h()+
                    ""+entity.getFd7h()+
                    ""+entity.getFd8h()+
                    ""+entity.getJ2h()+
                    ""+entity.getJ3h()+"\"\nQRCODE 450,360,L,4,A,0,M1,S3,\""+
                    J1h+"";
            byte[] bytes = new byte[0];
            try {
                bytes = basLabel.getBytes("");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            printUtils.sendcommand(bytes);
            printUtils.printlabel(1,1);
        }

    }
    /**
     * Same inputs and branching as faHuoLianOrQianShouLian_Gp_New, but it prints getRqwd(),
     * getDzcity() and the Jbf5h to Jbf10h and Jbf16h fields before the number text and getJbh7h().
     * The QR codes sit at y 280.
     */
    private void faHuoLianOrQianShouLian_Gp_NewFormat(OrderUpDetailResp entity,boolean faOrHuo,int index){

        String type = "";
        if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }
        String J1h ="";
        if(entity.getJbf16h() == null){
            J1h = entity.getYdh()+""+entity.getNum()+""+index;
        }else{
            J1h = entity.getYdh()+""+entity.getNum()+""+index+""+entity.getJbf16h();
        }

        String ydh = "";
        if(faOrHuo){//发货联
            ydh = entity.getYdh()+""+entity.getNum();
        }else{//货签联
            ydh = entity.getYdh()+""+entity.getNum()+""+index;
        }

        String isFan = "";
        if(Preferences.getDefaultPreferences().getISFan()){
            isFan = "";
        }else{
            isFan = "";
        }

        if(jiaboPrintType.equals("")){
            String isShow = "";
            if(type.length() > 0){
                isShow = ""+type+"\"\nREVERSE 550,15,60,60\n";
            }
            // This layout's QR code uses error level Q and cell width 5 at x 460.
            String basLabel = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n" +
                    "DIRECTION "+isFan+"\n" +
                    "SIZE 80.00 mm,60.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n" +
                    isShow+""+entity.getRqwd()+
                    ""+entity.getDzcity()+
                    ""+entity.getJbf5h()+
                    ""+entity.getJbf6h()+
                    ""+entity.getJbf7h()+
                    ""+entity.getJbf16h()+
                    ""+entity.getJbf8h()+
                    ""+entity.getJbf9h()+
                    ""+entity.getJbf10h()+
                    ""+ydh+" "+entity.getJbh7h()+
                    "\"\nQRCODE 460,280,Q,5,A,0,M1,S3,\""+J1h+"";
            byte[] bytes = new byte[0];
            try {
                bytes = basLabel.getBytes("");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            printUtils.sendcommand(bytes);
            printUtils.printlabel(1,1);

        }else if (jiaboPrintType.equals("")){
            String isSHow = "";
            if(type.length() > 0){
                isSHow = ""+type+"\"\nREVERSE 495,15,60,60\n";
            }
            // Second layout: QR error level M and cell width 6 at x 430, with the REVERSE square
            // at x 495.
            String basLabel = "SPEED 6\n" +
                    "DENSITY 8\n" +
                    "SET PEEL OFF\n" +
                    "SET CUTTER OFF\n" +
                    "SET PARTIAL_CUTTER OFF\n" +
                    "SET TEAR ON\n" +
                    "DIRECTION "+isFan+"\n" +
                    "SIZE 80.00 mm,60.00 mm\n" +
                    "GAP 2.00 mm,0.00 mm\n" +
                    "OFFSET 0.00 mm\n" +
                    "SHIFT 0\n" +
                    "REFERENCE 0,0\n" +
                    "CLS\n" +
                    isSHow+""+entity.getRqwd()+
                    ""+entity.getDzcity()+
                    ""+entity.getJbf5h()+
                    ""+entity.getJbf6h()+
                    ""+entity.getJbf7h()+
                    ""+entity.getJbf16h()+
                    ""+entity.getJbf8h()+
                    ""+entity.getJbf9h()+
                    ""+entity.getJbf10h()+
                    ""+ydh+" "+entity.getJbh7h()+
                    "\"\nQRCODE 430,280,M,6,A,0,M1,S3,\""+J1h+"";
            byte[] bytes = new byte[0];
            try {
                bytes = basLabel.getBytes("");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            printUtils.sendcommand(bytes);
            printUtils.printlabel(1,1);
        }

    }

    private void useGprinter2() {
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    HMPrintUtils.doPrint86_daishou(entity2);
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                }
            }
        }, "printData").start();

    }

    /**
     * Batch TSPL back end. It creates printUtils on first use, opens its port on a worker thread
     * with the address saved in SpUtils, prints every item and closes the port. Only isPrintFahuo
     * copies and isPrintHuoQian labels print here. Errors report through noticeErrorMsg, but a
     * finished batch sends no success notice.
     */
    private void useGprinter3() {
        if (printUtils == null) {
            printUtils = new TSCActivity();
        }
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    // Opening happens once for the whole batch, unlike the BtSPP path, which
                    // connects for each label.
                    printUtils.openport(SpUtils.getString(context,""));
                    //true为发货联，false为货签联
                    for(OrderUpDetailResp item : entityList){
                        if(item.isPrintFahuo()){//发货联
                            int num = Preferences.getDefaultPreferences().getDyFhlNum();
                            // A saved SpUtils format picks one of three layouts for all
                            // getDyFhlNum() copies; the last branch is the default.
                            if ("".equals(SpUtils.getString(context,""))){
                                for(int i = 0;i < num;i++){
                                    faHuoLianOrQianShouLian_GP_HengXiang(item,true);
                                    try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                                }
                            }else if("".equals(SpUtils.getString(context,""))){
                                for(int i = 0;i < num;i++){
                                    // i+1 is passed as the copy number and ends up in the QR data
                                    // and the number text.
                                    faHuoLianOrQianShouLian_Gp_NewFormat(item,true,(i+1));
                                    try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                                }
                            }else{
                                for(int i = 0;i < num;i++){
                                    faHuoLianOrQianShouLian_Gp_New(item,true,(i+1));
                                    try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                                }
                            }
                        }
                        if(item.isPrintHuoQian()){//货签单
                            int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                            int num;
                            // Same count rule as startPrint3: the inclusive range, forced to 1 by
                            // a maximum of 1, otherwise capped by the maximum.
                            num = item.getFinish() - item.getStart() + 1;
                            if(maxNum == 1){
                                num = 1;
                            }else{
                                if(maxNum < num){
                                    num =  maxNum;
                                }
                            }
                            for(int i = 0;i < num;i++){
                                int index = item.getStart() + i;
                                item.setNow(""+index);
                                //设置打印条码
                                if (num < 1000){
                                    String nowWeidu = new DecimalFormat("").format(item.getFinish());
                                    String nowS = new DecimalFormat("").format(index);
                                    item.setBarCode(item.getDzbs()+item.getYdh()+nowWeidu+nowS);
                                }else {
                                    //取末尾三位
                                    String nowWeidu = index + "";
                                    String a = item.getNum();
                                    a = a.substring(a.length()-3,a.length());
                                    String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                    item.setBarCode(item.getDzbs()+item.getYdh()+a+b);
                                }
                                // Labels use the NewFormat builder when the saved setting matches,
                                // otherwise _Gp_New. The index passed is i+1, the position in this
                                // run, while setNow holds getStart()+i.
                                if ("".equals(SpUtils.getString(context,""))) {
                                    faHuoLianOrQianShouLian_Gp_NewFormat(item,false,(i+1));
                                }else {
                                    faHuoLianOrQianShouLian_Gp_New(item,false,(i+1));
                                }

                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                    }
                    closeConnect();
                    entityList = null;
                    // The port is closed only on success. After an exception, printUtils stays
                    // open until the next bluePrint call closes it.
                    if(printUtils != null){
                        printUtils.closeport();
                    }
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("");
                }
            }
        }, "printData").start();

    }

    /**
     * Single-order TSPL back end that mirrors useGprinter3 for entity. Exceptions are logged after
     * closeConnect, and neither success nor failure reaches resultListener.
     */
    private void useGprinter() {
        if (printUtils == null) {
            printUtils = new TSCActivity();
        }
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    printUtils.openport(SpUtils.getString(context,""));
                    //true为发货联，false为货签联
                    if(entity.isPrintFahuo()){//发货联
                        int num = Preferences.getDefaultPreferences().getDyFhlNum();
                        // One saved format picks the layout for every copy of this order.
                        if ("".equals(SpUtils.getString(context,""))){
                            for(int i = 0;i < num;i++){
                                faHuoLianOrQianShouLian_GP_HengXiang(entity,true);
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }else if("".equals(SpUtils.getString(context,""))){
                            for(int i = 0;i < num;i++){
                                faHuoLianOrQianShouLian_Gp_NewFormat(entity,true,(i+1));
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }else{
                            for(int i = 0;i < num;i++){
                                faHuoLianOrQianShouLian_Gp_New(entity,true,(i+1));
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                    }
                    if(entity.isPrintHuoQian()){//货签单
                        int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                        int num;
                        num = entity.getFinish() - entity.getStart() + 1;
                        if(maxNum == 1){
                            num = 1;
                        }else{
                            if(maxNum < num){
                                num =  maxNum;
                            }
                        }
                        for(int i = 0;i < num;i++){
                            int index = entity.getStart() + i;
                            entity.setNow(""+index);
                            //设置打印条码
                            if (num < 1000){
                                // Same barcode rule as the HM path: fewer than 1000 labels use
                                // DecimalFormat on finish and index, otherwise the last three
                                // characters of getNum() and of the index.
                                String nowWeidu = new DecimalFormat("").format(entity.getFinish());
                                String nowS = new DecimalFormat("").format(index);
                                entity.setBarCode(entity.getDzbs()+entity.getYdh()+nowWeidu+nowS);
                            }else {
                                //取末尾三位
                                String nowWeidu = index + "";
                                String a = entity.getNum();
                                a = a.substring(a.length()-3,a.length());
                                String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                entity.setBarCode(entity.getDzbs()+entity.getYdh()+a+b);
                            }
                            if ("".equals(SpUtils.getString(context,""))) {
                                faHuoLianOrQianShouLian_Gp_NewFormat(entity,false,(i+1));
                            }else {
                                faHuoLianOrQianShouLian_Gp_New(entity,false,(i+1));
                            }

                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                    }
                    // entity is cleared before the port closes, so a failing closeport still
                    // leaves no stale job.
                    entity = null;
                    if(printUtils != null){
                        printUtils.closeport();
                    }
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                }
            }
        }, "printData").start();

    }

    /**
     * Opens printUtils at the saved address on a worker thread, sends the one DsfareDetail label,
     * clears entity2 and closes the port. Failures report through noticeErrorMsg; success sends no
     * notice.
     */
    private void putongFangKuanGprinter() {
        if (printUtils == null) {
            printUtils = new TSCActivity();
        }
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    printUtils.openport(SpUtils.getString(context,""));
                    // entity2 must be set; a null value throws inside putongFangKuan_GP and ends
                    // in the catch.
                    putongFangKuan_GP(entity2);
                    entity2 = null;
                    if(printUtils != null){
                        printUtils.closeport();
                    }
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("");
                }
            }
        }, "printData").start();

    }

    /**
     * Opens an HPRTPrinterHelper port named "Bluetooth," plus blueMac. Only when PortOpen returns
     * 0 does it print entity with HMPrintUtils_D45, in the same order as startPrint. Every
     * getDyCc() branch calls the same helper, so the layout setting makes no difference here. Any
     * other return value only shows a toast.
     */
    private void startPrint_D45() {
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    int i = HPRTPrinterHelper.PortOpen("Bluetooth,"+blueMac);
                    if(i!=0){
                        ToastTools.showToast("");
                    }else if(i==0){
                        // entity must be set; a null value throws and goes to the catch below.
                        if(entity.isPrintFahuo()){//发货联
                            int num = Preferences.getDefaultPreferences().getDyFhlNum();
                            for(int i1 = 0;i1 < num;i1++){
                                if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                    HMPrintUtils_D45.doPrint86(context,entity,true);
                                }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                    HMPrintUtils_D45.doPrint86(context,entity,true);
                                }else{
                                    HMPrintUtils_D45.doPrint86(context,entity,true);
                                }
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                        if(entity.isPrintSinged()){//签单联
                            if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                HMPrintUtils_D45.doPrint86(context,entity,false);
                            }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                HMPrintUtils_D45.doPrint86(context,entity,false);
                            }else{
                                HMPrintUtils_D45.doPrint86(context,entity,false);
                            }
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                        if(entity.isPrintHuoQian()){//货签联
                            //货签单
                            int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                            int num = 0;
                            // Same inclusive count rule: start 5 and finish 5 give one label,
                            // numbered 5.
                            num = entity.getFinish() - entity.getStart() + 1;
                            if (maxNum == 1) {
                                num = 1;
                            }else{
                                if (maxNum < num){
                                    num =  maxNum;
                                }
                            }
                            for(int i1 = 0;i1 < num;i1++){
                                int index = entity.getStart() + i1;
                                entity.setNow(""+ index);
                                if (num < 1000){
                                    String nowWeidu = new DecimalFormat("").format(entity.getFinish());
                                    String nowS = new DecimalFormat("").format(index);
                                    entity.setBarCode(entity.getDzbs()+ entity.getYdh()+nowWeidu+nowS);
                                }else {
                                    //取末尾三位
                                    String nowWeidu = index + "";
                                    String a = entity.getNum();
                                    a = a.substring(a.length()-3,a.length());
                                    String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                    entity.setBarCode(entity.getDzbs()+ entity.getYdh()+ a + b);
                                }
                                if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                    HMPrintUtils_D45.doGoodsPrint86_new(context,entity);
                                }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                    HMPrintUtils_D45.doGoodsPrint86_new(context,entity);
                                }else{
                                    HMPrintUtils_D45.doGoodsPrint86_new(context,entity);
                                }
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                    }

                    entity = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Unlike noticeErrorMsg, this calls the listener directly on the worker
                    // thread.
                    resultListener.onFail("");
                }
            }
        }, "printData").start();
    }

    /**
     * Same flow as startPrint_D45, using the HMPrintUtils_XD100 helpers.
     */
    private void startPrint_XD100() {
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    int i = HPRTPrinterHelper.PortOpen("Bluetooth,"+blueMac);
                    if(i!=0){
                        ToastTools.showToast("");
                    }else if(i==0){
                        if(entity.isPrintFahuo()){//发货联
                            int num = Preferences.getDefaultPreferences().getDyFhlNum();
                            for(int i1 = 0;i1 < num;i1++){
                                if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                    HMPrintUtils_XD100.doPrint86(context,entity,true);
                                }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                    HMPrintUtils_XD100.doPrint86(context,entity,true);
                                }else{
                                    HMPrintUtils_XD100.doPrint86(context,entity,true);
                                }
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                        if(entity.isPrintSinged()){//签单联
                            if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                HMPrintUtils_XD100.doPrint86(context,entity,false);
                            }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                HMPrintUtils_XD100.doPrint86(context,entity,false);
                            }else{
                                HMPrintUtils_XD100.doPrint86(context,entity,false);
                            }
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                        if(entity.isPrintHuoQian()){//货签联
                            //货签单
                            int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                            int num = 0;
                            // Example: start 2, finish 6 and a maximum of 3 print labels 2, 3 and
                            // 4.
                            num = entity.getFinish() - entity.getStart() + 1;
                            if (maxNum == 1) {
                                num = 1;
                            }else{
                                if (maxNum < num){
                                    num =  maxNum;
                                }
                            }
                            for(int i1 = 0;i1 < num;i1++){
                                int index = entity.getStart() + i1;
                                entity.setNow(""+ index);
                                if (num < 1000){
                                    String nowWeidu = new DecimalFormat("").format(entity.getFinish());
                                    String nowS = new DecimalFormat("").format(index);
                                    entity.setBarCode(entity.getDzbs()+ entity.getYdh()+nowWeidu+nowS);
                                }else {
                                    //取末尾三位
                                    String nowWeidu = index + "";
                                    String a = entity.getNum();
                                    a = a.substring(a.length()-3,a.length());
                                    String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                    entity.setBarCode(entity.getDzbs()+ entity.getYdh()+ a + b);
                                }
                                if (Preferences.getDefaultPreferences().getDyCc() == 1 ){
                                    HMPrintUtils_XD100.doGoodsPrint86_new(context,entity);
                                }else if (Preferences.getDefaultPreferences().getDyCc() == 0 ){
                                    HMPrintUtils_XD100.doGoodsPrint86_new(context,entity);
                                }else{
                                    HMPrintUtils_XD100.doGoodsPrint86_new(context,entity);
                                }
                                try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                            }
                        }
                    }

                    entity = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    resultListener.onFail("");
                }
            }
        }, "printData").start();
    }



    /**
     * Builds one ESC signing ticket for printBean and sends it to slot id. beginIndex is the
     * 1-based copy number, endIndex the number of copies per row, and index the row position.
     * qieType decides the leading feed and the cutting. Exceptions are logged and the ticket is
     * skipped.
     */
    private void reMinFaHuoAndQianShou_Gp(SignLabelPrintBean printBean,int beginIndex,int endIndex,int qieType,int index){
        try {
            EscCommand esc = new EscCommand();
            esc.addInitializePrinter();
            //走纸
            if(qieType == 1){//全部打印完成后再切纸
                // With qieType 1 and three copies, copies 1 and 2 get no feed and no cut, and copy
                // 3 feeds 5 lines and cuts. A single copy feeds no lines and is still cut, because
                // it is the last.
                if(endIndex == 1){
                    esc.addPrintAndFeedLines((byte) 0);
                }else{
                    if(beginIndex == endIndex){
                        esc.addPrintAndFeedLines((byte) 5);
                    }else{
                        esc.addPrintAndFeedLines((byte) 0);
                    }
                }
            }else if(qieType == 2){//一份一切
                esc.addPrintAndFeedLines((byte) 0);
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);// 设置打印居中
            esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.NO_PRINT);//不打印条码可识别字符
            // getCodeType() picks a CODE128 barcode (height 80, unit width 2) when it matches the
            // compared value, otherwise a QR code with module size 8. Both encode getOrderNo().
            String c = Preferences.getDefaultPreferences().getCodeType();
            //设置条形码或二维码类型
            if(c.equals("")){
                esc.addSetBarcodeHeight((byte) 80);//设置条形码高度
                esc.addSetBarcodeWidth((byte) 2);//设置条形码宽度
                esc.addCODE128(esc.genCodeB(printBean.getOrderNo())); //编码方式
            }else{
                esc.addSelectSizeOfModuleForQRCode((byte) 8);
                esc.addStoreQRCodeData(printBean.getOrderNo());
                esc.addPrintQRCode();
            }

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addText(printBean.getOrderNo());
            //恢复默认设置
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();

            //~~~~~~~~~~~~~~~~~客户部分~~~~~~~~~~~~~~~~~~~~~~~~
            // 打印文字
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            if (printBean.getGsmc() != null) { esc.addText(printBean.getGsmc());}
            //完成设置回复默认值
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();

            if(labelPrintType == 1){
                // Page numbering: currentPage 2 and index 3 give 103, treating each page as 50
                // rows.
                int index1 = currentPage*50 + index;
                if (printBean.getBanner1() != null){esc.addText(printBean.getBanner1() + "" + index1+ "");esc.addPrintAndLineFeed();}
            }else{
                if (printBean.getBanner1() != null){esc.addText(printBean.getBanner1() + "" + index + "");esc.addPrintAndLineFeed();}
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");//虚线开始
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            // A null field still prints a line, so the ticket keeps the same shape.
            if(printBean.getCusStation() == null) {esc.addText("");esc.addPrintAndLineFeed();}else{
                esc.addText(""+printBean.getCusStation());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            // When getReceiver() is null, the line shows getReceiverTel() instead.
            if(printBean.getReceiver() == null) {esc.addText(" "+printBean.getReceiverTel());esc.addPrintAndLineFeed();
            }else{
                esc.addText(" "+printBean.getReceiver());
                esc.addPrintAndLineFeed();
            }

            //恢复默认设置
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            //地址
            if(printBean.getReceiverAdd() == null) {esc.addText("");esc.addPrintAndLineFeed();}else{
                esc.addText("   "+printBean.getReceiverAdd());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");//虚线结束
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            if(printBean.getStartCity() == null) {esc.addText("");esc.addPrintAndLineFeed();}else{
                esc.addText(""+printBean.getStartCity());
                esc.addPrintAndLineFeed();
            }
            // Without getCustomerNo() the line starts with getCusName(); a null name or phone
            // prints as "null".
            if(printBean.getCustomerNo() == null){esc.addText("   "+printBean.getCusName()+"      "+printBean.getCusTel());esc.addPrintAndLineFeed();}else{
                esc.addText("   "+printBean.getCustomerNo()+"   "+printBean.getCusName()+"      "+printBean.getCusTel());esc.addPrintAndLineFeed();
            }

            //地址
            if(printBean.getCusAdd() == null) {esc.addText("");esc.addPrintAndLineFeed();}else{
                esc.addText("   "+printBean.getCusAdd());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // The content lines print only when non-null, and Content4 prints in the enlarged
            // modes.
            if (printBean.getContent1() != null) { esc.addText("   "+printBean.getContent1());esc.addPrintAndLineFeed();}
            if (printBean.getContent2() != null) { esc.addText("   "+printBean.getContent2());esc.addPrintAndLineFeed();}
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            if (printBean.getContent3() != null) { esc.addText("   "+printBean.getContent3());esc.addPrintAndLineFeed();}

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            if (printBean.getContent4() != null) { esc.addText(" "+printBean.getContent4());esc.addPrintAndLineFeed();}
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF,
                    EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            if(printBean.getRemark()==null){esc.addText("");esc.addPrintAndLineFeed();}else{esc.addText(""+printBean.getRemark());esc.addPrintAndLineFeed();}//备注

            esc.addText("");esc.addPrintAndLineFeed();
            esc.addText("");esc.addPrintAndLineFeed();
            esc.addText("           ");esc.addPrintAndLineFeed();

            if(printBean.getBotBanner1() != null){esc.addText("   "+printBean.getBotBanner1());esc.addPrintAndLineFeed();}
            if(printBean.getBotBanner2() != null){esc.addText("   "+printBean.getBotBanner2());esc.addPrintAndLineFeed();}
            if(printBean.getBotBanner3() != null){esc.addText("   "+printBean.getBotBanner3());esc.addPrintAndLineFeed();}
            if(printBean.getBotBanner4() != null){esc.addText("   "+printBean.getBotBanner4());esc.addPrintAndLineFeed();}
            if(printBean.getInfo1() != null){esc.addText("   "+printBean.getInfo1());esc.addPrintAndLineFeed();}

            // For qieType 1 the cut comes only after the last copy, so the copies of one row leave
            // the printer as one strip; qieType 2 cuts after every copy.
            if(qieType == 1){//全部打印完成后再切纸
                if(beginIndex == endIndex){
                    esc.addCutAndFeedPaper((byte) 0x1E);// 打印并走纸并切纸
                }
            }else if(qieType == 2){//一份一切
                esc.addCutAndFeedPaper((byte) 0x1E);// 打印并走纸并切纸
            }

            Vector<Byte> datas = esc.getCommand(); // 发送数据获取byte
            // Sent at once to slot id, which was opened earlier on the same pool task.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);//发送
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts onFinished to mHandler's thread and skips it when the listener has been dropped.
     */
    private void noticeSuccess(final String sucessMsg) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null)
                    resultListener.onFinished(sucessMsg);
            }
        });
    }

    /**
     * Builds one 80 x 60 mm label with the gprinter LabelCommand API. It writes header settings,
     * type text, a CODE128 barcode of getYdh(), text rows between bars, a QR code of j1h at
     * 480,320, then batch cutting and a print command for lastIndex copies. Nothing is sent when
     * slot id has no manager.
     */
    private void reMinFaHuoAndQianShou_Gp_TSC(OrderUpDetailResp entity,boolean isSendOrReceive,int gpType,int beginIndex,int lastIndex){
        String type = "";
        if(entity.CollectType.equals("")){
            type = "";
        }else if(entity.CollectType.equals("")){
            type = "";
        }

        String SendOrReceive;
        if(isSendOrReceive){
            SendOrReceive = entity.getFd8h();
        }else{
            SendOrReceive = entity.getQbz();
        }

        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        tsc.addDensity(com.gprinter.command.LabelCommand.DENSITY.DNESITY8);
        tsc.addPeel(EscCommand.ENABLE.OFF);
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.FORWARD,
                com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        // Size is given in millimetres, followed by a 2 mm gap, zero offset and the 0,0 reference.
        // CLS then clears the buffer before drawing.
        tsc.addSize(80, 60);
        tsc.addGap(2);
        tsc.addOffset(0);
        tsc.addReference(0, 0);
        tsc.addCls();
        tsc.addText(545, 135, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, type);
        tsc.add1DBarcode(80, 24, com.gprinter.command.LabelCommand.BARCODETYPE.CODE128, 50,
                com.gprinter.command.LabelCommand.READABEL.EANBEL,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, entity.getYdh());
        tsc.addText(296, 24, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_2,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_2, entity.getGsmc());
        tsc.addText(296, 92, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getRqwd());
        tsc.addBar(30, 120, 640, 2);
        tsc.addText(30, 128, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getFd3h());
        tsc.addText(30, 160, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getFd4h());
        tsc.addText(30, 192, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getFd5h());
        tsc.addBar(30, 224, 640, 2);
        tsc.addText(30, 232, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getFd6h());
        tsc.addText(30, 264, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getFd7h());
        tsc.addBar(30, 296, 640, 2);
        tsc.addText(30, 304, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, SendOrReceive);
        tsc.addText(30, 344, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.j6h);
        tsc.addBar(30, 376, 400, 2);
        tsc.addText(30, 384, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.j2h);
        tsc.addText(30, 416, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.j3h);
        tsc.addText(30, 448, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.j4h);
        tsc.addText(288, 416, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.hd5h);
        tsc.addText(480, 456, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, com.gprinter.command.LabelCommand.FONTMUL.MUL_1,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, entity.getJbf15h());
        tsc.addQRCode(480, 320, com.gprinter.command.LabelCommand.EEC.LEVEL_L, 4,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, entity.j1h);
        tsc.addCutterBatch();
        //打印份数
        tsc.addPrint(lastIndex);
        Vector<Byte> datas = tsc.getCommand();
        // Checked after the command is built, so a missing manager only discards the bytes.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * Cancels slot id and closes and nulls its port when both the manager and the port exist, so
     * the next openPort on that slot starts fresh. With no manager or no port it does nothing.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
        }
    }

    /**
     * Builds one 80 x 60 mm TSPL label whose text is d1h through d13h of dsfareDetail joined into
     * a single TEXT command at 30,8 with font TSS24.BF2 at double scale. It sends the label
     * through printUtils, which must already be open.
     */
    private void putongFangKuan_GP(DsfareDetail dsfareDetail) {
        String basLabel = "SPEED 6\n" +
                "DENSITY 8\n" +
                "SET PEEL OFF\n" +
                "SET CUTTER OFF\n" +
                "SET PARTIAL_CUTTER OFF\n" +
                "SET TEAR ON\n" +
                "DIRECTION 1\n" +
                "SIZE 80.00 mm,60.00 mm\n" +
                "GAP 2.00 mm,0.00 mm\n" +
                "OFFSET 0.00 mm\n" +
                "SHIFT 0\n" +
                "REFERENCE 0,0\n" +
                "CLS\n" +
                "TEXT 30,8,\"TSS24.BF2\",0,2,2,\""+
                dsfareDetail.d1h+""+dsfareDetail.d2h+
                ""+dsfareDetail.d3h+""+
                dsfareDetail.d4h+""+dsfareDetail.d5h+
                ""+dsfareDetail.d6h+""+
                dsfareDetail.d7h+""+dsfareDetail.d8h+
                ""+dsfareDetail.d9h+""+
                dsfareDetail.d10h+""+dsfareDetail.d11h+
                ""+dsfareDetail.d12h+
                ""+dsfareDetail.d13h+"";
        byte[] bytes = new byte[0];
        try {
            bytes = basLabel.getBytes("");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        printUtils.sendcommand(bytes);
        printUtils.printlabel(1,1);
    }


    /**
     * Writes one label for entity over BtSPP. It opens the connection, writes formatted text for
     * the QR code, getDzcity(), getJbh11h(), type, getJbq1h(), getJbq2h(), the order text, the
     * rqwd parts with getJ4h(), and a QR code of j1h, then closes. If OpenPrinter fails it shows
     * BtSPP.ErrorMessage and returns.
     */
    private void zhiKePrintHuoQian(OrderUpDetailResp entity,int index){
        // Takes the last five characters of getYdhh(): "123456789" gives "56789". Math.max keeps
        // shorter values whole, so "123" stays "123".
        String dh = entity.getYdhh().substring(Math.max(0, entity.getYdhh().length() - 5),entity.getYdhh().length());
        // getRqwd() is split on spaces. rqwd[0] and rqwd[1] are used below, so the value needs at
        // least two parts or the indexing throws.
        String[] rqwd = entity.getRqwd().split(" ");
        if(rqwd.length > 2){
            String s = rqwd[2];
        }
        if(entity.getJbf12h().equals(entity.getJbf13h())){
        }
        String jbh11h = "";
        if(entity.getJbh11h() != null){
            jbh11h = entity.getJbh11h();
        }
        int wid = entity.getDzcity().length() * 120;
        String s = "" + wid;
        String qrCode;
        // QR data: getYdh(), getNum(), index, then getJbf16h() when present.
        if(entity.getJbf16h() == null){
            qrCode = entity.getYdh()+""+entity.getNum()+""+index;
        }else{
            qrCode = entity.getYdh()+""+entity.getNum()+""+index+""+entity.getJbf16h();
        }
        String order;
        // Waybill numbers of nine characters or fewer print whole, with num and index after them.
        // Longer ones print only their last five characters plus num.
        if(entity.ydh.length() <= 9){
            order = entity.ydh+""+entity.getNum()+""+index;
        }else{
            order = dh+""+entity.getNum();
        }
        String type = "";
        // type is taken from getCollectType() only when it is non-null and contains no space.
        if(entity.getCollectType() != null && !entity.getCollectType().contains(" ")){
            type = entity.getCollectType();
        }
        /**
         * 开始打印
         */
        if (!BtSPP.OpenPrinter(blueMac)) {
            // The connection opens separately for each label, so every label pays for its own
            // connect and close.
            ToastTools.showToast(BtSPP.ErrorMessage, Toast.LENGTH_LONG);
            return;
        }

        try {
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite("\n".getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            //二维码
            BtSPP.SPPWrite(String.format("", qrCode).getBytes(""));
            BtSPP.SPPWrite("\n".getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("", entity.getDzcity()).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite("".getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("", jbh11h).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("", type).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite("\n".getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("", entity.getJbq1h()).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("", entity.getJbq2h()).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("", order).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            // Joins the first two parts of getRqwd() without a space, then adds a space and
            // getJ4h(); "A B C" with J4h "X" gives "AB X".
            String string = rqwd[0] + rqwd[1] + " " + entity.getJ4h();
            BtSPP.SPPWrite(String.format("", string).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            String strQr1 = String.format("", entity.j1h);
            // Byte length of the QR text in the chosen charset; it differs from the char count
            // when characters take more than one byte.
            short strQrLen1 = (short) strQr1.getBytes("").length;
            //二维码数据长度：低位在前，高位在后
            BtSPP.SPPWrite(new byte[] { 27, 90, 0, 1, 0, (byte) (strQrLen1 & 0xff), (byte) (strQrLen1 / 256) });
            BtSPP.SPPWrite(strQr1.getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite("".getBytes(""));
            BtSPP.SPPWrite("\n\n\n".getBytes(""));
        } catch (UnsupportedEncodingException e) { }

        // Reached after writing or after an UnsupportedEncodingException. Any other exception
        // skips it and ends in zhikePrintAction's catch.
        BtSPP.SPPClose();
    }



    /**
     * BtSPP back end for bluePrint(entity). On a worker thread it prints getDyFhlNum() copies via
     * zhiKePrintSendOrReceiver with true, one copy with false when isPrintSinged, then the label
     * range via zhiKePrintHuoQian, all 300 ms apart. Nothing is reported to resultListener;
     * exceptions are logged after closeConnect.
     */
    private void zhikePrintAction(){
        new Thread(new Runnable(){
            @Override
            public void run() {
                try {
                    if(entity.isPrintFahuo()){//发货联
                        int num = Preferences.getDefaultPreferences().getDyFhlNum();
                        for(int i = 0;i < num;i++){
                            zhiKePrintSendOrReceiver(entity,true);
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                    }
                    if(entity.isPrintSinged()){//签单联
                        // The signed copy prints once, whatever getDyFhlNum() is.
                        zhiKePrintSendOrReceiver(entity,false);
                    }
                    if(entity.isPrintHuoQian()){//货签联
                        //货签单
                        int maxNum = Preferences.getDefaultPreferences().getDyMaxNum();
                        int num = 0;
                        // Same count rule as the other back ends: the inclusive range, 1 when the
                        // maximum is 1, otherwise capped by the maximum.
                        num = entity.getFinish() - entity.getStart() + 1;
                        if(maxNum == 1){
                        num = 1;
                        }else{
                            if(maxNum < num){
                                num =  maxNum;
                            }
                        }
                        for(int i = 0;i < num;i++){
                            int index = entity.getStart() + i;
                            entity.setNow(""+ index);
                            if(num < 1000){
                                String nowWeidu = new DecimalFormat("").format(entity.getFinish());
                                String nowS = new DecimalFormat("").format(index);
                                entity.setBarCode(entity.getDzbs()+ entity.getYdh()+nowWeidu+nowS);
                            }else{
                                //取末尾三位
                                String nowWeidu = index + "";
                                String a = entity.getNum();
                                a = a.substring(a.length()-3,a.length());
                                String b = nowWeidu.substring(nowWeidu.length()-3,nowWeidu.length());
                                entity.setBarCode(entity.getDzbs()+ entity.getYdh()+ a + b);
                            }
                            // i+1 is the label's position in this run, while the item's now value
                            // is getStart()+i.
                            zhiKePrintHuoQian(entity,(i+1));
                            try { Thread.sleep(300); } catch (Exception e) {  e.printStackTrace();  }
                        }
                    }
                    entity = null;
                    // printUtils is the TSCActivity from TSPL jobs; this path itself prints only
                    // through BtSPP.
                    if(printUtils != null){
                        printUtils.closeport();
                    }
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                }
            }
        }, "printData").start();

    }

    /**
     * Writes one ticket over BtSPP. The order is the waybill number twice, text chosen by the
     * flag, type, the Fd3h to Fd7h fields, getFd8h() or getQbz(), j6h, jbf11h, j3h, jbf10h, the
     * j4h text, and a QR code of j1h. Then it closes the connection. If OpenPrinter fails it shows
     * BtSPP.ErrorMessage and returns.
     */
    private void zhiKePrintSendOrReceiver(OrderUpDetailResp entity,boolean isSendOrReceive){
        String type = "";
        if(entity.getCollectType() != null && !entity.getCollectType().contains(" ")){
            type = entity.getCollectType();
        }
        String SendOrReceive;
        if(isSendOrReceive){
            SendOrReceive = entity.getFd8h();
        }else{
            SendOrReceive = entity.getQbz();
        }
        // Characters 2 and 3 of getAntiFake() follow j4h. A value shorter than four characters
        // throws here, before the connection opens.
        String j4h = entity.j4h+""+entity.getAntiFake().substring(2,4);
        if(!BtSPP.OpenPrinter(blueMac)) {
            ToastTools.showToast(BtSPP.ErrorMessage, Toast.LENGTH_LONG);
            return;
        }

        try {
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("",entity.getYdh()).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("",entity.getYdh()).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            String faShou;
            if(isSendOrReceive){
                faShou = "";
            }else{
                faShou = "";
            }
            BtSPP.SPPWrite(String.format("",faShou).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("",type).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(String.format("",entity.getFd3h()).getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.getFd4h()).getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.getFd5h()).getBytes(""));
            BtSPP.SPPWrite("".getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.getFd6h()).getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.getFd7h()).getBytes(""));
            BtSPP.SPPWrite(String.format("",SendOrReceive).getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.j6h).getBytes(""));
            BtSPP.SPPWrite("".getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.jbf11h).getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.j3h).getBytes(""));
            BtSPP.SPPWrite(String.format("",entity.jbf10h).getBytes(""));
            BtSPP.SPPWrite(String.format("",j4h).getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite(new byte[] {  });
            String strQr1 = String.format("",entity.j1h);
            // Byte count of the QR text, sent as two bytes with the low byte first, so 70 bytes
            // give 70 then 0.
            short strQrLen1 = (short) strQr1.getBytes("").length;
            //二维码数据长度：低位在前，高位在后
            BtSPP.SPPWrite(new byte[] { 27, 90, 0, 1, 0, (byte) (strQrLen1 & 0xff), (byte) (strQrLen1 / 256) });
            BtSPP.SPPWrite(strQr1.getBytes(""));
            BtSPP.SPPWrite(new byte[] {  });
            BtSPP.SPPWrite("".getBytes(""));
            BtSPP.SPPWrite("\n\n".getBytes(""));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Closes after writing, including after a logged encoding failure.
        BtSPP.SPPClose();
    }
}
