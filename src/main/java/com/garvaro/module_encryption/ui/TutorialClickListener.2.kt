/*
 * Opens the usage tutorial in an in-app web view after recording an analytics event, passing
 * device and app details as JSON inside the page address.
 */
package com.garvaro.module_encryption.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.garlator.lib_base.data.local.UserManager
import com.garlator.lib_base.ext.toJson
import com.garlator.lib_base.utils.AppUtils
import com.garlator.lib_base.utils.BadgeUtil
import com.garlator.lib_base.web.InWebViewActivity
import java.util.HashMap
import kotlin.jvm.internal.Ref

internal class TutorialClickListener(
    private val lastClickTime: Ref.LongRef,
    private val targetView: View,
    private val activity: EncryptionMainActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        // Taps under 500 ms after the previous one are ignored, and they still reset the timer.
        if (elapsedTime < 500) return

        val ivTutorial = targetView as ImageView
        // Because this is a HashMap, the key order in the JSON is not fixed.
        val map: MutableMap<String, Any> = HashMap()
        map["tutCode"] = 100001
        map["mobile"] = BadgeUtil.getDeviceBrandKey()
        map["deviceId"] = UserManager.getStorageOrDeviceId()
        map["deviceType"] = "2"
        map["version"] = AppUtils.getVersionName(activity.hostContext)
        // The event is recorded before the web screen is launched.
        activity.viewModel.trackEvent("sk_tut_e", "加密-点击使用教程播放")
        val intent = Intent(activity.hostContext, InWebViewActivity::class.java)
            .putExtra("url", "http://video.example/#/?parmas=" + toJson(map))
        activity.startActivity(intent)
    }
}
