package com.alibaba.ha.adapter.service.watch;

import java.util.Map;

/**
 * Watch callbacks; the two map-returning methods use null to mean nothing to catch or listen to.
 */
public interface WatchListener {

    /**
     * when Watch data loaded, this callback will run.
     */
    void onWatch(Map<String, Object> data);

    /**
     * Detect if need to catch when web type Watch request loaded, return null if not need to catch.
     */
    Map<String, String> onCatch();

    /**
     * When Watch listener catched, callback to check if need add listener to web Watch request.
     * @param data, listener Watch data.
     * @return return null if not listener
     */
    Map<String, String> onListener(Map<String, Object> data);
}
