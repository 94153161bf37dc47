/*
 * Debounces taps on an image view, then gathers device and app details into a map and records a
 * tutorial-play event. It then opens the tutorial page in an in-app web view, with the map
 * serialised as JSON into the URL.
 */
package com.garvaro.module_encryption.ui

import com.garlator.lib_base.ext.toJson
import kotlin.jvm.internal.Ref

class TutorialClickListener(
    private val lastClickTime: Ref.LongRef,
    private val clickedView: android.view.View,
    private val fragment: EncryptionFragment
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        val now = System.currentTimeMillis()
        val diff = now - lastClickTime.element
        lastClickTime.element = System.currentTimeMillis()
        if (diff < 500L) {
            return
        }
        (clickedView as android.widget.ImageView)
        val params = java.util.HashMap<String, Any>()
        params["tutCode"] = 100001
        params["mobile"] = com.garlator.lib_base.utils.BadgeUtil.getDeviceBrandKey()
        params["deviceId"] = com.garlator.lib_base.data.local.UserManager.getStorageOrDeviceId()
        params["deviceType"] = "2"
        params["version"] = com.garlator.lib_base.utils.AppVersionUtil.getVersionName(fragment.requireActivity())
        // This cast throws ClassCastException if the fragment's view model is not an
        // EncryptionViewModel.
        val viewModel = fragment.mViewModel as EncryptionViewModel
        viewModel.report("sk_tut_e", "加密-点击使用教程播放")
        val intent = android.content.Intent(fragment.requireActivity(), com.garlator.lib_base.web.InWebViewActivity::class.java)
            .putExtra("url", "http://videoh5.tutorial.example/#/?parmas=${params.toJson()}")
        fragment.startActivity(intent)
    }
}
