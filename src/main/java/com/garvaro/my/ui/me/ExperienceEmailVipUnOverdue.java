/*
 * Holds expVipStateMap, a nested bean carrying code and importantMsg strings plus an
 * experienceVipOverDays count and an experienceVipEndTime string. Every field goes through plain
 * accessors with no validation or parsing.
 */
package com.garvaro.my.ui.me;

public class ExperienceEmailVipUnOverdue {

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

        /**
         * Primitive, so it reads 0 rather than null when never set.
         */
        private int experienceVipOverDays;

        public int getExperienceVipOverDays() {
            return experienceVipOverDays;
        }

        public void setExperienceVipOverDays(int experienceVipOverDays) {
            this.experienceVipOverDays = experienceVipOverDays;
        }

        public String getExperienceVipEndTime() {
            return experienceVipEndTime;
        }

        public void setExperienceVipEndTime(String experienceVipEndTime) {
            this.experienceVipEndTime = experienceVipEndTime;
        }

        /**
         * Declared after its accessors, which Java allows; it stays null until
         * setExperienceVipEndTime runs. The end time is kept as text, with no date parsing here.
         */
        private String experienceVipEndTime;
    }
}
