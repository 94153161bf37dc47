// Stands in for the JiaoZiVideoPlayer library (not served): helpers of the player: the activity
// behind a context, its orientation, time text, and how far each video is buffered.
package com.garlator.lib_base.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerUtils {
    private static final ConcurrentHashMap<String, Long> cached = new ConcurrentHashMap<>();

    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void setRequestedOrientation(Context context, int orientation) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }

    /** 65000 gives "01:05"; an hour or more gives "1:00:05". */
    public static String formatTime(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** How far, in ms, the video under this key is buffered; 0 when nothing is known. */
    public static long getCachedPosition(Context context, String key) {
        Long position = cached.get(key);
        return position == null ? 0 : position;
    }

    public static void saveCachedPosition(Context context, String key, long positionMs) {
        cached.put(key, positionMs);
    }
}
