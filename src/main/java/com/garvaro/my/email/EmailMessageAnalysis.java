/*
 * Turns JavaMail messages from POP3 or IMAP folders into EmailContentModel records. It walks the
 * message array from the highest index downward and fills in headers, flags, size, the plain and
 * HTML bodies, the encryption markers reported by FolderUtil, and attachment metadata. Each model
 * is then added to the caller's list and, in most overloads, stored through DataProvider. Body and
 * attachment extraction recurse through multipart and message/rfc822 parts; inline parts that
 * carry a Content-Id are written to external storage, and downloadAttachment writes one named
 * attachment to a caller-chosen directory. The type argument picks the batch, and each message is
 * parsed inside its own try block, so one failing message does not stop the rest.
 */
package com.garvaro.my.email;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.EncryptBean;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.util.FolderUtil;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.pop3.POP3Folder;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.greenrobot.eventbus.EventBus;

/**
 * 邮件解析类
 */

public class EmailMessageAnalysis {

    /**
     * Log tag used by every Log call in this class.
     */
    public static String TAG = "EmailMessageAnalysis";


    /**
     * Overload that can anchor on an existing model. Type 0 parses the newest messages, at most
     * ten. Type 1 counts the trailing messages whose UID is not yet stored and parses exactly that
     * many, numbering them from mCurrentCounter upward. Type 2 finds model's UID and parses up to
     * ten messages below it. The model argument is read only in type 2 and must be non-null there.
     * Any other type parses nothing and only logs.
     */
    public static void parseMessage(Context mContext,List<EmailContentModel> list, String userName, POP3Folder folder, Message[] m, int mCurrentCounter, int type
    ,EmailContentModel model) {
        // Starts as the array size; type 2 reassigns it to the top index of its page, so the
        // closing log line shows the page bound.
        int lenght = m.length;
        int number = 0;
        if (type == 0) {
            int i= 0 ;
            MimeMessage msg = null;
            // 从最新的邮件开始，最多解析10封
            for (int index = m.length ; index > 0 ; index --){
                msg = (MimeMessage) m[index-1];
                // The check sits before the insert, so insertData is called at most ten times.
                if (i >= 10){
                    break;
                }
                // An emailNumber of 0 tells insertData to keep the message's own number.
                insertData(mContext, list, msg, userName, folder,type,0);
                i = i+1;
            }
        }else if (type == 1) {
            /**
             *  获取到最后的一批未读邮件
             */
            int unseenNumber =0;
            MimeMessage msg = null;
            // First pass: walks newest to oldest and stops at the first UID already stored, so
            // unseenNumber ends as the count of trailing messages not yet in the database. A
            // message whose lookup throws is skipped without being counted, and the scan
            // continues.
            for (int index = lenght ; index > 0 ; index --){
                try {
                    msg = (MimeMessage) m[index-1];
                    // The folder is opened read-write when it is closed, before its UID and
                    // content are read.
                    if (!msg.getFolder().isOpen()) {
                        msg.getFolder().open(Folder.READ_WRITE);
                    }
                    String uUid = folder.getUID(msg);
                    // Looks up the UID in the "InboxInfo" table for the logged-in user's email
                    // name. A hit ends the scan, so every older message is treated as already
                    // stored.
                    if (  DataProvider.queryEmailUUid(mContext, "InboxInfo",uUid,GApp.getInstance().getUserInfo().getEmailName()) ) {
                        break;
                    }
                    unseenNumber ++;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Second pass over the same newest messages. Numbers are handed out from the top down.
            // Example: mCurrentCounter 40 and three new messages give the last array entry 43, the
            // next one 42, then 41.
            for (int index = m.length ; index > 0 && unseenNumber >0 ; index --){
                try {
                    msg = (MimeMessage) m[index-1];
                    // insertData swallows its own failures, so the counter decrements even when a
                    // message fails to parse, and the pass never runs longer than the count.
                    insertData(mContext, list, msg, userName, folder,type,mCurrentCounter+unseenNumber);
                    unseenNumber--;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Here number serves only the log line below.
            number = mCurrentCounter;
        }else if (type == 2) {
            // 找不到对应邮件时按当前计数处理
            number = mCurrentCounter;
            MimeMessage msg = null;
            for (int index = lenght ; index > 0 ; index --){
                msg = (MimeMessage)m[index-1];
                try {
                    String uUid = folder.getUID(msg);
                    // Compares the anchor's stored UID with each POP3 UID from the newest down;
                    // the first match wins.
                    if (model.emailUUid.equals(uUid)) {
                        // Message numbers are 1-based. When m[k-1] holds message k, the page below
                        // starts with the message just older than the anchor.
                        number = msg.getMessageNumber();
                        break;
                    }
                } catch (MessagingException e) {
                    e.printStackTrace();
                }
            }
            // Example: anchor number 30 gives lenght 29 and number 19, so index runs 29 down to 20
            // and m[28]..m[19] are parsed, ten messages. With anchor 5, number becomes -6 and the
            // index > 0 guard stops the loop after four messages.
            lenght = number - 1;
            number = number - 11;
            for (int index = lenght ; index > number && index > 0; index --){
                msg = (MimeMessage) m[index-1];
                insertData(mContext, list, msg, userName, folder,type,0);
            }
        }
        // Diagnostic only; it logs the final bounds of the batch.
        Log.d(TAG, "" + type + "  -lenght--" + lenght + "   maxNumber--  " + mCurrentCounter + "  number  " + number);

    }

    /**
     * Parses one message into a new model, appends it to list, stores it with DataProvider and,
     * for type 0, posts it on the default EventBus. A nonzero emailNumber overrides the message's
     * own number. Every exception is caught and logged, so the caller cannot tell that a message
     * failed. The model reaches the list only when every step before list.add succeeds.
     */
    public static void insertData(Context mContext,List<EmailContentModel> list,MimeMessage msg,String userName, POP3Folder folder,int type,int emailNumber){
        try {
            if (!msg.getFolder().isOpen()) {
                msg.getFolder().open(Folder.READ_WRITE);
            }
            // The POP3 UID is stored on the model and also handed to saveAttachment.
            String uUid = folder.getUID(msg);
            EmailContentModel model = new EmailContentModel();
             if (emailNumber == 0) {
                 model.emailNumber = msg.getMessageNumber();
             }else {
                 model.emailNumber = emailNumber;
             }
             model.emailUUid = uUid;
             model.subject = getSubject(msg);             //邮件主题
             model.fromName = getFrom(msg);                             //发件人姓名
             model.fromAddress =getFromAddress(msg); //发件人邮箱地址
             model.receiveAddress = getReceiveAddress(msg,Message.RecipientType.TO);  //邮件收件人
             model.toCCAddress =  getReceiveAddress(msg,Message.RecipientType.CC);   //邮件抄送人
             model.toBCCAddress = getReceiveAddress(msg,Message.RecipientType.BCC);   //邮件密送人
             // getSentDate2 falls back to the received date and then to the current time, so
             // sendTime is never 0.
             model.sendTime = getSentDate2(msg, null); //发送时间
            // Read state comes from the batch type rather than from the message flags used in the
            // IMAP path: new-mail batches (type 1) are stored unread and every other batch is
            // stored read.
            if (type == 1){
                model.isSeen = 0;
            }else {
                model.isSeen        = 1;
            }
             model.isDelete = isDelete(msg);                 //邮件是否已删除或者已标记为删除
             model.priority = getPriority(msg);            //邮件优先级
             model.isReplySign = isReplySign(msg);   //是否要求阅读回执
             model.size = getSize(msg.getSize());                 //获取邮件大小
             // Both lists are created before saveAttachment runs, because it appends to them.
             model.attachmentList  = new ArrayList<FileBean>();   //附件
             model.cidList  = new ArrayList<FileBean>();   //内嵌图片
            StringBuffer content = new StringBuffer();         //邮件内容
            StringBuffer hyperContent = new StringBuffer();         //邮件内容
            // Plain-text parts accumulate in content and HTML parts in hyperContent, across every
            // nested part of the message.
            getMailContent(msg,content,hyperContent);
            // Runs on the buffers before they are copied into the model, so whatever it changes is
            // what gets stored.
            FolderUtil.deleteEmailReminder(content,hyperContent);
             model.content =content.toString();
             model.hyperContent =hyperContent.toString();
            // The encryption, chat, recall and destroy markers are all detected from the HTML
            // buffer only.
            EncryptBean mEncryptBean  = FolderUtil.isEncryptStringContent(hyperContent);
            if (mEncryptBean.isEncrypt){
                model.isEncrypte  =  1;
                // When the message is flagged encrypted, every space in both bodies becomes '+',
                // so "ab cd" is stored as "ab+cd".
                model.content = model.content.replaceAll(" ","+");
                model.hyperContent = model.hyperContent.replaceAll(" ","+");
            }else {
                model.isEncrypte  =  0;
            }
            if (mEncryptBean.isChat) {
                model.isChat = 1;
            }else {
                model.isChat = 0;
            }
            if (mEncryptBean.isRecallEmail) {
                model.recallEmail = 1;
            }else {
                model.recallEmail = 0;
            }
            if (mEncryptBean.isReadAndDestory) {
                model.isDestroy = 1;
            }else {
                model.isDestroy = 0;
            }
             // Copied from the bean whether or not isEncrypt is set.
             model.fileId = mEncryptBean.encryptId;
             // Same table name that the type-1 duplicate check queries.
             model.folder ="InboxInfo";
             model.getEmailType = 1;
            boolean isContainerAttachment = isContainAttachment(msg);        //是否包含附件
            if (isContainerAttachment) {
                model.isAttachment = 1;
            }else {
                model.isAttachment = 0;
            }
            // Attachment parts are processed only when isContainAttachment found one; dir is the
            // app's internal files directory.
            if (isContainerAttachment){
                String  dir = GApp.mContext.getFilesDir().getAbsolutePath() ;
                Log.i(TAG, "dir----  " + dir);
                saveAttachment(model,uUid,msg, dir);    //保存附件
            }
            Log.d(TAG, "------------------第" + msg.getMessageNumber() + "封邮件解析结束-------------------- ");
            System.out.println();
            // Order is list, then database, then event. If DataProvider.insertData throws, the
            // model is already in the list but no event is posted.
            list.add(model);
            DataProvider.insertData(mContext,model,userName);
            if (type == 0) {
                // Only the newest-mail batch notifies EventBus subscribers; they receive the
                // EmailContentModel itself.
                EventBus.getDefault().post((Object)model);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.i(TAG, "---邮件解析失败---- " + e.getMessage());
        }
    }


    /**
     * Overload that parses a computed range in one loop. Type 0 parses the newest mCurrentCounter
     * messages: with 50 messages and counter 10, number is 40 and m[49]..m[40] are parsed. Type 1
     * parses everything above the counter: with 50 and 45, m[49]..m[45]. Type 2 parses the ten
     * below mCurrentCounter. Any other type leaves number 0, so every message is parsed. Unlike
     * insertData, only isEncrypte and fileId are taken from the EncryptBean.
     */
    public static void parseMessage(Context mContext,List<EmailContentModel> list, String userName, POP3Folder folder, Message[] m, int mCurrentCounter, int type) {
        int lenght = m.length;
        int number = 0;
        if (type == 0) {
            number = m.length - mCurrentCounter;
        }else if (type == 1) {
            /**
             *  获取到最后的一批未读邮件
             */
            number = mCurrentCounter;
        }else if (type == 2) {
            // Example: counter 30 gives index 29 down to 20, so m[28]..m[19] are parsed.
            lenght = mCurrentCounter - 1;
            number = mCurrentCounter - 11;
        }
        Log.d(TAG, "" + type + "  -lenght--" + lenght + "   maxNumber--  " + mCurrentCounter + "  number  " + number);
        MimeMessage msg = null;

        // The index > 0 guard stops at m[0] when number is negative, as in type 2 with a counter
        // below 11.
        for (int index = lenght ; index > number && index > 0; index--) {
            try {
                msg = (MimeMessage) m[index - 1];

                EmailContentModel model = new EmailContentModel();
                model.emailNumber = msg.getMessageNumber();
                // This path does not open the folder itself; the folder is expected to be open
                // already.
                String uUid = folder.getUID(msg);
                model.emailUUid=uUid;

                model.subject = getSubject(msg);            //邮件主题
                model.fromName = getFrom(msg);                             //发件人姓名
                model.fromAddress =getFromAddress(msg); //发件人邮箱地址
                model.receiveAddress = getReceiveAddress(msg,Message.RecipientType.TO);  //邮件收件人
                model.toCCAddress =  getReceiveAddress(msg,Message.RecipientType.CC);   //邮件抄送人
                model.toBCCAddress = getReceiveAddress(msg,Message.RecipientType.BCC);   //邮件密送人
                model.sendTime = getSentDate2(msg, null); //发送时间
                if (type == 1){
                    model.isSeen = 0;
                }else {
                    model.isSeen        = 1;
                }
                model.isDelete = isDelete(msg);                 //邮件是否已删除或者已标记为删除
                model.priority = getPriority(msg);            //邮件优先级
                model.isReplySign = isReplySign(msg);   //是否要求阅读回执
                model.size = getSize(msg.getSize());                 //获取邮件大小
                model.attachmentList  = new ArrayList<FileBean>();   //附件
                model.cidList  = new ArrayList<FileBean>();   //内嵌图片

                StringBuffer content = new StringBuffer();         //邮件内容
                StringBuffer hyperContent = new StringBuffer();         //邮件内容
                getMailContent(msg,content,hyperContent);
                FolderUtil.deleteEmailReminder(content,hyperContent);
                model.content =content.toString();
                model.hyperContent =hyperContent.toString();
                EncryptBean mEncryptBean  = FolderUtil.isEncryptStringContent(hyperContent);
                if (mEncryptBean.isEncrypt){
                    model.isEncrypte  =  1;
                    model.content = model.content.replaceAll(" ","+");
                    model.hyperContent = model.hyperContent.replaceAll(" ","+");
                }else {
                    model.isEncrypte  =  0;
                }
                model.fileId = mEncryptBean.encryptId;

                model.folder ="InboxInfo";
                model.getEmailType = 1;
                boolean isContainerAttachment = isContainAttachment(msg);        //是否包含附件
                if (isContainerAttachment) {
                    model.isAttachment = 1;
                }else {
                    model.isAttachment = 0;
                }


                if (isContainerAttachment){
                    String  dir = GApp.mContext.getFilesDir().getAbsolutePath() ;
                    Log.i(TAG, "dir----  " + dir);
                    saveAttachment(model,uUid,msg, dir);    //保存附件
                }

                Log.d(TAG, "------------------第" + msg.getMessageNumber() + "封邮件解析结束-------------------- ");
                System.out.println();
                list.add(model);
                DataProvider.insertData(mContext,model,userName);
                if (type == 0) {
                    EventBus.getDefault().post((Object)model);
                }


            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "---邮件解析失败---- " + e.getMessage());
            }
        }
    }

    public static String changeCidImageURL(EmailContentModel mail, String body) {
        if (mail.cidList != null && mail.cidList.size() > 0) {
            FileBean mFile;
            for (int i = 0; i < mail.cidList.size(); i++) {
                mFile = mail.cidList.get(i);
                body = body.replace(mFile.name, "file://"+mFile.path);
            }

        }
        return body;
    }



    /**
     * IMAP version using the same range rules as the POP3 overload above. Here the read state
     * comes from the server's SEEN flag, no EventBus event is posted, and getEmailType is not set.
     * Each message is still added to list and stored through DataProvider.
     */
    public static void parseMessage(Context mContext,List<EmailContentModel> list, String userName, IMAPFolder folder, Message[] m, int mCurrentCounter, int type) {
        int lenght = m.length;
        int number = 0;
        if (type == 0) {
            number = m.length - mCurrentCounter;
        }else if (type == 1) {
            /**
             *  获取到最后的一批未读邮件
             */
            number = mCurrentCounter;
        }else if (type == 2) {
            lenght = mCurrentCounter - 1;
            number = mCurrentCounter - 11;
        }
        MimeMessage msg = null;

        for (int index = lenght ; index > number && index > 0; index--) {
            try {
                msg = (MimeMessage) m[index - 1];
                // IMAP UIDs are longs. They are stored as a decimal string so emailUUid has the
                // same form as POP3 string UIDs.
                String uUid = Long.toString(folder.getUID(msg));
                EmailContentModel model = new EmailContentModel();
                model.emailNumber = msg.getMessageNumber();
                model.emailUUid=uUid;

                model.subject = getSubject(msg);            //邮件主题
                model.fromName = getFrom(msg);                             //发件人姓名
                model.fromAddress =getFromAddress(msg); //发件人邮箱地址
                model.receiveAddress = getReceiveAddress(msg,Message.RecipientType.TO);  //邮件收件人
                model.toCCAddress =  getReceiveAddress(msg,Message.RecipientType.CC);   //邮件抄送人
                model.toBCCAddress = getReceiveAddress(msg,Message.RecipientType.BCC);   //邮件密送人
                model.sendTime = getSentDate2(msg, null); //发送时间
                model.isSeen = isSeen(msg);        //邮件是否已读
                model.isDelete = isDelete(msg);                 //邮件是否已删除或者已标记为删除
                model.priority = getPriority(msg);            //邮件优先级
                model.isReplySign = isReplySign(msg);   //是否要求阅读回执
                model.size = getSize(msg.getSize());                 //获取邮件大小
                model.attachmentList  = new ArrayList<FileBean>();   //附件
                model.cidList  = new ArrayList<FileBean>();   //内嵌图片

                StringBuffer content = new StringBuffer();         //邮件内容
                StringBuffer hyperContent = new StringBuffer();         //邮件内容
                getMailContent(msg,content,hyperContent);
                FolderUtil.deleteEmailReminder(content,hyperContent);
                model.content =content.toString();
                model.hyperContent =hyperContent.toString();
                EncryptBean mEncryptBean  = FolderUtil.isEncryptStringContent(hyperContent);
                if (mEncryptBean.isEncrypt){
                    model.isEncrypte  =  1;
                    model.content = model.content.replaceAll(" ","+");
                    model.hyperContent = model.hyperContent.replaceAll(" ","+");
                }else {
                    model.isEncrypte  =  0;
                }
                model.fileId = mEncryptBean.encryptId;

                model.folder ="InboxInfo";
                boolean isContainerAttachment = isContainAttachment(msg);        //是否包含附件
                if (isContainerAttachment) {
                    model.isAttachment = 1;
                }else {
                    model.isAttachment = 0;
                }


                if (isContainerAttachment){
                    String  dir = GApp.mContext.getFilesDir().getAbsolutePath() ;
                    Log.i(TAG, "dir----  " + dir);
                    saveAttachment(model,uUid,msg, dir);    //保存附件
                }
                Log.d(TAG, "------------------第" + msg.getMessageNumber() + "封邮件解析结束-------------------- ");
                list.add(model);
                DataProvider.insertData(mContext,model,userName);
            } catch (Exception e) {
                Log.d(TAG, "----异常信息--"+e.getMessage());
                e.printStackTrace();
            }
        }
    }


    /**
     * 解析邮件，把得到的邮件内容保存到一个StringBuffer对象中，解析邮件
     * 主要是根据MimeType类型的不同执行不同的操作，一步一步的解析
     *
     * @param list
     * @param m
     */
    public static void parseMessage( List<EmailContentModel> list, Message[] m) {
        // Parses every message, newest first, into list only: nothing is stored and no event is
        // posted. Attachments are handled before the body, and the body is not passed through
        // FolderUtil.
        MimeMessage msg = null;
        for (int index = m.length ; index > 0; index--) {
            try {
                msg = (MimeMessage) m[index - 1];

                EmailContentModel model = new EmailContentModel();
                // This path fills emailId, not emailNumber or emailUUid.
                model.emailId = msg.getMessageNumber();

                model.subject = getSubject(msg);          //邮件主题
                model.fromName = getFrom(msg);                           //发件人姓名
                model.fromAddress =getFromAddress(msg); //发件人邮箱地址
                model.receiveAddress =   getReceiveAddress(msg,Message.RecipientType.TO);  //邮件收件人
                model.toCCAddress =  getReceiveAddress(msg,Message.RecipientType.CC);   //邮件抄送人
                model.toBCCAddress =  getReceiveAddress(msg,Message.RecipientType.BCC);   //邮件密送人
                model.sendTime = getSentDate2(msg, null);
                model.isSeen = isSeen(msg);        //邮件是否已读
                model.isDelete = isDelete(msg);                 //邮件是否已删除或者已标记为删除
                model.priority = getPriority(msg);             //邮件优先级
                model.isReplySign = isReplySign(msg);   //是否要求阅读回执
                model.size = getSize(msg.getSize());                 //获取邮件大小
                model.attachmentList  = new ArrayList<FileBean>();   //附件
                model.cidList  = new ArrayList<FileBean>();   //内嵌图片
                boolean isContainerAttachment = isContainAttachment(msg);        //是否包含附件
                if (isContainerAttachment) {
                    model.isAttachment = 1;
                }else {
                    model.isAttachment = 0;
                }


                if (isContainerAttachment){
                    String  dir = GApp.mContext.getFilesDir().getAbsolutePath() ;
                    Log.i(TAG, "dir----  " + dir);
                    // The Message-ID header takes the place of the UID used by the other paths.
                    saveAttachment(model,msg.getMessageID(),msg, dir);    //保存附件
                }
                StringBuffer content = new StringBuffer();         //邮件内容
                StringBuffer hyperContent = new StringBuffer();         //邮件内容
                getMailContent(msg,content,hyperContent);

                model.content =content.toString();
                model.hyperContent =hyperContent.toString();
                Log.i(TAG, "---邮件正文内容---- " + content);
                Log.d(TAG, "------------------第" + msg.getMessageNumber() + "封邮件解析结束-------------------- ");
                System.out.println();
                list.add(model);

            } catch (Exception e) {
                Log.d(TAG, "---parseMessage ---  " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 获得邮件主题
     *
     * @param msg 邮件内容
     * @return 解码后的邮件主题
     */
    public static String getSubject(MimeMessage msg)
            throws UnsupportedEncodingException, MessagingException {
        // Falls back to "无主题" when there is no Subject header. MimeUtility.decodeText turns RFC
        // 2047 encoded-words into text.
        String s = "无主题";
        if (msg.getSubject() != null) {
            s = MimeUtility.decodeText(msg.getSubject());
        }
        return s;
    }

    /**
     * 获得邮件发件人
     *
     * @param msg 邮件内容
     * @return 发件人姓名
     * @throws MessagingException
     * @throws UnsupportedEncodingException
     */
    public static String getFrom(MimeMessage msg) throws MessagingException, UnsupportedEncodingException {
        String from = "";
        // Only the first From entry is used, and an empty From list raises MessagingException.
        Address[] froms = msg.getFrom();
        if (froms.length < 1)
            throw new MessagingException("没有发件人!");
        InternetAddress address = ((InternetAddress) froms[0]);
        String person = address.getPersonal();
        if (person != null) {
            // The decoded display name keeps a trailing space, so a personal name "Alice" is
            // returned as "Alice ". Without a display name the result is "".
            person = MimeUtility.decodeText(person) + " ";
            from = person;
        } else {
            from = "";
        }
        String emailAddress = address.getAddress();
        return from ;
    }


    /**
     * 获得邮件发件人
     *
     * @param msg 邮件内容
     * @return email地址
     * @throws MessagingException
     * @throws UnsupportedEncodingException
     */
    public static String getFromAddress(MimeMessage msg) throws MessagingException, UnsupportedEncodingException {
        // Returns the bare address of the first From entry; the display name plays no part in the
        // result.
        String from = "";
        Address[] froms = msg.getFrom();
        if (froms.length < 1)
            throw new MessagingException("没有发件人!");
        InternetAddress address = ((InternetAddress) froms[0]);
        String person = address.getPersonal();
        if (person != null) {
            person = MimeUtility.decodeText(person) ;
        }
        return address.getAddress();
    }


    /***
     * 获取邮件接收人;
     *
     * @param mimeMessage
     *            MimeMessage对象
     * @param type
     *            邮件接收人类型，TO,Bcc，Cc
     * @return MimeMessage对象中邮件收件人和type对应的接收人或者所有收件人
     */
    public static String getReceiveAddress(MimeMessage mimeMessage,
                                         Message.RecipientType type)throws MessagingException {
        // Joins the recipients of the given type with ';', each as its Unicode string form
        // (display name plus address). Two recipients X and Y give "X;Y". A null type takes all
        // recipients, and no recipients gives null rather than "".
        StringBuffer receiveAddress = new StringBuffer();
        Address[] addressArray;
        if (type == null) {
            addressArray = mimeMessage.getAllRecipients();
        } else {
            addressArray = mimeMessage.getRecipients(type);
        }
        if (addressArray ==null || addressArray.length<1){
            return null;
        }
        for (int i = 0, size = addressArray.length; i < size; i++) {
            InternetAddress address = (InternetAddress) addressArray[i];
            receiveAddress.append(address.toUnicodeString());
            receiveAddress.append(";");
        }
        // The loop ran at least once, so the last character is always the separator being removed.
        receiveAddress.deleteCharAt(receiveAddress.length()-1);
        return receiveAddress.toString();
    }

    /**
     * 获得邮件发送时间
     *
     * @param msg
     *            邮件内容
     * @param pattern
     *            日期格式
     * @return 发送时间的毫秒数
     * @throws MessagingException
     */
    public static long getSentDate(MimeMessage msg, String pattern) throws MessagingException {
        // Returns 0 when the message has no sent date.
        Date receivedDate = msg.getSentDate();
        if (receivedDate == null) {
            return 0;
        } else {
            if (pattern == null || "".equals(pattern))
                pattern = "";
            return receivedDate.getTime();
        }
    }

    /**
     * Falls back from the sent date to the received date and then to the current time, so the
     * result is never 0.
     */
    public static long getSentDate2(MimeMessage msg, String pattern) throws MessagingException {
        Date receivedDate = msg.getSentDate();
        if (receivedDate == null) {
            receivedDate = msg.getReceivedDate();
        }
        if (receivedDate == null) {
            return System.currentTimeMillis();
        }
        if (pattern == null || "".equals(pattern))
            pattern = "";
        return receivedDate.getTime();
    }


    /**
     * 判断邮件中是否包含附件
     *
     * @return 邮件中存在附件返回true，不存在返回false
     * @throws MessagingException
     * @throws IOException
     */
    public static boolean isContainAttachment(Part part) throws MessagingException, IOException {
        // For multipart content, a child counts as an attachment when its disposition is
        // attachment or inline, or when its content type contains "application" or "name". Nested
        // multiparts are searched recursively, and the loop stops at the first hit. An attached
        // message/rfc822 is searched too. A single-part message always returns false.
        boolean flag = false;
        if (part.isMimeType("multipart/*")) {
            MimeMultipart multipart = (MimeMultipart) part.getContent();
            int partCount = multipart.getCount();
            for (int i = 0; i < partCount; i++) {
                BodyPart bodyPart = multipart.getBodyPart(i);
                String disp = bodyPart.getDisposition();
                if (disp != null && (disp.equalsIgnoreCase(Part.ATTACHMENT) || disp.equalsIgnoreCase(Part.INLINE))) {
                    flag = true;
                } else if (bodyPart.isMimeType("multipart/*")) {
                    flag = isContainAttachment(bodyPart);
                } else {
                    String contentType = bodyPart.getContentType();
                    // Substring tests: "application/pdf" and "image/png; name=x.png" both match,
                    // while "text/plain; charset=utf-8" does not.
                    if (contentType.indexOf("application") != -1) {
                        flag = true;
                    }

                    if (contentType.indexOf("name") != -1) {
                        flag = true;
                    }
                }

                if (flag) break;
            }
        } else if (part.isMimeType("message/rfc822")) {
            flag = isContainAttachment((Part) part.getContent());
        }
        return flag;
    }

    /**
     * 判断邮件是否已读
     *
     * @param msg 邮件内容
     * @return 如果邮件已读返回1, 否则返回0
     * @throws MessagingException
     */
    public static int isSeen(MimeMessage msg) throws MessagingException {
        // Returns 1 or 0 instead of a boolean to fit the model's numeric flag fields.
        return msg.getFlags().contains(Flags.Flag.SEEN) ? 1 : 0;
    }

    /**
     * 获取邮件已删除或者已标记为删除状态的标记
     *
     * @param msg 邮件内容
     * @return 如果邮件已删除或者已标记为删除返回1, 否则返回0
     * @throws MessagingException
     */
    public static int isDelete(MimeMessage msg) throws MessagingException {
        return msg.getFlags().contains(Flags.Flag.DELETED) ? 1 : 0;
    }

    /**
     * 判断邮件是否需要阅读回执
     *
     * @param msg 邮件内容
     * @return 需要回执返回1, 否则返回0
     * @throws MessagingException
     */
    public static int isReplySign(MimeMessage msg) throws MessagingException {
        boolean replySign = false;
        // getHeader returns null only when the header is absent, so any value, even an empty one,
        // counts as a request.
        String head[] = msg.getHeader("Disposition-Notification-To");
        if (head != null) {
            replySign = true;
        }
        return replySign ? 1 : 0;
    }

    /**
     * 获得邮件的优先级
     *
     * @param msg 邮件内容
     * @return 1(High):紧急  3:普通(Normal)  5:低(Low)
     * @throws MessagingException
     */
    public static String getPriority(MimeMessage msg) throws MessagingException {
        // Only the first X-Priority header is checked, by substring, and "1" is tested before "5".
        // So "1 (Highest)" maps to 紧急, "5 (Lowest)" to 低, and "3 (Normal)" or no header to 普通.
        String priority = "普通";
        String[] headers = msg.getHeader("X-Priority");
        if (headers != null) {
            String headerPriority = headers[0];
            if (headerPriority.indexOf("1") != -1 || headerPriority.indexOf("High") != -1)
                priority = "紧急";
            else if (headerPriority.indexOf("5") != -1 || headerPriority.indexOf("Low") != -1)
                priority = "低";
            else
                priority = "普通";
        }
        return priority;
    }

    /**
     * 获得邮件文本内容
     * <p>
     * 如果是邮件的正文内容是带有图片，文档等类型的，用Part接收到的时候就是一个混合的复杂对象，
     * 而不是简单的文本类型。所以这里用了递归调用，重复的去获取到用户想要的文字内容，然后保存起来。
     * </p>
     *
     * @param part                        邮件内容，主要指邮件的正文内容部分
     * @param content                     StringBuffer对象，主要用于保存邮件正文内容里面的文本内容的，
     *                                    随着方法递归调用的深入得到内容会越来越多
     * @throws MessagingException
     * @throws IOException
     */
    public static void getMailTextContent(Part part, StringBuffer content) throws MessagingException, IOException {

        // A "name" parameter marks a text part as an attached file, so it is skipped. Every text
        // subtype, HTML included, is appended to the same buffer.
        boolean isContainTextAttach = part.getContentType().indexOf("name") > 0;
        if (part.isMimeType("text/*") && !isContainTextAttach) {

            content.append(part.getContent().toString());
        } else if (part.isMimeType("message/rfc822")) {
            getMailTextContent((Part) part.getContent(), content);
        } else if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            int counter = multipart.getCount();
            for (int i = 0; i < counter; i++) {
                getMailTextContent(multipart.getBodyPart(i), content);
            }

        }
    }

    /**
     * 获取邮件文件内容
     *
     * @param part                    邮件内容，主要指邮件的正文内容部分
     * @param contentBuffer           StringBuffer对象，主要用于保存邮件正文内容里面的纯文本内容的，
     *                                随着方法递归调用的深入得到内容会越来越多
     * @param htmlBuffer              StringBuffer对象，主要用于保存邮件html文本内容的，
     *                                随着方法递归调用的深入得到内容会越来越多
     * @throws MessagingException
     * @throws IOException
     */
    public static void getMailContent(Part part,StringBuffer contentBuffer,StringBuffer htmlBuffer) throws Exception {
        // Leaf types other than text/plain and text/html add nothing. A text part whose content
        // type contains "name" is treated as a file and skipped.
        String contentType = part.getContentType();
        Log.d(TAG, "getMailContent  邮件的MimeType类型: " + contentType.toString());
        int nameIndex = contentType.indexOf("name");
        boolean conname = false;
        if (nameIndex != -1) {
            conname = true;
        }
        // For text parts JavaMail returns the decoded String, so the cast holds. Plain text goes
        // to contentBuffer and HTML to htmlBuffer.
        if (part.isMimeType("text/plain") && !conname) {
            contentBuffer.append((String) part.getContent());
        } else if (part.isMimeType("text/html") && !conname) {
            htmlBuffer.append((String) part.getContent());
        } else if (part.isMimeType("multipart/alternative")) {
            /**
             *  打印邮件内容
             */
            Multipart multipart = (Multipart) part.getContent();
            // Each alternative is visited, so a message with both plain and HTML versions fills
            // both buffers.
            int counter = multipart.getCount();
            Log.d(TAG, "---内容体个数为 : " + counter);
            for (int i = 0; i < counter; i++) {
                getMailContent(multipart.getBodyPart(i), contentBuffer, htmlBuffer);
            }
        } else if (part.isMimeType("multipart/*")) {

            /**
             *  这里邮件有附件的时候可能调用
             */
            Multipart multipart = (Multipart) part.getContent();
            // Mixed and related multiparts recurse exactly like alternatives. Their text children
            // add to the same buffers.
            int counter = multipart.getCount();
            Log.d(TAG, "---内容体个数为 : " + counter);
            for (int i = 0; i < counter; i++) {
                //  这里可能有附件并且当成正文内容
                getMailContent(multipart.getBodyPart(i), contentBuffer, htmlBuffer);
            }

        } else if (part.isMimeType("message/rfc822")) {
            // A forwarded or attached message has its body appended to the same buffers as the
            // outer message.
            getMailContent((Part) part.getContent(), contentBuffer, htmlBuffer);
        }
    }


    /**
     * 保存邮件附件和图片
     *
     * @param part 邮件内容
     * @param uUid              邮件UID
     * @param destDir           保存路径
     * @throws UnsupportedEncodingException
     * @throws MessagingException
     * @throws FileNotFoundException
     * @throws IOException
     */
    public static void saveAttachment( EmailContentModel model, String uUid, Part part, String destDir) throws UnsupportedEncodingException, MessagingException,
            FileNotFoundException, IOException {
        // Two outcomes per part. Parts with an attachment or inline disposition only get metadata
        // recorded in attachmentList by saveFileName; no bytes are written. Parts without a
        // disposition whose content type contains "name" or "application" are written to the
        // external "cidattachment" directory, but only when they have a file name and a
        // Content-Id. Those are recorded in cidList.
        if (part.isMimeType("multipart/*")) {
            Multipart mp = (Multipart) part.getContent();
            int mpCount = mp.getCount();
            for (int i = 0; i < mpCount; i++) {
                BodyPart mpart = mp.getBodyPart(i);
                String disposition = mpart.getDisposition();
                // 分别为INLINE内联 和ATTACHMENT附件
                if ((disposition != null)
                        && ((disposition.equalsIgnoreCase(Part.ATTACHMENT)) ||
                        (disposition.equalsIgnoreCase(Part.INLINE)))) {
                    // decodeText turns a null file name into "", and saveFileName returns early on
                    // empty names, so nameless parts are dropped.
                    saveFileName(mpart.getInputStream(), model, decodeText(mpart.getFileName()));
                } else if (mpart.isMimeType("multipart/*")) {
                    saveAttachment(model, uUid, mpart, destDir);
                } else {
                    String contentType = mpart.getContentType();
                    Log.d(TAG, "------saveAttachment----------contentType  " + contentType);
                    if ((contentType.indexOf("name") != -1) || (contentType.indexOf("application") != -1)) {
                        Log.d(TAG, "------saveAttachment----------fileName : " + mpart.getFileName());
                        if (mpart.getFileName() != null) {
                            String imgCidPath = GApp.mContext.getExternalFilesDir("cidattachment").getAbsolutePath();
                            Log.d(TAG, "---保存内嵌图片资源------" + imgCidPath);

                            File imgFile = new File(imgCidPath);
                            // Creates the inline-image directory on first use.
                            if (!imgFile.exists()) {
                                imgFile.mkdirs();
                            }
                            // Parts without a Content-Id header are not written.
                            String cid = getCid(mpart);
                            if (cid != null) {
                                // The file is named after the cid string, so Content-Id "<img1>"
                                // is stored as "cid:img1".
                                saveFile(model, uUid, mpart.getInputStream(), imgCidPath, cid);
                            }
                            Log.d(TAG, "-------getCid----内嵌= " + cid);
                        }
                    }
                }
            }
        } else if (part.isMimeType("message/rfc822")) {
            saveAttachment( model, uUid, (Part) part.getContent(), destDir);
        }
    }

    /**
     * Normalises the first Content-Id header into the form HTML uses to reference it. "<abc>" and
     * "abc" both become "cid:abc", and the result is null when the header is absent.
     */
    public static String getCid(Part part) throws MessagingException {
        String cid = null;
        String cids[] = part.getHeader("Content-Id");
        if (cids != null && cids.length > 0) {
            cid = cids[0];
            if (cid.startsWith("<") && cid.endsWith(">"))
                cid = "cid:" + cid.substring(1, cid.length() - 1);
            else
                cid = "cid:" + cid;
        }
        return cid;
    }

    /**
     * 下载邮件中的附件
     *
     * @param bean     保存附件信息的对象
     * @param mpart    邮件内容
     * @param fileName 要下载的附件名
     * @param destDir  保存路径
     * @param uUid     邮箱唯一标识id
     * @throws UnsupportedEncodingException
     * @throws MessagingException
     * @throws FileNotFoundException
     * @throws IOException
     */

    public static void downloadAttachment(FileBean bean, Part mpart,
                                          String fileName, String destDir,
                                          String uUid)   throws UnsupportedEncodingException,
            MessagingException, FileNotFoundException, IOException {
        // Recursively finds attachment or inline parts whose decoded file name equals fileName,
        // and writes each match into destDir through saveAttachmentFile, which fills bean. If
        // several parts share the name, each is written and bean ends up describing the last one.
        // When nothing matches, bean is left unchanged. fileName must be non-null.
        Part part = mpart;
        if (part.isMimeType("multipart/*")) {
            Multipart mp = (Multipart) part.getContent();
            int mpCount = mp.getCount();
            for (int i = 0; i < mpCount; i++) {
                BodyPart mbody = mp.getBodyPart(i);
                String disposition = mbody.getDisposition();
                if (disposition != null
                        && ((disposition.equalsIgnoreCase(Part.ATTACHMENT)) ||
                        (disposition.equalsIgnoreCase(Part.INLINE)))) {
                    // The stream is obtained before the name comparison, so it is fetched for
                    // non-matching parts as well.
                    InputStream ips = mbody.getInputStream();
                    // Compares decoded names, so encoded-word file names match their plain-text
                    // form.
                    if (fileName.equals(decodeText(mbody.getFileName()))) {
                        saveAttachmentFile( bean, uUid, ips, destDir, decodeText(mbody.getFileName()));
                    }
                } else if (mbody.isMimeType("multipart/*")) {
                    downloadAttachment(bean, mbody, fileName, destDir, uUid);
                } else {
                    String contentType = mbody.getContentType();
                    if ((contentType.indexOf("name") != -1) ||
                            (contentType.indexOf("application") != -1)) {
                    }
                }
            }
        } else if (part.isMimeType("message/rfc822")) {
            downloadAttachment(bean, (Part) part.getContent(), fileName, destDir, uUid);
        }
    }

    /**
     * 读取输入流中的数据保存至指定目录
     *
     * @param model        邮件内容
     * @param uUid           邮件唯一标识id
     * @param is             输入流
     * @param fileName       保存目录
     * @param filenameTemp   文件名
     * @throws FileNotFoundException
     * @throws IOException
     */

    private static void saveFile( EmailContentModel model, String uUid, InputStream is,  String fileName,String filenameTemp) throws FileNotFoundException, IOException {
        // Writes the stream to dir/filenameTemp. If that file already exists, it writes to
        // dir/<emailNumber>/filenameTemp instead, creating the subdirectory if needed, and a file
        // already there is overwritten. Example: if "cid:img1" already exists and emailNumber is
        // 42, the new file goes to 42/cid:img1.
        File baseDir = new File(fileName);
        File storeFile = new File(fileName, filenameTemp);
        if (storeFile.exists()) {
            fileName = fileName+File.separator+model.emailNumber;
            File file = new File(fileName);

            if (!file.exists()) {
                file.mkdirs();
            }
        }
        storeFile = new File(fileName, filenameTemp);
        // Containment is checked against the original directory after the collision redirect. A
        // name that resolves outside it, such as one containing "../", is logged and skipped, with
        // no FileBean added.
        if (!isInsideDir(baseDir, storeFile)) {
            Log.d(TAG, "saveFile---路径超出保存目录---" + filenameTemp);
            return;
        }
        Log.d(TAG, "saveFile------" + storeFile.getAbsolutePath());
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        bis = new BufferedInputStream(is);
        try {
            bos = new BufferedOutputStream(new FileOutputStream(storeFile));
            int c;
            // The buffered streams batch these single-byte reads and writes.
            while ((c = bis.read()) != -1) {
                bos.write(c);
            }
            bos.flush();
        } finally {
            // The nested finally closes the input stream even when closing the output stream
            // throws.
            try {
                if (bos != null) {
                    bos.close();
                }
            } finally {
                bis.close();
            }
        }


        // The bean is built after the write and uses the possibly redirected directory, so path
        // points at the file actually written.
        FileBean mFile = new FileBean();
        // Type is fixed to image/png and fileType to 0 whatever the part holds.
        mFile.type = "image/png";
        mFile.fileType = 0;
        mFile.path = fileName + File.separator + filenameTemp;
        mFile.name = filenameTemp;

        File file = new File(fileName + File.separator + filenameTemp);

        /**
         * 判断是否为加密邮件逻辑
         */
        EncryptBean mEncryptFile = FolderUtil.isEncrypt(mFile.path);
        // Encryption is detected by reading back the file that was just saved.
        if (mEncryptFile.isEncrypt) {
            mFile.isEncrypt = 1;
            mFile.encrypteFileId = mEncryptFile.encryptId;
        } else {
            mFile.isEncrypt = 0;
        }
        mFile.size = file.length();

        mFile.isCidPicture = true;
        model.cidList.add(mFile);
    }




    /**
     * 读取输入流中的数据保存至指定目录
     *
     * @param uUid        邮箱唯一标识id
     * @param is             输入流
     * @param fileName       保存目录
     * @param filenameTemp   文件名
     * @throws FileNotFoundException
     * @throws IOException
     */

    private static void saveAttachmentFile(FileBean mFile, String uUid, InputStream is, String  fileName, String filenameTemp) throws FileNotFoundException, IOException {

        // Same write pattern as saveFile, with two differences: a name collision redirects into a
        // subdirectory named after uUid, and a path outside the directory throws IOException
        // instead of returning quietly. available() is used only for logging.
        Log.d(TAG, "saveAttachmentFile ----InputStream " + is.available());
        File baseDir = new File(fileName);
        File storeFile = new File(fileName, filenameTemp);
        if (storeFile.exists()) {
            // Example: if dest/report.pdf exists and uUid is "123", the file is written to
            // dest/123/report.pdf.
            fileName = fileName+File.separator+uUid;
            Log.d(TAG, "saveAttachmentFile---文件已经存在---" + fileName + filenameTemp);
            File file = new File(fileName);
            if (!file.exists()) {
                file.mkdirs();
            }
        }

        Log.d(TAG, "saveAttachmentFile---文件新目录--" + fileName + "   " + filenameTemp);
        if (!isInsideDir(baseDir, new File(fileName, filenameTemp))) {
            throw new IOException("附件路径超出保存目录: " + filenameTemp);
        }
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;
        bis = new BufferedInputStream(is);
        try {
            bos = new BufferedOutputStream(new FileOutputStream(new File(fileName, filenameTemp)));
            int c;
            Log.d(TAG, "----开始保存数据----" + System.currentTimeMillis());
            while ((c = bis.read()) != -1) {
                bos.write(c);
            }
            Log.d(TAG, "----开始保存数据----完成" + System.currentTimeMillis());
            bos.flush();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }
            } finally {
                bis.close();
            }
        }

        // The MIME type comes from FolderUtil.getMIMEType applied to the saved path.
        String fileType = FolderUtil.getMIMEType(fileName + File.separator + filenameTemp);
        mFile.type = fileType;
        mFile.fileType = 1;

        // fileType stays 1 unless the MIME type equals column 1 of some row in
        // FolderUtil.MIME_Video_IMAGE, in which case it is set to 0.
        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            if (fileType.equals(FolderUtil.MIME_Video_IMAGE[i][1])) {
                mFile.fileType = 0;
                break;
            }
        }

        mFile.path = fileName + File.separator + filenameTemp;
        mFile.name = filenameTemp;
        File file = new File(fileName + File.separator + filenameTemp);
        mFile.size = file.length();
        Log.d(TAG, "----saveAttachmentFile----file" + file.length());
    }

    /**
     * Canonical paths resolve ".." segments and symbolic links before the comparison. Requiring a
     * trailing separator means that for base "/a/files", "/a/files/x" passes while "/a/files2/x",
     * and the directory itself, do not.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * 根据文件名，分割出mFile对象
     **/
    private static void saveFileName(InputStream is,EmailContentModel model, String filename)
            throws IOException {


        // A null or empty name means no entry is added.
        if (TextUtils.isEmpty(filename)) {
            return;
        }

        FileBean mFile = new FileBean();
        mFile.name = filename;
        // available() reports the bytes readable without blocking, not a guaranteed total. No
        // bytes are read, and the stream is not closed here.
        mFile.size = is.available();

        String fileType = FolderUtil.getMIMEType(filename);
        mFile.type = fileType;
        mFile.fileType = 1;

        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            if (fileType.equals(FolderUtil.MIME_Video_IMAGE[i][1])) {
                mFile.fileType = 0;
                break;
            }
        }

        model.attachmentList.add(mFile);

    }

    /**
     * 文本解码
     *
     * @param encodeText 解码MimeUtility.encodeText(String text)
     * @return 解码后的文本
     * @throws UnsupportedEncodingException
     */
    public static String decodeText(String encodeText) throws UnsupportedEncodingException {
        // null and "" both yield "". Anything else goes through MimeUtility's encoded-word
        // decoding.
        if (encodeText == null || "".equals(encodeText)) {
            return "";
        } else {
            return MimeUtility.decodeText(encodeText);
        }
    }

    /**
     * Uses binary units with two decimals and keeps three trailing spaces. Example: 1536 gives
     * "1.50KB   ", 500 gives "500B   ", and 3145728 gives "3.00MB   ". Integer division picks the
     * largest unit whose quotient is at least 1.
     */
    public static String getSize(long size) {
        String inputSize;
        DecimalFormat sizeFormat = new DecimalFormat("0.00");
        if (size / 1073741824 >= 1) {
            inputSize = sizeFormat.format((float) size / 1073741824) + "GB   ";
        } else if (size / 1048576 >= 1) {
            inputSize = sizeFormat.format((float) size / 1048576) + "MB   ";
        } else if (size / 1024 >= 1) {
            inputSize = sizeFormat.format((float) size / 1024) + "KB   ";
        } else {
            inputSize = size + "B   ";
        }
        return inputSize;
    }
}
