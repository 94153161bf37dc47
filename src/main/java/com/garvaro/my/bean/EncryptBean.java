/*
 * Holds four boolean flags and an encryptId string as public fields, with accessors for only some
 * of them. All booleans default to false and encryptId to null.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class EncryptBean implements Serializable {
    public boolean isEncrypt;
    //是否是加密聊天
    public boolean isChat;
    //是否是阅读销毁
    public boolean isReadAndDestory;
    //加密要用的ID
    public String encryptId;

    /**
     * isRecallEmail is declared after its accessors, which Java allows.
     */
    public boolean isRecallEmail() {
        return isRecallEmail;
    }

    public void setRecallEmail(boolean recallEmail) {
        isRecallEmail = recallEmail;
    }

    public boolean isRecallEmail;

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public void setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
    }

    public String getEncryptId() {
        return encryptId;
    }

    public void setEncryptId(String encryptId) {
        this.encryptId = encryptId;
    }

    /**
     * isChat and isReadAndDestory have setters but no getters, so readers use the public fields
     * directly.
     */
    public void setChat(boolean chat) {
        isChat = chat;
    }

    public void setReadAndDestory(boolean readAndDestory) {
        isReadAndDestory = readAndDestory;
    }
}
