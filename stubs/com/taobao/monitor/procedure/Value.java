// Stand-in for Alibaba APM (com.taobao.monitor): a value handed to an IValueCallback.
package com.taobao.monitor.procedure;

public class Value {
}
