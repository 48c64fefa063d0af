/*
 * Checks two things in the app. First, that customer and goods rows saved in the database under
 * the logged-in user are still found by the billing screen after the database is reopened, as on a
 * restart. Second, that strokes dispatched to the signature view are painted into its bitmap. The
 * restart helper drops the DaoManager singleton, so the next getInstance call builds a fresh one
 * over the same file. The after-test hook closes whatever connection the current instance holds.
 */
package com.syteto.sanFangDelivery.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.gen.DaoSession;
import com.syteto.sanFangDelivery.widgit.sign.SignatureView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The customer and goods lists kept in the greenDAO database for offline billing, and the signature pad. */
public class DataTest extends AppTestCase {

    @After
    public void closeDatabase() {
        // Runs after each test, so a test that restarted also closes the connection of the new
        // DaoManager it left behind.
        DaoManager.getInstance().getDatabase().close();
    }

    /** As after a restart of the app: a new DaoManager opens the same database file again. */
    private DaoSession restart() throws Exception {
        // The old manager is closed before its singleton slot is cleared, so nothing still points
        // at a live session once a new manager exists.
        DaoManager.getInstance().close();
        // The process ends: its connection to the file goes with it.
        DaoManager.getInstance().getDatabase().close();
        // Clearing the static field makes the next getInstance build a new manager instead of
        // handing back the closed one.
        resetStatic(DaoManager.class, "instance");
        return DaoManager.getInstance().getDaoSession();
    }

    @Test
    public void offlineBillingReadsTheSavedCustomerAndGoodsNamesAfterARestart() throws Exception {
        MainActivity main = loginToMenu("ALL");
        String user = Preferences.getDefaultPreferences().getUserName();
        DaoSession session = DaoManager.getInstance().getDaoSession();
        // Both rows are stored under the user name read just above, so the billing screen for that
        // user can find them.
        session.getCustomerCodeEntityDao().insert(new CustomerCodeEntity(null, user, "1", "1", "K001", "甲公司",
                "张三", "13800000001", "甲路1号", "李四", "6222", "13900000001", "总部", "", "", ""));
        session.getGoodNameEntityDao().insert(new GoodNameEntity(user, "日用品", "毛巾"));
        // The rows are read back only after the restart, so what the billing screen shows must
        // come from the reopened database.
        restart();
        // The "connect" flag is turned off before the billing tile is tapped, putting the screen
        // on the offline path the test is named for.
        SpUtils.putBoolean(main, "connect", false);

        Intent open = tapTile(main, "开票");
        BillingStepOneActivity one = start(BillingStepOneActivity.class, open);
        // The goods field is filled at once from the saved goods row, whose category is 日用品.
        assertEquals("日用品", ((TextView) one.findViewById(R.id.tv_hm)).getText().toString());
        // The typed code K001 is the fifth constructor argument above; the query fills the
        // company, sender and account fields from the sixth, seventh and eleventh arguments.
        type(one, R.id.khdm_et, "K001");
        click(one, R.id.btn_dmh_query);
        assertEquals("甲公司", ((TextView) one.findViewById(R.id.dwmc_et)).getText().toString());
        assertEquals("张三", ((TextView) one.findViewById(R.id.fhrxm_et)).getText().toString());
        assertEquals("6222", ((TextView) one.findViewById(R.id.fkzh_et)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDrawnStrokeEndsUpInTheSignatureBitmap() {
        SignatureView pad = new SignatureView(BillingApplication.app);
        // The pad is measured and laid out at 300 by 150, so its bitmap has that size and (150,
        // 75) is its centre.
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 150);
        // Before any touch, the centre pixel is the white of a blank pad.
        assertEquals(Color.WHITE, pad.getSignatureBitmap().getPixel(150, 75));

        long down = SystemClock.uptimeMillis();
        // One horizontal stroke along y = 75: down at x = 20, thirteen moves at x = 40, 60, … 280,
        // then up at 280, each event a little later than the one before.
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 75, 0));
        for (int x = 40; x <= 280; x += 20) {
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, 75, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 280, 75, 0));

        Bitmap signed = pad.getSignatureBitmap();
        assertEquals(300, signed.getWidth());
        assertEquals(150, signed.getHeight());
        assertNotEquals(Color.WHITE, signed.getPixel(150, 75));
        // The stroke starts at the first touch point, not at the second.
        assertNotEquals(Color.WHITE, signed.getPixel(30, 75));
        // Away from the stroke the paper stays white.
        assertEquals(Color.WHITE, signed.getPixel(150, 10));

        // Clearing the pad turns the centre pixel back to white.
        pad.clear();
        assertEquals(Color.WHITE, pad.getSignatureBitmap().getPixel(150, 75));
    }
}
