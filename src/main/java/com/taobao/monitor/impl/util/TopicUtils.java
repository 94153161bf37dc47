/*
 * Builds a full topic by prefixing the global namespace.
 */
package com.taobao.monitor.impl.util;

import com.taobao.monitor.impl.common.Global;

public class TopicUtils {
    public static String getFullTopic(String topic) {
        // Plain concatenation, so any separator must already end the namespace.
        return Global.instance().getNamespace() + topic;
    }
}
