package com.syteto.sanFangDelivery.ui.view;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syteto.sanFangDelivery.BillingApplication;

/**
 * App-wide toasts on the application context. A new toast replaces the one still showing, so quick
 * successive messages (one per scan) don't queue up behind each other. May be called from any
 * thread: the toast is shown on the main thread. Nothing is shown before the application is
 * created.
 */
public class ToastTools {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    public static void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * duration is a Toast duration: Toast.LENGTH_LONG shows the long toast, any other value the
     * short one, as Android itself treats it.
     */
    public static void showToast(final String text, final int duration) {
        show(text, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    /** A toast that stays up longer, for warnings the user must read before going on. */
    public static void showLazzToast(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int length) {
        if (BillingApplication.app == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, length);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text, length);
                }
            });
        }
    }

    private static void showNow(String text, int length) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BillingApplication.app, text, length);
        sToast.show();
    }
}
