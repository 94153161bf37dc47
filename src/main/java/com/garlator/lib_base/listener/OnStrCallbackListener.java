package com.garlator.lib_base.listener;

/**
 * 公共字符串请求回调接口
 */
public interface OnStrCallbackListener {
    /**
     * 请求返回的字符串（错误）
     * @param errorStr  字符串
     */
    void setOnErrorStrCallbackListener(String errorStr);


    /**
     * 请求返回的字符串（成功）
     * @param succStr  字符串
     */
    void setOnSuccStrCallbackListener(String succStr);
}
