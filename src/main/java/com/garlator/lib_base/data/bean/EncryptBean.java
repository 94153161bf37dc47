/*
 * Holds an encryption id and four boolean flags as public fields with accessors, and is
 * Serializable so it can be stored or passed as one object.
 */
package com.garlator.lib_base.data.bean;

import java.io.Serializable;

//记录加密状态的标志位
public class EncryptBean implements Serializable{
    public String encryptId;//记录加密id的标志位
    public boolean isEncrypt;//记录是否已经加密
    public boolean isRecallEmail;//记录是否开启召回
    public boolean isReadAndDestory;//记录是否开启阅后即焚
    public String getEncryptId() {
        return encryptId;
    }
    public boolean isEncrypt() {
        return isEncrypt;
    }
    public boolean isRecallEmail() {
        return isRecallEmail;
    }
    /**
     * isChat and isReadAndDestory have setters but no getters, so they can be read only through
     * their public fields.
     */
    public void setChat(boolean chat) {
        isChat = chat;
    }


    public boolean isChat;//记录是否开启聊天加密

    public void setReadAndDestory(boolean readAndDestory) {
        isReadAndDestory = readAndDestory;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public void setRecallEmail(boolean recallEmail) {
        isRecallEmail = recallEmail;
    }

    public void setEncryptId(String encryptId) {
        this.encryptId = encryptId;
    }

}
