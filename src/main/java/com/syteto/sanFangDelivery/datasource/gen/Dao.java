package com.syteto.sanFangDelivery.datasource.gen;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syteto.sanFangDelivery.datasource.DaoManager;

/**
 * Plain column queries on the tables of the greenDAO database (for example the customer tables
 * searched by phone or name in the billing screens). Values go in selectionArgs, bound to the
 * "?" marks of selection.
 */
public class Dao {

    /** The database is the app-wide one of DaoManager, so the context is not kept. */
    public Dao(Context context) {
    }

    /**
     * Same arguments as {@link SQLiteDatabase#query(String, String[], String, String[], String,
     * String, String, String)}; limit "0,6" means offset 0, at most six rows.
     */
    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        SQLiteDatabase db = (SQLiteDatabase) DaoManager.getInstance().getDatabase().getRawDatabase();
        return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }
}
