/*
 * Reads the app's own version code and version name from the package manager, using the given
 * context's package name.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.os.Build

object AppVersionUtil {

    fun getVersionCode(context: Context): Long {
        val packageInfo = context.applicationContext.packageManager
            .getPackageInfo(context.packageName, 0)

        // From API 28 the long version code is used; older releases only have the int field, which
        // is widened to Long here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    }

    fun getVersionName(context: Context): String {
        val packageInfo = context.applicationContext.packageManager
            .getPackageInfo(context.packageName, 0)

        return packageInfo.versionName ?: ""
    }
}
