/*
 * Entry points for mail login, sending, listing and attachment download that each assemble a
 * SendEmailModel and delegate to LoginEmail, SendEmail or QueryEmail. Login takes account,
 * password, port and host from the caller. queryEmail and downloadEmailAttachment instead read the
 * user's mail credentials and the receive-server settings from the GApp singleton, then choose
 * POP3 or IMAP and an SSL or plain port. Those two swallow failures and return null or an empty
 * string instead of throwing.
 */
package com.garvaro.my.net.email;

import android.content.Context;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.email.EmailModel;
import com.garvaro.my.email.LoginEmail;
import com.garvaro.my.email.QueryEmail;
import com.garvaro.my.email.SendEmail;
import com.garvaro.my.email.SendEmailModel;

import java.util.List;

public class EmailRequest {
    public static String TAG="EmailRequest";
    /**
     * proto is stored as the port and ob as the host; nothing is validated here, and the boolean
     * comes straight from LoginEmail.
     */
    public static   boolean loginEmail(String account,String pwd,String proto,String ob){
        System.out.println("*************- 邮箱登录--******");
        SendEmailModel sendEmailModel=new SendEmailModel();
        sendEmailModel.setUsername(account);
        sendEmailModel.setPassword(pwd);
        sendEmailModel.setPort(proto);
        sendEmailModel.setHost(ob);
        return LoginEmail.loginEmail(sendEmailModel);
    }
    public static boolean checkMail(SendEmailModel sendEmailModel,String content) {
        return LoginEmail.checkMail(sendEmailModel,content);
    }

    /**
     * The arguments are reordered for SendEmail, which takes the server model first and the
     * message second.
     */
    public static   boolean SendAllEmail(EmailModel emailModel, SendEmailModel sendEmailModel){
        System.out.println("*******所有类型的邮件发送*******");
       return SendEmail.sendALLInEmail(sendEmailModel,emailModel);
    }
   /**
    * Returns null when no user is logged in, when no server settings exist, or when QueryEmail
    * throws, so callers cannot tell an error from an empty result.
    */
   public static List<EmailContentModel> queryEmail(Context context,String folderName,String type,int pageno,int requestPageSize,EmailContentModel seed){
       UserInfo userInfo = GApp.getInstance().getUserInfo();
       Log.d(TAG,  "queryEmail --  是否可以查询");
       if(userInfo!=null){
           System.out.println("*******查询邮件*******");
           SendEmailModel sendEmailModel=new SendEmailModel();
           sendEmailModel.setUsername(userInfo.getEmailName());
           sendEmailModel.setPassword(userInfo.getEmailPassword());
           EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();

           if (emailServerInfo != null) {
               // Only an exact, case-sensitive "POP3" selects POP3; null, "pop3" or any other
               // value falls to IMAP. For example, "pop3" with imapSslSwitch true uses imapSslPort
               // and imapReceiver.
               if (emailServerInfo.receiverType != null && emailServerInfo.receiverType.equals("POP3")) {

                   // The SSL switch only picks which of the two configured ports is used; the host
                   // is the same either way.
                   if (emailServerInfo.popSslSwitch) {
                       sendEmailModel.setPort(emailServerInfo.popSslPort);
                   } else{
                       sendEmailModel.setPort(emailServerInfo.popPort);
                   }
                   sendEmailModel.setHost(emailServerInfo.popReceiver);

               } else {

                   if(emailServerInfo.imapSslSwitch) {
                       sendEmailModel.setPort(emailServerInfo.imapSslPort);
                   } else{
                       sendEmailModel.setPort(emailServerInfo.imapPort);
                   }
                   sendEmailModel.setHost(emailServerInfo.imapReceiver);
               }
               try {
                   // receiverType is passed on as-is so QueryEmail can choose its protocol; any
                   // exception is printed and becomes the null return below.
                   return QueryEmail.queryEmail(context,folderName, sendEmailModel,  type, emailServerInfo.receiverType, pageno,requestPageSize, seed);

               } catch (Exception e) {
                   e.printStackTrace();

               }
           }
       }
        return null;
    }
    /**
     * Builds the same server model as queryEmail, so the two copies of the POP3/IMAP choice must
     * change together. Returns "" rather than null when there is no user, no server info, or the
     * download throws.
     */
    public static String downloadEmailAttachment(String msgid, int attachid, String psw, String savePath) {
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        Log.d(TAG,  "queryEmail --  是否可以查询");
        if(userInfo!=null){
            System.out.println("*******查询邮件*******");
            SendEmailModel sendEmailModel=new SendEmailModel();
            sendEmailModel.setUsername(userInfo.getEmailName());
            sendEmailModel.setPassword(userInfo.getEmailPassword());
            EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();

            if (emailServerInfo != null) {
                if (emailServerInfo.receiverType != null && emailServerInfo.receiverType.equals("POP3")) {

                    if (emailServerInfo.popSslSwitch) {
                        sendEmailModel.setPort(emailServerInfo.popSslPort);
                    } else{
                        sendEmailModel.setPort(emailServerInfo.popPort);
                    }
                    sendEmailModel.setHost(emailServerInfo.popReceiver);

                } else {

                    if(emailServerInfo.imapSslSwitch) {
                        sendEmailModel.setPort(emailServerInfo.imapSslPort);
                    } else{
                        sendEmailModel.setPort(emailServerInfo.imapPort);
                    }
                    sendEmailModel.setHost(emailServerInfo.imapReceiver);
                }
                try {
                    return QueryEmail.downloadEmailAttchment(attachid, psw, sendEmailModel,  emailServerInfo.receiverType,msgid,savePath);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
