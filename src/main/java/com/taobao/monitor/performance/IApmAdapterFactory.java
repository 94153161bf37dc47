/*
 * Creates APM adapters, either generic or chosen by a business code.
 */
package com.taobao.monitor.performance;

public interface IApmAdapterFactory {
    IWXApmAdapter createApmAdapter();

    IWXApmAdapter createApmAdapterByType(String bizCode);
}
