/*
 * Checks account settings by opening a connection and closing it again: loginEmail does this
 * against the SMTP server, and checkMail against the POP3 or IMAP store. Both return a boolean and
 * log failures instead of throwing.
 */
package com.garvaro.my.email;

import android.util.Log;

import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.Transport;

public class LoginEmail {
    public static String TAG = "LoginEmail";

    public static boolean loginEmail(SendEmailModel mailModel){
        Properties props=SendEmailUtil.setSmtpProperties(mailModel);//设置会话属性

        Session session= SendEmailUtil.getSession(mailModel, props);
        // A successful connect is the only test of success; no mail is sent.
        try {
            Transport transport = session.getTransport("smtp");
            transport.connect(mailModel.getHost(), mailModel.getUsername(), mailModel.getPassword());
            // Close errors are caught separately, so a working login still returns true.
            try {
                transport.close();
            } catch (MessagingException e) {
                e.printStackTrace();
            }
            return true;
        }catch (MessagingException e){
            Log.d(TAG, "---登录失败----"+e.getMessage());
            e.printStackTrace();
            System.out.println("登录失败");
        }

        return false;
    }

    public static boolean checkMail(SendEmailModel sendEmailModel , String type){
        // valid stays true unless obtaining the store throws.
        boolean valid = true;
        Store store  = null;
        try {
            // Any type other than POP3 is treated as IMAP; a null type throws inside the try and
            // yields false.
            if(type.equals("POP3")){
                store = CheckingMails.getStore(sendEmailModel, CheckingMails.setPop3Properties(sendEmailModel));
            }else {
                store = CheckingMails.getStoreIMAP(sendEmailModel, CheckingMails.setIMAPProperties(sendEmailModel));
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.d(TAG, "---连接服务器失败----"+e.getMessage());
            valid = false;
        }finally {
            try {
                if(store != null){
                    store.close();
                }

            } catch (MessagingException e) {
                e.printStackTrace();
            }
        }
        return valid;
    }

}
