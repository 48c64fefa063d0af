package com.syteto.sanFangDelivery.utils.BluePrint.utils;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.utils.SpUtils;

/**
 * 汉印XD100打印
 * Builds TSPL label jobs for the XD100 through HPRTPrinterHelper. The XD100 takes the same TSPL
 * and the same 80×60 mm stock as the D45, so the waybill and goods labels are laid out as in
 * HMPrintUtils_D45. Each method sets size and speed, moves the origin, clears the buffer, draws
 * and sends one Print; an exception is only logged and leaves the label unprinted.
 */
public class HMPrintUtils_XD100 {

    /**
     * 发货联 / 签收联
     * isSendOrReceive: true prints Fd8h on the remark row, false prints Qbz.
     */
    public static void doPrint86(Context context, OrderUpDetailResp entity, boolean isSendOrReceive) {
        String type = "";
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }
        String needShow = isSendOrReceive ? "回货" : "出库单";
        String provierName = SpUtils.getString(context, "provierName");
        provierName = provierName.equals("济南") ? "" : "(" + needShow + ")";
        try {
            HPRTPrinterHelper.printAreaSize("80", "60");
            HPRTPrinterHelper.Speed("10");
            HPRTPrinterHelper.PrintData("SOUND 8,8\r\n");
            HPRTPrinterHelper.PrintData("REFERENCE 36,10 \r\n"); //设置原点坐标
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.printText("504", "120", "1", "0", "3", "3", type);
            if (type.equals("预") || type.equals("智")) {
                HPRTPrinterHelper.Reverse("500", "115", "60", "60");
            }
            HPRTPrinterHelper.printBarcode("336", "24", "128", "50", "1", "0", "2", "1", entity.getYdh());
            HPRTPrinterHelper.printText("144", "24", "1", "0", "3", "3", entity.getGsmc());
            HPRTPrinterHelper.printText("0", "76", "2", "0", "1", "1",
                    entity.getRqwd() + "  " + entity.getDzcity() + provierName);
            HPRTPrinterHelper.Bar("0", "100", "640", "2");
            HPRTPrinterHelper.printText("0", "104", "2", "0", "1", "1", entity.getFd3h());
            HPRTPrinterHelper.printText("0", "136", "2", "0", "1", "1", entity.getFd4h());
            HPRTPrinterHelper.printText("0", "168", "2", "0", "1", "1", entity.getFd5h());
            HPRTPrinterHelper.Bar("0", "200", "640", "2");
            HPRTPrinterHelper.printText("0", "208", "2", "0", "1", "1", entity.getFd6h());
            HPRTPrinterHelper.printText("0", "240", "2", "0", "1", "1", entity.getFd7h());
            HPRTPrinterHelper.Bar("0", "272", "640", "2");
            HPRTPrinterHelper.printText("0", "280", "2", "0", "1", "1", isSendOrReceive ? entity.getFd8h() : entity.getQbz());
            HPRTPrinterHelper.printText("0", "310", "2", "0", "1", "1", entity.j6h + "   " + entity.j2h);
            HPRTPrinterHelper.Bar("0", "338", "400", "2");
            // AntiFake must have at least four characters; a shorter one throws and nothing prints.
            HPRTPrinterHelper.printText("0", "350", "2", "0", "1", "1", entity.j4h + ":" + entity.getAntiFake().substring(2, 4));
            HPRTPrinterHelper.printText("208", "350", "2", "0", "1", "1", entity.hd5h);
            HPRTPrinterHelper.printText("0", "380", "2", "0", "1", "1", entity.j3h);
            HPRTPrinterHelper.printText("0", "410", "2", "0", "1", "1", entity.jbf10h);
            HPRTPrinterHelper.printText("0", "440", "2", "0", "1", "1", entity.jbf11h);
            HPRTPrinterHelper.printQRcode("432", "296", "L", "4", "A", "0", entity.j1h);
            HPRTPrinterHelper.Print("1", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 货签
     * A Ydhh shorter than five characters is printed whole; Rqwd needs at least two
     * space-separated parts.
     */
    public static void doGoodsPrint86_new(Context context, OrderUpDetailResp entity) {
        String num = entity.getYdhh().substring(Math.max(0, entity.getYdhh().length() - 5), entity.getYdhh().length());
        String[] temp = entity.getRqwd().split(" ");
        String dc = temp.length > 2 ? temp[2] : "";
        String provierName = SpUtils.getString(context, "provierName");
        provierName = provierName.equals("济南") ? "" : "(回货)";
        String type = "";
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }
        try {
            HPRTPrinterHelper.printAreaSize("80", "60");
            HPRTPrinterHelper.Speed("12");
            HPRTPrinterHelper.PrintData("SOUND 8,8\r\n");
            HPRTPrinterHelper.PrintData("REFERENCE 0,5 \r\n"); //设置原点坐标
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.printText("565", "120", "1", "0", "3", "3", type);
            if (type.equals("预") || type.equals("智")) {
                HPRTPrinterHelper.Reverse("560", "115", "60", "60");
            }
            HPRTPrinterHelper.printBarcode("64", "392", "128", "72", "0", "0", "2", "1", entity.getBarCode());
            HPRTPrinterHelper.printText("128", "16", "2", "0", "4", "4", num + "-" + entity.getNum());
            HPRTPrinterHelper.printText("120", "112", "2", "0", "6", "6", entity.getDzcity());
            HPRTPrinterHelper.printText("312", "208", "2", "0", "1", "1", entity.getHd3h());
            HPRTPrinterHelper.printText("56", "336", "2", "0", "1", "1", entity.getGsmc());
            HPRTPrinterHelper.printText("248", "336", "2", "0", "1", "1", entity.j4h + ":" + entity.getAntiFake().substring(0, 2));
            HPRTPrinterHelper.printText("56", "360", "2", "0", "1", "1", entity.j3h);
            HPRTPrinterHelper.printText("248", "392", "2", "0", "1", "1", entity.hd4h);
            HPRTPrinterHelper.printText("408", "266", "2", "0", "2", "2", dc + provierName);
            HPRTPrinterHelper.printText("56", "256", "2", "0", "2", "2", temp[0] + temp[1]);
            HPRTPrinterHelper.printText("56", "306", "2", "0", "1", "1", entity.getYsfs());
            HPRTPrinterHelper.printQRcode("462", "344", "L", "4", "A", "0", entity.j1h);
            HPRTPrinterHelper.Print("1", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
