package com.syteto.sanFangDelivery;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.network.RetrofitManager;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCk;
import com.syteto.sanFangDelivery.ui.activity.base.AutoUploadManager;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the server stand-in: each test gets a fresh server on
 * 127.0.0.1, with the app's server address setting pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // The app keeps these in static fields; each test starts from a new application.
        resetStatic(Preferences.class, "cpnfigPreferences");
        resetStatic(RetrofitManager.class, "retrofit");
        resetStatic(RetrofitManager.class, "apiService");
        // The database singleton keeps the previous test's application otherwise.
        resetStatic(DaoManager.class, "instance");
        // The upload managers keep their listeners in static lists, and an earlier test's main
        // screen is never destroyed: its uploader would stay registered.
        clearStaticList(AutoUploadManager.class, "observerList");
        clearStaticList(ObjectSaveManager.class, "observerList");
        // ButterKnife's click guard is static: a test that ends before its re-enable runs would
        // leave every later click ignored.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        server = new StubServer(0).start();
        Preferences.getDefaultPreferences().setServerAddrHeader(server.addressHeader());
        RetrofitManager.resetUrl();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void resetStatic(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    private static void clearStaticList(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        ((List<?>) f.get(null)).clear();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected <T extends Activity> T start(Class<T> type, Intent extras) {
        Intent intent = new Intent(extras);
        intent.setClassName("com.syteto.sanFangDelivery", type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    protected void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Waits for the request to a path and for the app to handle its reply. */
    protected StubServer.Request waitForRequest(final String path) throws Exception {
        waitUntil(() -> server.last(path) != null);
        settle();
        return server.last(path);
    }

    /** Lets replies in flight reach the main thread. */
    protected void settle() throws Exception {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through the login screen as a user with the given rights (the login reply's
     * Remarks, e.g. "签收,批量签收" or "ALL") and opens the main screen the login starts.
     */
    protected MainActivity loginToMenu(String rights) throws Exception {
        server.setReply("CustomerInfo", loginReply("2", rights));
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.job_id, "zhang");
        type(login, R.id.pwd, "secret");
        CheckBox privacy = (CheckBox) login.findViewById(R.id.select_cb);
        if (!privacy.isChecked()) {
            privacy.performClick();
        }
        click(login, R.id.login_btn);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null
                && MainActivity.class.getName().equals(shadowOf(login).peekNextStartedActivity().getComponent().getClassName()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
        settle();
        return main;
    }

    /** The stand-in's reply file for a path. */
    protected String readReply(String path) throws Exception {
        return new String(readAll(getClass().getClassLoader().getResourceAsStream("replies/" + path + ".xml")), "UTF-8");
    }

    /** The login reply file with the given flag and rights. */
    protected String loginReply(String flag, String rights) throws Exception {
        String text = readReply("CustomerInfo");
        return text.replaceFirst("<Flag>[^<]*</Flag>", "<Flag>" + flag + "</Flag>")
                .replaceFirst("<Remarks>[^<]*</Remarks>", "<Remarks>" + rights + "</Remarks>");
    }

    /** The menu tiles' labels, as the main screen's menu shows them. */
    protected List<String> tiles(MainActivity main) {
        List<String> labels = new ArrayList<>();
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView name = (TextView) menu.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                labels.add(name.getText().toString());
            }
        }
        return labels;
    }

    /** Taps the menu tile with this label and returns the screen it starts. */
    protected Intent tapTile(MainActivity main, String label) {
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.rv_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            TextView name = (TextView) item.findViewById(R.id.tv_name);
            if (name != null && label.equals(name.getText().toString())) {
                item.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return nextStarted(main);
            }
        }
        throw new AssertionError("no tile " + label + " in " + tiles(main));
    }

    /** Taps a tile of the main screen's warehouse tab and returns the screen it starts. */
    protected Intent tapWarehouseTile(MainActivity main, String label) {
        main.findViewById(R.id.tab_warehouse).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OperateFragmentCk) {
                RecyclerView menu = (RecyclerView) f.getView().findViewById(R.id.rv_menu);
                // Laid out tall enough that every tile has its view.
                menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                menu.layout(0, 0, 1080, 20000);
                List<String> labels = new ArrayList<>();
                for (int i = 0; i < menu.getChildCount(); i++) {
                    TextView name = (TextView) menu.getChildAt(i).findViewById(R.id.tv_name);
                    if (name == null) {
                        continue;
                    }
                    labels.add(name.getText().toString());
                    if (label.equals(name.getText().toString())) {
                        menu.getChildAt(i).performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        return nextStarted(main);
                    }
                }
                throw new AssertionError("no warehouse tile " + label + " in " + labels);
            }
        }
        throw new AssertionError("no warehouse menu");
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Gives the device NFC, switched on, as a phone that reads ID cards has. */
    protected static void nfcOn() {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    /** Whether a card laid on the device comes back to this screen to be read. */
    protected static boolean listensForIdCards(Activity screen) {
        return shadowOf(NfcAdapter.getDefaultAdapter(screen)).getEnabledActivity() == screen;
    }

    protected String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // lets ButterKnife's click guard re-enable, as it does between real taps
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All the text the view tree shows, one line a view. */
    protected static String screenText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
