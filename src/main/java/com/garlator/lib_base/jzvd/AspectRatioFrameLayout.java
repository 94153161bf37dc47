/*
 * Makes a FrameLayout's height follow its measured width at a set ratio. The first measure pass
 * finds the width, and a second pass forces both dimensions to exact values.
 */
package com.garlator.lib_base.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that keeps a width:height ratio: the height follows the measured width. A ratio of
 * 0 (the default) leaves the size as measured.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    private float aspectRatio;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(float widthHeightRatio) {
        // Layout is requested only on a real change, so repeated calls with the same ratio do
        // nothing.
        if (aspectRatio != widthHeightRatio) {
            aspectRatio = widthHeightRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        // Height is the width divided by the ratio, truncated: a width of 1080 at 16/9 (about
        // 1.778) gives 607.
        int height = (int) (width / aspectRatio);
        // Measuring again with EXACTLY specs makes the children measure against the new height,
        // and the parent's height limit is ignored.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
