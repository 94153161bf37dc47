/*
 * Mutable record for one conversation in the message list, implementing IMessageItem. setEmail,
 * like MessageBean.setEmailName, swaps in the name of a matching contact from the app-wide list
 * before storing the address. The other setters only assign.
 */
package com.garvaro.my.ui.im.bean;

import android.text.TextUtils;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.ContactBean;

import java.util.List;

public class MessageItemBean implements IMessageItem, Comparable<List<MessageItemBean>> {
    private Long msgId;
    private String userName;
    private String content;
    private long time;
    private int unReadNum;
    private String email;
    private String mineEmail;
    /**
     * Kept apart from msgId. Both are boxed and stay null when the no-argument constructor is
     * used.
     */
    private Long messageItemId;

    /**
     * Argument order differs from field order: msgId and messageItemId come last, after email and
     * mineEmail.
     */
    public MessageItemBean(String userName, String content, long time, int unReadNum, String email, String mineEmail, Long msgId, Long messageItemId) {
        this.userName = userName;
        this.content = content;
        this.time = time;
        this.unReadNum = unReadNum;
        this.email = email;
        this.mineEmail = mineEmail;
        this.msgId = msgId;
        this.messageItemId = messageItemId;
    }

    public MessageItemBean() {
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Each contact whose getmEmailCount equals the address and whose name is non-empty overwrites
     * userName, so the last such entry wins. A null or empty list leaves userName as it was.
     */
    public void setEmail(String email) {
        List<ContactBean> contactBeanList = GApp.getInstance().getContactBeanList();
        if (contactBeanList != null && contactBeanList.size() > 0) {
            for (ContactBean contactBean : contactBeanList) {
                if (contactBean.getmEmailCount().equals(email)) {
                    if (!TextUtils.isEmpty(contactBean.getmName())){
                        setUserName(contactBean.getmName());
                    }

                }
            }
        }
        this.email = email;

    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public int getUnReadNum() {
        return unReadNum;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Long getMsgId() {
        return msgId;
    }

    public Long getMessageItemId() {
        return messageItemId;
    }

    public void setMessageItemId(Long messageItemId) {
        this.messageItemId = messageItemId;
    }

    public String getMineEmail() {
        return mineEmail;
    }

    public void setMineEmail(String mineEmail) {
        this.mineEmail = mineEmail;
    }

    @Override
    public int compareTo(List<MessageItemBean> o) {
        return (int) time;
    }
}
