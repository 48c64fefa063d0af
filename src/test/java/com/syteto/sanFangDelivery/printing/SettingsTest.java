/*
 * Opens settings screens from the main screen's 设置 tab through openSetting, after a login with
 * loginToMenu. Each test checks that the screen shows values from the preferences or a server
 * reply, and that its button writes the user's choices to the preferences or to an upload request.
 * The screens covered are the printer-type choosers, 主营内容设置, 修改密码, 到站标签设置, GPS设置 and 开单打印设置. Two
 * tests use failing replies: one checks that an error dialog appears, and the other checks that
 * the saved switches survive.
 */
package com.syteto.sanFangDelivery.printing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BlueToothActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ChooceBlueToothTypeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.XiuGaiMiMaActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.DZLabelSettingActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.DaoZhanPrintSetingActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.GpsAutoUploadSetActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.KaidanPrintSettingActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.MainSetting.MainSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The settings screens, opened from the main screen's 设置 tab. */
public class SettingsTest extends AppTestCase {

    /** Taps the settings row with this name and starts the screen it opens. */
    private <T extends android.app.Activity> T openSetting(MainActivity main, String name, Class<T> type) {
        main.findViewById(R.id.tab_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout panel = (LinearLayout) main.findViewById(R.id.settings_panel);
        // The settings panel must be visible after the tab click; otherwise its rows could not be
        // clicked.
        assertEquals(View.VISIBLE, panel.getVisibility());
        for (int i = 0; i < panel.getChildCount(); i++) {
            TextView row = (TextView) panel.getChildAt(i);
            if (name.equals(row.getText().toString())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = nextStarted(main);
                assertEquals(type.getName(), next.getComponent().getClassName());
                // The activity is built from the very intent the row started, so any extras the
                // row put in it reach the screen.
                return Robolectric.buildActivity(type, next).setup().get();
            }
        }
        // No row text matched the name given.
        throw new AssertionError("no setting " + name);
    }

    @Test
    public void morePersonOpensThePrinterList() throws Exception {
        MainActivity main = loginToMenu("ALL");
        // 到站打印设置 and 打印机类型 both offer 多人一票, the list of the user's printers.
        Activity[] choosers = {openSetting(main, "到站打印设置", DaoZhanPrintSetingActivity.class),
                openSetting(main, "打印机类型", ChooceBlueToothTypeActivity.class)};
        // Both choosers are opened from the same main screen before the loop, and each one is
        // checked in turn.
        for (Activity chooser : choosers) {
            // Clears the server's list so that the PrinterInfo awaited below comes from this
            // chooser's printer list.
            server.clear();
            click(chooser, R.id.more_person);
            Intent next = nextStarted(chooser);
            assertEquals(BlueToothActivity.class.getName(), next.getComponent().getClassName());
            // Each chooser finishes as it opens the printer list.
            assertTrue(chooser.isFinishing());
            BlueToothActivity printers = Robolectric.buildActivity(BlueToothActivity.class, next).setup().get();
            waitForRequest("PrinterInfo");
            ListView list = (ListView) printers.findViewById(R.id.printer_lv);
            assertTrue(screenText(list.getAdapter().getView(0, null, list)).contains("示例1"));
        }
    }

    @Test
    public void mainContentLoadsAndSendsBothFields() throws Exception {
        MainActivity main = loginToMenu("ALL");
        MainSettingActivity screen = openSetting(main, "主营内容设置", MainSettingActivity.class);
        waitForRequest("LabelMajor");
        // The first entry of the reply fills the two fields.
        assertEquals("备注1", ((TextView) screen.findViewById(R.id.one_et)).getText().toString());
        // Both fields show the same first entry, 备注1.
        assertEquals("备注1", ((TextView) screen.findViewById(R.id.two_et)).getText().toString());

        type(screen, R.id.one_et, "快运专线");
        type(screen, R.id.two_et, "零担整车");
        click(screen, R.id.sure_btn);
        StubServer.Request upload = waitForRequest("LabelMajorUpload");
        // one_et is sent as Notejbf10h and two_et as Notejbf11h.
        assertEquals("快运专线", upload.value("Notejbf10h"));
        assertEquals("零担整车", upload.value("Notejbf11h"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changePasswordRefusesAMismatchAndSendsAMatch() throws Exception {
        MainActivity main = loginToMenu("ALL");
        XiuGaiMiMaActivity screen = openSetting(main, "修改密码", XiuGaiMiMaActivity.class);
        String old = Preferences.getDefaultPreferences().getPassword();
        type(screen, R.id.tv_yuanmima, old);
        type(screen, R.id.pwd, "newpass1");
        type(screen, R.id.pwd_queding, "newpass2");
        click(screen, R.id.login_btn);
        // settle lets the toast appear. The mismatch is refused on the device, so no EditPasswd
        // request is sent.
        settle();
        assertEquals("两次密码输入不一样", latestToast());
        assertNull(server.last("EditPasswd"));

        type(screen, R.id.pwd_queding, "newpass1");
        click(screen, R.id.login_btn);
        StubServer.Request sent = waitForRequest("EditPasswd");
        // Password carries the stored old password, and NewPassword carries the matching new one.
        assertEquals(old, sent.value("Password"));
        assertEquals("newpass1", sent.value("NewPassword"));
        // After the change is sent, the stored password is empty.
        assertEquals("", Preferences.getDefaultPreferences().getPassword());
    }

    @Test
    public void arrivalLabelSettingsShowAndSaveTheChoices() throws Exception {
        // Saving 三联 beforehand shows that the spinner opens on the saved value.
        Preferences.getDefaultPreferences().setDaoZhanPrintNum("三联");
        MainActivity main = loginToMenu("ALL");
        DZLabelSettingActivity screen = openSetting(main, "到站标签设置", DZLabelSettingActivity.class);
        Spinner num = (Spinner) screen.findViewById(R.id.num_sp);
        assertEquals("三联", num.getSelectedItem().toString());
        // Index 1 of the three spinners saves 一联, 按联 and 条形码.
        num.setSelection(1);
        ((Spinner) screen.findViewById(R.id.type_sp)).setSelection(1);
        ((Spinner) screen.findViewById(R.id.codeType_sp)).setSelection(1);
        click(screen, R.id.sure_btn);
        assertEquals("一联", Preferences.getDefaultPreferences().getDaoZhanPrintNum());
        assertEquals("按联", Preferences.getDefaultPreferences().getDaoZhanCutType());
        assertEquals("条形码", Preferences.getDefaultPreferences().getCodeType());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void gpsSettingShowsSecondsAndSavesAValidInterval() throws Exception {
        // The interval is stored in milliseconds and shown in seconds, so 30000 shows as "30".
        Preferences.getDefaultPreferences().setGpsInterval(30000);
        MainActivity main = loginToMenu("ALL");
        GpsAutoUploadSetActivity screen = openSetting(main, "GPS设置", GpsAutoUploadSetActivity.class);
        assertEquals("30", ((TextView) screen.findViewById(R.id.timer_et)).getText().toString());
        type(screen, R.id.timer_et, "5");
        click(screen, R.id.btn_upload);
        // 5 seconds lies below the 10 to 3600 range, so nothing is saved and the screen stays
        // open.
        assertEquals("范围在10~3600秒", latestToast());
        type(screen, R.id.timer_et, "120");
        click(screen, R.id.btn_upload);
        // 120 seconds is saved as 120000 milliseconds.
        assertEquals(120000, Preferences.getDefaultPreferences().getGpsInterval());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void billingPrintSettingsLoadAfterTheFormatsAndSaveTheCounts() throws Exception {
        Preferences.getDefaultPreferences().setDyMaxNum(5);
        MainActivity main = loginToMenu("ALL");
        KaidanPrintSettingActivity screen = openSetting(main, "开单打印设置", KaidanPrintSettingActivity.class);
        // The saved count appears in num_et only once the CargoLabelFormatInfo reply has come.
        waitForRequest("CargoLabelFormatInfo");
        assertEquals("5", ((TextView) screen.findViewById(R.id.num_et)).getText().toString());

        // The yes button sets Dyfhl to true, and fh_num_et's 3 is saved as DyFhlNum.
        click(screen, R.id.dyfhl_yes_rb);
        type(screen, R.id.fh_num_et, "3");
        type(screen, R.id.num_et, "8");
        click(screen, R.id.btn_upload);
        assertTrue(Preferences.getDefaultPreferences().getDyfhl());
        assertEquals(3, Preferences.getDefaultPreferences().getDyFhlNum());
        assertEquals(8, Preferences.getDefaultPreferences().getDyMaxNum());
    }

    @Test
    public void aFailedMainContentUploadShowsAnError() throws Exception {
        MainActivity main = loginToMenu("ALL");
        MainSettingActivity screen = openSetting(main, "主营内容设置", MainSettingActivity.class);
        waitForRequest("LabelMajor");
        // The reply is only an opening tag, so the upload cannot be read as a success.
        server.setReply("LabelMajorUpload", "<LabelMajorUpload>");
        click(screen, R.id.sure_btn);
        waitForRequest("LabelMajorUpload");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = screenText(dialog.getWindow().getDecorView());
        // The dialog's text contains 数据错误.
        assertTrue(shown, shown.contains("数据错误"));
    }

    @Test
    public void billingPrintSettingsKeepTheSavedSwitchesWhenTheFormatsFailToLoad() throws Exception {
        Preferences.getDefaultPreferences().setDyhq(true);
        // A reply whose header Flag is 3 carries no formats.
        server.setReply("CargoLabelFormatInfo", "<CargoLabelFormatInfo><HEADER><Flag>3</Flag></HEADER></CargoLabelFormatInfo>");
        MainActivity main = loginToMenu("ALL");
        KaidanPrintSettingActivity screen = openSetting(main, "开单打印设置", KaidanPrintSettingActivity.class);
        waitForRequest("CargoLabelFormatInfo");
        type(screen, R.id.num_et, "8");
        click(screen, R.id.btn_upload);
        assertEquals(8, Preferences.getDefaultPreferences().getDyMaxNum());
        // The save still writes the count of 8 and leaves the saved Dyhq switch on.
        assertTrue(Preferences.getDefaultPreferences().getDyhq());
    }
}
