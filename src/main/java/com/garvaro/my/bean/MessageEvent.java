/*
 * Carries a list position, an int type and an optional EmailContentModel. The two-argument
 * constructor leaves the model null, so handlers must check it before use. type has no accessors
 * and is read through its public field.
 */
package com.garvaro.my.bean;

import com.garvaro.my.email.EmailContentModel;

public class MessageEvent {

    public MessageEvent(int position, int type, EmailContentModel emailContentModel) {
        this.position = position;
        this.type = type;
        this.emailContentModel = emailContentModel;
    }

    public int position;
    public int type;

    public EmailContentModel emailContentModel;

    /**
     * Leaves emailContentModel null; setEmailContentModel can attach one later.
     */
    public MessageEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public EmailContentModel getEmailContentModel() {
        return emailContentModel;
    }

    public void setEmailContentModel(EmailContentModel emailContentModel) {
        this.emailContentModel = emailContentModel;
    }
}
