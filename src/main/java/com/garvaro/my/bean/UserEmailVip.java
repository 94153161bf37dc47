/*
 * Wraps one VipStateMapBean holding code, vTypeId, emailVipEndTime, importantMsg and an int
 * emailVipOverDays, each with a getter and setter that store and return values unchanged. The
 * outer getter returns null until setVipStateMap is called, so callers reaching into nested fields
 * must check it first. Unset nested Strings read null and emailVipOverDays reads 0.
 */
package com.garvaro.my.bean;

public class UserEmailVip {

    private VipStateMapBean vipStateMap;

    public VipStateMapBean getVipStateMap() {
        return vipStateMap;
    }

    public void setVipStateMap(VipStateMapBean vipStateMap) {
        this.vipStateMap = vipStateMap;
    }

    /**
     * Static nested, so it can be built without an outer UserEmailVip; it shares its simple name
     * but not its type with VipBean.VipStateMapBean.
     */
    public static class VipStateMapBean {

        private String code;
        private String vTypeId;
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
