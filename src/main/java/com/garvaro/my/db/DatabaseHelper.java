/*
 * Wraps one SQLite database for the mail client. A lazily created singleton helper builds the
 * schema from a string resource, and static methods run queries and writes against contact and
 * mail-folder tables. Reads map cursor rows into EmailContentModel objects, decoding the
 * attachmentList and cidList columns from JSON arrays into FileBean lists, or into ContactBean
 * objects for contacts. Writes either insert after a duplicate check on a key column, replace a
 * row by delete-then-insert with its Id kept, or flip flag columns such as isDelete, isDestroy,
 * isStar and isSeen. Write methods and two list queries close the shared database handle on their
 * success path, so the next call reopens it through the helper. Errors are logged and turned into
 * false, -1, null or a partial list instead of being thrown.
 */
package com.garvaro.my.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvaro.my.R;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.email.EmailContentModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Log tag shared by every static method below; it is not final, so an assignment elsewhere
     * changes the tag of all later log lines.
     */
    public static String TAG = "DatabaseHelper";

    /**
     * File name passed to SQLiteOpenHelper, with the schema version fixed at 1 in the constructor.
     */
    public static final String DB_NAME = "Email";
    /**
     * Table names that callers pass as the tableName argument; the tables themselves come from the
     * statements in the DB_INSERT string resource, and insertData gives INBOX_TABLE and
     * DELETE_TABLE a duplicate check that other names skip.
     */
    public static final String CONTACT_TABLE = "ContactInfo";
    public static final String INBOX_TABLE = "InboxInfo";
    public static final String ENCRYPT_TABLE = "EncryptInfo";
    public static final String DRAFS_TABLE = "DrafsInfo";
    public static final String SEND_TABLE = "SendInfo";
    public static final String JUNK_TABLE = "JunkInfo";
    public static final String DELETE_TABLE = "DeleteInfo";

    /**
     * Single shared helper handed out by getInstance; created on first use and never replaced.
     */
    private static DatabaseHelper mDatabaseHelper;
    /**
     * Context kept so onCreate can read the schema resource; it is static, and each constructor
     * call overwrites it.
     */
    private static Context mContext;

    /**
     * Registers version 1 of the database with no cursor factory; nothing is opened here, only on
     * the first getReadableDatabase or getWritableDatabase call, which is when onCreate may run.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The schema is one string resource holding several statements separated by semicolons;
        // because it is split on ';', no single statement, including its string literals or
        // trigger bodies, may itself contain a semicolon, or it would be cut into invalid pieces.
        String[] create_sql = mContext.getString(R.string.DB_INSERT).split(";");

        // All create statements run in one transaction: a SQLException from any of them is logged
        // and the transaction ends without being marked successful, so none of this batch is
        // committed rather than leaving a partial schema.
        db.beginTransaction();
        try {
            execMultipleSQL(db, create_sql);
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.e(TAG, e.toString());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs the pieces in order and skips any that are blank after trimming, such as whitespace
     * after the last semicolon; for example "CREATE TABLE A(x);\n CREATE TABLE B(y);\n" runs two
     * statements and skips the trailing newline. A failing statement throws and stops the loop.
     */
    private void execMultipleSQL(SQLiteDatabase db, String[] sql) {
        for (String s : sql) {
            if (s.trim().length() > 0) {
                db.execSQL(s);
            }
        }
    }

    /**
     * Lazily creates the helper on the first call and returns that same instance afterwards; the
     * context given on later calls is ignored.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (mDatabaseHelper == null) {
            mDatabaseHelper = new DatabaseHelper(context);
        }

        return mDatabaseHelper;
    }

    /**
     * Empty because the constructor always passes version 1; raising that number without code here
     * would leave existing tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * @param sql
     * @return 获得邮件总条数
     */
    public static int queryDBEmailCount(Context context, String sql) {
        // The result is the number of rows the query returns, taken from cursor.getCount, not a
        // value in a row: "select Id from InboxInfo where isSeen = 0" matching 3 mails gives 3,
        // while "select count(*) from InboxInfo" gives 1. Any exception, such as bad SQL, yields
        // -1, which is distinct from an empty result of 0. The cursor is closed, but the database
        // is left open.
        SQLiteDatabase db = null;
        Log.d(TAG, "-----queryDBEmailCount-----查询数据总数---- ");
        try {
            db = DatabaseHelper.getInstance(context).getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, null);
            Log.i(TAG, "--" + cursor.getCount());
            int count = cursor.getCount();
            cursor.close();
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * @param sql
     * @return 根据条件获取
     */
    public static List<EmailContentModel> queryDBEmail(Context context, String sql) {
        // Rows are mapped in cursor order, so the list follows the ORDER BY of the given SQL. The
        // query must select every column read below by name; if one is absent the read throws, the
        // exception is caught, and the rows mapped before it are still returned. An empty result
        // or a failed query gives an empty list, never null.
        List<EmailContentModel> list = new ArrayList<EmailContentModel>();
        Log.d(TAG, "-----queryDBEmail-----查询数据---- ");
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = DatabaseHelper.getInstance(context).getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            Log.i(TAG, "--" + cursor.getCount());
            while (cursor != null && cursor.moveToNext()) {
                EmailContentModel model = new EmailContentModel();
                // Column names and model fields mostly match, except that date fills sendTime,
                // isEncrypt fills isEncrypte and encrypteFileId fills fileId; saveData repeats the
                // same mapping, so a schema change has to be made in both places.
                int Id = cursor.getInt(cursor.getColumnIndex("Id"));
                model.Id = Id;
                int emailId = cursor.getInt(cursor.getColumnIndex("emailId"));
                model.emailId = emailId;
                String emailUUid = cursor.getString(cursor.getColumnIndex("emailUUid"));
                model.emailUUid = emailUUid;
                int emailNumber = cursor.getInt(cursor.getColumnIndex("emailNumber"));
                model.emailNumber = emailNumber;
                long sendTime = cursor.getLong(cursor.getColumnIndex("date"));
                model.sendTime = sendTime;
                String subject = cursor.getString(cursor.getColumnIndex("subject"));
                model.subject = subject;
                String content = cursor.getString(cursor.getColumnIndex("content"));
                model.content = content;
                String hyperContent = cursor.getString(cursor.getColumnIndex("hyperContent"));
                model.hyperContent = hyperContent;
                int isDelete = cursor.getInt(cursor.getColumnIndex("isDelete"));
                model.isDelete = isDelete;
                String fromName = cursor.getString(cursor.getColumnIndex("fromName"));
                model.fromName = fromName;
                String fromAddress = cursor.getString(cursor.getColumnIndex("fromAddress"));
                model.fromAddress = fromAddress;
                String receiveAddress = cursor.getString(cursor.getColumnIndex("receiveAddress"));
                model.receiveAddress = receiveAddress;
                String toCCAddress = cursor.getString(cursor.getColumnIndex("toCCAddress"));
                model.toCCAddress = toCCAddress;
                String toBCCAddress = cursor.getString(cursor.getColumnIndex("toBCCAddress"));
                model.toBCCAddress = toBCCAddress;
                int isSeen = cursor.getInt(cursor.getColumnIndex("isSeen"));
                model.isSeen = isSeen;
                String size = cursor.getString(cursor.getColumnIndex("size"));
                model.size = size;
                int isAttachment = cursor.getInt(cursor.getColumnIndex("isAttachment"));
                model.isAttachment = isAttachment;
                int isEncrypte = cursor.getInt(cursor.getColumnIndex("isEncrypt"));
                model.isEncrypte = isEncrypte;
                int isChat = cursor.getInt(cursor.getColumnIndex("isChat"));
                model.isChat = isChat;
                int recallStatus = cursor.getInt(cursor.getColumnIndex("recallStatus"));
                model.recallStatus = recallStatus;
                int recallEmail = cursor.getInt(cursor.getColumnIndex("recallEmail"));
                model.recallEmail = recallEmail;
                int isDestroy = cursor.getInt(cursor.getColumnIndex("isDestroy"));
                model.isDestroy = isDestroy;
                String fileId = cursor.getString(cursor.getColumnIndex("encrypteFileId"));
                model.fileId = fileId;
                int isStar = cursor.getInt(cursor.getColumnIndex("isStar"));
                model.isStar = isStar;
                int getEmailType = cursor.getInt(cursor.getColumnIndex("getEmailType"));
                model.getEmailType = getEmailType;


                // attachmentList holds a JSON array of FileBean objects, as written by
                // updateEmailAttachmentData. A null or empty string leaves model.attachmentList
                // untouched, "[]" gives an empty list, and a value that is not a JSON array makes
                // getAsJsonArray throw, which ends the whole query with the rows collected so far.
                String attachmentJson = cursor.getString(cursor.getColumnIndex("attachmentList"));
                if (attachmentJson != null && !attachmentJson.isEmpty()) {
                    JsonParser parser = new JsonParser();
                    JsonArray array = parser.parse(attachmentJson).getAsJsonArray();
                    Gson gson = new Gson();
                    ArrayList<FileBean> lists = new ArrayList<>();
                    if (array != null && array.size() > 0) {
                        for (JsonElement bean : array) {
                            FileBean attachment = gson.fromJson(bean, FileBean.class);
                            lists.add(attachment);
                        }
                    }
                    model.attachmentList = lists;
                }

                // cidList is decoded the same way as attachmentList and is written by
                // updateEmailCidAttachmentData; each array element becomes one FileBean.
                String cidJson = cursor.getString(cursor.getColumnIndex("cidList"));
                if (cidJson != null && !cidJson.isEmpty()) {
                    JsonParser parser = new JsonParser();
                    JsonArray array = parser.parse(cidJson).getAsJsonArray();
                    Gson gson = new Gson();
                    ArrayList<FileBean> lists = new ArrayList<>();
                    if (array != null && array.size() > 0) {
                        for (JsonElement bean : array) {
                            FileBean attachment = gson.fromJson(bean, FileBean.class);
                            lists.add(attachment);
                        }
                    }
                    model.cidList = lists;
                }

                list.add(model);
            }

            // Closes the cursor and the shared database on success; on the error path below only
            // the cursor is closed.
            releaseConnect(db, cursor);
        } catch (Exception e) {
            Log.e(TAG, "querySingleField Exception:" + e.getMessage());
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * @param sql
     * @return 查询第一条或最后一条消息
     */
    public static EmailContentModel queryFirstLastEmail(Context context, String sql, int type) {
        // type 1 maps the first row of the result and any other value maps the last, so with
        // "order by date asc" type 1 gives the row with the smallest date and type 0 the largest.
        // No rows, or an exception, give null; the cursor is closed in finally, but the database
        // stays open.
        SQLiteDatabase db = null;
        Log.d(TAG, "-----queryFirstLastEmail-----查询最新一封 或最后一封邮件---- ");
        EmailContentModel object = null;
        Cursor cursor = null;
        try {
            db = DatabaseHelper.getInstance(context).getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            // Returning inside try still runs the finally block, so the cursor is closed on this
            // path too.
            if (cursor == null || cursor.getCount() < 1) {
                return null;
            }
            object = new EmailContentModel();
            if (type == 1) {
                if (cursor.moveToFirst()) {
                    saveData(cursor, object);
                }

            } else {
                if (cursor.moveToLast()) {
                    saveData(cursor, object);
                }
            }
            return object;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Copies the row at the cursor's current position into the given model and returns that same
     * object; the caller must already have moved onto a row, as queryFirstLastEmail and
     * queryEmailCountType do. Besides the columns queryDBEmail reads, it also reads folder, so the
     * SQL must select that column. An exception from a missing column or bad JSON leaves the
     * object partly filled.
     */
    public static EmailContentModel saveData(Cursor cursor, EmailContentModel object) {
        // The Id logged here is the model's value before this row is copied in.
        Log.i(TAG, "saveData----保存数据----  emailNumber   " + object.Id);
        int Id = cursor.getInt(cursor.getColumnIndex("Id"));
        object.Id = Id;
        int emailId = cursor.getInt(cursor.getColumnIndex("emailId"));
        object.emailId = emailId;
        String emailUUid = cursor.getString(cursor.getColumnIndex("emailUUid"));
        object.emailUUid = emailUUid;
        int emailNumber = cursor.getInt(cursor.getColumnIndex("emailNumber"));
        object.emailNumber = emailNumber;
        long sendTime = cursor.getLong(cursor.getColumnIndex("date"));
        object.sendTime = sendTime;
        String subject = cursor.getString(cursor.getColumnIndex("subject"));
        object.subject = subject;
        String content = cursor.getString(cursor.getColumnIndex("content"));
        object.content = content;
        String hyperContent = cursor.getString(cursor.getColumnIndex("hyperContent"));
        object.hyperContent = hyperContent;
        int isDelete = cursor.getInt(cursor.getColumnIndex("isDelete"));
        object.isDelete = isDelete;
        String fromName = cursor.getString(cursor.getColumnIndex("fromName"));
        object.fromName = fromName;
        String fromAddress = cursor.getString(cursor.getColumnIndex("fromAddress"));
        object.fromAddress = fromAddress;
        String receiveAddress = cursor.getString(cursor.getColumnIndex("receiveAddress"));
        object.receiveAddress = receiveAddress;
        String toCCAddress = cursor.getString(cursor.getColumnIndex("toCCAddress"));
        object.toCCAddress = toCCAddress;
        String toBCCAddress = cursor.getString(cursor.getColumnIndex("toBCCAddress"));
        object.toBCCAddress = toBCCAddress;
        int isSeen = cursor.getInt(cursor.getColumnIndex("isSeen"));
        object.isSeen = isSeen;
        String size = cursor.getString(cursor.getColumnIndex("size"));
        object.size = size;
        int isAttachment = cursor.getInt(cursor.getColumnIndex("isAttachment"));
        object.isAttachment = isAttachment;
        int isEncrypte = cursor.getInt(cursor.getColumnIndex("isEncrypt"));
        object.isEncrypte = isEncrypte;
        int isChat = cursor.getInt(cursor.getColumnIndex("isChat"));
        object.isChat = isChat;
        int recallStatus = cursor.getInt(cursor.getColumnIndex("recallStatus"));
        object.recallStatus = recallStatus;
        int recallEmail = cursor.getInt(cursor.getColumnIndex("recallEmail"));
        object.recallEmail = recallEmail;
        int isDestroy = cursor.getInt(cursor.getColumnIndex("isDestroy"));
        object.isDestroy = isDestroy;
        String fileId = cursor.getString(cursor.getColumnIndex("encrypteFileId"));
        object.fileId = fileId;
        String folder = cursor.getString(cursor.getColumnIndex("folder"));
        object.folder = folder;
        int isStar = cursor.getInt(cursor.getColumnIndex("isStar"));
        object.isStar = isStar;
        int getEmailType = cursor.getInt(cursor.getColumnIndex("getEmailType"));
        object.getEmailType = getEmailType;

        // Same JSON decoding as in queryDBEmail: null or empty keeps the field as it was, and an
        // array becomes a FileBean list.
        String attachmentJson = cursor.getString(cursor.getColumnIndex("attachmentList"));
        if (attachmentJson != null && !attachmentJson.isEmpty()) {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(attachmentJson).getAsJsonArray();
            Gson gson = new Gson();
            ArrayList<FileBean> lists = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (JsonElement bean : array) {
                    FileBean attachment = gson.fromJson(bean, FileBean.class);
                    lists.add(attachment);
                }
            }
            object.attachmentList = lists;
        }

        String cidJson = cursor.getString(cursor.getColumnIndex("cidList"));
        if (cidJson != null && !cidJson.isEmpty()) {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(cidJson).getAsJsonArray();
            Gson gson = new Gson();
            ArrayList<FileBean> lists = new ArrayList<>();
            if (array != null && array.size() > 0) {
                for (JsonElement bean : array) {
                    FileBean attachment = gson.fromJson(bean, FileBean.class);
                    lists.add(attachment);
                }
            }
            object.cidList = lists;
        }

        return object;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param values    需要插入的内容values
     * @return 插入成功?
     * 插入数据
     */
    public static boolean insertData(Context context, String tableName, ContentValues values, String emailNumber, String emailType) {
        // Returns true only when a row was inserted. For INBOX_TABLE and DELETE_TABLE the insert
        // is skipped when a row already has emailUUid equal to the emailNumber argument and
        // emailCount equal to the emailType argument, so a second call with the same pair returns
        // false and leaves the table unchanged. Any other table name inserts with no duplicate
        // check.
        boolean status = false;
        Log.i(TAG, "----开始插入数据----" + tableName + "------ emailNumber  --  " + emailNumber);
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            if (tableName.equals(INBOX_TABLE)) {
                // The duplicate key is the pair (emailUUid, emailCount), both bound as parameters,
                // so values containing quotes need no escaping.
                Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailUUid = ? " + "and emailCount = ?" + " order by Id asc", new String[]{String.valueOf(emailNumber), String.valueOf(emailType)});

                if (cursor == null || cursor.getCount() < 1) {
                    // SQLiteDatabase.insert returns the new row id, or -1 on error, so a
                    // constraint failure yields false without an exception.
                    if (db.insert(tableName, null, values) > 0) {
                        Log.d(TAG, "---insertdatabaseemail2----true" + cursor.getCount());
                        status = true;
                    }
                } else {
                    Log.d(TAG, "---insertdatabaseemail1----false" + cursor.getCount());
                    status = false;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else if (tableName.equals(DELETE_TABLE)) {
                // Same duplicate check as the inbox branch, applied to DELETE_TABLE.
                Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailUUid = ? " + "and emailCount = ?" + " order by Id asc", new String[]{String.valueOf(emailNumber), String.valueOf(emailType)});
                if (cursor == null || cursor.getCount() < 1) {
                    if (db.insert(tableName, null, values) > 0) {
                        Log.d(TAG, "---insertdatabaseemail2----true" + cursor.getCount());
                        status = true;
                    }
                } else {
                    Log.d(TAG, "---insertdatabaseemail1----false" + cursor.getCount());
                    status = false;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                // Other tables, CONTACT_TABLE included, get no check here; insertContactData does
                // its own check on emailCount.
                if (db.insert(tableName, null, values) > 0) {
                    status = true;
                }
            }
            // Runs only when nothing above threw; an exception skips it and leaves the database
            // open.
            releaseConnect(db);
        } catch (Exception e) {
            Log.i(TAG, "----insertdatabaseemail----" + tableName + "---错误信息----" + e.getMessage());
            e.printStackTrace();
            Log.e(TAG, "insertdatabaseemail Exception:" + e.getMessage());
        }
        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param values    需要更新的内容values
     * @return 修改成功？
     * 修改数据
     */
    public static boolean updateData(Context context, String tableName, ContentValues values, int Id) {
        // Replaces the whole row with the given Id rather than updating columns in place: the old
        // row is deleted, and values is inserted with Id set to the same number. Columns absent
        // from values therefore take whatever the schema gives them on insert; updating row 7 with
        // only subject set leaves row 7 holding that subject and nothing of the old row. When no
        // row 7 exists, the call inserts a new row 7.
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            // This cursor serves only to learn whether the row exists, and it stays open until
            // releaseConnect after the transaction.
            Cursor cursor = db.rawQuery("select * from " + tableName + " where Id = '" + Id + "' order by Id asc", null);
            // The delete and the insert commit together. A failed insert rolls the delete back,
            // so the old row stays and the method returns false.
            db.beginTransaction();
            try {
                if (cursor != null && cursor.getCount() >= 1) {
                    db.execSQL("delete from " + tableName + " where Id = (select Id from " + tableName + " where Id = '" + Id + "'" + " order by Id asc limit 1 )");
                }
                // Setting Id after the delete keeps the replacement at the same Id, so callers
                // holding that Id still find the row; the caller's ContentValues is modified by
                // this put.
                values.put("Id", Id);
                if (db.insert(tableName, null, values) > 0) {
                    status = true;
                    db.setTransactionSuccessful();
                }
            } finally {
                db.endTransaction();
            }
            releaseConnect(db, cursor);
            Log.i(TAG, "----数据修改成功成功----" + status + "   tableName  " + tableName);
        } catch (Exception e) {
            Log.i(TAG, "----数据修改失败----" + tableName + "---错误信息----" + e.getMessage());
            e.printStackTrace();
            Log.e(TAG, "insertData Exception:" + e.getMessage());
        }
        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param Id        需要删除数据的Id
     * @return 删除成功?
     * 根据ID删除表格数据
     */
    public static boolean deleteData(Context context, String tableName, int Id) {
        // Returns true whenever no exception occurs, including when no row has this Id, so false
        // signals only a database error.
        Log.d(TAG, "----删除数据----deleteData");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            // The existence check only decides whether the delete runs; with no match the table is
            // left as it was.
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where Id ='" + Id + "' order by Id asc", null);
            if (cursor != null && cursor.getCount() >= 1) {
                db.execSQL("delete from " + tableName + " where Id = (select Id from " + tableName + " where Id = '" + Id + "'" + " order by Id asc limit 1 )");
            }
            status = true;
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "deleteData Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param sql     清除语句
     * @return 清除成功？
     * 清除邮件
     */
    public static boolean clearEmailData(Context context, String sql) {
        // Runs the caller's statement unchanged with execSQL, which takes one statement that
        // returns no rows, so a SELECT or several statements in one string do not belong here.
        // Returns true when it ran without throwing.
        Log.d(TAG, "----清空数据表----deleteData");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            db.execSQL(sql);
            status = true;
            releaseConnect(db);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "deleteData Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param Id        需要修改数据的Id
     * @return 是否修改成功?
     * 根据ID修改表格邮件数据为删除标志
     */
    public static boolean updateEmailDelete(Context context, String tableName, int Id) {
        // Marks the row as deleted by setting isDelete to 1 while keeping it in the table;
        // updateEmailRecover sets it back to 0. Returns true whenever no exception occurs, whether
        // or not the Id exists.
        Log.d(TAG, "----修改数据为删除标志----updateEmailDelete");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where Id ='" + Id + "' order by Id asc", null);
            if (cursor != null && cursor.getCount() >= 1) {
                db.execSQL("update " + tableName + " set isDelete = 1  where Id =" + Id);
            }
            status = true;
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateEmailDelete Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param Id        需要修改数据的Id
     * @return 是否修改成功?
     * 根据ID修改表格邮件数据彻底删除标志
     */
    public static boolean updateCompletelyEmailDelete(Context context, String tableName, int Id) {
        // Sets the separate isDestroy flag to 1, again without removing the row;
        // updateUnCompletelyEmailDelete clears it. The result is true unless an exception is
        // thrown, even for an unknown Id.
        Log.d(TAG, "----修改数据为删除标志----updateEmailDelete");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where Id ='" + Id + "' order by Id asc", null);
            if (cursor != null && cursor.getCount() >= 1) {
                db.execSQL("update " + tableName + " set isDestroy = 1  where Id =" + Id);
            }
            status = true;
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateEmailDelete Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param Id        需要修改数据的Id
     * @return 是否修改成功?
     * 根据ID取消表格邮件数据彻底删除标志
     */
    public static boolean updateUnCompletelyEmailDelete(Context context, String tableName, int Id) {
        // Clears isDestroy back to 0 for the row with this Id, with the same true-unless-exception
        // result as the other flag setters.
        Log.d(TAG, "----修改数据为不是删除标志----updateEmailDelete");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where Id ='" + Id + "' order by Id asc", null);
            if (cursor != null && cursor.getCount() >= 1) {
                db.execSQL("update " + tableName + " set isDestroy = 0  where Id =" + Id);
            }
            status = true;
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateEmailDelete Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param Id        需要修改数据的Id
     * @return 是否恢复邮件成功?
     * 根据ID修改表格邮件数据为不是删除标志
     */
    public static boolean updateEmailRecover(Context context, String tableName, int Id) {
        // Unlike the other flag setters, this returns true only when a row with the Id exists and
        // isDelete was set back to 0; an unknown Id gives false.
        Log.d(TAG, "----恢复数据----updateEmailDelete");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where Id ='" + Id + "' order by Id asc", null);
            if (cursor != null && cursor.getCount() >= 1) {
                db.execSQL("update " + tableName + " set isDelete = 0  where Id =" + Id);
                status = true;
            }
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateEmailDelete Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName 表名
     * @param Id        需要修改数据的Id
     * @return 是否修改成功？
     * 修改星标标识
     */
    public static boolean updateEmailStar(Context context, String tableName, int Id, boolean isStar) {
        // status starts as true and only an exception turns it false, so an unknown Id still
        // reports success; isStar true writes 1 and false writes 0.
        Log.d(TAG, "----修改数据为是否为星标邮件----updateEmailStar");
        boolean status = true;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where Id ='" + Id + "' order by Id asc", null);
            if (cursor != null && cursor.getCount() >= 1) {
                if (isStar) {
                    db.execSQL("update " + tableName + " set isStar = 1  where Id =" + Id);
                } else {
                    db.execSQL("update " + tableName + " set isStar = 0  where Id =" + Id);
                }
            }
            releaseConnect(db, cursor);
        } catch (Exception e) {
            status = false;
            e.printStackTrace();
            Log.e(TAG, "updateEmailStar Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName  表名
     * @param emailUUid 需要修改邮件的emailUUid
     * @return 是否修改成功？
     * 修改已读标识
     */
    public static boolean updateEmailRead(Context context, String tableName, String emailUUid) {
        // Matches by emailUUid instead of Id, so every row in the table sharing that UUID gets
        // isSeen 1. A null emailUUid becomes the text "null" through String.valueOf and matches
        // only rows that store that text. Returns true unless an exception is thrown.
        Log.d(TAG, "----修改数据为已读----updateEmailRead");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailUUid = ? order by Id asc", new String[]{String.valueOf(emailUUid)});
            if (cursor != null && cursor.getCount() >= 1) {
                db.execSQL("update " + tableName + " set isSeen = 1  where emailUUid = ?", new Object[]{String.valueOf(emailUUid)});
            }
            status = true;
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateEmailRead Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName
     * @param emailUUid
     * @return 切换到未读样式
     */
    public static boolean updateEmailReadStyle(Context context, String tableName, String emailUUid) {
        // Mirror of updateEmailRead that sets isSeen back to 0 for every row with the UUID,
        // returning the mail to its unread state.
        Log.d(TAG, "----修改数据为已读----updateEmailRead");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailUUid = ? order by Id asc", new String[]{String.valueOf(emailUUid)});
            if (cursor != null && cursor.getCount() > 0) {
                db.execSQL("update " + tableName + " set isSeen = 0  where emailUUid = ?", new Object[]{String.valueOf(emailUUid)});
                Log.i(TAG, "updateEmailReadStyle 111");
            }
            status = true;
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "updateEmailRead Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName  表名
     * @param Id    需要修改邮件的emailUUid
     * @param conetent 需要修改的附件内容
     * @return 是否修改成功？
     * 更新附件信息
     */
    public static boolean updateEmailAttachmentData(Context context, String tableName, String Id, String conetent) {
        // The Id argument is matched against the emailUUid column. Returns false when no row
        // carries that value; otherwise conetent replaces attachmentList on every matching row.
        // queryDBEmail and saveData later parse this column with getAsJsonArray, so the string
        // must be a JSON array of FileBean objects or empty; a null conetent is stored as the text
        // "null", which those reads cannot decode as an array.
        Log.d(TAG, "----修改附件内容----updateEmailAttachmentData");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailUUid = ? order by Id asc", new String[]{String.valueOf(Id)});
            if (cursor == null || cursor.getCount() < 1) {
                // The early return still releases the cursor and the database, as the success path
                // does.
                releaseConnect(db, cursor);
                return false;
            }
            db.execSQL("update " + tableName + " set attachmentList = ?  where emailUUid = ?", new Object[]{String.valueOf(conetent), String.valueOf(Id)});
            status = true;
            releaseConnect(db, cursor);
            Log.d(TAG, "---updateEmailAttachmentDataSuccess---" + conetent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "---updateEmailAttachmentData---" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName  表名
     * @param Id    需要修改邮件的emailUUid
     * @param conetent 需要修改的附件内容
     * @return 是否修改成功？
     * 更新图片信息
     */
    public static boolean updateEmailCidAttachmentData(Context context, String tableName, String Id, String conetent) {
        // Same as updateEmailAttachmentData, but it writes the cidList column, which the readers
        // decode the same way.
        Log.d(TAG, "----修改附件内容----updateEmailAttachmentData");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailUUid = ? order by Id asc", new String[]{String.valueOf(Id)});
            if (cursor == null || cursor.getCount() < 1) {
                releaseConnect(db, cursor);
                return false;
            }
            db.execSQL("update " + tableName + " set cidList = ?  where emailUUid = ?", new Object[]{String.valueOf(conetent), String.valueOf(Id)});
            status = true;
            releaseConnect(db, cursor);
            Log.d(TAG, "---updateEmailAttachmentDataSuccess---" + conetent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "---updateEmailAttachmentData---" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param tableName  表名
     * @param values    需要插入的内容values
     * @param emailCount
     * @return 插入成功?
     * 插入联系人
     */
    public static boolean insertContactData(Context context, String tableName, ContentValues values, String emailCount) {
        // Inserts only when no row in the table has the same emailCount value, so emailCount acts
        // as the contact's unique key; a second insert with an equal value returns false and
        // writes nothing.
        Log.d(TAG, "----插入联系人信息----insertContactData");
        boolean status = false;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
            Cursor cursor = db.rawQuery("select Id from " + tableName + " where emailCount = ?" + " order by Id asc", new String[]{String.valueOf(emailCount)});
            if (cursor == null || cursor.getCount() < 1) {
                if (db.insert(tableName, null, values) > 0) {
                    status = true;
                }
            } else {
                status = false;
            }
            releaseConnect(db, cursor);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "insertContactData Exception:" + e.getMessage());
        }

        return status;
    }

    /**
     * @param context
     * @param sql
     * @return 查询所有联系人信息
     */
    public static <T> List<T> queryAllContact(Context context, String sql, Class<T> classOfT, Type type) {
        // classOfT and type are never read: every row becomes a ContactBean built from Id, phone,
        // name and company, with emailCount set afterwards, and is added through an unchecked
        // cast, so the list holds ContactBean objects whatever T is. The SQL must select all five
        // columns. An exception is logged, and the contacts read so far are returned.
        Log.d(TAG, "----查询所有联系人信息----queryAllContact");
        SQLiteDatabase db = null;
        List<T> lists = new ArrayList<>();
        try {
            db = DatabaseHelper.getInstance(context).getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, null);
            while (cursor != null && cursor.moveToNext()) {
                int Id = cursor.getInt(cursor.getColumnIndex("Id"));
                String phone = cursor.getString(cursor.getColumnIndex("phone"));
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String company = cursor.getString(cursor.getColumnIndex("company"));
                String emailCount = cursor.getString(cursor.getColumnIndex("emailCount"));
                ContactBean cc = new ContactBean(Id, phone, name, company);
                cc.setmEmailCount(emailCount);
                lists.add((T) cc);
            }
            releaseConnect(db, cursor);
        } catch (Exception e) {
            Log.e(TAG, "queryAllContact Exception:" + e.getMessage());
        }

        return lists;
    }

    /**
     * @param context
     * @param sql     查询UUid是否相同的邮件内容
     * @return true or false
     */
    public static boolean queryEmailUUid(Context context, String sql) {
        // Returns true when the caller's query yields at least one row, for example a select on
        // emailUUid that finds an existing mail; no rows or any exception give false. Only the
        // cursor is closed; the database stays open.
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.getCount() >= 1) {
                cursor.close();
                return true;
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param context
     * @param sql
     * @return 根据情况返回数据
     */
    public static EmailContentModel queryEmailCountType(Context context, String sql) {
        // Maps the first row of the result with saveData, or returns null when there are no rows.
        // If saveData throws partway, the exception is caught and the partly filled object is
        // still returned, not null.
        EmailContentModel object = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.getCount() >= 1) {
                object = new EmailContentModel();
                if (cursor.moveToFirst()) {
                    saveData(cursor, object);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return object;
    }

    /**
     * Closes the cursor before the database it came from. The database closed is the helper's
     * shared handle, so the next getReadableDatabase or getWritableDatabase call opens it again.
     */
    private static void releaseConnect(SQLiteDatabase db, Cursor cursor) throws SQLiteException {
        if (cursor != null) {
            cursor.close();
        }

        if (db != null) {
            db.close();
        }
    }

    /**
     * Overload for callers that hold no cursor, namely insertData and clearEmailData.
     */
    private static void releaseConnect(SQLiteDatabase db) throws SQLiteException {
        if (db != null) {
            db.close();
        }
    }
}
