/*
 * Drives the line scan screens under Robolectric and checks what they send to the test server.
 * Each test opens a tile, waits for the requests each screen makes, and checks their fields and
 * the screen's counters. It then enters numbers by typing and the upload button or by a scanner
 * broadcast, and reads the ScanUploadPDAN requests back oldest first. Pickers and detail screens
 * are chained by taking the intent the caller started, running the target with it, and handing its
 * result back with returnResult. A number found on the loaded waiting list uploads with zl "0" and
 * lowers the waiting count; any other number uploads with zl "1". server.clear comes before a
 * screen asks a path again, so the next wait matches the new request.
 */
package com.syteto.sanFangDelivery.scans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan.FenJianScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanTwoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.SaoMiaoBDActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.SaoMiaoBDFirstActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/**
 * The scans that work on a line's list from ScanListDetail or WaitScanInfo and keep what is
 * scanned in the object store, from where the main menu's uploader sends it (ScanUploadPDAN):
 * 发货扫描, 集货扫描, 分拣扫描; and 扫描比对.
 */
public class LineScanTest extends ScanTestCase {

    /** A PDA scanner's broadcast, as the scan screens listen for it. */
    private static void pdaScan(Activity screen, String code) {
        // The number field gets focus before the broadcast goes out. Android delivers broadcasts
        // asynchronously, so callers settle before reading counters.
        screen.findViewById(R.id.orderno_et).requestFocus();
        // The action "com.scanner.broadcast" and the "data" extra are the form the scan screens
        // listen for; the code travels only in that extra.
        Intent scan = new Intent("com.scanner.broadcast");
        scan.putExtra("data", code);
        screen.sendBroadcast(scan);
    }

    @Test
    public void dispatchScanUploadsNumbersOfThePickedSites() throws Exception {
        // The first screen asks ProvinceInfo, and the reply fills track_tv, which the scan screen
        // shows again after next_btn.
        FaHuoScanActivity first = openTile("发货扫描", FaHuoScanActivity.class);
        waitForRequest("ProvinceInfo");
        assertEquals("上海", text(first, R.id.track_tv));
        click(first, R.id.next_btn);
        // follow fails the test unless the intent next_btn started is for FaHuoScanOneActivity.
        FaHuoScanOneActivity scan = follow(first, FaHuoScanOneActivity.class);
        // The scan screen loads its cars with sType 发件, the same value the uploads below carry as
        // smlx.
        assertEquals("发件", waitForRequest("CarInfo").value("sType"));
        assertEquals("上海", text(scan, R.id.track_tv));

        // The sites come from the line's stations, picked on the next screen.
        click(scan, R.id.select_btn);
        // The picker is started for a result, so the intent is kept; returnResult must be given
        // this same request for the scan screen to accept the answer.
        Intent pick = nextStarted(scan);
        FaHuoScanTwoActivity sites = start(FaHuoScanTwoActivity.class, pick);
        // The picker asks CalStationInfo for the province shown on the scan screen; its one row is
        // ticked and confirmed with sure_btn.
        assertEquals("上海", waitForRequest("CalStationInfo").value("Province"));
        ListView list = (ListView) sites.findViewById(R.id.lv_content);
        List<View> rows = rows(list);
        assertEquals(1, rows.size());
        ((CheckBox) rows.get(0).findViewById(R.id.select_cb)).performClick();
        click(sites, R.id.sure_btn);
        // Once the result is handed back, the scan screen fills wd_et with the picked site and
        // asks ScanListDetail for that site's waiting list.
        returnResult(scan, pick, sites);

        assertEquals("上海", text(scan, R.id.wd_et));
        StubServer.Request wait = waitForRequest("ScanListDetail");
        assertEquals("发货", wait.value("Type"));
        assertEquals("上海", wait.value("Bran"));
        assertEquals("上海", wait.value("Province"));
        // EndterDate is compared with DateUtils.dateFormat() rather than a fixed string, so the
        // check holds on any day the test runs.
        assertEquals(DateUtils.dateFormat(), wait.value("EndterDate"));
        // num_tv holds the waiting count, 2 here, and drops by one for each number found on the
        // list.
        assertEquals("2", text(scan, R.id.num_tv));
        assertEquals("1", text(scan, R.id.count_tv));

        // 货号识别: a number is right when it is on the waiting list.
        ((Spinner) scan.findViewById(R.id.type_sp)).setSelection(1);
        // 100001001 is on the waiting list, so it is the right scan: ysOrder_tv goes to 1 and
        // num_tv goes from 2 to 1. The broadcast 900000001 is not on the list, so it only raises
        // csOrder_tv to 1.
        type(scan, R.id.orderno_et, "100001001");
        click(scan, R.id.btn_upload);
        pdaScan(scan, "900000001");
        // settle lets the broadcast's handling and the upload replies finish before the counters
        // are read.
        settle();
        assertEquals("1", text(scan, R.id.ysOrder_tv));
        assertEquals("1", text(scan, R.id.csOrder_tv));
        assertEquals("1", text(scan, R.id.num_tv));

        // The two uploads come in scan order. Index 0 is the typed listed number with zl "0" and
        // the picked site in psqmdz; index 1 is the broadcast unlisted number with zl "1".
        List<StubServer.Request> sent = waitForRequests("ScanUploadPDAN", 2);
        assertEquals(2, sent.size());
        assertEquals("100001001", sent.get(0).value("ysh"));
        assertEquals("发件", sent.get(0).value("smlx"));
        assertEquals("上海", sent.get(0).value("psqmdz"));
        assertEquals("0", sent.get(0).value("zl"));
        assertEquals("900000001", sent.get(1).value("ysh"));
        assertEquals("1", sent.get(1).value("zl"));

        // Clearing the recorded requests makes the next wait match the detail screen's own
        // ScanListDetail, not the scan screen's earlier one.
        server.clear();
        click(scan, R.id.detail_btn);
        FaHuoScanDetailActivity detail = follow(scan, FaHuoScanDetailActivity.class);
        assertEquals("发货", waitForRequest("ScanListDetail").value("Type"));
        // The tabs are labelled from the fresh ScanListDetail reply: 全部(3) with 未扫(2) leaves one
        // row under tab_ys_btn, which the row count confirms.
        assertEquals("全部(3)", text(detail, R.id.tab_all_btn));
        assertEquals("未扫(2)", text(detail, R.id.tab_ws_btn));
        click(detail, R.id.tab_ys_btn);
        assertEquals(1, rows((ListView) detail.findViewById(R.id.lv_content)).size());
    }

    @Test
    public void dispatchScanByStationTakesTheNumbersLastTwoCharactersAsTheStation() throws Exception {
        // Stations whose sign is a two-digit code, as a line's stations carry them.
        server.setReply("CalStationInfo", "<CalStationInfo><HEADER><Flag>2</Flag></HEADER>"
                + "<InfoDetail><CusStation>浦东</CusStation><CalCusStation>上海</CalCusStation>"
                + "<StationSign>21</StationSign><UnderCom>上海</UnderCom></InfoDetail>"
                + "<InfoDetail><CusStation>闵行</CusStation><CalCusStation>上海</CalCusStation>"
                + "<StationSign>22</StationSign><UnderCom>上海</UnderCom></InfoDetail></CalStationInfo>");
        // With this reply the picker lists 浦东 with sign 21 first and 闵行 with sign 22 second. Only
        // the first row is ticked below, so 21 is the only picked sign.
        FaHuoScanActivity first = openTile("发货扫描", FaHuoScanActivity.class);
        waitForRequest("ProvinceInfo");
        click(first, R.id.next_btn);
        FaHuoScanOneActivity scan = follow(first, FaHuoScanOneActivity.class);
        click(scan, R.id.select_btn);
        Intent pick = nextStarted(scan);
        FaHuoScanTwoActivity sites = start(FaHuoScanTwoActivity.class, pick);
        waitForRequest("CalStationInfo");
        ((CheckBox) rows((ListView) sites.findViewById(R.id.lv_content)).get(0).findViewById(R.id.select_cb)).performClick();
        click(sites, R.id.sure_btn);
        returnResult(scan, pick, sites);
        // wd_et shows the ticked station's CusStation, not the province.
        assertEquals("浦东", text(scan, R.id.wd_et));
        waitForRequest("ScanListDetail");

        // 到站识别 is the first entry: the number's last two characters must be a picked sign.
        assertEquals("到站识别", ((Spinner) scan.findViewById(R.id.type_sp)).getSelectedItem());
        // "5000121" ends in "21", the picked sign, so it is right: zl "0" and ysOrder_tv 1.
        // "5000122" ends in "22", the unticked 闵行's sign, so it is wrong: zl "1" and csOrder_tv 1.
        type(scan, R.id.orderno_et, "5000121");
        click(scan, R.id.btn_upload);
        type(scan, R.id.orderno_et, "5000122");
        click(scan, R.id.btn_upload);
        settle();
        assertEquals("1", text(scan, R.id.ysOrder_tv));
        assertEquals("1", text(scan, R.id.csOrder_tv));
        // waitForRequests waits until both uploads are recorded, settles, then returns every
        // ScanUploadPDAN request oldest first, so index order is scan order.
        List<StubServer.Request> sent = waitForRequests("ScanUploadPDAN", 2);
        assertEquals("0", sent.get(0).value("zl"));
        assertEquals("1", sent.get(1).value("zl"));
    }

    @Test
    public void collectionScanUploadsRightAndWrongNumbers() throws Exception {
        JiHuoScanActivity first = openTile("集货扫描", JiHuoScanActivity.class);
        waitForRequest("ProvinceInfo");
        // SubCompanyInfo carries the province and the tile's label as Banner. Its reply is joined
        // with commas into company_tv.
        StubServer.Request companies = waitForRequest("SubCompanyInfo");
        assertEquals("上海", companies.value("Province"));
        assertEquals("集货扫描", companies.value("Banner"));
        assertEquals("上海,杭州", text(first, R.id.company_tv));
        click(first, R.id.next_btn);
        JiHuoScanOneActivity scan = follow(first, JiHuoScanOneActivity.class);

        // The scan screen sends that joined company text unchanged as wCity, and the same text
        // goes out later as psqmdz.
        StubServer.Request wait = waitForRequest("WaitScanInfo");
        assertEquals("集货", wait.value("wType"));
        assertEquals("上海,杭州", wait.value("wCity"));
        assertEquals("上海", wait.value("Province"));
        assertEquals("2", text(scan, R.id.number_tv));

        // An empty number is refused and is not counted as a wrong scan.
        click(scan, R.id.btn_upload);
        assertEquals("单号不能为空", latestToast());
        // csOrder_tv is still empty text, not "0", because the refused empty number never reached
        // the counting step.
        assertEquals("", text(scan, R.id.csOrder_tv));

        type(scan, R.id.orderno_et, "100001001");
        click(scan, R.id.btn_upload);
        // The listed number is stored and counted: ysOrder_tv becomes 1 and number_tv goes from 2
        // to 1.
        assertEquals("存储成功！", latestToast());
        assertEquals("1", text(scan, R.id.ysOrder_tv));
        assertEquals("1", text(scan, R.id.number_tv));
        StubServer.Request sent = waitForRequest("ScanUploadPDAN");
        assertEquals("100001001", sent.value("ysh"));
        assertEquals("集货", sent.value("smlx"));
        assertEquals("上海,杭州", sent.value("psqmdz"));
        assertEquals("0", sent.value("zl"));
        // Accepted (flag 2), the scan leaves the list kept for the upload.
        assertEquals(0, savedBeans("jihuo_scan_save").size());

        // The unlisted broadcast number raises csOrder_tv, and scOrder_tv shows that last wrong
        // number.
        pdaScan(scan, "900000001");
        settle();
        assertEquals("1", text(scan, R.id.csOrder_tv));
        assertEquals("900000001", text(scan, R.id.scOrder_tv));
        // Index 1 is the second upload; index 0 is the listed number checked above.
        sent = waitForRequests("ScanUploadPDAN", 2).get(1);
        assertEquals("900000001", sent.value("ysh"));
        assertEquals("1", sent.value("zl"));

        // error_btn opens the list of wrong numbers, which holds only the one broadcast number.
        click(scan, R.id.error_btn);
        JiHuoScanTwoActivity wrong = follow(scan, JiHuoScanTwoActivity.class);
        assertEquals("共1单", text(wrong, R.id.count_tv));
        assertTrue(screenText(rows((ListView) wrong.findViewById(R.id.lv_content)).get(0)).contains("900000001"));
    }

    @Test
    public void collectionDetailUploadsTheTickedRowsAndTheScanScreenCountsThem() throws Exception {
        JiHuoScanActivity first = openTile("集货扫描", JiHuoScanActivity.class);
        waitForRequest("SubCompanyInfo");
        click(first, R.id.next_btn);
        JiHuoScanOneActivity scan = follow(first, JiHuoScanOneActivity.class);
        waitForRequest("WaitScanInfo");
        assertEquals("2", text(scan, R.id.number_tv));

        // Cleared so the ScanListDetail awaited next is the detail screen's, sent with Type 集货 and
        // the joined companies as Bran.
        server.clear();
        click(scan, R.id.detail_btn);
        // The detail screen is opened for a result; the intent is kept so its answer can be handed
        // back to the scan screen.
        Intent request = nextStarted(scan);
        JiHuoScanDetailActivity detail = start(JiHuoScanDetailActivity.class, request);
        StubServer.Request list = waitForRequest("ScanListDetail");
        assertEquals("集货", list.value("Type"));
        assertEquals("上海,杭州", list.value("Bran"));
        assertEquals("已扫(1)", text(detail, R.id.tab_ys_btn));
        assertEquals("未扫(2)", text(detail, R.id.tab_ws_btn));

        // 全选 ticks the unscanned rows only; saving keeps them and hands them back.
        click(detail, R.id.select_btn);
        // 全选 ticks both unscanned rows, and sure_btn's label counts them: 选中2单.
        assertEquals("选中2单", text(detail, R.id.sure_btn));
        click(detail, R.id.sure_btn);
        assertTrue(detail.isFinishing());
        // Each ticked row is uploaded as its own ScanUploadPDAN request, two in all, and the
        // detail screen finishes.
        List<StubServer.Request> sent = waitForRequests("ScanUploadPDAN", 2);
        assertEquals("100001001", sent.get(0).value("ysh"));
        assertEquals("集货", sent.get(0).value("smlx"));

        // With the two rows handed back, number_tv goes from 2 to 0.
        returnResult(scan, request, detail);
        assertEquals("0", text(scan, R.id.number_tv));
    }

    @Test
    public void sortingScanUploadsNumbersOfTheFirstSubstation() throws Exception {
        // The sorting tile opens its scan screen directly. That screen asks SubstationInfo and
        // then loads the first substation's waiting list from ScanListDetail.
        FenJianScanActivity scan = openTile("分拣扫描", FenJianScanActivity.class);
        assertEquals("分拣扫描", waitForRequest("SubstationInfo").value("Type"));
        StubServer.Request wait = waitForRequest("ScanListDetail");
        assertEquals("分拣", wait.value("Type"));
        assertEquals("上海", wait.value("Bran"));
        assertEquals("上海", text(scan, R.id.track_tv));
        assertEquals("2", text(scan, R.id.num_tv));

        // 100001002 is on the list: ysOrder_tv becomes 1 and num_tv goes from 2 to 1.
        type(scan, R.id.orderno_et, "100001002");
        click(scan, R.id.btn_upload);
        settle();
        assertEquals("1", text(scan, R.id.ysOrder_tv));
        assertEquals("1", text(scan, R.id.num_tv));
        StubServer.Request sent = waitForRequest("ScanUploadPDAN");
        assertEquals("分拣", sent.value("smlx"));
        assertEquals("100001002", sent.value("ysh"));
        // Sorting sends the substation in csbh, where dispatch sends the picked site in psqmdz.
        assertEquals("上海", sent.value("csbh"));
        assertEquals("0", sent.value("zl"));

        server.clear();
        click(scan, R.id.detail_btn);
        // The sorting screen's detail button opens the same detail screen as dispatch, loaded with
        // Type 分拣.
        FaHuoScanDetailActivity detail = follow(scan, FaHuoScanDetailActivity.class);
        StubServer.Request list = waitForRequest("ScanListDetail");
        assertEquals("分拣", list.value("Type"));
        assertEquals("上海", list.value("Bran"));
        assertEquals("全部(3)", text(detail, R.id.tab_all_btn));
    }

    @Test
    public void sortingScanKeepsARefusedNumberAndRefusesItAgain() throws Exception {
        // Every upload now gets Flag 1 with a message, so each scanned number stays in the object
        // store.
        server.setReply("ScanUploadPDAN", "<ScanUpload><HEADER><Flag>1</Flag><Message>失败</Message></HEADER></ScanUpload>");
        FenJianScanActivity scan = openTile("分拣扫描", FenJianScanActivity.class);
        waitForRequest("ScanListDetail");
        type(scan, R.id.orderno_et, "100001002");
        click(scan, R.id.btn_upload);
        assertEquals("100001002", waitForRequest("ScanUploadPDAN").value("ysh"));
        // The refused number is kept under "fahuo_scan_save".
        List<ScanUploadBean> kept = savedBeans("fahuo_scan_save");
        assertEquals(1, kept.size());
        assertEquals("100001002", kept.get(0).getYsh());

        // While it is kept, the same number is a duplicate.
        type(scan, R.id.orderno_et, "100001001");
        // 100001001 is refused too, so two numbers are kept.
        click(scan, R.id.btn_upload);
        type(scan, R.id.orderno_et, "100001002");
        // 100001002 is still kept, so it is refused as a duplicate and the store stays at two.
        click(scan, R.id.btn_upload);
        assertEquals("存储的订单重复,请重新输入", latestToast());
        settle();
        assertEquals(2, savedBeans("fahuo_scan_save").size());
    }

    @Test
    public void scanComparisonShowsTheServersComparison() throws Exception {
        SaoMiaoBDActivity query = openTile("扫描比对", SaoMiaoBDActivity.class);
        waitForRequest("ProvinceInfo");
        // query_btn sends ScanCompareInfo with Otype 发件, the province, and today's date as
        // StartDate.
        click(query, R.id.query_btn);
        StubServer.Request compare = waitForRequest("ScanCompareInfo");
        assertEquals("发件", compare.value("Otype"));
        assertEquals("上海", compare.value("Province"));
        assertEquals(DateUtils.dateFormat(), compare.value("StartDate"));

        SaoMiaoBDFirstActivity result = follow(query, SaoMiaoBDFirstActivity.class);
        // ds_tv and js_tv both read 2 from the comparison reply.
        assertEquals("2", text(result, R.id.ds_tv));
        assertEquals("2", text(result, R.id.js_tv));
        ListView list = (ListView) result.findViewById(R.id.lv_content);
        String second = screenText(rows(list).get(1));
        // The row's text is passed as the failure message, so a failed check shows what the row
        // held.
        assertTrue(second, second.contains("100002001") && second.contains("未扫"));

        // Typing in search_et filters the rows; with 未扫 typed, one row is left.
        type(result, R.id.search_et, "未扫");
        assertEquals(1, rows(list).size());
    }
}
