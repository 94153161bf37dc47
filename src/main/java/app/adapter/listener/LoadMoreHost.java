/*
 * Contract for a host that accepts a nullable load-more listener from the adapter library.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * load more controller interface
 */
public interface LoadMoreHost {

    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);
}
