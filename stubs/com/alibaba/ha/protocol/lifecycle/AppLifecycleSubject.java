// Stand-in for Alibaba EMAS HA (AliHA adapter): counts activities (as activity lifecycle callbacks of the application
// it is registered with) and tells its observers when the app comes to the foreground or goes to the background.
package com.alibaba.ha.protocol.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLifecycleSubject implements Application.ActivityLifecycleCallbacks {
    private static final AppLifecycleSubject INSTANCE = new AppLifecycleSubject();
    private final List<LifecycleObserver> observers = new CopyOnWriteArrayList<>();
    private int activeActivityCount;
    private int totalActivityCount;

    public static AppLifecycleSubject getInstance() {
        return INSTANCE;
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public int getActiveActivityCount() {
        return activeActivityCount;
    }

    public int getTotalActivityCount() {
        return totalActivityCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        totalActivityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activeActivityCount++;
        if (activeActivityCount == 1) for (LifecycleObserver o : observers) o.onForeground(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activeActivityCount--;
        if (activeActivityCount == 0) for (LifecycleObserver o : observers) o.onBackground(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
