package com.garlator.lib_base.utils

import android.content.Context
import android.content.Intent
import com.hjq.toast.Toaster

/**
 * 百度网盘：课件在网盘里时由它继续下载
 */
object BaiduNetdiskUtils {
    private const val PACKAGE = "com.baidu.netdisk"

    /** Opens the Baidu Netdisk app, or says it is not installed. */
    fun openNetdisk(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(PACKAGE)
        if (intent == null) {
            Toaster.show("请先安装百度网盘")
            return
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
