// Stand-in for the Toaster library (com.hjq.toast): shows a Toast with the given text or string resource.
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {

    private static Application application;

    private Toaster() {}

    public static void init(Application app) {
        application = app;
    }

    public static void show(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void debugShow(Object text) {
        Application app = app();
        if (app != null && (app.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            show(text, Toast.LENGTH_SHORT);
        }
    }

    private static void show(Object text, int duration) {
        Application app = app();
        if (app == null || text == null) {
            return;
        }
        CharSequence message;
        if (text instanceof CharSequence) {
            message = (CharSequence) text;
        } else if (text instanceof Integer) {
            try {
                message = app.getText((Integer) text);
            } catch (android.content.res.Resources.NotFoundException e) {
                message = String.valueOf(text);
            }
        } else {
            message = String.valueOf(text);
        }
        if (message.length() == 0) {
            return;
        }
        final CharSequence shown = message;
        Runnable r = () -> Toast.makeText(app, shown, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /**
     * Before init this stub finds the Application by reflection and goes on, whereas the Toaster
     * library throws IllegalStateException when it is used before init.
     */
    @SuppressLint("PrivateApi")
    private static Application app() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return application;
    }
}
