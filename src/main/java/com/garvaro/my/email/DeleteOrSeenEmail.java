/*
 * Sets or clears one IMAP flag on a batch of locally listed messages on the server, for example
 * marking them deleted or seen, or clearing the flag again to restore them. Both public methods
 * read the account and server settings from GApp and connect through CheckingMails. They then open
 * the folder read-write, look up each message by UID with a sequence-number fallback, and close
 * the folder with expunge. closeStore in each finally block closes the connection when an
 * exception skips the normal close.
 */
package com.garvaro.my.email;

import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.UserInfo;
import com.socks.library.KLog;
import com.sun.mail.iap.ProtocolException;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.protocol.IMAPProtocol;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Store;

public class DeleteOrSeenEmail {

    public static final String TAG = DeleteOrSeenEmail.class.getSimpleName();

    /**
     * 删除或标为已读服务器中的多封邮件
     */
    public static void deleteOrSeenServerEmail(List<EmailContentModel> models, String folder,//邮件所在文件夹 InboxInfo收件箱 SendInfo发件箱
                                               Flags.Flag flag) {
        // Maps the local folder key to a server folder name: InboxInfo becomes INBOX and SendInfo
        // becomes Sent Messages; any other value leaves type empty, so the batch is skipped with a
        // log line below.
        String type = "";
        if (folder.equals("InboxInfo") || folder.equals("SendInfo")) {
            if (folder.equals("InboxInfo")) {
                type = ("INBOX");
            } else if (folder.equals("SendInfo")) {
                type = ("Sent Messages");
            }
        }
        long startTime = System.currentTimeMillis();
        KLog.d("deleteOrSeenServerEmail", "type:" + type + "      flag :" + (flag == Flags.Flag.DELETED ? "Delete" : "Seen"));
        // A null or empty list, or an unmapped folder, ends the call without connecting.
        if (models != null && models.size() > 0 && !TextUtils.isEmpty(type)) {
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();
            // Both the logged-in user and the server settings are needed to build the connection
            // model; if either is missing, the call returns before any network work.
            if (userInfo == null || emailServerInfo == null) {
                KLog.d(TAG, "删除/标为已读服务器中的对应邮件失败");
                return;
            }
            SendEmailModel model = new SendEmailModel();
            model.setUsername(userInfo.getEmailName());
            model.setPassword(userInfo.getEmailPassword());

            // The SSL port is used when imapSslSwitch is on, otherwise the plain IMAP port; the
            // host is always the imapReceiver address.
            model.setPort(emailServerInfo.imapSslSwitch?emailServerInfo.imapSslPort:emailServerInfo.imapPort);
            model.setHost(emailServerInfo.imapReceiver);
            Store store = null;//连接服务器
            try {
                // setIMAPProperties builds session properties from the model, and getStoreIMAP
                // returns the store used for every later folder call.
                store = CheckingMails.getStoreIMAP(model, CheckingMails.setIMAPProperties(model));
                Folder emailFolder = store.getFolder(type);
                // The cast to IMAPFolder gives access to the UID lookups and the optional ID
                // command below.
                IMAPFolder finalFolder = (IMAPFolder) emailFolder;
                // For 163.com and 126.com accounts, an IMAP ID command carrying a client name and
                // version is sent; the first argument of doOptionalCommand is the error text used
                // if the server rejects the command.
                if (model.getUsername().endsWith("@163.com") || model.getUsername().endsWith("@126.com")) {
                    final Map<String, String> clientParams = new HashMap<>();
                    clientParams.put("name", "my-imap");
                    clientParams.put("version", "1.0");
                    finalFolder.doOptionalCommand("ID not supported", new IMAPFolder.ProtocolCommand() {
                        @Override
                        public Object doCommand(IMAPProtocol p) throws ProtocolException {
                            return p.id(clientParams);
                        }
                    });
                }
                // READ_WRITE is needed because setFlag changes message state on the server.
                emailFolder.open(Folder.READ_WRITE);
                for (EmailContentModel emailContentModel : models) {
                    // Null entries are skipped rather than aborting the batch.
                    if (emailContentModel == null) {
                        continue;
                    }
                    String uid = emailContentModel.emailUUid;
                    Message message = null;
                    try {
                        // Looks up by UID first. If the UID is missing or not numeric, it falls
                        // back to the stored sequence number, which shifts when earlier messages
                        // are expunged. A UID that is not found on the server is skipped.
                        message = finalFolder.getMessageByUID(Long.valueOf(uid));
                        if (message == null) {
                            KLog.d(TAG, "message not found by uid: " + uid);
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = finalFolder.getMessage(emailContentModel.emailNumber);
                    }
                    // Passing true sets the flag; with SEEN this marks the message read, and with
                    // DELETED it only marks the message until the folder is closed with expunge.
                    message.setFlag(flag, true);//设置标记
                    KLog.d("deleteOrSeenServerEmail", "标记为:"+(flag == Flags.Flag.DELETED ? "Delete" : "Seen"));
                }
                KLog.d("deleteOrSeenServerEmail", (flag == Flags.Flag.DELETED ? "  删除" : " 标为已读") + models.size() + "封邮件，共耗时 = " + (System.currentTimeMillis()- startTime));
                // close(true) expunges messages flagged DELETED, so deletions take effect here;
                // for a SEEN batch it still expunges any message in that folder that was already
                // flagged deleted.
                emailFolder.close(true);
                store.close();
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(TAG, "-----DeleteOrSeenServerEmail---异常  --- " + e.getMessage());
            } finally {
                // Runs on both normal and exceptional exits, so the store is closed even when an
                // exception skipped the close above.
                closeStore(store);
            }
        } else {
            KLog.d(TAG, "删除/标为已读服务器中的对应邮件失败");
        }
    }


    /**
     * 恢复收件箱中的多封邮件（取消标记）
     */
    public static void recoverServerEmail(List<EmailContentModel> models,
                                          Flags.Flag flag) {
        // Restoring always works on INBOX; the caller chooses which flag to clear.
        String type = "INBOX";

        if (models != null && models.size() > 0 && !TextUtils.isEmpty(type)) {
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();
            if (userInfo == null || emailServerInfo == null) {
                KLog.d(TAG, "删除服务器中的对应邮件恢复失败");
                return;
            }
            SendEmailModel model = new SendEmailModel();
            model.setUsername(userInfo.getEmailName());
            model.setPassword(userInfo.getEmailPassword());

            model.setPort(emailServerInfo.imapSslSwitch?emailServerInfo.imapSslPort:emailServerInfo.imapPort);
            model.setHost(emailServerInfo.imapReceiver);
            Store store = null;//连接服务器
            try {
                store = CheckingMails.getStoreIMAP(model, CheckingMails.setIMAPProperties(model));
                Folder emailFolder = store.getFolder(type);
                IMAPFolder finalFolder = (IMAPFolder) emailFolder;
                if (model.getUsername().endsWith("@163.com") || model.getUsername().endsWith("@126.com")) {
                    final Map<String, String> clientParams = new HashMap<>();
                    clientParams.put("name", "my-imap");
                    clientParams.put("version", "1.0");
                    finalFolder.doOptionalCommand("ID not supported", new IMAPFolder.ProtocolCommand() {
                        @Override
                        public Object doCommand(IMAPProtocol p) throws ProtocolException {
                            return p.id(clientParams);
                        }
                    });
                }
                emailFolder.open(Folder.READ_WRITE);
                for (EmailContentModel emailContentModel : models) {
                    if (emailContentModel == null) {
                        continue;
                    }
                    String uid = emailContentModel.emailUUid;
                    Message message = null;
                    // Unlike the delete path, a UID that finds no message falls back to the stored
                    // sequence number instead of skipping the entry; an unparseable UID reaches
                    // the same fallback through the catch.
                    try {
                        message = finalFolder.getMessageByUID(Long.valueOf(uid));
                        if (message == null) {
                            message = finalFolder.getMessage(emailContentModel.emailNumber);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        message = finalFolder.getMessage(emailContentModel.emailNumber);
                    }

                    // Passing false clears the flag; for DELETED this undoes only a mark that has
                    // not yet been expunged.
                    message.setFlag(flag, false);//取消标记
                    Log.i(TAG, "recoverServerEmail changed");
                }
                // Closing with expunge removes any INBOX message still flagged DELETED after the
                // loop.
                emailFolder.close(true);
                store.close();
            } catch (Exception e) {
                e.printStackTrace();
                KLog.e(TAG, "-----DeleteOrSeenServerEmail---异常  --- " + e.getMessage());
            } finally {
                closeStore(store);
            }
        } else {
            KLog.d(TAG, "删除服务器中的对应邮件恢复失败");
        }
    }

    /**
     * A null store, left by a failed connect, is ignored; a MessagingException from close is
     * swallowed so cleanup in finally never replaces the outcome.
     */
    private static void closeStore(Store store) {
        if (store == null) {
            return;
        }
        try {
            store.close();
        } catch (MessagingException e) {
            e.printStackTrace();
        }
    }

}
