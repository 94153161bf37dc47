// Stand-in for Alibaba APM (com.taobao.monitor): the APM's process-wide context and topic namespace.
package com.taobao.monitor.impl.common;

import android.content.Context;

public final class Global {
    private static final Global INSTANCE = new Global();
    private Context context;
    private String namespace = "";

    public static Global instance() {
        return INSTANCE;
    }

    public Context context() {
        return context;
    }

    public String getNamespace() {
        return namespace;
    }
}
