/*
 * Wraps one nested ExpVipStateMapBean that holds a message, a code, a day count and an end time
 * behind plain getters and setters. The outer field stays null until setExpVipStateMap runs, so
 * callers must check it before reading nested values.
 */
package com.garvaro.my.bean;

public class ChackExprienceEmailInfo {


    private ExpVipStateMapBean expVipStateMap;

    public ExpVipStateMapBean getExpVipStateMap() {
        return expVipStateMap;
    }

    public void setExpVipStateMap(ExpVipStateMapBean expVipStateMap) {
        this.expVipStateMap = expVipStateMap;
    }

    /**
     * Static nested class, so it can be created without an outer instance.
     */
    public static class ExpVipStateMapBean {
        private String importantMsg;
        private String code;
        /**
         * An int that defaults to 0 when never set, while the String fields default to null.
         */
        private int experienceVipOverDays;
        /**
         * Kept as a raw string; nothing here parses it.
         */
        private String experienceVipEndTime;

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
    }
}
