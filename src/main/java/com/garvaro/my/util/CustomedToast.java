/*
 * Shows one custom toast at a time, with an optional icon, from any thread. The static helpers
 * post to the main looper, cancel the toast held in mToast, and build a fresh CustomedToast from
 * the toast_tip layout. Before show(), the toast's internal handler is replaced through reflection
 * with a wrapper that swallows exceptions during message dispatch. The reflective lookups happen
 * once in the static block; if they fail, hook catches the resulting exception and the toast is
 * shown unwrapped.
 */
package com.garvaro.my.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvaro.my.GApp;
import com.garvaro.my.R;

import java.lang.reflect.Field;

public class CustomedToast extends Toast {
    /**
     * Holds the latest toast so the next call can cancel it; it is read and written only inside
     * the main-thread runnable in showToast.
     */
    private static CustomedToast mToast;
    private View content;
    private ImageView icon;
    private TextView label;

    /**
     * Reflective handles on Toast's private mTN field and its mHandler; they stay null if either
     * lookup throws.
     */
    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    public CustomedToast() {
        // Uses the application context from GApp, so a toast can be made without an Activity.
        super(GApp.getInstance());
        content = LayoutInflater.from(GApp.getInstance()).inflate(R.layout.toast_tip, null);
        setView(content);
        setDuration(Toast.LENGTH_SHORT);
        icon = content.findViewById(R.id.toast_tip_icon);
        label = content.findViewById(R.id.toast_tip_text);
    }

    public void setLabelOnly(CharSequence text) {
        label.setText(text);
        icon.setVisibility(View.GONE);
    }

    public void setTip(CharSequence text, int iconRes) {
        // A zero or negative resource id means no icon; info passes 0 to get a text-only toast.
        if (iconRes <= 0) {
            setLabelOnly(text);
        } else {
            label.setText(text);
            icon.setImageResource(iconRes);
            icon.setVisibility(View.VISIBLE);
        }
    }

    private static void showTipToast(CharSequence tip, int iconRes) {
        showToast(tip, iconRes, Gravity.CENTER, 0, 0);
    }

    public static void info(CharSequence tip) {
        // Only info drops blank text; attention, success and error show whatever they are given.
        if (!TextUtils.isEmpty(tip) && !TextUtils.isEmpty(tip.toString())) {
            showTipToast(tip, 0);
        }
    }

    public static void attention(CharSequence tip) {
        showTipToast(tip, R.mipmap.toast_info);
    }

    public static void success(CharSequence tip) {
        showTipToast(tip, R.mipmap.toast_success);
    }

    public static void error(CharSequence tip) {
        showTipToast(tip, R.mipmap.toast_error);
    }


    public static void showToast(final CharSequence tip, final int iconRes, final int gravity, final int offsetX, final int offsetY) {
        // Posting to the main looper lets callers use any thread, and the view and wrapper Handler
        // are then created on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mToast != null) {
                    mToast.cancel();
                }
                mToast = new CustomedToast();
                mToast.setTip(tip, iconRes);
                mToast.setGravity(gravity, offsetX, offsetY);
                hook(mToast);
                mToast.show();
            }
        });
    }

    /**
     * Swaps the toast's internal handler for a wrapper around it; an exception at any step leaves
     * the toast unhooked.
     */
    private static void hook(Toast toast) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            sField_TN_Handler.set(tn, new SafelyHandlerWrapper(preHandler));
        } catch (Exception e) {

        }
    }

    /**
     * dispatchMessage runs the normal Handler dispatch, which for plain messages ends in
     * handleMessage forwarding to the original handler, but any exception raised along the way is
     * discarded.
     */
    public static class SafelyHandlerWrapper extends Handler {
        private Handler impl;

        public SafelyHandlerWrapper(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);
        }
    }

}
