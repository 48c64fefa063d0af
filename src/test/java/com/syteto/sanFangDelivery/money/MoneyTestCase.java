package com.syteto.sanFangDelivery.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The money screens' test steps: a screen opened from its menu tile, or from the intent the
 * screen before started; taps that run what they post; the rows a list shows. The screen is
 * tall, so that lists lay out all their rows.
 */
@Config(qualifiers = "w480dp-h4000dp")
abstract class MoneyTestCase extends AppTestCase {

    /** Logs in with the tile's right, taps the tile and returns the intent it starts. */
    protected Intent tile(String label) throws Exception {
        MainActivity main = loginToMenu(label);
        return tapTile(main, label);
    }

    /** Starts the screen an intent names, after checking it is the expected one. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("no screen started; toast: " + latestToast(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, opened. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, nextStarted(from));
    }

    /** Taps and runs what the tap posted (ButterKnife drops a second tap until then). */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on, for what the screens post with a delay. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of each row of a list's adapter, as its row view shows it, one string a row. */
    protected static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(screenText(row).trim().replace('\n', ' '));
        }
        return rows;
    }
}
