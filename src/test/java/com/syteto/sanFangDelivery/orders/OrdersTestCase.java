package com.syteto.sanFangDelivery.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

/** What the order-change tests share beyond AppTestCase. */
public abstract class OrdersTestCase extends AppTestCase {

    /** Lets the main looper's clock run on, for work the screens post with a delay. */
    protected void later(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** Starts the screen the intent names, as the screen before it started it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Intent next, Class<T> type) {
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return start(type, next);
    }

    /** A tap as a user makes it: the click, then the frame after it (ButterKnife's binders take
     * one click a frame). */
    protected static void tap(Activity activity, int id) {
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
