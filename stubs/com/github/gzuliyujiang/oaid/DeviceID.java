// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid.DeviceID). No vendor OAID service exists here, so
// an OAID request ends in onOAIDGetError, as on a device without one.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("OAID is not supported on this device"));
    }
}
