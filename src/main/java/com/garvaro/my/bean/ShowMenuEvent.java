/*
 * Carries one String hindMenu, null until setHindMenu assigns it.
 */
package com.garvaro.my.bean;

public class ShowMenuEvent {
    String hindMenu;

    public String getHindMenu() {
        return hindMenu;
    }

    public void setHindMenu(String hindMenu) {
        this.hindMenu = hindMenu;
    }
}
