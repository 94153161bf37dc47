package com.garvaro.my.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Bitmap 模糊变换
 * <p>
 * --------------启用方式-----------------
 * BlurBitmapUtil.instance()
 * .blurBitmap(context, bitmap, blurRaduis, outWidth, outHeight);
 */
public class BlurBitmapUtil {

    private static BlurBitmapUtil sInstance;

    private BlurBitmapUtil() {
    }

    /**
     * Lazily creates the single shared instance; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static BlurBitmapUtil instance() {
        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {
                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Scales bmp to outWidth x outHeight before blurring, so the blur works on the output size and
     * the returned bitmap has that size.
     */
    public Bitmap blurBitmap(Context context, Bitmap bmp, float radius, int outWidth, int outHeight) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, outWidth, outHeight, false);
        // The output Allocation is built from this copy, so it matches the scaled input in size
        // and config.
        Bitmap outBitmap = Bitmap.createBitmap(scaledBitmap);
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
        // Set the radius of the blur: 0 < radius <= 25
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurScript.setRadius(radius);
        }
        //Set the Input of the script to the in Allocation
        blurScript.setInput(allIn);
        // Run the script with the in Allocation as input and the out Allocation as output
        blurScript.forEach(allOut);


        // forEach writes only into the Allocation; without this copy outBitmap keeps the unblurred
        // pixels.
        allOut.copyTo(outBitmap); //Copy the final bitmap created by the out Allocation to the outBitmap
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;
    }
}
