/*
 * Static layer that turns email and contact operations into SQL strings or ContentValues and hands
 * them to DatabaseHelper, which does the actual database work. Most email reads are scoped to the
 * logged-in account's email name from GApp and return null, false or 0 when there is no user or
 * the name is empty. Reads skip rows with isDelete set, sort by emailNumber descending and page
 * with SQLite's limit offset,count. Writes map EmailContentModel fields to columns, storing
 * attachment and cid lists as Gson JSON, and an insert also dispatches chat and recall side
 * effects. Values passed in are quoted through escapeSql, while table names are concatenated as
 * given.
 */
package com.garvaro.my.db;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.bean.RecallEmailBean;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.util.ChatMailUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataProvider {

    // Doubles single quotes so a value can be placed inside a quoted SQL literal
    private static String escapeSql(String value) {
        // A null value comes back as null, and string concatenation then writes the text null
        // between the quotes; it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Returns null, not an empty list, when no user is logged in or the email name is null or
     * empty, so callers must check for null; otherwise it lists every non-deleted row of that
     * account, highest emailNumber first.
     */
    public static List<EmailContentModel> queryEmail(Context context, String tableName){
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName+" where isDelete = 0 and emailCount = " + "'"+ escapeSql(GApp.getInstance().getUserInfo().getEmailName())+"'" +" order by emailNumber desc ");
    }
    /**
     * The user check only decides whether the delete runs; the statement has no where clause, so
     * it empties the whole table for every account.
     */
    public static boolean clearAllEmail(Context context,String tableName){
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return false;
        GApp.getInstance().getUserInfo().getEmailName();
        return DatabaseHelper.clearEmailData(context, "delete from " + tableName+";");
    }

    /**
     * Same filters as the two-argument form, plus a match of the subject column against the
     * escaped folder argument.
     */
    public static List<EmailContentModel> queryEmail(Context context, String tableName, String folder){
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName+" where isDelete = 0 and emailCount = " + "'"+ escapeSql(GApp.getInstance().getUserInfo().getEmailName())+"'" +" and subject = " + "'"+escapeSql(folder)+"'"+ " order by emailNumber desc ");
    }

    /**
     * With limit offset,count, postion 20 and count 10 return the 21st to 30th rows in descending
     * emailNumber order.
     */
    public static List<EmailContentModel> queryEmail(Context context, String tableName, int postion,int count) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName + " where isDelete = 0 and emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'" + " order by emailNumber desc "+"limit " + postion + "," + count);
    }

    /**
     * Unlike the list queries this has no isDelete filter, so deleted rows stay in the ordering;
     * postion goes to DatabaseHelper.queryFirstLastEmail with the query, and that helper yields
     * the single model.
     */
    public static EmailContentModel queryNewEmail(Context context,String tableName,int postion) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryFirstLastEmail(context, "select * from " + tableName + " where emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'" + " order by emailNumber desc", postion);
    }


    /**
     * Takes the account name as a parameter and has no logged-in check; it counts rows that are
     * neither deleted, chat mail nor recall mail. A null emailName is matched as the text null.
     */
    public static int queryEmailCount(Context context, String tableName,String emailName) {
        return DatabaseHelper.queryDBEmailCount(context, "select * from " + tableName + " where isDelete = 0 and isChat = 0 and recallEmail = 0 and emailCount = " + "'" + escapeSql(emailName) + "'" + " order by emailNumber desc");
    }

    /**
     * The star count keeps chat and recall rows, while queryEmailCount and queryEncryptEmailCount
     * exclude them.
     */
    public static int queryStarEmailCount(Context context, String tableName,String emailName) {
      return DatabaseHelper.queryDBEmailCount(context, "select * from " + tableName + " where isDelete = 0 and emailCount = " + "'" + escapeSql(emailName) + "'"+" and isStar = 1  order by emailNumber desc");
    }
    public static int queryEncryptEmailCount(Context context, String tableName,String emailName) {
       return DatabaseHelper.queryDBEmailCount(context, "select * from " + tableName + " where isDelete = 0 and isChat = 0 and recallEmail = 0 and emailCount = " + "'" + escapeSql(emailName) + "'"+" and isEncrypt = 1  order by emailNumber desc");
    }
    /**
     * Returns 0 when no account is logged in; otherwise counts unseen rows of the current account,
     * leaving out chat and recall mail.
     */
    public static int queryUnReadCount(Context context, String tableName) {
        if(GApp.getInstance().getUserInfo() == null || TextUtils.isEmpty(GApp.getInstance().getUserInfo().getEmailName())){
            return 0;
        }
        return DatabaseHelper.queryDBEmailCount(context, "select * from " + tableName + " where isDelete = 0 and isChat = 0 and recallEmail = 0 and emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'"+" and isSeen = 0 order by emailNumber desc");
    }
    /**
     * The paged lists here do not exclude chat or recall rows, while the unread and encrypted
     * counts do, so a count and the rows paged for it can differ. Paging and the null return work
     * as in the paged queryEmail.
     */
    public static List<EmailContentModel> queryEncryptEmail(Context context,String tableName,int postion,int count) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName + " where isDelete = 0 and emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'" + " and isEncrypt = 1  order by emailNumber desc " + " limit " + postion + "," + count);
    }
    public static List<EmailContentModel> queryStarEmail(Context context,String tableName,int postion,int count) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName + " where isDelete = 0 and emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'" + " and isStar = 1  order by emailNumber desc " + " limit  " + postion + "," + count);
    }

    /**
     * Matches isSeen = 0; chat and recall mail stored through insertData was forced to isSeen 1
     * and so never shows here.
     */
    public static List<EmailContentModel> queryUnReadEmail(Context context,String tableName,int postion,int count) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName + " where isDelete = 0 and emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'" + " and isSeen = 0  order by emailNumber desc " + " limit  " + postion + "," + count);
    }


    /**
     * Selects rows whose isAttachment flag is 1; the attachment JSON itself is kept in the
     * attachmentList column.
     */
    public static List<EmailContentModel> queryAccessEmail(Context context, String tableName, int postion, int count) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty())
            return null;
        return DatabaseHelper.queryDBEmail(context, "select * from " + tableName + " where isDelete = 0 and emailCount = " + "'" + escapeSql(GApp.getInstance().getUserInfo().getEmailName()) + "'" + " and isAttachment = 1  order by emailNumber desc " + " limit  " + postion + "," + count);
    }

    private static final String TAG = "fengao_ebupt";

    /**
     * Chat and recall handling runs before the account check, so those side effects happen even
     * when the method then returns false without writing a row.
     */
    public static boolean insertData(Context context, EmailContentModel emailContentModel,String emailTable) {
        Log.i(TAG, "insertData: " + new Gson().toJson(emailContentModel));
        if (emailContentModel.isChat == 1) {
            // isSeen is set before the thread starts and before the values are built, so both the
            // chat copy and the stored row carry isSeen 1.
            emailContentModel.isSeen = 1;
            // The chat copy is written on a separate thread; insertData does not wait for it, and
            // its outcome does not affect the returned value.
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    ChatMailUtil.getInstance(context).insertChatMail(emailContentModel);
                }
            }.start();
        }
        if (emailContentModel.recallEmail == 1) {
            emailContentModel.isSeen = 1;
            // Subscribers using EventBus's POSTING mode run synchronously inside this call, before
            // the row below is written.
            EventBus.getDefault().post(new RecallEmailBean(emailContentModel));
        }
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty()) {
            return false;
        }
        ContentValues values = new ContentValues();
        // emailCount comes from the logged-in account, not from the model, so the row is stored
        // under the current user.
        values.put("emailCount", GApp.getInstance().getUserInfo().getEmailName());
        values.put("emailUUid", emailContentModel.emailUUid);
        values.put("emailNumber", emailContentModel.emailNumber);
        values.put("emailId", emailContentModel.emailId);
        // Some columns differ from the field names: sendTime goes to date, isEncrypte to isEncrypt
        // and fileId to encrypteFileId; queries filter on these column names.
        values.put("date", emailContentModel.sendTime);
        values.put("subject", emailContentModel.subject);
        values.put("content", emailContentModel.content);
        values.put("hyperContent", emailContentModel.hyperContent);
        values.put("isDelete", emailContentModel.isDelete);
        values.put("fromName", emailContentModel.fromName);
        values.put("fromAddress", emailContentModel.fromAddress);
        values.put("receiveAddress", emailContentModel.receiveAddress);
        values.put("toCCAddress", emailContentModel.toCCAddress);
        values.put("toBCCAddress", emailContentModel.toBCCAddress);
        values.put("isSeen", emailContentModel.isSeen);
        values.put("size", emailContentModel.size);
        values.put("isAttachment", emailContentModel.isAttachment);
        values.put("isEncrypt", emailContentModel.isEncrypte);
        values.put("isChat", emailContentModel.isChat);
        values.put("recallStatus",emailContentModel.recallStatus);
        values.put("recallEmail", emailContentModel.recallEmail);
        values.put("isDestroy", emailContentModel.isDestroy);
        values.put("folder", emailContentModel.folder);
        values.put("encrypteFileId", emailContentModel.fileId);
        values.put("getEmailType", emailContentModel.getEmailType);
        // Lists are stored as Gson JSON text only when non-empty; a null or empty list leaves its
        // key out of the values.
        if (emailContentModel.attachmentList != null && emailContentModel.attachmentList.size() > 0) {
            values.put("attachmentList", new Gson().toJson(emailContentModel.attachmentList));
        }
        if (emailContentModel.cidList != null && emailContentModel.cidList.size() > 0) {
            values.put("cidList", new Gson().toJson(emailContentModel.cidList));
        }
        // The boolean comes straight from DatabaseHelper.insertData, which also receives the uuid
        // and account name as separate arguments.
        return DatabaseHelper.insertData(context, emailTable, values, emailContentModel.emailUUid, GApp.getInstance().getUserInfo().getEmailName());
    }

    /**
     * Builds the same column mapping as insertData without the chat and recall side effects; the
     * account check still returns false first. Keep both mappings in step, since a column added to
     * only one is written only on that path.
     */
    public static boolean updateData(Context context, EmailContentModel emailContentModel,String emailTable) {
        if (GApp.getInstance().getUserInfo() == null || GApp.getInstance().getUserInfo().getEmailName() == null || GApp.getInstance().getUserInfo().getEmailName().isEmpty()) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("emailCount", GApp.getInstance().getUserInfo().getEmailName());
        values.put("emailUUid", emailContentModel.emailUUid);
        values.put("emailNumber", emailContentModel.emailNumber);
        values.put("emailId", emailContentModel.emailId);
        values.put("date", emailContentModel.sendTime);
        values.put("subject", emailContentModel.subject);
        values.put("content", emailContentModel.content);
        values.put("hyperContent", emailContentModel.hyperContent);
        values.put("isDelete", emailContentModel.isDelete);
        values.put("fromName", emailContentModel.fromName);
        values.put("fromAddress", emailContentModel.fromAddress);
        values.put("receiveAddress", emailContentModel.receiveAddress);
        values.put("toCCAddress", emailContentModel.toCCAddress);
        values.put("toBCCAddress", emailContentModel.toBCCAddress);
        values.put("isSeen", emailContentModel.isSeen);
        values.put("size", emailContentModel.size);
        values.put("isAttachment", emailContentModel.isAttachment);
        values.put("isEncrypt", emailContentModel.isEncrypte);
        values.put("isChat", emailContentModel.isChat);
        values.put("recallStatus",emailContentModel.recallStatus);
        values.put("recallEmail", emailContentModel.recallEmail);
        values.put("isDestroy", emailContentModel.isDestroy);
        values.put("folder", emailContentModel.folder);
        values.put("encrypteFileId", emailContentModel.fileId);
        values.put("getEmailType", emailContentModel.getEmailType);
        // As in insertData, an empty list is left out of the values, so no attachmentList or
        // cidList value is sent for it.
        if (emailContentModel.attachmentList != null && emailContentModel.attachmentList.size() > 0) {
            values.put("attachmentList", new Gson().toJson(emailContentModel.attachmentList));
        }
        if (emailContentModel.cidList != null && emailContentModel.cidList.size() > 0) {
            values.put("cidList", new Gson().toJson(emailContentModel.cidList));
        }
        // The row is chosen by the model's Id field, not by its uuid.
        return DatabaseHelper.updateData(context, emailTable, values, emailContentModel.Id);
    }


    /**
     * The id-based wrappers from here on pass the row id straight to DatabaseHelper and do no
     * logged-in check.
     */
    public static boolean updateCompletelyEmailData(Context context,String emailTable,int id){
       return DatabaseHelper.updateCompletelyEmailDelete(context,emailTable,id);
    }

    public static boolean updateUnCompletelyEmailData(Context context,String emailTable,int id){
        return DatabaseHelper.updateUnCompletelyEmailDelete(context,emailTable,id);
    }

    public static boolean updateEmailData(Context context,String emailTable,int id){
        return DatabaseHelper.updateEmailDelete(context,emailTable,id);
    }

    public static boolean updateEmailRecover(Context context,String emailTable,int id){
        return DatabaseHelper.updateEmailRecover(context,emailTable,id);
    }

    /**
     * isstart is forwarded as the star state to DatabaseHelper.updateEmailStar.
     */
    public static boolean updateEmailStartData(Context context,String emailTable,int id,boolean isstart){
       return DatabaseHelper.updateEmailStar(context,emailTable,id,isstart);
    }

    public static boolean deleteEmailData(Context context,String emailTable,int id){
       return DatabaseHelper.deleteData(context,emailTable,id);
    }

    /**
     * The uuid-based wrappers give the helper no account name; this one forwards to
     * updateEmailReadStyle.
     */
    public static boolean updateUnReadData(Context context,String emailTable,String emailUUid){
       return DatabaseHelper.updateEmailReadStyle(context,emailTable,emailUUid);
    }

    public static boolean updateReadData(Context context,String emailTable,String emailUUid){
        return DatabaseHelper.updateEmailRead(context,emailTable,emailUUid);
    }

    /**
     * Argument order flips: the helper takes the JSON list before the uuid, so swapping the two
     * String parameters here would still compile.
     */
    public static boolean updateAttachmentContent(Context context,String emailTable,String emailUUid,String attachmentList){
      return  DatabaseHelper.updateEmailAttachmentData(context,emailTable,attachmentList,emailUUid);
    }

    /**
     * Same flipped order as updateAttachmentContent, with the cid list JSON before the uuid.
     */
    public static boolean updateCidAttachmentContent(Context context,String emailTable,String emailUUid,String cidList){
        return  DatabaseHelper.updateEmailCidAttachmentData(context,emailTable,cidList,emailUUid);
    }

    /**
     * Reads every ContactInfo row regardless of account; the helper gets the ContactBean class and
     * a Gson Type for one ContactBean.
     */
    public static List<ContactBean> queryAllContact(Context context) {
        return DatabaseHelper.queryAllContact(context, "select * from ContactInfo", ContactBean.class, new TypeToken<ContactBean>() {
        }.getType());
    }

    /**
     * mEmailCount fills the emailCount column and is also passed separately to
     * DatabaseHelper.insertContactData; getmName fills the name column.
     */
    public static boolean insertContactData(Context context, ContactBean contactBean) {
        ContentValues values = new ContentValues();
        values.put("phone", contactBean.getPhone());
        values.put("name", contactBean.getmName());
        values.put("company", contactBean.getCompany());
        values.put("emailCount", contactBean.mEmailCount);
        return DatabaseHelper.insertContactData(context, "ContactInfo", values, contactBean.mEmailCount);
    }

    /**
     * Uses the same DatabaseHelper.deleteData as deleteEmailData, with the table fixed to
     * ContactInfo.
     */
    public static boolean deleteContactData(Context context, int Id) {
        return DatabaseHelper.deleteData(context, "ContactInfo", Id);
    }

    /**
     * Matches one uuid within one account, both escaped; the boolean is whatever
     * DatabaseHelper.queryEmailUUid derives from the rows.
     */
    public static boolean queryEmailUUid(Context context, String tableName, String emailUUid,String emailName) {
        return  DatabaseHelper.queryEmailUUid(context, "select * from " + tableName + " where emailUUid = '" + escapeSql(emailUUid) + "'"+" and emailCount = "+"'"+escapeSql(emailName)+"'"+"  order by emailNumber desc");
    }

    /**
     * Selects every row of the given account, with no isDelete filter or ordering, and
     * DatabaseHelper.queryEmailCountType reduces them to one model.
     */
    public static EmailContentModel queryEmailCountType(Context context, String tableName, String count) {
        return DatabaseHelper.queryEmailCountType(context, "select * from " + tableName + " where emailCount = '" + escapeSql(count)+ "'");
    }

}
