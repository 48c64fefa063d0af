package com.syteto.sanFangDelivery.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoStepResult;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BaoXianCodeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepTwoActivity;

import java.io.PipedOutputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** 开票 (a tile of the ALL rights): it opens BillingStepOneActivity with no extras; step two uploads, the result prints. */
public class BillingTest extends AppTestCase {

    @Test
    public void billsAWaybillThroughBothStepsAndPrintsItsLabel() throws Exception {
        // A paired printer whose socket counts what the print writes to it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        AtomicInteger writes = new AtomicInteger();
        AtomicBoolean closed = new AtomicBoolean();
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream() {
            @Override public void write(byte[] b, int off, int len) { writes.incrementAndGet(); }
            @Override public void write(int b) { writes.incrementAndGet(); }
            @Override public void close() { closed.set(true); }
        });
        Preferences.getDefaultPreferences().setBluetoothAddress("00:11:22:33:44:55");
        BillingStepOneActivity one = openStepOne();
        // The sender is the logged-in customer; the route is the first line of the routes
        // reply and its first station.
        assertEquals("C0001", text(one, R.id.khdm_et));
        assertEquals("13800138001", text(one, R.id.sjh_et));
        String line = text(one, R.id.tv_jyd);
        String station = text(one, R.id.jyd_sp);
        assertTrue(station.length() > 0);

        type(one, R.id.shr_et, "李四");
        type(one, R.id.shdh_et, "13900139000");
        type(one, R.id.js_et, "3");
        type(one, R.id.sxf_et, "12.5");
        type(one, R.id.xxdz_et, "人民路1号");
        click(one, R.id.btn_upload);
        Intent next = nextStarted(one);
        assertEquals(BillingStepTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(line, next.getStringExtra("province"));

        BillingStepTwoActivity two = start(BillingStepTwoActivity.class, next);
        waitForRequest("PayInfo");
        click(two, R.id.btn_upload);
        assertEquals("运费不能为空", latestToast());
        settle();
        type(two, R.id.yf_et, "20");
        click(two, R.id.dyfhl_yes_rb);
        click(two, R.id.btn_upload);

        StubServer.Request upload = waitForRequest("OrderUpload");
        assertEquals("C0001", upload.value("khdm"));
        assertEquals("李四", upload.value("shr"));
        assertEquals("13900139000", upload.value("shdh"));
        assertEquals("3", upload.value("js"));
        assertEquals("12.5", upload.value("zl"));
        assertEquals("20", upload.value("yf"));
        assertEquals("到付", upload.value("fkfs"));
        assertEquals(station, upload.value("ysfx"));
        assertEquals("代收放", upload.value("fklx"));

        Intent result = nextStarted(two);
        assertEquals(BillingResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen shows the number and prints the labels chosen in step two (the
        // printer is the one set in the settings).
        assertTrue(((GoStepResult) result.getSerializableExtra("BillStepOne")).isIsprintFHL());
        BillingResultActivity done = start(BillingResultActivity.class, result);
        settle();
        assertEquals("100001", text(done, R.id.pdh_tv));
        // The labels go to the printer set in the settings. Their texts, formats and charset the
        // given print code hides (README, Known limits): what is checked is that the print opens
        // the link to that printer, writes and closes.
        waitUntil(closed::get);
        assertTrue(writes.get() > 0);

        // 再来一单: step one is cleared for the next receiver, his address too.
        click(done, R.id.btn_again);
        settle();
        assertEquals("", text(one, R.id.shdh_et));
        assertEquals("", text(one, R.id.xxdz_et));
    }

    /** A declared value adds 0.2% insurance (at least 2); with 到付 the first tap shows its code. */
    @Test
    public void insuredWaybillShowsTheInsuranceCodeBeforeUploading() throws Exception {
        BillingStepOneActivity one = openStepOne();
        type(one, R.id.shdh_et, "13900139000");
        type(one, R.id.js_et, "1");
        click(one, R.id.btn_upload);
        BillingStepTwoActivity two = start(BillingStepTwoActivity.class, nextStarted(one));
        waitForRequest("PayInfo");

        type(two, R.id.dbjz_et, "400");
        assertEquals("2.0", text(two, R.id.bxf_et));
        type(two, R.id.dbjz_et, "1250");
        assertEquals("3.0", text(two, R.id.bxf_et));
        type(two, R.id.yf_et, "20");
        click(two, R.id.dyfhl_yes_rb);

        click(two, R.id.btn_upload);
        Intent code = nextStarted(two);
        assertEquals(BaoXianCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("3.0", code.getStringExtra("baoxian"));
        BaoXianCodeActivity page = start(BaoXianCodeActivity.class, code);
        StubServer.Request barCode = waitForRequest("PayBarCode");
        assertEquals("开票", barCode.value("Type"));
        assertEquals("￥3.0", text(page, R.id.money_tv));
        assertNull(server.last("OrderUpload"));

        click(two, R.id.btn_upload);
        StubServer.Request upload = waitForRequest("OrderUpload");
        assertEquals("1250", upload.value("tbjz"));
        assertEquals("3.0", upload.value("bxf"));
    }

    private BillingStepOneActivity openStepOne() throws Exception {
        MainActivity main = loginToMenu("ALL");
        Intent open = tapTile(main, "开票");
        assertEquals(BillingStepOneActivity.class.getName(), open.getComponent().getClassName());
        BillingStepOneActivity one = start(BillingStepOneActivity.class, open);
        waitForRequest("CargoNameInfo");
        waitForRequest("TransStationInfo");
        assertTrue(text(one, R.id.tv_hm).length() > 0);
        return one;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
