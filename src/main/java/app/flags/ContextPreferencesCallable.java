/*
 * Opens the "google_sdk_flags" SharedPreferences file in private mode (0) as a Callable, so the
 * lookup happens only when call runs.
 */
package app.flags;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextPreferencesCallable implements Callable {
    public final Context context;

    public ContextPreferencesCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        return this.context.getSharedPreferences("google_sdk_flags", 0);
    }
}
