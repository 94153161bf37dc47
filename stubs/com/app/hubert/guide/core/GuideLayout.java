// Stand-in for NewbieGuide (com.app.hubert.guide): the dimmed overlay of one page, with its highlights cut
// out and its layout on top; a tap on a highlight runs its click listener, any tap goes to the next page.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

@SuppressLint("ViewConstructor")
public class GuideLayout extends FrameLayout {
    private final GuidePage page;
    private final Runnable next;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GuideLayout(Context context, GuidePage page, Runnable next) {
        super(context);
        this.page = page;
        this.next = next;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (page.layoutRes != 0) LayoutInflater.from(context).inflate(page.layoutRes, this, true);
    }

    private RectF rectOf(GuidePage.Item item) {
        int[] at = new int[2];
        int[] self = new int[2];
        item.view.getLocationInWindow(at);
        getLocationInWindow(self);
        float left = at[0] - self[0] - item.padding;
        float top = at[1] - self[1] - item.padding;
        return new RectF(left, top, left + item.view.getWidth() + 2 * item.padding, top + item.view.getHeight() + 2 * item.padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xB3000000);
        for (GuidePage.Item item : page.highLights) {
            if (item.view == null) continue;
            RectF rect = rectOf(item);
            if (item.shape == HighLight.Shape.CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2, clear);
            } else if (item.shape == HighLight.Shape.OVAL) {
                canvas.drawOval(rect, clear);
            } else {
                canvas.drawRoundRect(rect, item.round, item.round, clear);
            }
            if (item.options != null && item.options.onHighlightDrewListener != null) {
                item.options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
            }
        }
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (GuidePage.Item item : page.highLights) {
                if (item.view != null && item.options != null && item.options.onClickListener != null
                        && rectOf(item).contains(event.getX(), event.getY())) {
                    item.options.onClickListener.onClick(item.view);
                }
            }
            next.run();
        }
        return true;
    }
}
