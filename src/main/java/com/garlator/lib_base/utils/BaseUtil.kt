package com.garlator.lib_base.utils

import android.content.Context
import android.content.pm.PackageManager

object BaseUtil {

    /** The release channel named in the manifest's UMENG_CHANNEL meta-data ("" when none). */
    fun getChannelName(context: Context): String = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("UMENG_CHANNEL") ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
