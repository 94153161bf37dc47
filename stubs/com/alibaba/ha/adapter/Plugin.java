// Stand-in for Alibaba EMAS HA (AliHA adapter): the names of the HA plugins.
package com.alibaba.ha.adapter;

public enum Plugin {
    networkmonitor, olympic, tlog
}
