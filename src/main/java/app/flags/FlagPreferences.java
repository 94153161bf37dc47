/*
 * Lazily opens and caches the flag SharedPreferences under a lock on SharedPreferences.class; the
 * first caller's context is used and later contexts are ignored.
 */
package app.flags;

import android.content.Context;
import android.content.SharedPreferences;

import app.concurrent.CallableRunner;

public final class FlagPreferences {

    public static SharedPreferences cachedPreferences;

    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        synchronized (SharedPreferences.class) {
            if (cachedPreferences == null) {
                // If this throws, the cache stays null and the next call retries.
                cachedPreferences = (SharedPreferences) CallableRunner.call(new ContextPreferencesCallable(context));
            }
            sharedPreferences = cachedPreferences;
        }
        return sharedPreferences;
    }

}
