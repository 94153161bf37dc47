// Stand-in for Alibaba APM (com.taobao.monitor): a measured procedure; DEFAULT is the empty one.
package com.taobao.monitor.procedure;

public interface IProcedure {
    IProcedure DEFAULT = new IProcedure() {
    };
}
