/*
 * Maps UpLoadydhEntity objects to the 17-column UP_LOADYDH_ENTITY SQLite table through greenDAO's
 * AbstractDao, keyed by a Long id. Properties ordinals 0 to 16, the column order in createTable,
 * bind parameters 1 to 17 and cursor columns offset + 0 to offset + 16 are matched by position
 * alone. Entities are written through bindValues, read through readEntity, and get their id from
 * updateKeyAfterInsert after an insert. Every column, including Latitude, Longitude and
 * RecordDate, is kept as text, so parsing and formatting happen outside this class.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UP_LOADYDH_ENTITY".
*/
public class UpLoadydhEntityDao extends AbstractDao<UpLoadydhEntity, Long> {

    /**
     * Table name; createTable and dropTable spell it out again as a literal, so a rename must
     * change those strings too.
     */
    public static final String TABLENAME = "UP_LOADYDH_ENTITY";

    /**
     * Properties of entity UpLoadydhEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0, the only property marked as primary key, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "UserName", false, "USER_NAME");
        public final static Property UnderType = new Property(2, String.class, "UnderType", false, "UNDER_TYPE");
        /**
         * The property-name argument here is lower-case ("smlx") while the constant is
         * capitalised; SQL only uses the last argument, "SMLX".
         */
        public final static Property Smlx = new Property(3, String.class, "smlx", false, "SMLX");
        public final static Property Ysh = new Property(4, String.class, "ysh", false, "YSH");
        public final static Property Psqmdz = new Property(5, String.class, "psqmdz", false, "PSQMDZ");
        public final static Property Csbh = new Property(6, String.class, "csbh", false, "CSBH");
        public final static Property Smsj = new Property(7, String.class, "smsj", false, "SMSJ");
        public final static Property Zl = new Property(8, String.class, "zl", false, "ZL");
        public final static Property UnderPhoto = new Property(9, String.class, "underPhoto", false, "UNDER_PHOTO");
        /**
         * Latitude and Longitude are String properties over TEXT columns, so sorting or comparing
         * them in a query compares text, not numbers.
         */
        public final static Property Latitude = new Property(10, String.class, "Latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(11, String.class, "Longitude", false, "LONGITUDE");
        public final static Property BlankOne = new Property(12, String.class, "blankOne", false, "BLANK_ONE");
        public final static Property BlankTwo = new Property(13, String.class, "blankTwo", false, "BLANK_TWO");
        public final static Property BlankThree = new Property(14, String.class, "blankThree", false, "BLANK_THREE");
        /**
         * Ordinal 15; Status sits after the three blank columns, so it binds to parameter 16 and
         * is read from offset + 15.
         */
        public final static Property Status = new Property(15, String.class, "status", false, "STATUS");
        /**
         * Last ordinal, 16; RecordDate is a String over TEXT, so any ordering by it is by text.
         */
        public final static Property RecordDate = new Property(16, String.class, "RecordDate", false, "RECORD_DATE");
    }


    public UpLoadydhEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UpLoadydhEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left alone; with false the statement fails on
        // an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the ordinals because binding and reading work by position.
        // "_id" becomes the SQLite row id, AUTOINCREMENT keeps ids of deleted rows from being
        // reused, and all other 16 columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_LOADYDH_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: UserName
                "\"UNDER_TYPE\" TEXT," + // 2: UnderType
                "\"SMLX\" TEXT," + // 3: Smlx
                "\"YSH\" TEXT," + // 4: Ysh
                "\"PSQMDZ\" TEXT," + // 5: Psqmdz
                "\"CSBH\" TEXT," + // 6: Csbh
                "\"SMSJ\" TEXT," + // 7: Smsj
                "\"ZL\" TEXT," + // 8: Zl
                "\"UNDER_PHOTO\" TEXT," + // 9: UnderPhoto
                "\"LATITUDE\" TEXT," + // 10: Latitude
                "\"LONGITUDE\" TEXT," + // 11: Longitude
                "\"BLANK_ONE\" TEXT," + // 12: BlankOne
                "\"BLANK_TWO\" TEXT," + // 13: BlankTwo
                "\"BLANK_THREE\" TEXT," + // 14: BlankThree
                "\"STATUS\" TEXT," + // 15: Status
                "\"RECORD_DATE\" TEXT);"); // 16: RecordDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_LOADYDH_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UpLoadydhEntity entity) {
        // Clearing first keeps a value from the previous entity out of any slot whose field is
        // null now; cleared slots are written as NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the row id on insert and
        // updateKeyAfterInsert copies it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String UnderType = entity.getUnderType();
        if (UnderType != null) {
            stmt.bindString(3, UnderType);
        }
 
        String Smlx = entity.getSmlx();
        if (Smlx != null) {
            stmt.bindString(4, Smlx);
        }
 
        String Ysh = entity.getYsh();
        if (Ysh != null) {
            stmt.bindString(5, Ysh);
        }
 
        String Psqmdz = entity.getPsqmdz();
        if (Psqmdz != null) {
            stmt.bindString(6, Psqmdz);
        }
 
        String Csbh = entity.getCsbh();
        if (Csbh != null) {
            stmt.bindString(7, Csbh);
        }
 
        String Smsj = entity.getSmsj();
        if (Smsj != null) {
            stmt.bindString(8, Smsj);
        }
 
        String Zl = entity.getZl();
        if (Zl != null) {
            stmt.bindString(9, Zl);
        }
 
        String UnderPhoto = entity.getUnderPhoto();
        if (UnderPhoto != null) {
            stmt.bindString(10, UnderPhoto);
        }
 
        // Latitude, ordinal 10, binds to parameter 11; the parameter is always ordinal plus one.
        String Latitude = entity.getLatitude();
        if (Latitude != null) {
            stmt.bindString(11, Latitude);
        }
 
        String Longitude = entity.getLongitude();
        if (Longitude != null) {
            stmt.bindString(12, Longitude);
        }
 
        String BlankOne = entity.getBlankOne();
        if (BlankOne != null) {
            stmt.bindString(13, BlankOne);
        }
 
        String BlankTwo = entity.getBlankTwo();
        if (BlankTwo != null) {
            stmt.bindString(14, BlankTwo);
        }
 
        String BlankThree = entity.getBlankThree();
        if (BlankThree != null) {
            stmt.bindString(15, BlankThree);
        }
 
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(16, Status);
        }
 
        // RecordDate is the last slot, parameter 17, so the statement must list all 17 columns in
        // Properties order.
        String RecordDate = entity.getRecordDate();
        if (RecordDate != null) {
            stmt.bindString(17, RecordDate);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpLoadydhEntity entity) {
        // Same binding for a raw Android SQLiteStatement; it must stay identical to the
        // DatabaseStatement version when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String UnderType = entity.getUnderType();
        if (UnderType != null) {
            stmt.bindString(3, UnderType);
        }
 
        String Smlx = entity.getSmlx();
        if (Smlx != null) {
            stmt.bindString(4, Smlx);
        }
 
        String Ysh = entity.getYsh();
        if (Ysh != null) {
            stmt.bindString(5, Ysh);
        }
 
        String Psqmdz = entity.getPsqmdz();
        if (Psqmdz != null) {
            stmt.bindString(6, Psqmdz);
        }
 
        String Csbh = entity.getCsbh();
        if (Csbh != null) {
            stmt.bindString(7, Csbh);
        }
 
        String Smsj = entity.getSmsj();
        if (Smsj != null) {
            stmt.bindString(8, Smsj);
        }
 
        String Zl = entity.getZl();
        if (Zl != null) {
            stmt.bindString(9, Zl);
        }
 
        String UnderPhoto = entity.getUnderPhoto();
        if (UnderPhoto != null) {
            stmt.bindString(10, UnderPhoto);
        }
 
        String Latitude = entity.getLatitude();
        if (Latitude != null) {
            stmt.bindString(11, Latitude);
        }
 
        String Longitude = entity.getLongitude();
        if (Longitude != null) {
            stmt.bindString(12, Longitude);
        }
 
        String BlankOne = entity.getBlankOne();
        if (BlankOne != null) {
            stmt.bindString(13, BlankOne);
        }
 
        String BlankTwo = entity.getBlankTwo();
        if (BlankTwo != null) {
            stmt.bindString(14, BlankTwo);
        }
 
        String BlankThree = entity.getBlankThree();
        if (BlankThree != null) {
            stmt.bindString(15, BlankThree);
        }
 
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(16, Status);
        }
 
        String RecordDate = entity.getRecordDate();
        if (RecordDate != null) {
            stmt.bindString(17, RecordDate);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, giving null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpLoadydhEntity readEntity(Cursor cursor, int offset) {
        // Offset is the cursor index of this table's first column: with offset 4, Latitude
        // (ordinal 10) comes from column 14. Each column is tested with isNull so SQL NULL becomes
        // a Java null, and the constructor's 17 arguments must stay in ordinal order.
        UpLoadydhEntity entity = new UpLoadydhEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // UnderType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Smlx
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Ysh
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Psqmdz
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Csbh
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Smsj
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Zl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // UnderPhoto
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Latitude
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Longitude
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // BlankOne
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // BlankTwo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // BlankThree
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // Status
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // RecordDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpLoadydhEntity entity, int offset) {
        // Refreshes an existing object in place; all 17 fields are overwritten, NULL columns
        // setting the field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUnderType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmlx(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setYsh(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPsqmdz(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCsbh(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSmsj(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setZl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnderPhoto(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLatitude(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLongitude(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBlankOne(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBlankTwo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBlankThree(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRecordDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpLoadydhEntity entity, long rowId) {
        // Stores the row id SQLite gave the inserted row and returns it as the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpLoadydhEntity entity) {
        // Null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UpLoadydhEntity entity) {
        // Only a non-null id counts as having a key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update and in-place refresh operations accept these entities.
        return true;
    }
    
}
