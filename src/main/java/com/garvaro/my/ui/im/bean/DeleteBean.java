/*
 * Wraps a single MessageBean so it travels as one object.
 */
package com.garvaro.my.ui.im.bean;

public class DeleteBean {
    public MessageBean bean;

    public DeleteBean(MessageBean bean) {
        this.bean = bean;
    }
}
