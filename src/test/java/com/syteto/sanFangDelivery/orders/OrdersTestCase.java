package com.syteto.sanFangDelivery.orders;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.syteto.sanFangDelivery.AppTestCase;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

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

    /**
     * Scans a code into a field the way the user does: a tap on the scan icon at the field's right
     * end, with the scan kit's stand-in reading the code.
     */
    protected static void scanInto(Activity activity, int id, String code) {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanUtil.setNextResult(code);
        TextView field = (TextView) activity.findViewById(id);
        float x = field.getWidth() - field.getPaddingRight() - 1;
        long now = SystemClock.uptimeMillis();
        MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, field.getHeight() / 2f, 0);
        field.dispatchTouchEvent(up);
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Text of the view with this id that lies outside the list (rows reuse some ids). */
    protected static String textOutside(Activity activity, int list, int id) {
        View found = find(activity.getWindow().getDecorView(), list, id);
        return ((TextView) found).getText().toString();
    }

    private static View find(View view, int skip, int id) {
        if (view.getId() == skip) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), skip, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first request to this path since the server's list was last cleared. */
    protected StubServer.Request first(String path) {
        for (StubServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                return request;
            }
        }
        return null;
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
