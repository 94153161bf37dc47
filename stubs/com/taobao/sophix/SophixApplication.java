// Stand-in for Aliyun Sophix hot-fix (com.taobao.sophix.SophixApplication). As the real one does, it makes the
// Application class that a nested @SophixEntry class names and hands over to it: the entry's attachBaseContext
// runs in this attachBaseContext; in this onCreate the process's application becomes the entry and its onCreate runs.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {
    private Application entry;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Class<? extends Application> entryClass = null;
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry annotation = nested.getAnnotation(SophixEntry.class);
            if (annotation != null) entryClass = annotation.value();
        }
        if (entryClass == null) return;
        try {
            entry = entryClass.getDeclaredConstructor().newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(entry, base);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot start " + entryClass.getName(), e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (entry != null) {
            replaceApplication(getBaseContext());
            entry.onCreate();
        }
    }

    /** Makes the entry the process's application, where the framework keeps it. */
    @SuppressWarnings("unchecked")
    private void replaceApplication(Context base) {
        try {
            Object loadedApk = field(base.getClass(), "mPackageInfo").get(base);
            if (loadedApk != null) field(loadedApk.getClass(), "mApplication").set(loadedApk, entry);
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                Field initial = field(threadClass, "mInitialApplication");
                if (initial.get(thread) == this) initial.set(thread, entry);
                List<Application> all = (List<Application>) field(threadClass, "mAllApplications").get(thread);
                if (all != null) {
                    all.remove(this);
                    all.add(entry);
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // A framework without these fields keeps this stub as its application.
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
