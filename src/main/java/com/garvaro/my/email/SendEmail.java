/*
 * Sends one composed message over SMTP and reports the outcome as a boolean.
 */
package com.garvaro.my.email;

import android.util.Log;

import java.util.Properties;

import javax.mail.Session;
import javax.mail.Transport;

public class SendEmail {

    public static String TAG = "SendEmail";

    /**
     * SendEmailUtil supplies the SMTP properties, the session and the built message, and
     * Transport.send delivers it; any exception, including one thrown while building the message,
     * is logged and returns false.
     */
    public static  boolean sendALLInEmail(SendEmailModel mailModel, EmailModel emailModel){
        Properties props= SendEmailUtil.setSmtpProperties(mailModel);//设置会话属性

        Session session= SendEmailUtil.getSession(mailModel, props);
        try {
            Transport.send(SendEmailUtil.setEmailContext(mailModel, emailModel, session));
            System.out.println("发送邮件...成功！");
            return true;
        } catch (Exception e2) {
            System.out.println("发送邮件...失败！");
            Log.d(TAG, "----------邮件发送失败--"+e2.getMessage());
            e2.printStackTrace();
            return false;
        }
    }


}
