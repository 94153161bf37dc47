/*
 * Contract for a host that accepts a nullable up-fetch listener from the adapter library.
 */
package app.adapter.listener;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnUpFetchListener;

/**
 * up fetch controller interface
 */
public interface UpFetchHost {

    void setOnUpFetchListener(@Nullable OnUpFetchListener listener);

}
