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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCk;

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
