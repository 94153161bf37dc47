/*
 * Reads a boolean flag from SharedPreferences by running a BooleanFlagCallable through
 * CallableRunner, returning the given default whenever that throws.
 */
package app.flags;

import android.content.SharedPreferences;
import android.util.Log;

import app.concurrent.CallableRunner;

public final class BooleanFlag extends FlagReader<Boolean> {

    public static Boolean getBooleanFlag(SharedPreferences preferences, String key,
                                         Boolean defaultValue) {
        try {
            return (Boolean) CallableRunner.call(new BooleanFlagCallable
                    (preferences, key, defaultValue));
        } catch (Exception exception) {
            // String.valueOf turns a null message into "null", so the log then ends in "null";
            // only an empty message logs the bare prefix.
            String message = String.valueOf(exception.getMessage());
            Log.w("FlagDataUtils", message.length() != 0 ? "Flag value not available, returning default: ".concat(message)
                                            : new String("Flag value not available, returning default: "));
            return defaultValue;
        }
    }




}
