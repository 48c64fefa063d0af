package com.syteto.sanFangDelivery.datasource;

import android.content.Context;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.datasource.gen.DaoMaster;
import com.syteto.sanFangDelivery.datasource.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Holds the one greenDAO database of the app ("sanFangDelivery.db" in the app's database folder)
 * and the session the screens take their DAOs from. The database is opened on first use through
 * the application context; opening it creates any table that is missing.
 */
public class DaoManager {

    public static final String DB_NAME = "sanFangDelivery.db";

    private static volatile DaoManager instance;

    private final Context context;
    private DaoMaster.DevOpenHelper helper;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DaoManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static DaoManager getInstance() {
        if (instance == null) {
            synchronized (DaoManager.class) {
                if (instance == null) {
                    instance = new DaoManager(BillingApplication.app);
                }
            }
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            if (helper == null) {
                helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            }
            daoMaster = new DaoMaster(helper.getWritableDb());
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }

    /** The open database of the session, for the plain queries of {@code Dao}. */
    public Database getDatabase() {
        return getDaoSession().getDatabase();
    }

    /**
     * Empties the session's entity caches, so later queries read fresh rows. The connection itself
     * stays open: screens that are still alive (LoginActivity calls this from onDestroy, after the
     * main screen has taken its DAOs) keep using the DAOs of this session.
     */
    public synchronized void close() {
        if (daoSession != null) {
            daoSession.clear();
        }
    }
}
