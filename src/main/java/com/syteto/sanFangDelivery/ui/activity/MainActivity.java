/*
 * Main screen after login, with three tabs: two fragments that stay added and are shown or hidden,
 * and a settings panel built from two parallel arrays. The tab listener shows one of these at a
 * time and shows the toolbar only for settings. A static, self-reposting task on a main-thread
 * Handler refreshes the stored GPS position and nudges the auto-uploader. It waits the interval
 * from Preferences between ticks. Menu results and the back key are handed to the menu fragment,
 * so menuFragment must be set by initView first.
 */
package com.syteto.sanFangDelivery.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.CustomerInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.AutoUploadManager;
import com.syteto.sanFangDelivery.ui.activity.base.BaseActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ChooceBlueToothTypeActivity;
import com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCk;
import com.syteto.sanFangDelivery.ui.activity.fragments.OperateFragmentCx;
import com.syteto.sanFangDelivery.ui.activity.operate.XiuGaiMiMaActivity;
import com.syteto.sanFangDelivery.ui.activity.base.BlueToothActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.DZLabelSettingActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.DaoZhanPrintSetingActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.GpsAutoUploadSetActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.KaidanPrintSettingActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.MainSetting.MainSettingActivity;

/**
 * The main screen after login. Its tabs host the menu by rights (OperateFragmentCx), the
 * warehouse menu (OperateFragmentCk) and the settings screens. It keeps the login reply's
 * customer data and the GPS timer that refreshes the position the scans stamp and, on each tick,
 * has the menu's uploader (OperateFragmentCx) send the scans kept on the device.
 */
public class MainActivity extends BaseActivity {

    /** The logged-in account's data from the login reply. */
    public static CustomerInfoDetailResp _loginRespData;

    /**
     * Static, so resetGpsTimer can restart the timer without an activity instance.
     */
    private static final Handler gpsHandler = new Handler(Looper.getMainLooper());
    /**
     * The task reposts itself after each run. The interval is read fresh from Preferences on every
     * tick, so a changed setting applies from the following wait.
     */
    private static final Runnable gpsTask = new Runnable() {
        @Override
        public void run() {
            updatePosition();
            // Each tick also has the uploader send the scans kept on the device.
            AutoUploadManager.getInstance().sendMsg("");
            gpsHandler.postDelayed(this, Preferences.getDefaultPreferences().getGpsInterval());
        }
    };

    /**
     * Both fragments are added once and then only shown or hidden, so their state survives tab
     * switches.
     */
    private OperateFragmentCx menuFragment;
    private OperateFragmentCk warehouseFragment;
    private LinearLayout settingsPanel;

    /**
     * Parallel to SETTING_SCREENS: the name at index i opens the screen at index i. Add or remove
     * entries in both arrays at the same position. The loop runs over this array's length, so both
     * arrays must be the same length.
     */
    private static final String[] SETTING_NAMES = {"主营内容设置", "蓝牙打印机设置", "打印机类型", "到站打印设置",
            "到站标签设置", "开单打印设置", "GPS设置", "修改密码"};
    private static final Class[] SETTING_SCREENS = {MainSettingActivity.class, BlueToothActivity.class,
            ChooceBlueToothTypeActivity.class, DaoZhanPrintSetingActivity.class, DZLabelSettingActivity.class,
            KaidanPrintSettingActivity.class, GpsAutoUploadSetActivity.class, XiuGaiMiMaActivity.class};

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置");
        setShowBack(false);
        setShowToolBar(false);
        settingsPanel = (LinearLayout) findViewById(R.id.settings_panel);
        for (int i = 0; i < SETTING_NAMES.length; i++) {
            // A final copy for the click listener, which captures it.
            final Class screen = SETTING_SCREENS[i];
            // Inflated without attaching, so the item can be added to the panel on the next lines.
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_main_setting, settingsPanel, false);
            item.setText(SETTING_NAMES[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startNextActivity(screen);
                }
            });
            settingsPanel.addView(item);
        }
        // After the activity is recreated, the fragment manager restores fragments by tag. Looking
        // them up first avoids adding a second pair. If either one is missing, both are made
        // fresh.
        menuFragment = (OperateFragmentCx) getSupportFragmentManager().findFragmentByTag("menu");
        warehouseFragment = (OperateFragmentCk) getSupportFragmentManager().findFragmentByTag("warehouse");
        if (menuFragment == null || warehouseFragment == null) {
            menuFragment = new OperateFragmentCx();
            warehouseFragment = new OperateFragmentCk();
            // commitNow attaches the fragments before the tab listener or an activity result can
            // touch them.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, menuFragment, "menu")
                    .add(R.id.main_container, warehouseFragment, "warehouse")
                    .hide(warehouseFragment)
                    .commitNow();
        }
        ((RadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // post runs the first tick at once, then the task keeps itself going.
        resetGpsTimer();
    }

    private void showTab(int checkedId) {
        // The settings tab hides both fragments. The warehouse tab shows the warehouse fragment,
        // and any other id shows the menu fragment.
        boolean settings = checkedId == R.id.tab_settings;
        Fragment shown = checkedId == R.id.tab_warehouse ? warehouseFragment : menuFragment;
        Fragment hidden = shown == menuFragment ? warehouseFragment : menuFragment;
        if (settings) {
            getSupportFragmentManager().beginTransaction().hide(menuFragment).hide(warehouseFragment).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commitNow();
        }
        settingsPanel.setVisibility(settings ? View.VISIBLE : View.GONE);
        // initView hid the toolbar; it is shown only while the settings panel is up.
        setShowToolBar(settings);
    }

    /** Restarts the GPS timer with the interval now in the settings. */
    public static void resetGpsTimer() {
        // Removing first leaves a single chain of ticks. Without it, each reset would start
        // another loop, and the uploads would double.
        gpsHandler.removeCallbacks(gpsTask);
        gpsHandler.post(gpsTask);
    }

    /** Takes the last known position, when location is allowed, into BillingApplication. */
    private static void updatePosition() {
        // The application object is used, so the static task works without any activity.
        BillingApplication app = BillingApplication.app;
        // Without the permission, the stored position stays as it was.
        if (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) app.getSystemService(LOCATION_SERVICE);
        // Enabled providers are tried in list order, and the first one with a cached fix wins. If
        // none has one, the stored position is left unchanged. getLastKnownLocation only reads a
        // cached fix and does not start a new one.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null) {
                // Stored as strings in static fields of BillingApplication.
                BillingApplication.Latitude = String.valueOf(location.getLatitude());
                BillingApplication.Longitude = String.valueOf(location.getLongitude());
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The menu's scan is started through this activity, so its result is handed on here.
        menuFragment.onActivityResultOne(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back on the main screen logs out to the login screen.
        menuFragment.backNotice();
    }

    @Override
    protected void onDestroy() {
        // The handler and task are static, so this stops the ticks for the whole app until
        // resetGpsTimer is called again.
        gpsHandler.removeCallbacks(gpsTask);
        super.onDestroy();
    }
}
