/*
 * Adapts a JavaCrashListener to the crash reporter's IUTCrashCaughtListener by forwarding
 * onCrashCaught. With no listener set, it returns null, which the listener contract treats as no
 * extra crash info to add.
 */
package com.alibaba.ha.adapter.service.crash;

import com.alibaba.motu.crashreporter.IUTCrashCaughtListener;

import java.util.Map;

public class JavaCrashListenerAdapter implements IUTCrashCaughtListener {

    public JavaCrashListener javaCrashListener = null;

    public JavaCrashListenerAdapter(JavaCrashListener javaCrashListener) {
        this.javaCrashListener = javaCrashListener;
    }

    @Override
    public Map<String, Object> onCrashCaught(Thread thread, Throwable ex) {
        if (null != javaCrashListener) {
            return javaCrashListener.onCrashCaught(thread, ex);
        }

        return null;
    }
}
