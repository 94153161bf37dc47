/*
 * Glide bitmap transformation that scales the decoded bitmap to Glide's requested size and blurs
 * it with RenderScript at a fixed radius, 20 unless the constructor sets another.
 */
package com.garvaro.my.util.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.garvaro.my.GApp;

import java.security.MessageDigest;

/**
 * Glide 中加载图片使用的图片模糊变换
 * 基于 RenderScript 实现图片模糊
 *
 **/
public class GlideBlurformation extends BitmapTransformation {
    private int blurRadius = 20;//默认模糊20

    public GlideBlurformation() {
    }

    public GlideBlurformation(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The application context from GApp feeds RenderScript, and toTransform is scaled to
        // outWidth by outHeight before the blur.
        return BlurBitmapUtil.instance().blurBitmap(GApp.getInstance(), toTransform, blurRadius, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius is part of the disk cache key, so results blurred at 20 and at 25 are cached
        // as separate entries.
        messageDigest.update(("com.garvaro.my.util.glide.GlideBlurformation" + blurRadius).getBytes(Key.CHARSET));
    }
}
