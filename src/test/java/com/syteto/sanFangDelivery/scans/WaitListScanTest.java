/*
 * Drives the wait-list scan screens and reads back what they store in the database. Each test
 * opens a tile, or the warehouse tab's tile for 发货, and waits for WaitScanInfo, whose reply sets
 * tv_scan_jnum. It then enters numbers with the scan helper or the upload button and checks the
 * saved records' smlx, zl, status and owner fields. A listed number is saved with zl "0" and
 * lowers the count; an unlisted one is saved with zl "1" and leaves the count; a repeat is
 * refused. Screens that need a site or a car get them from a picker's returned result or from
 * select, which lays the spinner out so its listener runs.
 */
package com.syteto.sanFangDelivery.scans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeliveryPieceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GetGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GoodsScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.RecvGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SendGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteDataActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/**
 * 提货, 派件, 到货 and the warehouse's 发货 scan: each loads its waiting list, takes numbers (typed,
 * ended with the keyboard's Done as a scanner does) and keeps them in the database, counting down
 * the numbers found on the list; the main menu's uploader sends them on the GPS timer's tick
 * (ScanUploadPDA). 货物扫描 uploads at once.
 */
public class WaitListScanTest extends ScanTestCase {

    /**
     * The helper sets the text and fires IME_ACTION_DONE, the editor action these screens treat as
     * a finished number.
     */
    private static void scan(android.app.Activity screen, String number) {
        EditText field = (EditText) screen.findViewById(R.id.trans_code);
        field.setText(number);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Scans a listed number, then types an unlisted one and saves it with the upload button. */
    private void scanListedThenSaveTypedWithTheButton(android.app.Activity screen, String listed) throws Exception {
        // The listed number goes through the editor action and the unlisted one through the
        // button, so both paths are covered.
        scan(screen, listed);
        settle();
        type(screen, R.id.trans_code, "900000001");
        click(screen, R.id.btn_upload);
        settle();
    }

    @Test
    public void deliveryScanKeepsEachNumberOnceAndCountsDownTheList() throws Exception {
        DeliveryPieceActivity screen = openTile("派件扫描", DeliveryPieceActivity.class);
        // WaitScanInfo is sent with wType 派件 and the user's name, and its reply's two numbers set
        // tv_scan_jnum to 2.
        StubServer.Request wait = waitForRequest("WaitScanInfo");
        assertEquals("派件", wait.value("wType"));
        assertEquals("zhang", wait.value("UserName"));
        assertEquals("三方物流", text(screen, R.id.pjr_et));
        assertEquals("2", text(screen, R.id.tv_scan_jnum));

        // An empty number is refused with the screen's own message.
        click(screen, R.id.btn_upload);
        settle();
        assertEquals("单号不能为空", latestToast());

        scan(screen, "100001001");
        settle();
        // The listed number is saved with a running total in the toast, and the count goes from 2
        // to 1.
        assertEquals("保存成功,已保存1条数据", latestToast());
        assertEquals("1", text(screen, R.id.tv_scan_jnum));

        // The same number again is a duplicate and is not kept twice.
        scan(screen, "100001001");
        settle();
        // A number already saved is refused before the database is touched.
        assertEquals("重复订单,请重新选择", latestToast());

        // A number not on the list is kept too, marked as wrong (zl 1), and the count stays.
        scan(screen, "900000001");
        settle();
        // The unlisted number is saved, but the count stays at 1.
        assertEquals("1", text(screen, R.id.tv_scan_jnum));

        List<UpLoadydhEntity> saved = savedScans();
        assertEquals(2, saved.size());
        assertEquals("100001001", saved.get(0).getYsh());
        assertEquals("派件", saved.get(0).getSmlx());
        assertEquals("三方物流", saved.get(0).getPsqmdz());
        assertEquals("0", saved.get(0).getZl());
        // status "0" marks a record not yet sent; the timer test sees it become "1".
        assertEquals("0", saved.get(0).getStatus());
        assertEquals("zhang", saved.get(0).getUserName());
        assertEquals("900000001", saved.get(1).getYsh());
        assertEquals("1", saved.get(1).getZl());
    }

    @Test
    public void deliveryScanChecksANumberSavedWithTheButton() throws Exception {
        DeliveryPieceActivity screen = openTile("派件扫描", DeliveryPieceActivity.class);
        waitForRequest("WaitScanInfo");
        scanListedThenSaveTypedWithTheButton(screen, "100001001");
        // Only the listed number lowers the count, and the number saved with the button is checked
        // against the list too, getting zl "1".
        assertEquals("1", text(screen, R.id.tv_scan_jnum));
        assertEquals("1", savedScans().get(1).getZl());
    }

    @Test
    public void fiftyUnsentScansStopTheNextScan() throws Exception {
        MainActivity main = loginToMenu("派件扫描");
        // Fifty unsent records with status "0" are inserted before the screen opens; their numbers
        // run from "800000000" to "8000000049".
        for (int i = 0; i < 50; i++) {
            UpLoadydhEntity pending = new UpLoadydhEntity();
            pending.setSmlx("到件");
            pending.setYsh("80000000" + i);
            pending.setStatus("0");
            DaoManager.getInstance().getDaoSession().getUpLoadydhEntityDao().insert(pending);
        }
        // The menu was opened first so the records could be inserted; the tile's intent is then
        // followed by hand.
        DeliveryPieceActivity screen = follow(main, tapTile(main, "派件扫描"), DeliveryPieceActivity.class);
        waitForRequest("WaitScanInfo");
        scan(screen, "100001001");
        settle();
        // With fifty unsent records the scan is refused: nothing is added and the count stays at
        // 2.
        assertEquals("已有50条数据没有上传,请上传数据,再扫描", latestToast());
        assertEquals(50, savedScans().size());
        assertEquals("2", text(screen, R.id.tv_scan_jnum));
    }

    @Test
    public void deliveryScanIsUploadedOnTheTimersTickAndMarkedSent() throws Exception {
        DeliveryPieceActivity screen = openTile("派件扫描", DeliveryPieceActivity.class);
        waitForRequest("WaitScanInfo");
        scan(screen, "100001001");
        settle();
        // Saving alone sends nothing; the upload waits for the timer.
        assertNull(server.last("ScanUploadPDA"));

        // Advancing the main looper's clock by the GPS interval lets the timer's tick run the
        // upload, after which the record's status becomes "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Preferences.getDefaultPreferences().getGpsInterval()));
        StubServer.Request upload = waitForRequest("ScanUploadPDA");
        assertEquals("100001001", upload.value("ysh"));
        assertEquals("派件", upload.value("smlx"));
        assertEquals("1", savedScans().get(0).getStatus());
    }

    @Test
    public void pickupScanUsesThePickupType() throws Exception {
        GetGoodsActivity screen = openTile("提货扫描", GetGoodsActivity.class);
        assertEquals("提货", waitForRequest("WaitScanInfo").value("wType"));
        // The pickup screen shows its own label in tv_type.
        assertEquals("提货人", text(screen, R.id.tv_type));

        scan(screen, "100001002");
        settle();
        List<UpLoadydhEntity> saved = savedScans();
        assertEquals(1, saved.size());
        assertEquals("提货", saved.get(0).getSmlx());
        assertEquals("100001002", saved.get(0).getYsh());
        assertEquals("0", saved.get(0).getZl());
        assertEquals("1", text(screen, R.id.tv_scan_jnum));
    }

    @Test
    public void arrivalScanLoadsTheListOfTheChosenCar() throws Exception {
        RecvGoodsActivity screen = openTile("到货扫描", RecvGoodsActivity.class);
        // CarInfo is asked with sType 到件, and its cars fill cycl_sp.
        assertEquals("到件", waitForRequest("CarInfo").value("sType"));

        // Without a car the number is refused.
        scan(screen, "100001001");
        settle();
        // Until a car is chosen, a scanned number is refused.
        assertEquals("请选择承运车辆", latestToast());

        Spinner cars = (Spinner) screen.findViewById(R.id.cycl_sp);
        assertEquals("沪A12345", cars.getItemAtPosition(1));
        // select lays the spinner out so the selection is reported. That makes the screen load
        // WaitScanInfo with the chosen plate as wCity.
        select(cars, 1);
        StubServer.Request wait = waitForRequest("WaitScanInfo");
        assertEquals("到件", wait.value("wType"));
        assertEquals("沪A12345", wait.value("wCity"));
        assertEquals("2", text(screen, R.id.tv_scan_jnum));

        scan(screen, "100001001");
        settle();
        List<UpLoadydhEntity> saved = savedScans();
        assertEquals(1, saved.size());
        assertEquals("到件", saved.get(0).getSmlx());
        // The chosen plate is saved as csbh.
        assertEquals("沪A12345", saved.get(0).getCsbh());
        assertEquals("0", saved.get(0).getZl());
        assertEquals("1", text(screen, R.id.tv_scan_jnum));
    }

    @Test
    public void warehouseDispatchScanTakesTheSiteFromThePicker() throws Exception {
        SendGoodsActivity screen = openWarehouseTile("发货扫描", SendGoodsActivity.class);
        assertEquals("发件", waitForRequest("CarInfo").value("sType"));

        click(screen, R.id.choice_btn);
        Intent pick = nextStarted(screen);
        SiteDataActivity sites = start(SiteDataActivity.class, pick);
        // The site picker asks StationInfo with Type 登陆. Clicking row 0 and tv_right confirms it,
        // and the picker finishes with its result.
        assertEquals("登陆", waitForRequest("StationInfo").value("Type"));
        ListView list = (ListView) sites.findViewById(R.id.station_list);
        list.performItemClick(rows(list).get(0), 0, 0);
        click(sites, R.id.tv_right);
        assertTrue(sites.isFinishing());
        returnResult(screen, pick, sites);

        assertEquals("上海", text(screen, R.id.wd_et));
        StubServer.Request wait = waitForRequest("WaitScanInfo");
        assertEquals("发件", wait.value("wType"));
        assertEquals("上海", wait.value("wCity"));
        assertEquals("2", text(screen, R.id.tv_scan_jnum));

        // Entry 2 of the car spinner is 浙A67890, which is saved as csbh beside the site in psqmdz.
        select((Spinner) screen.findViewById(R.id.cycl_sp), 2);
        scan(screen, "100001002");
        settle();
        List<UpLoadydhEntity> saved = savedScans();
        assertEquals(1, saved.size());
        assertEquals("发件", saved.get(0).getSmlx());
        assertEquals("上海", saved.get(0).getPsqmdz());
        assertEquals("浙A67890", saved.get(0).getCsbh());
        assertEquals("0", saved.get(0).getZl());
        assertEquals("1", text(screen, R.id.tv_scan_jnum));
    }

    /** Opens 发货扫描, picks the first site and the second car, once the waiting list is in. */
    private SendGoodsActivity openWarehouseDispatchWithSiteAndCar() throws Exception {
        SendGoodsActivity screen = openWarehouseTile("发货扫描", SendGoodsActivity.class);
        waitForRequest("CarInfo");
        click(screen, R.id.choice_btn);
        Intent pick = nextStarted(screen);
        SiteDataActivity sites = start(SiteDataActivity.class, pick);
        waitForRequest("StationInfo");
        ListView list = (ListView) sites.findViewById(R.id.station_list);
        list.performItemClick(rows(list).get(0), 0, 0);
        click(sites, R.id.tv_right);
        returnResult(screen, pick, sites);
        waitForRequest("WaitScanInfo");
        // Waiting for WaitScanInfo before choosing the car lets the list load before any scan.
        select((Spinner) screen.findViewById(R.id.cycl_sp), 2);
        return screen;
    }

    @Test
    public void warehouseDispatchScanKeepsANumberEndedByTheEnterKeyOnce() throws Exception {
        SendGoodsActivity screen = openWarehouseDispatchWithSiteAndCar();

        // A scanner ends the number with the Enter key: a key-down and a key-up.
        EditText field = (EditText) screen.findViewById(R.id.trans_code);
        field.setText("100001002");
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
        // Both the key-down and the key-up are sent, yet exactly one record is saved and the count
        // drops only once.
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals(1, savedScans().size());
        assertEquals("1", text(screen, R.id.tv_scan_jnum));
    }

    @Test
    public void warehouseDispatchScanChecksANumberSavedWithTheButton() throws Exception {
        SendGoodsActivity screen = openWarehouseDispatchWithSiteAndCar();
        // The button path checks the list as the delivery screen does: the count drops once and
        // the typed number gets zl "1".
        scanListedThenSaveTypedWithTheButton(screen, "100001002");
        assertEquals("1", text(screen, R.id.tv_scan_jnum));
        assertEquals("1", savedScans().get(1).getZl());
    }

    @Test
    public void goodsScanUploadsTheNumber() throws Exception {
        // The screen is started directly, not from a tile. It sends ScanUpload at once and empties
        // trans_code after 上传成功.
        GoodsScanActivity screen = start(GoodsScanActivity.class);
        type(screen, R.id.trans_code, "100001001");
        click(screen, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("ScanUpload");
        assertEquals("货物扫描", upload.value("smlx"));
        assertEquals("100001001", upload.value("ysh"));
        assertEquals("上传成功", latestToast());
        assertEquals("", text(screen, R.id.trans_code));
    }
}
