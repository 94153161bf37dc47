/*
 * Builds a full-screen layer that tiles rotated text across its bounds. Settings are gathered on
 * the helper through chained setters. show or showOverlay then builds a WatermarkDrawable from
 * them and sets it as the background of a FrameLayout that does not consume touches. That layer is
 * added on top of the activity's content root, while createWatermarkView builds the same layer and
 * returns it for the caller to place. The drawable reads row spacing from the enclosing helper
 * each time it draws.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 功能：水印辅助类
 */

public class WatermarkHelper {
    // 水印文本内容
    public String text = "";
    // 水印透明度（0-255）
    public int alpha = 255;
    // 水印字体颜色
    public int color = Color.argb(15, 0, 0, 0);
    // 水印字体大小
    public float textSize = 80;
    // 水印旋转角度（负数表示逆时针旋转）
    public float rotation = -25;
    // 水印间距系数（数字越大间距越小）
    public int spacing = 10;
    /**
     * Holds the helper made by the latest create(); every setter returns the helper it was called
     * on.
     */
    public static WatermarkHelper instance;

    // 创建水印辅助类
    public static WatermarkHelper create() {
        // Each call replaces the static instance with a new helper that has default settings.
        instance = new WatermarkHelper();
        return instance;
    }

    // 创建水印视图
    public View createWatermarkView(Context activity, String text) {
        // The helper's alpha field is not applied here, so the returned layer draws at full view
        // alpha.
        final WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.setText(text);
        drawable.setColor(color);
        drawable.setTextSize(textSize);
        drawable.setRotation(rotation);
        drawable.setSpacing(1);
        // 创建水印层
        FrameLayout watermarkView = new FrameLayout(activity);
        watermarkView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 设置触摸事件穿透
        watermarkView.setClickable(false);
        watermarkView.setFocusable(false);
        watermarkView.setFocusableInTouchMode(false);
        // Because the listener returns false and the view is not clickable, touches are not
        // consumed and pass to the views beneath.
        watermarkView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        watermarkView.setBackground(drawable);
        return watermarkView;
    }

    // 设置间距系数
    public WatermarkHelper setSpacing(int spacing) {
        // Values below 2 are raised to 2, so setSpacing(0) stores 2.
        this.spacing = Math.max(spacing, 2);
        return this;
    }

    // 设置水印旋转角度
    public WatermarkHelper setRotation(float rotation) {
        this.rotation = rotation;
        return this;
    }

    // 设置水印文本内容
    public WatermarkHelper setText(String text) {
        this.text = text;
        return this;
    }

    // 设置水印透明度
    public WatermarkHelper setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    // 设置水印字体颜色
    public WatermarkHelper setColor(int color) {
        this.color = color;
        return this;
    }

    // 设置水印字体大小
    public WatermarkHelper setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    // 显示水印
    public void show(Activity activity) {
        // Converts the 0-255 alpha field to the 0 to 1 view alpha.
        showOverlay(activity, text, alpha / 255f);
    }

    // 显示重叠水印
    public void showOverlay(Activity activity, String text, float alpha) {
        final WatermarkDrawable drawable = new WatermarkDrawable();
        drawable.setText(text);
        drawable.setColor(color);
        drawable.setTextSize(textSize);
        drawable.setRotation(rotation);
        // The children of android.R.id.content are the activity's own layout, so adding this view
        // last draws the watermark above that layout.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // 创建水印层
        FrameLayout watermarkView = new FrameLayout(activity);
        watermarkView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 设置触摸事件穿透
        watermarkView.setClickable(false);
        watermarkView.setFocusable(false);
        watermarkView.setFocusableInTouchMode(false);
        watermarkView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        watermarkView.setBackground(drawable);
        watermarkView.setAlpha(alpha);
        // Each call adds another layer, and nothing in this class removes one.
        root.addView(watermarkView);
    }

    // 水印实体类
    public class WatermarkDrawable extends Drawable {
        // 水印文本内容
        public String text;
        // 水印字体颜色
        public int color;
        // 水印字体大小
        public float textSize;
        // 水印旋转角度（负数表示逆时针旋转）
        public float rotation;
        // 水印间距系数（数字越大间距越小）
        public int spacing = 0;
        public float rowWidth = 0;
        public Paint paint = new Paint();

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Treats the right and bottom edges as the size, which holds only when the bounds
            // start at the origin.
            int width = this.getBounds().right;
            int height = this.getBounds().bottom;
            // Uses the diagonal so rows still span the area after rotation: 1080 by 1920 gives
            // 2202.
            int math = (int) Math.sqrt(width * width + height * height);
            // 系数为6时减少2/1
            if (WatermarkHelper.this.spacing == 6) {
                // Spacing 6 halves the diagonal from 2202 to 1101. The first row is then at 1101 /
                // 6 = 183 and later rows follow every 1101 / 3 = 367 px, at 550 and 917.
                math = math / 2;
            }
            // Integer division, so a height of 1920 shifts every row down by 480.
            rowWidth = height / 4;

            paint.setColor(color);
            paint.setTextSize(textSize);
            paint.setAntiAlias(true);
            float offset = paint.measureText(text);
            canvas.drawColor(Color.TRANSPARENT);
            canvas.save();
            // The rotation turns about the canvas origin; save and restore keep it from affecting
            // later drawing.
            canvas.rotate(rotation);
            // setSpacing keeps spacing at 2 or more, so spacing / 2 is never 0. With spacing 10 and
            // diagonal 2202, rows sit at 220, 660, 1100, 1540 and 1980.
            for (int y = math / WatermarkHelper.this.spacing, k = 0; y <= math; y += math / (WatermarkHelper.this.spacing / 2), k++) {
                // 奇数行平移错位
                for (float x = -width + (k % 2 * offset); x < width; x += 1.8f * offset) {
                    // Each row starts at minus the width and steps by 1.8 text widths, with odd
                    // rows shifted by one text width. For text 300 px wide on a 1080-wide canvas,
                    // even rows start at -1080, odd rows start at -780, and both step by 540.
                    canvas.drawText(text, x, y + rowWidth, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int a) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only text is drawn; fading is handled by the view's
            // alpha in showOverlay.
            return PixelFormat.TRANSLUCENT;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public void setSpacing(int spacing) {
            this.spacing = spacing;
        }
    }
}
