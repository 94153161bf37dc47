/*
 * Reads the device's OpenGL ES version once and maps it to an integer level. detect stores the
 * result in glVersion and glLevel, and later calls return early. A null context leaves both values
 * unset, and a failed or missing lookup falls back to version 2, which gives level 3.
 */
package app.gl;

import android.app.ActivityManager;
import android.content.Context;

public class GlVersionDetector {

    public float glVersion = 0;
    public int glLevel;

    public void detect(Context context) {
        if (glVersion != 0) {
            return;
        }
        if (context == null) {
            return;
        }
        float version = 2;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            String glEsVersion = manager.getDeviceConfigurationInfo().getGlEsVersion();
            if (glEsVersion != null) {
                version = Float.parseFloat(glEsVersion);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        glVersion = version;
        glLevel = toLevel(version);
    }

    /**
     * Higher versions give higher levels: 3.0 gives 6, 2.0 gives 3, and anything below 2.0 gives
     * 1.
     */
    public int toLevel(float openGLVersion) {
        if (openGLVersion > 4.0) return 10;
        if (openGLVersion >= 4.0) return 9;
        if (openGLVersion >= 3.2) return 8;
        if (openGLVersion >= 3.1) return 7;
        if (openGLVersion >= 3.0) return 6;
        if (openGLVersion >= 2.0) return 3;
        return 1;
    }
}
