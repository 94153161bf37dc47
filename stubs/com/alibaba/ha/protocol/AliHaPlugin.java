// Stand-in for Alibaba EMAS HA (AliHA adapter): a plugin the adapter starts.
package com.alibaba.ha.protocol;

public interface AliHaPlugin {
    String getName();

    void start(AliHaParam param);
}
