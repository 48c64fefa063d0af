package com.syteto.sanFangDelivery.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * App-wide helpers: version name, toasts, one shared progress/error dialog, the scan error alert
 * and a reachability check of the server address.
 */
public class AppUtils {

    private static final int CHECK_URL_TIMEOUT_MS = 5000;
    private static final long ERROR_VIBRATE_MS = 300;

    /** The dialog of showLoadingDialog; showErrorDialog and dismissDialog act on it. */
    private static SweetAlertDialog dialog;

    private AppUtils() {
    }

    /** versionName of this app's package, or null when it cannot be read. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Shows a progress dialog with the title and text; an open one from before is closed first. */
    public static void showLoadingDialog(Context context, String title, String content) {
        dismissDialog();
        dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(title);
        dialog.setContentText(content);
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Turns the dialog of showLoadingDialog into an error dialog; nothing without one. */
    public static void showErrorDialog(String title, String content) {
        if (dialog == null) {
            return;
        }
        dialog.setTitleText(title);
        dialog.setContentText(content);
        dialog.setCancelable(true);
        dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public static void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    /** Error beep and a short vibration, for a wrong scan. */
    public static void alertErrorSoundAndVibrator(Context context) {
        SoundManager.getInstance().failure();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(ERROR_VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(ERROR_VIBRATE_MS);
            }
        } catch (SecurityException e) {
            // no VIBRATE permission: the beep alone
            e.printStackTrace();
        }
    }

    /**
     * Whether the server at url answers at all (any HTTP status). Blocks up to a few seconds, so
     * call it off the main thread.
     */
    public static boolean checkURL(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CHECK_URL_TIMEOUT_MS);
            conn.setReadTimeout(CHECK_URL_TIMEOUT_MS);
            conn.setUseCaches(false);
            return conn.getResponseCode() > 0;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
