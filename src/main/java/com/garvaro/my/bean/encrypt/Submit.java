/*
 * Serializable record tying one kdId to a fileId and kd string; the empty constructor leaves
 * fields null or zero.
 */
package com.garvaro.my.bean.encrypt;

import java.io.Serializable;

public class Submit implements Serializable {
    public int kdId;
    public String fileId;
    public String kd;
    public Submit(){}
    public Submit(int kdId, String fileId, String kd) {
        this.kdId = kdId;
        this.fileId = fileId;
        this.kd = kd;
    }
}
