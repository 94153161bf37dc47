/*
 * Wraps one getBoolean lookup, with its preferences, key and default, as a Callable.
 */
package app.flags;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanFlagCallable implements Callable<Object> {

    public final Boolean defaultValue;
    public final SharedPreferences preferences;
    public final String key;
    public BooleanFlagCallable(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // The default is unboxed, so a null defaultValue throws NullPointerException; a missing
        // key yields the default.
        return Boolean.valueOf
                (this.preferences.getBoolean(this.key, defaultValue.booleanValue()));
    }


}
