// Stand-in for SuperTextView (com.coorchice.library): a TextView on a rounded background with solid colour,
// stroke and an optional two-colour gradient. Layout attributes read: app:stv_corner, app:stv_solid,
// app:stv_stroke_width, app:stv_stroke_color.
package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public enum ShaderMode {
        TOP_TO_BOTTOM, BOTTOM_TO_TOP, LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final GradientDrawable background = new GradientDrawable();
    private int solid;
    private int strokeWidth;
    private int strokeColor;
    private int shaderStartColor;
    private int shaderEndColor;
    private ShaderMode shaderMode = ShaderMode.TOP_TO_BOTTOM;
    private boolean shaderEnable;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            background.setCornerRadius(dimension(attrs, "stv_corner"));
            solid = color(attrs, "stv_solid");
            strokeWidth = (int) dimension(attrs, "stv_stroke_width");
            strokeColor = color(attrs, "stv_stroke_color");
        }
        // a plain android:background in the layout stays until a solid, stroke or shader is set
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) apply();
    }

    /**
     * A literal value is parsed by hand here: its letters are stripped and any suffix but px
     * counts as dp. On density 2, "8dp" gives 16 and "12sp" gives 24 whatever the font scale,
     * whereas SuperTextView gets its dimensions through Android's styled attributes, which resolve
     * every unit.
     */
    private float dimension(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (id != 0) return getResources().getDimension(id);
        String value = attrs.getAttributeValue(APP_NS, name);
        if (value == null) return 0;
        float dp = Float.parseFloat(value.replaceAll("[a-z]", ""));
        return value.endsWith("px") ? dp : dp * getResources().getDisplayMetrics().density;
    }

    private int color(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (id != 0) return getResources().getColor(id, getContext().getTheme());
        String value = attrs.getAttributeValue(APP_NS, name);
        return value == null ? 0 : android.graphics.Color.parseColor(value);
    }

    private void apply() {
        if (shaderEnable) {
            GradientDrawable.Orientation orientation;
            switch (shaderMode) {
                case BOTTOM_TO_TOP: orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
                case LEFT_TO_RIGHT: orientation = GradientDrawable.Orientation.LEFT_RIGHT; break;
                case RIGHT_TO_LEFT: orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
                default: orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            }
            background.setOrientation(orientation);
            background.setColors(new int[]{shaderStartColor, shaderEndColor});
        } else {
            background.setColor(solid);
        }
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }

    public SuperTextView setSolid(int color) {
        solid = color;
        apply();
        return this;
    }

    public SuperTextView setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
        return this;
    }

    public SuperTextView setStrokeWidth(float width) {
        return setStrokeWidth((int) width);
    }

    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        apply();
        return this;
    }

    public SuperTextView setShaderStartColor(int color) {
        shaderStartColor = color;
        apply();
        return this;
    }

    public SuperTextView setShaderEndColor(int color) {
        shaderEndColor = color;
        apply();
        return this;
    }

    public SuperTextView setShaderMode(ShaderMode mode) {
        shaderMode = mode;
        apply();
        return this;
    }

    public SuperTextView setShaderEnable(boolean enable) {
        shaderEnable = enable;
        apply();
        return this;
    }
}
