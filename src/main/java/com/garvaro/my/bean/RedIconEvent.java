/*
 * Same shape as RedEmailEvent: one int icon with getter and setter.
 */
package com.garvaro.my.bean;

public class RedIconEvent {

    int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
