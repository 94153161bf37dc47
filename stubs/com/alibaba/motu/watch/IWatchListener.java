// Stand-in for Alibaba Motu watch (com.alibaba.motu.watch): told of watched events (ANR and the like).
package com.alibaba.motu.watch;

import java.util.Map;

public interface IWatchListener {
    void onWatch(Map<String, Object> data);

    Map<String, String> onCatch();

    Map<String, String> onListener(Map<String, Object> data);
}
