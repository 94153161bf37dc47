/*
 * Draws a repeated, rotated text string as a tiled background, which is either layered over an
 * activity's content or returned as a standalone view. Settings live on a Watermark object and are
 * copied into a fresh inner drawable each time show or getView runs. The exceptions are the text
 * alpha and the row multiplier, which the drawable reads from its owning object on every draw.
 * getInstance creates a new object on each call and stores it in sInstance, and every setter
 * returns sInstance, so a chain started from getInstance configures that same object.
 */
package com.garlator.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Watermark {

    private static Watermark sInstance;

    /**
     * Sets row spacing in draw. Rows start at r / multiplier and step by r / (multiplier / 2)
     * using integer division, and a value of 6 also halves r.
     */
    private int multiplier = 10;

    private String mText = "";
    private int mAlpha = 0xFF;
    /**
     * The alpha byte 0x0F (15 of 255) makes the default text faint, and draw scales it further by
     * mAlpha.
     */
    private int mTextColor = 0x0F000000;
    private float mTextSize = 30;
    private float mRotation = -25f;

    private Watermark() {
    }

    public static Watermark getInstance() {
        sInstance = new Watermark();
        return sInstance;
    }

    public void show(Activity activity) {
        // Uses the configured text on a fully opaque container; the faintness comes only from the
        // colour's alpha.
        show(activity, mText, 1f);
    }

    public void show(Activity activity, String text, float alpha) {
        WatermarkDrawable wmd = new WatermarkDrawable();
        wmd.mText = text;
        wmd.mTextColor = mTextColor;
        wmd.mTextSize = mTextSize;
        wmd.mRotation = mRotation;
        // The overlay is added as the last child of android.R.id.content, so it draws above the
        // content views. It is not clickable and its listener returns false, so it consumes no
        // touches and they reach the views underneath. Each call adds another overlay.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        container.setClickable(false);
        container.setFocusable(false);
        container.setFocusableInTouchMode(false);
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });

        container.setBackground(wmd);
        container.setAlpha(alpha);
        decorView.addView(container);
    }

    /**
     * Builds the same container as show, but returns it for the caller to place instead of
     * attaching it, and leaves the view alpha at its default.
     */
    public View getView(Context activity, String text) {
        WatermarkDrawable wmd = new WatermarkDrawable();
        wmd.mText = text;
        wmd.mTextColor = mTextColor;
        wmd.mTextSize = mTextSize;
        wmd.mRotation = mRotation;
        wmd.type = 1;
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        container.setClickable(false);
        container.setFocusable(false);
        container.setFocusableInTouchMode(false);
        container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });

        container.setBackground(wmd);
        return container;
    }

    public Watermark setMultiplier(int multiplier) {
        this.multiplier = multiplier;
        // Setters return sInstance rather than this; the two are the same object only when this
        // object came from the latest getInstance call.
        return sInstance;
    }

    public Watermark setRotation(float rotation) {
        this.mRotation = rotation;
        return sInstance;
    }

    public Watermark setText(String text) {
        mText = text;
        return sInstance;
    }

    public Watermark setTextAlpha(int alpha) {
        mAlpha = alpha;
        return sInstance;
    }

    public Watermark setTextColor(int color) {
        mTextColor = color;
        return sInstance;
    }

    public Watermark setTextSize(float size) {
        mTextSize = size;
        return sInstance;
    }

    /**
     * A non-static inner class, so draw reads multiplier and mAlpha live from the owning
     * Watermark.
     */
    private class WatermarkDrawable extends Drawable {

        private Paint mPaint;

        private String mText;
        private int mTextColor;
        private float mTextSize;
        private float mRotation;
        private int type = 0;
        float offset = 0;

        public WatermarkDrawable() {
            mPaint = new Paint();
        }

        @Override
        public void draw(Canvas canvas) {
            int w = getBounds().right;
            int h = getBounds().bottom;
            // r is the bounds diagonal. For 1080 by 1920 bounds r is 2202, and with multiplier 10
            // the rows sit at 220, 660, 1100, 1540 and 1980, each shifted down by offset = 480.
            int r = (int) Math.sqrt(w * w + h * h);
            if (multiplier == 6) {
                r = r / 2;
            }

            offset = h / 4;

            mPaint.setColor(mTextColor);
            // Combines the colour's own alpha with mAlpha; with the defaults that is 15 * 255 /
            // 255 = 15.
            mPaint.setAlpha(Color.alpha(mTextColor) * mAlpha / 255);
            mPaint.setTextSize(mTextSize);
            mPaint.setAntiAlias(true);
            float wmWidth = mPaint.measureText(mText);

            canvas.drawColor(Color.TRANSPARENT);
            // save, rotate and restore confine the rotation, which turns about the canvas origin,
            // to this drawing.
            canvas.save();
            canvas.rotate(mRotation);

            // alternate rows are shifted by one text width
            int k = 0;
            for (int yOffset = r / multiplier; yOffset <= r; yOffset += r / (multiplier / 2)) {
                float xOffset = -w;
                float mod = k % 2;
                float offset = mod * wmWidth;
                // Each row starts one bounds width left of the origin and repeats every 1.8 text
                // widths until x reaches w. The local offset is the odd-row horizontal stagger,
                // while this.offset is the vertical shift of h / 4.
                for (xOffset += offset; xOffset < w; xOffset += 1.8f * wmWidth) {
                    canvas.drawText(mText, xOffset, yOffset + this.offset, mPaint);
                }
                k++;
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int i) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reports translucent because the text is partly transparent and the rest of the area
            // is unpainted.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
