// Stand-in for Umeng share (com.umeng.socialize): share tracking. The device's UMID is an id made once and
// kept in the app's preferences; tracking codes come from Umeng's server, which can't be reached here, so a
// request fails.
package com.umeng.socialize.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

public final class TrackerManager {
    private TrackerManager() {
    }

    public static String getUMID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_stand_in", Context.MODE_PRIVATE);
        String umid = prefs.getString("umid", null);
        if (umid == null) {
            umid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("umid", umid).apply();
        }
        return umid;
    }

    public static void requestTrackerCode(Context context, String appKey, String umid, String url, String channel,
                                          Map<String, String> params, TrackerResultHandler handler) {
        handler.codeGenerateFailed(new IOException("the tracking service cannot be reached"));
    }
}
