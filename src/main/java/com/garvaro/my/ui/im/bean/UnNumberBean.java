/*
 * Holds a single mutable int, unm, with a getter and a setter.
 */
package com.garvaro.my.ui.im.bean;

public class UnNumberBean {
    private int unm;

    public UnNumberBean(int unm) {
        this.unm = unm;
    }

    public int getUnm() {
        return unm;
    }

    public void setUnm(int unm) {
        this.unm = unm;
    }
}
