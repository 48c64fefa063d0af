/*
 * Maps CustomerCodeEntity objects to rows of the CUSTOMER_CODE_ENTITY table for greenDAO's
 * AbstractDao, which runs the queries, inserts and caching and calls back into this class to move
 * each value between entity, statement and cursor. Each field has one fixed position: its Property
 * ordinal is its cursor column after the offset, and ordinal plus one is its statement parameter,
 * so Properties, createTable, both bindValues methods and both readEntity methods must keep the
 * same sixteen-column order. The _id column is the Long key; a row inserted with a null id gets
 * one from SQLite, which updateKeyAfterInsert copies back into the entity. Every other column is
 * nullable text: a null field is stored as SQL NULL and read back as null.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CUSTOMER_CODE_ENTITY".
*/
public class CustomerCodeEntityDao extends AbstractDao<CustomerCodeEntity, Long> {

    /**
     * Kept equal to the quoted table name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "CUSTOMER_CODE_ENTITY";

    /**
     * Properties of entity CustomerCodeEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes id the entity key; readKey, getKey and
         * hasKey all work on this column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * For each property the ordinal is the column read in readEntity and one less than the
         * parameter bound in bindValues; for example CusNo is ordinal 4, read at offset + 4 and
         * bound at parameter 5.
         */
        public final static Property UserName = new Property(1, String.class, "UserName", false, "USER_NAME");
        public final static Property DownLoadId = new Property(2, String.class, "DownLoadId", false, "DOWN_LOAD_ID");
        public final static Property Identify = new Property(3, String.class, "Identify", false, "IDENTIFY");
        public final static Property CusNo = new Property(4, String.class, "CusNo", false, "CUS_NO");
        public final static Property CusCom = new Property(5, String.class, "CusCom", false, "CUS_COM");
        public final static Property CusName = new Property(6, String.class, "CusName", false, "CUS_NAME");
        public final static Property CusTel = new Property(7, String.class, "CusTel", false, "CUS_TEL");
        public final static Property CusAdd = new Property(8, String.class, "CusAdd", false, "CUS_ADD");
        /**
         * These property names start in lower case, unlike those above; SQL conditions built from
         * a Property use its last argument, the upper-case column name such as FKHM.
         */
        public final static Property Fkhm = new Property(9, String.class, "fkhm", false, "FKHM");
        public final static Property Fkzh = new Property(10, String.class, "fkzh", false, "FKZH");
        public final static Property Fksjh = new Property(11, String.class, "fksjh", false, "FKSJH");
        public final static Property ProvierName = new Property(12, String.class, "ProvierName", false, "PROVIER_NAME");
        public final static Property BlankOne = new Property(13, String.class, "blankOne", false, "BLANK_ONE");
        public final static Property BlankTwo = new Property(14, String.class, "blankTwo", false, "BLANK_TWO");
        public final static Property BlankThree = new Property(15, String.class, "blankThree", false, "BLANK_THREE");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public CustomerCodeEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form that also takes the session, which DaoSession uses to build this DAO from the
     * configuration DaoMaster registered.
     */
    public CustomerCodeEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left as it is and the statement succeeds;
        // with false a second call fails because the table already exists, which is why only a
        // fresh database may use false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id keeps SQLite from reusing the key of a deleted row; every other
        // column is TEXT without NOT NULL, so any of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOMER_CODE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: UserName
                "\"DOWN_LOAD_ID\" TEXT," + // 2: DownLoadId
                "\"IDENTIFY\" TEXT," + // 3: Identify
                "\"CUS_NO\" TEXT," + // 4: CusNo
                "\"CUS_COM\" TEXT," + // 5: CusCom
                "\"CUS_NAME\" TEXT," + // 6: CusName
                "\"CUS_TEL\" TEXT," + // 7: CusTel
                "\"CUS_ADD\" TEXT," + // 8: CusAdd
                "\"FKHM\" TEXT," + // 9: Fkhm
                "\"FKZH\" TEXT," + // 10: Fkzh
                "\"FKSJH\" TEXT," + // 11: Fksjh
                "\"PROVIER_NAME\" TEXT," + // 12: ProvierName
                "\"BLANK_ONE\" TEXT," + // 13: BlankOne
                "\"BLANK_TWO\" TEXT," + // 14: BlankTwo
                "\"BLANK_THREE\" TEXT);"); // 15: BlankThree
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds "IF EXISTS" so dropping a table that is not there is not an error;
        // DevOpenHelper's upgrade passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOMER_CODE_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomerCodeEntity entity) {
        // Resets every parameter to NULL first: a null field skips its bind call below, and
        // without this a reused statement would keep the previous entity's value at that position.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite picks the next _id; an id that is
        // set is written as given.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Parameters count from 1 while ordinals count from 0, so each field binds at its ordinal
        // plus one.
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
 
        String CusNo = entity.getCusNo();
        if (CusNo != null) {
            stmt.bindString(5, CusNo);
        }
 
        String CusCom = entity.getCusCom();
        if (CusCom != null) {
            stmt.bindString(6, CusCom);
        }
 
        String CusName = entity.getCusName();
        if (CusName != null) {
            stmt.bindString(7, CusName);
        }
 
        String CusTel = entity.getCusTel();
        if (CusTel != null) {
            stmt.bindString(8, CusTel);
        }
 
        String CusAdd = entity.getCusAdd();
        if (CusAdd != null) {
            stmt.bindString(9, CusAdd);
        }
 
        String Fkhm = entity.getFkhm();
        if (Fkhm != null) {
            stmt.bindString(10, Fkhm);
        }
 
        String Fkzh = entity.getFkzh();
        if (Fkzh != null) {
            stmt.bindString(11, Fkzh);
        }
 
        String Fksjh = entity.getFksjh();
        if (Fksjh != null) {
            stmt.bindString(12, Fksjh);
        }
 
        String ProvierName = entity.getProvierName();
        if (ProvierName != null) {
            stmt.bindString(13, ProvierName);
        }
 
        String BlankOne = entity.getBlankOne();
        if (BlankOne != null) {
            stmt.bindString(14, BlankOne);
        }
 
        String BlankTwo = entity.getBlankTwo();
        if (BlankTwo != null) {
            stmt.bindString(15, BlankTwo);
        }
 
        String BlankThree = entity.getBlankThree();
        if (BlankThree != null) {
            stmt.bindString(16, BlankThree);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomerCodeEntity entity) {
        // Same bindings as the DatabaseStatement overload above, for a plain Android
        // SQLiteStatement; the two must bind the same fields at the same indices or rows would
        // differ by path.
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
 
        String CusNo = entity.getCusNo();
        if (CusNo != null) {
            stmt.bindString(5, CusNo);
        }
 
        String CusCom = entity.getCusCom();
        if (CusCom != null) {
            stmt.bindString(6, CusCom);
        }
 
        String CusName = entity.getCusName();
        if (CusName != null) {
            stmt.bindString(7, CusName);
        }
 
        String CusTel = entity.getCusTel();
        if (CusTel != null) {
            stmt.bindString(8, CusTel);
        }
 
        String CusAdd = entity.getCusAdd();
        if (CusAdd != null) {
            stmt.bindString(9, CusAdd);
        }
 
        String Fkhm = entity.getFkhm();
        if (Fkhm != null) {
            stmt.bindString(10, Fkhm);
        }
 
        String Fkzh = entity.getFkzh();
        if (Fkzh != null) {
            stmt.bindString(11, Fkzh);
        }
 
        String Fksjh = entity.getFksjh();
        if (Fksjh != null) {
            stmt.bindString(12, Fksjh);
        }
 
        String ProvierName = entity.getProvierName();
        if (ProvierName != null) {
            stmt.bindString(13, ProvierName);
        }
 
        String BlankOne = entity.getBlankOne();
        if (BlankOne != null) {
            stmt.bindString(14, BlankOne);
        }
 
        String BlankTwo = entity.getBlankTwo();
        if (BlankTwo != null) {
            stmt.bindString(15, BlankTwo);
        }
 
        String BlankThree = entity.getBlankThree();
        if (BlankThree != null) {
            stmt.bindString(16, BlankThree);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; offset is where that block starts in
        // the cursor row, 0 for a plain query of this table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomerCodeEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the sixteen columns starting at offset, turning each SQL NULL
        // into null; a row with _id 5 and only USER_NAME filled gives id 5, that name, and null in
        // the other fourteen fields.
        CustomerCodeEntity entity = new CustomerCodeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // DownLoadId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Identify
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // CusNo
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CusCom
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CusName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // CusTel
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // CusAdd
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Fkhm
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Fkzh
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // Fksjh
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // ProvierName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // BlankOne
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // BlankTwo
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // BlankThree
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomerCodeEntity entity, int offset) {
        // Overwrites every field of an existing entity, setting to null each one whose column is
        // NULL, so none of the object's old values survive the refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownLoadId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdentify(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCusNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCusCom(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCusName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCusTel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCusAdd(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFkhm(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFkzh(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFksjh(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setProvierName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBlankOne(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBlankTwo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setBlankThree(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CustomerCodeEntity entity, long rowId) {
        // Receives the row id SQLite assigned on insert; storing it in the entity makes hasKey
        // true, so later update or delete calls on the same object find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CustomerCodeEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CustomerCodeEntity entity) {
        // Unlike getKey this needs a non-null entity; true means the entity already carries a row
        // id.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets AbstractDao write values back into existing entity objects, as
        // updateKeyAfterInsert and the three-argument readEntity do.
        return true;
    }
    
}
