// Stand-in for XPopup (com.lxj.xpopup): an attached popup on a rounded bubble background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Arrow sizes are only stored, no arrow is drawn; XPopup's bubble draws one toward the attached
 * view.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private final GradientDrawable bubble = new GradientDrawable();
    protected int arrowWidth;
    protected int arrowHeight;
    protected int arrowRadius;

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.setColor(0xFFFFFFFF);
        contentContainer.setBackground(bubble);
    }

    public void setBubbleBgColor(int color) {
        bubble.setColor(color);
    }

    public void setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
    }

    public void setBubbleShadowSize(int size) {
        contentContainer.setElevation(size);
    }

    public void setBubbleShadowColor(int color) {
        contentContainer.setOutlineSpotShadowColor(color);
    }

    public void setArrowWidth(int width) {
        arrowWidth = width;
    }

    public void setArrowHeight(int height) {
        arrowHeight = height;
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
    }
}
