/*
 * Holds one int, update, with a getter and setter.
 */
package com.garvaro.my.email;

public class UpdateEmailAdapter {
    int update;

    public int getUpdate() {
        return update;
    }

    public void setUpdate(int update) {
        this.update = update;
    }
}
