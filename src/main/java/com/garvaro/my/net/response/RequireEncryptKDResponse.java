package com.garvaro.my.net.response;

import com.garvaro.my.bean.encrypt.KDBean;

import java.io.Serializable;
import java.util.List;

/**
 * 请求加密KD返回的数据
 */
public class RequireEncryptKDResponse implements Serializable {
    /**
     * ks-id
     */
    public int ksId;

    /*
     * 加密KS
     */
    public String ks;

    /*
     * 加密kds
     */
    public List<KDBean> kds;
}
