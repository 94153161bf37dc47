package com.taobao.monitor.performance;

import java.util.Map;

/**
 * Callbacks for one monitored run: start, optionally with a URL, timed stages, properties, numeric
 * statistics, business parameter maps, tagged events, then stop and end.
 */
public interface IWXApmAdapter {

    void onStart();

    void onStart(String url);

    void onStage(String stage, long time);

    void addProperty(String name, Object value);

    void addStatistic(String name, double value);

    void addBiz(String name, Map<String, Object> bizParams);

    void addBizAbTest(String name, Map<String, Object> bizParams);

    void addBizStage(String name, Map<String, Object> bizParams);

    void onEvent(String tag, Object data);

    void onStop();

    void onEnd();
}
