/*
 * Implements every adapter callback as an empty method, so callers can report starts, stages,
 * properties, statistics, business maps and events without any effect.
 */
package com.taobao.monitor.performance;

import java.util.Map;

/**
 * Package-private; outside code gets instances only through DefaultApmAdapterFactory.
 */
class DefaultWXApmAdapter implements IWXApmAdapter {

    @Override
    public void onStart() {

    }

    @Override
    public void onStart(String url) {

    }

    @Override
    public void onStage(String node, long time) {

    }

    @Override
    public void addProperty(String name, Object value) {

    }

    @Override
    public void addStatistic(String name, double value) {

    }

    /**
     * Arguments are never read, so null names or maps cause no error here.
     */
    @Override
    public void addBiz(String type, Map<String, Object> bizParams) {

    }

    @Override
    public void addBizAbTest(String type, Map<String, Object> bizParams) {

    }

    @Override
    public void addBizStage(String type, Map<String, Object> bizParams) {

    }

    @Override
    public void onEvent(String tag, Object data) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onEnd() {

    }
}
