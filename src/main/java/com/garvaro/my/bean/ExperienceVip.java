/*
 * Wraps one nested ExpVipStateMapBean holding a message, a code, an int day count and create and
 * end times as strings. It matches ChackExprienceEmailInfo's nested type except for the added
 * experienceVipCreateTime, but the two nested classes are separate types and cannot be assigned to
 * each other.
 */
package com.garvaro.my.bean;

public class ExperienceVip {

    /**
     * Null until setExpVipStateMap runs, so callers must check it before reading nested fields.
     */
    private ExpVipStateMapBean expVipStateMap;

    public ExpVipStateMapBean getExpVipStateMap() {
        return expVipStateMap;
    }

    public void setExpVipStateMap(ExpVipStateMapBean expVipStateMap) {
        this.expVipStateMap = expVipStateMap;
    }

    public static class ExpVipStateMapBean {
        private String importantMsg;
        private String code;
        /**
         * Defaults to 0 when never set.
         */
        private int experienceVipOverDays;
        /**
         * Create and end times are kept as raw strings; nothing here parses or compares them.
         */
        private String experienceVipCreateTime;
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

        public String getExperienceVipCreateTime() {
            return experienceVipCreateTime;
        }

        public void setExperienceVipCreateTime(String experienceVipCreateTime) {
            this.experienceVipCreateTime = experienceVipCreateTime;
        }

        public String getExperienceVipEndTime() {
            return experienceVipEndTime;
        }

        public void setExperienceVipEndTime(String experienceVipEndTime) {
            this.experienceVipEndTime = experienceVipEndTime;
        }
    }
}
