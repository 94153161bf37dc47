/*
 * Getters for one conversation entry, including its unread count.
 */
package com.garvaro.my.ui.im.bean;

public interface IMessageItem {
    Long getMsgId();

    String getUserName();

    String getContent();

    long getTime();

    int getUnReadNum();

    String getEmail();


}
