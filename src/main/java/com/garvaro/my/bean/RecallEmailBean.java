/*
 * Wraps one EmailContentModel in a public field set by the only constructor.
 */
package com.garvaro.my.bean;

import com.garvaro.my.email.EmailContentModel;

public class RecallEmailBean {
    public EmailContentModel model;
    public RecallEmailBean(EmailContentModel model){
        this.model = model;
    }
}
