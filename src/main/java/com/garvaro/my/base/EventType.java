/*
 * Lists the kinds used as the tag in CommonEvent.type.
 */
package com.garvaro.my.base;

public enum EventType {
    addNewEmailList,//添加一封新的邮件，主要在邮箱界面
    updateUnNumber,//更新未读邮件的数量
    clearUnread,//有未读邮件的时候，点击邮件列表，清空未读
    updateMessage,
    deleteFriend,

}
