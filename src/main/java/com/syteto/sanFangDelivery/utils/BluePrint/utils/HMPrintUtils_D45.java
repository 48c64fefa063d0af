/*
 * Builds TSPL label jobs for an HPRT printer through static HPRTPrinterHelper calls and fills each
 * label from one OrderUpDetailResp. Every method keeps the same order: set the label area and
 * speed, then sound (most also set an origin with a raw REFERENCE command), clear the buffer with
 * CLS, draw text, bars, barcodes and a QR code at fixed dot coordinates, then send Print("1","1").
 * The methods share no mutable state, and none of them opens a port, so a printer connection must
 * already be in place. Any exception inside a job is caught and printed, so a failed label returns
 * to the caller without a signal. Some methods read the "provierName" preference through SpUtils
 * to pick a suffix.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.utils;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;
import HPRTAndroidSDKTSPL.IPort;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.utils.SpUtils;

public class HMPrintUtils_D45 {
    private static final int MM=8;
    /**
     * The layout values are strings because every HPRTPrinterHelper call here takes coordinates
     * and sizes as strings. None of the methods below reads these constants, even where a value
     * matches a literal (the goods barcode at 16,0 with height 72 in doGoodsPrint86). Moving an
     * element means editing the literal in its call.
     */
    private static final String arrive_start_x="320";
    private static final String arrive_start_y="176";
    private static final String detail_start_x1="0";
    private static final String detail_start_x10="0";
    private static final String detail_start_x11="0";
    private static final String detail_start_x12="0";
    private static final String detail_start_x13="0";
    private static final String detail_start_x2="0";
    private static final String detail_start_x3="0";
    private static final String detail_start_x4="0";
    private static final String detail_start_x5="0";
    private static final String detail_start_x6="0";
    private static final String detail_start_x7="0";
    private static final String detail_start_x8="0";
    private static final String detail_start_x9="0";
    private static final String detail_start_y1="48";
    private static final String detail_start_y10="336";
    private static final String detail_start_y11="368";
    private static final String detail_start_y12="400";
    private static final String detail_start_y13="432";
    private static final String detail_start_y2="80";
    private static final String detail_start_y3="112";
    private static final String detail_start_y4="144";
    private static final String detail_start_y5="176";
    private static final String detail_start_y6="208";
    private static final String detail_start_y7="240";
    private static final String detail_start_y8="272";
    private static final String detail_start_y9="304";
    private static final String goods_barcode_height="72";
    private static final String goods_barcode_num_start_x="16";
    private static final String goods_barcode_num_start_y="72";
    private static final String goods_barcode_start_x="16";
    private static final String goods_barcode_start_y="0";
    private static final String goods_company_start_x="16";
    private static final String goods_company_start_y="232";
    private static final String goods_first_line_end_x="400";
    private static final String goods_first_line_start_x="0";
    private static final String goods_first_line_start_y="352";
    private static final String goods_get_start_x="320";
    private static final String goods_j2h_start_x="0";
    private static final String goods_j2h_start_y="360";
    private static final String goods_j3h_start_x="0";
    private static final String goods_j3h_start_y="392";
    private static final String goods_j4h_start_x="0";
    private static final String goods_j4h_start_y="424";
    private static final String goods_j5h_start_x="16";
    private static final String goods_net_start_x="0";
    private static final String goods_qr_start_x="432";
    private static final String goods_qr_start_y="296";
    private static final String goods_send_start_x="320";
    private static final String goods_ss_start_x="432";
    private static final String goods_ss_start_y="432";
    /**
     * The huoqian row lines sit at y 112, 176, 240, 304 and 368, 64 dots apart and 320 wide, the
     * same grid that doGoodsPrint86_xin draws with literals.
     */
    private static final String huoqian_2_line_end_x="320";
    private static final String huoqian_2_line_end_y="112";
    private static final String huoqian_2_line_start_x="0";
    private static final String huoqian_2_line_start_y="112";
    private static final String huoqian_3_line_end_x="320";
    private static final String huoqian_3_line_end_y="176";
    private static final String huoqian_3_line_start_x="0";
    private static final String huoqian_3_line_start_y="176";
    private static final String huoqian_4_line_end_x="320";
    private static final String huoqian_4_line_end_y="240";
    private static final String huoqian_4_line_start_x="0";
    private static final String huoqian_4_line_start_y="240";
    private static final String huoqian_5_line_end_x="320";
    private static final String huoqian_5_line_end_y="304";
    private static final String huoqian_5_line_start_x="0";
    private static final String huoqian_5_line_start_y="304";
    private static final String huoqian_6_line_end_x="320";
    private static final String huoqian_6_line_end_y="368";
    private static final String huoqian_6_line_start_x="0";
    private static final String huoqian_6_line_start_y="368";
    private static final String huoqian_barcode_height="72";
    private static final String huoqian_barcode_start_x="16";
    private static final String huoqian_barcode_start_y="376";
    private static final String huoqian_dzcity_start_x="328";
    private static final String huoqian_dzcity_start_y="136";
    private static final String huoqian_first_line_end_x="600";
    private static final String huoqian_first_line_start_x="0";
    private static final String huoqian_first_line_start_y="48";
    private static final String huoqian_heng_2_line_end_x="320";
    private static final String huoqian_heng_2_line_end_y="368";
    private static final String huoqian_heng_2_line_start_x="320";
    private static final String huoqian_heng_2_line_start_y="48";
    private static final String huoqian_heng_first_line_end_x="0";
    private static final String huoqian_heng_first_line_end_y="368";
    private static final String huoqian_heng_first_line_start_x="0";
    private static final String huoqian_heng_first_line_start_y="48";
    private static final String huoqian_j5h2_start_x="56";
    private static final String huoqian_j5h2_start_y="184";
    private static final String huoqian_j5h_start_x="16";
    private static final String huoqian_j5h_start_y="200";
    private static final String huoqian_jbh6h2_start_x="56";
    private static final String huoqian_jbh6h2_start_y="120";
    private static final String huoqian_jbh7h2_start_x="56";
    private static final String huoqian_jbh7h2_start_y="312";
    private static final String huoqian_jbh7h_start_x="16";
    private static final String huoqian_jbh7h_start_y="328";
    private static final String huoqian_jbh8h2_start_x="56";
    private static final String huoqian_jbh8h2_start_y="248";
    private static final String huoqian_jbh8h_start_x="16";
    private static final String huoqian_jbh8h_start_y="264";
    private static final String huoqian_order_start_x="328";
    private static final String huoqian_order_start_y="216";
    private static final String huoqian_qr_height="4";
    private static final String huoqian_qr_start_x="400";
    private static final String huoqian_qr_start_y="288";
    private static final String huoqian_ss_start_x="400";
    private static final String huoqian_ss_start_y="432";
    private static final String huoqian_ydh_start_x="16";
    private static final String huoqian_ydh_start_y="56";
    private static final String huoqian_ysfs_start_x="328";
    private static final String huoqian_ysfs_start_y="56";
    private static final String order_start_x="280";
    private static final String order_start_y="120";
    private static final String title_start_x1="0";
    private static final String title_start_x2="16";
    private static final String title_start_x3="0";
    private static final String title_start_y1="16";
    private static final String title_start_y2="0";
    private static final String title_start_y3="8";
    private static final String transport_start_x="376";
    private static final String transport_start_y="0";
    static IPort printer=null;

    /**
     * Prints an 80 by 60 label with a Code 128 waybill barcode at the top right and three bands of
     * detail text split by full-width rules. A QR code of j1h sits in the lower right corner.
     */
    public static void doPrint861(Context context,OrderUpDetailResp entity,boolean isSendOrReceive) {
        String type = "";
        // Only "预付" and "大智汇" map to a marker; any other value, or none, leaves type
        // empty.
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }
        try {
            // Area, speed and sound are set before CLS, and all drawing follows CLS, so each job
            // starts from an empty image buffer instead of stacking on the previous label.
            HPRTPrinterHelper.printAreaSize("80","60");
            HPRTPrinterHelper.Speed("10");
            HPRTPrinterHelper.Sound("8","8");
            HPRTPrinterHelper.CLS();
            // TSPL BARCODE arguments in order: x 352, y 24, symbology "128", height 50 dots,
            // human-readable flag 1 so the digits print under the bars, rotation 0, narrow 2 and
            // wide 1.
            HPRTPrinterHelper.printBarcode("352", "24", "128", "50", "1", "0", "2", "1", entity.getYdh());
            HPRTPrinterHelper.printText("160", "24", "1", "0", "3", "3",entity.getGsmc());
            HPRTPrinterHelper.printText("0", "76", "2", "0", "1", "1", entity.getRqwd());
            HPRTPrinterHelper.printText("200", "76", "2", "0", "1", "1", "到站:"+entity.getDzcity());
            // Bar takes x, y, width and height, so 640 by 2 is a thin horizontal rule across the
            // label. The rule at y 352 further down is only 400 wide, which keeps it clear of the
            // QR code at x 480.
            HPRTPrinterHelper.Bar("0", "100",  "640", "2");
            HPRTPrinterHelper.printText("0", "104", "2", "0", "1", "1", entity.getFd3h());
            HPRTPrinterHelper.printText("0", "136", "2", "0", "1", "1", entity.getFd4h());
            HPRTPrinterHelper.printText("0", "168", "2", "0", "1", "1", entity.getFd5h());
            HPRTPrinterHelper.Bar("0", "200",  "640", "2");
            HPRTPrinterHelper.printText("0", "208", "2", "0", "1", "1", entity.getFd6h());
            HPRTPrinterHelper.printText("0", "240", "2", "0", "1", "1", entity.getFd7h());
            HPRTPrinterHelper.Bar("0", "272",  "640", "2");
            // isSendOrReceive picks the line: true prints Fd8h, false prints Qbz.
            HPRTPrinterHelper.printText("0", "280", "2", "0", "1", "1", isSendOrReceive?entity.getFd8h():entity.getQbz());
            HPRTPrinterHelper.printText("0", "320", "2", "0", "1", "1", entity.j6h);
            HPRTPrinterHelper.Bar("0", "352", "400", "2");
            HPRTPrinterHelper.printText("0", "360", "2", "0", "1", "1", entity.j2h);
            // Placement comes from the coordinates, not the call order, so j3h at y 424 prints
            // below j4h at y 392 even though it is drawn first.
            HPRTPrinterHelper.printText("0", "424", "2", "0", "1", "1", entity.j3h);
            HPRTPrinterHelper.printText("0", "392", "2", "0", "1", "1", entity.j4h);
            HPRTPrinterHelper.printText("192", "392", "2", "0", "1", "1", entity.hd5h);
            HPRTPrinterHelper.printText("480", "432", "0", "0", "1", "1", "扫一扫查货");
            // TSPL QRCODE arguments: position 480,296, error correction level L, cell width 4
            // dots, mode A (automatic), rotation 0, then the data.
            HPRTPrinterHelper.printQRcode("480", "296", "L", "4", "A", "0", entity.j1h);
            // One set of one copy. Nothing reaches paper until this call, so an exception earlier
            // in the job leaves no label.
            HPRTPrinterHelper.Print("1", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Variant of doPrint861 with an origin shift, a reversed payment marker, a header suffix taken
     * from preferences and two extra detail lines (jbf10h and jbf11h).
     */
    public static void doPrint86(Context context,OrderUpDetailResp entity,boolean isSendOrReceive) {
        String type = "";
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }
        String needShow=isSendOrReceive?"回货":"出库单";

        String provierName = SpUtils.getString(context,"provierName");
        // provierName must not be null, because this line runs outside the try. A stored value of
        // "济南" clears the suffix. Any other value gives "(回货)" when isSendOrReceive is true and
        // "(出库单)" when it is false.
        provierName = provierName.equals("济南") ? "":"("+needShow+")";
        try {
            HPRTPrinterHelper.printAreaSize("80","60");
            HPRTPrinterHelper.Speed("10");
            // The sound command is sent as raw TSPL text, which needs the trailing CRLF to end the
            // command.
            String s="SOUND 8,8\r\n";
            HPRTPrinterHelper.PrintData(s);
            // REFERENCE offsets every later coordinate, so text drawn at x 0, y 76 actually lands
            // at dot 36, 86.
            HPRTPrinterHelper.PrintData("REFERENCE 36,10 \r\n"); //设置原点坐标
            HPRTPrinterHelper.CLS();
            // When type is empty this draws nothing visible. The marker is one character at scale
            // 3.
            HPRTPrinterHelper.printText("504", "120", "1", "0", "3", "3",type);
            if (type.equals("预") || type.equals("智")) {
                // Reverse inverts a 60 by 60 area from 500,115, which covers the marker drawn at
                // 504,120 and turns it into a white-on-black badge. It must follow printText,
                // because it inverts what is already in the buffer.
                HPRTPrinterHelper.Reverse("500", "115", "60", "60");
            }
            HPRTPrinterHelper.printBarcode("336", "24", "128", "50", "1", "0", "2", "1", entity.getYdh());
            HPRTPrinterHelper.printText("144", "24", "1", "0", "3", "3",entity.getGsmc());
            HPRTPrinterHelper.printText("0", "76", "2", "0", "1", "1",
                    entity.getRqwd()+"  "+ entity.getDzcity()+provierName);
            HPRTPrinterHelper.Bar("0", "100",  "640", "2");
            HPRTPrinterHelper.printText("0", "104", "2", "0", "1", "1", entity.getFd3h());
            HPRTPrinterHelper.printText("0", "136", "2", "0", "1", "1", entity.getFd4h());
            HPRTPrinterHelper.printText("0", "168", "2", "0", "1", "1", entity.getFd5h());
            HPRTPrinterHelper.Bar("0", "200",  "640", "2");
            HPRTPrinterHelper.printText("0", "208", "2", "0", "1", "1", entity.getFd6h());
            HPRTPrinterHelper.printText("0", "240", "2", "0", "1", "1", entity.getFd7h());
            HPRTPrinterHelper.Bar("0", "272",  "640", "2");
            HPRTPrinterHelper.printText("0", "280", "2", "0", "1", "1", isSendOrReceive?entity.getFd8h():entity.getQbz());
            HPRTPrinterHelper.printText("0", "310", "2", "0", "1", "1", entity.j6h+"   "+entity.j2h);
            HPRTPrinterHelper.Bar("0", "338", "400", "2");
            // The line takes the characters at indexes 2 and 3 of AntiFake, so "AB12CD" gives
            // "12". A value shorter than 4 throws, and the catch below then drops the whole label
            // before Print.
            HPRTPrinterHelper.printText("0", "350", "2", "0", "1", "1", entity.j4h+":"+entity.getAntiFake().substring(2,4));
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
     * Goods tag without Context or preferences, printed at speed 12 with the origin moved 5 dots
     * down. The local type is computed the same way as in the other methods.
     */
    public static void doGoodsPrint86(OrderUpDetailResp entity){
        String type = "";
        if("预付".equals(entity.CollectType)){
            type = "预";
        }else if("大智汇".equals(entity.CollectType)){
            type = "智";
        }
        try {
            HPRTPrinterHelper.printAreaSize("80","60");
            HPRTPrinterHelper.Speed("12");
            String s="SOUND 8,8\r\n";
            HPRTPrinterHelper.PrintData(s);
            HPRTPrinterHelper.PrintData("REFERENCE 0,5 \r\n"); //设置原点坐标
            HPRTPrinterHelper.CLS();
            // The human-readable flag is 0, so the barcode prints no digits. Ydhh is printed
            // separately at y 72, right where the 72-dot-high bars starting at y 0 end.
            HPRTPrinterHelper.printBarcode("16", "0", "128", "72", "0", "0", "2", "1", entity.getBarCode());
            HPRTPrinterHelper.printText("320", "176", "2", "0", "1", "1", entity.getHd3h());
            HPRTPrinterHelper.printText("16", "72", "2", "0", "2", "2", entity.getYdhh());
            HPRTPrinterHelper.printText("376", "0", "2", "0", "2", "2", entity.getYsfs());
            HPRTPrinterHelper.printText("32", "128", "2", "0", "4", "4", entity.getDzcity());
            // This prints Num and Now joined by a dash at scale 3, for example "3-1".
            HPRTPrinterHelper.printText("280", "120", "2", "0", "3", "3", entity.getNum()+"-"+entity.getNow());
            HPRTPrinterHelper.printText("16", "232", "2", "0", "2", "2", entity.getGsmc());
            HPRTPrinterHelper.printText("320", "212", "2", "0", "1", "1", entity.getHd4h());
            HPRTPrinterHelper.printText("320", "244", "2", "0", "1", "1", entity.getHd5h());

            HPRTPrinterHelper.printText("0", "284", "2", "0", "1", "1", entity.getRqwd());
            HPRTPrinterHelper.printText("16", "304", "2", "0", "1", "1", entity.j5h);
            HPRTPrinterHelper.Bar("0", "352", "400", "2");
            HPRTPrinterHelper.printText("0", "360", "2", "0", "1", "1", entity.j2h);
            HPRTPrinterHelper.printText("0", "392", "2", "0", "1", "1", entity.j3h);
            HPRTPrinterHelper.printText("0", "424", "2", "0", "1", "1", entity.j4h);
            HPRTPrinterHelper.printText("432", "432", "2", "0", "1", "1", "扫一扫查货");
            HPRTPrinterHelper.printQRcode("432", "296", "L", "4", "A", "0", entity.j1h);
            HPRTPrinterHelper.Print("1", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Tag with large characters that shows the last five characters of the waybill with the piece
     * count, the destination at scale 6, the station parts taken from Rqwd and a reversed payment
     * marker at the right edge.
     */
    public static void doGoodsPrint86_new(Context context,OrderUpDetailResp entity){
        // num is the last five characters of Ydhh: "123456789" gives "56789"; a shorter Ydhh is
        // kept whole.
        String num = entity.getYdhh().substring(Math.max(0, entity.getYdhh().length()-5),entity.getYdhh().length());
        // Rqwd is split on single spaces. With "X Y Z" the third token "Z" becomes dc, and with
        // fewer than three tokens dc is empty.
        String[] temp = entity.getRqwd().split(" ");
        String dc = temp.length>2?temp[2]:"";
        String provierName = SpUtils.getString(context,"provierName");
        // Unlike doPrint86, the suffix here is always "(回货)" when the stored name is not "济南", and
        // the name must be non-null here as well.
        provierName = provierName.equals("济南") ? "":"(回货)";
        String type = "";
        if("预付".equals(entity.CollectType)){
            type = "预";
        }else if("大智汇".equals(entity.CollectType)){
            type = "智";
        }

        try {
            HPRTPrinterHelper.printAreaSize("80","60");
            HPRTPrinterHelper.Speed("12");
            String s="SOUND 8,8\r\n";
            HPRTPrinterHelper.PrintData(s);
            HPRTPrinterHelper.PrintData("REFERENCE 0,5 \r\n"); //设置原点坐标
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.printText("565", "120", "1", "0", "3", "3",type);
            if (type.equals("预") || type.equals("智")) {
                // The 60 by 60 inverted area starting at 560,115 covers the marker drawn at
                // 565,120. This is the same 5-dot margin used in doPrint86, moved right to x 560.
                HPRTPrinterHelper.Reverse("560", "115", "60", "60");
            }
            HPRTPrinterHelper.printBarcode("64", "392", "128", "72", "0", "0", "2", "1", entity.getBarCode());
            // For example, a Ydhh of "123456789" and a Num of 3 print "56789-3" at scale 4.
            HPRTPrinterHelper.printText("128", "16", "2", "0", "4", "4", num+"-"+entity.getNum());
            HPRTPrinterHelper.printText("120", "112", "2", "0", "6", "6", entity.getDzcity());
            HPRTPrinterHelper.printText("120", "112", "2", "0", "6", "6", entity.getDzcity());
            HPRTPrinterHelper.printText("312", "208", "2", "0", "1", "1", entity.getHd3h());
            HPRTPrinterHelper.printText("56", "336", "2", "0", "1", "1", entity.getGsmc());
            // Only the first two characters of AntiFake are printed here, whereas doPrint86 prints
            // indexes 2 to 3. A value shorter than 2 throws and cancels the label.
            HPRTPrinterHelper.printText("248", "336", "2", "0", "1", "1", entity.j4h+":"+entity.getAntiFake().substring(0, 2));
            HPRTPrinterHelper.printText("56", "360", "2", "0", "1", "1", entity.j3h);
            HPRTPrinterHelper.printText("248", "392", "2", "0", "1", "1", entity.hd4h);

            HPRTPrinterHelper.printText("408", "266", "2", "0", "2", "2", dc+provierName);
            // With "X Y Z" this prints "XY". An Rqwd without a space has no temp[1], so the
            // exception is caught and nothing is printed.
            HPRTPrinterHelper.printText("56", "256", "2", "0", "2", "2", temp[0]+temp[1]);
            HPRTPrinterHelper.printText("56", "306", "2", "0", "1", "1", entity.getYsfs());
            HPRTPrinterHelper.printQRcode("462", "344", "L", "4", "A", "0", entity.j1h);
            HPRTPrinterHelper.Print("1", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a boxed form: fixed captions at x 16, values at x 56, a grid of 64-dot rows on the
     * left and the destination, transport mode and piece count to the right of the box. The
     * barcode and QR code are at the bottom.
     */
    public static void doGoodsPrint86_xin(OrderUpDetailResp entity){
        try {
            HPRTPrinterHelper.printAreaSize("80","60");
            HPRTPrinterHelper.Speed("12");
            String s="SOUND 8,8\r\n";
            HPRTPrinterHelper.PrintData(s);
            HPRTPrinterHelper.PrintData("REFERENCE 36,10 \r\n"); //设置原点坐标
            HPRTPrinterHelper.CLS();
            HPRTPrinterHelper.printText("16", "136", "2", "0", "1", "1", "发站:");//Send
            HPRTPrinterHelper.printText("16", "328", "2", "0", "1", "1", "日期:");//date
            HPRTPrinterHelper.printText("16", "264", "2", "0", "1", "1", "代收:");//money
            HPRTPrinterHelper.printText("16", "200", "2", "0", "1", "1", "收货:");//get
            HPRTPrinterHelper.printText("400", "432", "2", "0", "1", "1", "扫一扫查货");
            // The first rule spans 600 dots under the top line of text. The following rules are
            // 320 wide, so they stop at the vertical bar at x 320.
            HPRTPrinterHelper.Bar("0", "48", "600", "2");

            HPRTPrinterHelper.Bar("0", "112", "320", "2");
            HPRTPrinterHelper.Bar("0", "176", "320", "2");
            HPRTPrinterHelper.Bar("0", "240", "320", "2");
            HPRTPrinterHelper.Bar("0", "304", "320", "2");
            HPRTPrinterHelper.Bar("0", "304", "320", "2");
            HPRTPrinterHelper.Bar("0", "368", "320", "2");
            // A 2-dot-wide, 320-high bar runs from y 48 to 368, which closes the left side of the
            // rows. The next bar closes the right side at x 320.
            HPRTPrinterHelper.Bar("0", "48", "2", "320");
            HPRTPrinterHelper.Bar("320", "48", "2", "320");
            HPRTPrinterHelper.printBarcode("16", "376", "128", "72", "1", "0", "2", "1", entity.getBarCode());
            HPRTPrinterHelper.printQRcode("400", "288", "L", "4", "A", "0", entity.j1h);
            // Right-column values start at x 328, 8 dots past the border at 320, so they do not
            // touch the vertical bar.
            HPRTPrinterHelper.printText("328", "56", "1", "0", "3", "3", entity.getDzcity());
            HPRTPrinterHelper.printText("328", "136", "1", "0", "3", "3", entity.getYsfs());
            HPRTPrinterHelper.printText("16", "0", "2", "0", "1", "1", entity.getJbh9h());
            HPRTPrinterHelper.printText("56", "120", "2", "0", "1", "1", entity.getJbh6h());
            HPRTPrinterHelper.printText("56", "312", "2", "0", "1", "1", entity.getJbh7h());
            HPRTPrinterHelper.printText("56", "248", "2", "0", "1", "1", entity.getJbh8h());
            HPRTPrinterHelper.printText("56", "184", "2", "0", "1", "1", entity.j5h);
            HPRTPrinterHelper.printText("16", "56", "2", "0", "1", "1", entity.getYdh());
            // This prints Now and Num around a slash followed by "件", for example "1/3件".
            HPRTPrinterHelper.printText("328", "216", "2", "0", "1", "1", entity.getNow()+"/"+entity.getNum()+"件");
            HPRTPrinterHelper.Print("1", "1");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
