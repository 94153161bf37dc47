/*
 * Serializable record of an int id field and two public string fields.
 */
package com.garvaro.my.bean;

import java.io.Serializable;

public class KSBean implements Serializable {
    public int ksId;
    public String ks;
    public String phone;
}
