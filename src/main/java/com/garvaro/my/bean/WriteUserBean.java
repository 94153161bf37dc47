/*
 * Exposes private requireCode through a getter only; this class never assigns it.
 */
package com.garvaro.my.bean;

public class WriteUserBean {

    private String requireCode;

    public String getRequireCode() {
        return requireCode;
    }

}
