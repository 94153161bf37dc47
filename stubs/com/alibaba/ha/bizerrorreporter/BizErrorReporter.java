// Stand-in for Alibaba EMAS HA (AliHA adapter): the business-error reporter. No report server can be reached
// here, so a report is written to the log.
package com.alibaba.ha.bizerrorreporter;

import android.content.Context;
import android.util.Log;

import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;
import com.alibaba.ha.protocol.crash.ErrorCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BizErrorReporter {
    private static final BizErrorReporter INSTANCE = new BizErrorReporter();
    private final Map<String, String> customInfo = new ConcurrentHashMap<>();
    private ErrorCallback errorCallback;

    public static BizErrorReporter getInstance() {
        return INSTANCE;
    }

    public void send(Context context, BizErrorModule module) {
        Log.w("BizErrorReporter", module.businessType + " " + module.exceptionId + " " + customInfo, module.throwable);
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void addCustomInfo(String key, String value) {
        customInfo.put(key, value);
    }
}
