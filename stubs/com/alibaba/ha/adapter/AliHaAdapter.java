// Stand-in for Alibaba EMAS HA (AliHA adapter): the adapter that starts the plugins; debug logging is off.
package com.alibaba.ha.adapter;

public final class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private boolean openDebug;

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public boolean isOpenDebug() {
        return openDebug;
    }
}
