package com.syteto.sanFangDelivery.dispatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.preferences.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/** What the dispatch, returns, warehouse and task tests share. */
public abstract class DispatchTestCase extends AppTestCase {

    @Before
    public void loggedIn() throws Exception {
        Preferences.getDefaultPreferences().setUserName("admin");
        Preferences.getDefaultPreferences().setPasswrod("123456");
    }

    /** Starts the screen the given one asked for, with the intent it built. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        return start(expected, expect(from, expected));
    }

    /** The intent the screen started, which must be for the expected class. */
    protected Intent expect(Activity from, Class<?> expected) {
        Intent next = nextStarted(from);
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        return next;
    }

    /** The row views of a list, as its adapter makes them. */
    protected static List<View> rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.add(adapter.getView(i, null, list));
        }
        return out;
    }

    /** The rows of a list that is laid out (so row listeners stay attached to the shown views). */
    protected static View shownRow(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * A tap that lets the main looper run afterwards: the binders' debouncing listeners take a
     * second tap only after that.
     */
    protected static void press(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tick(View row, int id) {
        CheckBox cb = (CheckBox) row.findViewById(id);
        cb.setChecked(true);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
