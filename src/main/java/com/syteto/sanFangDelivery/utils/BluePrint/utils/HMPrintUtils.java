/*
 * Draws labels on a thermal label printer through the static HPRTPrinterHelper calls, one public
 * static method per layout: waybills in several sizes, several cargo-tag layouts, and a slip built
 * from a DsfareDetail. Each method reads fields of the response object it is given and opens a
 * page with printAreaSize. It then places Code 128 barcodes, QR codes, rules and text at fixed dot
 * coordinates, taken mostly from the string constants below, and ends with Form followed by Print.
 * Several methods call SetBold and SetMag before the text they style, so the order of those calls
 * decides how each field looks. The only state shared between methods is the set of constants; the
 * Context argument, where present, is used only to read the "qslnum" setting through SpUtils.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.utils;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Context;

import com.syteto.sanFangDelivery.network.response.DsfareDetail;
import com.syteto.sanFangDelivery.network.response.OrderUpDetailResp;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IBasePrinter;
import com.syteto.sanFangDelivery.utils.SpUtils;

/**
 * Has no instance state: every member is static. The coordinate constants are Strings because the
 * HPRTPrinterHelper methods take positions and sizes as text, while the font sizes are ints for
 * PrintTextCPCL. All positions are in printer dots, measured from the top-left corner of the page
 * that printAreaSize opens.
 */
public class HMPrintUtils {

    /**
     * First full-width horizontal rule of the waybill layouts: both ends sit at y 96, and x runs
     * from 0 to 640, which matches page_width. Everything above it is the header, holding the
     * barcode, the company name and the date line.
     */
    private static final String first_line_start_y = "96";
    private static final String first_line_start_x = "0";
    private static final String first_line_end_y = "96";
    private static final String first_line_end_x = "640";

    /**
     * Second full-width rule at y 200. It closes the block of three 32-dot rows (y 104, 136, 168)
     * that starts below the first rule.
     */
    private static final String sec_line_start_y = "200";
    private static final String sec_line_start_x = "0";
    private static final String sec_line_end_y = "200";
    private static final String sec_line_end_x = "640";

    /**
     * Third full-width rule at y 272. It sits below the two detail rows at 208 and 240 and just
     * above the remark line at 280. doPrintQrydtSign86 reuses only its y values, pairing them with
     * the first rule's x bounds.
     */
    private static final String third_line_start_y = "272";
    private static final String third_line_start_x = "0";
    private static final String third_line_end_y = "272";
    private static final String third_line_end_x = "640";

    /**
     * Page sizes passed to printAreaSize: 320 tall for doPrint and doGoodsPrint, 480 for every
     * method whose name has 86 or Format, and 800 by 616 wide for the two 1077 methods. Every
     * other method uses the 640 width.
     */
    private static final String page_height10 = "800";
    private static final String page_height6 = "480";
    private static final String page_height = "320";
    private static final String page_width = "640";
    private static final String page_width77 = "616";
    /**
     * Font sizes are passed as the size argument of PrintTextCPCL. 32 is used for the large single
     * marks and several address fields, 24 for most body text, and 16 only for the small labels in
     * the grid layout of doGoodsPrint86Format012.
     */
    private static final int fontSizeBig = 32;
    private static final int fontSizeMid = 24;
    private static final int fontSizeSmall = 16;
    private static final int MM = 8;

    /**
     * Top-left origin and height of the waybill barcode. With height 56 starting at y 0, the
     * barcode's number text at barcode_num_start_y 64 falls 8 dots below the bars.
     */
    private static final String barcode_start_y = "0";
    private static final String barcode_start_x = "32";
    private static final String barcode_height = "56";
    /**
     * order_start_y 120 is the y at which several methods draw the one-character type text. Those
     * calls pass the literal "504" as x, not the x constant here.
     */
    private static final String order_start_y = "120";
    private static final String order_start_x = "280";

    /**
     * company_start_x and net_start_x (both 248) are used by doPrint1077, which puts the company
     * name at y 0 and the date line at y 68 to the right of the barcode. doPrint and doPrint86
     * pass literal x values instead. net_start_y is written "68.0" and is passed to the printer as
     * that exact text.
     */
    private static final String company_start_x = "248";
    private static final String company_start_y = "0";
    private static final String net_start_x = "248";
    private static final String net_start_y = "68.0";

    /**
     * A column of rows at x 0, 32 dots apart: y1 is 48, y2 is 80, and so on up to y13 at 432,
     * since 48 + 12 × 32 = 432. The waybills use only y6/y7 (208/240) for the two detail rows.
     * doPrint86_daishou pairs x(n) with y(n+1); every x here is "0", so that pairing changes
     * nothing and only the y value sets the row.
     */
    private static final String detail_start_x = "0";
    private static final String detail_start_y = "240";
    private static final String detail_start_x1 = "0";
    private static final String detail_start_y1 = "48";
    private static final String detail_start_x2 = "0";
    private static final String detail_start_y2 = "80";
    private static final String detail_start_x3 = "0";
    private static final String detail_start_y3 = "112";
    private static final String detail_start_x4 = "0";
    private static final String detail_start_y4 = "144";
    private static final String detail_start_x5 = "0";
    private static final String detail_start_y5 = "176";
    private static final String detail_start_x6 = "0";
    private static final String detail_start_y6 = "208";
    private static final String detail_start_x7 = "0";
    private static final String detail_start_y7 = "240";
    private static final String detail_start_x8 = "0";
    private static final String detail_start_y8 = "272";
    private static final String detail_start_x9 = "0";
    private static final String detail_start_y9 = "304";
    private static final String detail_start_x10 = "0";
    private static final String detail_start_y10 = "336";
    private static final String detail_start_x11 = "0";
    private static final String detail_start_y11 = "368";
    private static final String detail_start_x12 = "0";
    private static final String detail_start_y12 = "400";
    private static final String detail_start_x13 = "0";
    private static final String detail_start_y13 = "432";

    private static final String dzcity_start_x = "32";
    private static final String dzcity_start_y = "128";
    private static final String remark_start_x = "0";
    private static final String remark_start_y = "280";

    /**
     * Position of the getYsfs text in the cargo tags, printed with font "7" at the top, x 376.
     */
    private static final String transport_start_x = "376";
    private static final String transport_start_y = "0";

    /**
     * Three text rows at y 104, 136 and 168, each 32 dots apart, all between the first rule (96)
     * and the second (200). arrive_start (320,176) is where doGoodsPrint and the "" branch of
     * doGoodsPrint86Format012 draw getHd3h.
     */
    private static final String send_man_start_x = "0";
    private static final String send_man_start_y = "104";
    private static final String get_man_start_x = "0";
    private static final String get_man_start_y = "136";
    private static final String address_start_x = "0";
    private static final String address_start_y = "168";
    private static final String arrive_start_x = "320";
    private static final String arrive_start_y = "176";

    /**
     * The waybill number text sits under the barcode at the barcode's own x of 32.
     * title_start_x3/y3 (0,8) place the heading of doPrint86_daishou at the very top of that slip.
     */
    private static final String barcode_num_start_x = "32";
    private static final String barcode_num_start_y = "64";
    private static final String title_start_x = "0";
    private static final String title_start_y = "208";


    private static final String title_start_x1 = "0";
    private static final String title_start_y1 = "16";
    private static final String title_start_x2 = "16";
    private static final String title_start_y2 = "0";
    private static final String title_start_x3 = "0";
    private static final String title_start_y3 = "8";

    /**
     * huoqian_order_start (328,216) is where the grid layout draws the "now/num件" count in its
     * right column.
     */
    private static final String huoqian_order_start_x = "328";
    private static final String huoqian_order_start_y = "216";
    private static final String huoqian_dzcity_start_x = "328";
    private static final String huoqian_dzcity_start_y = "136";
    private static final String huoqian_ysfs_start_x = "328";
    private static final String huoqian_ysfs_start_y = "56";

    /**
     * Left-column positions of the grid tag. The ydh text sits at (16,56) inside the first row.
     * The *2 variants at x 56 and y 120, 184, 248 and 312 put each value 8 dots below a row rule;
     * the small labels at x 16 use literal y values 24 below each rule.
     */
    private static final String huoqian_ydh_start_x = "16";
    private static final String huoqian_ydh_start_y = "56";
    private static final String huoqian_jbh8h_start_x = "16";
    private static final String huoqian_jbh8h_start_y = "264";
    private static final String huoqian_jbh8h2_start_x = "56";
    private static final String huoqian_jbh8h2_start_y = "248";
    private static final String huoqian_jbh7h_start_x = "16";
    private static final String huoqian_jbh7h_start_y = "328";
    private static final String huoqian_jbh7h2_start_x = "56";
    private static final String huoqian_jbh7h2_start_y = "312";
    private static final String huoqian_jbh6h_start_x = "16";
    private static final String huoqian_jbh6h_start_y = "136";
    private static final String huoqian_jbh6h2_start_x = "56";
    private static final String huoqian_jbh6h2_start_y = "120";
    private static final String huoqian_j5h_start_x = "16";
    private static final String huoqian_j5h_start_y = "200";
    private static final String huoqian_j5h2_start_x = "56";
    private static final String huoqian_j5h2_start_y = "184";
    /**
     * Below the grid, whose lowest rule is at y 368, the barcode starts at (16,376) with height
     * 72. The QR code sits to the right at (400,288).
     */
    private static final String huoqian_barcode_start_x = "16";
    private static final String huoqian_barcode_height = "72";
    private static final String huoqian_barcode_start_y = "376";
    private static final String huoqian_qr_type = "2";
    private static final String huoqian_qr_height = "4";
    private static final String huoqian_qr_start_x = "400";
    private static final String huoqian_qr_start_y = "288";
    private static final String huoqian_ss_start_x = "400";
    private static final String huoqian_ss_start_y = "432";


    /**
     * Top rule of the grid tag at y 48, spanning x 0 to 600, wider than the 320-dot table beneath
     * it.
     */
    private static final String huoqian_first_line_start_x = "0";
    private static final String huoqian_first_line_start_y = "48";
    private static final String huoqian_first_line_end_x = "600";
    private static final String huoqian_first_line_end_y = "48";

    /**
     * Five row rules at y 112, 176, 240, 304 and 368, each 64 dots apart and spanning only the
     * left half (x 0 to 320). With the top rule they form five rows.
     */
    private static final String huoqian_2_line_start_x = "0";
    private static final String huoqian_2_line_start_y = "112";
    private static final String huoqian_2_line_end_x = "320";
    private static final String huoqian_2_line_end_y = "112";
    private static final String huoqian_3_line_start_x = "0";
    private static final String huoqian_3_line_start_y = "176";
    private static final String huoqian_3_line_end_x = "320";
    private static final String huoqian_3_line_end_y = "176";
    private static final String huoqian_4_line_start_x = "0";
    private static final String huoqian_4_line_start_y = "240";
    private static final String huoqian_4_line_end_x = "320";
    private static final String huoqian_4_line_end_y = "240";
    private static final String huoqian_5_line_start_x = "0";
    private static final String huoqian_5_line_start_y = "304";
    private static final String huoqian_5_line_end_x = "320";
    private static final String huoqian_5_line_end_y = "304";
    private static final String huoqian_6_line_start_x = "0";
    private static final String huoqian_6_line_start_y = "368";
    private static final String huoqian_6_line_end_x = "320";
    private static final String huoqian_6_line_end_y = "368";
    /**
     * Despite the names, start and end x are equal, so these two are vertical. They are the left
     * and right edges of the table at x 0 and x 320, running from the top rule (48) down to the
     * last row rule (368).
     */
    private static final String huoqian_heng_first_line_start_x = "0";
    private static final String huoqian_heng_first_line_start_y = "48";
    private static final String huoqian_heng_first_line_end_x = "0";
    private static final String huoqian_heng_first_line_end_y = "368";
    private static final String huoqian_heng_2_line_start_x = "320";
    private static final String huoqian_heng_2_line_start_y = "48";
    private static final String huoqian_heng_2_line_end_x = "320";
    private static final String huoqian_heng_2_line_end_y = "368";

    /**
     * Cargo-tag barcode at (16,0), height 72. Its readable number is drawn with the Text call at
     * (16,72), directly under the bars.
     */
    private static final String goods_barcode_start_x = "16";
    private static final String goods_barcode_height = "72";
    private static final String goods_barcode_start_y = "0";
    private static final String goods_barcode_num_start_x = "16";
    private static final String goods_barcode_num_start_y = "72";

    /**
     * Rule at y 352 running from x 0 to 400. It stops short of the QR code, which starts at x 432.
     */
    private static final String goods_first_line_start_x = "0";
    private static final String goods_first_line_start_y = "352";
    private static final String goods_first_line_end_x = "400";
    private static final String goods_first_line_end_y = "352";

    /**
     * send (y 212) and get (y 244) are one 32-dot row apart on the right at x 320. net at (0,284)
     * carries the date line on the left.
     */
    private static final String goods_get_start_x = "320";
    private static final String goods_get_start_y = "244.0";
    private static final String goods_send_start_x = "320";
    private static final String goods_send_start_y = "212.0";
    private static final String goods_net_start_x = "0";
    private static final String goods_net_start_y = "284.0";

    /**
     * Company name position in the cargo tags, at (16,232).
     */
    private static final String goods_company_start_x = "16";
    private static final String goods_company_start_y = "232";
    /**
     * j6h row at y 320 in doPrint1077, just above the rule at 352.
     */
    private static final String j6h_start_x = "0";
    private static final String j6h_start_y = "320";

    /**
     * Rows below the 352 rule at y 360, 392 and 424, each 32 apart at x 0.
     */
    private static final String goods_j2h_start_x = "0";
    private static final String goods_j2h_start_y = "360";

    private static final String goods_j3h_start_x = "0";
    private static final String goods_j3h_start_y = "392";
    private static final String goods_j5h_start_x = "16";
    private static final String goods_j5h_start_y = "320";
    private static final String goods_j4h_start_x = "0";
    private static final String goods_j4h_start_y = "424";

    /**
     * QR code at (432,296). The type and height values "2" and "4" are passed through as given.
     */
    private static final String goods_qr_type = "2";
    private static final String goods_qr_height = "4";
    private static final String goods_qr_start_x = "432";
    private static final String goods_qr_start_y = "296";

    /**
     * Caption under the QR code at (432,432), in line with its left edge.
     */
    private static final String goods_ss_start_x = "432";
    private static final String goods_ss_start_y = "432";

    /**
     * Continuation of the 32-dot row ladder after j4h (424): y 456, 488 and so on up to 712. That
     * makes nine rows, which only fit the 800-tall page of the 1077 layouts.
     */
    private static final String goods_jbf2h_start_x = "0";
    private static final String goods_jbf2h_start_y = "456";
    private static final String goods_jbf5h_start_x = "0";
    private static final String goods_jbf5h_start_y = "488";
    private static final String goods_jbf6h_start_x = "0";
    private static final String goods_jbf6h_start_y = "520";
    private static final String goods_jbf7h_start_x = "0";
    private static final String goods_jbf7h_start_y = "552";
    private static final String goods_jbf8h_start_x = "0";
    private static final String goods_jbf8h_start_y = "584";
    private static final String goods_jbf9h_start_x = "0";
    private static final String goods_jbf9h_start_y = "616";

    private static final String goods_jbf10h_start_x = "0";
    private static final String goods_jbf10h_start_y = "648";

    private static final String goods_jbf11h_start_x = "0";
    private static final String goods_jbf11h_start_y = "680";
    private static final String goods_jbf12h_start_x = "0";
    private static final String goods_jbf12h_start_y = "712";


    /**
     * 普通打印
     */
    public static void doPrint(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity, final boolean isSendOrReceive) {

        String type = "";
        // The literal comes first, so a null CollectType leaves type empty. Only "预付" and "大智汇"
        // map to a one-character mark; any other value leaves type
        // empty, and an empty string is printed.
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }

        try {

            // The last printAreaSize argument is "1" when isSendOrReceive is true. Otherwise it
            // comes from the "qslnum" preference, falling back to "1" when that key is unset.
            String qslnum = "1";
            if (!isSendOrReceive) {
                qslnum = SpUtils.getString(context, "qslnum", "1");
            }
            // Opens a 640 by 320 page, the shortest page in this class.
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height, page_height, qslnum);
            // Code 128 barcode of getYdh at (32,0), 56 dots tall; the same value is printed as
            // readable text at (32,64) under it.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", barcode_height, barcode_start_x, barcode_start_y, false, "7", "24", "8", entity.getYdh());

            // Draws the mapped type at (504,120) in the large font. When CollectType matched
            // neither value, an empty string is still passed.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", order_start_y, type, 14, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, barcode_num_start_x, barcode_num_start_y, entity.getYdh(), 1, false, 0);
            // The company name and date line are drawn at x 160 here, not at the 248 held in
            // company_start_x and net_start_x.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "160", company_start_y, entity.getGsmc(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "160", net_start_y, entity.getRqwd(), 1, false, 0);
            //第一条线
            HPRTPrinterHelper.Line(first_line_start_x, first_line_start_y, first_line_end_x, first_line_end_y, "2");

            // Three rows between the first and second rules at y 104, 136 and 168.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, send_man_start_x, send_man_start_y, entity.getFd3h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, get_man_start_x, get_man_start_y, entity.getFd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, address_start_x, address_start_y, entity.getFd5h(), 1, false, 0);

            //第二条线
            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y, sec_line_end_x, sec_line_end_y, "2");
            // Two detail rows at y 208 and 240, between the second and third rules.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x6, detail_start_y6, entity.getFd6h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x7, detail_start_y7, entity.getFd7h(), 1, false, 0);
            //第三条线
            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y, third_line_end_x, third_line_end_y, "2");
            // The remark slot shows getFd8h when isSendOrReceive is true and getQbz otherwise. The
            // same flag also picks the last printAreaSize argument above.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, remark_start_y, isSendOrReceive ? entity.getFd8h() : entity.getQbz(), 1, false, 0);

            // Form then Print ends the page. Every method in this class finishes with this pair,
            // after all drawing calls.
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            // Any exception from the printer calls or the settings read is only printed to the
            // stack trace, and the method returns normally, so the caller gets no failure signal.
            e.printStackTrace();
        }

    }

    /**
     * 86mm打印
     */
    public static void doPrint86(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity, final boolean isSendOrReceive) {

        String type = "";
        // This mapping also covers "控". As in doPrint, a null CollectType leaves type empty.
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        } else if ("控".equals(entity.CollectType)) {
            type = "控";
        }

        try {
            // Same choice as in doPrint, written with both branches: a fixed "1" when
            // isSendOrReceive is true, otherwise the "qslnum" setting with "1" as its default.
            String qslnum = "1";
            if (isSendOrReceive) {
                qslnum = "1";
            } else {
                qslnum = SpUtils.getString(context, "qslnum", "1");
            }
            // A 480-tall page instead of doPrint's 320 leaves room below the third rule for the
            // extra rows and the QR code.
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, qslnum);

            // The barcode moves to x 40, and its number text below follows to x 40.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", barcode_height, "40", barcode_start_y, false, "7", "24", "8", entity.getYdh());
            // Bold 2 at magnification 1 is set once here and never changed later in this method,
            // so it holds for all the text that follows.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "40", barcode_num_start_y, entity.getYdh(), 1, false, 0);
            // The type is drawn at (504,104), 16 dots higher than in doPrint.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", "104", type, 14, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "320", "0", entity.getGsmc(), 13, false, 0);
            // Picks the word that may follow the destination city: "回货" when isSendOrReceive is
            // true, "出库单" otherwise. It is only used when the condition below holds.
            String stringDate = "";
            if (isSendOrReceive) {
                stringDate = "回货";
            } else {
                stringDate = "出库单";
            }
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "320", "68.0", entity.getRqwd(), 1, false, 0);
            String dzcity0 = "";
            // The word is appended in parentheses only when getJbf12h differs from getJbf13h. For
            // example, a dzcity of "X" with jbf12h "3", jbf13h "5" and isSendOrReceive false
            // prints "X(出库单)". If getJbf12h returns null, a NullPointerException is thrown inside
            // the try, and the catch skips the rest of the page, including Form and Print.
            if (!entity.getJbf12h().equals(entity.getJbf13h())) {
                dzcity0 = "(" + stringDate + ")";
            }
            // The city text sits at (224,68), left of the date line at (320,68), on the same row.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "224", "68.0", entity.getDzcity() + dzcity0, 1, false, 0);
            //第一条线
            HPRTPrinterHelper.Line(first_line_start_x, first_line_start_y, first_line_end_x, first_line_end_y, "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, send_man_start_x, send_man_start_y, entity.getFd3h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, get_man_start_x, get_man_start_y, entity.getFd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, address_start_x, address_start_y, entity.getFd5h(), 1, false, 0);

            //第二条线
            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y, sec_line_end_x, sec_line_end_y, "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x6, detail_start_y6, entity.getFd6h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x7, detail_start_y7, entity.getFd7h(), 1, false, 0);
            //第三条线
            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y, third_line_end_x, third_line_end_y, "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, remark_start_y, isSendOrReceive ? entity.getFd8h() : entity.getQbz(), 1, false, 0);

            // j6h goes at y 310, below the remark at 280.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x,
                    "310", entity.j6h, 1, false, 0);

            // Short rule at y 338 from x 0 to 400. It leaves the right side free for the QR code
            // at x 432.
            HPRTPrinterHelper.Line(first_line_start_x, "338", "400", "338", "2");
            // jbf11h and hd5h share the row at y 350, at x 0 and x 208.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x, "350", entity.jbf11h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "208", "350", entity.hd5h, 1, false, 0);

            // Rows at y 380, 410 and 440 are 30 dots apart, not the 32 used by the constants.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x11, "380", entity.j3h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x12, "410", entity.jbf10h, 1, false, 0);
            // Appends the two characters at indexes 2 and 3 of getAntiFake, so "ABCDEF" gives j4h
            // + ":CD". A value shorter than four characters throws
            // StringIndexOutOfBoundsException, and a null value throws NullPointerException.
            // Either way the catch skips the QR code, Form and Print.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x13, "440", entity.j4h+":"+entity.getAntiFake().substring(2,4), 1, false, 0);
            // QR code of j1h at (432,276), 20 dots higher than the goods_qr constants would place
            // it.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "276", "2", "4", entity.j1h);
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 86mm打印
     */
    public static void doPrintQrydtSign86(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity, final boolean isSendOrReceive) {

        try {

            // The last printAreaSize argument is the fixed "1" and is never read from settings.
            // This method is the only one with both a Context and an isSendOrReceive parameter
            // that ignores them.
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");

            // The header copies the waybill layout: barcode and number at x 32, company and date
            // line at x 248.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", barcode_height, "32", barcode_start_y, false, "7", "24", "8", entity.getYdh());
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "32", barcode_num_start_y, entity.getYdh(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "248", company_start_y, entity.getGsmc(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "248", net_start_y, entity.getRqwd(), 1, false, 0);
            //第一条线
            HPRTPrinterHelper.Line(first_line_start_x, first_line_start_y, first_line_end_x, first_line_end_y, "2");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, send_man_start_x, send_man_start_y, entity.getFd3h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, get_man_start_x, get_man_start_y, entity.getFd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, address_start_x, address_start_y, entity.getFd5h(), 1, false, 0);

            //第二条线
            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y, sec_line_end_x, sec_line_end_y, "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x6, detail_start_y6, entity.getFd6h(), 1, false, 0);

            // getJbf10h takes the second detail row at y 240, where the other waybills print
            // getFd7h.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x, detail_start_y7, entity.getJbf10h(), 1, false, 0);

            // Uses the first rule's x bounds with the third rule's y, giving the same full-width
            // line at 272.
            HPRTPrinterHelper.Line(first_line_start_x, third_line_start_y, first_line_end_x, third_line_end_y, "2");
            // j5h is drawn in the large font in the remark slot at y 280.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, detail_start_x, remark_start_y, entity.j5h, 13, false, 0);

            // Rule at y 352 from 0 to 400, as in the goods layouts.
            HPRTPrinterHelper.Line(goods_first_line_start_x, goods_first_line_start_y, goods_first_line_end_x, "352", "2");

            // getQbz at y 360, then j4h at (0,424), with the QR code to their right.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "0", "360", entity.getQbz(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_net_start_x, "424", entity.j4h, 1, false, 0);

            // QR code of j1h at (432,296), with the fixed caption at (432,432) below it.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "296", "2", "4", entity.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "432", "432", "扫一扫查货", 1, false, 0);

            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 86mm货签
     */
    public static void doGoodsPrint86(final OrderUpDetailResp entity, final int index) {
        // Splits the date line on single spaces, so "aa bb cc" gives ["aa","bb","cc"]; the tag
        // later joins the first two pieces with no space, giving "aabb". This runs outside the
        // try, so a null getRqwd throws to the caller.
        String qcTime[] = entity.getRqwd().split(" ");
        // Keeps the last five characters of getYdhh(); for example "AB1234567" gives "34567". This
        // runs before the try block, so a null value throws to the caller instead of being
        // logged; a value shorter than five characters is kept whole. It is computed even when
        // the short-ydh branch below never uses it.
        final String dzbsStr = entity.getYdhh().substring(Math.max(0, entity.getYdhh().length() - 5), entity.getYdhh().length());
        // The whole CollectType becomes the type text, with no mapping. A null value, or one
        // containing a space, leaves it empty, and empty type text is not drawn.
        String type = "";
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            type = entity.CollectType;
        }
        // A null getJbh11h becomes an empty string before it is passed to the printer.
        String accessories = "";
        if (entity.getJbh11h() != null) {
            accessories = entity.getJbh11h();
        }
        // QR content is ydh-num-index, plus -jbf16h when that is not null. For example, ydh "123",
        // num "5" and index 2 give "123-5-2", or "123-5-2-K" when jbf16h is "K".
        String qr = "";
        if (entity.getJbf16h() == null) {
            qr = entity.getYdh() + "-" + entity.getNum() + "-" + index;
        } else {
            qr = entity.getYdh() + "-" + entity.getNum() + "-" + index + "-" + entity.getJbf16h();
        }
        // The underline under the city name is 120 dots per character. A three-character city
        // gives an end x of 360, so the line runs from 20 to 360 at y 210. A null city throws
        // here, before the try.
        int widthX = entity.getDzcity().length() * 120;
        String jbq1hx = widthX + "";
        //件数位数越多，起始x越靠左
        String dzbsX = "330";
        // Each extra digit in the piece count moves the count text 30 dots left. For example, num
        // "12" gives x 300. Counts of five or more digits keep the default 330.
        if (entity.getNum().length() == 1) {
            dzbsX = "330";
        } else if (entity.getNum().length() == 2) {
            dzbsX = "300";
        } else if (entity.getNum().length() == 3) {
            dzbsX = "270";
        } else if (entity.getNum().length() == 4) {
            dzbsX = "240";
        }
        String dzbs = "";
        // A ydh of nine characters or fewer is printed whole, as ydh-num-index from x 20. A longer
        // one is cut to the last five characters of getYdhh plus "-" and num. For example, ydhh
        // "AB1234567" with num "12" gives "34567-12" at x 300. The length test reads the ydh
        // field, while the cut uses getYdhh.
        if (entity.ydh.length() <= 9) {
            dzbs = entity.ydh + "-" + entity.getNum() + "-" + index;
            dzbsX = "20";
        } else {
            dzbs = dzbsStr + "-" + entity.getNum();
        }

        try {

            // 640 by 480 page. The last argument is fixed at "1"; this method has no Context to
            // read settings from.
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");
            // Magnification changes through the page: 2 for the company name, 3 for getDzbs, 5 for
            // the city, 2 for the lower fields, then 3 for the count text drawn last.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "20", entity.getGsmc(), 1, false, 0);
            // The type text is drawn at (320,300) only when it is not empty.
            if (type.length() > 0) {
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "320", "300", type, 14, false, 0);
            }
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // getDzbs in the top-right corner at (380,20), at magnification 3.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "380", "20", entity.getDzbs(), 1, false, 0);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("5", "5");
            // The city name at magnification 5 is the largest text on the tag. The underline below
            // it is sized from its character count.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "80", entity.getDzcity(), 1, false, 0);
            HPRTPrinterHelper.Line("20", "210", jbq1hx, "210", "2");
            //目倍率加粗
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            // getYsfs goes at (470,130), right of the city, at magnification 2.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "470", "130", entity.getYsfs(), 1, false, 0);

            // Left column at x 20: accessories at y 220, jbq1h at y 275 and jbq2h at y 325, above
            // the count text at y 355.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "220", accessories, 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "275", entity.getJbq1h(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "325", entity.getJbq2h(), 1, false, 0);

            // jbh9h at y 425, then the joined date pieces and j4h at y 450. A date line without a
            // space leaves qcTime with one element, so qcTime[1] throws
            // ArrayIndexOutOfBoundsException. The catch then skips the QR code, the count and
            // Form/Print.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "425", entity.getJbh9h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "450", qcTime[0] + qcTime[1] + " " + entity.getJ4h(), 1, false, 0);
            // The QR code at (412,230) passes "6" where the other QR calls pass "4".
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "412", "230", "2", "6", qr);
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");

            // Draws the count text built before the try at (dzbsX, 355), with the magnification 3
            // set just above.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, dzbsX, "355", dzbs, 1, false, 0);
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 86mm货签
     */
    public static void doGoodsPrint86_Big(final OrderUpDetailResp entity, final int index) {
        // The same values as in doGoodsPrint86 are derived here: date pieces, type, accessories,
        // QR text, underline end, count x and count text. This tag differs only in the top-right
        // corner, which holds a boxed first city character instead of getDzbs.
        String qcTime[] = entity.getRqwd().split(" ");
        // Same last-five-character cut as in doGoodsPrint86. It sits outside the try, so a
        // null getYdhh() throws to the caller; one shorter than five characters is kept whole.
        final String dzbsStr = entity.getYdhh().substring(Math.max(0, entity.getYdhh().length() - 5), entity.getYdhh().length());
        // As in doGoodsPrint86, CollectType is used as is, unless it is null or contains a space.
        String type = "";
        if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            type = entity.CollectType;
        }
        String accessories = "";
        if (entity.getJbh11h() != null) {
            accessories = entity.getJbh11h();
        }
        // QR content is ydh-num-index, followed by -jbf16h when that is not null.
        String qr = "";
        if (entity.getJbf16h() == null) {
            qr = entity.getYdh() + "-" + entity.getNum() + "-" + index;
        } else {
            qr = entity.getYdh() + "-" + entity.getNum() + "-" + index + "-" + entity.getJbf16h();
        }
        int widthX = entity.getDzcity().length() * 120;
        String jbq1hx = widthX + "";
        //件数位数越多，起始x越靠左
        String dzbsX = "330";
        if (entity.getNum().length() == 1) {
            dzbsX = "330";
        } else if (entity.getNum().length() == 2) {
            dzbsX = "300";
        } else if (entity.getNum().length() == 3) {
            dzbsX = "270";
        } else if (entity.getNum().length() == 4) {
            dzbsX = "240";
        }
        String dzbs = "";
        // A ydh of nine characters or fewer gives ydh-num-index at x 20. A longer one gives the
        // five-character ydhh suffix plus "-" and num.
        if (entity.ydh.length() <= 9) {
            dzbs = entity.ydh + "-" + entity.getNum() + "-" + index;
            dzbsX = "20";
        } else {
            dzbs = dzbsStr + "-" + entity.getNum();
        }

        try {

            // 640 by 480 page with a fixed last argument of "1".
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "20", entity.getGsmc(), 1, false, 0);
            if (type.length() > 0) {
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "320", "300", type, 14, false, 0);
            }
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("5", "5");
            // City name at magnification 5 at (20,80), with its 120-dots-per-character underline
            // at y 210.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "80", entity.getDzcity(), 1, false, 0);
            HPRTPrinterHelper.Line("20", "210", jbq1hx, "210", "2");
            //目倍率加粗
            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("4", "4");

            //城市首字外框
            HPRTPrinterHelper.Line("390", "10", "560", "10", "2");
            // Together with the line just above, these draw a square of 170 by 170 dots with
            // corners at (390,10) and (560,180). It frames the single character drawn next.
            HPRTPrinterHelper.Line("390", "10", "390", "180", "2");
            HPRTPrinterHelper.Line("560", "10", "560", "180", "2");
            HPRTPrinterHelper.Line("390", "180", "560", "180", "2");
            // Takes only the first character of the city. An empty city leaves the box blank.
            String citys = "";
            if ((entity.getDzcity() != null) && (entity.getDzcity().length() > 0)) {
                citys = entity.getDzcity().substring(0, 1);
            }

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("5", "5");
            // The character is drawn at (395,10), 5 dots inside the box's top-left corner, in the
            // large font at magnification 5.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "395", "10", citys, 1, false, 0);

            // Back to magnification 2 for the lower-left fields, which match doGoodsPrint86 row
            // for row.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "220", accessories, 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "275", entity.getJbq1h(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "325", entity.getJbq2h(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "425", entity.getJbh9h(), 1, false, 0);
            // As in doGoodsPrint86, a date line with no space makes qcTime[1] throw inside the
            // try. The QR code, count text and Form/Print are then skipped.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "20", "450", qcTime[0] + qcTime[1] + " " + entity.getJ4h(), 1, false, 0);
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "412", "230", "2", "6", qr);
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");

            // The count text at (dzbsX, 355), at magnification 3.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, dzbsX, "355", dzbs, 1, false, 0);
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 86mm货签
     */
    public static void doGoodsQcrydtPrint86(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity) {
        try {
            // 640 by 480 page with the fixed "1", so the Context argument is never read.
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");

            // The barcode encodes getBarCode rather than getYdh, at (16,0), 72 dots tall.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", goods_barcode_height, goods_barcode_start_x, goods_barcode_start_y, false, "7", "24", "8", entity.getBarCode());
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // The Text call takes x and y as its third and fourth strings, so ydh lands at
            // (280,8), beside the barcode, at magnification 3.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "280", "8", entity.ydh);

            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("5", "5");
            // City name at (16,80), at bold 4 and magnification 5.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "16", "80", entity.getDzcity());
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // Piece count and current piece joined with a hyphen, so num "5" and now "2" print
            // "5-2" at (32,160).
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "32", "160", entity.getNum() + "-" + entity.getNow());
            //目倍率加粗
            HPRTPrinterHelper.SetBold("1");
            // Magnification 1 holds for all the remaining text of this tag.
            HPRTPrinterHelper.SetMag("1", "1");
            // getHd3h at (320,176), above hd4h (y 212) and hd5h (y 244) in the same right column.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "320", "176", entity.getHd3h(), 1, false, 0);

            // The company at (16,232) and the date line at (0,284) fill the left side opposite
            // hd4h/hd5h.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_company_start_x, goods_company_start_y, entity.getGsmc(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, goods_send_start_x, goods_send_start_y, entity.getHd4h(), 0, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, goods_get_start_x, goods_get_start_y, entity.getHd5h(), 0, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_net_start_x, goods_net_start_y, entity.getRqwd(), 1, false, 0);

            // j5h in the large font at (16,320), with j4h lower at (0,424).
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "16", "320", entity.j5h, 13, false, 0);


            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_net_start_x, "424", entity.j4h, 1, false, 0);

            // QR code of j1h at (432,296) with its caption under it.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "296", "2", "4", entity.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "432", "432", "扫一扫查货", 1, false, 0);
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 货签
     */
    public static void doGoodsPrint(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity) {
        // CollectType is printed unchanged, with no mapping and no space check; null becomes an
        // empty string.
        String type = "";
        if (entity.CollectType != null) {
            type = entity.CollectType;
        }
        try {
            // 640 by 320 page, the same short size as doPrint, with the fixed last argument "1".
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height, page_height, "1");
            // Barcode of getBarCode at (16,0), height 72.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", goods_barcode_height, goods_barcode_start_x, goods_barcode_start_y, false, "7", "24", "8", entity.getBarCode());
            // The type text goes at (504,120) in the large font, even when it is empty.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", "120", type, 14, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, arrive_start_x, arrive_start_y, entity.getHd3h(), 1, false, 0);
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // getYdhh at (16,72) under the barcode, at magnification 3.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "16", "72", entity.getYdhh());
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // getYsfs at (376,0) with font "7", to the right of the barcode.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", transport_start_x, "0", entity.getYsfs());
            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("5", "5");
            // City name at (32,128) at magnification 5, with num-now at (280,120) to its right.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "32", "128", entity.getDzcity());
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "280", "120", entity.getNum() + "-" + entity.getNow());
            // Company at (16,232); hd4h and hd5h at x 320 on rows 212 and 244; the date line at
            // (0,284). Magnification 3 from above still applies.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_company_start_x, "232", entity.getGsmc(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, goods_send_start_x, goods_send_start_y, entity.getHd4h(), 0, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, goods_get_start_x, goods_get_start_y, entity.getHd5h(), 0, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_net_start_x, goods_net_start_y, entity.getRqwd(), 1, false, 0);


            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 86mm代收面单
     */
    public static void doPrint86_daishou(final DsfareDetail dsfareUploadDetailResp) {
        try {
            // 640 by 480 page. The last argument is a fixed "2", where every other fixed value in
            // this class is "1".
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "2");

            // Twelve value rows, d2h through d13h, at x 0 from y 80 down to 432 in 32-dot steps.
            // They are drawn before any SetBold or SetMag call, at whatever style the printer
            // already holds.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x1, detail_start_y2, dsfareUploadDetailResp.d2h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x2, detail_start_y3, dsfareUploadDetailResp.d3h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x3, detail_start_y4, dsfareUploadDetailResp.d4h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x4, detail_start_y5, dsfareUploadDetailResp.d5h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x5, detail_start_y6, dsfareUploadDetailResp.d6h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x6, detail_start_y7, dsfareUploadDetailResp.d7h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x7, detail_start_y8, dsfareUploadDetailResp.d8h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x8, detail_start_y9, dsfareUploadDetailResp.d9h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x9, detail_start_y10, dsfareUploadDetailResp.d10h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x10, detail_start_y11, dsfareUploadDetailResp.d11h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x11, detail_start_y12, dsfareUploadDetailResp.d12h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x12, detail_start_y13, dsfareUploadDetailResp.d13h, 1, false, 0);
            // The heading d1h is drawn last, at the top (0,8), after switching to bold 2 and
            // magnification 2. This makes it larger than the rows drawn before it.
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, title_start_x3, title_start_y3, dsfareUploadDetailResp.d1h, 13, false, 0);
            //恢复原先倍率
            HPRTPrinterHelper.SetMag("1", "1");
            // Along with the "1" branch of doGoodsPrint86Format012, this is one of only two places
            // that set bold back to 0 before Form.
            HPRTPrinterHelper.SetBold("0");
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 77mm普通运单
     */
    public static void doPrint1077(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity, final boolean isSendOrReceive) {
        String type = "";
        // The literal comes first, so a null CollectType gives an empty type.
        // Values other than the two listed give an empty type.
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }

        try {
            // A 616 by 800 page. The inline ternary gives the same last argument as doPrint: "1"
            // when isSendOrReceive is true, otherwise the "qslnum" setting with default "1".
            HPRTPrinterHelper.printAreaSize("0", page_width77, page_height10, page_height10, isSendOrReceive ? "1" : SpUtils.getString(context, "qslnum", "1"));

            // The header matches doPrint, except that the company is drawn at (248,0) and the date
            // line at (248,68).
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", barcode_height, barcode_start_x, barcode_start_y, false, "7", "24", "8", entity.getYdh());
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, barcode_num_start_x, barcode_num_start_y, entity.getYdh(), 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", order_start_y, type, 14, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, company_start_x, barcode_start_y, entity.getGsmc(), 13, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, net_start_x, net_start_y, entity.getRqwd(), 1, false, 0);
            //第一条线
            HPRTPrinterHelper.Line(first_line_start_x, first_line_start_y, first_line_end_x, first_line_end_y, "2");

            // The three rows between the first and second rules are identical to doPrint.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, send_man_start_x, send_man_start_y, entity.getFd3h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, get_man_start_x, get_man_start_y, entity.getFd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, address_start_x, address_start_y, entity.getFd5h(), 1, false, 0);

            //第二条线
            HPRTPrinterHelper.Line(sec_line_start_x, sec_line_start_y, sec_line_end_x, sec_line_end_y, "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x6, detail_start_y6, entity.getFd6h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, detail_start_x7, detail_start_y7, entity.getFd7h(), 1, false, 0);
            //第三条线
            HPRTPrinterHelper.Line(third_line_start_x, third_line_start_y, third_line_end_x, third_line_end_y, "2");
            // The remark slot holds getFd8h when isSendOrReceive is true and getQbz otherwise, as
            // in doPrint.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, remark_start_x, remark_start_y, isSendOrReceive ? entity.getFd8h() : entity.getQbz(), 1, false, 0);


            // Below the remark, j6h goes at y 320 and a rule at y 352 spans x 0 to 400. The rows
            // under it use the 32-dot ladder: j2h, j3h and j4h at 360 to 424.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, j6h_start_x, j6h_start_y, entity.j6h, 1, false, 0);
            HPRTPrinterHelper.Line(goods_first_line_start_x, goods_first_line_start_y, goods_first_line_end_x, goods_first_line_end_y, "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j2h_start_x, goods_j2h_start_y, entity.j2h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j3h_start_x, goods_j3h_start_y, entity.j3h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j4h_start_x, goods_j4h_start_y, entity.j4h, 1, false, 0);
            // Nine more rows at x 0 follow the ladder from y 456 to 712: jbf2h, then jbf5h through
            // jbf12h. The 800-tall page is what gives them room.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf2h_start_x, goods_jbf2h_start_y, entity.jbf2h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf5h_start_x, goods_jbf5h_start_y, entity.jbf5h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf6h_start_x, goods_jbf6h_start_y, entity.jbf6h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf7h_start_x, goods_jbf7h_start_y, entity.jbf7h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf8h_start_x, goods_jbf8h_start_y, entity.jbf8h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf9h_start_x, goods_jbf9h_start_y, entity.jbf9h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf10h_start_x, goods_jbf10h_start_y, entity.jbf10h, 1, false, 0);

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf11h_start_x, goods_jbf11h_start_y, entity.jbf11h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_jbf12h_start_x, goods_jbf12h_start_y, entity.jbf12h, 1, false, 0);
            // QR code of j1h at (432,296) with its caption at (432,432), to the right of the
            // rule's end at x 400.
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, goods_qr_start_x, goods_qr_start_y, goods_qr_type, goods_qr_height, entity.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_ss_start_x, goods_ss_start_y, "扫一扫查货", 1, false, 0);
            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 77mm货签
     */
    public static void doGoodsPrint1077(Context context, IBasePrinter iPrinter, final OrderUpDetailResp entity) {

        String type = "";
        // Same mapping as doPrint1077; a null CollectType gives an empty type.
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        }

        try {
            // 616 by 800 page with the fixed "1"; this method never reads the "qslnum" setting.
            HPRTPrinterHelper.printAreaSize("0", page_width77, page_height10, page_height10, "1");
            // Two barcodes both encode getBarCode: the first at (16,0), 72 dots tall, and a second
            // at (120,552), 120 dots tall, lower on the page.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", goods_barcode_height, goods_barcode_start_x, goods_barcode_start_y, false, "7", "24", "8", entity.getBarCode());
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", "120", "120", "552", false, "7", "24", "8", entity.getBarCode());
            // The mapped type at (504,120), drawn even when it is empty.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", order_start_y, type, 14, false, 0);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // getYdhh at (16,72), then getYsfs with font "7" at (376,0), both at magnification 3.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "16", "72", entity.getYdhh());

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", transport_start_x, "0", entity.getYsfs());

            HPRTPrinterHelper.SetBold("4");
            HPRTPrinterHelper.SetMag("5", "5");
            // City name at (32,144) at magnification 5, with num-now at (16,232) below it.
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "32", "144", entity.getDzcity());

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "16", "232", entity.getNum() + "-" + entity.getNow());


            //目倍率加粗
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            // At magnification 2: company at (0,680), j5h at (224,232) on the same row as num-now,
            // and jbf20h at (16,304).
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "0", "680", entity.getGsmc());
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "224", "232", entity.j5h);
            HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", goods_barcode_start_x, "304", entity.getJbf20h());

            //目倍率加粗
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            // Reuses the y values of the jbf ladder: hd4h, hd5h and jbf16h at x 0 on rows 456, 488
            // and 520. jbf17h and jbf19h go at x 240 on rows 680 and 712.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "0", goods_jbf2h_start_y, entity.getHd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "0", goods_jbf5h_start_y, entity.getHd5h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "0", goods_jbf6h_start_y, entity.getJbf16h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "240", "680", entity.getJbf17h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "240", "712", entity.getJbf19h(), 1, false, 0);
            // j2h, j3h and j4h at x 0 on rows 360, 392 and 424, in the mid font.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j2h_start_x, goods_j2h_start_y, entity.j2h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j3h_start_x, goods_j3h_start_y, entity.j3h, 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j4h_start_x, goods_j4h_start_y, entity.j4h, 1, false, 0);

            // QR code of j1h at (432,296) with its caption at (432,432).
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, goods_qr_start_x, goods_qr_start_y, goods_qr_type, goods_qr_height, entity.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_ss_start_x, goods_ss_start_y, "扫一扫查货", 1, false, 0);

            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 86mm货签
     */
    public static void doGoodsPrint86Format012(final OrderUpDetailResp entity, final String TAG,final int index) {
        // "预付" and "大智汇" are mapped as in the waybills. Any other non-null CollectType without a
        // space is used whole, so "控" stays "控". A null value, or one containing a space, gives an
        // empty type.
        String type = "";
        if ("预付".equals(entity.CollectType)) {
            type = "预";
        } else if ("大智汇".equals(entity.CollectType)) {
            type = "智";
        } else if (entity.CollectType != null && !entity.CollectType.contains(" ")) {
            type = entity.CollectType;
        }
        // QR and barcode content is ydh-num-index, plus -jbf16h when that is not null. For
        // example, ydh "123", num "5", index 2 and jbf16h "K" give "123-5-2-K".
        String qr = "";
        if (entity.getJbf16h() == null) {
            qr = entity.getYdh() + "-" + entity.getNum() + "-" + index;
        } else {
            qr = entity.getYdh() + "-" + entity.getNum() + "-" + index + "-" + entity.getJbf16h();
        }

        // TAG selects one of three layouts through separate if blocks: "1", "" and "2". The
        // literals differ, so at most one runs. A null TAG, or any other value, prints nothing and
        // raises nothing.
        if ("1".equals(TAG)) {
            try {
                // TAG "1" draws the grid tag. Its small labels sit at x 16, 24 dots below each row
                // rule (y 136, 200, 264, 328).
                HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "136", "发站:", 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "328", "日期:", 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "264", "代收:", 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, "16", "200", "收货:", 1, false, 0);
                // getJbf15h goes at (400,432) under the QR code, where the other layouts put their
                // fixed caption.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "400", "432", entity.getJbf15h(), 1, false, 0);

                // The type text at (504,120) is drawn even when empty in this branch.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", order_start_y, type, 14, false, 0);

                //表格线
                HPRTPrinterHelper.Line(huoqian_first_line_start_x, huoqian_first_line_start_y, huoqian_first_line_end_x, huoqian_first_line_end_y, "2");
                // The five 64-dot row rules and the two vertical edges build the table on the left
                // half; the top rule at y 48 spans the full width.
                HPRTPrinterHelper.Line(huoqian_2_line_start_x, huoqian_2_line_start_y, huoqian_2_line_end_x, huoqian_2_line_end_y, "2");
                HPRTPrinterHelper.Line(huoqian_3_line_start_x, huoqian_3_line_start_y, huoqian_3_line_end_x, huoqian_3_line_end_y, "2");
                HPRTPrinterHelper.Line(huoqian_4_line_start_x, huoqian_4_line_start_y, huoqian_4_line_end_x, huoqian_4_line_end_y, "2");
                HPRTPrinterHelper.Line(huoqian_5_line_start_x, huoqian_5_line_start_y, huoqian_5_line_end_x, huoqian_5_line_end_y, "2");
                HPRTPrinterHelper.Line(huoqian_6_line_start_x, huoqian_6_line_start_y, huoqian_6_line_end_x, huoqian_6_line_end_y, "2");
                HPRTPrinterHelper.Line(huoqian_heng_first_line_start_x, huoqian_heng_first_line_start_y, huoqian_heng_first_line_end_x, huoqian_heng_first_line_end_y, "2");
                HPRTPrinterHelper.Line(huoqian_heng_2_line_start_x, huoqian_heng_2_line_start_y, huoqian_heng_2_line_end_x, huoqian_heng_2_line_end_y, "2");

                // The barcode here encodes the composed qr string, not a plain field, at (16,376)
                // below the table.
                HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", huoqian_barcode_height, huoqian_barcode_start_x, huoqian_barcode_start_y, false, "7", "24", "8", qr);

                // QR code of j1h at (400,288), in the right half beside the lower rows.
                HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, huoqian_qr_start_x, huoqian_qr_start_y, huoqian_qr_type, huoqian_qr_height, entity.j1h);
                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                // At magnification 3, the city goes at (328,56) and getYsfs at (328,136) in the
                // right column, which has no grid lines.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "328", "56", entity.getDzcity());

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "328", "136", entity.getYsfs());

                // jbh9h is drawn at (16,0), above the top rule. The four values follow at x 56,
                // each 8 dots below its row rule, inside the table rows.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, huoqian_ydh_start_x, "0", entity.getJbh9h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, huoqian_jbh6h2_start_x, huoqian_jbh6h2_start_y, entity.getJbh6h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, huoqian_jbh7h2_start_x, huoqian_jbh7h2_start_y, entity.getJbh7h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, huoqian_jbh8h2_start_x, huoqian_jbh8h2_start_y, entity.getJbh8h(), 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeSmall, huoqian_j5h2_start_x, huoqian_j5h2_start_y, entity.j5h, 1, false, 0);

                //目倍率加粗
                HPRTPrinterHelper.SetBold("3");
                // Magnification 2 for ydh in the first row at (16,56) and for the count at
                // (328,216). For example, now "2" and num "5" print "2/5件".
                HPRTPrinterHelper.SetMag("2", "2");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", huoqian_ydh_start_x, huoqian_ydh_start_y, entity.getYdh());

                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", huoqian_order_start_x, huoqian_order_start_y, entity.getNow() + "/" + entity.getNum() + "件");

                // Sets magnification 1 and bold 0 before Form, which the other two branches do not
                // do.
                HPRTPrinterHelper.SetMag("1", "1");
                HPRTPrinterHelper.SetBold("0");
                HPRTPrinterHelper.Form();

                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("".equals(TAG)) {
            try {
                // TAG "" is the doGoodsPrint layout moved onto a 480-tall page, with the barcode
                // holding the qr string and extra rows below.
                HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");

                HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", goods_barcode_height, goods_barcode_start_x, goods_barcode_start_y, false, "7", "24", "8", qr);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, arrive_start_x, arrive_start_y, entity.getHd3h(), 1, false, 0);
                // The type text is drawn only when it is not empty, at (504,72) rather than y 120.
                if (type.length() > 0) {
                    HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", "72", type, 14, false, 0);
                }
                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                // getYdhh goes under the barcode at (16,72), and num-now at (340,80), both at
                // magnification 3.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", goods_barcode_num_start_x, goods_barcode_num_start_y, entity.getYdhh());

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "340", "80", entity.getNum() + "-" + entity.getNow());

                HPRTPrinterHelper.SetBold("4");
                HPRTPrinterHelper.SetMag("5", "5");
                // City at (32,144) at magnification 5, then getYsfs with font "7" at (376,0).
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "32", "144", entity.getDzcity());

                HPRTPrinterHelper.SetBold("3");
                HPRTPrinterHelper.SetMag("3", "3");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", transport_start_x, transport_start_y, entity.getYsfs());

                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_company_start_x, goods_company_start_y, entity.getGsmc(), 13, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, goods_send_start_x, goods_send_start_y, entity.getHd4h(), 0, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, goods_get_start_x, goods_get_start_y, entity.getHd5h(), 0, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_net_start_x, goods_net_start_y, entity.getRqwd(), 1, false, 0);
                // j5h at (16,304), just above the rule at y 352. j2h, j3h and j4h follow below it
                // at y 360, 392 and 424.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_company_start_x, "304", entity.j5h, 13, false, 0);
                HPRTPrinterHelper.Line(goods_first_line_start_x, goods_first_line_start_y, goods_first_line_end_x, goods_first_line_end_y, "2");
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j2h_start_x, goods_j2h_start_y, entity.j2h, 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j3h_start_x, goods_j3h_start_y, entity.j3h, 1, false, 0);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_j3h_start_x, goods_j4h_start_y, entity.j4h, 1, false, 0);

                // QR code of j1h at (432,296) with the fixed caption at (432,432).
                HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, goods_qr_start_x, goods_qr_start_y, goods_qr_type, goods_qr_height, entity.j1h);
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, goods_ss_start_x, goods_ss_start_y, "扫一扫查货", 1, false, 0);

                HPRTPrinterHelper.Form();

                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if ("2".equals(TAG)) {
            try {
                // TAG "2" is a sparse tag: the type, a very large city name, the waybill number,
                // and one line holding the company and hd4h.
                HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");
                HPRTPrinterHelper.SetBold("1");
                HPRTPrinterHelper.SetMag("1", "1");
                // The type is drawn at magnification 1 before the larger settings, even when it is
                // empty.
                HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "504", order_start_y, type, 14, false, 0);
                HPRTPrinterHelper.SetBold("9");
                HPRTPrinterHelper.SetMag("9", "9");
                // City at (16,72) at bold and magnification 9, the largest setting in this class.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "20", "0", "16", "72", entity.getDzcity());

                HPRTPrinterHelper.SetBold("4");
                HPRTPrinterHelper.SetMag("4", "4");
                // getYdh at (0,240) at magnification 4. Company and getHd4h then share y 344 at x
                // 16 and x 240, at magnification 2.
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "2", "0", "0", "240", entity.getYdh());
                //目倍率加粗
                HPRTPrinterHelper.SetBold("2");
                HPRTPrinterHelper.SetMag("2", "2");
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", "16", "344", entity.getGsmc());
                HPRTPrinterHelper.Text(HPRTPrinterHelper.TEXT, "7", "0", "240", "344", entity.getHd4h());
                HPRTPrinterHelper.Form();

                HPRTPrinterHelper.Print();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 86mm货签
     */
    public static void doGoodsPrintFormat3(final OrderUpDetailResp entity) {

        //件数补齐为三位
        String bar1 = "";
        // Left-pads the piece count to three digits: "7" becomes "007" and "42" becomes "042". An
        // empty count, or one of four or more digits, leaves bar1 empty, so nothing for it is
        // added to the barcode.
        if (entity.getNum().length() == 1) {
            bar1 = "00" + entity.getNum();
        } else if (entity.getNum().length() == 2) {
            bar1 = "0" + entity.getNum();
        } else if (entity.getNum().length() == 3) {
            bar1 = entity.getNum();
        }

        String bar2 = "";
        // The same three-digit padding for getNow. For example, "2" becomes "002".
        if (entity.getNow().length() == 1) {
            bar2 = "00" + entity.getNow();
        } else if (entity.getNow().length() == 2) {
            bar2 = "0" + entity.getNow();
        } else if (entity.getNow().length() == 3) {
            bar2 = entity.getNow();
        }

        try {
            // 640 by 480 page with the fixed last argument "1".
            HPRTPrinterHelper.printAreaSize("0", page_width, page_height6, page_height6, "1");

            // Barcode content is getDzbs + getYdh + padded count + padded current piece, with no
            // separators. For example, dzbs "A", ydh "123", num "5" and now "2" give "A123005002".
            // The barcode is 60 dots tall at (80,10).
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.BARCODE, HPRTPrinterHelper.code128, "1", "1", "60", "80", "10", false, "7", "24", "8", entity.getDzbs() + entity.getYdh() + bar1 + bar2);
            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // The ydh text goes at (80,70) under the horizontal barcode, at magnification 3.
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "70", entity.getYdh(), 1, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            // A second barcode with the same content is drawn with VBARCODE at (10,400). It
            // occupies the left strip, which is why the text column starts at x 80.
            HPRTPrinterHelper.Barcode(HPRTPrinterHelper.VBARCODE, HPRTPrinterHelper.code128, "200", "2", "60", "10", "400", false, "9", "16", "0", entity.getDzbs() + entity.getYdh() + bar1 + bar2);

            HPRTPrinterHelper.SetBold("3");
            HPRTPrinterHelper.SetMag("3", "3");
            // The left text column at x 80 runs: city at y 155 (magnification 3), company at 240
            // (2), date line at 290 (1) and j5h at 320 (2).
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "155", entity.getDzcity(), 1, false, 0);

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "240", entity.getGsmc(), 1, false, 0);

            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "290", entity.getRqwd(), 1, false, 0);

            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "320", entity.getJ5h(), 1, false, 0);
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            // Rule of width "1" at y 365 from x 80 to 400. j2h and j3h go below it at y 370 and
            // 400, and j4h at (10,430) starts further left than the rest.
            HPRTPrinterHelper.Line("80", "365", "400", "365", "1");

            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "370", entity.getJ2h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "80", "400", entity.getJ3h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "10", "430", entity.getJ4h(), 1, false, 0);

            HPRTPrinterHelper.SetBold("5");
            HPRTPrinterHelper.SetMag("5", "5");
            // The right column starts with getJbq2h at (400,0) at magnification 5. getYsfs and
            // num-now follow at x 450 (y 140 and 190, magnification 2), then hd4h and hd5h at x
            // 400 (y 240 and 270, magnification 1).
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeBig, "400", "0", entity.getJbq2h(), 1, false, 0);
            HPRTPrinterHelper.SetBold("2");
            HPRTPrinterHelper.SetMag("2", "2");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "450", "140", entity.getYsfs(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "450", "190", entity.getNum() + "-" + entity.getNow(), 1, false, 0);
            HPRTPrinterHelper.SetBold("1");
            HPRTPrinterHelper.SetMag("1", "1");
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "400", "240", entity.getHd4h(), 1, false, 0);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "400", "270", entity.getHd5h(), 1, false, 0);

            // QR code of j1h at (432,300), 4 dots lower than in the other 86mm layouts, with its
            // caption at (430,440).
            HPRTPrinterHelper.PrintQR(HPRTPrinterHelper.BARCODE, "432", "300", "2", "4", entity.j1h);
            HPRTPrinterHelper.PrintTextCPCL(HPRTPrinterHelper.TEXT, fontSizeMid, "430", "440", "扫码查款查货", 1, false, 0);

            HPRTPrinterHelper.Form();

            HPRTPrinterHelper.Print();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
