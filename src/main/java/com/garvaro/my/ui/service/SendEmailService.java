/*
 * Sends one outgoing email per intent, either directly or, when checking is on, after encrypting
 * its attachments and body with per-file keys fetched from a server. On the checked path, control
 * runs as an asynchronous chain: getFileEncypteKd asks for keys, submitFileKeyRelation reports
 * which file name goes with each key, encrypFile encrypts on a new thread, affirmFileEncyptSuccess
 * confirms, and sendEmail delivers. The intent's values live in instance fields that every step
 * reads, so onHandleIntent blocks on a latch until sendEmailSuccess or sendEmailFail releases it.
 * Results are saved to the "SendInfo" or "DrafsInfo" table via savaData.
 */
package com.garvaro.my.ui.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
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
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.email.EmailModel;
import com.garvaro.my.email.SendEmailModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.email.EmailRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.RequireDecryptKDResponse;
import com.garvaro.my.net.response.RequireEncryptKDResponse;
import com.garvaro.my.util.FolderUtil;
import com.garvaro.my.util.JsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SendEmailService extends IntentService {

    public static String TAG = "SendEmailService";


    /**
     * 必须要在构造方法中调用父类的带参构造
     */
    public SendEmailService() {
        // The string passed up is the name of the worker thread that IntentService runs
        // onHandleIntent on.
        super("sendEmail");
    }


    public String title;

    public String content;

    /**
     * Keeps the plaintext body, because content is replaced by its encrypted form before sending;
     * savaData stores this copy.
     */
    public String sourceContent;

    /**
     * When true, attachments and body are encrypted and the body gets GApp.EMAIL_REMINDER in
     * front; when false, the email is sent as given.
     */
    public boolean isCheck = true;

    public List<FileBean> fileBeanList;

    /**
     *  收件人
     */
    public String receiverPerson;
    /**
     *  抄送人
       */
    public String receiverPersonCC;
    /**
     *  密送人
     */
    public String receiverPersonBCC;

    /**
     * Both this and encyptFileLength are overwritten by each encyptFile call, so after a batch
     * they describe only the last file processed.
     */
    public File encyptTemporaryFile;
    /**
     *  文件加密的长度
     */
    public long encyptFileLength;

    public int count;

    /**
     * A value of 3 makes sendEmailSuccess delete the matching draft.
     */
    public int type;

    /**
     * Filled from the intent extra spelled "extrenalEmailNumber"; the key must match that spelling
     * for a value other than 0 to arrive.
     */
    public int externalEmailNumber;

    /**
     *  外部邮件的实体类
     */
    EmailContentModel externalEmailContentModel;

    public List<FileBean> cidImageList = new ArrayList<>();

    /**
     *  加密的临时文件路径
     */
    public List<FileBean> tempPathList = new ArrayList<>();

    /**
     * Created afresh for each intent and counted down from other threads (network callbacks and
     * the encryption thread), hence volatile.
     */
    private volatile CountDownLatch sendLatch;

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        // The latch and tempPathList are reset first because the same service instance handles
        // queued intents one after another and its fields carry over.
        sendLatch = new CountDownLatch(1);
        tempPathList.clear();
        Log.e(TAG, "\nthe current time is: " + System.currentTimeMillis()/1000
                +"\nthe Thread id is " + Thread.currentThread().getId());

        // The current field value is the default, so an intent without "type" keeps the type of
        // the previous intent handled by this instance.
        this.type = intent.getIntExtra("type",type);
        this.title = intent.getStringExtra("title");
        this.content = intent.getStringExtra("content");

        this.sourceContent = intent.getStringExtra("content");

        isCheck = intent.getBooleanExtra("isCheck", true);
        receiverPerson = intent.getStringExtra("receiverPerson");
        receiverPersonCC = intent.getStringExtra("receiverPersonCC");
        receiverPersonBCC = intent.getStringExtra("receiverPersonBCC");
        String fileJson = intent.getStringExtra("fileBeanList");

        // The attachment list arrives as a JSON string and is parsed into FileBean objects.
        fileBeanList = JsonUtil.parseJsonStringToArray(fileJson, new TypeToken<List<FileBean>>() {
        }.getType());

        externalEmailNumber = intent.getIntExtra("extrenalEmailNumber",0);

        String externalEmailContent = intent.getStringExtra("externalEmail");

        externalEmailContentModel = JsonUtil.parseJsonStringToObject(externalEmailContent, EmailContentModel.class);

        int fileCount =1;

        // Inline (cid) images of the referenced external email are appended to the attachment list
        // so they are sent and, when checking, encrypted too.
        if (externalEmailContentModel != null && externalEmailContentModel.cidList != null && externalEmailContentModel.cidList.size() > 0) {
            fileCount = externalEmailContentModel.cidList.size() + 1;
            for (int i = 0; i < externalEmailContentModel.cidList.size(); i++) {
                // 已加密的图片使用解密后的路径
                if (externalEmailContentModel.cidList.get(i).isEncrypt == 1 && externalEmailContentModel.cidList.get(i).decryptPath != null) {
                    // For an encrypted image the decrypted copy's path is used, so the file read
                    // later is the plaintext image.
                    externalEmailContentModel.cidList.get(i).path = externalEmailContentModel.cidList.get(i).decryptPath;
                }
            }

            fileBeanList.addAll(externalEmailContentModel.cidList);
        }

        // fileCount is the number of keys requested: one per attachment plus one for the body.
        // With three attachments and no inline images it is 1 + 3 = 4, and encrypFile uses keys 0
        // to 2 for files and key 3 for the body.
        if (isCheck) {
            if (fileBeanList != null && fileBeanList.size() > 0) {
                fileCount += fileBeanList.size();
            }
            getFileEncypteKd(this, fileCount);
            try {
                // Bounded: HttpResponseListener drops a code 34 reply without calling success or error.
                sendLatch.await(10, TimeUnit.MINUTES);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else {

            // Without checking, sending happens synchronously on this worker thread, so no latch
            // wait is needed.
            if (sendEmail()) {
                sendEmailSuccess();
            } else {
                // 发送邮件失败
                sendEmailFail(104);
            }
        }

    }

    /**
     *  请求网络加密数据
     * @param context
     */
    public void getFileEncypteKd(final Context context, final int count) {

        // Only the key count is sent; the request body is JSON encrypted with the current KS key
        // and placed in the URL together with its id.
        RequireBean requireBean = new RequireBean();

        requireBean.count = count;

        // Without stored KS info nothing can be encrypted, so the send fails at once with code 101
        // and the email goes to drafts.
        final KSBean ksBean = GApp.getInstance().getKSinfo();

        if (ksBean != null) {

            String result = new Gson().toJson(requireBean);
            Log.d(TAG, "---请求网络加密KD  未加密前的请求数据--   " + result);
            result = AES.encrypt(ksBean.ks, result);
            Log.d(TAG, "---请求网络加密KD  加密后的数据--   " + result);
            NetRequest.postNormal2(String.format(HttpApi.REQUIRE_KD, ksBean.ksId, result), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse t) {
                    if (t == null || !t.Success(t)) {
                        sendEmailFail(101);
                        return;
                    }

                    if (t.data == null) {
                        sendEmailFail(101);
                        return;
                    }
                    // The reply payload is encrypted with the same KS key that encrypted the
                    // request.
                    String result = AES.decrypt(ksBean.ks, t.data);
                    Log.d(TAG, "--请求网络加密KD  解密成功--");

                    RequireEncryptKDResponse response = null;
                    try {
                        response = new Gson().fromJson(result, RequireEncryptKDResponse.class);
                    } catch (JsonSyntaxException e) {
                        Log.d(TAG, "--请求网络加密KD  解析失败--");
                    }

                    if (response == null) {
                        sendEmailFail(101);
                        return;
                    }

                    // A reply may carry a replacement KS key and id; storing it app-wide means the
                    // next request in the chain encrypts with the new key.
                    if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                        Log.d(TAG, "--请求网络加密KD  解密成功后重新设置原始的加密ks  --");
                        KSBean newKsBean = new KSBean();
                        newKsBean.ksId = response.ksId;
                        newKsBean.ks = response.ks;
                        GApp.getInstance().setKSInfo(newKsBean);
                    }
                    if (response.kds != null && response.kds.size() > 0) {
                        List<KDBean> kdBeans = response.kds;
                        Log.d(TAG, "kdId : " + kdBeans.get(0).kdId);
                        String fileName;
                        List<Submit> listSubmit = new ArrayList<>();
                        // Each key gets a freshly generated encrypted file name; list order is
                        // kept so key i later pairs with attachment i and the last key with the
                        // body.
                        for (KDBean kdBean : kdBeans) {
                            fileName = FolderUtil.newFileEncryptName(context);
                            listSubmit.add(new Submit(kdBean.kdId, fileName, kdBean.kd));
                        }

                        // Key-to-file pairs must be reported to the server before any file is
                        // encrypted with them.
                        submitFileKeyRelation(listSubmit);
                    } else {
                        sendEmailFail(101);
                    }

                }

                @Override

                public void error(Response<EncryptCodeResponse> response) {
                    // 请求网络加密KD  请求失败
                    sendEmailFail(101);
                    Log.d(TAG, "---请求网络加密KD  请求失败----" + response.code());
                }
            });
        } else {
            sendEmailFail(101);
        }
    }

    /**
     *  上报文件与密钥关系(需要网络数据）
     *  @param listSubmit
     */
    public void submitFileKeyRelation(final List<Submit> listSubmit) {

        // The same Submit list, with ids, names and keys, is sent as the file-key relation.
        SubmitFileBean bean = new SubmitFileBean();

        bean.kdFileRelation = listSubmit;

        final KSBean ksBean = GApp.getInstance().getKSinfo();

        if (ksBean != null) {
            String result = new Gson().toJson(bean);
            Log.d(TAG, "---上报文件与密钥关系  未上报前未加密的请求数据--   " + result);
            result = AES.encrypt(ksBean.ks, result);
            Log.d(TAG, "---上报文件与密钥关系  加密后的数据--   " + result);
            NetRequest.postNormal2(String.format(HttpApi.SUBMIT_FILE_KEY_RALATION, ksBean.ksId, result), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse t) {
                    if (t == null || !t.Success(t)) {
                        sendEmailFail(105);
                        return;
                    }

                    // As in getFileEncypteKd, the reply is decrypted with the key that was current
                    // when the request was built, captured in ksBean, not any newer one.
                    String result = AES.decrypt(ksBean.ks, t.data);
                    Log.i(TAG, "--上报文件与密钥关系 上报ID成功--");

                    RequireEncryptKDResponse response = new Gson().fromJson(result, RequireEncryptKDResponse.class);

                    if (response != null) {

                        if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                            Log.i(TAG, "--上报文件与密钥关系 上报ID成功后重新设置原始的加密ks  --");
                            KSBean newKsBean = new KSBean();
                            newKsBean.ksId = response.ksId;
                            newKsBean.ks = response.ks;
                            GApp.getInstance().setKSInfo(newKsBean);
                        }
                    }

                    // 上报成功之后，才加密文件
                    encrypFile(listSubmit);


                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    sendEmailFail(105);
                    Log.d(TAG, "--上报文件与密钥关系  上报失败--" + response.code());
                }
            });
        } else {
            sendEmailFail(105);
        }
    }

    /**
     *  加密文件（子线程）
     * @param submitList
     */
    public void encrypFile(final List<Submit> submitList) {
        // Encryption and the SMTP send run on a new thread so this work is kept off the thread
        // delivering the network callback; the service worker stays blocked on sendLatch
        // meanwhile.
        new Thread() {
            @Override
            public void run() {
                super.run();
                String currentTag;
                // Index i below the attachment count encrypts attachment i; index equal to the
                // count encrypts the body. For two attachments and three keys, keys 0 and 1 go to
                // files and key 2 to the body.
                for (int i = 0; i < submitList.size(); i++) {

                    if (fileBeanList.size() > i) {

                        currentTag = FolderUtil.ENCRYPT_TAG + submitList.get(i).fileId;

                        // The tag written into the file header combines ENCRYPT_TAG with the file
                        // id from the server, linking the encrypted file to its key.
                        if (!encyptFile(currentTag, submitList.get(i).kd, fileBeanList.get(i))) {
                            sendEmailFail(104);
                            return;
                        }

                    } else if (i == fileBeanList.size()) {

                        Log.d("EmailDebug", "加密前的正文长度  " + (content == null ? 0 : content.length()));

                        // The body is encrypted with its own key, then prefixed with ENCRYPT_TAG
                        // and the file id so a reader can find which key decrypts it.
                        content = AES.encrypt(submitList.get(i).kd, content);

                        Log.d("EmailDebug", "加密后的正文  "+ content);

                        content = FolderUtil.ENCRYPT_TAG + submitList.get(i).fileId + content;

                        Log.d("EmailDebug", "加密后的添加头部信息  "+ content);

                        Log.d("EmailDebug", "加密后的正文的文件id  "+ submitList.get(i).fileId);

                    }
                }

                // 加密文件成功后向服务器确认密钥文件关系
                affirmFileEncyptSuccess(submitList);

                if (sendEmail()) {
                    sendEmailSuccess();
                } else {
                    // 发送邮件失败
                    sendEmailFail(104);
                }
            }
        }.start();
    }

    /**
     *  加密文件
     * @param currentTag
     * @param kd
     */
    public boolean encyptFile(String currentTag, String kd, FileBean fileBean) {
        String fileOldPath = fileBean.path;
        String fileName = fileBean.name;
        // The encrypted copy goes into the app's storage directory under a name built from the
        // current time and a random UUID, keeping the original extension; this avoids clashes
        // between files encrypted in the same batch.
        String fileNewPath = getSystemFilePath(this);
        String fileExtendName = getExtensionName(fileOldPath); // 文件扩展名
        String fileTemporaryName = System.currentTimeMillis() + "_" + UUID.randomUUID()
                + (TextUtils.equals(fileExtendName, fileOldPath) ? "" : "." + fileExtendName);
        Log.i(TAG, "---文件路径--" + fileOldPath + "  文件名  " + fileName);
        Log.i(TAG, "---临时文件路径--" + fileNewPath + "  临时文件名  " + fileTemporaryName + "  扩展名  " + fileExtendName);

        encyptFileLength = new File(fileOldPath).length();
        encyptTemporaryFile = new File(fileNewPath, fileTemporaryName);

        // A copy is added to tempPathList only when both encryption and header writing succeed, so
        // a false return leaves no entry for that file.
        if (FolderUtil.aesEncryptionFile(this, kd, AES.VECTOR, fileOldPath, fileNewPath + File.separator + fileTemporaryName, false)) {
            boolean isSuccess = FolderUtil.addHeaderMessage(currentTag, this, fileNewPath + File.separator + fileTemporaryName);
            if (isSuccess) {
                FileBean temporaryFile = new FileBean();
                // The copy keeps the original display name, type and cid flag, so recipients see
                // the original file name while the encrypted bytes are attached.
                temporaryFile.isCidPicture = fileBean.isCidPicture;
                temporaryFile.type = fileBean.type;
                temporaryFile.path = fileNewPath + File.separator + fileTemporaryName;
                temporaryFile.name = fileName;

                tempPathList.add(temporaryFile);
            }
            return isSuccess;
        }
        return false;
    }

    public static String getSystemFilePath(Context mContext) {
        String systemFilePath;
        // App-specific external pictures storage is used when external storage is mounted or built
        // in; otherwise internal app storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            systemFilePath = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            systemFilePath = mContext.getFilesDir().getAbsolutePath();
        }
        return systemFilePath;
    }

    /**
     *  获取文件的扩展名称
     * @param filepath
     * @return
     */
    public static String getExtensionName(String filepath) {
        // Returns the text after the last dot, e.g. "docs/a.pdf" gives "pdf". With no dot, or a
        // dot as the last character, the whole input is returned, which encyptFile detects by
        // comparing with the path and then adds no extension.
        if ((filepath != null) && (filepath.length() > 0)) {
            int dot = filepath.lastIndexOf('.');
            if ((dot > -1) && (dot < (filepath.length() - 1))) {
                return filepath.substring(dot + 1);
            }
        }
        return filepath;
    }

    /**
     * Tells the server the files for these keys were encrypted successfully, sending the same
     * relation list as submitFileKeyRelation.
     */
    public void affirmFileEncyptSuccess(final List<Submit> listSubmit) {

        SubmitFileBean bean = new SubmitFileBean();

        bean.kdFileRelation = listSubmit;

        final KSBean ksBean = GApp.getInstance().getKSinfo();

        if (ksBean != null) {
            String result = new Gson().toJson(bean);
            Log.d(TAG, "---确认文件加密成功  未上报前未加密的请求数据--   " + result);
            result = AES.encrypt(ksBean.ks, result);
            Log.d(TAG, "---确认文件加密成功  加密后的数据--   " + result);
            NetRequest.postNormal2(String.format(HttpApi.COMFIRM_FILE_KEY_RALATION, ksBean.ksId, result), new HttpResponseListener<EncryptCodeResponse>(this, false) {
                @Override
                public void success(EncryptCodeResponse t) {
                    // Failure here uses code 106, which sendEmailFail treats as no action: the
                    // email is neither saved as a draft nor is the latch released by this call.
                    if (t.data == null || !t.Success(t)) {
                        sendEmailFail(106);
                        return;
                    }
                    String result = AES.decrypt(ksBean.ks, t.data);
                    Log.i(TAG, "--确认文件加密成功 上报ID成功--");

                    RequireDecryptKDResponse response = new Gson().fromJson(result, RequireDecryptKDResponse.class);

                    if (response != null) {
                        if (response.ks != null && !response.ks.isEmpty() && response.ksId > 0) {
                            Log.d(TAG, "--确认文件加密成功   解密ID成功后重新设置原始的加密ks  --");
                            KSBean newKsBean = new KSBean();
                            newKsBean.ksId = response.ksId;
                            newKsBean.ks = response.ks;
                            GApp.getInstance().setKSInfo(newKsBean);
                        }
                    }

                }

                @Override
                public void error(Response<EncryptCodeResponse> response) {
                    Log.d(TAG, "--确认文件加密成功  上报失败--" + response.code());
                    sendEmailFail(106);
                }
            });
        }
    }

    /**
     * 发送邮件
     */
    public boolean sendEmail() {
        // Logged-in user and SMTP server info are both required; if either is missing the send is
        // reported as failed.
        UserInfo userInfo = GApp.getInstance().getUserInfo();
        EmailServerInfo emailInfo = GApp.getInstance().getEmailServerInfo();
        if (userInfo == null || emailInfo == null) {
            return false;
        }

        SendEmailModel sendEmailModel = new SendEmailModel();
        sendEmailModel.setUsername(userInfo.emailName); // 邮箱账号
        sendEmailModel.setPassword(userInfo.emailPassword); // 邮箱密码
        sendEmailModel.setFrom(userInfo.emailName);// 发件人
        sendEmailModel.setTo(receiverPerson);// 收件人
        sendEmailModel.setToCC(receiverPersonCC); // 抄送人
        sendEmailModel.setToBCC(receiverPersonBCC); //密送人

        // The SSL switch picks which of the two configured SMTP ports is used.
        if (emailInfo.stmpSslSwitch) {
            sendEmailModel.setPort(emailInfo.smtpSslPort); // smtp服务器的端口（ssl协议端口）
        } else {
            sendEmailModel.setPort(emailInfo.smtpPort); // smtp服务器的端口（非ssl协议端口）
        }

        sendEmailModel.setHost(emailInfo.smtpSender);// smtp服务器的服务器地址

        if (fileBeanList == null || fileBeanList.size() <= 0) {
            EmailModel emailModel = new EmailModel();
            emailModel.setSubject(title); // 邮件主题
            if (isCheck) {
                emailModel.setText(GApp.EMAIL_REMINDER + content); // 邮件的文本内容
            } else {
                emailModel.setText(content); // 邮件的文本内容
            }
            return EmailRequest.SendAllEmail(emailModel, sendEmailModel);
        } else {
            // With checking, the encrypted copies in tempPathList are attached instead of the
            // originals, and the body is the encrypted content.
            if (isCheck) {
                EmailModel emailModel = new EmailModel();
                emailModel.setSubject(title); // 邮件主题
                emailModel.setText(GApp.EMAIL_REMINDER + content); // 邮件的文本内容
                List<File> files = new ArrayList<>();
                emailModel.setFile(tempPathList); // 要发送的文件（list类型，支持多文件上传）
                return EmailRequest.SendAllEmail(emailModel, sendEmailModel);
            } else {
                EmailModel emailModel = new EmailModel();
                emailModel.setSubject(title); // 邮件主题
                emailModel.setText(content); // 邮件的文本内容
                List<File> files = new ArrayList<>();
                emailModel.setFile(fileBeanList); // 要发送的文件（list类型，支持多文件上传）
                return EmailRequest.SendAllEmail(emailModel, sendEmailModel);
            }
        }


    }

    /**
     *  发送邮件成功
     */
    public void sendEmailSuccess() {
        // 保存已发送的数据
        savaData("SendInfo");


        // Sending from the drafts folder removes the draft once the email has been sent and saved.
        if (type == 3) {
            // 草稿箱发送的邮件
            deleteDrafData();
        }
        // Releasing the latch lets onHandleIntent return, so the service can go on to the next
        // intent.
        if (sendLatch != null) sendLatch.countDown();
    }

    /**
     *  发送邮件失败
     * @param errorCode
     */
    public void sendEmailFail(int errorCode) {
        // Codes 101 to 105 save the email to the drafts table and release the latch; any other
        // code does nothing.
        switch (errorCode) {
            case 101:
            case 102:
            case 103:
            case 104:
            case 105:

                savaData("DrafsInfo");
                if (sendLatch != null) sendLatch.countDown();
                break;
            default:
                break;
        }
    }

    /**
     *  保存邮件的数据到数据库
     *  @param dbTableName 发送成功的邮件或草稿箱的数据
     */
    public boolean savaData(String dbTableName) {

        EmailContentModel mailContent = new EmailContentModel();

        UserInfo userInfo = GApp.getInstance().getUserInfo();

        // Without a user email name nothing is stored and false is returned.
        if (userInfo == null || TextUtils.isEmpty(userInfo.getEmailName())) return false;

        mailContent.emailCount = userInfo.getEmailName();
        mailContent.fromAddress = userInfo.emailName;
        mailContent.fromName = userInfo.emailName;
        mailContent.receiveAddress = receiverPerson;
        mailContent.toCCAddress = receiverPersonCC;
        mailContent.toBCCAddress = receiverPersonBCC;
        mailContent.subject = title;

        // The plaintext body from sourceContent is saved, not the possibly encrypted content.
        mailContent.hyperContent = sourceContent;

        mailContent.sendTime = System.currentTimeMillis();

        mailContent.isSeen = 1;


        // The saved attachment list is fileBeanList, the originals and any inline images, not the
        // encrypted copies.
        if (fileBeanList.size() > 0) {
            mailContent.isAttachment = 1;
            mailContent.attachmentList = fileBeanList;
        } else {
            mailContent.isAttachment = 0;
        }

        // The new email number is one past the current row count for this account and table, e.g.
        // 4 saved emails give number 5.
        int lastNumber = DataProvider.queryEmailCount(this, dbTableName, userInfo.getEmailName()) + 1;

        mailContent.emailNumber = lastNumber;

        // Links the saved email to the external email it refers to, only when that email has a
        // positive number.
        if (externalEmailContentModel != null && externalEmailContentModel.emailNumber > 0) {
            mailContent.extensionEmailNumber =  externalEmailContentModel.emailNumber;
        }

        return DataProvider.insertData(this,mailContent, dbTableName);
    }

    /**
     *  删除草稿箱中对应的邮件
     */
    public void deleteDrafData() {
        // Deletes the draft row identified by the Id of the external email model passed with the
        // intent.
        DataProvider.deleteEmailData(this,"DrafsInfo", externalEmailContentModel.Id);
    }
}
