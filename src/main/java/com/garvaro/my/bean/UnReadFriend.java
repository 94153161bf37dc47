/*
 * Carries applyCounts as a String, set by the constructor or setter; nothing here parses it as a
 * number.
 */
package com.garvaro.my.bean;

public class UnReadFriend {

    String applyCounts;

    public String getApplyCounts() {
        return applyCounts;
    }

    public void setApplyCounts(String applyCounts) {
        this.applyCounts = applyCounts;
    }

    public UnReadFriend(String applyCounts) {
        this.applyCounts = applyCounts;
    }
}
