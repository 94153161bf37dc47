/*
 * Mails a chat message or an image through the signed-in user's SMTP settings, with an optional
 * encryption step first. The public entry points save the header, message and listener in fields.
 * When FolderUtil reports the header as encrypted content, they ask the server for one KD,
 * register it under a newly generated file name, and only then encrypt the text or file and mail
 * it; other headers are mailed at once. A network reply that carries a new KS and ksId replaces
 * the pair held by GApp, so the next request encrypts with it. Results reach the caller through
 * SendMessageListener.
 */
package com.garvaro.my.util;

import android.content.Context;
import android.util.Log;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.EmailServerInfo;
import com.garvaro.my.bean.FileBean;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.UserInfo;
import com.garvaro.my.bean.encrypt.KDBean;
import com.garvaro.my.bean.encrypt.RequireBean;
import com.garvaro.my.bean.encrypt.Submit;
import com.garvaro.my.bean.encrypt.SubmitFileBean;
import com.garvaro.my.email.EmailModel;
import com.garvaro.my.email.SendEmailModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.RequireEncryptKDResponse;
import com.garvaro.my.ui.SendEmailActivity;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendMessageUtil {
    /**
     * Prefix put in front of the outgoing text and compared with FolderUtil.ENCRYPT_RECALL when
     * the mail body is built. Asynchronous callbacks read it later, so a second send on the same
     * instance overwrites it while the first is still pending.
     */
    String header;
    Context context;
    /**
     * Message being sent. Its text, title and addressee are read from this field by the encrypted
     * text path and by send.
     */
    MessageBean bean;
    SendMessageListener listener;

    /**
     * The argument form of sendSuccess reports a finished text send and returns the message. The
     * no-argument form reports a finished image send. sendError is used for every failure case in
     * this class.
     */
    public interface SendMessageListener {
        void sendSuccess(MessageBean bean);

        void sendError();

        void sendSuccess();
    }

    public SendMessageUtil(Context context) {
        this.context = context;
    }


    /**
     * Fields are set before branching because the encrypted path finishes in network callbacks
     * that read them. A plain send mails header followed by text, so header "H" and text "hi" give
     * "Hhi".
     */
    public void sendTextMessage(String header, MessageBean bean, SendMessageListener listener) {
        this.header = header;
        this.bean = bean;
        this.listener = listener;
        if (FolderUtil.isEncryptStringContent(header)) {
            requestKD();
        } else {
            send(bean, header + bean.getText());
        }
    }

    /**
     * An encrypted header sends the file through the KD request and file encryption chain. Any
     * other header attaches the file unchanged and mails header plus text.
     */
    public void sendImageMessage(String header, MessageBean bean, SendMessageListener listener, FileBean fileBean) {
        this.header = header;
        this.bean = bean;
        this.listener = listener;
        if (FolderUtil.isEncryptStringContent(header)) {
            requestImgKD(fileBean);
        } else {
            sendImg(bean, header + bean.getText(), fileBean);
        }
    }

    /**
     * Builds the SMTP settings from GApp's user info and email server info, attaches the single
     * file and sends on an IO thread. The result is delivered on the main thread. Missing user or
     * server info raises onError, which becomes sendError.
     */
    private void sendImg(MessageBean bean1, String text, FileBean fileBean) {
        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            SendEmailModel sendEmailModel = null;
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();
            if (userInfo != null && emailServerInfo != null) {
                sendEmailModel = new SendEmailModel();
                sendEmailModel.setUsername(userInfo.emailName);
                sendEmailModel.setPassword(userInfo.emailPassword);
                sendEmailModel.setFrom(userInfo.emailName);
                sendEmailModel.setTo(bean1.getEmailName());
                sendEmailModel.setToCC("");
                sendEmailModel.setToBCC("");
                // The SSL port is used when stmpSslSwitch is set; otherwise the plain SMTP port is
                // used. The host is the same in both cases.
                if (emailServerInfo.stmpSslSwitch) {
                    sendEmailModel.setPort(emailServerInfo.smtpSslPort);
                } else {
                    sendEmailModel.setPort(emailServerInfo.smtpPort);
                }
                sendEmailModel.setHost(emailServerInfo.smtpSender);
            } else {
                emitter.onError(new Throwable());
                return;
            }
            EmailModel emailModel = new EmailModel();
            emailModel.setSubject(bean1.getTitle());
            List<FileBean> fileBeans = new ArrayList<>();
            fileBeans.add(fileBean);
            emailModel.setFile(fileBeans);
            // A recall header sends only the recall reminder, and the text is dropped. Any other
            // header sends the chat reminder followed by the text.
            emailModel.setText(header.equals(FolderUtil.ENCRYPT_RECALL) ? GApp.EMAIL_REMINDER_RECALL :
                    GApp.EMAIL_REMINDER_CHAT + text);
            // SendAllEmail reports success as a boolean. A false result goes to sendError, just
            // like a thrown error.
            boolean result = EmailRequest.SendAllEmail(emailModel, sendEmailModel);
            emitter.onSuccess(result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean s) {
                if (s) {
                    listener.sendSuccess();
                } else {
                    listener.sendError();
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.sendError();
            }
        });
    }


    /**
     * Requests one KD. The JSON request is encrypted with the currently stored KS, and the ksId
     * and ciphertext are formatted into REQUIRE_KD. The stored KS must be present, since its ks
     * field is read without a check.
     */
    private void requestImgKD(FileBean fileBean) {
        RequireBean requireBean = new RequireBean();
        requireBean.count = 1;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        String needKDStr = new Gson().toJson(requireBean);
        String postParams = AES.encrypt(ksBean.ks, needKDStr);
        NetRequest.postNormal2(String.format(HttpApi.REQUIRE_KD, ksBean.ksId, postParams), new HttpResponseListener<EncryptCodeResponse>(this, false) {
            @Override
            public void success(EncryptCodeResponse result) {
                if (result != null && result.Success(result)) {
                    if (result.data == null) {
                        listener.sendError();
                        return;
                    }
                    // The decryption uses the outer ksBean, captured before any update, which is
                    // the key the server answered to. The inner ksBean declared below only shadows
                    // it inside its own block.
                    String data = AES.decrypt(ksBean.ks, result.data);
                    RequireEncryptKDResponse response = new Gson().fromJson(data, RequireEncryptKDResponse.class);
                    if (response != null) {
                        // Only a reply with a non-empty ks and a positive ksId replaces the stored
                        // pair. submitImageFileKeyRelation then reads that pair from GApp, so the
                        // registration request is encrypted with the new KS.
                        if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                            KSBean ksBean = new KSBean();
                            ksBean.ksId = response.ksId;
                            ksBean.ks = response.ks;
                            GApp.getInstance().setKSInfo(ksBean);
                        }
                        if (response.kds != null && response.kds.size() > 0) {
                            List<KDBean> list = response.kds;
                            List<Submit> submitList = new ArrayList<>();
                            // Each returned KD is paired with a fresh name from
                            // FolderUtil.newFileEncryptName. Later steps use only the first pair.
                            for (KDBean bean : list) {
                                String fileKeyName = FolderUtil.newFileEncryptName(context);
                                submitList.add(new Submit(bean.kdId, fileKeyName, bean.kd));
                            }
                            submitImageFileKeyRelation(submitList, fileBean);
                        }
                    }
                } else {
                    listener.sendError();
                }
            }

            @Override
            public void error(Response<EncryptCodeResponse> response) {
                listener.sendError();
            }
        });
    }


    /**
     * Same KD request as requestImgKD, except that the reply continues to the text registration
     * step instead of the image one.
     */
    private void requestKD() {
        RequireBean requireBean = new RequireBean();
        requireBean.count = 1;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        String needKDStr = new Gson().toJson(requireBean);
        String postParams = AES.encrypt(ksBean.ks, needKDStr);
        NetRequest.postNormal2(String.format(HttpApi.REQUIRE_KD, ksBean.ksId, postParams), new HttpResponseListener<EncryptCodeResponse>(this, false) {
            @Override
            public void success(EncryptCodeResponse result) {
                if (result != null && result.Success(result)) {
                    if (result.data == null) {
                        listener.sendError();
                        return;
                    }
                    String data = AES.decrypt(ksBean.ks, result.data);
                    RequireEncryptKDResponse response = new Gson().fromJson(data, RequireEncryptKDResponse.class);
                    if (response != null) {
                        if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                            KSBean ksBean = new KSBean();
                            ksBean.ksId = response.ksId;
                            ksBean.ks = response.ks;
                            GApp.getInstance().setKSInfo(ksBean);
                        }
                        if (response.kds != null && response.kds.size() > 0) {
                            List<KDBean> list = response.kds;
                            List<Submit> submitList = new ArrayList<>();
                            for (KDBean bean : list) {
                                String fileKeyName = FolderUtil.newFileEncryptName(context);
                                submitList.add(new Submit(bean.kdId, fileKeyName, bean.kd));
                            }
                            submitFileKeyRelation(submitList);
                        }
                    }
                } else {
                    listener.sendError();
                }
            }

            @Override
            public void error(Response<EncryptCodeResponse> response) {
                listener.sendError();
            }
        });
    }

    /**
     * Registers the KD and file-name pairs with the server. The request is encrypted with the KS
     * that GApp holds at this moment, which may have just been replaced. The callers' size check
     * guarantees that submitList has an entry at index 0. After success, the message text is
     * encrypted with the first KD and mailed.
     */
    private void submitFileKeyRelation(List<Submit> submitList) {

        SubmitFileBean submitFileBean = new SubmitFileBean();
        submitFileBean.kdFileRelation = submitList;
        // This generated name becomes part of the outgoing text, placed between the header and the
        // ciphertext.
        String fileId = submitList.get(0).fileId;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            String needKDStr = new Gson().toJson(submitFileBean);
            String postParams = AES.encrypt(ksBean.ks, needKDStr);
            NetRequest.postNormal2(String.format(HttpApi.SUBMIT_FILE_KEY_RALATION, ksBean.ksId, postParams), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse result) {
                    if (result != null && result.Success(result)) {
                        // The reply is decrypted with the KS captured above, the same one used to
                        // encrypt this request.
                        String data = AES.decrypt(ksBean.ks, result.data);
                        RequireEncryptKDResponse response = new Gson().fromJson(data, RequireEncryptKDResponse.class);
                        if (response != null && response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                            KSBean ksBean = new KSBean();
                            ksBean.ksId = response.ksId;
                            ksBean.ks = response.ks;
                            GApp.getInstance().setKSInfo(ksBean);
                        }
                        // With header "H", fileId "F" and a ciphertext "C" of the text under the
                        // KD, the mailed body is "HFC", sent through send.
                        String encryptedMessage = header + fileId + AES.encrypt(submitList.get(0).kd, bean.getText());
                        send(bean, encryptedMessage);
                    } else {
                        listener.sendError();
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    listener.sendError();
                }
            });
        }
    }

    /**
     * Registers the KD pairs exactly as submitFileKeyRelation does. On success, it writes an
     * encrypted copy of the image and mails that copy.
     */
    private void submitImageFileKeyRelation(List<Submit> submitList, FileBean bean) {

        SubmitFileBean submitFileBean = new SubmitFileBean();
        submitFileBean.kdFileRelation = submitList;
        String fileId = submitList.get(0).fileId;
        KSBean ksBean = GApp.getInstance().getKSinfo();
        if (ksBean != null) {
            String needKDStr = new Gson().toJson(submitFileBean);
            String postParams = AES.encrypt(ksBean.ks, needKDStr);
            NetRequest.postNormal2(String.format(HttpApi.SUBMIT_FILE_KEY_RALATION, ksBean.ksId, postParams), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse result) {
                    if (result != null && result.Success(result)) {
                        String data = AES.decrypt(ksBean.ks, result.data);
                        RequireEncryptKDResponse response = new Gson().fromJson(data, RequireEncryptKDResponse.class);
                        if (response != null && response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                            KSBean ksBean = new KSBean();
                            ksBean.ksId = response.ksId;
                            ksBean.ks = response.ks;
                            GApp.getInstance().setKSInfo(ksBean);
                        }

                        // The identifier written into the encrypted file's header is a fixed
                        // prefix followed by the generated file name. The KD from the same pair is
                        // the encryption key.
                        FileBean fileBean = encyptFile("JeOW0ix7"+submitList.get(0).fileId, submitList.get(0).kd, bean);
                        if(fileBean !=null) {
                            // The outer class's bean is named explicitly because the parameter
                            // bean here is the FileBean. Only the header is passed as text, so the
                            // mail body is the chat reminder followed by the header, or the recall
                            // reminder alone.
                            sendImg(SendMessageUtil.this.bean, header, fileBean);
                        }else {
                            listener.sendError();
                        }
                    } else {
                        listener.sendError();
                    }
                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    listener.sendError();
                }
            });
        }
    }


    /**
     * 加密文件
     *
     * @param fileId 写入文件头的文件标识
     * @param kd     加密密钥
     * @param bean   待加密的文件
     */
    public FileBean encyptFile(String fileId, String kd, FileBean bean) {
        Log.i("fengao_ebupt", "encyptFile: fileId "+fileId);

        // Writes an encrypted copy into the folder from SendEmailActivity.getSystemFilePath. The
        // original path is left as the source. Returns a new FileBean that keeps the original name
        // and type, or null if either the encryption or the header write fails.
        String path = bean.path;
        String name = bean.name;
        String newFolder = SendEmailActivity.getSystemFilePath(context);
        String exName = SendEmailActivity.getExtensionName(path);
        // The copy is named from the current milliseconds plus the source extension, for example
        // "photo.jpg" at time 12345 gives "12345.jpg".
        String fileName = System.currentTimeMillis() + "." + exName;
        new File(path).length();
        new File(newFolder, fileName);
        boolean result = FolderUtil.aesEncryptionFile(context, kd, AES.VECTOR, path, newFolder + File.separator + fileName, false);
        if (result) {
            // The header is added only after encryption has succeeded, and it goes into the
            // encrypted copy.
            result = FolderUtil.addHeaderMessage(fileId, context, newFolder + File.separator + fileName);
            if (result) {
                FileBean fileBean = new FileBean();
                fileBean.type = bean.type;
                fileBean.path = newFolder + File.separator + fileName;
                fileBean.name = name;
                Log.i("fengao_ebupt", "encyptFile: success path "+fileBean.path);
                Log.i("fengao_ebupt", "encyptFile: success type "+fileBean.type);
                Log.i("fengao_ebupt", "encyptFile: success name "+fileBean.name);
                return fileBean;
            }
        }

        return null;
    }






    /**
     * Text counterpart of sendImg. It uses the same SMTP setup and the same reminder rule but
     * sends no attachment. It reads the header field yet takes the message as a parameter, and on
     * success it returns that message through sendSuccess(bean).
     */
    private void send(MessageBean bean, String text) {
        Single.create((SingleOnSubscribe<Boolean>) emitter -> {
            SendEmailModel sendEmailModel = null;
            UserInfo userInfo = GApp.getInstance().getUserInfo();
            EmailServerInfo emailServerInfo = GApp.getInstance().getEmailServerInfo();
            if (userInfo != null && emailServerInfo != null) {
                sendEmailModel = new SendEmailModel();
                sendEmailModel.setUsername(userInfo.emailName);
                sendEmailModel.setPassword(userInfo.emailPassword);
                sendEmailModel.setFrom(userInfo.emailName);
                sendEmailModel.setTo(bean.getEmailName());
                sendEmailModel.setToCC("");
                sendEmailModel.setToBCC("");
                if (emailServerInfo.stmpSslSwitch) {
                    sendEmailModel.setPort(emailServerInfo.smtpSslPort);
                } else {
                    sendEmailModel.setPort(emailServerInfo.smtpPort);
                }
                sendEmailModel.setHost(emailServerInfo.smtpSender);
            } else {
                emitter.onError(new Throwable());
                return;
            }
            EmailModel emailModel = new EmailModel();
            emailModel.setSubject(bean.getTitle());
            emailModel.setText(header.equals(FolderUtil.ENCRYPT_RECALL) ? GApp.EMAIL_REMINDER_RECALL : GApp.EMAIL_REMINDER_CHAT + text);
            emitter.onSuccess(EmailRequest.SendAllEmail(emailModel, sendEmailModel));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Boolean s) {
                if (s) {
                    listener.sendSuccess(bean);
                } else {
                    listener.sendError();
                }
            }

            @Override
            public void onError(Throwable e) {
                listener.sendError();
            }
        });
    }


}
