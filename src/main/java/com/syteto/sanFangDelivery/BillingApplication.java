package com.syteto.sanFangDelivery;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: holds the instance that Preferences and the screens reach through {@link #app},
 * the last known position that scans and uploads stamp on their records, and the scan-comparison
 * page addresses that the warehouse menu reads from the server.
 */
public class BillingApplication extends Application {

    public static BillingApplication app;

    /** Last known position, as text; MainActivity's GPS timer refreshes it. */
    public static String Latitude = "";
    public static String Longitude = "";

    /** Scan-comparison page addresses (发件, 到件, 派件, 送货, 提货), set by the warehouse menu. */
    public static String FjsmdbUrl = "";
    public static String DjsmdbUrl = "";
    public static String PjsmdbUrl = "";
    public static String SHSMdbUrl = "";
    public static String THSMdbUrl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // The banner (RollPagerViewHeader) loads its pictures through the shared ImageLoader.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }
}
