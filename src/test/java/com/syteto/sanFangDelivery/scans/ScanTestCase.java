package com.syteto.sanFangDelivery.scans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

import stubserver.StubServer;

/** What the scan tests share: a logged-in user and helpers to follow the screens. */
public abstract class ScanTestCase extends AppTestCase {

    @Before
    public void loggedIn() throws Exception {
        Preferences.getDefaultPreferences().setUserName("admin");
        Preferences.getDefaultPreferences().setPasswrod("123456");
        Preferences.getDefaultPreferences().setUndertakerName("张三");
    }

    /** Logs in with the tile's right, taps the tile and starts the screen it opens. */
    protected <T extends Activity> T openTile(String label, Class<T> expected) throws Exception {
        MainActivity main = loginToMenu(label);
        return follow(main, tapTile(main, label), expected);
    }

    /** Logs in and taps the tile of the main screen's warehouse tab, starting the screen it opens. */
    protected <T extends Activity> T openWarehouseTile(String label, Class<T> expected) throws Exception {
        MainActivity main = loginToMenu("ALL");
        return follow(main, tapWarehouseTile(main, label), expected);
    }

    /** The requests to a path, oldest first. */
    protected List<StubServer.Request> requests(String path) {
        List<StubServer.Request> out = new ArrayList<>();
        for (StubServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Waits until this many requests reached the path and the app handled their replies. */
    protected List<StubServer.Request> waitForRequests(final String path, final int count) throws Exception {
        waitUntil(() -> requests(path).size() >= count);
        settle();
        return requests(path);
    }

    /** Starts the screen the given one asked for, with the intent it built. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return follow(from, nextStarted(from), expected);
    }

    /** Starts the screen of the intent, which must be for the expected class. */
    protected <T extends Activity> T follow(Activity from, Intent next, Class<T> expected) {
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return start(expected, next);
    }

    /** Hands the finished screen's result to the screen that started it for result. */
    protected void returnResult(Activity caller, Intent request, Activity finished) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The row views of a list, laid out as the list shows them. */
    protected static List<View> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(adapter.getView(i, null, list));
        }
        return out;
    }

    /** Picks a spinner entry as a tap does: the selection is reported at the next layout. */
    protected void select(Spinner spinner, int position) throws Exception {
        spinner.setSelection(position);
        int spec = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        spinner.measure(spec, View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 480, 60);
        settle();
    }

    /** The text of the screen's own view with this id (not one inside a list's rows). */
    protected static String text(Activity activity, int id) {
        return ((TextView) own(activity.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View own(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = own(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Records the scan screens keep in the database for the upload. */
    protected static List<UpLoadydhEntity> savedScans() {
        return DaoManager.getInstance().getDaoSession().getUpLoadydhEntityDao().loadAll();
    }

    /** Scans kept under a key of the object store for the upload. */
    @SuppressWarnings("unchecked")
    protected static List<ScanUploadBean> savedBeans(String key) {
        Object o = ObjectSaveUtils.getObject(BillingApplication.app, key);
        return o == null ? new ArrayList<ScanUploadBean>() : (List<ScanUploadBean>) o;
    }
}
