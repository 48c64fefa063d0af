/*
 * Maps JydEntity objects to the three TEXT columns of the JYD_ENTITY table and back. The
 * Properties ordinals, the column order in createTable, the bind indexes and the cursor offsets
 * all follow one order (user name, cal cus station, cus station). A change to one must be repeated
 * in the others. The key type is Void and the table has no key column, so every key method returns
 * null or false.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syteto.sanFangDelivery.datasource.entity.JydEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "JYD_ENTITY".
*/
public class JydEntityDao extends AbstractDao<JydEntity, Void> {

    public static final String TABLENAME = "JYD_ENTITY";

    /**
     * Properties of entity JydEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag (false for each) and
         * column name. The ordinal is the column's position relative to the cursor offset.
         */
        public final static Property UserName = new Property(0, String.class, "UserName", false, "USER_NAME");
        public final static Property CalCusStation = new Property(1, String.class, "CalCusStation", false, "CAL_CUS_STATION");
        public final static Property CusStation = new Property(2, String.class, "CusStation", false, "CUS_STATION");
    }


    public JydEntityDao(DaoConfig config) {
        super(config);
    }
    
    public JydEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the SQL is a plain CREATE TABLE "JYD_ENTITY" (...), which fails
        // if the table already exists. With true, the IF NOT EXISTS clause avoids that failure.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JYD_ENTITY\" (" + //
                "\"USER_NAME\" TEXT," + // 0: UserName
                "\"CAL_CUS_STATION\" TEXT," + // 1: CalCusStation
                "\"CUS_STATION\" TEXT);"); // 2: CusStation
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JYD_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JydEntity entity) {
        // Resetting all parameters to NULL first keeps a null field from reusing the value bound
        // for an earlier entity on the same statement.
        stmt.clearBindings();
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            // Bind indexes are 1-based: UserName goes to 1, CalCusStation to 2 and CusStation to
            // 3, one more than each Property ordinal.
            stmt.bindString(1, UserName);
        }
 
        String CalCusStation = entity.getCalCusStation();
        if (CalCusStation != null) {
            stmt.bindString(2, CalCusStation);
        }
 
        String CusStation = entity.getCusStation();
        if (CusStation != null) {
            stmt.bindString(3, CusStation);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JydEntity entity) {
        // Mirrors the DatabaseStatement overload for an Android SQLiteStatement. The two overloads
        // must bind in the same order with the same null checks.
        stmt.clearBindings();
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(1, UserName);
        }
 
        String CalCusStation = entity.getCalCusStation();
        if (CalCusStation != null) {
            stmt.bindString(2, CalCusStation);
        }
 
        String CusStation = entity.getCusStation();
        if (CusStation != null) {
            stmt.bindString(3, CusStation);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so no key is read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public JydEntity readEntity(Cursor cursor, int offset) {
        // Reads three consecutive columns starting at the offset. For example, offset 2 reads
        // columns 2, 3 and 4 as UserName, CalCusStation and CusStation. A SQL NULL yields a Java
        // null.
        JydEntity entity = new JydEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // CalCusStation
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // CusStation
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, JydEntity entity, int offset) {
        // Overwrites the fields of an existing object using the same column positions as the
        // constructor-based overload.
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCalCusStation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCusStation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(JydEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(JydEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(JydEntity entity) {
        // False for every entity, as there is no key to hold.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that the entity can be changed through setters, as the in-place readEntity does.
        return true;
    }
    
}
