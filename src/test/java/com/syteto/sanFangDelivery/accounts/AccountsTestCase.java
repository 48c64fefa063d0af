package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import cn.finalteam.rxgalleryfinal.RxGalleryFinalApi;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The accounts screens' test steps: opening a screen from its menu tile or from the intent the
 * screen before started, letting the lists' delayed loads run (the screens post their first load
 * a second ahead), and finding the rows' views. The screen is tall, so that the lists lay out all
 * their rows.
 */
@Config(qualifiers = "w480dp-h4000dp")
abstract class AccountsTestCase extends AppTestCase {

    /**
     * Picks a day in the date dialog (CustomDateUtil) that tapping the date view opens, and
     * returns the text the dialog writes there (yyyy-M-d).
     */
    protected String pickDay(Activity activity, int dateViewId, int daysFromToday) {
        click(activity, dateViewId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        ((DatePicker) dialog.findViewById(R.id.datePicker1)).updateDate(
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.sure_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = day.get(Calendar.YEAR) + "-" + (day.get(Calendar.MONTH) + 1) + "-"
                + day.get(Calendar.DAY_OF_MONTH);
        assertEquals(shown, text(activity, dateViewId));
        return shown;
    }

    /** Logs in with the tile's right, taps the tile and returns the intent it starts. */
    protected Intent tile(String label) throws Exception {
        MainActivity main = loginToMenu(label);
        return tapTile(main, label);
    }

    /** Starts the screen an intent names, after checking it is the expected one. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, opened. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = nextStarted(from);
        if (intent == null) {
            throw new AssertionError("no screen started by " + from.getClass().getSimpleName()
                    + "; toast: " + latestToast());
        }
        return open(type, intent);
    }

    /** Lets time pass on the main thread (the delayed list loads, frames). */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private int count(String path) {
        int n = 0;
        for (StubServer.Request r : server.requests()) {
            if (path.equals(r.path)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Waits, letting time pass, for one more request to the path than there were before the
     * action, and for its reply to be handled.
     */
    protected StubServer.Request request(String path, Runnable action) throws Exception {
        int before = count(path);
        action.run();
        return awaitMore(path, before);
    }

    /** Waits for the first request to a path (letting delayed loads run). */
    protected StubServer.Request await(String path) throws Exception {
        return awaitMore(path, 0);
    }

    private StubServer.Request awaitMore(String path, int before) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (count(path) <= before) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no request to " + path + "; requests: " + server.requests());
            }
            later(100);
            Thread.sleep(10);
        }
        settle();
        later(200);
        settle();
        return server.last(path);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view with this id that is not in a row of the list or table (rows reuse ids). */
    protected static View outside(Activity activity, int listId, int id) {
        View list = activity.findViewById(listId);
        for (View v : all(activity, id)) {
            boolean inList = false;
            for (ViewParent p = v.getParent(); p != null; p = p.getParent()) {
                inList |= p == list;
            }
            if (!inList) {
                return v;
            }
        }
        throw new AssertionError("no such view outside the list");
    }

    protected static String textOutside(Activity activity, int listId, int id) {
        return ((TextView) outside(activity, listId, id)).getText().toString();
    }

    protected static String screen(Activity activity) {
        return screenText(activity.getWindow().getDecorView());
    }

    /** Every view with this id under root, in tree order (the rows of a list or table). */
    protected static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    protected static List<View> all(Activity activity, int id) {
        return all(activity.getWindow().getDecorView(), id);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /** Taps the n-th view with this id (a row's button). */
    protected void tapRow(Activity activity, int id, int n) {
        List<View> views = all(activity, id);
        if (views.size() <= n) {
            throw new AssertionError("only " + views.size() + " views with that id:\n" + screen(activity));
        }
        views.get(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Ticks the n-th check box with this id. */
    protected void tick(Activity activity, int id, int n) {
        ((CompoundButton) all(activity, id).get(n)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a ListView as the user does. */
    protected void tapItem(AbsListView list, int position) {
        View child = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(child, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static EditText field(View row, int id) {
        return (EditText) all(row, id).get(0);
    }

    /** A picture file on the device. */
    protected static String picture(String name) {
        try {
            File file = new File(System.getProperty("java.io.tmpdir"), "s13-" + System.nanoTime() + name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xe0, 1, 2, 3, 4});
            }
            file.deleteOnExit();
            return file.getPath();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the add cell at the end of the photo grid and picks a new picture in the gallery. */
    protected void pickPhoto(Activity activity, String name) {
        later(50);
        RxGalleryFinalApi.setNextSelection(picture(name));
        GridView grid = (GridView) activity.findViewById(R.id.photo_gv);
        tapItem(grid, grid.getChildCount() - 1);
    }
}
