/*
 * Carries one int icon, zero until setIcon stores a value.
 */
package com.garvaro.my.bean;

public class RedEmailEvent {
    int icon;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
