/*
 * Turns IMAP messages fetched with JavaMail into EmailContentModel records. For each chosen
 * message it reads the headers, flags, size and the text and HTML bodies, checks for encryption
 * markers, lists the attachments and writes inline images to disk. Each record is then appended to
 * the caller's list, stored through DataProvider and, on a first load, posted on the EventBus. The
 * overload taking lastEmailModel picks the array slots and numbers and hands each message to
 * insertData; the other overload does the same per-message steps inline. Inline images saved by
 * saveFile are collected in cidList so changeCidImageURL can point the HTML at the local copies,
 * while downloadAttachment writes one named attachment on request.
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
import com.sun.mail.imap.IMAPBodyPart;
import com.sun.mail.imap.IMAPFolder;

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
 * All members are static and the only class-level value is the log tag, so nothing carries over
 * between calls apart from files written to disk and rows stored through DataProvider.
 */
public class ImapEmailMessageAnalysis {
    /**
     * Log tag used by every Log call in this class.
     */
    public static String TAG = "ImapEmailMessageAnalysis";

    public static String changeCidImageURL(EmailContentModel emailContentModel, String bodyHtml) {
        if (emailContentModel.cidList != null && emailContentModel.cidList.size() > 0) {
            for (int i = 0; i < emailContentModel.cidList.size(); i++) {
                FileBean cidFileBean = emailContentModel.cidList.get(i);
                // String.replace swaps every occurrence, not just the first, and entries are
                // applied in list order.
                bodyHtml = bodyHtml.replace(cidFileBean.name, "file://" + cidFileBean.path);
            }
        }
        return bodyHtml;
    }

    /**
     * 解析邮件并入库：loadModel 0 首次加载最新的10封，1 加载比lastEmailModel更新的邮件，2 加载更早的10封
     */
    public static void parseMessage(Context context, List<EmailContentModel> list, String folderName, IMAPFolder imapFolder, Message[] mimeMessages,
                                    int maxNumber, int loadModel, EmailContentModel lastEmailModel) {

        // emailNumbers is the locally assigned sequence number. It starts from the anchor record's
        // emailNumber, or from 0 when there is no anchor; a 0 passed to insertData makes it use
        // the server's message number instead.
        int emailNumbers = 0;
        if (lastEmailModel != null) {
            emailNumbers = lastEmailModel.emailNumber;
        }
        int size = 0;
        // Mode 0 walks from the last array slot toward the first, so the highest indexes are
        // stored first, and it stops after ten messages; with no anchor each record keeps its
        // server message number.
        if (loadModel == 0) {
            for (int k = mimeMessages.length; k > 0; k--) {
                MimeMessage mimeMessage = (MimeMessage) mimeMessages[k - 1];
                if (size >= 10) {
                    break;
                }

                insertData(context,list,mimeMessage,folderName,imapFolder,loadModel,emailNumbers);
                size++;
            }
            Log.d(TAG, "--第一次获取数据size : " + size);
        } else if (loadModel == 1) {
            Log.d(TAG, "--获取新邮件数据-----start : ");
            //解析新邮件
            if (lastEmailModel != null && lastEmailModel.getEmailType == 2) {
                // Modes 1 and 2 go ahead only with an anchor that insertData produced
                // (getEmailType 2). The anchor's UID string is parsed outside any try, so a
                // non-numeric value throws out of parseMessage.
                long uUid = Long.valueOf(lastEmailModel.emailUUid);
                // The first pass counts, from the end, the run of messages whose UID is above the
                // anchor's, and adds that count to emailNumbers so numbering can then run
                // downward. Example: anchor number 50 and UID 1000, with trailing UIDs 1001, 1002
                // and 1003, gives emailNumbers 53.
                for (int k = mimeMessages.length; k > 0; k--) {
                    MimeMessage mimeMessage = (MimeMessage) mimeMessages[k - 1];
                    try {
                        long currentEmailUUid = imapFolder.getUID(mimeMessage);
                        Log.d(TAG, "currentEmailUUid  " + currentEmailUUid + "  emailUUid" + uUid);
                        if (imapFolder.getUID(mimeMessage) > uUid) {
                            emailNumbers++;
                        } else {
                            break;
                        }
                    } catch (Exception e) {
                        // A failed UID lookup skips that message and keeps scanning; it does not
                        // end the run.
                        e.printStackTrace();
                    }
                }

                // The second pass inserts the same run newest first, giving each message the
                // current emailNumbers and then decrementing it. In the example, UID 1003 is
                // stored as 53, 1002 as 52 and 1001 as 51, ending just above the anchor's 50. Both
                // passes stop at the first UID at or below the anchor's.
                for (int k = mimeMessages.length; k > 0; k--) {
                    MimeMessage mimeMessage = (MimeMessage) mimeMessages[k - 1];
                    try {
                        long currentEmailUUid = imapFolder.getUID(mimeMessage);
                        Log.d(TAG, "currentEmailUUid  " + currentEmailUUid + "  emailUUid " + uUid);
                        if (imapFolder.getUID(mimeMessage) > uUid) {
                            insertData(context,list,mimeMessage,folderName,imapFolder,loadModel,emailNumbers);
                            emailNumbers--;

                        } else {
                            break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Log.d(TAG, "--获取新邮件数据size : ");
            }
            Log.d(TAG, "--获取新邮件数据-----end : ");
        } else if (loadModel == 2) {
            Log.d(TAG, "--获取之前的历史邮件 start");
            // Mode 2 treats the array as holding messages older than the anchor, with the newest
            // at the end.
            if (lastEmailModel != null && lastEmailModel.getEmailType == 2) {
                try {
                    // Takes up to ten messages from the end and decrements before each insert, so
                    // numbering continues below the anchor: anchor 50 yields 49 down to 40. If the
                    // count reaches 0, insertData falls back to the server message number; for
                    // example, anchor 3 gives 2, then 1, then the message's own number.
                    for (int k = mimeMessages.length; k > 0; k--) {
                        MimeMessage mimeMessage = (MimeMessage) mimeMessages[k - 1];
                        if (size >= 10) {
                            break;
                        }

                        emailNumbers--;
                        insertData(context,list,mimeMessage,folderName,imapFolder,loadModel,emailNumbers);
                        size++;

                    }
                    Log.d(TAG, "--获取之前的历史邮件 size : " + size);
                } catch (Exception e) {
                    // insertData catches its own exceptions, so this handler only sees failures
                    // from the cast to MimeMessage or the array access.
                    Log.d(TAG, "---Exception---" + e.getMessage());
                    e.printStackTrace();
                }
            }
            Log.d(TAG, "--获取之前的历史邮件 end");
        }
    }

    /**
     * Builds one EmailContentModel from mimeMessage, fills its inline-image and attachment lists,
     * appends it to list, stores it through DataProvider under folderName and, in mode 0, posts it
     * on the EventBus. Any exception is logged and swallowed, so a bad message is skipped without
     * stopping the caller's loop. A failure inside DataProvider.insertData, which runs after
     * list.add, leaves the record in list but not stored.
     */
    public static void insertData(Context  context, List<EmailContentModel> list ,  MimeMessage mimeMessage, String folderName, IMAPFolder imapFolder,int loadModel,int emailNumbers){
        try {
            String uUid = Long.toString(imapFolder.getUID(mimeMessage));
            EmailContentModel emailContentModel = new EmailContentModel();
            // 0 means no locally assigned number, so the server's message number is used; any
            // other value is taken as given.
            if(emailNumbers==0){
                emailContentModel.emailNumber = mimeMessage.getMessageNumber();
            }else{
                emailContentModel.emailNumber = emailNumbers;
            }
            emailContentModel.emailUUid = uUid;
            emailContentModel.subject = getSubject(mimeMessage);
            emailContentModel.fromName = getFrom(mimeMessage);
            emailContentModel.fromAddress = getFromAddress(mimeMessage);

            emailContentModel.receiveAddress = getReceiveAddress(mimeMessage, Message.RecipientType.TO);
            emailContentModel.toCCAddress = getReceiveAddress(mimeMessage, Message.RecipientType.CC);
            emailContentModel.toBCCAddress = getReceiveAddress(mimeMessage, Message.RecipientType.BCC);
            // Sent date, else received date, else the current time, in epoch milliseconds.
            emailContentModel.sendTime = getSentDate2(mimeMessage, null);
            emailContentModel.isSeen = isSeen(mimeMessage);
            emailContentModel.isDelete = isDelete(mimeMessage);
            emailContentModel.priority = getPriority(mimeMessage);
            emailContentModel.isReplySign = isReplySign(mimeMessage);
            // Stored as display text such as "1.50KB   ", not as a byte count.
            emailContentModel.size = getSize(mimeMessage.getSize());

            // Both lists start empty because saveAttachment appends to them: attachmentList gets
            // metadata entries, and cidList gets inline images that were written to disk.
            emailContentModel.attachmentList = new ArrayList<>();

            emailContentModel.cidList = new ArrayList<>();


            StringBuffer bodytext = new StringBuffer();
            StringBuffer bodyHTML = new StringBuffer();
            // Appends every non-file text/plain part to bodytext and every non-file text/html part
            // to bodyHTML, so a multipart/alternative message fills both buffers.
            getMailContent(mimeMessage, bodytext, bodyHTML);
            // Runs on the buffers before they are copied out, so the stored content reflects
            // whatever it removes.
            FolderUtil.deleteEmailReminder(bodytext, bodyHTML);
            emailContentModel.content = bodytext.toString();
            emailContentModel.hyperContent = bodyHTML.toString();

            // Only the HTML buffer is inspected. The result also drives the recall, chat and
            // read-and-destroy flags and fileId.
            EncryptBean encryptBean = FolderUtil.isEncryptStringContent(bodyHTML);
            if (encryptBean.isEncrypt) {
                emailContentModel.isEncrypte = 1;
                // For encrypted mail every space in both stored copies becomes '+'; the buffers
                // themselves stay as they were.
                emailContentModel.content = emailContentModel.content.replaceAll(" ", "+");
                emailContentModel.hyperContent = emailContentModel.hyperContent.replaceAll(" ", "+");
            } else {
                emailContentModel.isEncrypte = 0;
            }
            emailContentModel.recallEmail = encryptBean.isRecallEmail ? 1 : 0;
            emailContentModel.isChat = encryptBean.isChat ? 1 : 0;
            emailContentModel.isDestroy = encryptBean.isReadAndDestory ? 1 : 0;
            emailContentModel.fileId = encryptBean.encryptId;

            // Only the exact name "INBOX" maps to InboxInfo; any other folder is recorded as
            // SendInfo.
            emailContentModel.folder = folderName.equals("INBOX") ? "InboxInfo" : "SendInfo";
            // Marks records produced here; parseMessage modes 1 and 2 accept only an anchor
            // carrying this value.
            emailContentModel.getEmailType = 2;

            boolean isContainerAttachment = isContainAttachment(mimeMessage);
            if (isContainerAttachment) {
                emailContentModel.isAttachment = 1;
            } else {
                emailContentModel.isAttachment = 0;
            }
            // The app's internal files directory is passed on as the default path. Inline images,
            // however, are written under the external "cidattachment" directory, and regular
            // attachments are only recorded, not written.
            if (isContainerAttachment) {
                File file = GApp.mContext.getFilesDir();
                String dir = file.getAbsolutePath();
                Log.i(TAG, "dir----  " + dir);
                saveAttachment(emailContentModel, uUid, mimeMessage, dir);
            }

            Log.d(TAG, "------------------第" + mimeMessage.getMessageNumber() + "封邮件解析结束-------------------- ");

            list.add(emailContentModel);

            DataProvider.insertData(context, emailContentModel, folderName);

            // 解析第一封邮件发送通知更新UI
            if (loadModel == 0) {
                // Only mode 0 notifies listeners, once per message it stores.
                EventBus.getDefault().post(emailContentModel);
            }
        }catch (Exception e){
            Log.d(TAG, "----异常信息--" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * 解析imapMessage前maxNumber 封邮件  收件箱解析
     */
    public static void parseMessage(Context context ,List<EmailContentModel> list, String folderName, IMAPFolder imapFolder, Message[] mimeMessages,
                                    int maxNumber, int loadModel) {
        // Picks the window of array indexes to visit: the loop runs k from size down to fist+1 and
        // reads slot k-1. In mode 0, length 100 and maxNumber 10 give fist 90, so slots 99 down to
        // 90 are visited. In mode 1, fist stays maxNumber, so every slot from maxNumber to the end
        // is visited. Any mode other than 0, 1 or 2 visits the whole array.
        int size = mimeMessages.length;
        int fist = maxNumber;

        if (loadModel == 0) {
            Log.d(TAG, "maxNumber------  " + maxNumber);
            fist = mimeMessages.length - maxNumber;

        } else if (loadModel == 2) {
            // Mode 2 takes the ten slots below maxNumber-1: maxNumber 30 gives k from 29 to 20,
            // which reads slots 28 down to 19.
            fist = maxNumber - 10 - 1;
            size = maxNumber - 1;
        } else if (loadModel != 1) {
            fist = 0;
        }

        for (int k = size; k > fist; k--) {
            // Stops once k would index below slot 0. This happens when fist is negative, for
            // example in mode 0 with maxNumber larger than the array, in which case the whole
            // array is visited.
            if (k <= 0) {
                break;
            }

            // Each message gets its own try, so one failure is logged and the loop moves on.
            try {
                MimeMessage mimeMessage = (MimeMessage) mimeMessages[k - 1];

                String emailUUid = Long.toString(imapFolder.getUID(mimeMessage));

                EmailContentModel emailContentModel = new EmailContentModel();

                // Always the server message number here, whereas insertData can take a locally
                // assigned one.
                emailContentModel.emailNumber = mimeMessage.getMessageNumber();
                emailContentModel.emailUUid = emailUUid;
                emailContentModel.subject = getSubject(mimeMessage);

                emailContentModel.fromName = getFrom(mimeMessage);
                emailContentModel.fromAddress = getFromAddress(mimeMessage);

                emailContentModel.receiveAddress = getReceiveAddress(mimeMessage, Message.RecipientType.TO);
                emailContentModel.toCCAddress = getReceiveAddress(mimeMessage, Message.RecipientType.CC);
                emailContentModel.toBCCAddress = getReceiveAddress(mimeMessage, Message.RecipientType.BCC);
                emailContentModel.sendTime = getSentDate2(mimeMessage, null);
                emailContentModel.isSeen = isSeen(mimeMessage);
                emailContentModel.isDelete = isDelete(mimeMessage);
                emailContentModel.priority = getPriority(mimeMessage);
                emailContentModel.isReplySign = isReplySign(mimeMessage);
                emailContentModel.size = getSize(mimeMessage.getSize());

                emailContentModel.attachmentList = new ArrayList<>();

                emailContentModel.cidList = new ArrayList<>();
                StringBuffer bodytext = new StringBuffer();
                StringBuffer bodyHTML = new StringBuffer();
                getMailContent(mimeMessage, bodytext, bodyHTML);
                Log.i(TAG, "---邮件正文内容---- " + bodytext);
                Log.i(TAG, "---邮件正文内容---- " + bodyHTML);

                FolderUtil.deleteEmailReminder(bodytext, bodyHTML);
                emailContentModel.content = bodytext.toString();
                emailContentModel.hyperContent = bodyHTML.toString();
                // Unlike insertData, only isEncrypte and fileId are taken from the result; the
                // recall, chat and destroy flags are not set here.
                EncryptBean encryptBean = FolderUtil.isEncryptStringContent(bodyHTML);
                if (encryptBean.isEncrypt) {
                    emailContentModel.isEncrypte = 1;
                    emailContentModel.content = emailContentModel.content.replaceAll(" ", "+");
                    emailContentModel.hyperContent = emailContentModel.hyperContent.replaceAll(" ", "+");
                } else {
                    emailContentModel.isEncrypte = 0;
                }
                emailContentModel.fileId = encryptBean.encryptId;
                // Always InboxInfo whatever folderName is, while DataProvider still receives
                // folderName.
                emailContentModel.folder = "InboxInfo";
                emailContentModel.getEmailType = 2;

                Log.i(TAG, "---邮件正文内容---- " + bodyHTML);

                boolean isContainerAttachment = isContainAttachment(mimeMessage);
                if (isContainerAttachment) {
                    emailContentModel.isAttachment = 1;
                } else {
                    emailContentModel.isAttachment = 0;
                }
                if (isContainerAttachment) {
                    File file = GApp.mContext.getFilesDir();
                    String dir = file.getAbsolutePath();
                    Log.i(TAG, "dir----  " + dir);
                    saveAttachment(emailContentModel, emailUUid, mimeMessage, dir);
                }
                Log.d(TAG, "------------------第" + mimeMessage.getMessageNumber() + "封邮件解析结束-------------------- ");

                list.add(emailContentModel);
                DataProvider.insertData(context, emailContentModel, folderName);
                // 解析第一封邮件发送通知更新UI
                if (loadModel == 0) {
                    EventBus.getDefault().post(emailContentModel);
                }

            } catch (Exception e) {
                Log.d(TAG, "----异常信息--" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes RFC 2047 encoded words in the subject; a missing subject becomes the placeholder
     * "无主题" instead of null.
     */
    public static String getSubject(MimeMessage mimeMessage) throws UnsupportedEncodingException, MessagingException {
        String subject = "无主题";
        if (mimeMessage.getSubject() != null) {
            subject = MimeUtility.decodeText(mimeMessage.getSubject());
        }
        return subject;
    }

    public static String getFrom(MimeMessage mimeMessage) throws MessagingException, UnsupportedEncodingException {
        String from = "";
        Address[] froms = mimeMessage.getFrom();
        if (froms.length < 1) {
            throw new MessagingException("没有发件人!");
        }

        InternetAddress address = (InternetAddress) froms[0];
        String person = address.getPersonal();
        if (person != null) {
            person = MimeUtility.decodeText(person) + " ";
            from = person;
        } else {
            from = "";
        }
        return from;
    }

    public static String getFromAddress(MimeMessage mimeMessage) throws MessagingException, UnsupportedEncodingException {
        String from = "";
        Address[] froms = mimeMessage.getFrom();
        if (froms.length < 1) {
            throw new MessagingException("没有发件人!");
        }

        InternetAddress address = (InternetAddress) froms[0];
        String person = address.getPersonal();
        if (person != null) {
            person = MimeUtility.decodeText(person);
            from = person;
        } else {
            from = "";
        }
        from = address.getAddress();
        return from;
    }


    public static String getReceiveAddress(MimeMessage mimeMessage, Message.RecipientType type) throws MessagingException {
        StringBuffer receiveAddress = new StringBuffer();
        Address[] addresss = null;
        if (type == null) {
            addresss = mimeMessage.getAllRecipients();
        } else {
            addresss = mimeMessage.getRecipients(type);
        }
        if (addresss == null || addresss.length < 1)
            return null;
        for (Address address : addresss) {
            InternetAddress internetAddress = (InternetAddress) address;
            receiveAddress.append(internetAddress.toUnicodeString());
            receiveAddress.append(";");
        }
        // Removes the ';' appended after the last address; the buffer cannot be empty here because
        // the no-recipient case has already returned.
        receiveAddress.deleteCharAt(receiveAddress.length() - 1);
        return receiveAddress.toString();
    }


    /**
     * Prefers the Date header, then the server's received date, then the current clock, in epoch
     * milliseconds. pattern does not change the result, since both branches return getTime().
     */
    public static long getSentDate2(MimeMessage msg, String pattern) throws MessagingException {
        Date receivedDate = msg.getSentDate();
        if (receivedDate == null)
            receivedDate = msg.getReceivedDate();
        if (receivedDate == null) {
            return System.currentTimeMillis();
        }
        if (pattern == null || "".equals(pattern))
            return receivedDate.getTime();
        return receivedDate.getTime();
    }


    /**
     * 判断此邮件是否包含附件
     */
    public static boolean isContainAttachment(Part part) throws MessagingException,
            IOException {
        // Looks only inside multipart and message/rfc822 parts, so any other part yields false. A
        // child counts when its disposition is attachment or inline. If it has no such disposition
        // and is not multipart, it counts when its Content-Type text contains "application" or
        // "name". Nested multiparts are searched recursively.
        boolean flag = false;
        if (part.isMimeType("multipart/*")) {
            MimeMultipart multipart = (MimeMultipart) part.getContent();
            int count = multipart.getCount();
            for (int j = 0; j < count; j++) {
                BodyPart bodyPart = multipart.getBodyPart(j);
                String dispostion = bodyPart.getDisposition();
                if (dispostion != null
                        && (dispostion.equalsIgnoreCase(Part.ATTACHMENT) || dispostion
                        .equalsIgnoreCase(Part.INLINE))) {
                    flag = true;
                } else if (bodyPart.isMimeType("multipart/*")) {
                    flag = isContainAttachment(bodyPart);
                } else {
                    String contentType = bodyPart.getContentType();
                    if (contentType != null) {
                        if (contentType.indexOf("application") != -1) {
                            flag = true;
                        }
                        if (contentType.indexOf("name") != -1) {
                            flag = true;
                        }
                    }
                }
                // Exits at the first hit, so a recursive result can only replace a false value.
                if (flag)
                    break;
            }
        } else if (part.isMimeType("message/rfc822")) {
            flag = isContainAttachment((Part) part.getContent());
        }
        return flag;
    }

    /**
     * 1 when the message carries the SEEN flag, else 0.
     */
    public static int isSeen(MimeMessage mimeMessage) throws MessagingException {
        return mimeMessage.getFlags().contains(Flags.Flag.SEEN) ? 1 : 0;

    }

    /**
     * 1 when the message carries the DELETED flag, meaning marked for expunge but still present,
     * else 0.
     */
    public static int isDelete(MimeMessage mimeMessage) throws MessagingException {
        return mimeMessage.getFlags().contains(Flags.Flag.DELETED) ? 1 : 0;

    }

    /**
     * 1 when the sender asked for a read receipt through a Disposition-Notification-To header,
     * else 0; the header's value is not inspected.
     */
    public static int isReplySign(MimeMessage mimeMessage) throws MessagingException {
        return mimeMessage.getHeader("Disposition-Notification-To") != null ? 1 : 0;

    }

    /**
     * Maps the first X-Priority value by substring. "1 (Highest)", or anything containing "High",
     * gives 紧急; a "5" or "Low" gives 低; anything else, such as "3 (Normal)", or a missing header
     * gives 普通. The "1" test runs first, so a value containing both digits counts as 紧急.
     */
    public static String getPriority(MimeMessage mimeMessage) throws MessagingException {
        String priority = "普通";
        String[] headers = mimeMessage.getHeader("X-Priority");
        if (headers != null) {
            String headerPriority = headers[0];
            if (headerPriority.indexOf("1") != -1 || headerPriority.indexOf("High") != -1)
                priority = "紧急";
            else if (headerPriority.indexOf("5") != -1 || headerPriority.indexOf("Low") != -1)
                priority = "低";
        }
        return priority;
    }

    /**
     * 获得邮件文本内容
     */
    public static void getMailContent(Part part, StringBuffer bodyText, StringBuffer bodyHtml)
            throws MessagingException, IOException {
        // A Content-Type that mentions "name" marks a file part, so text/plain or text/html parts
        // carrying a file name are not added to the body.
        String contentType = part.getContentType();
        Log.d(TAG, "getMailContent  邮件的MimeType类型: " + contentType);
        boolean conname = false;
        if (contentType != null && contentType.indexOf("name") != -1)
            conname = true;
        if (part.isMimeType("text/plain") && !conname) {

            bodyText.append((String) part.getContent());
        } else if (part.isMimeType("text/html") && !conname) {
            bodyHtml.append((String) part.getContent());
        } else if (part.isMimeType("multipart/alternative")) {
            Multipart multipart = (Multipart) part.getContent();
            int count = multipart.getCount();
            Log.d(TAG, "---内容体个数为 : " + count);

            for (int i = 0; i < count; i++) {
                BodyPart bp = multipart.getBodyPart(i);
                getMailContent(bp, bodyText, bodyHtml);
            }
        } else if (part.isMimeType("multipart/*")) {

            Multipart multipart = (Multipart) part.getContent();
            int count = multipart.getCount();
            Log.d(TAG, "---内容体个数为 : " + count);
            for (int i = 0; i < count; i++) {
                BodyPart bp = multipart.getBodyPart(i);
                getMailContent(bp, bodyText, bodyHtml);
            }
        } else if (part.isMimeType("message/rfc822")) {
            // Attached messages are descended into, so a forwarded message's text lands in the
            // same buffers; parts of any other type are ignored.
            getMailContent((Part) part.getContent(), bodyText, bodyHtml);
        }
    }

    /**
     * 保存附件
     */
    public static void saveAttachment(EmailContentModel emailContentModel, String mailSubject, Part part, String defaultPath)
            throws UnsupportedEncodingException, MessagingException,
            FileNotFoundException, IOException {
        // Only multipart and message/rfc822 parts are walked; any other part records nothing.
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            int count = multipart.getCount();
            // 复杂体邮件包含多个邮件体
            for (int j = 0; j < count; j++) {
                // 获得复杂体邮件中其中一个邮件体
                BodyPart bodyPart = multipart.getBodyPart(j);
                // 某一个邮件体也有可能是由多个邮件体组成的复杂体
                String disposition = bodyPart.getDisposition();
                // Parts declared attachment or inline are only recorded in attachmentList through
                // saveFileName; their content is not written. The inline images that are written
                // to disk come from the last branch, for parts without such a disposition.
                if (disposition != null
                        && (disposition.equalsIgnoreCase(Part.ATTACHMENT) || disposition
                        .equalsIgnoreCase(Part.INLINE))) {
                    InputStream is = bodyPart.getInputStream();
                    Log.d(TAG, "-------saveFileName------------" + bodyPart.getFileName());
                    saveFileName(is, emailContentModel, decodeText(bodyPart.getFileName()));

                } else if (bodyPart.isMimeType("multipart/*")) {
                    saveAttachment(emailContentModel, mailSubject, bodyPart, defaultPath);
                } else {
                    String contentType = bodyPart.getContentType();
                    Log.d(TAG, "------saveAttachment----------contentType  " + contentType);

                    // Parts without a disposition whose Content-Type mentions "name" or
                    // "application" are treated as inline images. They are written only when they
                    // have both a file name and a Content-ID.
                    if (contentType != null
                            && (contentType.indexOf("name") != -1 || contentType
                            .indexOf("application") != -1)) {
                        // 保存内嵌附件图片
                        Log.d(TAG, "------saveAttachment----------fileName : " + bodyPart.getFileName());
                        if (bodyPart.getFileName() != null) {
                            // Files go to the app-specific external "cidattachment" directory,
                            // created on first use, not to defaultPath.
                            File savePath = GApp.mContext.getExternalFilesDir("cidattachment");
                            String cidPath = savePath.getAbsolutePath();
                            Log.d(TAG, "---保存内嵌图片资源------" + cidPath);
                            File file = new File(cidPath);
                            if(!file.exists()){
                               file.mkdirs();
                            }
                            // The cid string doubles as the file name, so the name
                            // changeCidImageURL later looks for in the HTML is the saved entry's
                            // name.
                            String cid = getCid(bodyPart);
                            if (cid != null)
                                saveFile(emailContentModel, mailSubject, bodyPart.getInputStream(), cidPath,
                                        cid);
                            Log.d(TAG, "-------getCid----内嵌= " + cid);
                        }
                    }
                }
            }
        } else if (part.isMimeType("message/rfc822")) {
            saveAttachment(emailContentModel, mailSubject, (Part) part.getContent(), defaultPath);
        }
    }

    /**
     * Expects an IMAPBodyPart; any other Part type fails the cast. Strips angle brackets around
     * the Content-ID and adds a "cid:" prefix, so <img01@mail> becomes "cid:img01@mail", the form
     * used in HTML src attributes. A missing Content-ID gives null.
     */
    public static String getCid(Part paramPart) throws MessagingException {
        IMAPBodyPart part = ((IMAPBodyPart) paramPart);
        String id = part.getContentID();
        if (id == null)
            return null;
        if (id.startsWith("<") && id.endsWith(">"))
            return "cid:" + id.substring(1, id.length() - 1);
        else
            return "cid:" + id;
    }

    /**
     * Walks the message the way saveAttachment does, but writes only attachment or inline parts
     * whose decoded file name equals fileName, into defaultPath. It fills fileBean with the stored
     * path, name, size and type. Every matching part is written, so with duplicate names fileBean
     * ends up describing the last one.
     */
    public static void downloadAttachment(FileBean fileBean, Part part, String fileName, String defaultPath, String mailSubject)
            throws UnsupportedEncodingException, MessagingException,
            IOException {
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            int count = multipart.getCount();
            // 复杂体邮件包含多个邮件体
            for (int j = 0; j < count; j++) {
                // 获得复杂体邮件中其中一个邮件体
                BodyPart bodyPart = multipart.getBodyPart(j);
                // 某一个邮件体也有可能是由多个邮件体组成的复杂体
                String disposition = bodyPart.getDisposition();
                if (disposition != null
                        && (disposition.equalsIgnoreCase(Part.ATTACHMENT) || disposition
                        .equalsIgnoreCase(Part.INLINE))) {
                    InputStream is = bodyPart.getInputStream();
                    // The comparison uses the decoded name, so fileName must be given decoded. A
                    // part without a file name decodes to "" and matches only an empty fileName.
                    if (fileName.equals(decodeText(bodyPart.getFileName())))
                        saveAttachmentFile(fileBean, mailSubject, is, defaultPath, decodeText(bodyPart.getFileName()));
                } else if (bodyPart.isMimeType("multipart/*")) {
                    downloadAttachment(fileBean, bodyPart, fileName, defaultPath, mailSubject);
                } else {
                    String contentType = bodyPart.getContentType();
                    if (contentType.indexOf("name") != -1
                            || contentType.indexOf("application") != -1) {
                    }
                }
            }
        } else if (part.isMimeType("message/rfc822")) {
            downloadAttachment(fileBean, (Part) part.getContent(), fileName, defaultPath, mailSubject);
        }
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. The separator is
     * appended so a sibling with the same prefix fails: with base /data/cid, the file /data/cidx/a
     * is outside because it does not start with "/data/cid/". The base directory itself also
     * returns false.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }

    /**
     * Writes one inline image under storedir and appends a FileBean for it to cidList. A name that
     * resolves outside storedir is logged and skipped, and nothing is added. When the name is
     * already taken, the file goes into a subdirectory named after the model's emailNumber
     * instead, such as cidattachment/57/cid:logo, and an existing file there is overwritten.
     */
    private static void saveFile(EmailContentModel emailContentModel, String mailSubject, InputStream in,
                                 String storedir, String filename) throws FileNotFoundException, IOException {
        File baseDir = new File(storedir);
        File file = new File(storedir, filename);
        if (!isInsideDir(baseDir, file)) {
            Log.d(TAG, "saveFile------skip " + filename);
            return;
        }
        if (file.exists()) {

            storedir = storedir + File.separator + emailContentModel.emailNumber;
            File fileSub = new File(storedir);
            if (!fileSub.exists()) {
                fileSub.mkdirs();
            }
            file = new File(storedir, filename);
            if (!isInsideDir(baseDir, file)) {
                Log.d(TAG, "saveFile------skip " + filename);
                return;
            }
        }
        Log.d(TAG, "saveFile------" + file.getAbsolutePath());
        // Copies byte by byte through buffered streams. The nested finally closes the input even
        // if closing the output throws.
        BufferedInputStream bis = new BufferedInputStream(in);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            int len = -1;
            while ((len = bis.read()) != -1) {
                bos.write(len);
            }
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
        FileBean fileBean = new FileBean();
        // The type is fixed to image/png whatever the content. fileType 0 is the value
        // saveAttachmentFile gives to types found in FolderUtil.MIME_Video_IMAGE.
        fileBean.type = "image/png";
        fileBean.fileType = 0;
        fileBean.path = storedir + File.separator + filename;
        fileBean.name = filename;
        File savedFile = new File(storedir + File.separator + filename);
        // 是否加密附件
        EncryptBean encryptBean = FolderUtil.isEncrypt(fileBean.path);
        if (encryptBean.isEncrypt) {
            fileBean.isEncrypt = 1;
            fileBean.encrypteFileId = encryptBean.encryptId;
        } else {
            fileBean.isEncrypt = 0;
        }
        // The size is the length of the file on disk, not the available() count used for listed
        // attachments.
        fileBean.size = savedFile.length();
        fileBean.isCidPicture = true;
        emailContentModel.cidList.add(fileBean);
    }

    /**
     * Unlike saveFile, a name that resolves outside storedir raises IOException to the caller. An
     * existing file diverts the write into a subdirectory named mailSubject, such as
     * storedir/Q3/report.pdf. The final target is checked again, with mailSubject now part of the
     * path.
     */
    private static void saveAttachmentFile(FileBean fileBean, String mailSubject, InputStream in, String storedir,
                                           String filename) throws FileNotFoundException, IOException {
        // available() reports only the bytes readable without blocking; it is logged here, not
        // used.
        Log.d(TAG, "saveAttachmentFile ----InputStream " + in.available());
        File baseDir = new File(storedir);
        File file = new File(storedir, filename);
        if (!isInsideDir(baseDir, file)) {
            throw new IOException("Invalid file name: " + filename);
        }
        if (file.exists()) {
            storedir = storedir + File.separator + mailSubject;
            Log.d(TAG, "saveAttachmentFile---文件已经存在---" + storedir + filename);
            File fileSub = new File(storedir);
            if (!fileSub.exists()) {
                fileSub.mkdirs();
            }
        }
        Log.d(TAG, "saveAttachmentFile---文件新目录--" + storedir + "   " + filename);
        File target = new File(storedir, filename);
        if (!isInsideDir(baseDir, target)) {
            throw new IOException("Invalid file name: " + filename);
        }
        BufferedInputStream bis = new BufferedInputStream(in);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(target));
            int len = -1;
            Log.d(TAG, "----开始保存数据----" + System.currentTimeMillis());
            while ((len = bis.read()) != -1) {
                bos.write(len);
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
        // The MIME type is guessed from the stored path. fileType starts at 1 and becomes 0 only
        // when that type equals the second column of some row in FolderUtil.MIME_Video_IMAGE.
        String mimeType = FolderUtil.getMIMEType(storedir + File.separator + filename);
        fileBean.type = mimeType;

        fileBean.fileType = 1;
        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            if (mimeType.equals(FolderUtil.MIME_Video_IMAGE[i][1])) {
                fileBean.fileType = 0;
                break;
            }

        }
        // Path and size describe the file actually written, which may be in the mailSubject
        // subdirectory.
        fileBean.path = storedir + File.separator + filename;
        fileBean.name = filename;
        File savedFile = new File(storedir + File.separator + filename);
        fileBean.size = savedFile.length();
        Log.d(TAG, fileBean.path + "----saveAttachmentFile----file" + savedFile.length());
    }

    /**
     * Records a listed attachment without writing it. A null or empty name records nothing.
     * Otherwise the name, the stream's available() count as size, and a MIME type guessed from the
     * name go into attachmentList. The stream is neither read nor closed here.
     */
    private static void saveFileName(InputStream in, EmailContentModel emailContentModel, String filename)
            throws IOException {
        Log.d(TAG, "-------saveFileName------------00000     " + filename);
        if (TextUtils.isEmpty(filename))
            return;
        Log.d(TAG, "-------saveFileName------------1111111111111");
        FileBean fileBean = new FileBean();
        fileBean.name = filename;
        fileBean.size = in.available();

        String mimeType = FolderUtil.getMIMEType(filename);
        fileBean.type = mimeType;

        fileBean.fileType = 1;
        // Same fileType rule as saveAttachmentFile: 0 on a match in the second column of
        // MIME_Video_IMAGE, otherwise 1.
        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            if (mimeType.equals(FolderUtil.MIME_Video_IMAGE[i][1])) {
                fileBean.fileType = 0;
                break;
            }
        }

        emailContentModel.attachmentList.add(fileBean);
        Log.d(TAG, "-------saveFileName------------22222222222222222");
    }

    /**
     * 解码字符串
     */
    public static String decodeText(String encodeText) throws UnsupportedEncodingException {
        // null and "" both return "", so file-name comparisons never see null; other text goes
        // through MimeUtility.decodeText, which returns text without encoded words unchanged.
        if (encodeText == null || "".equals(encodeText)) {
            return "";
        } else {
            return MimeUtility.decodeText(encodeText);
        }
    }

    /**
     * Formats a byte count with two decimals in the largest unit it reaches, followed by three
     * spaces: 1536 gives "1.50KB   " and 5242880 gives "5.00MB   ". Below 1024, such as 500, the
     * result is "500B   " with no decimals. The unit tests use whole-number division, so 1023
     * stays in bytes.
     */
    public static String getSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数

        if ((size / (1024 * 1024 * 1024)) >= 1) {
            return df.format((float) size / (1024 * 1024 * 1024)) + "GB   ";
        } else if ((size / (1024 * 1024)) >= 1) {
            return df.format((float) size / (1024 * 1024)) + "MB   ";
        } else if ((size / 1024) >= 1) {
            return df.format((float) size / 1024) + "KB   ";
        } else {
            return size + "B   ";
        }

    }


}
