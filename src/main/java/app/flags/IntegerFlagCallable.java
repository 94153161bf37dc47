/*
 * Wraps one getInt lookup with a default as a Callable.
 */
package app.flags;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntegerFlagCallable implements Callable<Object> {

    public final Integer defaultValue;
    public final SharedPreferences preferences;
    public final String key;

    public IntegerFlagCallable(SharedPreferences preferences, String key, Integer defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // Unboxing a null defaultValue throws NullPointerException; a value of another type stored
        // under the key makes getInt throw ClassCastException.
        return Integer.valueOf(this.preferences.getInt(this.key, defaultValue.intValue()));
    }


}
