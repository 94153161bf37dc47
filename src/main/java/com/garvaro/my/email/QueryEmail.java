/*
 * Fetches messages from a POP3 or IMAP server folder and downloads single attachments. queryEmail
 * connects through CheckingMails, opens the named folder, picks the message set and hands it to
 * EmailMessageAnalysis or ImapEmailMessageAnalysis, which fill the returned list.
 * downloadEmailAttchment finds one message by UID and passes it to the matching analysis class to
 * save the attachment into the app's attachment directory. Both methods end with closeQuietly,
 * which closes the folder without expunge and closes the store only if it is still open.
 */
package com.garvaro.my.email;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.FileBean;
import com.sun.mail.iap.ProtocolException;
import com.sun.mail.imap.IMAPFolder;
import com.sun.mail.imap.protocol.IMAPProtocol;
import com.sun.mail.pop3.POP3Folder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Store;
import javax.mail.internet.MimeMessage;

public class QueryEmail {
    public static String TAG = "QueryEmail";


    /**
     * IMAP 和POP3 的接收邮件代码，两种服务器分开处理。
     *
     * @param context         上下文
     * @param folder          本地文件夹类型
     * @param sendEmailModel  邮箱
     * @param folderName      服务器文件夹名称
     * @param type            服务器类型（POP3/IMAP）
     * @param maxNumber       本地最大邮件数
     * @param isNew           是否是接收/刷新新邮件(1接收邮件 ，2刷新邮件)
     * @param emailContentLast 最新的一封邮件
     */
    public static List<EmailContentModel> queryEmail(Context context, String folder, SendEmailModel sendEmailModel,
                                                     String folderName, String type, int maxNumber, int isNew, EmailContentModel emailContentLast) {

        long startTime = System.currentTimeMillis();
        Log.i("queryEmail", "查询开始:   "+ System.currentTimeMillis()+"  maxNumber : " +maxNumber+"    isNew " +isNew);

        // The list is created before connecting, so the method never returns null: after a failure
        // it returns an empty list, or whatever the analysis call had added before the error.
        Store store = null;//连接服务器
        Folder emailFolder = null;
        List<EmailContentModel> emailContentModel = new ArrayList<>();
        try {

            // type must be exactly POP3 to get a POP3 store; any other value connects over IMAP.
            if(type.equals("POP3")){
                store = CheckingMails.getStore(sendEmailModel, CheckingMails.setPop3Properties(sendEmailModel));
            }else {
                store = CheckingMails.getStoreIMAP(sendEmailModel, CheckingMails.setIMAPProperties(sendEmailModel));
            }
            //文件地址获取，返回的是Folder文件夹
            emailFolder = store.getFolder(folderName);
            // The parsing path is chosen by the folder's runtime class, not by the type argument.
            if (emailFolder instanceof POP3Folder) {
                Log.i(TAG, "POP3Folder对象解析-----开始----" + System.currentTimeMillis());
                // The POP3 path passes every message in the folder, together with maxNumber, isNew
                // and emailContentLast, to the parser.
                emailFolder.open(Folder.READ_WRITE);
                // 获得总邮件条数
                int totalCount = ((POP3Folder) emailFolder).getMessageCount();
                Log.d(TAG, "---totalCount ---  " + totalCount);
                POP3Folder finalFolder = (POP3Folder) emailFolder;
                Message[] msgs = finalFolder.getMessages();
                EmailMessageAnalysis.parseMessage(context, emailContentModel, folder, finalFolder, msgs, maxNumber, isNew, emailContentLast);
            } else {
                Log.i(TAG, "IMAPFolder对象解析-----开始----" + System.currentTimeMillis());
                final IMAPFolder finalFolder = (IMAPFolder) emailFolder;

                // 163.com and 126.com accounts send an IMAP ID with a client name and version
                // before the folder is opened.
                if (sendEmailModel.getUsername().endsWith("@163.com") || sendEmailModel.getUsername().endsWith("@126.com")) {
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
                //获得总邮件条数
                int totalCount = emailFolder.getMessageCount();
                Log.d(TAG, "---totalCount ---  " + totalCount);
                Message[] msgs =null;
                //刷新时只取比最新一封邮件UID小的邮件
                if (isNew == 2 && emailContentLast!=null && emailContentLast.getEmailType == 2 ){
                    msgs = finalFolder.getMessagesByUID(0,Long.valueOf(emailContentLast.emailUUid)-1);
                }else {
                    // Otherwise every message is fetched and passed on with maxNumber and isNew.
                    msgs = finalFolder.getMessages();
                }

                ImapEmailMessageAnalysis.parseMessage(context,emailContentModel,folder,finalFolder,msgs,maxNumber,isNew,emailContentLast);
            }
            Log.i(TAG, "对象解析-----结束----" + System.currentTimeMillis());

            long finishTime = System.currentTimeMillis();
            Log.i(TAG, "-----查询、解析耗时----" + (finishTime - startTime));
            // close(false) leaves flags such as DELETED in place without expunging.
            emailFolder.close(false);
            store.close();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "-----ReceiveEmail2---异常  --- " + e.getMessage());
        } finally {
            // Closes whatever an exception left open; after a normal close it does nothing,
            // because isOpen and isConnected are then false.
            closeQuietly(emailFolder, store);
        }
        return emailContentModel;
    }

    public static String downloadEmailAttchment(final int emailNumber ,String folderName,SendEmailModel sendEmailModel , String type, String fileName,String emailUUid) {
        // fileBean is given to the analysis call, and its path field becomes the return value.
        FileBean fileBean = new FileBean();
        Store store =null;//连接服务器
        Folder emailFolder = null;
        try {
            // getExternalFilesDir can return null, which makes this line throw and the method
            // return null.
            File dir = new File(GApp.mContext.getExternalFilesDir("attachment").getAbsolutePath());
            // The directory is created only when a user with an email name is logged in.
            if (GApp.getInstance().getUserInfo() != null && !TextUtils.isEmpty(GApp.getInstance().getUserInfo().getEmailName())) {
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
            if(type.equals("POP3")){
                store = CheckingMails.getStore(sendEmailModel, CheckingMails.setPop3Properties(sendEmailModel));
                //文件地址获取，返回的是Folder文件夹
                emailFolder = store.getFolder(folderName);
                Folder finalFolder = emailFolder;
                POP3Folder pop3Folder = (POP3Folder)finalFolder;
                emailFolder.open(Folder.READ_WRITE);
                //获得所有邮件
                Message[] messages = emailFolder.getMessages();
                int totalCount = messages.length;

                //从最新的邮件开始按UID查找对应邮件
                Message message = null;
                MimeMessage mimeMessage = null;
                // Scans from the newest message down: with three messages it checks messages[2],
                // then [1], then [0], and stops at the first whose POP3 UID equals emailUUid.
                for(int i=totalCount;i>0;i--){
                    Log.d("zoujian" , "文件附件下载------");
                    mimeMessage = (MimeMessage)messages[i-1];
                    if(pop3Folder.getUID(mimeMessage).equals(emailUUid)){
                        // Fetches the match again by its sequence number from the same open
                        // folder.
                        message =  emailFolder.getMessage(mimeMessage.getMessageNumber());
                        break;
                    }
                }
                EmailMessageAnalysis.downloadAttachment(fileBean,message,fileName,dir.getAbsolutePath(),""+emailNumber);
                emailFolder.close(false);
            }else {
                store = CheckingMails.getStoreIMAP(sendEmailModel, CheckingMails.setIMAPProperties(sendEmailModel));
                //文件地址获取，返回的是Folder文件夹
                emailFolder = store.getFolder(folderName);
                IMAPFolder finalFolder = (IMAPFolder) emailFolder;
                if (sendEmailModel.getUsername().endsWith("@163.com")||sendEmailModel.getUsername().endsWith("@126.com")){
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
                finalFolder.open(Folder.READ_WRITE);
                Message message;
                try {
                    // Looks up by numeric UID first, and falls back to emailNumber when no message
                    // has that UID or the UID cannot be parsed.
                    message = finalFolder.getMessageByUID(Long.valueOf(emailUUid));
                    if (message == null){
                        message = finalFolder.getMessage(emailNumber);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    message = finalFolder.getMessage(emailNumber);
                }
                ImapEmailMessageAnalysis.downloadAttachment(fileBean,message,fileName,dir.getAbsolutePath(),""+emailNumber);

                emailFolder.close(false);
            }


            store.close();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(emailFolder, store);
        }
        return fileBean.path;
    }

    /**
     * Each close is tried separately, so an error closing the folder does not stop the store from
     * being closed.
     */
    private static void closeQuietly(Folder folder, Store store) {
        try {
            if (folder != null && folder.isOpen()) {
                folder.close(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (store != null && store.isConnected()) {
                store.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
