/*
 * Reports connectivity from ConnectivityManager's deprecated activeNetworkInfo.
 */
package com.garlator.lib_base.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络是否可用
 */
object NetworkStateChecker {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context or a missing service returns false instead of throwing.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
