// Stand-in for XXPermissions (com.hjq.permissions): told before the system is asked, e.g. to explain why.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {}
}
