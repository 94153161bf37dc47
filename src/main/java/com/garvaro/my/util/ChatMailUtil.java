/*
 * Turns a received email model into a stored chat message, choosing a path by attachment presence,
 * the first attachment's MIME type, and the isDestroy and isEncrypte flags. Plain text and plain
 * attachments are stored directly. Encrypted text, encrypted attachments and destroy-type messages
 * first send a fileId request, AES-encrypted with the app's current ks, and use the returned kd to
 * decrypt the body or the downloaded file before storing it. The single instance keeps the last
 * emailContent and messageBean set by insertChatMail, and saveEncrypteImageMessage and the public
 * decypteFile read those fields, so insertChatMail must run first. Each successful insert posts
 * the bean on EventBus and updates the sender's conversation item.
 */
package com.garvaro.my.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.base.CommonEvent;
import com.garvaro.my.base.EventType;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.bean.encrypt.RequireBean;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.RequireDecryptKDResponse;
import com.garvaro.my.ui.im.bean.IMessage;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.garvaro.my.ui.im.bean.MessageItemBean;
import com.garvaro.my.ui.im.db.MessageBeanHelper;
import com.garvaro.my.ui.im.db.MessageItemBeanHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Response;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 邮件信息的保存
 * */

public class ChatMailUtil {

    /**
     * Set by insertChatMail; later read for the email number and UUID when downloading
     * attachments.
     */
    EmailContentModel emailContent;
    /**
     * Replaced with a new bean on every insertChatMail call; the four-argument decypteFile stores
     * into whichever bean is current.
     */
    private  MessageBean messageBean;
    final String TAG = "fengao_ebupt";
    private Context context;
    /**
     * The context is kept for the database helpers and the network listeners.
     */
    private ChatMailUtil(Context context){
        this.context = context;
    }

    /**
     * Lazily created single instance; only the context passed on the first call is kept, and later
     * contexts are ignored.
     */
    public static ChatMailUtil getInstance(Context context) {
        if (chatMailUtil == null)
            chatMailUtil = new ChatMailUtil(context);
        return chatMailUtil;
    }

    public static ChatMailUtil chatMailUtil;

    /**
     * Classifies the email, fills the common bean fields, then sends it down exactly one save
     * path, e.g. isDestroy 0, not encrypted, one attachment of type "image/png" gives
     * RECEIVE_IMAGE and goes to saveImageMessage.
     */
    public void insertChatMail(final EmailContentModel emailContent) {
        messageBean = new MessageBean();
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        this.emailContent = emailContent;

        messageBean.setEmailUUid(emailContent.emailUUid);
        messageBean.setEmailNumber(emailContent.emailNumber);
        // The destroy flag with attachments wins before the image or file check, so such mail
        // always takes the attachment decrypt path.
        if (emailContent.attachmentList != null && emailContent.attachmentList.size() > 0 && emailContent.isDestroy == 1) {//阅后即焚的图片
            messageBean.setType(IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal());
        }else if (emailContent.attachmentList != null && emailContent.attachmentList.size() > 0) {
            // Only the first attachment's type decides; a null type or one such as
            // "application/pdf" gives RECEIVE_FILE.
            if (emailContent.attachmentList.get(0).type != null && emailContent.attachmentList.get(0).type.contains("image"))
                messageBean.setType(IMessage.MessageType.RECEIVE_IMAGE.ordinal());
            else
                messageBean.setType(IMessage.MessageType.RECEIVE_FILE.ordinal());
        } else{
            if (emailContent.isDestroy == 1) {//纯阅后即焚的文字信息
                messageBean.setType(IMessage.MessageType.RECEIVE_DESTROY.ordinal());
            } else {//普通的文字消息
                messageBean.setType(IMessage.MessageType.RECEIVE_TEXT.ordinal());
            }
        }
        messageBean.setTime(emailContent.sendTime);
        if (userInfo != null)
            messageBean.setMineEmail(userInfo.getEmailName());
        messageBean.setEmailName(emailContent.fromAddress);
        // The HTML body is preferred when non-empty, otherwise the plain content is used.
        messageBean.setText(TextUtils.isEmpty(emailContent.hyperContent) ? emailContent.content : emailContent.hyperContent);
        messageBean.setHasRead(false);
        messageBean.setTitle(emailContent.subject);
        // For encrypted text the whole body is passed as ciphertext and emailContent.fileId is the
        // id sent to the server.
        if (emailContent.isEncrypte ==1&&messageBean.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal()) {
            String emailHypeContent = emailContent.fileId;
            saveEncrypteMessage(emailHypeContent, messageBean,messageBean.getText());//保存加密密文的消息
        }else if(messageBean.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal())
        {
            // Drops as many leading characters as CHAT_TAG has, so the text must be at least that
            // long or substring throws.
            messageBean.setText(messageBean.getText().substring( FolderUtil.CHAT_TAG.length()));
            saveTextMessage(messageBean);//保存未加密的文字消息
        }else if(emailContent.isEncrypte==1&&(messageBean.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()||messageBean.getType() == IMessage.MessageType.RECEIVE_FILE.ordinal())){
            saveEncrypteImageMessage();//保存加密图片或者文件的消息

        }else if(messageBean.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()||messageBean.getType() == IMessage.MessageType.RECEIVE_FILE.ordinal())
        {
            // Unencrypted attachments use only the first file in the list.
            saveImageMessage(context, emailContent.attachmentList.get(0), messageBean);//保存未加密的图片或者文件消息

        }else if(messageBean.getType() == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal())//收到的是阅后即焚的图片
        {
            // Destroy-type images take the same download, key request and decrypt path as
            // encrypted attachments.
            saveEncrypteImageMessage();
        }else if( messageBean.getType() == IMessage.MessageType.RECEIVE_DESTROY.ordinal()){
            // Destroy-type text is decrypted the same way as encrypted text before storing.
            String emailHypeContent = emailContent.fileId;
            saveEncrypteMessage(emailHypeContent, messageBean,messageBean.getText());//保存加密密文的消息
        }
    }



    /***
     * 收到图片或者文件的处理方式  记录文件路径和图片尺寸后保存到数据库
     */
    private void  saveImageMessage(Context context,FileBean fileBean,MessageBean messageBean){
        // An attachment already decrypted by decypteFile (isEncrypt 1) uses its decryptPath; any
        // other is downloaded now.
        String filePath;
        if (fileBean.isEncrypt == 1) {
            filePath = fileBean.decryptPath;
        }else {
            filePath = EmailRequest.downloadEmailAttachment(fileBean.name, emailContent.emailNumber, "INBOX", emailContent.emailUUid);
        }
        // An empty path means no local file, so the bean is stored with an empty media path and no
        // size extras.
        if (!TextUtils.isEmpty(filePath)) {
            messageBean.setMediaFilePath(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header so width and height are known without loading pixels; a file
            // that is not a decodable image reports -1 for both.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int w = options.outWidth;
            int h = options.outHeight;
            JsonObject extra = new JsonObject();
            extra.addProperty("width", w);
            extra.addProperty("height", h);
            // Stored as JSON text, e.g. {"width":640,"height":480}.
            messageBean.setExtras(extra.toString());
        } else {
            messageBean.setMediaFilePath("");
        }
        // The event and the conversation update happen only when insertFromReceive returns true.
        if (MessageBeanHelper.getInstance(context).insertFromReceive(messageBean)) {
            EventBus.getDefault().post(messageBean);
            insertChatRecord(messageBean);
        }

    }

    /***
     * 收到密文的图片或者文件的处理方式  需要下载解密
     */
    private void saveEncrypteImageMessage(){
        // Copies the current bean into a local so the asynchronous callback stores this message
        // even if a later insertChatMail replaces the field.
        final MessageBean receivedBean = messageBean;
        final FileBean fileBean = emailContent.attachmentList.get(0);
        fileBean.path = EmailRequest.downloadEmailAttachment(fileBean.name, emailContent.emailNumber, "INBOX", emailContent.emailUUid);
        String type = FolderUtil.getMIMEType(fileBean.path);
        // fileType becomes 0 when the MIME type equals column 1 of any row of the table; otherwise
        // it keeps its previous value.
        for (int i = 0; i < FolderUtil.MIME_Video_IMAGE.length; i++) {
            if (type.equals(FolderUtil.MIME_Video_IMAGE[i][1])) {//匹配到图片或视频类型时 fileType 置为0
                fileBean.fileType = 0;
                break;
            }
        }
        fileBean.type = type;

        RequireBean requireBean = new RequireBean();
        // Here the request id comes from the downloaded file itself, not from emailContent.fileId
        // as on the text path.
        requireBean.fileId = FolderUtil.isEncrypt(fileBean.path).encryptId;

        // Without stored ks info no request is sent and the message is never stored.
        final KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            Gson gson = new Gson();
            String data = gson.toJson(requireBean);
            Log.d(TAG, "---请求网络解密KD   未加密前的请求数据--   " + data);
            // The JSON request is encrypted with the current ks and placed into the URL together
            // with ksId.
            data = AES.encrypt(ksBean.ks, data);
            String url = String.format(HttpApi.REQUIRE_KD_FILE, ksBean.ksId, data);

            NetRequest.postNormal2(url, new HttpResponseListener<EncryptCodeResponse>(context, false){
                @Override
                public void success(EncryptCodeResponse response) {
                        // The reply is decrypted with the ks captured before the request, even if
                        // the app-wide key changed meanwhile.
                        if (response != null && response.Success(response)) {
                            String realResponse = AES.decrypt(ksBean.ks, response.data);
                            Gson gson = new Gson();
                            RequireDecryptKDResponse decryptKDResponse = gson.fromJson(realResponse, RequireDecryptKDResponse.class);
                            if (decryptKDResponse != null) {
                                // The app-wide key is replaced only when the reply carries a
                                // non-empty ks and a positive ksId.
                                if (decryptKDResponse.ks != null && !decryptKDResponse.ks.isEmpty() && decryptKDResponse.ksId > 0) {
                                    KSBean ksBean1 = new KSBean();
                                    ksBean1.ksId = decryptKDResponse.ksId;
                                    ksBean1.ks = decryptKDResponse.ks;
                                    GApp.getInstance().setKSInfo(ksBean1);
                                }
                                // A non-empty kd starts the file decryption, which stores the
                                // message when it succeeds.
                                if (decryptKDResponse.kd != null && !decryptKDResponse.kd.isEmpty()) {
                                    //返回有附件需要解密
                                    decypteFile(0, ChatMailUtil.this.context, decryptKDResponse.kd, fileBean, receivedBean);
                                }
                            }
                        } else if (response != null) {
                            // A non-successful reply can still carry a new ks, which is applied,
                            // but no message is stored.
                            String realResponse = AES.decrypt(ksBean.ks, response.data);
                            Gson gson = new Gson();
                            RequireDecryptKDResponse decryptKDResponse = gson.fromJson(realResponse, RequireDecryptKDResponse.class);
                            if (decryptKDResponse != null) {
                                if (decryptKDResponse.ks != null && !decryptKDResponse.ks.isEmpty() && decryptKDResponse.ksId > 0) {
                                    KSBean ksBean1 = new KSBean();
                                    ksBean1.ksId = decryptKDResponse.ksId;
                                    ksBean1.ks = decryptKDResponse.ks;
                                    GApp.getInstance().setKSInfo(ksBean1);

                                }
                            }

                        }
                }

                // Request failures are ignored, so the message is not stored.
                @Override
                public void error(Response<EncryptCodeResponse> response) {

                }
            });

        }
    }



    /***
    *解密附件
     * */ public void decypteFile(int fileTotal, Context context, String key, FileBean fileBean) {
        // Delegates with the messageBean field, i.e. the bean from the most recent insertChatMail.
        decypteFile(fileTotal, context, key, fileBean, messageBean);
    }

    /**
     * Derives output paths in a "decrypt" folder beside the downloaded file, decrypts, then hands
     * off to saveImageMessage.
     */
    private void decypteFile(int fileTotal, Context context, String key, FileBean fileBean, MessageBean messageBean) {

        Log.d(TAG, "---附件开始解密---");
        Log.d(TAG, "---附件开始解密--- fileBean " + new Gson().toJson(fileBean));
        String Sdpath = fileBean.path;
        String Path = FolderUtil.getFileDirectory(fileBean.path);
        // Only the last name segment is used, so "a/b/photo.jpg" becomes "photo.jpg"; an empty
        // name, "." or ".." stops here without storing anything.
        String fileName = new File(String.valueOf(fileBean.name)).getName();
        if (fileName.isEmpty() || ".".equals(fileName) || "..".equals(fileName)) {
            return;
        }
        // E.g. dir/decrypt/photo.jpg and dir/decrypt/decryptphoto.jpg for a file in dir.
        String decodePath = Path + File.separator + "decrypt" + File.separator + fileName;
        String decodePath2 = Path + File.separator + "decrypt" + File.separator + "decrypt" + fileName;

        File decodeDirFile = new File(Path, "decrypt");
        if (!decodeDirFile.exists()) {
            decodeDirFile.mkdirs();
        }

        // Both FolderUtil calls must return true; the second runs only after the first succeeds,
        // and on any false nothing is stored.
        if (FolderUtil.deleteMessage(context, Sdpath, decodePath) && FolderUtil.aesDescryptionFile(context, key, AES.VECTOR, decodePath, decodePath2)) {//执行解密方法
            fileBean.decryptPath = decodePath;
            // Marking isEncrypt 1 makes saveImageMessage read decryptPath instead of downloading
            // again.
            fileBean.isEncrypt = 1;

            saveImageMessage(context,fileBean,messageBean);
        }
    }


    /***
     * 收到未加密密文的处理方式 直接保存到数据库
     */
    public void saveTextMessage(MessageBean message){
        // Keeps only the text before the first "<br>", e.g. "hi<br>sig" becomes "hi"; text without
        // it is kept whole.
        String hypeContent = message.getText();
        int index = hypeContent.indexOf("<br>");
        if (index != -1) {
            hypeContent = hypeContent.substring(0, index);
        } 
        message.setText(hypeContent);
        // The event and the conversation update run only when the database insert reports success.
        if (MessageBeanHelper.getInstance(context).insertFromReceive(message)) {
            EventBus.getDefault().post(message);
            insertChatRecord(message);
        }
    }

    /**
     * Updates or creates the sender's conversation item, adding one to its unread count and
     * setting a short preview.
     */
    private void insertChatRecord(MessageBean messageBean) {
        MessageItemBean item = MessageItemBeanHelper.getInstance(context).search(messageBean.getEmailName());
        if(item == null) {
            item = new MessageItemBean();
            item.setUnReadNum(1);
        } else {
            item.setUnReadNum(item.getUnReadNum() + 1);
        }
        // Text types show the text itself; image types show an image placeholder, RECEIVE_FILE a
        // file placeholder, and any other type such as RECEIVE_DESTROY the destroy placeholder.
        if (messageBean.getType() == IMessage.MessageType.SEND_TEXT.ordinal() || messageBean.getType() == IMessage.MessageType.RECEIVE_TEXT.ordinal())
            item.setContent(messageBean.getText());
        else if (messageBean.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()||messageBean.getType() == IMessage.MessageType.RECEIVE_DESTROY_IMAGE.ordinal()||messageBean.getType() == IMessage.MessageType.SEND_IMAGE.ordinal())
            item.setContent("[图片]");
        else if (messageBean.getType() == IMessage.MessageType.RECEIVE_FILE.ordinal())
            item.setContent("[文件]");
        else
            item.setContent("[阅后即焚]");
        item.setEmail(messageBean.getEmailName());
        item.setTime(messageBean.getTime());
        item.setUserName(messageBean.getUserName());

        // Saved before posting, so listeners of updateMessage see the stored item.
        MessageItemBeanHelper.getInstance(context).insert(item);
        EventBus.getDefault().post(new CommonEvent(EventType.updateMessage, item));
    }


/**
 * fileId is sent to obtain kd; emailHypeContent is the ciphertext body that kd decrypts.
 */
public void saveEncrypteMessage(String fileId, final MessageBean messageBean ,final String emailHypeContent) {
    RequireBean requireBean = new RequireBean();
    requireBean.fileId = fileId;
    final KSBean ksBean = GApp.getInstance().getKSinfo();
    if (ksBean != null) {
        Gson gson = new Gson();
        String data = gson.toJson(requireBean);
        Log.d("fengao_ebupt", "---请求网络解密KD   未加密前的请求数据--   " + data);
        data = AES.encrypt(ksBean.ks, data);
        Log.d("fengao_ebupt", "---请求网络解密KD   加密后的数据--   " + data);

        String url = String.format(HttpApi.REQUIRE_KD_FILE, ksBean.ksId, data);

        NetRequest.postNormal2(url, new HttpResponseListener<EncryptCodeResponse>(context, false) {
            @Override
            public void success(EncryptCodeResponse response) {
                if (response != null && response.Success(response)) {
                    String realResponse = AES.decrypt(ksBean.ks, response.data);
                    Log.d("fengao_ebupt", "--请求网络解密KD  解密ID成功后返回数据--");
                    Gson gson = new Gson();
                    RequireDecryptKDResponse decryptKDResponse = gson.fromJson(realResponse, RequireDecryptKDResponse.class);
                    if (decryptKDResponse != null) {
                        if (decryptKDResponse.ks != null && !decryptKDResponse.ks.isEmpty() && decryptKDResponse.ksId > 0) {
                            Log.d("fengao_ebupt", "--请求网络解密KD   解密ID成功后重新设置原始的加密ks  --");
                            KSBean ksBean1 = new KSBean();
                            ksBean1.ksId = decryptKDResponse.ksId;
                            ksBean1.ks = decryptKDResponse.ks;
                            GApp.getInstance().setKSInfo(ksBean1);

                        }
                        if (decryptKDResponse.kd != null && !decryptKDResponse.kd.isEmpty()) {
                            //返回有邮件正文的密文解密

                            String emailContentStr = emailHypeContent;
                            // Only bodies longer than 40 characters are handled, and the first 40
                            // are dropped, e.g. 100 characters leave 60 to decrypt; shorter bodies
                            // are not stored.
                            if (emailContentStr != null && emailContentStr.length() > 40) {
                                Log.d("fengao_ebupt", "emailHypeContent---去除头部之前的数据  " + emailContentStr);
                                emailContentStr = emailContentStr.substring(40, emailContentStr.length());
                                Log.d("fengao_ebupt", "emailHypeContent---去除头部之后的数据  " + emailContentStr);
                                // The decrypted text replaces the body and goes through
                                // saveTextMessage, which also cuts at the first "<br>".
                                String descryptData = AES.decrypt(decryptKDResponse.kd, emailContentStr);
                                messageBean.setText(descryptData);
                                saveTextMessage( messageBean);
                            }
                        }
                    }

                } else if (response != null) {
                    // On a non-successful reply only a new ks is applied; the message is not
                    // stored.
                    String realResponse = AES.decrypt(ksBean.ks, response.data);
                    Log.i("fengao_ebupt", "--请求网络解密KD 上报ID成功后返回数据--");
                    Gson gson = new Gson();
                    RequireDecryptKDResponse decryptKDResponse = gson.fromJson(realResponse, RequireDecryptKDResponse.class);
                    if (decryptKDResponse != null) {
                        if (decryptKDResponse.ks != null && !decryptKDResponse.ks.isEmpty() && decryptKDResponse.ksId > 0) {
                            Log.d("fengao_ebupt", "--请求网络解密KD   解密ID成功后重新设置原始的加密ks  --");
                            KSBean ksBean1 = new KSBean();
                            ksBean1.ksId = decryptKDResponse.ksId;
                            ksBean1.ks = decryptKDResponse.ks;
                            GApp.getInstance().setKSInfo(ksBean1);
                        }
                    }
                }
            }

            @Override
            public void error(Response<EncryptCodeResponse> response) {

            }
        });

    }
}

}
