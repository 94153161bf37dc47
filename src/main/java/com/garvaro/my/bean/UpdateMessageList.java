/*
 * Carries one int update value, zero until setUpdate stores another.
 */
package com.garvaro.my.bean;

public class UpdateMessageList {

    int update;

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }
}
