/*
 * Carries one int code, zero until setCode is called.
 */
package com.garvaro.my.bean;

public class UpdataUser {

    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
