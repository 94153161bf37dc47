/*
 * Mutable chat message record implementing IMessage, filled through one of its constructors or
 * through setters. Two setters do more than assign. setEmailName swaps in the matching contact's
 * name from the app-wide contact list, and setTime derives the day and clock strings from the
 * timestamp. Constructors store the day and time strings as given and derive nothing, so a bean
 * built that way keeps whatever strings the caller passed.
 */
package com.garvaro.my.ui.im.bean;

import android.text.TextUtils;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.ContactBean;
import com.garvaro.my.util.TimeUtil;

import java.util.List;

public class MessageBean implements IMessage {

    Long msgId;
    String userName;
    String timeString;

    /**
     * Stays -1 until set, a value that matches no enum ordinal.
     */
    int type = -1;

    /**
     * Holds a MessageStatus ordinal, which the view holders compare against SEND_SUCCEED. The
     * value -1 means it was never set.
     */
    int status = -1;

    String day;

    String text;

    String mediaFilePath;

    boolean hasRead;

    String extras;

    String mineEmail;
    /**
     * Only setTime keeps day and timeString in step with this value.
     */
    long time;

    String emailUUid;
    int emailNumber;
    String emailName;

    int isDelete;

    String title;

    public MessageBean() {
    }


    /**
     * The primitive msgId is boxed into the Long field. emailUUid, emailNumber, mineEmail,
     * isDelete and title stay at their defaults.
     */
    public MessageBean(long msgId, String userName, String emailName, String timeString, int type, int status, String text, String day, String mediaFilePath, boolean hasRead, String extras, long time) {
        this.msgId = msgId;
        this.userName = userName;
        this.emailName = emailName;
        this.timeString = timeString;
        this.type = type;
        this.status = status;
        this.text = text;
        this.day = day;
        this.mediaFilePath = mediaFilePath;
        this.hasRead = hasRead;
        this.extras = extras;
        this.time = time;
    }

    /**
     * Sets every field. Unlike setEmailName, it stores userName and emailName as given, with no
     * contact lookup.
     */
    public MessageBean(Long msgId, String emailUUid, int emailNumber, String userName, String emailName, String timeString, int type, int status, String text, String day, String mediaFilePath, boolean hasRead, String extras, String mineEmail, long time, int isDelete, String title) {
        this.msgId = msgId;
        this.emailUUid = emailUUid;
        this.emailNumber = emailNumber;
        this.userName = userName;
        this.emailName = emailName;
        this.timeString = timeString;
        this.type = type;
        this.status = status;
        this.text = text;
        this.day = day;
        this.mediaFilePath = mediaFilePath;
        this.hasRead = hasRead;
        this.extras = extras;
        this.mineEmail = mineEmail;
        this.time = time;
        this.isDelete = isDelete;
        this.title = title;
    }

    /**
     * Leaves time at 0, along with the email, delete and title fields.
     */
    public MessageBean(Long msgId, String userName, String emailName, String timeString, int type, int status, String text, String day, String mediaFilePath, boolean hasRead, String extras) {
        this.msgId = msgId;
        this.userName = userName;
        this.emailName = emailName;
        this.timeString = timeString;
        this.type = type;
        this.status = status;
        this.text = text;
        this.day = day;
        this.mediaFilePath = mediaFilePath;
        this.hasRead = hasRead;
        this.extras = extras;
    }

    /**
     * Same as the constructor above, plus time and isDelete.
     */
    public MessageBean(Long msgId, String userName, String emailName, String timeString, int type, int status, String text, String day, String mediaFilePath, boolean hasRead, String extras, long time, int isDelete) {
        this.msgId = msgId;
        this.userName = userName;
        this.emailName = emailName;
        this.timeString = timeString;
        this.type = type;
        this.status = status;
        this.text = text;
        this.day = day;
        this.mediaFilePath = mediaFilePath;
        this.hasRead = hasRead;
        this.extras = extras;
        this.time = time;
        this.isDelete = isDelete;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }


    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    @Override
    public Long getMsgId() {
        return msgId;
    }


    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getFromEmail() {
        // The sender address is kept in emailName, the same value getEmailName returns.
        return emailName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Scans the contact list held by the app instance for entries whose getmEmailCount equals the
     * address. Each match with a non-empty name overwrites userName, so with duplicates the last
     * one in the list wins. A null or empty list, or no match, leaves userName untouched. The
     * address is stored afterwards in every case.
     */
    public void setEmailName(String emailName) {
        List<ContactBean> contactBeanList = GApp.getInstance().getContactBeanList();
        if (contactBeanList != null && contactBeanList.size() > 0) {
            for (ContactBean contactBean : contactBeanList) {
                if (contactBean.getmEmailCount().equals(emailName)) {
                    if (!TextUtils.isEmpty(contactBean.getmName())){
                        setUserName(contactBean.getmName());
                    }

                }
            }
        }
        this.emailName = emailName;
    }

    @Override
    public String getTimeString() {
        return timeString;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getMessageStatus() {
        return status;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getDay() {
        return day;
    }

    @Override
    public String getMediaFilePath() {
        return mediaFilePath;
    }

    @Override
    public boolean getHasRead() {
        return hasRead;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    @Override
    public String getExtras() {
        return extras;
    }

    public String getEmailName() {
        return emailName;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Overload taking a primitive, which is boxed into the same field that setMsgId(Long) sets.
     */
    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    @Override
    public long getTime() {
        return time;
    }

    /**
     * day gets month and day as MM-dd and timeString gets hours and minutes as HH:mm. These are
     * the strings the view holders read through getDay and getTimeString.
     */
    public void setTime(long time) {
        this.time = time;
        this.day = TimeUtil.timeStamp2Date(time, "MM-dd");
        this.timeString = TimeUtil.timeStamp2Date(time, "HH:mm");

    }

    @Override
    public int getIsDelete() {
        return isDelete;
    }

    @Override
    public String getMineEmail() {
        return mineEmail;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMineEmail(String mineEmail) {
        this.mineEmail = mineEmail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints the ordinals 2, 3, 5, 6 and 7 for the listed statuses; these are the int values
     * stored in status.
     */
    public static void main(String[] args) {
        System.out.println(IMessage.MessageStatus.SEND_SUCCEED.ordinal());
        System.out.println(IMessage.MessageStatus.SEND_FAILED.ordinal());
        System.out.println(IMessage.MessageStatus.RECEIVE_GOING.ordinal());
        System.out.println(IMessage.MessageStatus.RECEIVE_SUCCEED.ordinal());
        System.out.println(IMessage.MessageStatus.RECEIVE_FAILED.ordinal());
    }

    public String getEmailUUid() {
        return emailUUid;
    }

    public void setEmailUUid(String emailUUid) {
        this.emailUUid = emailUUid;
    }

    public int getEmailNumber() {
        return emailNumber;
    }

    public void setEmailNumber(int emailNumber) {
        this.emailNumber = emailNumber;
    }
}
