/*
 * Holds a list of ListBean records, each a flat set of private String and int fields with plain
 * getters and setters that store and return values as given, with no checks or conversion. Both
 * classes implement Serializable, so the whole graph can pass through Java object serialization as
 * long as the List implementation held is itself serializable. Fields left unset keep Java
 * defaults: null for the list and each String, 0 for each int.
 */
package com.garvaro.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field here or in ListBean changes it.
 */
public class SearchFriendsListBean implements Serializable {

    /**
     * Null until setList runs, so code iterating getList must handle that case.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object rather than a copy; later edits by the caller show up here,
     * and passing null clears the field.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so instances hold no hidden link to a SearchFriendsListBean and can be
     * created and serialized alone.
     */
    public static class ListBean implements Serializable {

        /**
         * Int fields such as this one read 0 when never set, so a stored 0 cannot be told apart
         * from a missing value.
         */
        private int userSex;
        private int vIntegral;
        /**
         * String fields read null when never set, and their getters pass that null straight
         * through.
         */
        private String clientId;
        private String nickName;
        private String emailName;
        private String idfa;
        private String userBirth;
        private int autoRenewh;
        private String userProvCode;
        private String lastLoginTime;
        private String realName;
        private String createTime;
        private String phone;
        private String androidMac;
        private String userJobCode;
        private String educationCode;
        /**
         * keyId, id and pcKeyId are three separate ints; nothing in this class links them or keeps
         * them in step.
         */
        private int keyId;
        private int evipStop;
        private int expCode;
        private int hvipStop;
        private int userPayMethod;
        private String mail;
        private int vDel;
        private String userImg;
        private String userJobType;

        /**
         * Each getter returns its field unchanged and each setter overwrites it, with no
         * validation of format or range.
         */
        public String getUserJobType() {
            return userJobType;
        }

        public void setUserJobType(String userJobType) {
            this.userJobType = userJobType;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        /**
         * Accessor names capitalize the first letter of the field, giving getVDel and setVDel for
         * vDel.
         */
        public int getVDel() {
            return vDel;
        }

        public void setVDel(int vDel) {
            this.vDel = vDel;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        /**
         * Fields are declared in several groups between accessors; none has an initializer, so
         * where each appears in the class body has no effect on its value.
         */
        private String pcMac;
        private String userFettle;
        private String userSignatures;

        public String getPcMac() {
            return pcMac;
        }

        public void setPcMac(String pcMac) {
            this.pcMac = pcMac;
        }

        public String getUserFettle() {
            return userFettle;
        }

        public void setUserFettle(String userFettle) {
            this.userFettle = userFettle;
        }

        public String getUserSignatures() {
            return userSignatures;
        }

        public void setUserSignatures(String userSignatures) {
            this.userSignatures = userSignatures;
        }

        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }

        public String getEducationCode() {
            return educationCode;
        }

        public void setEducationCode(String educationCode) {
            this.educationCode = educationCode;
        }

        public int getEvipStop() {
            return evipStop;
        }

        public void setEvipStop(int evipStop) {
            this.evipStop = evipStop;
        }

        public int getExpCode() {
            return expCode;
        }

        public void setExpCode(int expCode) {
            this.expCode = expCode;
        }

        public int getHvipStop() {
            return hvipStop;
        }

        public void setHvipStop(int hvipStop) {
            this.hvipStop = hvipStop;
        }

        public int getUserPayMethod() {
            return userPayMethod;
        }

        public void setUserPayMethod(int userPayMethod) {
            this.userPayMethod = userPayMethod;
        }

        /**
         * Like every field here it has no initializer, so a freshly built instance holds 0.
         */
        private int expBeforeState;

        public int getExpBeforeState() {
            return expBeforeState;
        }

        public void setExpBeforeState(int expBeforeState) {
            this.expBeforeState = expBeforeState;
        }

        /**
         * Held as a String rather than an int, so any numeric use must be parsed by the caller.
         */
        private String vTypeId;

        /**
         * Named getVTypeId by the same capitalization rule as getVDel.
         */
        public String getVTypeId() {
            return vTypeId;
        }

        public void setVTypeId(String vTypeId) {
            this.vTypeId = vTypeId;
        }

        /**
         * This and the other time-like fields, such as lastLoginTime, createTime and userBirth,
         * are kept as Strings; no parsing or time-zone handling happens in this class.
         */
        private String pcLastLoginTime;
        private int id;
        private String userCityCode;
        private int pcKeyId;
        /**
         * autoRenewd, autoRenewe and autoRenewh are independent ints with separate accessors;
         * setting one leaves the others unchanged.
         */
        private int autoRenewd;
        private int autoRenewe;

        public String getPcLastLoginTime() {
            return pcLastLoginTime;
        }

        public void setPcLastLoginTime(String pcLastLoginTime) {
            this.pcLastLoginTime = pcLastLoginTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUserCityCode() {
            return userCityCode;
        }

        public void setUserCityCode(String userCityCode) {
            this.userCityCode = userCityCode;
        }

        public int getPcKeyId() {
            return pcKeyId;
        }

        public void setPcKeyId(int pcKeyId) {
            this.pcKeyId = pcKeyId;
        }

        public int getAutoRenewd() {
            return autoRenewd;
        }

        public void setAutoRenewd(int autoRenewd) {
            this.autoRenewd = autoRenewd;
        }

        public int getAutoRenewe() {
            return autoRenewe;
        }

        public void setAutoRenewe(int autoRenewe) {
            this.autoRenewe = autoRenewe;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public int getVIntegral() {
            return vIntegral;
        }

        public void setVIntegral(int vIntegral) {
            this.vIntegral = vIntegral;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getEmailName() {
            return emailName;
        }

        public void setEmailName(String emailName) {
            this.emailName = emailName;
        }

        public String getIdfa() {
            return idfa;
        }

        public void setIdfa(String idfa) {
            this.idfa = idfa;
        }

        public String getUserBirth() {
            return userBirth;
        }

        public void setUserBirth(String userBirth) {
            this.userBirth = userBirth;
        }

        public int getAutoRenewh() {
            return autoRenewh;
        }

        public void setAutoRenewh(int autoRenewh) {
            this.autoRenewh = autoRenewh;
        }

        public String getUserProvCode() {
            return userProvCode;
        }

        public void setUserProvCode(String userProvCode) {
            this.userProvCode = userProvCode;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAndroidMac() {
            return androidMac;
        }

        public void setAndroidMac(String androidMac) {
            this.androidMac = androidMac;
        }

        public String getUserJobCode() {
            return userJobCode;
        }

        public void setUserJobCode(String userJobCode) {
            this.userJobCode = userJobCode;
        }
    }
}
