/*
 * Holds a single shared access point to the messageitem.db conversation table, built on the
 * generated DAO. Every read is scoped to the signed-in user's email name, and insert fills that
 * value in when it is missing. Writes go through insertOrReplace. searchAll returns the user's
 * entries newest first, and search looks up one entry by contact email.
 */
package com.garvaro.my.ui.im.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.ui.im.bean.MessageItemBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageItemBeanHelper {
    private Context context;


    static MessageItemBeanHelper helper;
    /**
     * Lazily creates one shared instance. Only the first caller's context is kept; later calls
     * ignore their argument.
     */
    public static MessageItemBeanHelper getInstance(Context context) {
        if(helper == null){
            helper = new MessageItemBeanHelper(context);
        }
        return helper;
    }

    private MessageItemBeanHelper(Context context) {
        this.context = context;
        // Order matters: the helper opens the database, DaoMaster needs that database, and the
        // session supplies the DAO. greenDAO's DevOpenHelper drops and recreates tables on a
        // schema upgrade.
        mHelper = new  DaoMaster.DevOpenHelper(context, "messageitem.db", null);
        mDaoMaster = new  DaoMaster(getWritableDatabase());
        mDaoSession = mDaoMaster.newSession();
        messageItemBeanDao = mDaoSession.getMessageItemBeanDao();

    }

    private SQLiteDatabase db;
    private DaoMaster.DevOpenHelper mHelper;

    /**
     * Recreates the open helper if it is null, then returns Android's writable handle, which opens
     * or creates the file.
     */
    private SQLiteDatabase getWritableDatabase(){
        if (mHelper==null){
            mHelper = new DaoMaster.DevOpenHelper(context,"messageitem.db",null);
        }
        return mHelper.getWritableDatabase();
    }

    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;
    private MessageItemBeanDao messageItemBeanDao;

    public void insert(MessageItemBean messageItem){
        // A missing own address is filled from the current user, with "" standing in for a null
        // name. If there is no user info, the field stays as it was.
        if(TextUtils.isEmpty(messageItem.getMineEmail())){
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            if(userInfo != null){
                String name = userInfo.getEmailName();
                if(name == null){
                    name = "";
                }
                messageItem.setMineEmail(name);
            }

        }
        // Because of the (EMAIL, MINE_EMAIL) unique index, inserting a second entry for the same
        // contact and account replaces the earlier row, and the returned id is the new row's.
        Long messageItemId = messageItemBeanDao.insertOrReplace(messageItem);
        messageItem.setMessageItemId(messageItemId);
    }

    public void update(MessageItemBean messageItem){
        // Uses replace semantics too: with messageItemId set, the row with that key is
        // overwritten.
        messageItemBeanDao.insertOrReplace(messageItem);
    }

    public void delete(MessageItemBean messageItem){
        // Deletes by primary key, so the entity needs a messageItemId, such as one set by insert.
        messageItemBeanDao.delete(messageItem);
    }

    public List<MessageItemBean> searchAll(){
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        String mineEmail = "";
        // Falls back to "" with no user or a null name, which matches rows whose MINE_EMAIL was
        // stored as "".
        if(userInfo != null){
            mineEmail = userInfo.getEmailName();
            if(mineEmail == null){
                mineEmail = "";
            }
        }
        List<MessageItemBean> list = messageItemBeanDao.queryBuilder().where(MessageItemBeanDao.Properties.MineEmail
                .eq(mineEmail)).build().list();
        if (Build.VERSION.SDK_INT >= 24) {
            list.sort(new Comparator<MessageItemBean>() {
                @Override
                public int compare(MessageItemBean o1, MessageItemBean o2) {
                    // Orders by time descending, newest first: times 100, 300, 200 become 300,
                    // 200, 100. List.sort exists only from API 24, hence the version check; both
                    // branches sort the same way.
                    if(o1.getTime() > o2.getTime()){
                        return -1;
                    }else if(o1.getTime() < o2.getTime()){
                        return 1;
                    }else {
                        return 0;
                    }
                }
            });
        } else {
            Collections.sort(list, (o1, o2) -> {
                if(o1.getTime() > o2.getTime()){
                    return -1;
                }else if(o1.getTime() < o2.getTime()){
                    return 1;
                }else {
                    return 0;
                }
            });
        }
        return list;
    }

    public MessageItemBean search(String email){
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        String mineEmail = "";
        if(userInfo != null){
            mineEmail = userInfo.getEmailName();
            if(mineEmail == null){
                mineEmail = "";
            }
        }
        // Matches both the contact and the own address, the unique index pair, so unique() returns
        // the single row or null when none exists.
        return messageItemBeanDao.queryBuilder().where(MessageItemBeanDao.Properties.Email
                .eq(email), MessageItemBeanDao.Properties.MineEmail
                .eq(mineEmail))
                .build().unique();
    }

}
