/*
 * Groups eight javax.mail Message arrays, one per mailbox view (inbox, a general list, encrypted,
 * starred, drafts, sent, deleted and junk), behind plain getters and setters. Setters store the
 * caller's array reference and getters hand it back, so changing an element through either side
 * changes it for every holder.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

import javax.mail.Message;

public class EmailBean implements Serializable {

    public Message[] getInbox() {
        return inbox;
    }

    public void setInbox(Message[] inbox) {
        this.inbox = inbox;
    }

    /**
     * Each array stays null until its setter runs, and getters then return null rather than an
     * empty array.
     */
    private Message[] inbox;
    private Message[] mailList;
    private Message[] encryptedMail;
    private Message[] startEmail;
    private Message[] drafts;
    private Message[] send;
    private Message[] delete;
    private Message[] junk;

    public Message[] getDelete() {
        return delete;
    }

    public Message[] getDrafts() {
        return drafts;
    }

    public Message[] getEncryptedMail() {
        return encryptedMail;
    }

    public Message[] getJunk() {
        return junk;
    }

    public Message[] getMailList() {
        return mailList;
    }

    public Message[] getSend() {
        return send;
    }

    public Message[] getStartEmail() {
        return startEmail;
    }

    public void setDelete(Message[] delete) {
        this.delete = delete;
    }

    public void setDrafts(Message[] drafts) {
        this.drafts = drafts;
    }

    public void setEncryptedMail(Message[] encryptedMail) {
        this.encryptedMail = encryptedMail;
    }

    public void setJunk(Message[] junk) {
        this.junk = junk;
    }

    public void setMailList(Message[] mailList) {
        this.mailList = mailList;
    }

    public void setSend(Message[] send) {
        this.send = send;
    }

    public void setStartEmail(Message[] startEmail) {
        this.startEmail = startEmail;
    }
}
