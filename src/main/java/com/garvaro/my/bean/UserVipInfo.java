/*
 * Wraps a single nested value object holding a message string and a day count, exposed through
 * plain getters and setters.
 */
package com.garvaro.my.bean;

public class UserVipInfo {

    /**
     * Stays null until setUserVipInfo is called.
     */
    private UserVipInfoBean userVipInfo;

    public UserVipInfoBean getUserVipInfo() {
        return userVipInfo;
    }

    public void setUserVipInfo(UserVipInfoBean userVipInfo) {
        this.userVipInfo = userVipInfo;
    }

    public static class UserVipInfoBean {

        private String importantMsg;
        /**
         * Defaults to 0 when never set; no range is enforced.
         */
        private int days;

        public String getImportantMsg() {
            return importantMsg;
        }

        public void setImportantMsg(String importantMsg) {
            this.importantMsg = importantMsg;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }
    }
}
