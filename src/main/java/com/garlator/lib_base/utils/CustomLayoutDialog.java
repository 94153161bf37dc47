/*
 * The Builder stores the layout, gravity, theme, cancelable flag, texts and click listeners.
 * create applies them to a new dialog in one go, and only create can build one, since the
 * constructor is private.
 */
package com.garlator.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * 自定义布局的对话框：Builder 指定布局、位置、样式，以及各控件的文字和点击事件。
 */
public class CustomLayoutDialog extends Dialog {

    private CustomLayoutDialog(Context context, int style) {
        super(context, style);
    }

    public static class Builder {
        private final Context context;
        private int layout;
        private int gravity = Gravity.CENTER;
        private int style;
        private boolean cancelable = true;
        /**
         * Both maps are keyed by view id, so a second call with the same id replaces the first.
         */
        private final SparseArray<CharSequence> texts = new SparseArray<>();
        private final SparseArray<View.OnClickListener> clicks = new SparseArray<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder inflateContentView(int layout) {
            this.layout = layout;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** 把 text 显示在 id 为 viewId 的 TextView 上 */
        public Builder setTitle(CharSequence text, int viewId) {
            texts.put(viewId, text);
            return this;
        }

        public Builder setClickListener(int viewId, View.OnClickListener listener) {
            clicks.put(viewId, listener);
            return this;
        }

        public CustomLayoutDialog create() {
            // An unset style stays 0, which gives Dialog its default theme.
            CustomLayoutDialog dialog = new CustomLayoutDialog(context, style);
            // The layout must be set before create, because every lookup below searches this
            // content.
            dialog.setContentView(layout);
            dialog.getWindow().setGravity(gravity);
            dialog.setCancelable(cancelable);
            // Each id given to setTitle must name a TextView in the layout; any other id fails at
            // the cast or the null view.
            for (int i = 0; i < texts.size(); i++) {
                ((TextView) dialog.findViewById(texts.keyAt(i))).setText(texts.valueAt(i));
            }
            for (int i = 0; i < clicks.size(); i++) {
                // Every id given to setClickListener must exist in the layout, or this call fails
                // on a null view.
                dialog.findViewById(clicks.keyAt(i)).setOnClickListener(clicks.valueAt(i));
            }
            return dialog;
        }
    }
}
