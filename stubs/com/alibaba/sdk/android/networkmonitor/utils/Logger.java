// Stand-in for Alibaba EMAS network monitor (com.alibaba.sdk.android.networkmonitor.utils.Logger): a logger the
// app can add to the network monitor.
package com.alibaba.sdk.android.networkmonitor.utils;

public interface Logger {
}
