/*
 * Declares one call that submits a zze event and returns a pending Status for its outcome.
 */
package app.clearcut;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface ClearcutLoggerApi {
    PendingResult<Status> log(zze logEvent);
}
