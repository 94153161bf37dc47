/*
 * Supplies the client builder that a Google Play services Api uses to create its connection
 * client. buildClient hands the context, looper, settings and both connection callbacks to zzj.
 */
package app.clearcut;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.clearcut.zzj;

public final class ClearcutClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context ctx,
                                    Looper looper,
                                    ClientSettings settings,
                                    Object api,
                                    GoogleApiClient.ConnectionCallbacks callbacks,
                                    GoogleApiClient.OnConnectionFailedListener listener) {
        // The api options argument is not passed on, so any options value yields the same kind of
        // client.
        return new zzj(ctx, looper, settings, callbacks, listener);
    }
}
