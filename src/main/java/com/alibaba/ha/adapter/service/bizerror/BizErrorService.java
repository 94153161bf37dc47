/*
 * Forwards error reports, an error callback and custom key/value info to BizErrorReporter, but
 * only when that class can be loaded. A static initializer probes for the class once and records
 * the result in isValid. Each public method checks that flag first and returns without effect when
 * it is false.
 */
package com.alibaba.ha.adapter.service.bizerror;

import android.content.Context;
import android.util.Log;

import com.alibaba.ha.bizerrorreporter.BizErrorReporter;
import com.alibaba.ha.bizerrorreporter.module.AggregationType;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;
import com.alibaba.ha.protocol.crash.ErrorCallback;

public class BizErrorService {

    /**
     * Set once by the static initializer; false turns all four methods into no-ops.
     */
    public static boolean isValid = false;

    static {
        try {
            // Loading by name lets a missing reporter library show up as ClassNotFoundException
            // here, instead of as a failure inside the methods below.
            Class.forName("com.alibaba.ha.bizerrorreporter.BizErrorReporter");
            isValid = true;
        } catch (ClassNotFoundException ex) {
            isValid = false;
            Log.d("AliHaAdapter", "bizerror load failed. " + ex.getMessage());
        }
    }

    public static void sendBizError(Context context, Throwable ex) {
        if (!isValid) {
            return;
        }
        // Any Throwable from building or sending the report is caught and dropped, so the caller
        // never sees a reporting failure.
        try {
            BizErrorModule bizErrorModule = new BizErrorModule();
            bizErrorModule.businessType = "HA_CUSTOM_ERROR";
            bizErrorModule.aggregationType = AggregationType.STACK;
            bizErrorModule.exceptionCode = null;
            // Joins businessType and the current time in milliseconds; a time of 5 gives
            // HA_CUSTOM_ERROR_5, and two reports in the same millisecond get the same id.
            bizErrorModule.exceptionId = bizErrorModule.businessType + "_" + System.currentTimeMillis();
            bizErrorModule.exceptionDetail = null;
            bizErrorModule.throwable = ex;
            bizErrorModule.thread = null;

            bizErrorModule.exceptionVersion = "1.0.0.0";
            bizErrorModule.exceptionArg1 = "arg1";
            bizErrorModule.exceptionArg2 = "arg2";
            bizErrorModule.exceptionArg3 = "arg3";

            bizErrorModule.errorType = 10;
            BizErrorReporter.getInstance().send(context, bizErrorModule);
        } catch (Throwable ignore) {

        }

    }

    /**
     * Builds the same report as sendBizError, except for businessType HA_CRASH_JAVA and errorType
     * 1.
     */
    public static void sendCrashError(Context context, Throwable ex) {
        if (!isValid) {
            return;
        }
        try {
            BizErrorModule bizErrorModule = new BizErrorModule();
            bizErrorModule.businessType = "HA_CRASH_JAVA";
            bizErrorModule.aggregationType = AggregationType.STACK;
            bizErrorModule.exceptionCode = null;
            bizErrorModule.exceptionId = bizErrorModule.businessType + "_" + System.currentTimeMillis();
            bizErrorModule.exceptionDetail = null;
            bizErrorModule.throwable = ex;
            bizErrorModule.thread = null;

            bizErrorModule.exceptionVersion = "1.0.0.0";
            bizErrorModule.exceptionArg1 = "arg1";
            bizErrorModule.exceptionArg2 = "arg2";
            bizErrorModule.exceptionArg3 = "arg3";

            bizErrorModule.errorType = 1;
            BizErrorReporter.getInstance().send(context, bizErrorModule);
        } catch (Throwable ignore) {

        }
    }

    /**
     * Unlike the send methods, this has no try block, so anything the reporter throws reaches the
     * caller; the same holds for addCustomInfo.
     */
    public static void setErrorCallback(ErrorCallback errorCallback) {
        if (!isValid) {
            return;
        }
        BizErrorReporter.getInstance().setErrorCallback(errorCallback);
    }

    public static void addCustomInfo(String key, String value) {
        if (!isValid) {
            return;
        }
        BizErrorReporter.getInstance().addCustomInfo(key, value);
    }
}
