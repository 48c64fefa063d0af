/*
 * Tests the Bluetooth printing paths against one paired printer that Robolectric's shadows
 * provide. The paths are choosing the printer type and device in the settings, printing 到站标签 from
 * a query, printing a waybill's label from 打签, and listing the server's printers. Before each
 * test, pairPrinter bonds the device and gives its socket an output stream that counts write calls
 * and notes its closing. The tests then wait on writes and closed, or they search the printed
 * records that EscCommand and HPRTPrinterHelper keep for label content.
 */
package com.syteto.sanFangDelivery.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gprinter.command.EscCommand;
import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BlueToothActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ChooceBlueToothTypeActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.BlueToothSettingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint.LianXuPrintActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint.LianXuPrintOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.ui.activity.settings.gp.GPDeviceListActivity;

import java.io.IOException;
import java.io.PipedOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Printing: the printer chosen in the settings, 到站标签 and 打签. */
public class PrintingTest extends AppTestCase {

    /**
     * This address is given to the shadow adapter, and the tests compare the saved printer address
     * against it.
     */
    private static final String PRINTER = "00:11:22:33:44:55";
    private BluetoothDevice printer;
    /**
     * writes counts calls to either write overload, not bytes, so the tests can only check that it
     * is above zero.
     */
    private final AtomicInteger writes = new AtomicInteger();
    /**
     * Set true when the socket's stream is closed; the 打签 tests wait on it to know a print has
     * finished with its link.
     */
    private final AtomicBoolean closed = new AtomicBoolean();

    @Before
    public void pairPrinter() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the Bluetooth and location permissions before any screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        printer = adapter.getRemoteDevice(PRINTER);
        shadowOf(printer).setName("GP-2120TU");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        // The adapter reports exactly this one bonded device, which is why each device list below
        // has a count of 1.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        // Empties EscCommand's printed record, which the later waitUntil checks search for label
        // text.
        EscCommand.clearPrinted();
        // Robolectric's printer socket: counts what is written to it and notes its closing.
        try {
            // The stream is set on the shadow of a socket created from this device. Its overrides
            // keep no data; they only count the writes and note the close.
            shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream() {
                @Override public void write(byte[] b, int off, int len) { writes.incrementAndGet(); }
                @Override public void write(int b) { writes.incrementAndGet(); }
                @Override public void close() { closed.set(true); }
            });
        } catch (IOException e) {
            // An IOException while the socket is created fails the setup outright.
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks the 设置 tab, finds the row whose text equals name, and clicks it. It then checks that
     * the started intent names type and builds that activity through setup(). If no row matches,
     * it fails with "no setting".
     */
    private <T extends Activity> T openSetting(MainActivity main, String name, Class<T> type) {
        main.findViewById(R.id.tab_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout panel = (LinearLayout) main.findViewById(R.id.settings_panel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            TextView row = (TextView) panel.getChildAt(i);
            if (name.equals(row.getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = nextStarted(main);
                assertEquals(type.getName(), next.getComponent().getClassName());
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        throw new AssertionError("no setting " + name);
    }

    /**
     * 打印机类型 → 佳博 (format "2") → the paired printer: the next 到站标签 print goes to that printer
     * as Gprinter ESC commands, one label per waybill the query returned.
     */
    @Test
    public void chosenGprinterPrintsTheArrivalLabelsOfTheQueriedWaybills() throws Exception {
        MainActivity main = loginToMenu("到站标签");
        ChooceBlueToothTypeActivity chooser = openSetting(main, "打印机类型", ChooceBlueToothTypeActivity.class);
        // bt_jiabo2 is the 佳博 choice that the test's doc gives as format "2"; it opens the device
        // list.
        click(chooser, R.id.bt_jiabo2);
        Intent pick = nextStarted(chooser);
        assertEquals(GPDeviceListActivity.class.getName(), pick.getComponent().getClassName());
        GPDeviceListActivity list = Robolectric.buildActivity(GPDeviceListActivity.class, pick).setup().get();
        ListView devices = (ListView) list.findViewById(R.id.lv_device_list);
        assertEquals(1, devices.getAdapter().getCount());
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        // Choosing the single device saves it and finishes the list, so the preferences are read
        // only after isFinishing turns true.
        waitUntil(list::isFinishing);
        assertEquals("2", Preferences.getDefaultPreferences().getJiaBoPrintType());
        assertEquals(PRINTER, Preferences.getDefaultPreferences().getBluetoothAddress());

        Intent open = tapTile(main, "到站标签");
        assertEquals(LianXuPrintActivity.class.getName(), open.getComponent().getClassName());
        LianXuPrintActivity query = Robolectric.buildActivity(LianXuPrintActivity.class, open).setup().get();
        type(query, R.id.trans_code, "300003");
        click(query, R.id.query_btn);
        // The typed number goes to SignLabelPrint as OrderNo.
        assertEquals("300003", waitForRequest("SignLabelPrint").value("OrderNo"));
        Intent labels = nextStarted(query);
        assertEquals(LianXuPrintOneActivity.class.getName(), labels.getComponent().getClassName());
        LianXuPrintOneActivity print = Robolectric.buildActivity(LianXuPrintOneActivity.class, labels).setup().get();

        click(print, R.id.all_btn);
        // The reply holds 300003 and 100002: each gets its label, barcode and number in plain text.
        waitUntil(() -> EscCommand.printed().contains("TEXT 300003") && EscCommand.printed().contains("TEXT 100002"));
        // A write count above zero shows that the commands reached the printer socket and were not
        // only recorded.
        assertTrue(writes.get() > 0);
    }

    /** 到站标签 → 打印全部: each label's waybill is asked for once, and every label is printed. */
    @Test
    public void printAllAsksForEachWaybillOnce() throws Exception {
        // Presets the format, address and name directly instead of going through the chooser as
        // the first test does.
        Preferences.getDefaultPreferences().setJiaBoPrintType("2");
        Preferences.getDefaultPreferences().setBluetoothAddress(PRINTER);
        Preferences.getDefaultPreferences().setBluetoothPrintName("GP-2120TU");
        MainActivity main = loginToMenu("到站标签");
        LianXuPrintActivity query = Robolectric.buildActivity(LianXuPrintActivity.class, tapTile(main, "到站标签")).setup().get();
        type(query, R.id.trans_code, "300003");
        click(query, R.id.query_btn);
        waitForRequest("SignLabelPrint");
        LianXuPrintOneActivity print = Robolectric.buildActivity(LianXuPrintOneActivity.class, nextStarted(query)).setup().get();

        click(print, R.id.all_btn);
        // Waits for at least two OrderPr requests, then settles before checking for exactly two. A
        // duplicate request that arrives late would then fail the test.
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("OrderPr")).count() >= 2);
        settle();
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals("OrderPr")).count());
        waitUntil(() -> EscCommand.printed().contains("TEXT 300003") && EscCommand.printed().contains("TEXT 100002"));
    }

    /**
     * 打签 with the shipped settings (货签 ticked): the typed number's waybill is fetched and its
     * cargo label printed on the saved printer. The print takes the SPP path whose texts, formats
     * and charset the given code hides, so what is checked is that the print opens the link to the
     * saved printer, writes and closes, and that the button leaves 打印中... when its lock runs out.
     */
    @Test
    public void reprintFetchesTheTypedWaybillAndSendsItToThePrinter() throws Exception {
        Preferences.getDefaultPreferences().setBluetoothAddress(PRINTER);
        Preferences.getDefaultPreferences().setBluetoothPrintName("GP-2120TU");

        MainActivity main = loginToMenu("ALL");
        Intent open = tapTile(main, "打签");
        assertEquals(ReprintActicity.class.getName(), open.getComponent().getClassName());
        ReprintActicity screen = Robolectric.buildActivity(ReprintActicity.class, open).setup().get();
        // The shipped settings have 货签 ticked, so 打签 prints the cargo label.
        assertTrue(((CheckBox) screen.findViewById(R.id.chk_huoqian)).isChecked());
        type(screen, R.id.trans_code, "200002");
        click(screen, R.id.getInfo_btn);
        StubServer.Request fetch = waitForRequest("OrderPr");
        assertEquals("200002", fetch.value("OrderNo"));
        settle();
        // After the fetch, et_end_num shows "1".
        assertEquals("1", ((TextView) screen.findViewById(R.id.et_end_num)).getText().toString());

        click(screen, R.id.btn_print);
        // The print has finished with its link once the socket's stream is closed.
        waitUntil(closed::get);
        assertTrue(writes.get() > 0);
        Button print = (Button) screen.findViewById(R.id.btn_print);
        // Straight after the print, the button still reads 打印中... and stays disabled.
        assertEquals("打印中...", print.getText().toString());
        assertFalse(print.isEnabled());
        // Moving the main looper on nine seconds lets the button's lock run out, so it reads 打印
        // again and is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals("打印", print.getText().toString());
        assertTrue(print.isEnabled());
    }

    /** 蓝牙打印机设置: the server's printers; one opens its device screen, listing the paired printer. */
    @Test
    public void bluetoothSettingListsTheServersPrintersAndThePairedDevice() throws Exception {
        MainActivity main = loginToMenu("ALL");
        BlueToothActivity printers = openSetting(main, "蓝牙打印机设置", BlueToothActivity.class);
        // The PrinterInfo reply fills printer_lv, and its first row holds 示例1.
        waitForRequest("PrinterInfo");
        ListView list = (ListView) printers.findViewById(R.id.printer_lv);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(screenText(row).contains("示例1"));
        list.performItemClick(row, 0, 0);
        Intent next = nextStarted(printers);
        assertEquals(BlueToothSettingActivity.class.getName(), next.getComponent().getClassName());
        BlueToothSettingActivity setting = Robolectric.buildActivity(BlueToothSettingActivity.class, next).setup().get();
        ListView devices = (ListView) setting.findViewById(R.id.bule_adapter);
        // The device screen lists the one bonded device, and clicking it copies its address into
        // et_mac_address.
        assertEquals(1, devices.getAdapter().getCount());
        devices.performItemClick(devices.getAdapter().getView(0, null, devices), 0, 0);
        assertEquals(PRINTER, ((TextView) setting.findViewById(R.id.et_mac_address)).getText().toString());
    }

    /** 打签 of a waybill whose ydhh has fewer than five characters: its cargo label still prints. */
    @Test
    public void reprintPrintsTheCargoLabelOfAShortYdhh() throws Exception {
        Preferences.getDefaultPreferences().setBluetoothAddress(PRINTER);
        Preferences.getDefaultPreferences().setBluetoothPrintName("GP-2120TU");
        // Puts "802" in place of the ydhh that otherwise follows OrderNo, giving a ydhh of three
        // characters.
        server.setReply("OrderPr", readReply("OrderPr").replace("<ydhh>${OrderNo}</ydhh>", "<ydhh>802</ydhh>"));
        ReprintActicity screen = start(ReprintActicity.class, tapTile(loginToMenu("ALL"), "打签"));
        type(screen, R.id.trans_code, "200002");
        click(screen, R.id.getInfo_btn);
        waitForRequest("OrderPr");
        click(screen, R.id.btn_print);
        waitUntil(closed::get);
        // The test passes if the print still writes to the socket and closes it.
        assertTrue(writes.get() > 0);
    }

    /**
     * 到站标签 → 打印全部 on a one-person HM printer with the 100 mm layout: the 签收联 of waybills
     * whose reply has no CollectType are printed.
     */
    @Test
    public void hmPrinterPrintsTheSigningCopyOfAWaybillWithoutCollectType() throws Exception {
        Preferences.getDefaultPreferences().setBluetoothAddress(PRINTER);
        Preferences.getDefaultPreferences().setBluetoothPrintName("HM-A300");
        // setDyCc(1) and the "one_persen" type select the 100 mm layout and the one-person printer
        // named in the test's doc.
        Preferences.getDefaultPreferences().setDyCc(1);
        SpUtils.putString(RuntimeEnvironment.getApplication(), "blue_tooth_prent_type", "one_persen");
        // The HPRT port is opened and its record cleared before the print; the finally block
        // closes the port even when the wait fails.
        HPRTAndroidSDKA300.HPRTPrinterHelper.PortOpen("Bluetooth," + PRINTER);
        HPRTAndroidSDKA300.HPRTPrinterHelper.clearPrinted();
        // Removes the CollectType element from the OrderPr reply, so no waybill carries one.
        server.setReply("OrderPr", readReply("OrderPr").replace("<CollectType>普通</CollectType>", ""));
        LianXuPrintActivity query = start(LianXuPrintActivity.class, tapTile(loginToMenu("到站标签"), "到站标签"));
        type(query, R.id.trans_code, "300003");
        click(query, R.id.query_btn);
        waitForRequest("SignLabelPrint");
        LianXuPrintOneActivity print = Robolectric.buildActivity(LianXuPrintOneActivity.class, nextStarted(query)).setup().get();
        try {
            click(print, R.id.all_btn);
            // Waits until at least two PRINT entries are recorded.
            waitUntil(() -> HPRTAndroidSDKA300.HPRTPrinterHelper.printed().stream().filter("PRINT"::equals).count() >= 2);
        } finally {
            HPRTAndroidSDKA300.HPRTPrinterHelper.PortClose();
        }
    }
}
