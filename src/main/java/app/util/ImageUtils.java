/*
 * Static helpers for image handling: a hex MD5 of a string, drawing a Drawable into a Bitmap,
 * reading a raw resource into memory, telling GIF data apart by path suffix or by a native byte
 * check, and testing for the main thread. The methods share no state and do not call one another.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.coorchice.library.gifdecoder.JNI;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ImageUtils {
    /**
     * Produces 32 lowercase hex characters, two per byte; bytes below 16 get a leading zero, so
     * 0x0a becomes 0a rather than a. getBytes uses the platform default charset. If MD5 is
     * unavailable, the stack trace is printed and an empty string is returned.
     */
    public static String md5(String string) {
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("String to encript cannot be null or zero length");
        }
        StringBuffer stringBuffer = new StringBuffer();
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(string.getBytes());
            byte[] digest = instance.digest();
            for (int i = 0; i < digest.length; i++) {
                if ((digest[i] & 255) < 16) {
                    stringBuffer.append("0" + Integer.toHexString(digest[i] & 255));
                } else {
                    stringBuffer.append(Integer.toHexString(digest[i] & 255));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return stringBuffer.toString();
    }

    public static final Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // The intrinsic size wins when it is positive. width and height are used only for drawables that
        // report -1, such as plain color drawables. If the final sizes are not positive,
        // createBitmap throws.
        if (drawable.getIntrinsicWidth() > 0) {
            width = drawable.getIntrinsicWidth();
        }
        if (drawable.getIntrinsicHeight() > 0) {
            height = drawable.getIntrinsicHeight();
        }
        // PixelFormat.OPAQUE (-1) uses RGB_565 at two bytes per pixel. Everything
        // else keeps alpha in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must match the bitmap size, otherwise the drawable draws at whatever bounds it
        // held before.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns null for a null context, a resource id of 0, or any exception, including a missing
     * resource.
     */
    public static byte[] readRawResource(Context context, int resId) {
        if (context == null || resId == 0) {
            return null;
        }
        InputStream input = null;
        try {
            input = context.getResources().openRawResource(resId);
            // The buffer length comes from available(), and its bytes are filled by a single read
            // call.
            byte[] bytes = new byte[input.available()];
            input.read(bytes);
            return bytes;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Strings match a case-insensitive .gif suffix, so a.GIF and b.gif both pass; byte arrays go
     * to the native check; anything else, null included, gives false. An exception in either
     * branch also gives false.
     */
    public static boolean isGif(Object data) {
        if (data instanceof String) {
            try {
                String path = ((String) data).toUpperCase();
                String gif = ".gif".toUpperCase();
                return path.endsWith(gif);
            } catch (Exception e) {
                return false;
            }
        } else if (data instanceof byte[]) {
            try {
                return JNI.bytesIsGif((byte[]) data);
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * A thread without a Looper gets null here, which does not equal the main Looper, so it
     * returns false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
