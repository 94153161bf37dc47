/*
 * Serializable holder pairing a kd string with its integer kdId.
 */
package com.garvaro.my.bean.encrypt;

import java.io.Serializable;

public class KDBean implements Serializable{
    public String kd;
    public int kdId;
}
