// Stand-in for Alibaba EMAS HA (AliHA adapter): how the console groups business errors.
package com.alibaba.ha.bizerrorreporter.module;

public enum AggregationType {
    STACK, CONTENT
}
