/*
 * Single-method callback taking an int pos, so a lambda can implement it.
 */
package com.garvaro.my.bean;

public interface OnItemEmailClickListenner {
    public void onItemEmailClick(int pos);
}
