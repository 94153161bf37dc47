/*
 * Opens store and launch intents. rateApp reports an event and tries a market: details link for
 * this app's own package, falling back to an http store page when no activity handles it.
 * launchApp starts another installed app's launcher activity, and openMarketSearch opens a market
 * search. The three companion functions share no state, and each needs only a Context that can
 * start activities.
 */
package com.garlator.lib_base.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.garlator.lib_base.base.App

class AppMarketUtils {
    companion object{
        fun rateApp(context: Context) {
            // The report is sent before any intent is tried, so it is counted even when both
            // launches fail.
            App.appViewModel.report("sk_mine_evaluate","我的，进入“评价一下”，点击“去吐槽”或“鼓励一下”\n其中一个 的数量统计")
            try {
                val uri = Uri.parse("market://details?id=" + App.instance.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Only ActivityNotFoundException leads here; if the web intent also has no
                // handler, that exception reaches the caller.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + App.instance.packageName)
                    )
                )
            }

        }

        fun launchApp(context: Context, packageName: String) {
            var packageInfo: PackageInfo? = null
            try {
                // Flags 0 asks for no extra details, because the result only serves as an
                // installed check.
                packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // A package that is not installed returns quietly after the printed stack trace.
            if (packageInfo == null) {
                return
            }
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            // The launch intent is null for a package with no launcher entry, and then nothing is
            // started.
            if (launchIntent != null) {
                context.startActivity(launchIntent)
            }
        }
        fun openMarketSearch(context: Context) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://search?q=示例应用")
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
                e.printStackTrace()
            }
        }

    }

}
