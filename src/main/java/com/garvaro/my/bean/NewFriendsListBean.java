/*
 * Serializable wrapper around a list of ListBean entries, each a flat record of an id, contact
 * strings, a creation time, a status int and a message. The outer list stays null until setList
 * runs.
 */
package com.garvaro.my.bean;

import java.io.Serializable;
import java.util.List;

public class NewFriendsListBean implements Serializable {


    /**
     * No empty default is set, so callers must check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Accessor names drop the f prefix unevenly: getEmail, getImg and getNickName read fEmail,
     * fImg and fNickName, while getFPhone, getFStatus and getFMessage keep it, and getfNickAfter
     * keeps it in lowercase. Callers and any name-based mapping must use these exact names.
     */
    public static class ListBean implements Serializable {

        private String fNickAfter;
        private String inWay;

        /**
         * An int that defaults to 0 when never set.
         */
        private int id;
        private String fEmail;
        private String fImg;
        private String fPhone;
        private String fNickName;
        /**
         * tPhone sits beside fPhone; the two are separate strings, each with its own accessors.
         */
        private String tPhone;
        /**
         * Kept as a raw string; nothing here parses it.
         */
        private String createTime;
        /**
         * An int that defaults to 0 when never set; nothing here restricts its range.
         */
        private int fStatus;
        private String fMessage;

        public String getfNickAfter() {
            return fNickAfter;
        }

        public void setfNickAfter(String fNickAfter) {
            this.fNickAfter = fNickAfter;
        }

        public String getInWay() {
            return inWay;
        }

        public void setInWay(String inWay) {
            this.inWay = inWay;
        }

        public String getEmail() {
            return fEmail;
        }

        public void setEmail(String fEmail) {
            this.fEmail = fEmail;
        }

        public String getImg() {
            return fImg;
        }

        public void setImg(String fImg) {
            this.fImg = fImg;
        }

        public String getNickName() {
            return fNickName;
        }

        public void setNickName(String fNickName) {
            this.fNickName = fNickName;
        }

        public String getTPhone() {
            return tPhone;
        }

        public void setTPhone(String tPhone) {
            this.tPhone = tPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFStatus() {
            return fStatus;
        }

        public void setFStatus(int fStatus) {
            this.fStatus = fStatus;
        }

        public String getFMessage() {
            return fMessage;
        }

        public void setFMessage(String fMessage) {
            this.fMessage = fMessage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFPhone() {
            return fPhone;
        }

        public void setFPhone(String fPhone) {
            this.fPhone = fPhone;
        }
    }
}
