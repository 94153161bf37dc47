// Stand-in for Alibaba EMAS network monitor's foreground/background listener (imported by the vendored
// NetworkMonitorManagerImpl as internal.ActivityTimeListener): gets the elapsed-realtime of each switch.
package com.alibaba.sdk.android.networkmonitor;

public interface ActivityTimeListener {
    void onForeground(long time);

    void onBackground(long time);
}
