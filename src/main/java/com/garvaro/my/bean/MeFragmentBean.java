/*
 * Serializable snapshot of per-user key counts plus a nested UserInfoBean profile. Four counts are
 * ints (DecryptKeyCounts, EncryptionKeyCounts, AllKeyCounts, AllLzKeyCounts) and two are floats
 * (LzEncryptionKeyCounts, LzDecryptKeyCounts). Nothing here relates them, so any totals or ratios
 * are computed by callers. The profile is reached through getUserInfo and setUserInfo, which map
 * onto the field userInfos. Field names start with a capital letter, and several fields are
 * declared after their accessors, which Java allows.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class MeFragmentBean implements Serializable {
    /**
     * All int counts default to 0 and the floats to 0.0 when never set.
     */
    private int DecryptKeyCounts;
    private int EncryptionKeyCounts;

    public int getDecryptKeyCounts() {
        return DecryptKeyCounts;
    }

    public void setDecryptKeyCounts(int decryptKeyCounts) {
        DecryptKeyCounts = decryptKeyCounts;
    }

    /**
     * Returns null if setUserInfo was never called.
     */
    public UserInfoBean getUserInfo() {
        return userInfos;
    }

    public void setUserInfo(UserInfoBean userInfos) {
        this.userInfos = userInfos;
    }

    private UserInfoBean userInfos;

    /**
     * Float, unlike the int totals, so fractional values survive here; casting back to int drops
     * the fraction, so 2.5 becomes 2.
     */
    public float getLzEncryptionKeyCounts() {
        return LzEncryptionKeyCounts;
    }

    public void setLzEncryptionKeyCounts(float lzEncryptionKeyCounts) {
        LzEncryptionKeyCounts = lzEncryptionKeyCounts;
    }

    private float LzEncryptionKeyCounts;

    /**
     * A plain stored value; it is not summed from the other counts.
     */
    public int getAllKeyCounts() {
        return AllKeyCounts;
    }

    public void setAllKeyCounts(int allKeyCounts) {
        AllKeyCounts = allKeyCounts;
    }

    public int getAllLzKeyCounts() {
        return AllLzKeyCounts;
    }

    public void setAllLzKeyCounts(int allLzKeyCounts) {
        AllLzKeyCounts = allLzKeyCounts;
    }

    public float getLzDecryptKeyCounts() {
        return LzDecryptKeyCounts;
    }

    public void setLzDecryptKeyCounts(float lzDecryptKeyCounts) {
        LzDecryptKeyCounts = lzDecryptKeyCounts;
    }

    private int AllKeyCounts;

    private int AllLzKeyCounts;

    private float LzDecryptKeyCounts;

    public int getEncryptionKeyCounts() {
        return EncryptionKeyCounts;
    }

    public void setEncryptionKeyCounts(int encryptionKeyCounts) {
        EncryptionKeyCounts = encryptionKeyCounts;
    }

    /**
     * Flat profile record of strings and ints behind getters and setters. Dates and times are kept
     * as raw strings, and nothing here parses or validates them. Int fields default to 0 and
     * string fields to null.
     */
    public static class UserInfoBean implements Serializable {

        private String androidMac;
        /**
         * autoRenewd and autoRenewh are ints, not booleans, so any value is accepted.
         */
        private int autoRenewd;
        private int autoRenewh;
        /**
         * Its accessors are getvTypeId and setvTypeId, with a lowercase v after get and set.
         */
        private String vTypeId;
        private String clientId;
        private String createTime;
        private String emailName;
        /**
         * An int, so it defaults to 0 when never set.
         */
        private int hvipStop;
        private int id;
        private int keyId;
        private String lastLoginTime;
        private String mail;
        private String nickName;
        private String phone;
        private String userFettle;
        private String userImg;
        /**
         * The ve, vh and exp pairs each hold a creation time and an end time as strings.
         */
        private String veCreatime;
        private String veEndtime;
        private String vhCreatime;
        private String vhEndtime;

        /**
         * expBeforeState is declared below its accessors and holds an unparsed string.
         */
        public String getExpBeforeState() {
            return expBeforeState;
        }

        public void setExpBeforeState(String expBeforeState) {
            this.expBeforeState = expBeforeState;
        }

        private String expEndtime;
        private String expCreatime;
        private  String expBeforeState;

        public String getAndroidMac() {
            return androidMac;
        }

        public String getvTypeId() {
            return vTypeId;
        }

        public void setvTypeId(String vTypeId) {
            this.vTypeId = vTypeId;
        }

        public String getExpEndtime() {
            return expEndtime;
        }

        public void setExpEndtime(String expEndtime) {
            this.expEndtime = expEndtime;
        }

        public String getVhEndtime() {
            return vhEndtime;
        }

        public void setVhEndtime(String vhEndtime) {
            this.vhEndtime = vhEndtime;
        }

        public void setAndroidMac(String androidMac) {
            this.androidMac = androidMac;
        }

        public int getAutoRenewd() {
            return autoRenewd;
        }

        public void setAutoRenewd(int autoRenewd) {
            this.autoRenewd = autoRenewd;
        }

        public int getAutoRenewh() {
            return autoRenewh;
        }

        public void setAutoRenewh(int autoRenewh) {
            this.autoRenewh = autoRenewh;
        }

        public String getClientId() {
            return clientId;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEmailName() {
            return emailName;
        }

        public void setEmailName(String emailName) {
            this.emailName = emailName;
        }

        public int getHvipStop() {
            return hvipStop;
        }

        public void setHvipStop(int hvipStop) {
            this.hvipStop = hvipStop;
        }

        public int getId() {
            return id;
        }
        /**
         * Accessor names for the creation times spell it Creattime (getExpCreattime reads
         * expCreatime), so names derived from accessors differ from the field names.
         */
        public String  getExpCreattime() {
            return expCreatime;
        }

        public void setExpCreattime(String expCreatime) {
            this.expCreatime = expCreatime;
        }

        /**
         * Same spelling shift: getVeCreattime and setVeCreattime use the field veCreatime.
         */
        public String getVeCreattime() {
            return veCreatime;
        }

        public void setVeCreattime(String veCreatime) {
            this.veCreatime = veCreatime;
        }

        /**
         * Same spelling shift: getVhCreattime and setVhCreattime use the field vhCreatime.
         */
        public String getVhCreattime() {
            return vhCreatime;
        }

        public void setVhCreattime(String vhCreatime) {
            this.vhCreatime = vhCreatime;
        }

        public String getVeEndtime() {
            return veEndtime;
        }

        public void setVeEndtime(String veEndtime) {
            this.veEndtime = veEndtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * An int that defaults to 0 when never set.
         */
        public int getKeyId() {
            return keyId;
        }

        public void setKeyId(int keyId) {
            this.keyId = keyId;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public String getMail() {
            return mail;
        }

        public void setMail(String mail) {
            this.mail = mail;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Kept as a raw string; no set of allowed values is enforced here.
         */
        public String getUserFettle() {
            return userFettle;
        }

        public void setUserFettle(String userFettle) {
            this.userFettle = userFettle;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

    }
}
