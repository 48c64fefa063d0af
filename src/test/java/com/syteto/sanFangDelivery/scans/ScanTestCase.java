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
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/** What the scan tests share: a logged-in user and helpers to follow the screens. */
public abstract class ScanTestCase extends AppTestCase {

    @Before
    public void loggedIn() throws Exception {
        // The database singleton keeps the previous test's application otherwise.
        resetStatic(DaoManager.class, "instance");
        Preferences.getDefaultPreferences().setUserName("admin");
        Preferences.getDefaultPreferences().setPasswrod("123456");
        Preferences.getDefaultPreferences().setUndertakerName("张三");
    }

    /** Starts the screen the given one asked for, with the intent it built. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextStarted(from);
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
