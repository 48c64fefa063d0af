/*
 * Maps UpLoadTiSongEntity objects to the five-column UP_LOAD_TI_SONG_ENTITY SQLite table through
 * greenDAO's AbstractDao, keyed by a Long id. Properties ordinals 0 to 4, the column order in
 * createTable, the bind parameters 1 to 5 and the cursor columns offset + 0 to offset + 4 all line
 * up by position, so a column change must touch each of them.
 */
package com.syteto.sanFangDelivery.datasource.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syteto.sanFangDelivery.datasource.entity.UpLoadTiSongEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "UP_LOAD_TI_SONG_ENTITY".
*/
public class UpLoadTiSongEntityDao extends AbstractDao<UpLoadTiSongEntity, Long> {

    /**
     * Table name; the SQL in createTable and dropTable repeats it as a literal.
     */
    public static final String TABLENAME = "UP_LOAD_TI_SONG_ENTITY";

    /**
     * Properties of entity UpLoadTiSongEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in column "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserName = new Property(1, String.class, "UserName", false, "USER_NAME");
        public final static Property Type = new Property(2, String.class, "Type", false, "TYPE");
        public final static Property OrderNo = new Property(3, String.class, "OrderNo", false, "ORDER_NO");
        /**
         * Property name is lower-case "status" while the constant is Status; only "STATUS", the
         * column name, appears in SQL.
         */
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
    }


    public UpLoadTiSongEntityDao(DaoConfig config) {
        super(config);
    }
    
    public UpLoadTiSongEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this on an existing table makes the statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" becomes the SQLite row id, and AUTOINCREMENT keeps ids of deleted rows from being
        // reused; the other four columns are nullable TEXT in ordinal order.
        db.execSQL("CREATE TABLE " + constraint + "\"UP_LOAD_TI_SONG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_NAME\" TEXT," + // 1: UserName
                "\"TYPE\" TEXT," + // 2: Type
                "\"ORDER_NO\" TEXT," + // 3: OrderNo
                "\"STATUS\" TEXT);"); // 4: Status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UP_LOAD_TI_SONG_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UpLoadTiSongEntity entity) {
        // Clears slots left from the previous entity so a null field is written as NULL, not as an
        // old value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, letting SQLite assign the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(3, Type);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(4, OrderNo);
        }
 
        // Status, ordinal 4, binds to parameter 5, the last one; parameters are ordinal plus one.
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(5, Status);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UpLoadTiSongEntity entity) {
        // Must match the DatabaseStatement version above, slot for slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(2, UserName);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(3, Type);
        }
 
        String OrderNo = entity.getOrderNo();
        if (OrderNo != null) {
            stmt.bindString(4, OrderNo);
        }
 
        String Status = entity.getStatus();
        if (Status != null) {
            stmt.bindString(5, Status);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UpLoadTiSongEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset + 0 to offset + 4, turning each SQL NULL into a Java null; with
        // offset 3, Type (ordinal 2) comes from column 5.
        UpLoadTiSongEntity entity = new UpLoadTiSongEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // UserName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // OrderNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // Status
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UpLoadTiSongEntity entity, int offset) {
        // Overwrites all five fields in place, setting null for NULL columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UpLoadTiSongEntity entity, long rowId) {
        // Copies the insert's row id into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UpLoadTiSongEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UpLoadTiSongEntity entity) {
        // True only when the id is set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update and refresh operations accept these entities.
        return true;
    }
    
}
