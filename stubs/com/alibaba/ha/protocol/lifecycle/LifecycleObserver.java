// Stand-in for Alibaba EMAS HA (AliHA adapter): told when the app comes to the foreground or goes to the background.
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;

public interface LifecycleObserver {
    void onForeground(Activity activity);

    void onBackground(Activity activity);
}
