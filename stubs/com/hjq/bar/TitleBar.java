// Stand-in for the TitleBar library (com.hjq.bar): a bar with a left (back) view, a centred title and a right
// view; clicks go to the OnTitleBarListener. Layout attributes read: app:title, app:leftTitle, app:rightTitle.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = newText(context, Gravity.CENTER, pad);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The left view falls back to the text "<" in this stub, while the library's default style
        // shows a back-arrow icon there and no text.
        leftView.setText(text(context, attrs, "leftTitle", "<"));
        titleView.setText(text(context, attrs, "title", ""));
        rightView.setText(text(context, attrs, "rightTitle", ""));
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView newText(Context context, int gravity, int pad) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /**
     * Only the app-namespace title, leftTitle and rightTitle are read here, as a string resource
     * or a literal; the library also reads icons, colours, text sizes and backgrounds from the
     * layout.
     */
    private static CharSequence text(Context context, AttributeSet attrs, String name, CharSequence fallback) {
        if (attrs == null) {
            return fallback;
        }
        int id = attrs.getAttributeResourceValue(APP_NS, name, 0);
        if (id != 0) {
            return context.getText(id);
        }
        String value = attrs.getAttributeValue(APP_NS, name);
        return value != null ? value : fallback;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
