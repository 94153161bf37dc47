/*
 * Adapts a WatchListener to the watch library's IWatchListener by forwarding each of the three
 * callbacks unchanged.
 */
package com.alibaba.ha.adapter.service.watch;

import com.alibaba.motu.watch.IWatchListener;

import java.util.Map;

public class WatchListenerAdapter implements IWatchListener{
    public WatchListener watchListener;

    public WatchListenerAdapter(WatchListener watchListener) {
        this.watchListener = watchListener;
    }


    @Override
    public void onWatch(Map<String, Object> data) {
        if (null != watchListener) {
            watchListener.onWatch(data);
        }
    }

    /**
     * When watchListener is null, onWatch does nothing, and onCatch and onListener return null,
     * which WatchListener documents as no catching and no listener.
     */
    @Override
    public Map<String, String> onCatch() {
        if (null != watchListener) {
            return watchListener.onCatch();
        }

        return null;
    }

    @Override
    public Map<String, String> onListener(Map<String, Object> data) {
        if (null != watchListener) {
            return watchListener.onListener(data);
        }

        return null;
    }
}
