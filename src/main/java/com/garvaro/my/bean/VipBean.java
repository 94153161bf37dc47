/*
 * Has the same layout as UserEmailVip plus one more String, emailVipCreateTime, in its nested
 * VipStateMapBean. getVipStateMap returns null until a value is set, and the nested ints read 0
 * and Strings null when unset. No code here converts between the two classes, so moving data from
 * one to the other takes a field-by-field copy.
 */
package com.garvaro.my.bean;

public class VipBean {

    private VipStateMapBean vipStateMap;

    public VipStateMapBean getVipStateMap() {
        return vipStateMap;
    }

    public void setVipStateMap(VipStateMapBean vipStateMap) {
        this.vipStateMap = vipStateMap;
    }

    /**
     * A distinct type from UserEmailVip.VipStateMapBean despite the same simple name, so imports
     * must name the intended outer class.
     */
    public static class VipStateMapBean {

        private String code;
        private String vTypeId;
        /**
         * Create and end times are plain Strings; emailVipOverDays is a separate int that nothing
         * here derives from them.
         */
        private String emailVipCreateTime;
        private String emailVipEndTime;
        private int emailVipOverDays;
        private String importantMsg;

        public String getImportantMsg() {
            return importantMsg;
        }

        public void setImportantMsg(String importantMsg) {
            this.importantMsg = importantMsg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getVTypeId() {
            return vTypeId;
        }

        public void setVTypeId(String vTypeId) {
            this.vTypeId = vTypeId;
        }

        public String getEmailVipCreateTime() {
            return emailVipCreateTime;
        }

        public void setEmailVipCreateTime(String emailVipCreateTime) {
            this.emailVipCreateTime = emailVipCreateTime;
        }

        public String getEmailVipEndTime() {
            return emailVipEndTime;
        }

        public void setEmailVipEndTime(String emailVipEndTime) {
            this.emailVipEndTime = emailVipEndTime;
        }

        public int getEmailVipOverDays() {
            return emailVipOverDays;
        }

        public void setEmailVipOverDays(int emailVipOverDays) {
            this.emailVipOverDays = emailVipOverDays;
        }
    }
}
