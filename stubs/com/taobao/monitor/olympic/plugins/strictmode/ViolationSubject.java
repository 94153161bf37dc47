// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic): hands each violation to the observer.
package com.taobao.monitor.olympic.plugins.strictmode;

import com.taobao.monitor.olympic.ViolationError;

public final class ViolationSubject {
    private static final ViolationSubject INSTANCE = new ViolationSubject();
    private Observer observer;

    public static ViolationSubject instance() {
        return INSTANCE;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    public interface Observer {
        void onViolation(ViolationError error);
    }
}
