package com.garvaro.my.bean;

import java.io.Serializable;

/**
 * Plain public fields with no checks, so callers fill both themselves.
 */
public class DeviceBean implements Serializable {
    public String clientId;//别名，不能为空
    public String deviceType;//WINDOWS MOBILE TAB 设备类型
}
