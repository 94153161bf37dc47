package com.taobao.monitor.procedure;

/**
 * Receives a Value handed back to the caller.
 */
public interface IValueCallback {
    /**
     * 回调
     * @param value 数据值
     */
    void callback(final Value value);
}
