// Stand-in for XPopup (com.lxj.xpopup): a popup drawn over the Activity's window. show() inflates
// getImplLayoutId() once (onCreate), lays it out by kind (centre, bottom, attached to a view), and calls the
// XPopupCallback; dismiss() takes it off again. Touch outside / back dismiss it when the Builder allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo;
    protected final FrameLayout contentContainer;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int max = getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthMeasureSpec) > max) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthMeasureSpec));
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        contentContainer.setClickable(true);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the content when the popup has no layout id. */
    protected View createContent() {
        return null;
    }

    protected void initPopupContent() {
        int id = getImplLayoutId();
        View content = id != 0
                ? LayoutInflater.from(getContext()).inflate(id, contentContainer, false)
                : createContent();
        if (content != null) {
            contentContainer.addView(content);
        }
    }

    protected void onCreate() {}

    protected void beforeShow() {}

    protected void onShow() {}

    protected void onDismiss() {}

    protected void onDestroy() {}

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    /** Gravity of the content in the window; attached popups use the anchor instead. */
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    protected boolean defaultShadowBg() {
        return true;
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    /**
     * No show or dismiss animation runs in this stub, so onShow and onDismiss come at once; XPopup
     * animates both and calls them when the animation ends.
     */
    public BasePopupView show() {
        Activity activity = activity(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        PopupInfo info = info();
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (info.xPopupCallback != null) info.xPopupCallback.onCreated(this);
        }
        int width = getPopupWidth();
        LayoutParams lp = new LayoutParams(width > 0 ? width : contentWidth(), LayoutParams.WRAP_CONTENT);
        if (info.atView != null) {
            int[] at = new int[2];
            info.atView.getLocationInWindow(at);
            lp.gravity = Gravity.TOP | (info.isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            lp.leftMargin = info.isCenterHorizontal ? info.offsetX : at[0] + info.offsetX;
            lp.topMargin = at[1] + info.atView.getHeight() + info.offsetY;
        } else {
            lp.gravity = contentGravity();
        }
        contentContainer.setLayoutParams(lp);
        boolean shadow = info.hasShadowBg != null ? info.hasShadowBg : defaultShadowBg() && info.atView == null;
        setBackgroundColor(shadow ? 0x80000000 : 0);
        beforeShow();
        if (info.xPopupCallback != null) info.xPopupCallback.beforeShow(this);
        // This stub always adds the popup to the Activity's decor view, as XPopup does only with
        // isViewMode(true); by default XPopup shows the popup in a dialog window of its own.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        showing = true;
        onShow();
        if (info.xPopupCallback != null) info.xPopupCallback.onShow(this);
        return this;
    }

    protected int contentWidth() {
        return LayoutParams.WRAP_CONTENT;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        PopupInfo info = info();
        if (info.xPopupCallback != null) info.xPopupCallback.beforeDismiss(this);
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        if (info.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect rect = new Rect();
        contentContainer.getHitRect(rect);
        if (rect.contains((int) event.getX(), (int) event.getY())) {
            return super.onTouchEvent(event);
        }
        PopupInfo info = info();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (info.xPopupCallback != null) info.xPopupCallback.onClickOutside(this);
            if (info.isDismissOnTouchOutside) dismiss();
        }
        return !info.isTouchThrough;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                PopupInfo info = info();
                boolean handled = info.xPopupCallback != null && info.xPopupCallback.onBackPressed(this);
                if (!handled && info.isDismissOnBackPressed) dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
