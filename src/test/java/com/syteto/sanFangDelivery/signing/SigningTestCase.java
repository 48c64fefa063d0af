package com.syteto.sanFangDelivery.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the signing and report tests share: opening a screen from its menu tile, a photo. */
abstract class SigningTestCase extends AppTestCase {

    /** Logs in with these rights, taps the tile and opens the screen it starts. */
    protected <T extends Activity> T openTile(String rights, String label, Class<T> type) throws Exception {
        MainActivity main = loginToMenu(rights);
        return follow(tapTile(main, label), type);
    }

    /** Opens the screen the intent names, as the system would. */
    protected <T extends Activity> T follow(Intent intent, Class<T> type) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Taps a view and lets the main thread run what the tap posted: ButterKnife's click listeners
     * drop a second tap until their re-enabling runnable has run on the main looper.
     */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Runs what the last taps posted, so that no tap stays blocked for the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Scans a code into a field the way the user does: a tap on the scan icon at the field's right
     * end opens the scanner (the stand-in answers with the code).
     */
    protected static void scanInto(Activity activity, int fieldId, String code) {
        grantCamera();
        ScanUtil.setNextResult(code);
        TextView field = (TextView) activity.findViewById(fieldId);
        if (field.getWidth() == 0) {
            field.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            field.layout(0, 0, 480, field.getMeasuredHeight());
        }
        float x = field.getWidth() - field.getPaddingRight() - field.getCompoundDrawables()[2].getBounds().width() / 2f;
        float y = field.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Takes a photo the way the screen asks for one: taps its photo button, picks 拍摄照片 in the
     * dialog where the screen shows one, and answers the camera intent by writing a picture to the
     * file it names.
     */
    protected void takePhoto(Activity activity, int photoButton) throws Exception {
        takePhoto(activity, activity.findViewById(photoButton));
    }

    protected void takePhoto(Activity activity, View photoButton) throws Exception {
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        takePhoto(activity, photoButton, picture);
    }

    /** Takes a photo whose picture is the given bitmap. */
    protected void takePhoto(Activity activity, View photoButton, Bitmap picture) throws Exception {
        grantCamera();
        tap(photoButton);
        if (shadowOf(activity).peekNextStartedActivity() == null) {
            // Most screens ask first: 拍摄照片 or 从相册选择.
            chooseInLatestDialog(0);
        }
        Intent camera = nextStarted(activity);
        assertNotNull("no camera started", camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(out.getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        settle();
    }

    protected static void grantCamera() {
        shadowOf(BillingApplication.app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Picks an item of the list the latest dialog shows. */
    protected static void chooseInLatestDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        ListView list;
        if (dialog instanceof android.app.AlertDialog) {
            list = ((android.app.AlertDialog) dialog).getListView();
        } else {
            list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The rows a list shows, laid out as on a screen. */
    protected static ListView laidOut(Activity activity, int id) {
        ListView list = (ListView) activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The text of each row of a list. */
    protected static String rowsText(Activity activity, int id) {
        ListView list = laidOut(activity, id);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(screenText(list.getChildAt(i))).append("--\n");
        }
        return out.toString();
    }

    protected static View row(Activity activity, int listId, int position) {
        ListView list = laidOut(activity, listId);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The picture an ImageView shows, or null. */
    protected static Bitmap shown(Activity activity, int id) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) activity.findViewById(id)).getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable
                ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }
}
