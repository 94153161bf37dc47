// Stand-in for Alibaba Motu crash reporter (com.alibaba.motu.crashreporter): asked for extra data on a crash.
package com.alibaba.motu.crashreporter;

import java.util.Map;

public interface IUTCrashCaughtListener {
    Map<String, Object> onCrashCaught(Thread thread, Throwable ex);
}
