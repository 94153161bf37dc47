/*
 * Data holder for one response shape: its only field, expVipStateMap, wraps a nested bean with a
 * code string and an importantMsg string. All are reached through plain getters and setters with
 * no checks, so any value never set stays null.
 */
package com.garvaro.my.ui.me;

public class ExperienceEmailVipOverdue {

    private ExpVipStateMapBean expVipStateMap;

    public ExpVipStateMapBean getExpVipStateMap() {
        return expVipStateMap;
    }

    public void setExpVipStateMap(ExpVipStateMapBean expVipStateMap) {
        this.expVipStateMap = expVipStateMap;
    }

    public static class ExpVipStateMapBean {

        private String code;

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
    }
}
