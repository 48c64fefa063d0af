/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.hmsscankit.ScanUtil (com.huawei.hms:scan is not
 * served by any registry the build reaches). There is no camera scan screen here: startScan answers,
 * as the real one does, through the activity's onActivityResult(requestCode, resultCode, data),
 * posted to the main thread after startScan returns.
 *
 * Test / start-example hook (the stand-in's own, not part of the real kit):
 *   ScanUtil.setNextResult("880012-3")   queues a code; the next startScan hands it back with
 *                                         RESULT_OK and an Intent holding an HmsScan under RESULT.
 * With nothing queued, startScan answers RESULT_CANCELED with no data, as when the user backs out
 * of the scan screen.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;

public class ScanUtil {

    /** The Intent extra that holds the HmsScan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_ABNORMAL_RESTART = 1;

    private static final String TAG = "ScanUtil";
    private static final Deque<String> nextResults = new ArrayDeque<>();

    /** Hook: the code the next scan "reads". Several calls queue several scans. */
    public static synchronized void setNextResult(String code) {
        nextResults.addLast(code);
    }

    private static synchronized String takeNextResult() {
        return nextResults.pollFirst();
    }

    /**
     * Starts a "scan" for the activity; the answer comes to activity.onActivityResult with the
     * given request code. Returns SUCCESS, as the real one does when the scan screen opens.
     */
    public static int startScan(final Activity activity, final int requestCode, HmsScanAnalyzerOptions options) {
        if (activity == null) {
            return ERROR_ABNORMAL_RESTART;
        }
        final String code = takeNextResult();
        final int scanType = options == null ? HmsScan.ALL_SCAN_TYPE : options.getMode();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (code != null) {
                    Intent data = new Intent();
                    data.putExtra(RESULT, new HmsScan(code, scanType));
                    deliver(activity, requestCode, Activity.RESULT_OK, data);
                } else {
                    deliver(activity, requestCode, Activity.RESULT_CANCELED, null);
                }
            }
        });
        return SUCCESS;
    }

    /** Calls the activity's protected onActivityResult, as the system does when a started screen returns. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, data);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot deliver the scan result", e);
        }
    }
}
