/*
 * Builds JavaMail objects for SMTP mail. setSmtpProperties turns a SendEmailModel's host and port
 * into connection properties. getSession wraps those properties in a session that logs in with the
 * model's username and password. One of the set… builders then assembles a Message from the
 * model's addresses and an EmailModel's subject, text, HTML and file list. Nothing here sends mail
 * or keeps state between calls, except the JVM-wide system property set in setSmtpProperties.
 */
package com.garvaro.my.email;

import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

public class SendEmailUtil {

    public static String TAG = "SendEmailUtil";

    //配置参数；
    public static Properties setSmtpProperties(SendEmailModel sendMailModel) {
        // getSession reads these properties. The model's port feeds both the SMTP port and the
        // SSLSocketFactory port, so the connection opens through SSL on that port while STARTTLS
        // is also enabled.
        final Properties properties = new Properties();
        properties.put("mail.smtp.auth", "true");
        properties.put("mail.smtp.starttls.enable", "true");
        properties.put("mail.smtp.host", sendMailModel.getHost());
        properties.put("mail.smtp.port", sendMailModel.getPort());
        //设置SSL的Socket工厂
        properties.put("mail.smtp.socketFactory.class", "javax.net.ssl.SSLSocketFactory");
        properties.put("mail.smtp.socketFactory.port", sendMailModel.getPort());
        properties.put("mail.smtp.ssl.checkserveridentity", "true");
        // GApp.TIMEOUT is turned into text because JavaMail reads property values as strings.
        properties.setProperty("mail.smtp.timeout", GApp.TIMEOUT+"");
        // This is set on the whole process, not on the returned Properties. It stops JavaMail
        // splitting long MIME parameters, such as the encoded file names from setEmailContext,
        // into RFC 2231 continuation parameters.
        System.setProperty("mail.mime.splitlongparameters","false");
        return properties;
    }

    //创建Session
    public static Session getSession(final SendEmailModel sendMailModel, Properties properties) {
        // Session.getInstance creates a new session on each call. The authenticator keeps the
        // model and reads the username and password only when the transport asks for them.
        Session session = Session.getInstance(properties, new Authenticator() {
            //身份认证
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(sendMailModel.getUsername(), sendMailModel.getPassword());    //发件人邮件用户名、密码
            }
        });

        // Debug mode prints the protocol exchange to standard output.
        session.setDebug(true);

        return session;
    }

    public static Message setMimeMessage(SendEmailModel sendMailModel, EmailModel emailModel, Session session) throws AddressException, MessagingException {
        // Builds a single-body message. InternetAddress.parse takes a comma-separated list, unlike
        // the semicolon-separated lists split in setEmailContext.
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sendMailModel.getFrom()));    //发件人
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(sendMailModel.getTo()));
        message.setSubject(emailModel.getSubject());    //标题

        message.setHeader("encryption","true");
        // When HTML is present, setContent below replaces this text, so the message carries either
        // the HTML alone or the plain text alone.
        message.setText(emailModel.getText());
        if(emailModel.getHtml()!=null)
            message.setContent(emailModel.getHtml(), "text/html");

        return message;
    }

    //设置邮件主体内容
    public static Message setMessageBodyPart(SendEmailModel sendMailModel, EmailModel emailModel, Session session) throws AddressException, MessagingException {
        // MimeMultipart defaults to the mixed subtype; this message holds a fixed text part and at
        // most one attachment.
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sendMailModel.getFrom()));    //发件人
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(sendMailModel.getTo()));
        message.setSubject(emailModel.getSubject());    //标题

        // 创建邮件的正文
        BodyPart contentPart = new MimeBodyPart();
        contentPart.setText("This is message body");
        // 创建Multipart
        Multipart multipart = new MimeMultipart();
        multipart.addBodyPart(contentPart);
        // Only the first entry of the file list is attached. An empty or null list leaves just the
        // text part.
        if (emailModel.getFile()!=null && emailModel.getFile().size()>0){
            // 创建附件的节点
            BodyPart messageBodyPart = new MimeBodyPart();
            String path = emailModel.getFile().get(0).path;
            FileDataSource ds = new FileDataSource(path);
            messageBodyPart.setDataHandler(new DataHandler(ds));
            // The attachment name is the whole path string, not only its last segment.
            messageBodyPart.setFileName(path);
            multipart.addBodyPart(messageBodyPart);
        }
        message.setContent(multipart);

        return message;
    }

    //设置邮件主体内嵌图片
    public static Message setInlineImages(SendEmailModel sendMailModel, EmailModel emailModel, Session session) throws AddressException, MessagingException {
        // The message body is a multipart/related holding only the model's HTML. The related
        // subtype lets mail clients resolve cid: references against sibling parts.
        Message message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sendMailModel.getFrom()));    //发件人
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(sendMailModel.getTo()));    //收件人
        message.setSubject(emailModel.getSubject());    //标题

        // 创建Multipart
        Multipart multipart = new MimeMultipart("related");
        // 创建邮件的正文
        BodyPart messageBodyPart = new MimeBodyPart();
        messageBodyPart.setContent(emailModel.getHtml(), "text/html");
        multipart.addBodyPart(messageBodyPart);
        // 创建图片的节点
        messageBodyPart = new MimeBodyPart();
        // 将multipart对象放到message中
        message.setContent(multipart);

        return message;
    }

    public static Message setEmailContext2(SendEmailModel sendMailModel, EmailModel emailModel, Session session) throws AddressException, MessagingException {
        // Builds a fixed structure: an outer mixed multipart holding a related text-and-image part
        // and one attachment. Both files come from fixed relative paths and are read when the
        // message is written.
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sendMailModel.getFrom()));    //发件人
        message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(sendMailModel.getTo()));
        message.setSubject(emailModel.getSubject());    //标题
        //文本
        message.setSubject(emailModel.getSubject());
        // 图片内嵌
        MimeBodyPart imgPart=new MimeBodyPart();
        DataHandler dh=new DataHandler(new FileDataSource("src\\mailTestPic.png"));
        imgPart.setDataHandler(dh);
        // The image shows inline only if this ID matches the cid:mailTestPic reference in the HTML
        // below.
        imgPart.setContentID("mailTestPic");
        // 文本&图片
        MimeBodyPart textPart=new MimeBodyPart();
        textPart.setContent("这是一张图片<br/><a href='http://www.blog.example/p/1.html'><img src='cid:mailTestPic'/></a>", "text/html;charset=UTF-8");
        MimeMultipart mm_text_image = new MimeMultipart();
        mm_text_image.addBodyPart(textPart);
        mm_text_image.addBodyPart(imgPart);
        mm_text_image.setSubType("related");
        //文本&图片 && 附件
        MimeBodyPart text_image=new MimeBodyPart();
        // Wrapping the related multipart in a body part lets it sit as one child of the outer
        // mixed multipart, next to the attachment.
        text_image.setContent(mm_text_image);
        //附件
        MimeBodyPart attachmentPart=new MimeBodyPart();
        DataHandler dataHandler=new DataHandler(new FileDataSource("src\\mailTestDoc.docx"));
        attachmentPart.setDataHandler(dataHandler);
        attachmentPart.setFileName("");
        //邮件主体
        MimeMultipart mm=new MimeMultipart();
        mm.addBodyPart(text_image);
        mm.addBodyPart(attachmentPart);
        // 混合关系
        mm.setSubType("mixed");
        message.setContent(mm);
        message.setSentDate(new Date());

        return message;
    }

    //封装邮件内容
    public static Message setEmailContext(SendEmailModel sendMailModel, EmailModel emailModel, Session session) throws AddressException, MessagingException, UnsupportedEncodingException {
        // To, CC and BCC are semicolon-separated strings and the body is HTML. Each file becomes
        // an inline image, an image attachment or a plain attachment.
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(sendMailModel.getFrom()));// 设置发件人地址
        // A null or empty string leaves no recipients of that kind; the CC and BCC blocks follow
        // the same rule.
        if(sendMailModel.getTo()!=null){
            String to = sendMailModel.getTo();
            if(!TextUtils.isEmpty(to)){
                String[] emails = to.split(";");
                if(emails!=null && emails.length>0){
                    InternetAddress[] address = new InternetAddress[emails.length];
                    for(int i=0;i<emails.length;i++){
                        address[i] = new InternetAddress(emails[i]);
                    }
                    message.setRecipients(Message.RecipientType.TO, address);
                }
            }
        }
        //抄送
        if(sendMailModel.getToCC()!=null){
            String cc = sendMailModel.getToCC();
            if(!TextUtils.isEmpty(cc)){
                String[] ccEmails = cc.split(";");
                if(ccEmails!=null && ccEmails.length>0){
                    InternetAddress[] address = new InternetAddress[ccEmails.length];
                    for(int i=0;i<ccEmails.length;i++){
                        address[i] = new InternetAddress(ccEmails[i]);
                    }
                    message.setRecipients(Message.RecipientType.CC, address);
                }
            }
        }

        //密送
        if(sendMailModel.getToBCC()!=null){
            String bcc = sendMailModel.getToBCC();
            if(!TextUtils.isEmpty(bcc)){
                String[] bccEmails = bcc.split(";");
                if(bccEmails!=null && bccEmails.length>0){
                    InternetAddress[] address = new InternetAddress[bccEmails.length];
                    for(int i=0;i<bccEmails.length;i++){
                        address[i] = new InternetAddress(bccEmails[i]);
                    }
                    message.setRecipients(Message.RecipientType.BCC, address);
                }
            }
        }

        message.setSubject(emailModel.getSubject());// 设置邮件主题
        // 创建邮件正文
        MimeMultipart mp = new MimeMultipart();
        // Every part, attachments included, goes into one related multipart, so the content IDs
        // set below can be referenced from the HTML body.
        mp.setSubType("related");
        // Text is sent as UTF-8 HTML. If it is null or empty, no body part is added and the
        // message holds only files.
        if(emailModel.getText()!=null && !emailModel.getText().isEmpty()) {
            MimeBodyPart text = new MimeBodyPart();
            text.setContent(emailModel.getText(), "text/html;charset=UTF-8");
            mp.addBodyPart(text);
        }

        //是否有附件
        if(emailModel.getFile()!=null && emailModel.getFile().size()>0){
            for(int i=0;i<emailModel.getFile().size();i++){
                // Only the exact types image/png and image/jpeg take the image branches; a null
                // type throws NullPointerException.
                if(emailModel.getFile().get(i).type.equals("image/png")
                        || emailModel.getFile().get(i).type.equals("image/jpeg")){
                    // A flagged picture whose name lacks cid: is skipped and never added.
                    if(emailModel.getFile().get(i).isCidPicture){
                        Log.d(TAG,"-------内嵌图片发送------------------"+emailModel.getFile().get(i).name);
                        String cid = emailModel.getFile().get(i).name;
                        if(cid.indexOf("cid:")!=-1){
                            MimeBodyPart image = new MimeBodyPart();
                            DataHandler dh = new DataHandler(new FileDataSource( emailModel.getFile().get(i).path));// 创建代码处理器
                            image.setDataHandler(dh);// 设置MimeBodyPart的DataHandler为给定的对象
                            // All "cid:" text is removed to form the content ID, so the name
                            // cid:logo gives ID logo while the file name keeps cid:logo. The
                            // disposition is the custom value cidPicture.
                            String replace = cid.replace("cid:", "");
                            Log.d(TAG,"---cidName-----"+replace);
                            image.setFileName(emailModel.getFile().get(i).name);//设置文件名
                            image.setDisposition("cidPicture");
                            image.setContentID(replace);////设置图片的ID
                            mp.addBodyPart(image);
                        }
                    }else {
                        MimeBodyPart image = new MimeBodyPart();
                        DataHandler dh = new DataHandler(new FileDataSource( emailModel.getFile().get(i).path));// 创建代码处理器
                        image.setDataHandler(dh);// 设置MimeBodyPart的DataHandler为给定的对象
                        // The Content-Type comes from the file entry. The content ID comes from
                        // the loop index, such as <local0> for the first file.
                        image.setHeader("Content-Type", emailModel.getFile().get(i).type);
                        image.setDisposition(MimeBodyPart.ATTACHMENT);//set neccessary headers
                        image.setContentID("<local" + i + ">");

                        // encodeText leaves ASCII names unchanged and turns other names into an
                        // RFC 2047 encoded word. An unsupported charset raises the declared
                        // UnsupportedEncodingException.
                        String filename = MimeUtility.encodeText(emailModel.getFile().get(i).name);
                        Log.d(TAG,"-------普通邮件附件图片发送------------------"+filename);
                        image.setFileName(filename);//设置文件名
                        mp.addBodyPart(image);
                    }

                }else {
                    // Other files get no explicit disposition or Content-Type. FileDataSource
                    // derives the type from the file name.
                    MimeBodyPart attach = new MimeBodyPart();
                    // 创建代码处理器
                    DataHandler dh = new DataHandler(new FileDataSource( emailModel.getFile().get(i).path));
                    attach.setDataHandler(dh);// 设置MimeBodyPart的DataHandler为给定的对象

                    String filename = MimeUtility.encodeText(emailModel.getFile().get(i).name);
                    Log.d(TAG,"-------普通邮件附件文件发送------------------"+filename);
                    attach.setFileName(filename);//设置文件名
                    mp.addBodyPart(attach);
                }
            }
        }
        message.setContent(mp);// 给message对象设置内容
        message.setSentDate(new Date());// 设置邮件的发送时间
        return message;// 返回创建好的的邮件对象
    }
}
