/*
 * Wraps ViewPager and replaces both touch handlers with the canScroll flag instead of running the
 * pager's own handling. While the flag is false, the pager does not claim touches, so children
 * still get them.
 */
package com.garvaro.my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TabMainViewPager extends ViewPager {

    /**
     * Defaults to false until setCanScroll is called.
     */
    private boolean canScroll;

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public TabMainViewPager(Context context) {
        super(context);
    }

    public TabMainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll;
    }
}
