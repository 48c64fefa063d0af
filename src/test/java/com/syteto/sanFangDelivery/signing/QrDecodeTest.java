/*
 * Checks QrDecodeActivity's scan-and-copy flow. Copying with an empty field only toasts and keeps
 * the screen open. Scanning goes through CaptureActivity, whose result is handed back by hand and
 * fills qrcode_et. Copying that text puts it on the clipboard and finishes the activity.
 */
package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.CaptureActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.QrDecodeActivity;

import org.junit.Test;

/** 二维码解码: the scanned code's text is shown and can be copied. */
public class QrDecodeTest extends SigningTestCase {

    @Test
    public void showsTheScannedTextAndCopiesIt() throws Exception {
        QrDecodeActivity activity = openTile("二维码解码", "二维码解码", QrDecodeActivity.class);
        tap(activity, R.id.copy_btn);
        assertEquals("复制内容不能为空", latestToast());
        assertFalse(activity.isFinishing());

        // Camera permission is granted before the tap so that the scan screen can be started.
        grantCamera();
        tap(activity, R.id.qrcode_btn);
        Intent scan = nextStarted(activity);
        // The scan screen scans at once and hands its code back.
        ScanUtil.setNextResult("http://wx.example/track?ydh=100001");
        // The next result must be set before CaptureActivity is followed, because it scans as soon
        // as it starts.
        CaptureActivity capture = follow(scan, CaptureActivity.class);
        settle();
        assertTrue(capture.isFinishing());
        // Robolectric does not pass a finished activity's result to its caller on its own, so the
        // capture's result code and intent are delivered here.
        shadowOf(activity).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("http://wx.example/track?ydh=100001", text(activity, R.id.qrcode_et));

        tap(activity, R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://wx.example/track?ydh=100001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", latestToast());
        // A successful copy finishes the screen, unlike the empty copy above.
        assertTrue(activity.isFinishing());
    }
}
