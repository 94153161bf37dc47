/*
 * Given fetched organisation info, this starts the background keep-alive service once, when the
 * limit type is non-zero, a MAC is stored and both location permissions are granted. If the
 * permissions are missing, it unregisters the service instead. A one-shot flag in KotlinConstant
 * gates the setup, and tapping the notification opens the main activity, loaded by class name.
 */
package com.garlator.lib_base.base

import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.S
import android.text.TextUtils
import com.garlator.lib_base.R
import com.garvaro.module_encryption.data.bean.OrgInfo
import com.garlator.lib_base.data.local.UserManager
import com.gyf.cactus.ext.cactus
import com.gyf.cactus.ext.cactusUnregister
import com.hjq.permissions.XXPermissions

internal class KeepAliveOrgInfoAction(private val app: App) : Function1<OrgInfo, Unit> {
  override fun invoke(orgInfo: OrgInfo) {
    // A limit type of 0 or an empty stored MAC leaves the service untouched: it is neither started
    // nor unregistered.
    if (orgInfo.limiType == 0 || TextUtils.isEmpty(UserManager.instance.getMac())) return
    if (KotlinConstant.KEEP_ALIVE_FIRST
      && XXPermissions.isGranted(App.appContext, "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION")) {
      // Cleared before setup so keep-alive is configured once while the flag stays false. Without
      // location permission, cactusUnregister() runs instead.
      KotlinConstant.KEEP_ALIVE_FIRST = false
      val cls = Class.forName("com.garvaro.module_main.ui.MainActivity") // 自己应用首页的Activity类
      // From Android 12 on, a pending intent must declare its mutability, so FLAG_IMMUTABLE takes
      // the place of FLAG_ONE_SHOT there.
      val pendingIntentFlags = if (SDK_INT >= S) {
        FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
      } else {
        FLAG_ONE_SHOT or FLAG_UPDATE_CURRENT
      }
      val intent = Intent().apply {
        setClass(App.appContext, cls)
        addFlags(FLAG_ACTIVITY_NEW_TASK)
      }
      val pi = getActivity(app, 0, intent, pendingIntentFlags)
      // The app itself is added as the callback, so it receives the service's callbacks.
      // Foreground music is off, but background music is enabled.
      app.cactus {
        setPendingIntent(pi)
          .setChannelId("siKong")
          .setTitle("司空")
          .setContent("司空正在后台运行中.....切勿关闭")
          .setSmallIcon(R.drawable.icon_module_sikong_logo)
          .setMusicId(R.raw.main)
          .setMusicEnabled(false)
          .setBackgroundMusicEnabled(true)
          .setCrashRestartUIEnabled(true)
          .addCallback(app)
      }
    } else if (!XXPermissions.isGranted(App.appContext, "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.ACCESS_FINE_LOCATION")) {
      app.cactusUnregister()
    }
  }
}
