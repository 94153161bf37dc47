/*
 * Pairs an EmailServerInfo with a phone String; both public fields stay mutable after
 * construction.
 */
package com.garvaro.my.bean;

public class UpdateEmailRequestInfo {
    public EmailServerInfo userInfo;
    public String phone;
    public UpdateEmailRequestInfo(EmailServerInfo userInfo, String phone) {
        this.userInfo = userInfo;
        this.phone = phone;
    }
}
