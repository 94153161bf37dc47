package com.alibaba.ha.adapter.service.crash;

import java.util.Map;

/**
 * Caught Crash Listener callback.
 *
 */
public interface JavaCrashListener {

    /**
     * At Crash catch calling back, passes Crash information.
     * @param thread
     * @param ex
     * @return Crash info that need to add in. if not necessary, return null;
     */
    Map<String, Object> onCrashCaught(Thread thread, Throwable ex);
}
