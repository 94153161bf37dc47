/*
 * Serializable holder of kd and ks strings and an int ksId.
 */
package com.garvaro.my.net.response;

import java.io.Serializable;

/**
 * 请求解密返回的数据
 */
public class RequireDecryptKDResponse implements Serializable {
    public String kd;

    public String ks;

    public int ksId;
}
