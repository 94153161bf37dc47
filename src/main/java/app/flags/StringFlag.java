/*
 * Reads a string flag by running StringFlagCallable through CallableRunner and, if that throws,
 * logs the message under FlagDataUtils and returns defaultValue.
 */
package app.flags;

import android.content.SharedPreferences;
import android.util.Log;

import app.concurrent.CallableRunner;

public final class StringFlag extends FlagReader<String> {
    public static String getStringFlag(SharedPreferences preferences, String key,
                                       String defaultValue) {
        try {
            // No unboxing happens here, so a null default is passed through and can come back as
            // the result.
            return (String) CallableRunner.call(new StringFlagCallable(preferences, key, defaultValue));
        } catch (Exception exception) {
            String message = String.valueOf(exception.getMessage());
            Log.w("FlagDataUtils", message.length() != 0 ?
                    "Flag value not available, returning default: ".concat(message)
                    : new String("Flag value not available, returning default: "));
            return defaultValue;
        }
    }

}
