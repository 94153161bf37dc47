/*
 * Same shape as the overdue variant in this package: expVipStateMap holds a nested bean whose code
 * and importantMsg strings are set and read through unchecked accessors.
 */
package com.garvaro.my.ui.me;

public class ExperienceEmailVipUnDrege {

    private ExpVipStateMapBean expVipStateMap;

    public ExpVipStateMapBean getExpVipStateMap() {
        return expVipStateMap;
    }

    public void setExpVipStateMap(ExpVipStateMapBean expVipStateMap) {
        this.expVipStateMap = expVipStateMap;
    }

    /**
     * This is a separate nested type, so it cannot be passed where another class's
     * ExpVipStateMapBean is expected.
     */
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
