/*
 * Getters for a chat message as read by the row view holders. Status is an int equal to a
 * MessageStatus ordinal, so reordering those constants changes what stored values mean.
 */
package com.garvaro.my.ui.im.bean;

public interface IMessage {

    enum MessageType {
        SEND_TEXT, RECEIVE_TEXT, SEND_IMAGE, RECEIVE_IMAGE,RECEIVE_FILE,RECEIVE_DESTROY_IMAGE,RECEIVE_DESTROY
    }

    enum MessageStatus {
        CREATED, SEND_GOING, SEND_SUCCEED, SEND_FAILED, SEND_DRAFT, RECEIVE_GOING, RECEIVE_SUCCEED, RECEIVE_FAILED
    }

    Long getMsgId();

    String getText();

    int getType();

    long getTime();


    String getTimeString();

    String getDay();

    int getMessageStatus();

    String getFromEmail();

    String getUserName();

    String getMediaFilePath();

    boolean getHasRead();

    String getExtras();

    int getIsDelete();

    String getMineEmail();
}
