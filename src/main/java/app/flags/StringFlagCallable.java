/*
 * Wraps one getString lookup as a Callable.
 */
package app.flags;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringFlagCallable implements Callable<Object> {

    public final String defaultValue;
    public final SharedPreferences preferences;
    public final String key;

    public StringFlagCallable(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // Returns the default when the key is absent; a non-string value under the key makes
        // getString throw ClassCastException.
        return this.preferences.getString(this.key, this.defaultValue);
    }

}
