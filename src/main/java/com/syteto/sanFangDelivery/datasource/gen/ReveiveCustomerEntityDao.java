/*
 * Maps ReveiveCustomerEntity objects to rows of the REVEIVE_CUSTOMER_ENTITY table for greenDAO's
 * AbstractDao, which runs queries, inserts and caching and calls back here to move each value
 * between entity, statement and cursor. The fifteen columns keep one order everywhere: a
 * Property's ordinal is its cursor column after the offset, and ordinal plus one is its statement
 * parameter, so Properties, createTable, both bindValues methods and both readEntity methods must
 * change together. _id is the Long key, filled by SQLite when an entity is inserted with a null id
 * and copied back by updateKeyAfterInsert. The other fourteen columns are nullable text, with null
 * kept as SQL NULL in both directions.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "REVEIVE_CUSTOMER_ENTITY".
*/
public class ReveiveCustomerEntityDao extends AbstractDao<ReveiveCustomerEntity, Long> {

    /**
     * Kept equal to the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "REVEIVE_CUSTOMER_ENTITY";

    /**
     * Properties of entity ReveiveCustomerEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * id is the only property flagged as primary key; readKey, getKey and hasKey all use it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The ordinal is the column read in readEntity and one less than the bound parameter; for
         * example CusStation is ordinal 8, read at offset + 8 and bound at parameter 9.
         */
        public final static Property UserName = new Property(1, String.class, "UserName", false, "USER_NAME");
        public final static Property DownLoadId = new Property(2, String.class, "DownLoadId", false, "DOWN_LOAD_ID");
        public final static Property Identify = new Property(3, String.class, "Identify", false, "IDENTIFY");
        public final static Property CusCom = new Property(4, String.class, "CusCom", false, "CUS_COM");
        public final static Property CusName = new Property(5, String.class, "CusName", false, "CUS_NAME");
        public final static Property CusTel = new Property(6, String.class, "CusTel", false, "CUS_TEL");
        public final static Property CusAdd = new Property(7, String.class, "CusAdd", false, "CUS_ADD");
        public final static Property CusStation = new Property(8, String.class, "CusStation", false, "CUS_STATION");
        public final static Property CusDest = new Property(9, String.class, "CusDest", false, "CUS_DEST");
        public final static Property CusArea = new Property(10, String.class, "CusArea", false, "CUS_AREA");
        public final static Property ProvierName = new Property(11, String.class, "ProvierName", false, "PROVIER_NAME");
        /**
         * These property names start in lower case; SQL conditions built from a Property use its
         * column name, BLANK_ONE and so on.
         */
        public final static Property BlankOne = new Property(12, String.class, "blankOne", false, "BLANK_ONE");
        public final static Property BlankTwo = new Property(13, String.class, "blankTwo", false, "BLANK_TWO");
        public final static Property BlankThree = new Property(14, String.class, "blankThree", false, "BLANK_THREE");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public ReveiveCustomerEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form that also takes the session, which DaoSession uses to build this DAO from the
     * registered configuration.
     */
    public ReveiveCustomerEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept and the statement succeeds; with false
        // it fails if the table is already there, so false suits only a fresh database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT keeps SQLite from reusing a deleted row's key; all other columns are TEXT
        // without NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"REVEIVE_CUSTOMER_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: UserName
                "\"DOWN_LOAD_ID\" TEXT," + // 2: DownLoadId
                "\"IDENTIFY\" TEXT," + // 3: Identify
                "\"CUS_COM\" TEXT," + // 4: CusCom
                "\"CUS_NAME\" TEXT," + // 5: CusName
                "\"CUS_TEL\" TEXT," + // 6: CusTel
                "\"CUS_ADD\" TEXT," + // 7: CusAdd
                "\"CUS_STATION\" TEXT," + // 8: CusStation
                "\"CUS_DEST\" TEXT," + // 9: CusDest
                "\"CUS_AREA\" TEXT," + // 10: CusArea
                "\"PROVIER_NAME\" TEXT," + // 11: ProvierName
                "\"BLANK_ONE\" TEXT," + // 12: BlankOne
                "\"BLANK_TWO\" TEXT," + // 13: BlankTwo
                "\"BLANK_THREE\" TEXT);"); // 14: BlankThree
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS" so dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REVEIVE_CUSTOMER_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReveiveCustomerEntity entity) {
        // Resets every parameter to NULL, since null fields skip their bind call below and a
        // reused statement would otherwise keep the previous entity's values there.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the next _id on insert; a set id is
        // written unchanged.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameters count from 1 and ordinals from 0, so each field binds at its ordinal plus
        // one; BlankThree, ordinal 14, binds at 15.
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String DownLoadId = entity.getDownLoadId();
        if (DownLoadId != null) {
            stmt.bindString(3, DownLoadId);
        }
 
        String Identify = entity.getIdentify();
        if (Identify != null) {
            stmt.bindString(4, Identify);
        }
 
        String CusCom = entity.getCusCom();
        if (CusCom != null) {
            stmt.bindString(5, CusCom);
        }
 
        String CusName = entity.getCusName();
        if (CusName != null) {
            stmt.bindString(6, CusName);
        }
 
        String CusTel = entity.getCusTel();
        if (CusTel != null) {
            stmt.bindString(7, CusTel);
        }
 
        String CusAdd = entity.getCusAdd();
        if (CusAdd != null) {
            stmt.bindString(8, CusAdd);
        }
 
        String CusStation = entity.getCusStation();
        if (CusStation != null) {
            stmt.bindString(9, CusStation);
        }
 
        String CusDest = entity.getCusDest();
        if (CusDest != null) {
            stmt.bindString(10, CusDest);
        }
 
        String CusArea = entity.getCusArea();
        if (CusArea != null) {
            stmt.bindString(11, CusArea);
        }
 
        String ProvierName = entity.getProvierName();
        if (ProvierName != null) {
            stmt.bindString(12, ProvierName);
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
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReveiveCustomerEntity entity) {
        // Same bindings as the overload above, for a plain Android SQLiteStatement; both must bind
        // the same fields at the same indices.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String DownLoadId = entity.getDownLoadId();
        if (DownLoadId != null) {
            stmt.bindString(3, DownLoadId);
        }
 
        String Identify = entity.getIdentify();
        if (Identify != null) {
            stmt.bindString(4, Identify);
        }
 
        String CusCom = entity.getCusCom();
        if (CusCom != null) {
            stmt.bindString(5, CusCom);
        }
 
        String CusName = entity.getCusName();
        if (CusName != null) {
            stmt.bindString(6, CusName);
        }
 
        String CusTel = entity.getCusTel();
        if (CusTel != null) {
            stmt.bindString(7, CusTel);
        }
 
        String CusAdd = entity.getCusAdd();
        if (CusAdd != null) {
            stmt.bindString(8, CusAdd);
        }
 
        String CusStation = entity.getCusStation();
        if (CusStation != null) {
            stmt.bindString(9, CusStation);
        }
 
        String CusDest = entity.getCusDest();
        if (CusDest != null) {
            stmt.bindString(10, CusDest);
        }
 
        String CusArea = entity.getCusArea();
        if (CusArea != null) {
            stmt.bindString(11, CusArea);
        }
 
        String ProvierName = entity.getProvierName();
        if (ProvierName != null) {
            stmt.bindString(12, ProvierName);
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
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in the first column of the entity's block, which starts at offset; a plain
        // query of this table uses offset 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReveiveCustomerEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the fifteen columns starting at offset, turning each SQL NULL
        // into null; a row with _id 12 and only CUS_TEL filled gives id 12, that phone value and
        // null in the other thirteen fields.
        ReveiveCustomerEntity entity = new ReveiveCustomerEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DownLoadId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Identify
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CusCom
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CusName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CusTel
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CusAdd
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CusStation
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // CusDest
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // CusArea
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ProvierName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // BlankOne
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // BlankTwo
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // BlankThree
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ReveiveCustomerEntity entity, int offset) {
        // Overwrites every field of the given entity, setting to null each one whose column is
        // NULL, so no old value is left behind.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownLoadId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdentify(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCusCom(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCusName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCusTel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCusAdd(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCusStation(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCusDest(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCusArea(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProvierName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBlankOne(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBlankTwo(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBlankThree(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReveiveCustomerEntity entity, long rowId) {
        // Takes the row id SQLite assigned on insert; once stored, hasKey is true and later update
        // or delete calls on this object reach the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReveiveCustomerEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ReveiveCustomerEntity entity) {
        // Needs a non-null entity, unlike getKey; true means the entity already has a row id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write into existing entity objects, as updateKeyAfterInsert and
        // the three-argument readEntity do.
        return true;
    }
    
}
