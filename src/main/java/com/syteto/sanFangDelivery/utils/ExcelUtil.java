package com.syteto.sanFangDelivery.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syteto.sanFangDelivery.network.response.CommListDetailDetailResp;
import com.syteto.sanFangDelivery.network.response.SummaryListExcelResp1;
import com.syteto.sanFangDelivery.ui.activity.bean.CommListBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Excel (.xls) export of the query lists, with jxl: initExcel makes the file with one sheet and a
 * bold title row; each write method then appends one row per item under it, in the column order
 * of the titles the caller passed to initExcel.
 */
public class ExcelUtil {

    private static final String UTF8 = "UTF-8";
    private static final int COLUMN_WIDTH = 16;

    /** Told whether writeHuiZongQinDanExcel succeeded; it may be called off the main thread. */
    public interface ExcelIsSuccessListener {
        void excelIsSuccess(boolean isSuccess);
    }

    private static ExcelIsSuccessListener successListener;

    private ExcelUtil() {
    }

    public static void setSuccessListener(ExcelIsSuccessListener listener) {
        successListener = listener;
    }

    /** Creates (or replaces) the file with the sheet and its title row. */
    public static void initExcel(String filePath, String sheetName, String[] colName) {
        WritableWorkbook workbook = null;
        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            workbook = Workbook.createWorkbook(file, settings());
            WritableSheet sheet = workbook.createSheet(StringUtils.isEmpty(sheetName) ? "Sheet1" : sheetName, 0);
            WritableFont font = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);
            WritableCellFormat titleFormat = new WritableCellFormat(font);
            if (colName != null) {
                for (int col = 0; col < colName.length; col++) {
                    sheet.addCell(new Label(col, 0, colName[col], titleFormat));
                    sheet.setColumnView(col, COLUMN_WIDTH);
                }
            }
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(workbook);
        }
    }

    /** Rows of the contract list, columns as HeTongQDOneActivity's titles (合同ID ... 油卡). */
    public static void writeHeTongQingDanExcel(List<CommListBean> list, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        if (list != null) {
            for (CommListBean item : list) {
                rows.add(new String[]{item.getCommID(), item.getCommNo(), item.getDriverName(), item.getCarNo(),
                        item.getDriverTel(), item.getStartCity(), item.getEndCity(), item.getOwnNum(),
                        item.getOrderCount(), item.getOrderSumNum(), item.getOrderWet(), item.getNowMon(),
                        item.getPickMon(), item.getReturnMon(), item.getOilMon()});
            }
        }
        toast(context, appendRows(filePath, rows));
    }

    /**
     * Rows of one contract's orders, columns as HeTongQDDetailActivity's titles (订单ID ... 备注):
     * 扣付 is ReturnMon and 欠付 DelayMon.
     */
    public static void writeHeTongQingDanDetailExcel(List<CommListDetailDetailResp> list, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        if (list != null) {
            for (CommListDetailDetailResp item : list) {
                rows.add(new String[]{item.getOrderID(), item.getOrderNo(), item.getCustomerNo(), item.getCusName(),
                        item.getCusTel(), item.getCusStation(), item.getReceiver(), item.getReceiverTel(),
                        item.getNum(), item.getWet(), item.getVol(), item.getNowMon(), item.getPickMon(),
                        item.getReturnMon(), item.getDelayMon(), item.getMonthMon(), item.getCodMon(),
                        item.getCodFee(), item.getReturnNum(), item.getRemark()});
            }
        }
        toast(context, appendRows(filePath, rows));
    }

    /**
     * Rows of the waybill query export. Each item's Info holds "title~~value" parts joined by "@@"
     * (the titles were taken from the first item); each row gets the values in that order.
     */
    public static void writeHuiZongQinDanExcel(List<SummaryListExcelResp1> list, String filePath, Context context) {
        List<String[]> rows = new ArrayList<>();
        if (list != null) {
            for (SummaryListExcelResp1 item : list) {
                String info = item.getInfo();
                List<String> values = new ArrayList<>();
                if (info != null) {
                    for (String part : info.split("@@")) {
                        String[] pair = part.split("~~");
                        values.add(pair.length > 1 ? pair[1] : "");
                    }
                }
                rows.add(values.toArray(new String[values.size()]));
            }
        }
        boolean ok = appendRows(filePath, rows);
        if (successListener != null) {
            successListener.excelIsSuccess(ok);
        } else {
            toast(context, ok);
        }
    }

    /** Appends rows under the rows already in the first sheet of filePath. */
    private static boolean appendRows(String filePath, List<String[]> rows) {
        File file = new File(filePath);
        if (!file.isFile()) {
            return false;
        }
        Workbook existing = null;
        WritableWorkbook workbook = null;
        try {
            existing = Workbook.getWorkbook(file, settings());
            workbook = Workbook.createWorkbook(file, existing, settings());
            WritableSheet sheet = workbook.getSheet(0);
            int row = sheet.getRows();
            for (String[] values : rows) {
                for (int col = 0; col < values.length; col++) {
                    sheet.addCell(new Label(col, row, values[col] == null ? "" : values[col]));
                }
                row++;
            }
            workbook.write();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            closeQuietly(workbook);
            if (existing != null) {
                existing.close();
            }
        }
    }

    private static WorkbookSettings settings() {
        WorkbookSettings settings = new WorkbookSettings();
        settings.setEncoding(UTF8);
        return settings;
    }

    private static void closeQuietly(WritableWorkbook workbook) {
        if (workbook != null) {
            try {
                workbook.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void toast(final Context context, final boolean ok) {
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, ok ? "导出Excel成功" : "导出Excel失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
