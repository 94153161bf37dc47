/*
 * Reads an integer flag through IntegerFlagCallable run by CallableRunner, logging any exception
 * under tag FlagDataUtils and falling back to the supplied default.
 */
package app.flags;

import android.content.SharedPreferences;
import android.util.Log;

import app.concurrent.CallableRunner;

public final class IntegerFlag extends FlagReader<Integer> {

    public static Integer getIntegerFlag(SharedPreferences preferences,
                                             String key, Integer defaultValue) {
        try {
            return (Integer) CallableRunner.call(new IntegerFlagCallable(preferences,
                    key, defaultValue));
        } catch (Exception exception) {
            // A null exception message becomes the text "null" here, so it is appended like any
            // other message.
            String message = String.valueOf(exception.getMessage());
            Log.w("FlagDataUtils", message.length() != 0 ?
                    "Flag value not available, returning default: " +message
                    : new String("Flag value not available, returning default: "));
            return defaultValue;
        }
    }
}
