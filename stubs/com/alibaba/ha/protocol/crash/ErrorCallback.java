// Stand-in for Alibaba EMAS HA (AliHA adapter): the callback set on the business-error reporter.
package com.alibaba.ha.protocol.crash;

public interface ErrorCallback {
}
