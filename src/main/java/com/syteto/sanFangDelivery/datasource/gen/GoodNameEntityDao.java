/*
 * Maps GoodNameEntity objects to the three TEXT columns of the GOOD_NAME_ENTITY table and back.
 * The Properties ordinals, the column order in createTable, the bind indexes and the cursor
 * offsets all follow one order (user name, category, cargo name). Changing any one of them means
 * changing all of them. The key type is Void and the table has no key column, so every key method
 * returns null or false.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GOOD_NAME_ENTITY".
*/
public class GoodNameEntityDao extends AbstractDao<GoodNameEntity, Void> {

    public static final String TABLENAME = "GOOD_NAME_ENTITY";

    /**
     * Properties of entity GoodNameEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag (false for all three)
         * and column name. The ordinal is the column's position that readEntity adds to its
         * offset.
         */
        public final static Property UserName = new Property(0, String.class, "UserName", false, "USER_NAME");
        public final static Property Category = new Property(1, String.class, "Category", false, "CATEGORY");
        public final static Property Cargoname = new Property(2, String.class, "Cargoname", false, "CARGONAME");
    }


    public GoodNameEntityDao(DaoConfig config) {
        super(config);
    }
    
    public GoodNameEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL begins CREATE TABLE IF NOT EXISTS "GOOD_NAME_ENTITY", so
        // calling it on an existing table does not fail. No primary key is declared.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOOD_NAME_ENTITY\" (" + //
                "\"USER_NAME\" TEXT," + // 0: UserName
                "\"CATEGORY\" TEXT," + // 1: Category
                "\"CARGONAME\" TEXT);"); // 2: Cargoname
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOOD_NAME_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GoodNameEntity entity) {
        // Clearing first resets every parameter to NULL. A null field is then left unbound and
        // stores NULL, not the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            // Statement parameters are 1-based, so UserName (ordinal 0) binds at index 1, Category
            // at 2 and Cargoname at 3.
            stmt.bindString(1, UserName);
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(2, Category);
        }
 
        String Cargoname = entity.getCargoname();
        if (Cargoname != null) {
            stmt.bindString(3, Cargoname);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GoodNameEntity entity) {
        // Same binding as the DatabaseStatement overload, done on a raw Android statement. Both
        // overloads must keep the same order and null handling.
        stmt.clearBindings();
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(1, UserName);
        }
 
        String Category = entity.getCategory();
        if (Category != null) {
            stmt.bindString(2, Category);
        }
 
        String Cargoname = entity.getCargoname();
        if (Cargoname != null) {
            stmt.bindString(3, Cargoname);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public GoodNameEntity readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row. With offset 0 it
        // reads columns 0, 1 and 2; with offset 3 it reads 3, 4 and 5. A SQL NULL becomes a Java
        // null.
        GoodNameEntity entity = new GoodNameEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // UserName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Category
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Cargoname
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GoodNameEntity entity, int offset) {
        // Fills an existing object in place, using the same offsets and null handling as the
        // constructor-based overload.
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCargoname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(GoodNameEntity entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(GoodNameEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(GoodNameEntity entity) {
        // False for every entity, since none carries a key value.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that the entity has setters, which the in-place readEntity uses.
        return true;
    }
    
}
