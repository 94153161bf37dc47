/*
 * Hands out a new no-op adapter on every call, whatever type is requested.
 */
package com.taobao.monitor.performance;

public class DefaultApmAdapterFactory implements IApmAdapterFactory {
    @Override
    public IWXApmAdapter createApmAdapter() {
        return new DefaultWXApmAdapter();
    }

    @Override
    public IWXApmAdapter createApmAdapterByType(String type) {
        // The type is ignored; every type gets the same no-op adapter.
        return createApmAdapter();
    }
}
