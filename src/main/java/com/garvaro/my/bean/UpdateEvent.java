/*
 * Holds one public int type, zero unless assigned after construction.
 */
package com.garvaro.my.bean;

public class UpdateEvent {
    public int type;
}
