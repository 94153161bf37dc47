/*
 * Maps MessageItemBean objects to rows of the MESSAGE_ITEM_BEAN SQLite table for greenDAO, one row
 * per conversation entry. The static Properties describe each column. createTable and dropTable
 * manage the schema. The bindValues overloads write an entity into an insert or update statement,
 * and the readEntity overloads and readKey read it back from a cursor. All of these use the same
 * column order: each property's ordinal is its cursor offset and one less than its bind index. The
 * primary key lives in messageItemId and is copied back into the entity after an insert.
 */
package com.garvaro.my.ui.im.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.garvaro.my.ui.im.bean.MessageItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MessageItemBeanDao extends AbstractDao<MessageItemBean, Long> {

    public static final String TABLENAME = "MESSAGE_ITEM_BEAN";

    /**
     * Properties of entity MessageItemBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserName = new Property(0, String.class, "userName", false, "USER_NAME");
        public final static Property Content = new Property(1, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property UnReadNum = new Property(3, int.class, "unReadNum", false, "UN_READ_NUM");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property MineEmail = new Property(5, String.class, "mineEmail", false, "MINE_EMAIL");
        public final static Property MsgId = new Property(6, Long.class, "msgId", false, "MSG_ID");
        /**
         * The only property flagged as primary key; it maps onto SQLite's "_id" column rather than
         * a name derived from the field.
         */
        public final static Property MessageItemId = new Property(7, Long.class, "messageItemId", true, "_id");
    }


    public MessageItemBeanDao(DaoConfig config) {
        super(config);
    }
    
    public MessageItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_ITEM_BEAN\" (" + //
                "\"USER_NAME\" TEXT," + // 0: userName
                "\"CONTENT\" TEXT," + // 1: content
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"UN_READ_NUM\" INTEGER NOT NULL ," + // 3: unReadNum
                "\"EMAIL\" TEXT," + // 4: email
                "\"MINE_EMAIL\" TEXT," + // 5: mineEmail
                "\"MSG_ID\" INTEGER," + // 6: msgId
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 7: messageItemId
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_MESSAGE_ITEM_BEAN_EMAIL_DESC_MINE_EMAIL_DESC ON \"MESSAGE_ITEM_BEAN\"" +
                " (\"EMAIL\" DESC,\"MINE_EMAIL\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds through greenDAO's Database abstraction; the SQLiteStatement overload below must keep
     * the same indexes and null handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageItemBean entity) {
        // Clearing first matters because null fields are skipped below; without it a reused
        // statement would keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(1, userName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        // time and unReadNum are primitives and always bound, which matches their NOT NULL
        // columns.
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getUnReadNum());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mineEmail = entity.getMineEmail();
        if (mineEmail != null) {
            stmt.bindString(6, mineEmail);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(7, msgId);
        }
 
        // A null id leaves slot 8 as NULL, so the AUTOINCREMENT key lets SQLite assign the next
        // row id.
        Long messageItemId = entity.getMessageItemId();
        if (messageItemId != null) {
            stmt.bindLong(8, messageItemId);
        }
    }

    /**
     * Raw Android statement variant, identical in indexes and null handling to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageItemBean entity) {
        stmt.clearBindings();
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(1, userName);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getUnReadNum());
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String mineEmail = entity.getMineEmail();
        if (mineEmail != null) {
            stmt.bindString(6, mineEmail);
        }
 
        Long msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindLong(7, msgId);
        }
 
        Long messageItemId = entity.getMessageItemId();
        if (messageItemId != null) {
            stmt.bindLong(8, messageItemId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset 7 is the _id column; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
    }    

    /** @inheritdoc */
    @Override
    public MessageItemBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the column order; the boxed msgId and messageItemId
        // come back null for SQL NULL, while the primitive time and unReadNum read NULL as 0.
        MessageItemBean entity = new MessageItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.getLong(offset + 2), // time
            cursor.getInt(offset + 3), // unReadNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mineEmail
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // msgId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // messageItemId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageItemBean entity, int offset) {
        // Refreshes an existing instance in place, field by field, using the same offsets as the
        // constructor form.
        entity.setUserName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setUnReadNum(cursor.getInt(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMineEmail(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setMessageItemId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageItemBean entity, long rowId) {
        // Stores SQLite's new row id as the entity key, so the caller's object can be updated or
        // deleted by key right after insertion.
        entity.setMessageItemId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MessageItemBean entity) {
        if(entity != null) {
            return entity.getMessageItemId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    public boolean hasKey(MessageItemBean entity) {
        // True once messageItemId is set, for example after an insert or after reading the entity
        // from a cursor.
        return entity.getMessageItemId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Entities are mutable through setters, which is what allows the in-place readEntity
        // refresh.
        return true;
    }
    
}
