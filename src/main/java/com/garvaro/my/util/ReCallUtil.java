/*
 * Handles a received recall email by fetching a decryption key from the server and acting on the
 * decrypted payload. analysisRecallEmail stores the email and passes its encrypted text to
 * encrypteMessage, which sends an AES-encrypted key request, saves any new key-session pair and
 * decrypts the text after its first 40 characters. recallOrUpdateSendInfo then either deletes the
 * matching inbox entry and mails a notice back, or marks the matching entry with recall status 2.
 * The stored emailContentModel is read by the recall path, so analysisRecallEmail must come before
 * it.
 */
package com.garvaro.my.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.bean.encrypt.RequireBean;
import com.garvaro.my.db.DataProvider;
import com.garvaro.my.email.EmailContentModel;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.HttpApi;
import com.garvaro.my.net.HttpResponseListener;
import com.garvaro.my.net.NetRequest;
import com.garvaro.my.net.response.EncryptCodeResponse;
import com.garvaro.my.net.response.RequireDecryptKDResponse;
import com.garvaro.my.ui.im.bean.MessageBean;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ReCallUtil {

    /**
     * 接收到撤回邮件(撤回一封邮件接收到的是一个附件,即超媒体部分)
     */
    EmailContentModel emailContentModel;
    /**
     * Created on the first recall and reused for later notices.
     */
    private SendMessageUtil messageUtil;

    Activity activity;

    public ReCallUtil(Activity activity) {
        this.activity = activity;
    }
    public void analysisRecallEmail(EmailContentModel model){
        String fileId = model.fileId;
        this.emailContentModel = model;

        //是否存在加密数据
        String s = model.hyperContent;
        // hyperContent holds the encrypted payload when present; otherwise the plain content field
        // is used.
        if (TextUtils.isEmpty(s)) {
            encrypteMessage(activity, fileId,model.content);
        } else {
            encrypteMessage(activity, fileId, s);
        }
    }

    /**
     * 请求解密密钥，解密撤回内容（前40位之后的部分）
     */
    public void encrypteMessage(final Context context, String fileId, final String text) {
        RequireBean bean = new RequireBean();
        bean.fileId = fileId;

        KSBean ksBean = GApp.getInstance().getKSinfo();
        // With no stored key-session info no request is sent and the recall is not processed.
        if (ksBean != null) {
            String json = new Gson().toJson(bean);
            // The request is the JSON of a RequireBean holding only fileId, encrypted with the
            // current ks and put into the URL with ksId.
            String requireEncrypt = AES.encrypt(ksBean.ks, json);
            String url = String.format(HttpApi.REQUIRE_KD_FILE, ksBean.ksId, requireEncrypt);
            NetRequest.postNormal2(url, new HttpResponseListener<EncryptCodeResponse>(context, false) {
                @Override
                public void success(EncryptCodeResponse response) {
                    if (response != null && response.Success(response)) {
                        String data = AES.decrypt(ksBean.ks, response.data);
                        RequireDecryptKDResponse decryptKDResponse = new Gson().fromJson(data, RequireDecryptKDResponse.class);
                        if (decryptKDResponse != null) {
                            // A reply may carry a new ks/ksId pair; it is stored only if ks is
                            // non-empty and ksId is positive, and later requests use it.
                            if (decryptKDResponse.ks != null && !decryptKDResponse.ks.isEmpty() && decryptKDResponse.ksId > 0) {
                                KSBean sb = new KSBean();
                                sb.ksId = decryptKDResponse.ksId;
                                sb.ks = decryptKDResponse.ks;
                                GApp.getInstance().setKSInfo(sb);
                            }
                            if (decryptKDResponse.kd != null && !decryptKDResponse.kd.isEmpty()) {
                                String content = text;
                                // The first 40 characters are not part of the ciphertext, and text
                                // of 40 characters or fewer is skipped; e.g. a 104-character text
                                // yields a 64-character ciphertext starting at index 40.
                                if (content != null && content.length() > 40) {
                                    String kcontent = content.substring(40, content.length());
                                    String decrypt = AES.decrypt(decryptKDResponse.kd, kcontent);
                                    recallOrUpdateSendInfo(decrypt);
                                }
                            }
                        }

                    } else if (response != null) {
                        // On a non-success reply only the key-session refresh is applied; no
                        // content is decrypted.
                        String data = AES.decrypt(ksBean.ks, response.data);
                        RequireDecryptKDResponse decryptKDResponse = new Gson().fromJson(data, RequireDecryptKDResponse.class);
                        if (decryptKDResponse!=null && decryptKDResponse.ks!=null && !decryptKDResponse.ks.isEmpty() && decryptKDResponse.ksId>0){
                            KSBean sb = new KSBean();
                            sb.ksId = decryptKDResponse.ksId;
                            sb.ks = decryptKDResponse.ks;
                            GApp.getInstance().setKSInfo(sb);
                        }
                    }
                }

                @Override
                public void error(Response response) {

                }
            });
        }
    }


    private void recallOrUpdateSendInfo(String decrypt) {
        // The decrypted text is comma-separated: a type digit, the sender address and the send
        // time in milliseconds.
        String[] strs = decrypt.split(",");
        String fromAddress = strs[1];
        long timeMillis = Long.parseLong(strs[2]);
        // Type 1 is acted on only if the payload address matches the stored email's sender,
        // ignoring case and outer spaces; without a stored email the request is dropped.
        if (decrypt.startsWith("1")){
            String senderAddress = emailContentModel == null ? null : emailContentModel.fromAddress;
            if (senderAddress == null || !fromAddress.trim().equalsIgnoreCase(senderAddress.trim())) {
                return;
            }
            recallEmail(fromAddress,timeMillis);
        } else if (decrypt.startsWith("2")){
            updateSendInfo(fromAddress, timeMillis);
        }
    }

    private void updateSendInfo(String fromAddress, long timeMillis) {
        List<EmailContentModel> list = DataProvider.queryEmail(activity, "InboxInfo",fromAddress);
        EmailContentModel eModel = null;
        // Entries from that address are matched on exact sendTime; if several match, the last in
        // query order wins.
        for (EmailContentModel tmpModel:list){
            if (tmpModel.sendTime== timeMillis){
                eModel = tmpModel;
            }
        }
        if (eModel != null) {
            eModel.recallStatus = 2;
            DataProvider.updateData(activity, eModel, "InboxInfo");
        }
    }

    private void recallEmail(String fromAddress, long timeMillis) {
        //删除对应的fromAddress，TimeMillis记录
        List<EmailContentModel> list = DataProvider.queryEmail(activity, "InboxInfo",fromAddress);
        int eId = -1;
        // Same matching as updateSendInfo, but the entry is deleted by its Id.
        for (EmailContentModel model:list){
            if (model.sendTime== timeMillis){
                eId = model.Id;
            }
        }
        if (eId != -1) {
            DataProvider.deleteEmailData(activity, "InboxInfo", eId);
        }

        //发送撤回通知邮件告知对方
        if(messageUtil==null){
            messageUtil = new SendMessageUtil(activity);
        }
        MessageBean msg = new MessageBean();
        // The notice uses the type-2 format with the same address and time, so
        // recallOrUpdateSendInfo routes it to updateSendInfo rather than deleting.
        msg.setText("2"+"," + fromAddress + "," + timeMillis);
        msg.setMineEmail(GApp.getInstance().getUserInfo().getEmailName());

        // The notice goes to the recall email's sender; emailContentModel is non-null here because
        // the type-1 branch returns earlier otherwise.
        msg.setEmailName(emailContentModel.fromAddress);
        msg.setTime(System.currentTimeMillis());
        msg.setTitle("【撤回通知】{" + fromAddress + "}");

        // The send outcome is not acted on.
        messageUtil.sendTextMessage(FolderUtil.ENCRYPT_RECALL, msg, new SendMessageUtil.SendMessageListener() {

            @Override
            public void sendSuccess() {

            }

            @Override
            public void sendSuccess(MessageBean messageBean) {

            }

            @Override
            public void sendError() {

            }
        });
    }
}
