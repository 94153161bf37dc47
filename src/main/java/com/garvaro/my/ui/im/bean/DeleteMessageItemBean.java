/*
 * Carries a conversation list item with public x and y coordinates and an email string.
 */
package com.garvaro.my.ui.im.bean;

public class DeleteMessageItemBean {
    public MessageItemBean item;

    public int x,y;
    public String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public DeleteMessageItemBean(MessageItemBean bean) {
        this.item = bean;
    }
}
