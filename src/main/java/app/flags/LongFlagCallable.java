/*
 * Wraps one getLong lookup as a Callable, keeping the preferences, key and default it was built
 * with.
 */
package app.flags;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongFlagCallable implements Callable<Object> {
    public final Long defaultValue;
    public final SharedPreferences preferences;
    public final String key;

    public LongFlagCallable(SharedPreferences preferences, String key, Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // A missing key returns the unboxed default; a null default fails with
        // NullPointerException before the lookup runs.
        return Long.valueOf(this.preferences.getLong(this.key, this.defaultValue.longValue()));
    }
}
